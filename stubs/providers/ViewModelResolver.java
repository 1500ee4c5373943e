// Stand-in name for androidx.lifecycle.ViewModelProvider as the code names it; hands on to AndroidX Lifecycle.
package providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelResolver extends ViewModelProvider {

    public ViewModelResolver(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
