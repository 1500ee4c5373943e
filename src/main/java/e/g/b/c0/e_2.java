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

    /** An amount as the lists show it (MoneyUtils.getMoneyFormat). */
    public static String Z(double amount) {
        return com.evtario.sportpesa.commonmodule.utils.MoneyUtils.getMoneyFormat(amount);
    }

    /** A balance as the headers show it (MoneyUtils.getMoneyFormat). */
    public static String a0(double amount) {
        return Z(amount);
    }

    /** Density-independent pixels as pixels. */
    public static int E(android.content.Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Logs an error that the screen reports without showing it. */
    public static void N0(android.content.Context context, String message) {
        com.evtario.sportpesa.commonmodule.utils.TLog.e(message);
    }

    /** Opens a web link in the browser. */
    public static void y0(android.content.Context context, String link) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Hides the soft keyboard of the window this view is in. */
    public static void k0(View view) {
        if (view == null) return;
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A win amount as the bet details show it (MoneyUtils.possibleWinFormatter). */
    public static String a0(java.math.BigDecimal amount) {
        return com.evtario.sportpesa.commonmodule.utils.MoneyUtils.possibleWinFormatter(amount);
    }

    /** Odds as the bet details show them: two decimals. */
    public static String e0(java.math.BigDecimal odds) {
        return odds.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The push SDK's event bus. */
    public static app.util.EventBus P() {
        return app.util.DisplayUtils.getBus();
    }
}
