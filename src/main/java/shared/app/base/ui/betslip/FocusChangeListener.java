package shared.app.base.ui.betslip;

import android.view.View;

import components.AppComponent;

/**
 * The list takes the focus from a stake field when the player taps outside it: the keyboard
 * goes.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {

    public final BetSlipListener listener;

    public FocusChangeListener(BetSlipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AppComponent.hideKeyboard(view);
        }
    }
}
