package app.core.modules.funds.ui.callbacks.trustly;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;

/**
 * The toolbar's back arrow of the Trustly page: leaves the payment page.
 */
public final class TrustlyBackListener implements View.OnClickListener {

    public final TrustlyWebActivity activity;

    public TrustlyBackListener(TrustlyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
