// Stand-in name for dagger.internal.DoubleCheck as the code names it; hands on to Dagger 2.51.1.
package f.c;

import javax.inject.Provider;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return dagger.internal.DoubleCheck.provider(delegate);
    }
}
