// Stand-in name for androidx.lifecycle.ViewModelProvider as the code names it; hands on to AndroidX Lifecycle.
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {

    public ViewModelProvider(ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
