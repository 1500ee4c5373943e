// Stand-in name for rx.plugins.RxJavaHooks (its Completable hooks) as the code names it; hands on to RxJava 1.
package il;

import rx.Completable;
import rx.plugins.RxJavaHooks;

public final class b0_2 {
    private b0_2() {
    }

    /** = RxJavaHooks.onCompletableStart(completable, onSubscribe) */
    public static final d8.g_2<Completable, Completable.OnSubscribe, Completable.OnSubscribe> E =
            (completable, onSubscribe) -> gm.g_2.of(RxJavaHooks.onCompletableStart(completable, onSubscribe));

    /** = RxJavaHooks.onCompletableError(error) */
    public static final ua.b_2<Throwable, Throwable> I = RxJavaHooks::onCompletableError;

    /** = RxJavaHooks.onError(error) */
    public static void H0(Throwable error) {
        RxJavaHooks.onError(error);
    }
}
