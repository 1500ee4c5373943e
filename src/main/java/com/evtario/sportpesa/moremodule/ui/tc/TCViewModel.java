/*
 * Holds the state TCActivity needs: the preferences store taken from the application component,
 * and a LiveData of the page URL that the activity posts and observes.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

public final class TCViewModel extends BaseViewModel {

    /**
     * Stays empty until TCActivity posts a relative page URL with the session token appended.
     */
    public MutableLiveData webUrl = new MutableLiveData();

    public PreferencesStore preferences;

    public TCViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = (PreferencesStore) AppComponent.instance.preferences.get();
    }
}
