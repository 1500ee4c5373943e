// Stand-in name for rx.schedulers.Schedulers as the code names it; hands on to RxJava 1.
package um;

public final class IoScheduler {
    private IoScheduler() {
    }

    /** = rx.schedulers.Schedulers.io() */
    public static rx.Scheduler get() {
        return rx.schedulers.Schedulers.io();
    }

    /** = rx.schedulers.Schedulers.io(), as the background package named it */
    public static rx.Scheduler scheduler() {
        return rx.schedulers.Schedulers.io();
    }
}
