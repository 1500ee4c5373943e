package factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates the screens' view models: each view model class takes the screen (its lifecycle owner)
 * in its constructor. The index is the one the screens pass along with the owner; 0 is this
 * factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final LifecycleOwner owner;
    public final int index;

    public ViewModelFactory(LifecycleOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(LifecycleOwner.class).newInstance(owner);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException("Cannot create " + modelClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }
}
