/*
 * Loads the market configuration for the favorites settings screen. The constructor takes the
 * markets API and preferences from the app component. loadFavoriteSettings starts the request and
 * adds its subscription to the inherited disposables.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import ei.SettingsCallback;

import hd.LoadCallback;

import ue.MarketsApi;

import xd.AppConfig;

import kf.AppComponent;

import te.DeviceInfo;

public class FavoritesSettingsViewModel extends BaseRecyclerViewModel {

    public MarketsApi apiService;
    public AppPreferences preferences;
    public MutableLiveData favoritesLiveData = new MutableLiveData();

    public FavoritesSettingsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = ViewUtils.appComponent;
        apiService = component.marketsApi.get();
        preferences = component.appPreferences.get();
    }

    /**
     * Picks v4 or v2 from device support. Success and error go to SettingsCallback with codes 2
     * and 3, and the subscription ends in a LoadCallback.
     */
    public final void loadFavoriteSettings() {
        disposables.add(
                apiService.getMarkets(DeviceInfo.supportsV4() ? "v4" : "v2",
                                AppConfig.getInstance().clientId, AppConfig.getInstance().clientSecret)
                        .onSuccess(new SettingsCallback(this, true, 2))
                        .onError(new SettingsCallback(this, true, 3))
                        .subscribe(new LoadCallback(this, true, false, 3))
        );
    }
}
