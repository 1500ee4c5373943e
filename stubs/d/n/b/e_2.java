// Stand-in name for com.squareup.picasso.Callback as the code names it; hands on to Picasso.
package d.n.b;

import com.squareup.picasso.Callback;

public interface e_2 extends Callback {

    /** onError */
    void a(Exception e);

    @Override
    default void onError(Exception e) {
        a(e);
    }
}
