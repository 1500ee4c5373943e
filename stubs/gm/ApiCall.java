// Stand-in name for rx.Observable as the code names it (gm dialect, partly renamed); hands on to RxJava 1.
package gm;

public class ApiCall<T> extends k_2<T> {

    protected ApiCall(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** The given rx.Observable under this name (itself when it already is one). */
    public static <T> ApiCall<T> from(rx.Observable<T> source) {
        if (source instanceof ApiCall) {
            return (ApiCall<T>) source;
        }
        return new ApiCall<T>(source::unsafeSubscribe);
    }
}
