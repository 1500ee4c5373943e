// Stand-in name for rx.internal.util.ScalarSynchronousObservable (Observable.just) as the code names it; hands on to RxJava 1.
package l.t.e;

public class q<T> extends l.h_2<T> {

    /** = Observable.just(value) */
    public q(T value) {
        super(rx.Observable.just(value)::unsafeSubscribe);
    }
}
