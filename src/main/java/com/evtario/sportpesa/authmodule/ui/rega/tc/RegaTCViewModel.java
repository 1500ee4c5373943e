/*
 * Holds the registration request that RegaTCFragment fills in, and the LiveData channels the
 * fragment observes for its outcome. The constructor pulls every dependency from
 * AppComponent.authComponent and creates a fresh RegistrationParams. registerXtremePush sets the
 * push user, sends its attributes as a JSONObject, and logs a successfulRegistration analytics
 * event.
 */
package com.evtario.sportpesa.authmodule.ui.rega.tc;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;



import push.SocketManager;

import json.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceInfo;

import analytics.AnalyticsTracker;

public class RegaTCViewModel extends BaseViewModel {

    /**
     * Created once per view model and never replaced, so its values outlive the fragment's view
     * while the view model lives.
     */
    public final RegistrationParams registrationParams;
    /**
     * RegaTCFragment reads isOtpRegistrationEnabled from it for the SMS request and the button
     * label.
     */
    public AppConfigResponse appConfig;
    public Serializer gson;
    public Context context;
    public AuthPreferences sessionStorage;
    public ApiRepository registrationApi;
    public PreferencesStore preferences;
    public AnalyticsTracker analytics;
    public SocketManager xtremePushManager;
    public MutableLiveData liveChatEvent = new MutableLiveData();
    public MutableLiveData termsNotAccepted = new MutableLiveData();
    public MutableLiveData registrationEvent = new MutableLiveData();
    public MutableLiveData registrationError = new MutableLiveData();
    public MutableLiveData otpEvent = new MutableLiveData();
    public MutableLiveData otpError = new MutableLiveData();

    public RegaTCViewModel(LifecycleOwner owner) {
        super(owner);
        // authComponent must already be initialised, as in VerifyIDZAViewModel.
        AppComponent component = AppComponent.authComponent;
        registrationApi = component.repositoryProvider.get();
        sessionStorage = component.authPreferencesProvider.get();
        preferences = component.preferencesStoreProvider.get();
        analytics = component.analyticsProvider.get();
        xtremePushManager = component.pushManagerProvider.get();
        gson = component.serializerProvider.get();
        context = component.contextProvider.get();
        appConfig = component.appConfigProvider.get();
        registrationParams = new RegistrationParams();
    }

    /**
     * Static, and takes the view model as an argument; every dependency it uses comes from vm.
     */
    public static void registerXtremePush(RegaTCViewModel vm, String username) {
        vm.xtremePushManager.setUser(username);
        XtremePushRegaParamsJS params =
                new XtremePushRegaParamsJS(username);
        try {
            // The params go to a JSON string through Serializer and are then parsed into a
            // JSONObject; if the parse throws, the error is logged, nothing is sent, and the
            // analytics event below is still logged.
            vm.xtremePushManager.sendAttributes(
                    vm.context,
                    new JSONObject(vm.gson.toJson(params))
            );
        } catch (JSONException e) {
            ViewUtils.log("unparseable json Object xtremepush");
        }


        // analytics
        Bundle bundle = new Bundle();
        // The channel name depends only on DeviceInfo.isCasino().
        String channel = DeviceInfo.isCasino()
                ? "Android Casino App" : "Android Sportbooks App";
        bundle.putString("channel", channel);
        // The same username fills userId, username and mobile, and "verified" is always the string
        // "true".
        bundle.putString("userId", username);
        bundle.putString("username", username);
        bundle.putString("mobile", username);
        bundle.putString("verified", "true");
        bundle.putString("country_of_residence", "tz");
        vm.analytics.logEvent("successfulRegistration", bundle);
    }

}
