// Stand-in name for rx.internal.util.ScalarSynchronousObservable (Observable.just) as the code names it; hands on to RxJava 1.
package k.o.e;

public class g_2<T> extends k.e_2<T> {

    /** = Observable.just(value) */
    public g_2(T value) {
        super(rx.Observable.just(value)::unsafeSubscribe);
    }
}
