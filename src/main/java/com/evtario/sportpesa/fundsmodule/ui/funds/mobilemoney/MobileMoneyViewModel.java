/*
 * Ties a funds view model to the host lifecycle and holds no state; construction fails with
 * NullPointerException if AppComponent.graph has not been set.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public class MobileMoneyViewModel extends BaseViewModel {


    public MobileMoneyViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        Objects.requireNonNull(AppComponent.graph);
    }

}
