// Stand-in name for androidx.core.content.ContextCompat as the code names it; hands on to AndroidX Core.
package b.h.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {

    private a_2() {
    }

    /** getColor */
    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
