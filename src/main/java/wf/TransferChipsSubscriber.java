package wf;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import rx.Subscriber;

/**
 * The quote for the whole chips balance (casino to sports, Kenya and Tanzania): kept as the
 * view model's debit info and published as the fee, from which the form takes its maximum.
 */
public final class TransferChipsSubscriber extends Subscriber<WalletDebitInfoResponse> {

    public final TransferChipsViewModel viewModel;
    public final int mode;

    public TransferChipsSubscriber(TransferChipsViewModel viewModel, int mode) {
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
    public void onNext(WalletDebitInfoResponse info) {
        viewModel.debitInfo = info;
        viewModel.feeLiveData.postValue(info);
    }
}
