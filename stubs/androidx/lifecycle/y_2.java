// Stand-in name for androidx.lifecycle.MutableLiveData as the code names it; hands on to AndroidX Lifecycle.
package androidx.lifecycle;

public class y_2<T> extends MutableLiveData<T> {

    public y_2() {
        super();
    }

    public y_2(T value) {
        super(value);
    }

    /** observe */
    public void l(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** removeObserver */
    public void p(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** getValue */
    public T k() {
        return getValue();
    }

    /** setValue */
    public void q(T value) {
        setValue(value);
    }

    /** postValue */
    public void r(T value) {
        postValue(value);
    }
}
