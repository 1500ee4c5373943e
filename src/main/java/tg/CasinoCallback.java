package tg;

import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;

import rx.functions.Action0;

/**
 * The casino transfer request's progress: 0 when it starts, 1 when it ends.
 */
public final class CasinoCallback implements Action0 {

    public final CasinoViewModel viewModel;
    public final int mode;

    public CasinoCallback(CasinoViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void call() {
        viewModel.progress.postValue(mode == 0);
    }
}
