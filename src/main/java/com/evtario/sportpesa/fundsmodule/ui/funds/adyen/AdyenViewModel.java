/*
 * View model with no state of its own; its constructor throws NullPointerException while the
 * shared AppComponent graph is unset.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public class AdyenViewModel extends BaseViewModel {

    public AdyenViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Objects.requireNonNull(AppComponent.graph);
    }
}
