// Stand-in name for dagger.internal.Preconditions as the code names it; hands on to Dagger 2.51.1.
package d.h.d.a;

public final class c_2 {
    private c_2() {
    }

    /** Preconditions.checkNotNull(reference, errorMessage) under its obfuscated name. */
    public static <T> T a(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
