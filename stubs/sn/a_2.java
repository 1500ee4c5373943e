// Stand-in name for rx.android.schedulers.AndroidSchedulers as the code names it; hands on to RxAndroid 1.
package sn;

public final class a_2 {
    private a_2() {
    }

    /** = rx.android.schedulers.AndroidSchedulers.mainThread() */
    public static rx.Scheduler a() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
