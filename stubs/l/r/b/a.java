// Stand-in name for rx.android.schedulers.AndroidSchedulers as the code names it; hands on to RxAndroid 1.
package l.r.b;

public final class a {
    private a() {
    }

    /** = rx.android.schedulers.AndroidSchedulers.mainThread() */
    public static rx.Scheduler a() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
