// Stand-in name for rx.subscriptions.CompositeSubscription (a final class, so wrapped) as the code names it; hands on to RxJava 1.
package wm;

public class b_2 extends rxnames.CompositeSubscription {
}
