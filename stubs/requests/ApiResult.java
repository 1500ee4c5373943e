// Stand-in name for rx.Observable as the code names it (gm dialect, partly renamed); hands on to RxJava 1.
package requests;

import rx.functions.Action0;

public class ApiResult<T> extends gm.ApiCall<T> {

    protected ApiResult(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** The given rx.Observable under this name (itself when it already is one). */
    public static <T> ApiResult<T> from(rx.Observable<T> source) {
        if (source instanceof ApiResult) {
            return (ApiResult<T>) source;
        }
        return new ApiResult<T>(source::unsafeSubscribe);
    }

    /** = doOnSubscribe(action) (the renamed gm.k_2.a) */
    public final reactive.ResultStream<T> onSuccess(Action0 action) {
        return reactive.ResultStream.from(doOnSubscribe(action));
    }
}
