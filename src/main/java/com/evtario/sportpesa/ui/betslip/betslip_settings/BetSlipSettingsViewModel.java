/*
 * Copies bet slip settings from preferences into LiveData fields once, in the constructor, for the
 * settings dialog to observe. It also exposes preferences and the analytics tracker, which the
 * dialog uses to compare settings and log events when it is dismissed.
 */
package com.evtario.sportpesa.ui.betslip.betslip_settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;

import java.math.BigDecimal;

import di.AppComponent;

public class BetSlipSettingsViewModel extends BaseViewModel {

    /**
     * Set only when an app config is stored; otherwise it stays null and its observers receive
     * nothing.
     */
    public MutableLiveData<String> sessionToken = new MutableLiveData<>();
    public MutableLiveData<BigDecimal> defaultAmount = new MutableLiveData<>();
    public MutableLiveData<Boolean> skipSpinnerAnim = new MutableLiveData<>();
    public MutableLiveData<Boolean> betSpinnerEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> directBetEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> acceptOddsAutomatically = new MutableLiveData<>();

    public Preferences preferences;
    public AnalyticsTracker analyticsTracker;

    public BetSlipSettingsViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = AppComponent.graph.appPreferencesProvider.get();
        // Both dependencies are fetched from the app graph's providers once, when the view model
        // is built.
        analyticsTracker = AppComponent.graph.analyticsTrackerProvider.get();

        if (preferences.getAppConfigResponse() != null)
            sessionToken.setValue(preferences.getSessionToken());

        acceptOddsAutomatically.setValue(preferences.isAcceptOddsAutomatically());
        BigDecimal amount = preferences.getDefaultAmount();
        // A zero default leaves defaultAmount unset, so its observers get no value. Because
        // compareTo is used, 0.00 also counts as zero.
        if (amount.compareTo(BigDecimal.ZERO) != 0)
            defaultAmount.setValue(amount);
        directBetEnabled.setValue(preferences.isDirectBetEnabled());
        // The cast requires preferences to be a PreferencesProvider and throws ClassCastException
        // otherwise. A missing key reads as false.
        skipSpinnerAnim.setValue(((PreferencesProvider) preferences).sharedPreferences.getBoolean("skip_spinner_anim", false));
        // betSpinnerEnabled is true only when both restriction objects exist and at least one has
        // the spinner enabled. For example, betting enabled with live disabled gives true. Betting
        // enabled with no live restrictions stored gives false.
        BetSlipRestrictions betting = preferences.getBetSlipRestrictions();
        LiveBetRestrictions live = preferences.getLiveBetRestrictions();
        betSpinnerEnabled.setValue(betting != null && live != null && (betting.isBetSpinnerEnabled() ||
                live.isBetSpinnerEnabled()));
    }

}
