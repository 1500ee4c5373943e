/*
 * Holds the password step's state: two LiveData streams that the fragment observes for validity
 * and errors, an analytics tracker from the static AppComponent, and a fresh RegistrationParams.
 * Neither LiveData gets a value in the constructor, so observers are not called until a value is
 * set.
 */
package com.evtario.sportpesa.authmodule.ui.rega.password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class RegaPasswordViewModel
  extends BaseViewModel
{
  public MutableLiveData validityData;
  public MutableLiveData errorData;
  public AnalyticsTracker repository;
  public RegistrationParams registrationParams;
  
  public RegaPasswordViewModel(LifecycleOwner owner)
  {
    super(owner);
    
    validityData = new MutableLiveData();
    errorData = new MutableLiveData();
    repository = (AnalyticsTracker) AppComponent.component.analyticsTrackerProvider.get();
    registrationParams = new RegistrationParams();
  }
}
