package transferchips;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;

import rx.Subscriber;

/**
 * The wallet's answer to a transfer (mode 0 to the casino, 1 back): the new balance and chips
 * are published to taxesLiveData; a refusal is published there as its message.
 */
public final class TransferResponseCallback extends Subscriber<TransferResponse> {

    public final TransferChipsTaxesConfirmViewModel viewModel;
    public final TransferParams params;
    public final int mode;

    public TransferResponseCallback(TransferChipsTaxesConfirmViewModel viewModel, TransferParams params, int mode) {
        this.viewModel = viewModel;
        this.params = params;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        viewModel.taxesLiveData.postValue(e.getMessage());
    }

    @Override
    public void onNext(TransferResponse response) {
        viewModel.taxesLiveData.postValue(response);
    }
}
