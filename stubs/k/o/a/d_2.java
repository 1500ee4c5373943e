// Stand-in name for rx.internal.operators.OnSubscribeFromCallable as the code names it; hands on to RxJava 1.
package k.o.a;

import java.util.concurrent.Callable;

public final class d_2<T> implements rx.Observable.OnSubscribe<T> {
    private final rx.internal.operators.OnSubscribeFromCallable<T> fromCallable;

    public d_2(Callable<? extends T> callable) {
        this.fromCallable = new rx.internal.operators.OnSubscribeFromCallable<>(callable);
    }

    @Override
    public void call(rx.Subscriber<? super T> subscriber) {
        fromCallable.call(subscriber);
    }
}
