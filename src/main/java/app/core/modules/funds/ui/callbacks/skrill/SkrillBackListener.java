package app.core.modules.funds.ui.callbacks.skrill;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;

/**
 * The toolbar's back arrow of the Skrill page: leaves the payment page.
 */
public final class SkrillBackListener implements View.OnClickListener {

    public final SkrillWebActivity activity;

    public SkrillBackListener(SkrillWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
