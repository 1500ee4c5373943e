/*
 * Exposes blockedState as LiveData that already holds true once construction finishes.
 */
package com.evtario.sportpesa.authmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

public class BlockedAccountViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> blockedState = new MutableLiveData<>();

    public BlockedAccountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // Reads the static AppComponent.component, so that component must be initialized before
        // this view model is built.
        PreferencesStore preferences = (PreferencesStore) AppComponent.component.preferencesProvider
            .get();
        // LiveData.setValue must be called on the main thread, so the view model has to be
        // constructed there.
        blockedState.setValue(true);
    }
}
