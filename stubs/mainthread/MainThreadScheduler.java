// Stand-in name for rx.android.schedulers.AndroidSchedulers as the code names it; hands on to RxAndroid 1.
package mainthread;

public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    /** = rx.android.schedulers.AndroidSchedulers.mainThread() */
    public static rx.Scheduler get() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
