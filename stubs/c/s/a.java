// Stand-in name for androidx.core.os.BuildCompat as the code names it; hands on to AndroidX core.
package c.s;

import androidx.core.os.BuildCompat;

public final class a {
    private a() {
    }

    /** isAtLeastN(): content URIs from a FileProvider are needed from Android 7. */
    @SuppressWarnings("deprecation")
    public static boolean e() {
        return BuildCompat.isAtLeastN();
    }
}
