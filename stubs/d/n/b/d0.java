// Stand-in name for com.squareup.picasso.Target as the code names it; hands on to Picasso.
package d.n.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface d0 extends Target {

    /** onBitmapLoaded */
    void a(Bitmap bitmap, u.d_2 from);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        a(bitmap, u.d_2.valueOf(from.name()));
    }

    @Override
    default void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
