/*
 * Only checks at construction that AppComponent.graph is non-null, throwing NullPointerException
 * otherwise; everything else comes from BaseViewModel and the host lifecycle.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public class TrustlyViewModel extends BaseViewModel {


    public TrustlyViewModel(LifecycleOwner hostLifeCycle) {
        super(hostLifeCycle);
        Objects.requireNonNull(AppComponent.graph);
    }

}
