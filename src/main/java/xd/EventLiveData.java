package xd;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Live data for one-off events: a value set reaches the observers once, not again when a screen
 * observes anew (after a rotation, say).
 */
public class EventLiveData<T> extends y_2<T> {

    private boolean pending;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void l(LifecycleOwner owner, Observer<? super T> observer) {
        Observer<T> once = value -> {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, once);
        observe(owner, once);
    }

    @Override
    public void p(Observer<? super T> observer) {
        Observer<T> once = wrappers.remove(observer);
        removeObserver(once != null ? once : observer);
    }

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }
}
