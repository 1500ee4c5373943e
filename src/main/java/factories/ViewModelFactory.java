package factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the app's view models, which all take the screen (a LifecycleOwner) in their constructor.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    public final LifecycleOwner owner;
    public final int flags;

    public ViewModelFactory(LifecycleOwner owner, int flags) {
        this.owner = owner;
        this.flags = flags;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(LifecycleOwner.class).newInstance(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }
}
