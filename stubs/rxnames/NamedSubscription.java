// The rx.Subscription that the stand-in subscribe methods return, under every name the code gives a subscription; hands on to RxJava 1.
package rxnames;

public final class NamedSubscription implements rx.Subscription {

    private final rx.Subscription subscription;

    private NamedSubscription(rx.Subscription subscription) {
        this.subscription = subscription;
    }

    public static NamedSubscription of(rx.Subscription subscription) {
        return subscription instanceof NamedSubscription
                ? (NamedSubscription) subscription : new NamedSubscription(subscription);
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }
}
