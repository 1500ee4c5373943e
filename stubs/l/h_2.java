// Stand-in name for rx.Observable as the code names it (l dialect); hands on to RxJava 1.
package l;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.Subscription;

public class h_2<T> extends rx.Observable<T> {

    protected h_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** The given rx.Observable under this name (itself when it already is one). */
    public static <T> h_2<T> from(rx.Observable<T> source) {
        if (source instanceof h_2) {
            return (h_2<T>) source;
        }
        return new h_2<T>(source::unsafeSubscribe);
    }

    /** = subscribeOn(scheduler) */
    public final h_2<T> f(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** = subscribeOn(scheduler), as the repositories chain it on (then observeOn) */
    public final rx.Observable<T> b(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /** = observeOn(scheduler) */
    public final h_2<T> d(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** = doOnSubscribe(action) */
    public final h_2<T> a(Action0 action) {
        return from(doOnSubscribe(action));
    }

    /** = doOnTerminate(action) */
    public final h_2<T> b(Action0 action) {
        return from(doOnTerminate(action));
    }

    /** = flatMap(mapper, combiner) */
    public final <U, R> h_2<R> c(Func1<? super T, ? extends rx.Observable<? extends U>> mapper,
                                 Func2<? super T, ? super U, ? extends R> combiner) {
        return from(flatMap(mapper, combiner));
    }

    /** = subscribe(subscriber) */
    public final Subscription e(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }
}
