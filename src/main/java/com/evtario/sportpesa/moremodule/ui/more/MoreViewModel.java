/*
 * Holds the More screen's state as LiveData and event streams and logs analytics events. The
 * constructor pulls preferences and an analytics tracker from the module component, seeds
 * languageChanged, and derives from the app config whether the download-casino entry should show;
 * trackEvent forwards an event name to the tracker.
 */
package com.evtario.sportpesa.moremodule.ui.more;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import d9.AppComponent;

import te.DeviceInfo;

import xd.EventLiveData;

import yg.MoreModuleComponent;

import zd.AnalyticsTracker;

public class MoreViewModel extends BaseViewModel {

    public PreferencesStore preferences;
    public AnalyticsTracker analytics;

    public MutableLiveData languageChanged = new MutableLiveData();
    public MutableLiveData currencyChanged = new MutableLiveData();
    public EventLiveData showLanguageDialog = new EventLiveData();
    public EventLiveData languageSelected = new EventLiveData();
    public EventLiveData downloadCasinoVisible = new EventLiveData();

    public MoreViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        MoreModuleComponent component = AppComponent.component;
        preferences = (PreferencesStore) component.preferencesProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();

        // Seeded with TRUE so the first observer receives a value straight away.
        languageChanged.setValue(Boolean.TRUE); //initiate the first change language state
        // With no preferences or no app config, downloadCasinoVisible is left unset.
        if (preferences != null) {
            AppConfigResponse appConfig = ((BasePreferences) preferences).getAppConfig();
            if (appConfig != null) {
                // Net result: visible only when the menu flag is on and it is not the case that
                // both the dialog-disabled flag is on and the casino app is installed; for
                // example, enabled with dialog disabled and the app installed gives false, while
                // enabled with the app missing gives true.
                if (appConfig.isMoreMenuDownloadCasinoEnabled()) { // Base config is enabled, second check if dialog is disabled.
                    if (appConfig.isDownloadCasinoDialogDisabled() && DeviceInfo.isCasinoAppInstalled()) {
                        downloadCasinoVisible.setValue(!appConfig.isDownloadCasinoDialogDisabled());
                    } else {
                        downloadCasinoVisible.setValue(appConfig.isMoreMenuDownloadCasinoEnabled());
                    }
                } else {
                    downloadCasinoVisible.setValue(appConfig.isMoreMenuDownloadCasinoEnabled());
                }
            }
        }
    }

    public final void trackEvent(String event) {
        analytics.logEvent(event);
    }
}
