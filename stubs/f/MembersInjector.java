// Stand-in name for dagger.MembersInjector as the code names it; hands on to Dagger 2.51.1.
package f;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
