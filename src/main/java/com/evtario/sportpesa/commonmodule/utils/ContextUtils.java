/*
 * Converts between sp, dp and pixels using a Context's display metrics, reads the theme's action
 * bar height in dp, and shows or hides the soft keyboard through InputMethodManager. Most helpers
 * return 0 or do nothing when the Context or View is null, but spToPx and showSoftKeyboard
 * dereference their argument without a check. Rounding differs: dp2pixels rounds, pixels2dp
 * truncates, and dp2px adds 0.5 but returns a float.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ContextUtils {

    @SuppressWarnings("unused")
    public static float sp2px(Context cxt, float sp){
        if(cxt != null) {
            // scaledDensity includes the user's font scale. Example: 14 sp at scaledDensity 2.0
            // gives 28.0.
            final float scale = cxt.getResources().getDisplayMetrics().scaledDensity;
            return sp * scale;
        }
        return 0;
    }

    public static int dp2pixels(Context cxt, float dpValue) {
        if(cxt != null)
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, cxt.getResources().getDisplayMetrics()));
        return 0;
    }

    public static int pixels2dp(Context c, float px){
        if (c != null) {
            Resources r = c.getResources();
            // densityDpi / 160 is the density factor. Example: 100 px at 420 dpi gives 100 / 2.625
            // = 38.09, which truncates to 38.
            return (int) (px / (r.getDisplayMetrics().densityDpi / 160f));
        }
        return 0;
    }

    public static float spToPx(Context cxt, int sp){
        return  sp * cxt.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float dp2px(Context context, float dp){
        if(context != null)
        {    float scale = context.getResources().getDisplayMetrics().density;
             // The 0.5 makes a later int cast round to nearest: 10 dp at density 2.625 gives
             // 26.75, which casts to 26.
             return dp * scale + 0.5f;
        }
        return 0;
    }

    public static int actionBarSizeDp(Context cxt) {
        if(cxt != null) {
            // Calculate ActionBar height
            int actionBarHeight = 0;
            TypedArray styledAttributes = cxt.getTheme().obtainStyledAttributes(
                    new int[]{android.R.attr.actionBarSize});
            // getDimension gives pixels, or 0 if the theme lacks the attribute. The array is
            // recycled once read, and the pixel value then goes through pixels2dp.
            actionBarHeight = (int) styledAttributes.getDimension(0, 0);
            styledAttributes.recycle();
            return pixels2dp(cxt, actionBarHeight);
        }
        return 0;
    }

    public static void hideSoftKeyboard(View view){
        if (view != null) {
            Context cxt = view.getContext();
            if (cxt != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) cxt
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 2);
            }
        }
    }

    public static void hideSoftKeyboard(Context cxt){
        if (cxt != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) cxt.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // The cast requires cxt to be an Activity. Nothing is hidden when no view holds
                // focus.
                View focusedView = ((Activity) cxt).getCurrentFocus();
                if (focusedView != null)
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
    }

    public static void showSoftKeyboard(EditText focusedView) {
        // focusedView must be non-null, since its context is read before any check.
        Context cxt = focusedView.getContext();
        if (cxt != null){
            InputMethodManager inputMethodManager = (InputMethodManager)cxt.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void clearFocusFromAllViews(ViewGroup viewGroup) {
        // Requests focus for the group itself, and does nothing for a null group.
        if (viewGroup != null)
            viewGroup.requestFocus();
    }
}
