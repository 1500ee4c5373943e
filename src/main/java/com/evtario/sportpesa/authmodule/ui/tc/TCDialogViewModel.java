/*
 * Performs the network side of the terms dialog. fetchTerms, acceptTerms and logout each build a
 * request from the API version and values in the AppConfig singleton. Each hands the request to a
 * TCSubscriber that differs only by its integer argument, and adds the subscription to the base
 * class's subscriptions. The fragment observes termsAccepted and termsError.
 */
package com.evtario.sportpesa.authmodule.ui.tc;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import rx.schedulers.Schedulers;

import repository.ApiRepository;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import xd.AppConfig;

import di.AppComponent;

import rx.android.schedulers.AndroidSchedulers;

import terms.TCSubscriber;

import analytics.AnalyticsTracker;

public class TCDialogViewModel extends BaseViewModel {

    public ApiRepository apiService;
    public PreferencesStore preferences;
    public AnalyticsTracker analytics;

    public MutableLiveData termsAccepted = new MutableLiveData();
    public MutableLiveData termsError = new MutableLiveData();

    public TCDialogViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = AppComponent.component;
        apiService = (ApiRepository) appComponent.repositoryProvider.get();
        preferences = (PreferencesStore) appComponent.preferencesProvider.get();
        analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
    }

    /**
     * No schedulers are chosen here, so threading is whatever the observable returned by loadTerms
     * uses.
     */
    public final void fetchTerms() {
        subscriptions.add(apiService
        .loadTerms(ApiVersionDetector.getApiVersion(),
                AppConfig.getInstance().accountId, AppConfig.getInstance().sessionToken)
        .subscribe(new TCSubscriber(this, 1)));
    }

    /**
     * tc and pp are forwarded unchanged. The user ID is read from the AppConfig user, which must
     * be set or the call throws NullPointerException before any request is made.
     */
    public final void acceptTerms(String tc, String pp) {
        subscriptions.add(apiService.api
                .acceptTerms(ApiVersionDetector.getApiVersion(),
                        AppConfig.getInstance().user.getUserId(), AppConfig.getInstance().sessionToken,
                        tc, pp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TCSubscriber(this, 0)));
    }

    // The decline of the terms dialogs, as TCDialogPresenter.logout

    /**
     * Ends the session: once the service has logged the player out, the stored session is
     * cleared and termsAccepted carries false (the terms were declined).
     */
    public final void logout() {
        // Sends accountId, like fetchTerms, rather than the user ID that acceptTerms sends.
        subscriptions.add(apiService.api
                .logout(ApiVersionDetector.getApiVersion(),
                        AppConfig.getInstance().accountId, AppConfig.getInstance().sessionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TCSubscriber(this, 2)));
    }
}
