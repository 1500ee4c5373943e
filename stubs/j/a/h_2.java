// Stand-in name for org.parceler.Parcels as the code names it; hands on to Parceler 1.1.13.
package j.a;

import android.os.Parcelable;

import org.parceler.Parcels;

public final class h_2 {
    private h_2() {
    }

    /** Parcels.wrap(input) under its obfuscated name. */
    public static Parcelable a(Object input) {
        return Parcels.wrap(input);
    }

    /** Parcels.unwrap(input) under its obfuscated name. */
    public static <T> T a(Parcelable input) {
        return Parcels.unwrap(input);
    }
}
