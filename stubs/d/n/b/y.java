// Stand-in name for com.squareup.picasso.RequestCreator as the code names it; hands on to Picasso.
package d.n.b;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class y {

    public final RequestCreator creator;
    /** noFade, applied when the request is started */
    public boolean c;
    /** networkPolicy bits (r.b), applied when the request is started */
    public int i;

    public y(RequestCreator creator) {
        this.creator = creator;
    }

    /** memoryPolicy */
    public y a(q policy, q... additional) {
        com.squareup.picasso.MemoryPolicy[] more = new com.squareup.picasso.MemoryPolicy[additional.length];
        for (int n = 0; n < additional.length; n++) more[n] = additional[n].policy;
        creator.memoryPolicy(policy.policy, more);
        return this;
    }

    /** into(ImageView, Callback) */
    public void a(ImageView target, e_2 callback) {
        started().into(target, callback);
    }

    /** into(Target) */
    public void a(d0 target) {
        started().into(target);
    }

    private RequestCreator started() {
        if (c) creator.noFade();
        for (r policy : r.values()) {
            if ((i & policy.b) != 0) creator.networkPolicy(policy.policy);
        }
        return creator;
    }
}
