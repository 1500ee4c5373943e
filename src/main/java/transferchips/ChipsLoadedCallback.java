package transferchips;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import rx.Subscriber;

/**
 * The player's chips as the player service counts them: published as the transfer limit of the
 * casino side; a failure is published as the fault.
 */
public final class ChipsLoadedCallback extends Subscriber<BalanceResponse> {

    public final TransferChipsViewModel viewModel;
    public final int mode;

    public ChipsLoadedCallback(TransferChipsViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        viewModel.errorLiveData.postValue(e.getMessage());
    }

    @Override
    public void onNext(BalanceResponse chips) {
        viewModel.chipsLiveData.postValue(chips.getBalanceBD());
    }
}
