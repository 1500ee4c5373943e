/*
 * Exposes a password-error LiveData and a password-changed LiveData for a change-password screen,
 * and keeps an ApiRepository taken from the app-wide component.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ApiRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

public class ChangePasswordViewModel extends BaseViewModel {
    //region Fields
    public ApiRepository passwordRepository;

    public MutableLiveData passwordError = new MutableLiveData();
    public MutableLiveData passwordChanged = new MutableLiveData();
    //endregion

    public ChangePasswordViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // Resolved once per view model from apiRepositoryProvider, so AppComponent.instance must
        // already be set.
        passwordRepository = (ApiRepository) AppComponent.instance.apiRepositoryProvider.get();
    }
}
