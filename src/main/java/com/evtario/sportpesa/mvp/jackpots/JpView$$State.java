/*
 * Records and forwards every JpView call a presenter makes, so that views attached later can be
 * brought up to date. Each interface method wraps its arguments in a matching ViewCommand
 * subclass. It then hands that command to the strategy named in the command's constructor, which
 * updates the saved state in mViewCommands. If at least one view is attached, the method calls the
 * same method on each view in mViews and lets the strategy react again in afterApply. The
 * inherited mViewCommands, mViews and hasNotView are the shared state every method reads, and each
 * command's apply method repeats the call on one view, which is how a saved command reaches a view
 * that missed the live call.
 */
package com.evtario.sportpesa.mvp.jackpots;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Map;

/**
 * Every JpView method is implemented here in the same shape: beforeApply, then the view loop, then
 * afterApply. A method added to JpView needs both a command class and a forwarding method written
 * the same way, in that order.
 */
public class JpView$$State extends MvpViewState<JpView> implements JpView {

    /**
     * Holds one addObject call; its tag differs from setObject's, so the two calls are tracked as
     * separate entries in the saved state.
     */
    public class AddObjectCommand extends ViewCommand<JpView> {
        /**
         * Keeps the caller's list reference as is, with no copy made here, so if the caller
         * changes the list later, a replay through apply passes the changed contents.
         */
        public final List<?> list;

        public AddObjectCommand(List<?> list) {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how the saved queue changes. Most commands in this class share AddToEndSingleStrategy, so
            // editing that strategy affects nearly every call here.
            super("addObject", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(JpView mvpView) {
            // Replays with the stored list. It must call the same view method with the same values
            // as the live loop in addObject, or a replayed view would differ from one that saw the
            // call directly.
            mvpView.addObject(list);
        }
    }

    @Override
    public void addObject(List<?> list) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        // beforeApply runs before the attached-view check, so the command is recorded in
        // mViewCommands.mState even when no view is attached; that is what lets a view attached
        // later receive it.
        mViewCommands.getStateStrategy(addObjectCommand).beforeApply(mViewCommands.mState, addObjectCommand);
        // With no view attached the method stops here and afterApply is skipped, so the saved
        // state is left exactly as beforeApply made it.
        if (hasNotView()) return;

        // Calls the view method directly rather than through the command's apply; every view in
        // mViews gets the same arguments, in iteration order.
        for (JpView view : mViews) {
            view.addObject(list);
        }

        // afterApply runs only after all views have been called, giving the strategy a chance to
        // adjust the saved entry once delivery is done.
        mViewCommands.getStateStrategy(addObjectCommand).afterApply(mViewCommands.mState, addObjectCommand);
    }

    public class ClearAllDataCommand extends ViewCommand<JpView> {
        /**
         * Carries no data, so every saved instance replays identically; only its position in the
         * saved queue matters.
         */
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.clearAllData();
        }
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.getStateStrategy(clearAllDataCommand).beforeApply(mViewCommands.mState, clearAllDataCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.getStateStrategy(clearAllDataCommand).afterApply(mViewCommands.mState, clearAllDataCommand);
    }

    /**
     * Holds the int-only overload of showRequestUnknownError. It shares the tag
     * "showRequestUnknownError" with ShowRequestUnknownErrorCommand below but is a separate class,
     * so whether the two replace each other depends on whether the strategy matches entries by tag
     * or by class.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<JpView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestUnknownError(errorCode);
        }
    }

    /**
     * Overload taking only an error code. It builds ShowRequestUnknownError1Command rather than
     * ShowRequestUnknownErrorCommand, so each overload replays with its own argument list.
     */
    @Override
    public void showRequestUnknownError(int errorCode) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorCode);
        mViewCommands.getStateStrategy(showRequestUnknownError1Command).beforeApply(mViewCommands.mState, showRequestUnknownError1Command);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.getStateStrategy(showRequestUnknownError1Command).afterApply(mViewCommands.mState, showRequestUnknownError1Command);
    }

    /**
     * Holds the message-and-code overload. message is stored as given, with no null check, and is
     * passed on unchanged.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<JpView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestUnknownError(message, code);
        }
    }

    /**
     * Forwards message and code to every view in the same order that apply uses on replay.
     */
    @Override
    public void showRequestUnknownError(String message, int code) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).beforeApply(mViewCommands.mState, showRequestUnknownErrorCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).afterApply(mViewCommands.mState, showRequestUnknownErrorCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<JpView> {
        public final String message;

        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            // Uses OneExecutionStateStrategy rather than AddToEndSingleStrategy, so this command is saved and removed by different rules
            // from the error commands around it. Changing it to AddToEndSingleStrategy changes what a re-attached
            // view is shown.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showResetPassword(message, code);
        }
    }

    /**
     * Same three steps as the other methods; with OneExecutionStateStrategy, the afterApply call
     * at the end is where the strategy can drop the entry once it has reached the views.
     */
    @Override
    public void showResetPassword(String message, int code) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
        mViewCommands.getStateStrategy(showResetPasswordCommand).beforeApply(mViewCommands.mState, showResetPasswordCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showResetPassword(message, code);
        }

        mViewCommands.getStateStrategy(showResetPasswordCommand).afterApply(mViewCommands.mState, showResetPasswordCommand);
    }

    /**
     * Uses the tag "loadingCommand" rather than the method name, and the project's own
     * AddToEndSingleByTagStateStrategy instead of the library strategy most commands here use.
     * Keep the tag string unchanged unless that strategy's handling is checked too.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<JpView> {
        public final boolean loading;

        public ShowLoadingIndicatorCommand(boolean loading) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showLoadingIndicator(loading);
        }
    }

    /**
     * Each call creates a fresh command, so a call with true followed by one with false produces
     * two commands; what a later view sees depends on which of them the strategy keeps in mState.
     */
    @Override
    public void showLoadingIndicator(boolean loading) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(loading);
        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).beforeApply(mViewCommands.mState, showLoadingIndicatorCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showLoadingIndicator(loading);
        }

        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).afterApply(mViewCommands.mState, showLoadingIndicatorCommand);
    }

    /**
     * Holds one setObject call together with the caller's list reference, not a copy.
     */
    public class SetObjectCommand extends ViewCommand<JpView> {
        public final List<?> list;

        public SetObjectCommand(List<?> list) {
            super("setObject", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.setObject(list);
        }
    }

    /**
     * Unlike addObject, this uses the tag "setObject", so a saved setObject entry and saved
     * addObject entries sit under different tags and replay in whatever order the strategy leaves
     * them.
     */
    @Override
    public void setObject(List<?> list) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        mViewCommands.getStateStrategy(setObjectCommand).beforeApply(mViewCommands.mState, setObjectCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.setObject(list);
        }

        mViewCommands.getStateStrategy(setObjectCommand).afterApply(mViewCommands.mState, setObjectCommand);
    }

    /**
     * Records the item-level loading flag; the boolean is the whole payload.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<JpView> {
        public final boolean loading;

        public ShowLoadingItemIndicatorCommand(boolean loading) {
            // Unlike showLoadingIndicator, this uses the AddToEndSingleStrategy strategy and its own tag. The two
            // indicators are therefore tracked independently in the saved state.
            super("showLoadingItemIndicator", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showLoadingItemIndicator(loading);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean loading) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(loading);
        mViewCommands.getStateStrategy(showLoadingItemIndicatorCommand).beforeApply(mViewCommands.mState, showLoadingItemIndicatorCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showLoadingItemIndicator(loading);
        }

        mViewCommands.getStateStrategy(showLoadingItemIndicatorCommand).afterApply(mViewCommands.mState, showLoadingItemIndicatorCommand);
    }

    /**
     * Records the refreshing flag under its own tag, separately from both loading indicators.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<JpView> {
        public final boolean refreshing;

        public ShowRefreshingIndicatorCommand(boolean refreshing) {
            super("showRefreshingIndicator", AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRefreshingIndicator(refreshing);
        }
    }

    /**
     * Forwards refreshing to each view; with no view attached, only the saved command remains.
     */
    @Override
    public void showRefreshingIndicator(boolean refreshing) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(refreshing);
        mViewCommands.getStateStrategy(showRefreshingIndicatorCommand).beforeApply(mViewCommands.mState, showRefreshingIndicatorCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showRefreshingIndicator(refreshing);
        }

        mViewCommands.getStateStrategy(showRefreshingIndicatorCommand).afterApply(mViewCommands.mState, showRefreshingIndicatorCommand);
    }

    /**
     * Stores the availability flag. A view attached later learns it only from the saved command,
     * since nothing else in this class keeps the value.
     */
    public class SetFreeJpAvailableCommand extends ViewCommand<JpView> {
        public final boolean available;

        public SetFreeJpAvailableCommand(boolean available) {
            super("setFreeJpAvailable", AddToEndSingleStrategy.class);
            this.available = available;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.setFreeJpAvailable(available);
        }
    }

    @Override
    public void setFreeJpAvailable(boolean available) {
        SetFreeJpAvailableCommand setFreeJpAvailableCommand = new SetFreeJpAvailableCommand(available);
        mViewCommands.getStateStrategy(setFreeJpAvailableCommand).beforeApply(mViewCommands.mState, setFreeJpAvailableCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.setFreeJpAvailable(available);
        }

        mViewCommands.getStateStrategy(setFreeJpAvailableCommand).afterApply(mViewCommands.mState, setFreeJpAvailableCommand);
    }

    /**
     * Holds an int error code under the tag "showRequestError", which is distinct from the tag of
     * the two "showRequestUnknownError" commands.
     */
    public class ShowRequestErrorCommand extends ViewCommand<JpView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    /**
     * Records and then forwards errorCode; an error raised while no view is attached is still
     * recorded by beforeApply.
     */
    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        mViewCommands.getStateStrategy(showRequestErrorCommand).beforeApply(mViewCommands.mState, showRequestErrorCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.getStateStrategy(showRequestErrorCommand).afterApply(mViewCommands.mState, showRequestErrorCommand);
    }

    /**
     * Stores only an int messageCode; turning the code into text is left to the view.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<JpView> {
        public final int messageCode;

        public ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", AddToEndSingleStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showRequestResponseMessage(messageCode);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageCode);
        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).beforeApply(mViewCommands.mState, showRequestResponseMessageCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showRequestResponseMessage(messageCode);
        }

        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).afterApply(mViewCommands.mState, showRequestResponseMessageCommand);
    }

    /**
     * Stores the not-found flag; a call with false is recorded and replayed just like one with
     * true.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<JpView> {
        public final boolean notFound;

        public ShowNotFoundViewCommand(boolean notFound) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
            this.notFound = notFound;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showNotFoundView(notFound);
        }
    }

    @Override
    public void showNotFoundView(boolean notFound) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(notFound);
        mViewCommands.getStateStrategy(showNotFoundViewCommand).beforeApply(mViewCommands.mState, showNotFoundViewCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showNotFoundView(notFound);
        }

        mViewCommands.getStateStrategy(showNotFoundViewCommand).afterApply(mViewCommands.mState, showNotFoundViewCommand);
    }

    /**
     * Captures all three arguments, including the token string, in public final fields that stay
     * in the saved state for as long as the strategy keeps this command.
     */
    public class OnTokenExpiredCommand extends ViewCommand<JpView> {
        public final boolean sessionExpired;
        public final String token;
        public final String message;

        public OnTokenExpiredCommand(boolean sessionExpired, String token, String message) {
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.sessionExpired = sessionExpired;
            this.token = token;
            this.message = message;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.onTokenExpired(sessionExpired, token, message);
        }
    }

    /**
     * Passes sessionExpired, token and message to each view in the same order that the command's
     * apply uses.
     */
    @Override
    public void onTokenExpired(boolean sessionExpired, String token, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(sessionExpired, token, message);
        mViewCommands.getStateStrategy(onTokenExpiredCommand).beforeApply(mViewCommands.mState, onTokenExpiredCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.onTokenExpired(sessionExpired, token, message);
        }

        mViewCommands.getStateStrategy(onTokenExpiredCommand).afterApply(mViewCommands.mState, onTokenExpiredCommand);
    }

    /**
     * No payload, so repeated calls create commands that look the same and differ only in
     * identity.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<JpView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).beforeApply(mViewCommands.mState, showSelfExcludedErrCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).afterApply(mViewCommands.mState, showSelfExcludedErrCommand);
    }

    /**
     * Same shape as ShowSelfExcludedErrCommand, with its own tag "showUserBlockedErr".
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<JpView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.getStateStrategy(showUserBlockedErrCommand).beforeApply(mViewCommands.mState, showUserBlockedErrCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.getStateStrategy(showUserBlockedErrCommand).afterApply(mViewCommands.mState, showUserBlockedErrCommand);
    }

    public class RefreshGeneratedQuickPicksCommand extends ViewCommand<JpView> {
        public RefreshGeneratedQuickPicksCommand() {
            // Has no arguments and uses OneExecutionStateStrategy, the same strategy as the lucky-pick and shutdown
            // commands below.
            super("refreshGeneratedQuickPicks", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.refreshGeneratedQuickPicks();
        }
    }

    /**
     * Goes through OneExecutionStateStrategy, so its saved entry is handled as a single delivery
     * rather than as lasting state like the flag commands.
     */
    @Override
    public void refreshGeneratedQuickPicks() {
        RefreshGeneratedQuickPicksCommand refreshGeneratedQuickPicksCommand = new RefreshGeneratedQuickPicksCommand();
        mViewCommands.getStateStrategy(refreshGeneratedQuickPicksCommand).beforeApply(mViewCommands.mState, refreshGeneratedQuickPicksCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.refreshGeneratedQuickPicks();
        }

        mViewCommands.getStateStrategy(refreshGeneratedQuickPicksCommand).afterApply(mViewCommands.mState, refreshGeneratedQuickPicksCommand);
    }

    /**
     * Stores the caller's own map of selected odds, keyed by Long, without copying it.
     */
    public class OnLuckyPickGeneratedCommand extends ViewCommand<JpView> {
        public final Map<Long, Object> selectedOdds;

        public OnLuckyPickGeneratedCommand(Map<Long, Object> selectedOdds) {
            super("onLuckyPickGenerated", OneExecutionStateStrategy.class);
            this.selectedOdds = selectedOdds;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.onLuckyPickGenerated(selectedOdds);
        }
    }

    /**
     * The same map instance goes to every attached view, so a view that changes it affects what
     * later views in the loop and any replay receive.
     */
    @Override
    public void onLuckyPickGenerated(Map<Long, Object> selectedOdds) {
        OnLuckyPickGeneratedCommand onLuckyPickGeneratedCommand = new OnLuckyPickGeneratedCommand(selectedOdds);
        mViewCommands.getStateStrategy(onLuckyPickGeneratedCommand).beforeApply(mViewCommands.mState, onLuckyPickGeneratedCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.onLuckyPickGenerated(selectedOdds);
        }

        mViewCommands.getStateStrategy(onLuckyPickGeneratedCommand).afterApply(mViewCommands.mState, onLuckyPickGeneratedCommand);
    }

    /**
     * Carries no data. The tag string matches the method name character for character, so keep the
     * two in step when renaming.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JpView> {
        public ShowTemporalyShutdownActivityCommand() {
            // This command uses OneExecutionStateStrategy like showResetPassword. Its replay behaviour follows that
            // strategy rather than the AddToEndSingleStrategy rules used by the error commands.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Called with no arguments, so the only information a view gets is that the call happened.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);
    }

    /**
     * Holds the currency string and int size from one refreshGameCount call.
     */
    public class RefreshGameCountCommand extends ViewCommand<JpView> {
        public final String currency;
        public final int size;

        public RefreshGameCountCommand(String currency, int size) {
            // Both values are captured per call. With AddToEndSingleStrategy handling, a replay delivers the currency
            // and size stored in each command the strategy kept. For example, calls with sizes 3
            // and then 5 replay as 3 and then 5 if both are kept, or as 5 alone if only the latest
            // is kept.
            super("refreshGameCount", AddToEndSingleStrategy.class);
            this.currency = currency;
            this.size = size;
        }

        @Override
        public void apply(JpView mvpView) {
            mvpView.refreshGameCount(currency, size);
        }
    }

    /**
     * A zero or negative size is forwarded unchanged, since no range check happens here.
     */
    @Override
    public void refreshGameCount(String currency, int size) {
        RefreshGameCountCommand refreshGameCountCommand = new RefreshGameCountCommand(currency, size);
        mViewCommands.getStateStrategy(refreshGameCountCommand).beforeApply(mViewCommands.mState, refreshGameCountCommand);
        if (hasNotView()) return;

        for (JpView view : mViews) {
            view.refreshGameCount(currency, size);
        }

        mViewCommands.getStateStrategy(refreshGameCountCommand).afterApply(mViewCommands.mState, refreshGameCountCommand);
    }

}
