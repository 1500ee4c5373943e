/*
 * Screen contract for the jackpots presenter, adding the enabled flags, free-jackpot check,
 * summary display and progress indicator to BaseMvpView's calls.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface JackpotsView extends BaseMvpView {

    void setIsMegaJackpotActive(boolean isJackpotActive, boolean isMegaJackpotActive);

    void checkFreeJp();

    void setJackpotSummary(JackpotSummary response, String currency);

    void showProgressBarIndicator(boolean show);
}
