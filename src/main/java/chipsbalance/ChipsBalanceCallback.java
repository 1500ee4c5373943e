package chipsbalance;

import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;

import rx.functions.Action0;

/**
 * The progress of a chips request: modes 0 and 2 start it, 1 and 3 end it.
 */
public final class ChipsBalanceCallback implements Action0 {

    public final ChipsBalanceViewModel viewModel;
    public final int mode;

    public ChipsBalanceCallback(ChipsBalanceViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void call() {
        viewModel.progress.postValue(mode == 0 || mode == 2);
    }
}
