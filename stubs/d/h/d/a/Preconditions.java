// Stand-in name for dagger.internal.Preconditions as the code names it; hands on to Dagger 2.51.1.
package d.h.d.a;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
