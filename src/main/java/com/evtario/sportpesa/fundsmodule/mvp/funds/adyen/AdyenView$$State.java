/*
 * Records and forwards view calls for AdyenView. Each interface method wraps its arguments in a
 * ViewCommand and passes it to beforeApply on what mViewCommands returns for that command. It then
 * calls the same method on every view in mViews and finally passes the command to afterApply. Each
 * command class stores the arguments in final fields, names a tag and a Moxy strategy class in its
 * constructor, and can repeat the call on a view through apply. Every method follows that same
 * order, and none touches a view once hasNotView reports none.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.adyen;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

public class AdyenView$$State extends a_2<AdyenView> implements AdyenView {

    /**
     * Sets the order every method here shares: build the command from the raw arguments, hand it
     * to beforeApply, forward the call to the attached views, then hand it to afterApply. The same
     * command instance reaches both hooks and carries exactly the arguments the views received,
     * here message and code.
     */
    @Override
    public void showResetPassword(String message, int code) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
        c_2<AdyenView> commands = mViewCommands;
        // beforeApply runs before the view check, so the command is handed over even when no view
        // is attached.
        commands.a(showResetPasswordCommand).beforeApply(commands.a, showResetPasswordCommand);
        // With no view attached the method ends here, so afterApply is skipped and only the
        // beforeApply step has run for this command.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the same message and code; with several views they are called in
        // mViews iteration order.
        for (AdyenView view : mViews) {
            view.showResetPassword(message, code);
        }
        // afterApply is reached only after every view in mViews has been called without throwing;
        // an exception from any view leaves this step unrun.
        commands = mViewCommands;
        commands.a(showResetPasswordCommand).afterApply(commands.a, showResetPasswordCommand);
    }

    /**
     * Same order as showResetPassword; the command has no fields, so a later apply repeats the
     * bare call.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showTemporalyShutdownActivityCommand).beforeApply(commands.a, showTemporalyShutdownActivityCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showTemporalyShutdownActivity();
        }
        commands = mViewCommands;
        commands.a(showTemporalyShutdownActivityCommand).afterApply(commands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * Two-argument variant; the one-argument overload further down uses a different command class
     * but the same tag string.
     */
    @Override
    public void showRequestUnknownError(String message, int code) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, code);
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showRequestUnknownErrorCommand).beforeApply(commands.a, showRequestUnknownErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showRequestUnknownError(message, code);
        }
        commands = mViewCommands;
        commands.a(showRequestUnknownErrorCommand).afterApply(commands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageId);
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showRequestResponseMessageCommand).beforeApply(commands.a, showRequestResponseMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showRequestResponseMessage(messageId);
        }
        commands = mViewCommands;
        commands.a(showRequestResponseMessageCommand).afterApply(commands.a, showRequestResponseMessageCommand);
    }

    /**
     * The only call here whose command uses the tag loadingCommand instead of its method name,
     * paired with AddToEndSingleByTagStateStrategy from the common module.
     */
    @Override
    public void showLoadingIndicator(boolean visible) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(visible);
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showLoadingIndicatorCommand).beforeApply(commands.a, showLoadingIndicatorCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showLoadingIndicator(visible);
        }
        commands = mViewCommands;
        commands.a(showLoadingIndicatorCommand).afterApply(commands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showRequestErrorCommand).beforeApply(commands.a, showRequestErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showRequestError(errorCode);
        }
        commands = mViewCommands;
        commands.a(showRequestErrorCommand).afterApply(commands.a, showRequestErrorCommand);
    }

    @Override
    public void showNotFoundView(boolean visible) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(visible);
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showNotFoundViewCommand).beforeApply(commands.a, showNotFoundViewCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showNotFoundView(visible);
        }
        commands = mViewCommands;
        commands.a(showNotFoundViewCommand).afterApply(commands.a, showNotFoundViewCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showSelfExcludedErrCommand).beforeApply(commands.a, showSelfExcludedErrCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showSelfExcludedErr();
        }
        commands = mViewCommands;
        commands.a(showSelfExcludedErrCommand).afterApply(commands.a, showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showUserBlockedErrCommand).beforeApply(commands.a, showUserBlockedErrCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showUserBlockedErr();
        }
        commands = mViewCommands;
        commands.a(showUserBlockedErrCommand).afterApply(commands.a, showUserBlockedErrCommand);
    }

    /**
     * Overload taking only code; its command class carries a 1 in its name to stay distinct from
     * ShowRequestUnknownErrorCommand, yet both pass the tag showRequestUnknownError.
     */
    @Override
    public void showRequestUnknownError(int code) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
        c_2<AdyenView> commands = mViewCommands;
        commands.a(showRequestUnknownError1Command).beforeApply(commands.a, showRequestUnknownError1Command);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.showRequestUnknownError(code);
        }
        commands = mViewCommands;
        commands.a(showRequestUnknownError1Command).afterApply(commands.a, showRequestUnknownError1Command);
    }

    /**
     * The expired flag and the token and message strings go into the command as given, with no
     * null check, and reach each view unchanged.
     */
    @Override
    public void onTokenExpired(boolean expired, String token, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(expired, token, message);
        c_2<AdyenView> commands = mViewCommands;
        commands.a(onTokenExpiredCommand).beforeApply(commands.a, onTokenExpiredCommand);
        if (hasNotView()) {
            return;
        }
        for (AdyenView view : mViews) {
            view.onTokenExpired(expired, token, message);
        }
        commands = mViewCommands;
        commands.a(onTokenExpiredCommand).afterApply(commands.a, onTokenExpiredCommand);
    }

    /**
     * Uses Moxy's OneExecutionStateStrategy: the command is delivered once and then dropped, so a
     * view that attaches later is not shown it again.
     */
    public class ShowResetPasswordCommand extends ViewCommand<AdyenView> {
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            // The first argument is the command's tag, here the method name; the second selects
            // the strategy class that decides how the command is kept.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        /**
         * Repeats the original call on the given view with the stored message and code.
         */
        @Override
        public void apply(AdyenView view) {
            view.showResetPassword(message, code);
        }
    }

    /**
     * Also OneExecutionStateStrategy and without fields, so one stored instance stands for exactly
     * one call.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<AdyenView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AdyenView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * Moxy's AddToEndStrategy appends each command to the end of the stored list without removing
     * earlier ones, so two calls with codes 1 and then 2 are both kept and replayed in that order.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<AdyenView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(AdyenView view) {
            view.showRequestUnknownError(message, code);
        }
    }

    /**
     * messageId is stored as the plain int it arrived as; the command does not resolve it and only
     * passes it back to showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<AdyenView> {
        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(AdyenView view) {
            view.showRequestResponseMessage(messageId);
        }
    }

    /**
     * Unlike the other commands, its tag is loadingCommand and its strategy is
     * AddToEndSingleByTagStateStrategy from the common module, not a Moxy built-in.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<AdyenView> {
        public final boolean visible;

        public ShowLoadingIndicatorCommand(boolean visible) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AdyenView view) {
            view.showLoadingIndicator(visible);
        }
    }

    /**
     * errorCode is final, so a replay through apply passes the same value as the original call.
     */
    public class ShowRequestErrorCommand extends ViewCommand<AdyenView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(AdyenView view) {
            view.showRequestError(errorCode);
        }
    }

    /**
     * Stores the visible flag; apply forwards it unchanged, true or false.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<AdyenView> {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AdyenView view) {
            view.showNotFoundView(visible);
        }
    }

    /**
     * Argument-free AddToEndStrategy command, so each call appends another identical entry rather
     * than replacing an earlier one.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<AdyenView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(AdyenView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * Same shape as ShowSelfExcludedErrCommand: no fields, AddToEndStrategy, and repeated calls
     * each add their own entry.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<AdyenView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(AdyenView view) {
            view.showUserBlockedErr();
        }
    }

    /**
     * Shares the showRequestUnknownError tag with ShowRequestUnknownErrorCommand but stores only
     * code, and its apply calls the one-argument overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<AdyenView> {
        public final int code;

        public ShowRequestUnknownError1Command(int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(AdyenView view) {
            view.showRequestUnknownError(code);
        }
    }

    /**
     * The only command with three fields; the token string stays referenced for as long as the
     * command itself is kept.
     */
    public class OnTokenExpiredCommand extends ViewCommand<AdyenView> {
        public final boolean expired;
        public final String token;
        public final String message;

        public OnTokenExpiredCommand(boolean expired, String token, String message) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.expired = expired;
            this.token = token;
            this.message = message;
        }

        @Override
        public void apply(AdyenView view) {
            view.onTokenExpired(expired, token, message);
        }
    }
}
