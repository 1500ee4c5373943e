// Stand-in name for dagger.internal.DoubleCheck as the code names it (second dialect: new a(provider), field c = UNINITIALIZED); hands on to Dagger 2.51.1.
package f.a;

import javax.inject.Provider;

/**
 * DoubleCheck's constructor is private in Dagger 2.51.1, so {@code new a(provider)} holds the
 * provider that DoubleCheck.provider(provider) returns and hands get() on to it.
 */
public final class a<T> implements Provider<T> {
    /** DoubleCheck.UNINITIALIZED; the code only reads it. */
    public static final Object c = new Object();

    private final Provider<T> delegate;

    public a(Provider<T> provider) {
        this.delegate = dagger.internal.DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
