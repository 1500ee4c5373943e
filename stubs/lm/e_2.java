// Stand-in name for rx.internal.operators.OnSubscribeFromCallable as the code names it (gm dialect); hands on to RxJava 1.
package lm;

import java.util.concurrent.Callable;

public final class e_2<T> implements rx.Observable.OnSubscribe<T> {
    private final rx.internal.operators.OnSubscribeFromCallable<T> fromCallable;

    /** The int is the lambda-group case the obfuscator gave (0 at the one call site). */
    public e_2(Callable<? extends T> callable, int which) {
        this.fromCallable = new rx.internal.operators.OnSubscribeFromCallable<>(callable);
    }

    @Override
    public void call(rx.Subscriber<? super T> subscriber) {
        fromCallable.call(subscriber);
    }
}
