// Stand-in name for rx.subjects.PublishSubject (a final class, so wrapped) as the code names it (vm dialect); hands on to RxJava 1.
package vm;

import rx.subjects.PublishSubject;
import rx.Subscription;

public final class c_2<T> extends rx.subjects.Subject<T, T> {
    private final PublishSubject<T> subject;

    private c_2(PublishSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
    }

    /** = PublishSubject.create() */
    public static <T> c_2<T> j() {
        return new c_2<>(PublishSubject.create());
    }

    /** = subscribe(onNext) */
    public Subscription f(rx.functions.Action1<? super T> onNext) {
        return subscribe(onNext);
    }

    /** = subscribe(subscriber) */
    public Subscription f(rx.Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onCompleted() {
        subject.onCompleted();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }
}
