// Stand-in name for dagger.internal.DoubleCheck as the code names it; hands on to Dagger 2.51.1.
package f.c;

import javax.inject.Provider;

public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider(delegate) under its obfuscated name. */
    public static <T> Provider<T> a(Provider<T> delegate) {
        return dagger.internal.DoubleCheck.provider(delegate);
    }
}
