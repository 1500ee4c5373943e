/*
 * Supplies the intro screen's state: an analytics tracker and a LiveData flag for OTP
 * registration, both read from the static AppComponent when the model is built. The flag is set in
 * the constructor, so an observer added later gets the current value straight away.
 */
package com.evtario.sportpesa.authmodule.ui.rega.intro;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;



import analytics.AnalyticsTracker;

public class RegaIntroViewModel extends BaseViewModel {
  public MutableLiveData otpEnabledData = new MutableLiveData();
  public AnalyticsTracker repository;
  
  public RegaIntroViewModel(LifecycleOwner lifecycleOwner) {
    super(lifecycleOwner);
    AppComponent component = AppComponent.component;
    // AppComponent.component must already be set before the first instance is built; if it is
    // null, this line throws NullPointerException.
    repository = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    AppConfigResponse config = (AppConfigResponse) component.appConfigProvider.get();
    // LiveData.setValue must run on the main thread, which holds because this constructor runs on
    // the main thread.
    otpEnabledData.setValue(Boolean.valueOf(config.isOtpRegistrationEnabled()));
  }
}
