// Stand-in name for org.parceler.Parcels as the code names it; hands on to Parceler 1.1.13.
package k.b;

import android.os.Parcelable;

import org.parceler.Parcels;

public final class j0 {
    private j0() {
    }

    /** Parcels.unwrap(input) under its obfuscated name. */
    public static <T> T a(Parcelable input) {
        return Parcels.unwrap(input);
    }

    /** Parcels.wrap(input) under its obfuscated name. */
    public static Parcelable b(Object input) {
        return Parcels.wrap(input);
    }
}
