// Stand-in name for rx.android.schedulers.AndroidSchedulers as the code names it; hands on to RxAndroid 1.
package im;

public final class MainScheduler {
    private MainScheduler() {
    }

    /** = rx.android.schedulers.AndroidSchedulers.mainThread() */
    public static rx.Scheduler get() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }

    /** = rx.android.schedulers.AndroidSchedulers.mainThread(), as the mainthread package named it */
    public static rx.Scheduler scheduler() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
