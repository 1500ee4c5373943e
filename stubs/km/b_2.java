// Stand-in name for rx.Completable.OnSubscribe as the code names it; hands on to RxJava 1.
package km;

public interface b_2 extends rx.Completable.OnSubscribe {

    /** = call(subscriber) */
    default void call_2(rx.CompletableSubscriber subscriber) {
        call(subscriber);
    }
}
