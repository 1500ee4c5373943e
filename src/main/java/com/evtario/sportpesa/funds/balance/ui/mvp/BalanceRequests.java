package com.evtario.sportpesa.funds.balance.ui.mvp;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import di.AppComponent;
import rx.Observable;

/**
 * The balance in casino chips, as the funds screen takes it in place of the sports balance where
 * the wallet is in chips (casino history's deposit action hands it on): the player's chips from
 * the player service, asked for when subscribed.
 */
public final class BalanceRequests {

    public static final Observable<BalanceResponse> balance = Observable.defer(() -> {
        CommonPreferences prefs = AppComponent.graph.preferencesProvider.get();
        return AppComponent.graph.chipsRepositoryProvider.get()
                .getChips(ApiVersionDetector.getApiVersion(), prefs.getUsername(), prefs.getAccessToken());
    });

    private BalanceRequests() {
    }
}
