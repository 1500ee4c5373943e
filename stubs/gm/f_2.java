// Stand-in name for the CompletableSubscriber of rx.Completable.subscribe(onComplete, onError) as the code names it; hands on to RxJava 1.
package gm;

import rx.functions.Action0;
import rx.functions.Action1;

public final class f_2 implements rx.CompletableSubscriber {
    private final rx.Subscriber<Object> actions;

    /** = Completable.subscribe(onComplete, onError), the actions run by rx.observers.Subscribers.create */
    public f_2(Action0 onComplete, Action1<Throwable> onError) {
        this.actions = rx.observers.Subscribers.create(rx.functions.Actions.empty(), onError, onComplete);
    }

    @Override
    public void onCompleted() {
        actions.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        actions.onError(e);
    }

    @Override
    public void onSubscribe(rx.Subscription d) {
        actions.add(d);
    }
}
