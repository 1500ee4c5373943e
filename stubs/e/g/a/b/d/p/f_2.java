// Stand-in name for the Play services log helper as the code names it; hands on to android.util.Log.
package e.g.a.b.d.p;

import android.util.Log;

public final class f_2 {

    private f_2() {
    }

    /** Logs an error message. */
    public static void b(String message) {
        Log.e("f_2", message);
    }

    /** The platform check the main screen's idle timer rests on: PlatformVersion.isAtLeastLollipop(). */
    public static boolean c() {
        return com.google.android.gms.common.util.PlatformVersion.isAtLeastLollipop();
    }
}
