/*
 * Declares the bet slip screen operations that a presenter calls, and BetSlipView$$State
 * implements them to record and forward each call. Loading, error, list and token methods that the
 * state overrides but this interface does not declare reach it through BaseRecyclerMvpView or
 * another supertype.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import java.math.BigDecimal;
import java.util.List;

public interface BetSlipView extends BaseRecyclerMvpView {

    void scrollToTop();

    void betSpinnerData(boolean skipAnim, List<Sponsor> sponsors);

    void showTotalBetAmount(boolean show);

    void setJp2020Summary(Jp2020Summary summary);

    void setConfigParams(String currency, boolean showTaxes,
                         BetSlipRestrictions spinnerRestrictions,
                         JackpotSummary summary, Boolean isFreeJpAvailable);

    void showLoginDialog();

    void showConfirmBetDialog();

    void refreshList();

    void checkFreeJp(ProfileResponse response);

    void showQuickDepositDialog(String balance, String amountNeeded);

    void showUnverifiedDialog(String phoneNumber);

    void showJpLoading(boolean show);

    void showLiveLoading(boolean show);

    void showMoneyErrMsg(int err_type,boolean err_part, String day, int err, String cur, BigDecimal bet_limit);

    void showJengaBetLoading(boolean show);

    /**
     * The three showErrWarnMessage overloads differ only in their trailing arguments: an int, a
     * String, or two ints. The state gives each overload its own command class under one shared
     * tag.
     */
    void showErrWarnMessage(int err_type,boolean err_part, String day,int bet_err);

    void showCommonTopErrWarnMsg(boolean show,boolean err_type);

    void showErrWarnMessage(int err_type,boolean err_part, String day, String msg);

    void showErrWarnMessage(int err_type,boolean err_part, String s, int title, int description);

}
