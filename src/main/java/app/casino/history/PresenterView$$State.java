/*
 * Every PresenterView call the presenter makes goes through one helper, which wraps it in a tagged
 * command with a strategy class, registers it with the command queue and runs it on the attached
 * views. The tag and strategy chosen for each method decide what a newly attached view is
 * replayed.
 */
package app.casino.history;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import app.dravenor.detail.AddToEndSingleTagStrategy;

import java.util.List;
import java.util.function.Consumer;

/**
 * Records each view call as a command, lets the command's strategy update the stored state and
 * forwards the call to every attached view: the rows are replayed to a view that attaches later,
 * loading, the empty state and the dates only in their last value, prompts and errors once, and
 * messages only to a view that is attached.
 */
public class PresenterView$$State extends MvpViewState<PresenterView> implements PresenterView {

    /**
     * The tag names the command for strategies that match on it; call runs on the views attached
     * now and, through the command, on replay.
     */
    private void apply(String tag, Class<? extends StateStrategy> strategy, Consumer<PresenterView> call) {
        ViewCommand<PresenterView> command = new ViewCommand<PresenterView>(tag, strategy) {
            @Override
            public void apply(PresenterView view) {
                call.accept(view);
            }
        };
        // Registering comes before the views are reached, so a call made while no view is attached
        // is still kept for replay when its strategy stores it.
        mViewCommands.beforeApply(command);
        // Without views the strategy's afterApply step is skipped; for OneExecutionStateStrategy
        // that step drops the command, so a prompt or error stays queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) return;
        for (PresenterView view : mViews) call.accept(view);
        mViewCommands.afterApply(command);
    }

    @Override
    public void setObject(List<?> objectList) {
        // setObject and addObject both append, so a late view replays every page call in order and
        // ends with the same rows.
        apply("setObject", AddToEndStrategy.class, v -> v.setObject(objectList));
    }

    @Override
    public void addObject(List<?> objectList) {
        apply("addObject", AddToEndStrategy.class, v -> v.addObject(objectList));
    }

    @Override
    public void showNotFoundView(boolean notFound) {
        apply("showNotFoundView", AddToEndSingleTagStrategy.class, v -> v.showNotFoundView(notFound));
    }

    @Override
    public void showLoading() {
        // Shares the tag "loading" with hideLoading, so the two calls are handled as one kept
        // state whose latest call wins.
        apply("loading", AddToEndSingleTagStrategy.class, PresenterView::showLoading);
    }

    @Override
    public void hideLoading() {
        apply("loading", AddToEndSingleTagStrategy.class, PresenterView::hideLoading);
    }

    @Override
    public void showFromDate(String date) {
        apply("fromDate", AddToEndSingleTagStrategy.class, v -> v.showFromDate(date));
    }

    @Override
    public void showToDate(String date) {
        apply("toDate", AddToEndSingleTagStrategy.class, v -> v.showToDate(date));
    }

    @Override
    public void openTransferChips() {
        apply("openTransferChips", OneExecutionStateStrategy.class, PresenterView::openTransferChips);
    }

    @Override
    public void showCompleteProfile() {
        apply("showCompleteProfile", OneExecutionStateStrategy.class, PresenterView::showCompleteProfile);
    }

    @Override
    public void showMessage(String message) {
        apply("showMessage", SkipStrategy.class, v -> v.showMessage(message));
    }

    @Override
    public void showError(String error) {
        apply("showError", SkipStrategy.class, v -> v.showError(error));
    }

    @Override
    public void showRequestUnknownError(String message, int errorCode) {
        apply("showRequestUnknownError", OneExecutionStateStrategy.class,
                v -> v.showRequestUnknownError(message, errorCode));
    }

    @Override
    public void showRequestUnknownError(int messageId) {
        // Shares its tag with the overload above; under OneExecutionStateStrategy each call still
        // runs once.
        apply("showRequestUnknownError", OneExecutionStateStrategy.class, v -> v.showRequestUnknownError(messageId));
    }

    @Override
    public void onTokenExpired(boolean redirectToLogin, String message, String tag) {
        apply("onTokenExpired", OneExecutionStateStrategy.class, v -> v.onTokenExpired(redirectToLogin, message, tag));
    }
}
