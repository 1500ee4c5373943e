/*
 * View model with nothing beyond the lifecycle owner; construction fails with NullPointerException
 * whenever AppComponent.graph is null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.astropay;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public class AstropayViewModel extends BaseViewModel {

    public AstropayViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Objects.requireNonNull(AppComponent.graph);
    }
}
