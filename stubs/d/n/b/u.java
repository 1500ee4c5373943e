// Stand-in name for com.squareup.picasso.Picasso as the code names it; hands on to Picasso.
package d.n.b;

import com.squareup.picasso.Picasso;

import java.io.File;

public class u {

    public final Picasso picasso;

    public u(Picasso picasso) {
        this.picasso = picasso;
    }

    /** get */
    public static u a() {
        return new u(Picasso.get());
    }

    /** load(path) */
    public y a(String path) {
        return new y(picasso.load(path));
    }

    /** load(file) */
    public y a(File file) {
        return new y(picasso.load(file));
    }

    /** Picasso.LoadedFrom */
    public enum d_2 {
        MEMORY, DISK, NETWORK
    }
}
