package e.g.b.c0;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.evtario.sportpesa.commonmodule.utils.permission.PermissionRequestCodes;
import com.google.android.material.snackbar.Snackbar;

/**
 * The app's merged static helpers (snackbars, permission requests) under the name the callers use.
 */
public final class e_2 {

    private e_2() {
    }

    /** A snackbar on the given view. */
    public static Snackbar u0(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }

    /** Asks again for the storage permissions that the APK download needs. */
    public static void P0(Activity activity) {
        ActivityCompat.requestPermissions(activity, PermissionRequestCodes.STORAGE_PERMS,
                PermissionRequestCodes.CODE_STORAGE);
    }

    // part: funds ---------------------------------------------------------------------------

    /** An amount as money text (MoneyUtils.getMoneyFormat). */
    public static String Z(double amount) {
        return com.evtario.sportpesa.commonmodule.utils.MoneyUtils.getMoneyFormat(amount);
    }
}
