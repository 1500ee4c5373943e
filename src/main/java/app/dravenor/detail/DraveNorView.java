package app.dravenor.detail;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;

/**
 * The bet details screen (DraveNorDetailsFragment) as DraveNorPresenter sees it: the bet and its
 * games as a list, the title, the currency and taxes of the amounts, the share and rebet buttons,
 * the share and bet-slip dialogs, and the bet's cash-out offer and its cash out.
 */
public interface DraveNorView extends BaseRecyclerMvpView, com.arellomobile.mvp.MvpView {

    void setTitle(int count);

    void setToolbarTitle(String title);

    void setupAdapter(String currency, boolean taxIncluded);

    void showShareOrRebetButtons(boolean isValidOdds, boolean isValidEvents, String category);

    void showShareDialog(String shareLink, String matches, String comp);

    void showGeneratedShareDialog(BetSlipShareGenerateResponse response);

    void showBetSlip(String amount, int type);

    void showCashOutOffer(String amount, int expireSeconds);

    void showCashedOut();
}
