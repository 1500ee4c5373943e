// Stand-in name for rx.Subscription (what subscribe returns) as the code names it; hands on to RxJava 1.
package reactive;

public interface ApiRequest extends rx.Subscription {
}
