// Stand-in name for rx.Observable as the code names it (renamed dialect); hands on to RxJava 1.
// It wraps the rx.Observable rather than extending it: this dialect chains subscribeOn/observeOn/
// doOnSubscribe/subscribe into its own names, and rx.Observable declares those final.
package reactive;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.Subscription;

public final class ResultStream<T> {
    private final rx.Observable<T> observable;

    private ResultStream(rx.Observable<T> observable) {
        this.observable = observable;
    }

    /** The given rx.Observable under this name. */
    public static <T> ResultStream<T> from(rx.Observable<T> observable) {
        return new ResultStream<>(observable);
    }

    /** The rx.Observable behind this name. */
    public rx.Observable<T> asObservable() {
        return observable;
    }

    public ResultStream<T> subscribeOn(Scheduler scheduler) {
        return from(observable.subscribeOn(scheduler));
    }

    public ResultStream<T> observeOn(Scheduler scheduler) {
        return from(observable.observeOn(scheduler));
    }

    public ResultStream<T> doOnSubscribe(Action0 action) {
        return from(observable.doOnSubscribe(action));
    }

    public ResultStream<T> doOnTerminate(Action0 action) {
        return from(observable.doOnTerminate(action));
    }

    /** = doAfterTerminate(action) (RxJava 1 has no doFinally) */
    public ResultStream<T> doFinally(Action0 action) {
        return from(observable.doAfterTerminate(action));
    }

    /** = doOnSubscribe(action) (the renamed gm.k_2.a) */
    public ResultStream<T> onSuccess(Action0 action) {
        return from(observable.doOnSubscribe(action));
    }

    /** = doOnTerminate(action) (the renamed gm.k_2.b) */
    public ResultStream<T> onError(Action0 action) {
        return from(observable.doOnTerminate(action));
    }

    /** = flatMap(mapper, combiner) (the renamed gm.k_2.c) */
    public <U, R> ResultStream<R> handleError(Func1<? super T, ? extends rx.Observable<? extends U>> mapper,
                                              Func2<? super T, ? super U, ? extends R> combiner) {
        return from(observable.flatMap(mapper, combiner));
    }

    /** = flatMap(mapper, combiner) (the renamed gm.k_2.c) */
    public <U, R> ResultStream<R> onErrorOn(Func1<? super T, ? extends rx.Observable<? extends U>> mapper,
                                            Func2<? super T, ? super U, ? extends R> combiner) {
        return from(observable.flatMap(mapper, combiner));
    }

    public Subscription subscribe(Subscriber<? super T> subscriber) {
        return observable.subscribe(subscriber);
    }

    public Subscription subscribe(Action1<? super T> onNext) {
        return observable.subscribe(onNext);
    }

    /** = subscribe(subscriber) (the renamed gm.k_2.f) */
    public Subscription onFinally(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** = subscribe(onNext) (the renamed gm.k_2.f) */
    public Subscription onFinally(Action1<? super T> onNext) {
        return subscribe(onNext);
    }

    /** = subscribe(subscriber) (the renamed gm.k_2.f) */
    public Subscription handleResponse(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** = subscribe(onNext) (the renamed gm.k_2.f) */
    public Subscription handleResponse(Action1<? super T> onNext) {
        return subscribe(onNext);
    }
}
