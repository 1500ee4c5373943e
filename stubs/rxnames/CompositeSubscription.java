// Stand-in for rx.subscriptions.CompositeSubscription (a final class, so wrapped) under the obfuscated
// member name the presenters call on it (a = add); hands on to RxJava 1.
package rxnames;

public class CompositeSubscription implements rx.Subscription {
    private final rx.subscriptions.CompositeSubscription composite = new rx.subscriptions.CompositeSubscription();

    /** = add(s) */
    public void a(rx.Subscription s) {
        composite.add(s);
    }

    public void add(rx.Subscription s) {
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
