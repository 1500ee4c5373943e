package handlers;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import rx.Subscriber;

/**
 * The wallet's answer for an amount: what it debits and its tax. Kept as the view model's debit
 * info and published as the fee; when the transfer was asked for, it is also published to
 * confirm. A refused quote is published as the transfer error (or the fault, when transferring)
 * and turns the submit off.
 */
public final class DebitInfoCallback extends Subscriber<WalletDebitInfoResponse> {

    public final TransferChipsViewModel viewModel;
    public final boolean doTransfer;
    public final int mode;

    public DebitInfoCallback(TransferChipsViewModel viewModel, boolean doTransfer, int mode) {
        this.viewModel = viewModel;
        this.doTransfer = doTransfer;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (doTransfer) {
            viewModel.errorLiveData.postValue(e.getMessage());
        } else {
            viewModel.submitEnabledLiveData.postValue(false);
            viewModel.resultLiveData.postValue(e.getMessage());
        }
    }

    @Override
    public void onNext(WalletDebitInfoResponse info) {
        viewModel.debitInfo = info;
        viewModel.feeLiveData.postValue(info);
        if (doTransfer) {
            viewModel.confirmLiveData.postValue(info);
        }
    }
}
