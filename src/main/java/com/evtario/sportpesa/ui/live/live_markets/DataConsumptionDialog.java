package com.evtario.sportpesa.ui.live.live_markets;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The notice that a stream on mobile data uses much data. Its "don't show again" button keeps it
 * from showing later (canShow).
 */
public class DataConsumptionDialog {

    public static final String KEY_NO_SHOW_AGAIN = "data_consumption_no_show_again";

    public interface Listener {
        void onClosed(boolean noShowAgain);
    }

    public final Context context;
    public Listener listener;

    public DataConsumptionDialog(Context context) {
        this.context = context;
    }

    public static boolean canShow(Context context) {
        return context != null && !prefs(context).getBoolean(KEY_NO_SHOW_AGAIN, false);
    }

    public void setNoShowAgain() {
        prefs(context).edit().putBoolean(KEY_NO_SHOW_AGAIN, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
