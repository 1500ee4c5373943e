/*
 * Reads theme attributes, tints drawables, sets backgrounds and picks an activity's theme from a
 * stored key. Attribute lookups resolve through the context's current theme. getResourceIdAttr
 * writes into one shared TypedValue, while getColorAttr uses its own. Tinting and backgrounds
 * choose their call by API level, with 21 as the cut.
 */
package com.evtario.sportpesa.commonmodule.utils;

import a.a.a.a.h.k_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evtario.sportpesa.common.R;

import java.lang.reflect.Method;

public class ThemeUtils {
    /**
     * Reused by every getResourceIdAttr call and overwritten on each resolve, so only the value
     * read straight afterwards is meaningful.
     */
    public static TypedValue typedValue = new TypedValue();

    public ThemeUtils() {
        throw new IllegalStateException("ThemeUtils class");
    }

    public static int getThemeId(FragmentActivity activity) {
        try {
            Class wrapper = Context.class;
            // Looks up getThemeResId on Context by reflection; any failure in the lookup or the
            // call is passed to TLog.e and gives 0.
            Method method = wrapper.getMethod("getThemeResId");
            method.setAccessible(true);
            return (int) method.invoke(activity);
        } catch (Exception e) {
            TLog.e("ThemeUtils getThemeId exception=" + e.getMessage());
        }
        return 0;
    }

    public static int getResourceIdAttr(Context context, int themeElement) {
        context.getTheme().resolveAttribute(themeElement, typedValue, true);
        return typedValue.resourceId;
    }

    public static int getColorAttr(Context context, int themeElement) {
        TypedValue typedValue = new TypedValue();
        if (context != null
                && context.getTheme().resolveAttribute(themeElement, typedValue, true)) {
            return typedValue.data;
        }
        // Also the result for a null context or an unresolved attribute; 0X000000 is 0, which is
        // fully transparent black.
        return 0X000000;
    }

    public static void setDrawableColor(Drawable drawable, int color) {
        if (SDKUtils.isLollipopAndHigher()) {
            k_2.b(drawable, color);
        } else {
            // mutate() first, so the filter does not spread to other drawables sharing the same
            // constant state.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * get a wrapped copy of the drawable tinted with the given color
     */
    public static Drawable getTintedDrawable(Drawable drawable, int colorId) {
        drawable = k_2.e(drawable);
        // Mutated before tinting so the tint stays on this drawable only.
        k_2.b(drawable.mutate(), colorId);
        return drawable;
    }

    public static void setBackground(View view, Drawable drawable) {
        if (SDKUtils.isLollipopAndHigher()) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Applies the theme matching the given theme key; unknown keys use the default theme
     */
    public static void onActivityCreateSetTheme(Activity activity,
                                                String theme,
                                                int defaultTheme,
                                                int lightTheme) {
        // theme must not be null, since a String switch on null throws. Call this before views are
        // inflated, because setTheme does not restyle views already created. "t_bordeaux" ignores
        // both passed themes.
        switch (theme) {
            case "t_dark":
                activity.setTheme(defaultTheme);
                break;
            case "t_light":
                activity.setTheme(lightTheme);
                break;
            case "t_bordeaux":
                activity.setTheme(R.style.CommonThemeFinix);
                break;
            default:
                activity.setTheme(defaultTheme);
        }
    }
}
