package com.evtario.sportpesa.commonmodule.utils;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.evtario.sportpesa.common.R;

import d.h.a.c.f_2;
import d.k.a.b.c.a_2;
import d.k.a.b.c.b_2;
import d.k.a.b.c.c_2;
import d.k.a.b.c.d_2;

public class SnackbarUtils {
    /**
     * Use this as the last param in multiline snackbar method for a sensible default
     */
    public final static int DEFAULT_MAX_LINES = 5;

    public static Snackbar multilineSnackbar(final View view, int resId, int length) {
        // -1 is not a valid limit, so makeMultiline replaces it and these overloads show at most
        // DEFAULT_MAX_LINES lines.
        return multilineSnackbar(view, resId, length, -1);
    }

    public static Snackbar multilineSnackbar(final View view, int resId, int length, int maxLines) {
        return makeMultiline(Snackbar.make(view, resId, length), maxLines);
    }

    public static Snackbar multilineSnackbar(final View view, CharSequence text, int length) {
        return multilineSnackbar(view, text, length, -1);
    }

    public static Snackbar multilineSnackbar(final View view, CharSequence text, int length, int maxLines) {
        return makeMultiline(Snackbar.make(view, text, length), maxLines);
    }

    /**
     * Sets the max lines of the body of the snackbar
     *
     * @param snackbar the snackbar
     * @param maxLines the max lines to set in the text view of {@param snackbar}
     * @return the snackbar
     */
    public static Snackbar makeMultiline(Snackbar snackbar, int maxLines) {
        View view = snackbar.getView();
        TextView tv = view.findViewById(f_2.snackbar_text);
        // Any value of 0 or below falls back to DEFAULT_MAX_LINES: -1 gives 5, while 3 stays 3.
        maxLines = maxLines > 0 ? maxLines : DEFAULT_MAX_LINES;
        tv.setMaxLines(maxLines);
        return snackbar;
    }


    /**
     * Shows a short multiline snackbar with a dismiss action.
     */
    public static void showSnackbar(final View view, String message) {
        // 0 is the short duration
        Snackbar snackbar = multilineSnackbar(view, message, 0);
        snackbar.setAction(R.string.action_dismiss, new b_2(snackbar));
        snackbar.show();
    }

    /**
     * Same as the String overload but takes a string resource, again with the short duration (0).
     */
    public static void showSnackbar(final View view, int resId) {
        Snackbar snackbar = multilineSnackbar(view, resId, 0);
        snackbar.setAction(R.string.action_dismiss, new c_2(snackbar));
        snackbar.show();
    }

    /**
     * Shows an indefinite multiline snackbar with a dismiss action.
     */
    public static void showSnackbarIndefinite(final View view, String message) {
        // -2 is the indefinite duration
        Snackbar snackbar = multilineSnackbar(view, message, -2);
        snackbar.setAction(R.string.action_dismiss, new d_2(snackbar));
        snackbar.show();
    }

    /**
     * Show snackbar with a retry action. When the retry action is pressed, run the callback supplied
     *
     * @param view the parent view to show on
     * @param text the snackbar text
     * @param rcb  the retry callback
     */
    public static void showRetryableSnackbar(View view, String text, final RetryCallback rcb) {
        // Uses the indefinite duration (-2), like showSnackbarIndefinite.
        Snackbar snackbar = SnackbarUtils.multilineSnackbar(view, text, -2);

        snackbar.setAction(R.string.action_retry, new a_2(snackbar, rcb));
        snackbar.show();
    }

    /**
     * Implemented by callers of showRetryableSnackbar; onRetryClick runs when the retry action is
     * pressed.
     */
    public interface RetryCallback {
        void onRetryClick();
    }
}
