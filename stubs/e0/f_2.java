// Stand-in name for androidx.core.app.ActivityCompat as the code names it; hands on to AndroidX core.
package e0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class f_2 {
    private f_2() {
    }

    /** = ActivityCompat.requestPermissions(activity, permissions, requestCode) */
    public static void g(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
