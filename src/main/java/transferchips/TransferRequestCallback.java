package transferchips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;

import rx.functions.Action0;

/**
 * The progress of a transfer: modes 0 and 2 start it (to and from the casino), 1 and 3 end it.
 */
public final class TransferRequestCallback implements Action0 {

    public final TransferChipsTaxesConfirmViewModel viewModel;
    public final int mode;

    public TransferRequestCallback(TransferChipsTaxesConfirmViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void call() {
        viewModel.progress.postValue(mode == 0 || mode == 2);
    }
}
