package com.evtario.sportpesa.commonmodule.utils;

import android.os.Looper;

public class Validate {

    public Validate() {
        throw new IllegalStateException("Validate class");
    }

    /**
     * True when called on the main (UI) thread, the only thread that may touch views.
     */
    public static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
