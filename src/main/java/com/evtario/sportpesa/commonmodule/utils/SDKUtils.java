package com.evtario.sportpesa.commonmodule.utils;

import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Each check is inclusive (SDK_INT >= the named level).
 */
public class SDKUtils {


    public SDKUtils() {
        throw new IllegalStateException("SDKUtils class");
    }

    public static boolean isJellyBeanAndHigher() {
        // JellyBean is API 16
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isKitKatAndHigher() {
        // KitKat is API 19
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isLollipopAndHigher() {
        // Lollipop is API 21
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * M is API 23. Like isAboveP, this is true on that level itself.
     */
    public static boolean isAboveM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatAndHigher() {
        // Nougat is API 24
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isNougatMR1AndHigher() {
        // Nougat MR1 is API 25
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean isOreoAndHigher() {
        // Oreo is API 26
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAboveP() {
        // Android P is Api 28
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }


    /**
     * Checks whether a package with the given name is installed.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        // Flags 0 requests no extra package details, since only whether the lookup succeeds
        // matters. Exceptions other than NameNotFoundException propagate.
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
