// Stand-in name for androidx.core.app.NotificationCompat.BigPictureStyle as the code names it; hands on to AndroidX Core.
package c.h.e;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class r extends NotificationCompat.BigPictureStyle {

    /** The big picture; the builder's b(style) hands it to bigPicture. */
    public Bitmap e;
}
