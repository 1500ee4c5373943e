package shared.app.base.ui.betslip;

import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;

/**
 * The bet slip dialog as its adapter rows, listeners and dialogs reach it.
 */
public interface BetSlipListener {

    BetSlipPresenter getBetSlipPresenter();

    /** A stake or a pick of a row changed. */
    void onBetSlipChanged();

    void updateTotals(String currencyCode);

    /** Shows the empty slip and closes the dialog once no pick is left. */
    void updateBetSlipState();

    void updateMultiBonus();

    void showErrorBanner(boolean isVisible, boolean isJustError, String error);

    /**
     * Opens the screen of a row's event, by its sport and event ids (1 more markets, 2/3/6
     * jackpots, 4 live markets, 5 JengaBet).
     */
    void openBetSlipSelection(int type, long sportId, long eventId, Object object);

    void dismissFragment();

    void enablePlaceBet();
}
