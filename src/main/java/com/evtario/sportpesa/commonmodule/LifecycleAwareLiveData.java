package com.evtario.sportpesa.commonmodule;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Live data that keeps the lifecycle owner of its view model, so a publisher can check the owner's
 * state before it sets a value.
 */
public class LifecycleAwareLiveData<T> extends MutableLiveData<T> {

    public final LifecycleOwner owner;

    public LifecycleAwareLiveData(LifecycleOwner owner) {
        super();
        this.owner = owner;
    }
}
