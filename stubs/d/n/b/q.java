// Stand-in name for com.squareup.picasso.MemoryPolicy as the code names it; hands on to Picasso.
package d.n.b;

import com.squareup.picasso.MemoryPolicy;

public enum q {
    NO_CACHE(MemoryPolicy.NO_CACHE),
    NO_STORE(MemoryPolicy.NO_STORE);

    public final MemoryPolicy policy;

    q(MemoryPolicy policy) {
        this.policy = policy;
    }
}
