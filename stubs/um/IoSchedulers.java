// Stand-in name for rx.schedulers.Schedulers as the code names it; hands on to RxJava 1.
package um;

public final class IoSchedulers {
    private IoSchedulers() {
    }

    /** = rx.schedulers.Schedulers.io() */
    public static rx.Scheduler io() {
        return rx.schedulers.Schedulers.io();
    }
}
