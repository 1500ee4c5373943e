package com.evtario.sportpesa.commonmodule.utils;

import android.util.Log;

/**
 * App log: every line goes to logcat under one tag.
 */
public class TLog {

    public static final String TAG = "TLog";

    public TLog() {
        throw new IllegalStateException("TLog class");
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
