/*
 * Carries no state beyond its base class; building it throws NullPointerException when
 * AppComponent.graph is still null, so the graph must exist first.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public class SkrillViewModel extends BaseViewModel {


    public SkrillViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);

        Objects.requireNonNull(AppComponent.graph);
    }

}
