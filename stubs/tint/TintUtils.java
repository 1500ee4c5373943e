// Stand-in name for androidx.core.widget.ImageViewCompat as the code names it; hands on to AndroidX core.
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class TintUtils {
    private TintUtils() {
    }

    /** = ImageViewCompat.setImageTintList(view, tint) */
    public static void setImageTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
