// Stand-in name for rx.schedulers.Schedulers as the code names it; hands on to RxJava 1.
package k.r;

public final class a_2 {
    private a_2() {
    }

    /** = rx.schedulers.Schedulers.io() */
    public static rx.Scheduler b() {
        return rx.schedulers.Schedulers.io();
    }
}
