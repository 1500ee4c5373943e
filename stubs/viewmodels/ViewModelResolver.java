// Stand-in name for androidx.lifecycle.ViewModelProvider as the code names it; hands on to AndroidX Lifecycle.
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelResolver extends androidx.lifecycle.ViewModelProvider {

    public ViewModelResolver(ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModelResolver(ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get(Class) */
    public <T extends ViewModel> T resolve(Class<T> modelClass) {
        return get(modelClass);
    }
}
