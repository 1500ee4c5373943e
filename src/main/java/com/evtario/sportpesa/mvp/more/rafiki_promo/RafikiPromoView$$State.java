/*
 * Sits between the Rafiki promo presenter and its views: each view method builds a command object
 * holding its arguments, records it in the shared queue mViewCommands, forwards the call to every
 * view in mViews, then reports it applied. Each command carries a tag and a strategy class, and
 * the strategy decides whether the command stays queued for replay to views that attach later or
 * is dropped once run. Calls made while no view is attached are recorded but only delivered when
 * one attaches. mViewCommands, mViews and hasNotView come from the MvpViewState base.
 */
package com.evtario.sportpesa.mvp.more.rafiki_promo;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Every override below repeats the four steps shown in addObject and differs only in the command
 * built and the method forwarded.
 */
public class RafikiPromoView$$State extends MvpViewState<RafikiPromoView> implements RafikiPromoView {
    @Override
    public void addObject(List<?> list) {
        // The command keeps the same list reference the presenter passed in, so a replay delivers
        // that list object rather than a snapshot.
        ViewCommand<RafikiPromoView> command = new AddObjectCommand(list);
        // Recording comes before the early return, so the command is queued even with no view
        // attached and can reach a view on attach.
        mViewCommands.beforeApply(command);

        // With no view attached nothing is forwarded and afterApply is skipped, leaving the
        // command queued under its strategy's rules.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same list instance, so with two views both append the same
        // page.
        for (RafikiPromoView view : mViews) {
            view.addObject(list);
        }

        // afterApply lets the strategy act on a delivered command; for this one-execution command
        // it removes it, so a view attaching later does not append the page again.
        mViewCommands.afterApply(command);
    }

    @Override
    public void clearAllData() {
        // The command holds no arguments and only remembers which method to call.
        ViewCommand<RafikiPromoView> command = new ClearAllDataCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onTokenExpired(boolean isLogout, String username, String accessToken) {
        // The username and access token stay inside the command until it is delivered; being
        // one-execution, it is dropped after that delivery.
        ViewCommand<RafikiPromoView> command = new OnTokenExpiredCommand(isLogout, username, accessToken);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.onTokenExpired(isLogout, username, accessToken);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setObject(List<?> list) {
        // setObject replaces the whole list and is what the presenter sends for a first load or
        // refresh, while addObject appends a later page.
        ViewCommand<RafikiPromoView> command = new SetObjectCommand(list);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.setObject(list);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setParameters(String currency, String username, String cdnService) {
        // The presenter calls this from its constructor; if no view is attached yet, the command
        // waits in the queue, reaches the first view that attaches, and is then dropped by its
        // one-execution strategy.
        ViewCommand<RafikiPromoView> command = new SetParametersCommand(currency, username, cdnService);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.setParameters(currency, username, cdnService);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setRafikiSummary(RafikiSummary rafikiSummary) {
        // The presenter only sends a non-null summary here, and the same object is handed to each
        // view.
        ViewCommand<RafikiPromoView> command = new SetRafikiSummaryCommand(rafikiSummary);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.setRafikiSummary(rafikiSummary);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // This command is tagged loadingCommand rather than with its method name and uses
        // AddToEndSingleByTagStateStrategy from the common module, so its queuing follows that
        // strategy's handling of the tag.
        ViewCommand<RafikiPromoView> command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // Like showNotFoundView and showRefreshingIndicator, this is one-execution, so a view
        // attaching after delivery does not receive the last show value.
        ViewCommand<RafikiPromoView> command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ViewCommand<RafikiPromoView> command = new ShowNotFoundViewCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        ViewCommand<RafikiPromoView> command = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestError(int errorCode) {
        // The int goes to each view unchanged through a one-execution command.
        ViewCommand<RafikiPromoView> command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        // messageId is passed through unchanged and, being one-execution, is shown to the views
        // attached at the time or to the first view to attach.
        ViewCommand<RafikiPromoView> command = new ShowRequestResponseMessageCommand(messageId);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showRequestResponseMessage(messageId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        // Two overloads share the name showRequestUnknownError; this one, with message and code,
        // builds ShowRequestUnknownErrorCommand, while the code-only overload builds
        // ShowRequestUnknownError1Command.
        ViewCommand<RafikiPromoView> command = new ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showResetPassword(String message, int code) {
        // Uses AddToEndSingleStrategy, so after delivery the command stays queued and is replayed
        // to a view that attaches later, and a newer call replaces the earlier queued one.
        ViewCommand<RafikiPromoView> command = new ShowResetPasswordCommand(message, code);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showResetPassword(message, code);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSelfExcludedErr() {
        // Self-excluded and blocked-user errors are one-execution commands: each is delivered once
        // and then forgotten.
        ViewCommand<RafikiPromoView> command = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Also uses AddToEndSingleStrategy, so this call survives a view detaching and is replayed
        // when a view attaches again.
        ViewCommand<RafikiPromoView> command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUserBlockedErr() {
        ViewCommand<RafikiPromoView> command = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // The code-only overload needs its own command class so replay calls the one-argument
        // method, even though both classes report the same tag.
        ViewCommand<RafikiPromoView> command = new ShowRequestUnknownError1Command(errorCode);
        mViewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RafikiPromoView view : mViews) {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores the message and code so the same call can be replayed; the tag given to the base
     * class is the method name.
     */
    public class ShowResetPasswordCommand extends ViewCommand<RafikiPromoView> {
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            super("showResetPassword", AddToEndSingleStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showResetPassword(this.message, this.code);
        }
    }

    /**
     * Holds no data; its AddToEndSingleStrategy keeps at most one such command queued.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<RafikiPromoView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * One-execution: removed from the queue once delivered.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<RafikiPromoView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<RafikiPromoView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * Keeps the logout flag and credentials exactly as passed, for delivery to the first view
     * available.
     */
    public class OnTokenExpiredCommand extends ViewCommand<RafikiPromoView> {
        public final boolean isLogout;
        public final String username;
        public final String accessToken;

        public OnTokenExpiredCommand(boolean isLogout, String username, String accessToken) {
            super("onTokenExpired", OneExecutionStateStrategy.class);
            this.isLogout = isLogout;
            this.username = username;
            this.accessToken = accessToken;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.onTokenExpired(this.isLogout, this.username, this.accessToken);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<RafikiPromoView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<RafikiPromoView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag loadingCommand differs from the method name, so
            // AddToEndSingleByTagStateStrategy sees a tag shared by no other command in this
            // class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<RafikiPromoView> {
        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", OneExecutionStateStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showRequestResponseMessage(this.messageId);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<RafikiPromoView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showRequestError(this.errorCode);
        }
    }

    /**
     * The 1 suffix keeps this class apart from ShowRequestUnknownErrorCommand; both pass the tag
     * showRequestUnknownError.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<RafikiPromoView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showRequestUnknownError(this.errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<RafikiPromoView> {
        public final String message;
        public final int code;

        /**
         * Message and code are replayed together through the two-argument overload.
         */
        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showRequestUnknownError(this.message, this.code);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<RafikiPromoView> {
        public ClearAllDataCommand() {
            super("clearAllData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.clearAllData();
        }
    }

    /**
     * Carries one page of items to append; OneExecutionStateStrategy drops it after delivery so a
     * page is appended only once per recording.
     */
    public class AddObjectCommand extends ViewCommand<RafikiPromoView> {
        public final List<?> list;

        public AddObjectCommand(List<?> list) {
            super("addObject", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.addObject(this.list);
        }
    }

    /**
     * Carries the full replacement list; also one-execution, so a reattached view does not get it
     * re-sent.
     */
    public class SetObjectCommand extends ViewCommand<RafikiPromoView> {
        public final List<?> list;

        public SetObjectCommand(List<?> list) {
            super("setObject", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.setObject(this.list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<RafikiPromoView> {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<RafikiPromoView> {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.showRefreshingIndicator(this.show);
        }
    }

    /**
     * The field is named summary, while the constructor and the view method use rafikiSummary.
     */
    public class SetRafikiSummaryCommand extends ViewCommand<RafikiPromoView> {
        public final RafikiSummary summary;

        public SetRafikiSummaryCommand(RafikiSummary rafikiSummary) {
            super("setRafikiSummary", OneExecutionStateStrategy.class);
            this.summary = rafikiSummary;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.setRafikiSummary(this.summary);
        }
    }

    /**
     * Bundles the three display parameters so they reach the view in one call.
     */
    public class SetParametersCommand extends ViewCommand<RafikiPromoView> {
        public final String currency;
        public final String username;
        public final String cdnService;

        public SetParametersCommand(String currency, String username, String cdnService) {
            super("setParameters", OneExecutionStateStrategy.class);
            this.currency = currency;
            this.username = username;
            this.cdnService = cdnService;
        }

        @Override
        public void apply(RafikiPromoView view) {
            view.setParameters(this.currency, this.username, this.cdnService);
        }
    }
}
