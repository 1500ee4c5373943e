/*
 * Same command-recording pattern as the sports page, applied to DraveNorView. The private apply
 * helper builds a tagged ViewCommand with its strategy, stores it through mViewCommands and calls
 * every view in mViews. The detail subscribers' onNext calls land here. A detail screen that
 * attaches after the response therefore still gets setObject and the following addObject rows in
 * order. It also gets the latest title, adapter setup, buttons and empty state. Dialogs, the bet
 * slip, the cash-out offer and result, and request errors are delivered once.
 */
package app.dravenor.detail;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.function.Consumer;

/**
 * The view state of the bet details (DraveNorView$$State; DraveNorPresenter$$ViewStateProvider provides it). Records each view call as a command, lets the command's strategy update the stored state and
 * forwards the call to every attached view: rows are replayed to a view that attaches later,
 * indicators and the empty state only in their last value, errors and prompts once.
 */
public class DraveNorViewState extends e.d.a.l.a<DraveNorView> implements DraveNorView {

    /**
     * The strategy class decides whether the command stays stored. The lambda is what both the
     * live call and a replay to a later view run.
     */
    private void apply(String tag, Class<? extends StateStrategy> strategy, Consumer<DraveNorView> call) {
        ViewCommand<DraveNorView> command = new ViewCommand<DraveNorView>(tag, strategy) {
            @Override
            public void apply(DraveNorView view) {
                call.accept(view);
            }
        };
        mViewCommands.beforeApply(command);
        // With no view attached, the command is stored and afterApply is not reached. A
        // one-execution command such as a share dialog then waits for the next view.
        if (mViews == null || mViews.isEmpty()) return;
        for (DraveNorView view : mViews) call.accept(view);
        // Runs only after every attached view got the call. For one-execution commands, this is
        // where the stored copy is dropped.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setObject(java.util.List<?> objectList) {
        // The subscribers always call setObject with the bet row before any addObject. The stored
        // order keeps that, so replay rebuilds the header first and then each appended group.
        apply("setObject", AddToEndStrategy.class, v -> v.setObject(objectList));
    }

    @Override
    public void addObject(java.util.List<?> objectList) {
        apply("addObject", AddToEndStrategy.class, v -> v.addObject(objectList));
    }

    @Override
    public void clearAllData() {
        apply("clearAllData", AddToEndStrategy.class, v -> v.clearAllData());
    }

    @Override
    public void showNotFoundView(boolean show) {
        // Single tag: a later view gets only the last not-found value, for example false after
        // games arrived.
        apply("showNotFoundView", AddToEndSingleTagStrategy.class, v -> v.showNotFoundView(show));
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        apply("showLoadingItemIndicator", AddToEndSingleTagStrategy.class, v -> v.showLoadingItemIndicator(show));
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        apply("showRefreshingIndicator", AddToEndSingleTagStrategy.class, v -> v.showRefreshingIndicator(show));
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        apply("showLoadingIndicator", AddToEndSingleTagStrategy.class, v -> v.showLoadingIndicator(show));
    }

    @Override
    public void setTitle(int count) {
        // Only the last count is kept. For example, a setTitle(0) stored after a setTitle(3) is
        // the one replayed.
        apply("setTitle", AddToEndSingleTagStrategy.class, v -> v.setTitle(count));
    }

    @Override
    public void setToolbarTitle(String title) {
        apply("setToolbarTitle", AddToEndSingleTagStrategy.class, v -> v.setToolbarTitle(title));
    }

    @Override
    public void setupAdapter(String currency, boolean taxIncluded) {
        // Only the last currency and tax choice is kept, so a later view sets up its adapter once,
        // with the current values.
        apply("setupAdapter", AddToEndSingleTagStrategy.class, v -> v.setupAdapter(currency, taxIncluded));
    }

    @Override
    public void showShareOrRebetButtons(boolean isValidOdds, boolean isValidEvents, String category) {
        // The last button state is kept, so the share and rebet buttons come back after the view
        // re-attaches.
        apply("showShareOrRebetButtons", AddToEndSingleTagStrategy.class, v -> v.showShareOrRebetButtons(isValidOdds, isValidEvents, category));
    }

    @Override
    public void showShareDialog(String shareLink, String matches, String comp) {
        // The share dialog opens once; a view attaching later does not open it again.
        apply("showShareDialog", OneExecutionStateStrategy.class, v -> v.showShareDialog(shareLink, matches, comp));
    }

    @Override
    public void showGeneratedShareDialog(com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse response) {
        apply("showGeneratedShareDialog", OneExecutionStateStrategy.class, v -> v.showGeneratedShareDialog(response));
    }

    @Override
    public void showBetSlip(String amount, int type) {
        apply("showBetSlip", OneExecutionStateStrategy.class, v -> v.showBetSlip(amount, type));
    }

    @Override
    public void showCashOutOffer(String amount, int expireSeconds) {
        // The offer is shown once with its expiry seconds; a view attaching after delivery does
        // not get the offer again.
        apply("showCashOutOffer", OneExecutionStateStrategy.class, v -> v.showCashOutOffer(amount, expireSeconds));
    }

    @Override
    public void showCashedOut() {
        // The cashed-out result is shown once, like the offer before it.
        apply("showCashedOut", OneExecutionStateStrategy.class, v -> v.showCashedOut());
    }

    @Override
    public void showRequestError(int errorCode) {
        // Request errors are delivered once, as on the sports page.
        apply("showRequestError", OneExecutionStateStrategy.class, v -> v.showRequestError(errorCode));
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        apply("showRequestResponseMessage", OneExecutionStateStrategy.class, v -> v.showRequestResponseMessage(messageCode));
    }

    @Override
    public void showRequestUnknownError(String msg, int errorCode) {
        apply("showRequestUnknownError", OneExecutionStateStrategy.class, v -> v.showRequestUnknownError(msg, errorCode));
    }

    @Override
    public void showRequestUnknownError(int messageCode) {
        apply("showRequestUnknownError", OneExecutionStateStrategy.class, v -> v.showRequestUnknownError(messageCode));
    }

    @Override
    public void showResetPassword(String msg, int code) {
        apply("showResetPassword", OneExecutionStateStrategy.class, v -> v.showResetPassword(msg, code));
    }

    @Override
    public void onTokenExpired(boolean redirectToLogin, String message, String tag) {
        // The token-expiry prompt is not replayed after it has reached a view.
        apply("onTokenExpired", OneExecutionStateStrategy.class, v -> v.onTokenExpired(redirectToLogin, message, tag));
    }

    @Override
    public void showTemporalyShutdownActivity() {
        apply("showTemporalyShutdownActivity", OneExecutionStateStrategy.class, v -> v.showTemporalyShutdownActivity());
    }

    @Override
    public void showSelfExcludedErr() {
        apply("showSelfExcludedErr", OneExecutionStateStrategy.class, v -> v.showSelfExcludedErr());
    }

    @Override
    public void showUserBlockedErr() {
        apply("showUserBlockedErr", OneExecutionStateStrategy.class, v -> v.showUserBlockedErr());
    }
}
