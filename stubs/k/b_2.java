// Stand-in name for rx.Completable as the code names it (k dialect); hands on to RxJava 1.
package k;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.functions.Action0;
import rx.Subscription;

public class b_2 extends rx.Completable {

    protected b_2(OnSubscribe onSubscribe) {
        super(onSubscribe);
    }

    /** = Completable.timer(delay, unit, scheduler) */
    public static b_2 a(long delay, TimeUnit unit, Scheduler scheduler) {
        return new b_2(rx.Completable.timer(delay, unit, scheduler)::unsafeSubscribe);
    }

    /** = subscribe(onComplete) */
    public final Subscription a(Action0 onComplete) {
        return subscribe(onComplete);
    }
}
