// Stand-in name for rx.schedulers.Schedulers as the code names it; hands on to RxJava 1.
package l.w;

public final class a {
    private a() {
    }

    /** = rx.schedulers.Schedulers.io() */
    public static rx.Scheduler a() {
        return rx.schedulers.Schedulers.io();
    }
}
