// Stand-in name for com.squareup.picasso.NetworkPolicy as the code names it; hands on to Picasso.
package d.n.b;

import com.squareup.picasso.NetworkPolicy;

public enum r {
    NO_CACHE(1, NetworkPolicy.NO_CACHE),
    NO_STORE(1 << 1, NetworkPolicy.NO_STORE),
    OFFLINE(1 << 2, NetworkPolicy.OFFLINE);

    /** index (bit of the policy) */
    public final int b;
    public final NetworkPolicy policy;

    r(int b, NetworkPolicy policy) {
        this.b = b;
        this.policy = policy;
    }
}
