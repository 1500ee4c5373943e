package d.k.a.b.c;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Retry action of SnackbarUtils.showRetryableSnackbar: a click closes the snackbar and runs the
 * caller's retry callback.
 */
public final class a_2 implements View.OnClickListener {

    public final Snackbar snackbar;
    public final SnackbarUtils.RetryCallback retryCallback;

    public a_2(Snackbar snackbar, SnackbarUtils.RetryCallback retryCallback) {
        this.snackbar = snackbar;
        this.retryCallback = retryCallback;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
        retryCallback.onRetryClick();
    }
}
