package shared.app.base.ui.betslip;

import helpers.SettingsChangeListener;

/**
 * The bet-slip settings were closed: a new default stake rebuilds the slips.
 */
public class SettingsListener implements SettingsChangeListener {

    public final BetSlipListener listener;

    public SettingsListener(BetSlipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSettingsChanged(boolean skipSpinnerAnimation) {
        listener.getBetSlipPresenter().changeDefaultBetAmount();
    }
}
