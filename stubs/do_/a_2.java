// Stand-in name for rx.schedulers.Schedulers as the code names it; hands on to RxJava 1.
package do_;

public final class a_2 {
    private a_2() {
    }

    /** = rx.schedulers.Schedulers.io() */
    public static rx.Scheduler a() {
        return rx.schedulers.Schedulers.io();
    }
}
