package com.evtario.sportpesa.commonmodule;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

/**
 * Live data that keeps the lifecycle owner of its view model, so a publisher can check the owner's
 * state before it sets a value.
 */
public class LifecycleAwareLiveData<T> extends y_2<T> {

    public final LifecycleOwner owner;

    public LifecycleAwareLiveData(LifecycleOwner owner) {
        super();
        this.owner = owner;
    }
}
