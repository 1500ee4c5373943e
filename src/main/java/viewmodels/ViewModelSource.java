package viewmodels;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * androidx ViewModelProvider under the name the Kotlin dialogs give it.
 */
public class ViewModelSource extends androidx.lifecycle.ViewModelProvider {
    public ViewModelSource(ViewModelStoreOwner owner, Factory factory) {
        super(owner, factory);
    }
}
