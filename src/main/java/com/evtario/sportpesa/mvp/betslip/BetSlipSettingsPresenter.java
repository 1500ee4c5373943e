/*
 * Presenter for the bet slip settings screen that reads stored settings from Preferences and
 * writes the user's choices back to it. The constructor injects pref and analytics through the app
 * graph, then pushes currency, the odds-change flag, the default amount, direct mode, the
 * animation option and spinner checkbox visibility to the view state. The setters write one
 * setting to Preferences immediately. setAnalyticsEvent compares the previous values the caller
 * passes with what Preferences now holds.
 */
package com.evtario.sportpesa.mvp.betslip;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.math.BigDecimal;

import javax.inject.Inject;

public class BetSlipSettingsPresenter extends BaseMvpPresenter<BetSlipSettingsView> {

    @Inject public Preferences pref;
    @Inject public FirebaseCustomAnalytics analytics;

    public BetSlipSettingsPresenter() {
        // Must run first, because every later line reads pref, which is null until this call fills
        // it.
        AppDaggerWrapper.getAppGraph().inject(this);

        if (pref.getAppConfig() != null) {
            getViewState().setCurrency(pref.getCurrency());
        }
        getViewState().setAcceptOddsChange(pref.isAcceptOddsChange());

        BigDecimal b = pref.getDefaultBetAmount();
        // compareTo rather than equals, so a zero of any scale counts as unset: 0.00 compared with
        // ZERO gives 0, and no amount is sent to the view.
        if (b.compareTo(BigDecimal.ZERO) != 0) {
            getViewState().setDefaultBetAmount(b);
        }

        getViewState().enableDirectBetMode(pref.isDirectModeEnabled());
        getViewState().enableSkipAnimationOption(pref.isSkipSpinnerAnimation());

        BetSlipRestrictions betSlipRestrictions = pref.getBetSlipRestrictions();
        LiveBetRestrictions liveBetRestrictions = pref.getLiveBetRestrictions();

        // Shown only when both restriction objects are stored and at least one enables the
        // spinner; if either is missing, the checkbox stays hidden.
        getViewState().showBetSpinnerCheckBox(
                betSlipRestrictions != null
                        && liveBetRestrictions != null
                        && (betSlipRestrictions.isBetSpinnerEnabled()
                        || liveBetRestrictions.isBetSpinnerEnabled()));
    }

    public void enableDirectBetMode(boolean flag) {
        pref.enableDirectBetMode(flag);
    }

    public void setAcceptOddsChange(boolean acceptOddsChange) {
        pref.setAcceptOddsChange(acceptOddsChange);
    }

    // Logs an analytics event for each setting whose stored value differs from the given previous one
    public void setAnalyticsEvent(BigDecimal oldDefaultBetValue,
                                  boolean oldAcceptOddsChangeValue,
                                  boolean oldDirectBetValue) {
        // && binds tighter than ||, so the event fires with no previous value and a nonzero stored
        // amount, or with a nonzero stored amount that differs from the old one: old null and
        // stored 50 fires, old 20 and stored 50 fires, stored 0 never fires.
        if (oldDefaultBetValue == null && pref.getDefaultBetAmount().
                compareTo(BigDecimal.ZERO) != 0
                || pref.getDefaultBetAmount()
                .compareTo(BigDecimal.ZERO) != 0 &&
                pref.getDefaultBetAmount() != null
                && pref.getDefaultBetAmount()
                .compareTo(oldDefaultBetValue) != 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(
                    "Amount_by_default_value",
                    pref.getDefaultBetAmount().doubleValue());
            analytics.setCustomEvent(
                    "Amount_by_default", bundle);
        }

        if (pref.isAcceptOddsChange() != oldAcceptOddsChangeValue) {
            Bundle b = new Bundle();
            // The new state travels in the bundle key, Enabled or Disabled, and the value is
            // always true.
            b.putSerializable(pref.isAcceptOddsChange()
                            ? "Enabled"
                            : "Disabled",
                    true);
            analytics.setCustomEvent(
                    "Accept_odds_automatically", b);
        }

        if (pref.isDirectModeEnabled() != oldDirectBetValue) {
            Bundle b = new Bundle();
            b.putBoolean(pref.isDirectModeEnabled()
                            ? "On"
                            : "Off",
                    true);
            analytics.setCustomEvent(
                    "Direct_bet", b);
        }
    }

    /**
     * One amount overwrites the default, pre-match, live and jengabet amounts together, replacing
     * any per-mode amounts stored earlier.
     */
    public void setNewBetAmount(BigDecimal pendingAmount) {
        pref.setDefaultBetAmount(pendingAmount);
        pref.setPreMatchAmount(pendingAmount);
        pref.setLiveAmount(pendingAmount);
        pref.setJengabetAmount(pendingAmount);
    }

    public void skipSpinnerAnimation(boolean skip) {
        pref.skipSpinnerAnimation(skip);
    }
}
