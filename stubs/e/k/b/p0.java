// Stand-in name for com.squareup.picasso.Picasso (second dialect) as the code names it; hands on to Picasso.
package e.k.b;

import com.squareup.picasso.Picasso;

public class p0 {

    public final Picasso picasso;

    public p0(Picasso picasso) {
        this.picasso = picasso;
    }

    /** get */
    public static p0 d() {
        return new p0(Picasso.get());
    }

    /** load(path) */
    public w0 e(String path) {
        return new w0(picasso.load(path));
    }
}
