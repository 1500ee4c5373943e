package d.k.a.b.c;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Dismiss action of SnackbarUtils.showSnackbarIndefinite: a click on the action closes the snackbar.
 */
public final class d_2 implements View.OnClickListener {

    public final Snackbar snackbar;

    public d_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
    }
}
