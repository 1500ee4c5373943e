// Stand-in name for com.squareup.picasso.RequestCreator (second dialect) as the code names it; hands on to Picasso.
package e.k.b;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class w0 {

    public final RequestCreator creator;
    /** noFade, applied when the request is started */
    public boolean c;

    public w0(RequestCreator creator) {
        this.creator = creator;
    }

    /** into(ImageView, Callback) */
    public void b(ImageView target, Callback callback) {
        if (c) creator.noFade();
        creator.into(target, callback);
    }
}
