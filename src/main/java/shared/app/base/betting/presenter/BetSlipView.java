package shared.app.base.betting.presenter;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The bet slip view (com.evtario.sportpesa.mvp.betslip.BetSlipView, which BetSlipPresenter and
 * its BetSlipView$$State call) as the bet slip dialog names its members. Each call of the
 * presenter is handed on to the dialog's member of the same job; the members the presenter never
 * calls are the dialog's own.
 */
public interface BetSlipView extends com.evtario.sportpesa.mvp.betslip.BetSlipView {

    void shareBetSpinnerUrl(BetSpinnerShareResponse shareResponse);

    void showOddsChangeMessage(int flavor, boolean highlight, String matchId, int title, int desc,
                               AcceptOddsChanges odds);

    void setBetSlipItems(List<?> list);

    void updateBetSlipVisibility(boolean show);

    void closeToMainScreen();

    void showBetAddedMessage(boolean isShow);

    void showAcceptOddsMessage(int flavor, boolean highlight, String matchId, int errorResId,
                               AcceptOddsChanges odds);

    void showMessage(int flavor, boolean highlight, String id, String error);

    void showQuickDeposit(String balance, String amount);

    void showBetCodeError();

    void showError(boolean isShow, boolean isJustError, String error);

    void showFormattedError(int flavor, boolean highlight, String matchId, int errorResId,
                            String currencyCode, BigDecimal errorAmount);

    void updateRestrictions(String currency, boolean showPriceDetails, BetSlipRestrictions restrictions,
                            JackpotSummary jackpotSummary, Boolean hasPromo, boolean showShareable,
                            boolean showPromoPage, String introductionUrl);

    void setTotalBetAmountVisible(boolean show);

    void showSponsors(boolean shouldShow, List<Sponsor> sponsors);

    void openBetSlipShare(BetSlipShareGenerateResponse shareResponse);

    void openAccount(String userId, String token);

    void updateProfile(ProfileResponse profileResponse);

    void showReviewMessage(boolean isShow, boolean isOddsRejected);

    void refreshBetSlip();

    void enablePlaceBet();

    // The presenter's calls, handed on.

    /** The presenter sends the spinner's sponsors only while the spinner is on, so they are shown. */
    @Override
    default void betSpinnerData(boolean skipAnim, List<Sponsor> sponsors) {
        showSponsors(true, sponsors);
    }

    @Override
    default void showTotalBetAmount(boolean show) {
        setTotalBetAmountVisible(show);
    }

    /** The free jackpot is the promo the slip shows; the presenter offers no shareable slips. */
    @Override
    default void setConfigParams(String currency, boolean showTaxes, BetSlipRestrictions spinnerRestrictions,
                                 JackpotSummary summary, Boolean isFreeJpAvailable) {
        updateRestrictions(currency, showTaxes, spinnerRestrictions, summary, isFreeJpAvailable,
                false, false, null);
    }

    /** A logged-out player's tap on place bet: the button comes back and the login opens. */
    @Override
    default void showLoginDialog() {
        enablePlaceBet();
        closeToMainScreen();
    }

    /** A bet was placed (every placement ends here): the slip shows it, the balance is reloaded. */
    @Override
    default void refreshList() {
        refreshBetSlip();
        updateProfile(null);
    }

    @Override
    default void checkFreeJp(ProfileResponse response) {
        updateProfile(response);
    }

    @Override
    default void showQuickDepositDialog(String balance, String amountNeeded) {
        showQuickDeposit(balance, amountNeeded);
    }

    @Override
    default void showJpLoading(boolean show) {
        showLoadingIndicator(show);
    }

    @Override
    default void showLiveLoading(boolean show) {
        showLoadingIndicator(show);
    }

    @Override
    default void showJengaBetLoading(boolean show) {
        showLoadingIndicator(show);
    }

    @Override
    default void showMoneyErrMsg(int errType, boolean errPart, String day, int err, String cur,
                                 BigDecimal betLimit) {
        showFormattedError(errType, errPart, day, err, cur, betLimit);
    }

    @Override
    default void showErrWarnMessage(int errType, boolean errPart, String day, int betErr) {
        showAcceptOddsMessage(errType, errPart, day, betErr, null);
    }

    @Override
    default void showErrWarnMessage(int errType, boolean errPart, String day, String msg) {
        showMessage(errType, errPart, day, msg);
    }

    @Override
    default void showErrWarnMessage(int errType, boolean errPart, String s, int title, int description) {
        showOddsChangeMessage(errType, errPart, s, title, description, null);
    }

    @Override
    default void showCommonTopErrWarnMsg(boolean show, boolean errType) {
        showReviewMessage(show, errType);
    }

    /** An empty slip shows the empty view. */
    @Override
    default void showNotFoundView(boolean show) {
        updateBetSlipVisibility(show);
    }

    /**
     * The slip built anew from its picks (with the odds a refusal brought) can be placed again; an
     * incomplete jackpot slip is dimmed once more by its totals.
     */
    @Override
    default void setObject(List<?> objectList) {
        enablePlaceBet();
        setBetSlipItems(objectList);
    }

    /** The presenter sends the slip whole (setObject), never in pages: a page is the whole slip. */
    @Override
    default void addObject(List<?> objectList) {
        setBetSlipItems(objectList);
    }

    @Override
    default void clearAllData() {
        setBetSlipItems(new ArrayList<>());
    }

    @Override
    default void showLoadingItemIndicator(boolean show) {
        showLoadingIndicator(show);
    }

    @Override
    default void showRefreshingIndicator(boolean show) {
        showLoadingIndicator(show);
    }
}
