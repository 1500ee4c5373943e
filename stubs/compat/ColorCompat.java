// Stand-in name for androidx.core.content.ContextCompat as the code names it; hands on to AndroidX core.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    /** = ContextCompat.getColor(context, id) */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
