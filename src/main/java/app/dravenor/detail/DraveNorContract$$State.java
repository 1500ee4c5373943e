/*
 * Moxy view state for the bet-history sports page. Each DraveNorContract method hands the private
 * apply helper a tag, a strategy class and a lambda calling the same method on a view. Row calls
 * use AddToEndStrategy, so they accumulate in order. The indicators, currency and reset button use
 * the single-tag strategy, so only the latest of each is stored. Errors, messages and session
 * prompts use OneExecutionStateStrategy. Calls made while no view is attached are stored without
 * running, and reach the next view when the stored commands are replayed on attach.
 */
package app.dravenor.detail;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.function.Consumer;

/**
 * Records each view call as a command, lets the command's strategy update the stored state and
 * forwards the call to every attached view: rows are replayed to a view that attaches later,
 * indicators and the empty state only in their last value, errors and prompts once.
 */
public class DraveNorContract$$State extends MvpViewState<DraveNorContract> implements DraveNorContract {

    /**
     * beforeApply lets the strategy place the command in the stored queue; the single-tag strategy
     * first drops an older command with the same tag. The same lambda serves both the live call
     * below and any later replay.
     */
    private void apply(String tag, Class<? extends StateStrategy> strategy, Consumer<DraveNorContract> call) {
        ViewCommand<DraveNorContract> command = new ViewCommand<DraveNorContract>(tag, strategy) {
            @Override
            public void apply(DraveNorContract view) {
                call.accept(view);
            }
        };
        mViewCommands.beforeApply(command);
        // With no view attached, the method returns after storing, so afterApply is skipped. Even
        // a one-execution command then stays queued until a view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) return;
        for (DraveNorContract view : mViews) call.accept(view);
        // For OneExecutionStateStrategy, this removes the command again, so a view attaching later
        // is not shown it a second time.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setObject(java.util.List<?> objectList) {
        // setObject and addObject are both appended. A later view therefore replays every list
        // change in order, for example setObject([bet]) then addObject(games).
        apply("setObject", AddToEndStrategy.class, v -> v.setObject(objectList));
    }

    @Override
    public void addObject(java.util.List<?> objectList) {
        apply("addObject", AddToEndStrategy.class, v -> v.addObject(objectList));
    }

    @Override
    public void clearAllData() {
        // clearAllData is stored too, so replay clears the rows at the same point in the sequence.
        apply("clearAllData", AddToEndStrategy.class, v -> v.clearAllData());
    }

    @Override
    public void showNotFoundView(boolean show) {
        // Only the latest showNotFoundView value survives in the stored state, whether true or
        // false.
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
    public void showLoading() {
        // showLoading and hideLoading share the tag "loading", so each replaces the other. A later
        // view sees only the last of the pair.
        apply("loading", AddToEndSingleTagStrategy.class, v -> v.showLoading());
    }

    @Override
    public void hideLoading() {
        apply("loading", AddToEndSingleTagStrategy.class, v -> v.hideLoading());
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        apply("setCurrencyCode", AddToEndSingleTagStrategy.class, v -> v.setCurrencyCode(currencyCode));
    }

    @Override
    public void showResetButton() {
        apply("showResetButton", AddToEndSingleTagStrategy.class, v -> v.showResetButton());
    }

    @Override
    public void showRequestError(int errorCode) {
        // Request errors run once; after a live delivery they are not replayed to a view that
        // attaches later.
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
        // The token-expiry prompt goes through once, so a re-attached view does not get it again.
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
