// Stand-in name for androidx.core.content.ContextCompat as the code names it; hands on to AndroidX Core.
package c.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a {

    protected a() {
    }

    /** getColor */
    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** getDrawable */
    public static Drawable c(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
