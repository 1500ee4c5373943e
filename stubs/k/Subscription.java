// Stand-in name for rx.Subscription (what subscribe returns) as the code names it; hands on to RxJava 1.
package k;

public interface Subscription extends rx.Subscription {
}
