package d.k.a.b.c;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Dismiss action of SnackbarUtils.showSnackbar(View, int): a click on the action closes the snackbar.
 */
public final class c_2 implements View.OnClickListener {

    public final Snackbar snackbar;

    public c_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
    }
}
