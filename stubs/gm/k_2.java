// Stand-in name for rx.Observable as the code names it (gm dialect); hands on to RxJava 1.
package gm;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.Subscription;

public class k_2<T> extends rx.Observable<T> {

    protected k_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** The given rx.Observable under this name (itself when it already is one). */
    public static <T> k_2<T> from(rx.Observable<T> source) {
        if (source instanceof k_2) {
            return (k_2<T>) source;
        }
        return new k_2<T>(source::unsafeSubscribe);
    }

    /** = Observable.create(onSubscribe) */
    public static <T> k_2<T> h(OnSubscribe<T> onSubscribe) {
        return from(rx.Observable.create(onSubscribe));
    }

    /** = subscribeOn(scheduler) */
    public final k_2<T> g(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** = observeOn(scheduler) */
    public final k_2<T> e(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** = doOnSubscribe(action) */
    public final k_2<T> a(Action0 action) {
        return from(doOnSubscribe(action));
    }

    /** = doOnTerminate(action) */
    public final k_2<T> b(Action0 action) {
        return from(doOnTerminate(action));
    }

    /** = flatMap(mapper, combiner) */
    public final <U, R> k_2<R> c(Func1<? super T, ? extends rx.Observable<? extends U>> mapper,
                                 Func2<? super T, ? super U, ? extends R> combiner) {
        return from(flatMap(mapper, combiner));
    }

    /** = subscribe(subscriber) */
    public final Subscription f(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** = subscribe(onNext) */
    public final Subscription f(Action1<? super T> onNext) {
        return subscribe(onNext);
    }
}
