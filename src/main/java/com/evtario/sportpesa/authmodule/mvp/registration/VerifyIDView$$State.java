/*
 * Implements VerifyIDView by turning each call into a ViewCommand object that holds the call's
 * arguments, so the call can be run now and also kept for views that attach later. Each public
 * method builds its command and calls beforeApply on the object that mViewCommands.a returns for
 * it. Only if hasNotView() is false does it then forward the call to every view in mViews and call
 * afterApply. The tag and strategy class given to each ViewCommand constructor decide whether the
 * command stays queued after it runs: AddToEndStrategy keeps it, and OneExecutionStateStrategy
 * drops it once it has been delivered.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Declares no fields of its own; the command queue (mViewCommands) and the attached views (mViews)
 * come from MvpViewState, and every method below reads them in the same before, forward, after
 * order.
 */
public class VerifyIDView$$State extends MvpViewState<VerifyIDView> implements VerifyIDView {
    /**
     * Uses OneExecutionStateStrategy, so a reset-password request is delivered once and is not
     * replayed to a view that attaches again afterwards.
     */
    public class ShowResetPasswordCommand extends ViewCommand<VerifyIDView> {
        public final String arg0;
        public final int arg1;

        /**
         * The string and int are stored as final fields so that a later apply passes exactly the
         * values of the original call.
         */
        public ShowResetPasswordCommand(String arg0, int arg1) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        /**
         * Replays the stored call on the view it is given; the same method body serves a first
         * delivery and any later re-delivery.
         */
        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showResetPassword(this.arg0, this.arg1);
        }
    }

    /**
     * No arguments, so every instance replays the same call; OneExecutionStateStrategy keeps it
     * only until one delivery has happened.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<VerifyIDView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showTemporalyShutdownActivity();
        }
    }

    /**
     * AddToEndStrategy appends each call, so two showUserBlockedErr calls stay as two entries and
     * both are replayed.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<VerifyIDView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showUserBlockedErr();
        }
    }

    /**
     * Same shape as ShowUserBlockedErrCommand: no arguments, appended under AddToEndStrategy, and
     * replayed in call order.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<VerifyIDView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showSelfExcludedErr();
        }
    }

    /**
     * Holds the boolean and both strings in parameter order; apply must pass them back in that
     * same order, or onTokenExpired would receive swapped strings.
     */
    public class OnTokenExpiredCommand extends ViewCommand<VerifyIDView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.onTokenExpired(this.arg0, this.arg1, this.arg2);
        }
    }

    /**
     * Under AddToEndStrategy both true and false calls are kept, so showNotFoundView(true)
     * followed by showNotFoundView(false) replays both, and false is applied last.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<VerifyIDView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showNotFoundView(this.arg0);
        }
    }

    /**
     * The only command here whose tag differs from its method name and whose strategy comes from
     * the project's own commonmodule rather than the library.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<VerifyIDView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0) {
            // The tag "loadingCommand" is passed to AddToEndSingleByTagStateStrategy along with
            // the command; any change to this string changes what that strategy receives.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showLoadingIndicator(this.arg0);
        }
    }

    /**
     * Carries a single int through to showRequestResponseMessage; queued with AddToEndStrategy
     * like the other message commands.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<VerifyIDView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showRequestResponseMessage(this.arg0);
        }
    }

    /**
     * Same pattern as ShowRequestResponseMessageCommand, with its own tag, so error and
     * response-message calls stay as separate queue entries.
     */
    public class ShowRequestErrorCommand extends ViewCommand<VerifyIDView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showRequestError(this.arg0);
        }
    }

    /**
     * Serves the one-int overload of showRequestUnknownError; the "1" suffix only separates it
     * from the two-argument class, since both pass the same tag string.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<VerifyIDView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0) {
            // The tag is identical to ShowRequestUnknownErrorCommand's, so it is the command
            // class, not the tag, that tells the two overloads apart.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showRequestUnknownError(this.arg0);
        }
    }

    /**
     * Serves the String-plus-int overload; its apply calls the two-argument
     * showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<VerifyIDView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.showRequestUnknownError(this.arg0, this.arg1);
        }
    }

    /**
     * Both registration outcomes are appended with AddToEndStrategy, so a failure and a later
     * success are both replayed, in the order they were reported.
     */
    public class OnRegisteredFailedCommand extends ViewCommand<VerifyIDView> {
        public OnRegisteredFailedCommand() {
            super("onRegisteredFailed", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.onRegisteredFailed();
        }
    }

    public class OnRegisteredSuccessCommand extends ViewCommand<VerifyIDView> {
        public OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.onRegisteredSuccess();
        }
    }

    /**
     * The constructor takes usr first while the fields are declared pwd first; apply passes usr
     * then pwd, which is the order login expects.
     */
    public class LoginCommand extends ViewCommand<VerifyIDView> {
        public final String pwd;
        public final String usr;

        public LoginCommand(String usr, String pwd) {
            super("login", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.usr = usr;
            this.pwd = pwd;
        }

        public void apply(VerifyIDView verifyIDView) {
            verifyIDView.login(this.usr, this.pwd);
        }
    }

    /**
     * Every method from here on follows this sequence: build the command, call beforeApply, and
     * only when views exist, call each view and then afterApply.
     */
    public void login(String usr, String pwd) {
        ViewCommand loginCommand = new LoginCommand(usr, pwd);
        // Runs before the view check, so under AddToEndStrategy the login command is queued even
        // when no view is attached and can be applied when one attaches.
        this.mViewCommands.a(loginCommand).beforeApply(this.mViewCommands.a, loginCommand);
        // With no attached view the loop and afterApply are both skipped, leaving whatever
        // beforeApply did in place.
        if (!hasNotView()) {
            // Each view in mViews receives the same usr and pwd values directly, not through the
            // command's apply.
            for (VerifyIDView login : this.mViews) {
                login.login(usr, pwd);
            }
            // Called only after every view has received the call; a strategy that clears commands
            // on delivery therefore never does so for views that never saw them.
            this.mViewCommands.a(loginCommand).afterApply(this.mViewCommands.a, loginCommand);
        }
    }

    public void onRegisteredFailed() {
        ViewCommand onRegisteredFailedCommand = new OnRegisteredFailedCommand();
        this.mViewCommands.a(onRegisteredFailedCommand).beforeApply(this.mViewCommands.a, onRegisteredFailedCommand);
        if (!hasNotView()) {
            for (VerifyIDView onRegisteredFailed : this.mViews) {
                onRegisteredFailed.onRegisteredFailed();
            }
            this.mViewCommands.a(onRegisteredFailedCommand).afterApply(this.mViewCommands.a, onRegisteredFailedCommand);
        }
    }

    public void onRegisteredSuccess() {
        ViewCommand onRegisteredSuccessCommand = new OnRegisteredSuccessCommand();
        this.mViewCommands.a(onRegisteredSuccessCommand).beforeApply(this.mViewCommands.a, onRegisteredSuccessCommand);
        if (!hasNotView()) {
            for (VerifyIDView onRegisteredSuccess : this.mViews) {
                onRegisteredSuccess.onRegisteredSuccess();
            }
            this.mViewCommands.a(onRegisteredSuccessCommand).afterApply(this.mViewCommands.a, onRegisteredSuccessCommand);
        }
    }

    /**
     * Forwards all three arguments unchanged to each view, after queuing OnTokenExpiredCommand
     * under AddToEndStrategy.
     */
    public void onTokenExpired(boolean arg0, String arg1, String arg2) {
        ViewCommand onTokenExpiredCommand = new OnTokenExpiredCommand(arg0, arg1, arg2);
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);
        if (!hasNotView()) {
            for (VerifyIDView onTokenExpired : this.mViews) {
                onTokenExpired.onTokenExpired(arg0, arg1, arg2);
            }
            this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
        }
    }

    /**
     * For example, showLoadingIndicator(true) then showLoadingIndicator(false) builds two commands
     * with the same "loadingCommand" tag; what stays queued depends on
     * AddToEndSingleByTagStateStrategy.
     */
    public void showLoadingIndicator(boolean arg0) {
        ViewCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(arg0);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);
        if (!hasNotView()) {
            for (VerifyIDView showLoadingIndicator : this.mViews) {
                showLoadingIndicator.showLoadingIndicator(arg0);
            }
            this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
        }
    }

    /**
     * The boolean is both captured in the command and forwarded live, so attached views and any
     * later replay see the same value.
     */
    public void showNotFoundView(boolean arg0) {
        ViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(arg0);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);
        if (!hasNotView()) {
            for (VerifyIDView showNotFoundView : this.mViews) {
                showNotFoundView.showNotFoundView(arg0);
            }
            this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
        }
    }

    /**
     * Takes an int that is forwarded unchanged; the command itself stays queued under
     * AddToEndStrategy.
     */
    public void showRequestError(int arg0) {
        ViewCommand showRequestErrorCommand = new ShowRequestErrorCommand(arg0);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);
        if (!hasNotView()) {
            for (VerifyIDView showRequestError : this.mViews) {
                showRequestError.showRequestError(arg0);
            }
            this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
        }
    }

    /**
     * Same flow as showRequestError, but through ShowRequestResponseMessageCommand and its own
     * tag.
     */
    public void showRequestResponseMessage(int arg0) {
        ViewCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(arg0);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);
        if (!hasNotView()) {
            for (VerifyIDView showRequestResponseMessage : this.mViews) {
                showRequestResponseMessage.showRequestResponseMessage(arg0);
            }
            this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
        }
    }

    /**
     * The two-argument overload; it builds ShowRequestUnknownErrorCommand, while the one-int
     * overload further down builds ShowRequestUnknownError1Command.
     */
    public void showRequestUnknownError(String arg0, int arg1) {
        ViewCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(arg0, arg1);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
        if (!hasNotView()) {
            for (VerifyIDView showRequestUnknownError : this.mViews) {
                showRequestUnknownError.showRequestUnknownError(arg0, arg1);
            }
            this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
        }
    }

    /**
     * Because of OneExecutionStateStrategy, a call made while no view is attached skips
     * afterApply, so the command waits for the next view instead of being dropped.
     */
    public void showResetPassword(String arg0, int arg1) {
        ViewCommand showResetPasswordCommand = new ShowResetPasswordCommand(arg0, arg1);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);
        if (!hasNotView()) {
            for (VerifyIDView showResetPassword : this.mViews) {
                showResetPassword.showResetPassword(arg0, arg1);
            }
            this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
        }
    }

    /**
     * Appended on every call, so the self-excluded error is shown again whenever the queue is
     * replayed.
     */
    public void showSelfExcludedErr() {
        ViewCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);
        if (!hasNotView()) {
            for (VerifyIDView showSelfExcludedErr : this.mViews) {
                showSelfExcludedErr.showSelfExcludedErr();
            }
            this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
        }
    }

    /**
     * One-time command: after views receive it, afterApply lets OneExecutionStateStrategy remove
     * it, so a view that attaches later does not reopen the shutdown screen.
     */
    public void showTemporalyShutdownActivity() {
        ViewCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
        if (!hasNotView()) {
            for (VerifyIDView showTemporalyShutdownActivity : this.mViews) {
                showTemporalyShutdownActivity.showTemporalyShutdownActivity();
            }
            this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
        }
    }

    /**
     * Same flow as showSelfExcludedErr, using ShowUserBlockedErrCommand.
     */
    public void showUserBlockedErr() {
        ViewCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);
        if (!hasNotView()) {
            for (VerifyIDView showUserBlockedErr : this.mViews) {
                showUserBlockedErr.showUserBlockedErr();
            }
            this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
        }
    }

    /**
     * The one-int overload of showRequestUnknownError; it builds ShowRequestUnknownError1Command
     * but forwards to views through the same overloaded method name.
     */
    public void showRequestUnknownError(int arg0) {
        ViewCommand showRequestUnknownError1Command = new ShowRequestUnknownError1Command(arg0);
        this.mViewCommands.a(showRequestUnknownError1Command).beforeApply(this.mViewCommands.a, showRequestUnknownError1Command);
        if (!hasNotView()) {
            for (VerifyIDView showRequestUnknownError : this.mViews) {
                showRequestUnknownError.showRequestUnknownError(arg0);
            }
            this.mViewCommands.a(showRequestUnknownError1Command).afterApply(this.mViewCommands.a, showRequestUnknownError1Command);
        }
    }
}
