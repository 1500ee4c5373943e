// Stand-in name for rx.Observable as the code names it (k dialect, partly renamed); hands on to RxJava 1.
package k;

public class Observable<T> extends rx.Observable<T> {

    protected Observable(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** = Observable.create(onSubscribe) */
    public static <T> e_2<T> a(OnSubscribe<T> onSubscribe) {
        return e_2.from(rx.Observable.create(onSubscribe));
    }
}
