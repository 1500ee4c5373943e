// Stand-in name for rx.internal.util.ScalarSynchronousObservable (Observable.just; pm.g_2 partly renamed) as the code names it; hands on to RxJava 1.
package pm;

public class ErrorApiCall<T> extends gm.ApiCall<T> {

    /** = Observable.just(value); the code passes the fallback value its siblings pass to pm.g_2 / Observable.just */
    public ErrorApiCall(T value) {
        super(rx.Observable.just(value)::unsafeSubscribe);
    }
}
