package app.internal.core.funds.mvp.funds;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;

/**
 * What the funds screen does when its deposit or withdraw tab is selected.
 */
public final class TabSelectionHandler {

    private TabSelectionHandler() {
    }

    /** Reports the selected tab to analytics. */
    public static void handleTabSelected(FundsFragment fragment, int position) {
        FundsFragment.trackTabSelected(fragment, position);
    }
}
