/*
 * Declares the settings calls the bet slip settings view accepts: odds-change acceptance, default
 * stake, direct bet mode, currency and spinner options, each mirrored by a command in
 * BetSlipSettingsView$$State.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import java.math.BigDecimal;

public interface BetSlipSettingsView extends BaseMvpView {
    void setAcceptOddsChange(boolean accept);
    void setDefaultBetAmount(BigDecimal defaultBetAmount);

    void enableDirectBetMode(boolean enable);
    void setCurrency(String currency);

    void enableSkipAnimationOption(boolean skippedSpinnerAnimation);

    void showBetSpinnerCheckBox(boolean show);
}
