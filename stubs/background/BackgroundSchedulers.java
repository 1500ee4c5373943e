// Stand-in name for rx.schedulers.Schedulers as the code names it; hands on to RxJava 1.
package background;

public final class BackgroundSchedulers {
    private BackgroundSchedulers() {
    }

    /** = rx.schedulers.Schedulers.io() */
    public static rx.Scheduler worker() {
        return rx.schedulers.Schedulers.io();
    }
}
