/*
 * View model with no members of its own; its constructor throws NullPointerException if
 * AppComponent.graph has not been set.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public class CapitecPeachViewModel extends BaseViewModel {

    public CapitecPeachViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Objects.requireNonNull(AppComponent.graph);
    }
}
