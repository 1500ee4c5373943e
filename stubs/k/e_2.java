// Stand-in name for rx.Observable as the code names it (k dialect); hands on to RxJava 1.
package k;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.Subscription;

public class e_2<T> extends Observable<T> {

    protected e_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** The given rx.Observable under this name (itself when it already is one). */
    public static <T> e_2<T> from(rx.Observable<T> source) {
        if (source instanceof e_2) {
            return (e_2<T>) source;
        }
        return new e_2<T>(source::unsafeSubscribe);
    }

    /** = subscribeOn(scheduler) */
    public final e_2<T> b(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** = observeOn(scheduler) */
    public final e_2<T> a(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** = doOnSubscribe(action) */
    public final e_2<T> a(Action0 action) {
        return from(doOnSubscribe(action));
    }

    /** = doOnTerminate(action) */
    public final e_2<T> b(Action0 action) {
        return from(doOnTerminate(action));
    }

    /** = flatMap(mapper, combiner) */
    public final <U, R> e_2<R> a(Func1<? super T, ? extends rx.Observable<? extends U>> mapper,
                                 Func2<? super T, ? super U, ? extends R> combiner) {
        return from(flatMap(mapper, combiner));
    }

    /** = subscribe(subscriber) */
    public final Subscription a(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** = subscribe(subscriber), as the view models name it */
    public final Subscription f(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** = subscribe(subscriber), as the auth profile presenters name it */
    public final Subscription e(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }
}
