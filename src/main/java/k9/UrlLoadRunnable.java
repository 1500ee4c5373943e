package k9;

import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;

/**
 * Aviator's default-game step (21), run behind the widget's load: the widget starts with this game.
 */
public final class UrlLoadRunnable implements Runnable {

    public final AviatorFragment fragment;
    public final String gameId;
    public final int mode;

    public UrlLoadRunnable(AviatorFragment fragment, String gameId, int mode) {
        this.fragment = fragment;
        this.gameId = gameId;
        this.mode = mode;
    }

    @Override
    public void run() {
        fragment.viewModel.saveGameId(gameId);
        fragment.viewModel.loadCasinoWidget(false, fragment.sessionExpiredFlag);
    }
}
