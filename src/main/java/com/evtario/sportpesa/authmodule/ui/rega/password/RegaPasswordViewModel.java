package com.evtario.sportpesa.authmodule.ui.rega.password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class RegaPasswordViewModel
  extends BaseViewModel
{
  public y_2 validityData;
  public y_2 errorData;
  public AnalyticsTracker repository;
  public RegistrationParams registrationParams;
  
  public RegaPasswordViewModel(LifecycleOwner owner)
  {
    super(owner);
    
    // Both start without a value. The fragment observes them from creation.
    validityData = new y_2();
    errorData = new y_2();
    repository = (AnalyticsTracker) AppComponent.component.analyticsTrackerProvider.get();
    // Each view model instance starts with a fresh RegistrationParams.
    registrationParams = new RegistrationParams();
  }
}
