package xd;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Live data for one-off events: a value set reaches the observers once, not again when a screen
 * observes anew (after a rotation, say).
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private boolean pending;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Observer<T> once = value -> {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, once);
        super.observe(owner, once);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> once = wrappers.remove(observer);
        // At DESTROYED the lifecycle removes the wrapper itself: its entry goes too.
        if (once == null) wrappers.values().remove(observer);
        super.removeObserver(once != null ? once : observer);
    }

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }
}
