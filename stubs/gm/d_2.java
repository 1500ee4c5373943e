// Stand-in name for the OnSubscribe of rx.Completable.timer(1, SECONDS, scheduler) as the code names it; hands on to RxJava 1.
package gm;

import java.util.concurrent.TimeUnit;

public final class d_2 implements g_2 {
    private final rx.Scheduler scheduler;

    public d_2(rx.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** = Completable.timer(1, SECONDS, scheduler).unsafeSubscribe(s); the delay is the one BetBuilderPresenter passes to Completable.timer. */
    @Override
    public void call(rx.CompletableSubscriber s) {
        rx.Completable.timer(1L, TimeUnit.SECONDS, scheduler).unsafeSubscribe(s);
    }
}
