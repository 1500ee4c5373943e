// Stand-in name for rx.subscriptions.CompositeSubscription (a final class, so wrapped) as the code names it; hands on to RxJava 1.
package l.y;

public class c_2 implements rx.Subscription {
    private final rx.subscriptions.CompositeSubscription composite = new rx.subscriptions.CompositeSubscription();

    /** = add(s) */
    public void a(rx.Subscription s) {
        composite.add(s);
    }

    @Override
    public void unsubscribe() {
        composite.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return composite.isUnsubscribed();
    }
}
