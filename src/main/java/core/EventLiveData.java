package core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;

/**
 * Live data for one-off events: a value set reaches an observer once, not again when the screen
 * observes anew (after a rotation, say).
 */
public class EventLiveData<T> extends y_2<T> {

    private boolean pending;

    @Override
    public void l(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, value -> {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }
}
