package com.evtario.sportpesa.authmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

public class BlockedAccountViewModel extends BaseViewModel {
    public y_2<Boolean> blockedState = new y_2<>();

    public BlockedAccountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        PreferencesStore preferences = (PreferencesStore) AppComponent.component.preferencesProvider
            .get();
        // blockedState is given true unconditionally at construction. No stored preference takes
        // part in that choice.
        blockedState.q(true);
    }
}
