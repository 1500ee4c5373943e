// Stand-in name for dagger.internal.Factory as the code names it; hands on to Dagger 2.51.1.
package f.c;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
