// Stand-in name for androidx.core.graphics.drawable.DrawableCompat as the code names it; hands on to AndroidX Core.
package a.a.a.a.h;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class k_2 {

    private k_2() {
    }

    /** setTint */
    public static void b(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /** wrap */
    public static Drawable e(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
