package transferchips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import rx.functions.Action0;

/**
 * The progress of the chips request of the transfer form: mode 0 starts it, 1 ends it.
 */
public final class ChipsRequestCallback implements Action0 {

    public final TransferChipsViewModel viewModel;
    public final int mode;

    public ChipsRequestCallback(TransferChipsViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void call() {
        viewModel.progressLiveData.postValue(mode == 0);
    }
}
