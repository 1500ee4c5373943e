/*
 * Lifecycle-bound view model with no fields or methods of its own; its constructor only insists,
 * through Objects.requireNonNull, that AppComponent.graph is already set.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.neteller;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public class NetellerViewModel extends BaseViewModel {


    public NetellerViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        Objects.requireNonNull(AppComponent.graph);
    }

}
