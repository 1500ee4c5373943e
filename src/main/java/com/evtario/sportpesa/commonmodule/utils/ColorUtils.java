/*
 * Resolves color resources to packed color ints through ContextCompat, including the three theme
 * colors used for swipe-refresh indicators.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.common.R;

public class ColorUtils {

    public ColorUtils() { throw new IllegalStateException("Color Utility class");}

    public static int getColor(Context cxt, @ColorRes int colorId) {
        return ContextCompat.getColor(cxt, colorId);
    }

    /**
     * Returns primary, primary-dark and accent, in that order, in a new array on each call.
     */
    public static int[] getColorsForSwipeRefreshLayout(Context cxt) {
        return new int[]{ContextCompat.getColor(cxt, R.color.colorPrimary),
                ContextCompat.getColor(cxt, R.color.colorPrimaryDark),
                ContextCompat.getColor(cxt, R.color.colorAccent)};
    }
}
