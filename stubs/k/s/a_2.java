// Stand-in name for rx.subjects.PublishSubject (a final class, so wrapped) as the code names it (k dialect); hands on to RxJava 1.
package k.s;

import rx.subjects.PublishSubject;
import rx.Subscription;

public final class a_2<T> extends rx.subjects.Subject<T, T> {
    private final PublishSubject<T> subject;

    private a_2(PublishSubject<T> subject) {
        super(subject::unsafeSubscribe);
        this.subject = subject;
    }

    /** = PublishSubject.create() */
    public static <T> a_2<T> c() {
        return new a_2<>(PublishSubject.create());
    }

    /** = subscribe(subscriber) */
    public Subscription a(rx.Subscriber<? super T> subscriber) {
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
