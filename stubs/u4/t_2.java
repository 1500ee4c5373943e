// Stand-in name for androidx.lifecycle.ViewModelProvider as the code names it; hands on to AndroidX Lifecycle.
package u4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class t_2 extends ViewModelProvider {

    public t_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get(Class) */
    public <T extends ViewModel> T u(Class<T> modelClass) {
        return get(modelClass);
    }
}
