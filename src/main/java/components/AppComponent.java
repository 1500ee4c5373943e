package components;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.utils.ColorUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

/**
 * Static UI helpers of the MVVM base fragments.
 */
public class AppComponent {

    public AppComponent() {
        throw new IllegalStateException("UI Utility class");
    }

    public static void makeToast(Context context, String message) {
        ToastUtils.showToast(context, message);
    }

    /**
     * The refresh spinner cycles the primary, primary dark and accent colours.
     */
    public static void styleRefreshLayout(Context context, SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeColors(ColorUtils.getColorsForSwipeRefreshLayout(context));
    }

    /** Sends the click event of a screen (its name) to analytics. */
    public static void trackClick(String screen) {
        if (screen != null && di.AppComponent.graph != null) {
            di.AppComponent.graph.analyticsProvider.get().setCustomEvent("Click_" + screen);
        }
    }

    /** Sends the current-screen event of a screen (its name) to analytics. */
    public static void trackScreen(String screen) {
        if (screen != null && di.AppComponent.graph != null) {
            Bundle data = new Bundle();
            data.putString("screen", screen);
            di.AppComponent.graph.analyticsProvider.get().setCustomEvent("Current_view", data);
        }
    }

    /** An amount as money text ("1,250.50"). */
    public static String formatAmount(java.math.BigDecimal amount) {
        return com.evtario.sportpesa.commonmodule.utils.MoneyUtils.getMoneyFormat(amount.doubleValue());
    }

    /** A balance as money text, as formatAmount. */
    public static String formatBalance(java.math.BigDecimal balance) {
        return formatAmount(balance);
    }

    public static String formatDecimal(double amount) {
        return com.evtario.sportpesa.commonmodule.utils.MoneyUtils.getMoneyFormat(amount);
    }

    public static String formatDecimal(java.math.BigDecimal amount) {
        return formatAmount(amount);
    }

    public static void hideKeyboard(android.view.View view) {
        com.evtario.sportpesa.commonmodule.utils.ContextUtils.hideSoftKeyboard(view);
    }

    public static void hideKeyboard(android.app.Activity activity) {
        com.evtario.sportpesa.commonmodule.utils.ContextUtils.hideSoftKeyboard(activity);
    }

    /** Takes the focus off the screen's focused field. */
    public static void clearFocus(android.app.Activity activity) {
        android.view.View focused = activity.getCurrentFocus();
        if (focused != null) focused.clearFocus();
    }

    /** Logs an error that a screen reports without showing it. */
    public static void logError(Context context, String message) {
        com.evtario.sportpesa.commonmodule.utils.TLog.e(message);
    }

    /** Amount text as typed ("1,250.50") as a number; null or unreadable text gives 0. */
    public static double parseAmount(String text) {
        return com.evtario.sportpesa.commonmodule.utils.MoneyUtils.strToBigDecimal(text).doubleValue();
    }

    /** An amount as money text, as formatDecimal. */
    public static String formatAmount(double amount) {
        return formatDecimal(amount);
    }

    /** Takes the focus off the view (and so off the field in it that has it). */
    public static void clearFocus(android.view.View view) {
        if (view != null) view.clearFocus();
    }

    /**
     * Whether the login screen asks for the fingerprint through the system prompt. It does not:
     * the fingerprint login runs in the app's fingerprint dialog, whose presenter opens the stored
     * password with the fingerprint-bound Keystore key.
     */
    public static boolean isBiometricPromptSupported() {
        return false;
    }

    /** dp in whole pixels of the context's display. */
    public static int dpToPx(Context context, float dp) {
        return (int) com.evtario.sportpesa.commonmodule.utils.ContextUtils.dp2px(context, dp);
    }
}
