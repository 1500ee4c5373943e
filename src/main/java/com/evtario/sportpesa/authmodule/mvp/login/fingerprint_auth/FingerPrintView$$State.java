/*
 * Records each call made on a FingerPrintView as a ViewCommand and passes it on to every attached
 * view, so a view that attaches later can be brought up to date by replaying stored commands.
 * Every interface method below follows the same order. It builds a command holding its arguments,
 * runs the beforeApply hook on mViewCommands.a, and returns early if no view is attached.
 * Otherwise it calls the same method on each view in mViews and then runs afterApply. Each inner
 * command class hands a tag and a strategy class to the ViewCommand constructor, and its apply
 * method repeats the original call on a single view.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements FingerPrintView so a presenter can call it in place of a real view; mViewCommands and
 * mViews are not declared here, so they come from MvpViewState and are shared by every method
 * below.
 */
public class FingerPrintView$$State extends MvpViewState<FingerPrintView> implements FingerPrintView {

    /**
     * Instantiates a new mvp view state.
     */
    public FingerPrintView$$State() {
    }

    /**
     * Takes no arguments, so each call builds an empty command; it names
     * OneExecutionStateStrategy, so it is delivered once rather than kept as lasting screen state.
     */
    @Override
    public void onFingerprintEnabled() {

        OnFingerprintEnabledCommand onFingerprintEnabledCommand = new OnFingerprintEnabledCommand();
        // beforeApply runs before the attached-view check, so the command is recorded even when
        // there is no view to receive the call yet.
        mViewCommands.a(onFingerprintEnabledCommand).beforeApply(mViewCommands.a, onFingerprintEnabledCommand);

        // With no view attached the method returns before afterApply. A command under
        // OneExecutionStateStrategy therefore stays stored and is applied when a view attaches,
        // instead of being dropped.
        if (hasNotView()) return;

        // Attached views get the call directly through the interface method, not through the
        // command's apply, which is only used for replay.
        for (FingerPrintView view : mViews) {
            view.onFingerprintEnabled();
        }

        // afterApply must come after delivery; for a one-execution command this is where it leaves
        // the stored state, so the next attach does not show it again.
        mViewCommands.a(onFingerprintEnabledCommand).afterApply(mViewCommands.a, onFingerprintEnabledCommand);
    }

    /**
     * Stored under AddToEndSingleStrategy, so a newer call replaces the older stored command, and
     * a reattaching view receives only the latest showMsg, username and password.
     */
    @Override
    public void onTokenExpired(boolean showMsg, String username, String password) {

        // Argument order is kept: showMsg becomes arg0, username arg1 and password arg2, which is
        // the order apply passes them back.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(showMsg, username, password);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.onTokenExpired(showMsg, username, password);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * err is an int handed unchanged to each view and kept in the command for replay under
     * AddToEndSingleStrategy.
     */
    @Override
    public void showAuthError(int err) {

        ShowAuthErrorCommand showAuthErrorCommand = new ShowAuthErrorCommand(err);
        mViewCommands.a(showAuthErrorCommand).beforeApply(mViewCommands.a, showAuthErrorCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showAuthError(err);
        }

        mViewCommands.a(showAuthErrorCommand).afterApply(mViewCommands.a, showAuthErrorCommand);
    }

    /**
     * Unlike showAuthError, this uses the one-execution strategy, so a fingerprint error is shown
     * once and is not replayed after it has been delivered.
     */
    @Override
    public void showFingerPrintError(int strRes) {

        ShowFingerPrintErrorCommand showFingerPrintErrorCommand = new ShowFingerPrintErrorCommand(strRes);
        mViewCommands.a(showFingerPrintErrorCommand).beforeApply(mViewCommands.a, showFingerPrintErrorCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showFingerPrintError(strRes);
        }

        mViewCommands.a(showFingerPrintErrorCommand).afterApply(mViewCommands.a, showFingerPrintErrorCommand);
    }

    /**
     * This is the only method whose command uses AddToEndSingleByTagStateStrategy, and its tag is
     * not the method name. Its stored behaviour therefore follows that strategy rather than the
     * ones the other commands name.
     */
    @Override
    public void showLoadingIndicator(boolean show) {

        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    /**
     * A call with false after one with true builds the same command class, so under
     * AddToEndSingleStrategy the later value is the one kept for replay.
     */
    @Override
    public void showNotFoundView(boolean show) {

        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    /**
     * Same order as the other methods; the int err is stored and replayed under
     * AddToEndSingleStrategy.
     */
    @Override
    public void showRequestError(int err) {

        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(err);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showRequestError(err);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    /**
     * msg is an int kept in the command, so a view that attaches later still receives the last
     * message passed.
     */
    @Override
    public void showRequestResponseMessage(int msg) {

        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(msg);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showRequestResponseMessage(msg);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    /**
     * This overload, taking a message and a code, and the statusCode-only overload build different
     * command classes that both carry the tag showRequestUnknownError.
     */
    @Override
    public void showRequestUnknownError(String err, int code) {

        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(err, code);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showRequestUnknownError(err, code);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * message is a String and title an int, stored as arg0 and arg1 in that order.
     */
    @Override
    public void showResetPassword(String message, int title) {

        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, title);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showResetPassword(message, title);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    /**
     * Takes no arguments; under AddToEndSingleStrategy, repeated calls leave a single stored
     * command rather than one per call.
     */
    @Override
    public void showSelfExcludedErr() {

        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Uses the one-execution strategy, so once this has reached a view it is not replayed on later
     * attaches.
     */
    @Override
    public void showTemporalyShutdownActivity() {

        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * Also one-execution, so the message is delivered once even if several views attach later.
     */
    @Override
    public void showTooManyAttemptsErr() {

        ShowTooManyAttemptsErrCommand showTooManyAttemptsErrCommand = new ShowTooManyAttemptsErrCommand();
        mViewCommands.a(showTooManyAttemptsErrCommand).beforeApply(mViewCommands.a, showTooManyAttemptsErrCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showTooManyAttemptsErr();
        }

        mViewCommands.a(showTooManyAttemptsErrCommand).afterApply(mViewCommands.a, showTooManyAttemptsErrCommand);
    }

    /**
     * No arguments and AddToEndSingleStrategy, so a view attaching later still receives this call.
     */
    @Override
    public void showUserBlockedErr() {

        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * The command keeps username and password in named fields and stays stored under
     * AddToEndSingleStrategy, so a view attaching later receives signIn again with the last pair
     * passed.
     */
    @Override
    public void signIn(String username, String password) {

        SignInCommand signInCommand = new SignInCommand(username, password);
        mViewCommands.a(signInCommand).beforeApply(mViewCommands.a, signInCommand);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.signIn(username, password);
        }

        mViewCommands.a(signInCommand).afterApply(mViewCommands.a, signInCommand);
    }

    /**
     * The int-only overload builds ShowRequestUnknownError1Command, whose name gets a 1 suffix so
     * it does not collide with the command for the two-argument overload.
     */
    @Override
    public void showRequestUnknownError(int statusCode) {

        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(statusCode);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) return;

        for (FingerPrintView view : mViews) {
            view.showRequestUnknownError(statusCode);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * Carries the reset-password arguments; the strategy it passes is described in the comment
     * inside its constructor.
     */
    public class ShowResetPasswordCommand extends ViewCommand<FingerPrintView> {
        public final String arg0;

        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1) {
            // Uses com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy, as do the commands for showTemporalyShutdownActivity,
            // showTooManyAttemptsErr, onFingerprintEnabled and showFingerPrintError. All other
            // commands pass com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy, apart from the loading indicator.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            // apply is the replay path: it passes the stored fields back in the order the
            // constructor took them.
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    /**
     * Holds no data, because the method it replays takes no arguments.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FingerPrintView> {
        public ShowTemporalyShutdownActivityCommand() {
            // One execution, so this call is not kept after it has reached a view.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Holds no data; AddToEndSingleStrategy keeps one stored instance for views that attach later.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<FingerPrintView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Holds no data and uses the same strategy as ShowUserBlockedErrCommand.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<FingerPrintView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * The three final fields keep the arguments of one onTokenExpired call, so replay reproduces
     * that call exactly.
     */
    public class OnTokenExpiredCommand extends ViewCommand<FingerPrintView> {
        public final boolean arg0;

        public final String arg1;

        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            // Passes the fields in constructor order: showMsg first, then username, then password.
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    /**
     * Holds one boolean; each call builds a new instance rather than changing a stored one.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<FingerPrintView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<FingerPrintView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0) {
            // The tag loadingCommand differs from the method name, unlike every other command
            // here, and the strategy class is the one imported from the common module rather than
            // a Moxy strategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    /**
     * Holds the int msg for replay under AddToEndSingleStrategy.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<FingerPrintView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    /**
     * Holds the int err; the field is final, so a replayed command always repeats the value from
     * its original call.
     */
    public class ShowRequestErrorCommand extends ViewCommand<FingerPrintView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    /**
     * Built only by the int-only showRequestUnknownError overload, and its apply calls that same
     * overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<FingerPrintView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0) {
            // This tag matches the one in ShowRequestUnknownErrorCommand; only the class and its
            // argument list tell the two apart.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    /**
     * Built by the two-argument showRequestUnknownError overload, keeping the String as arg0 and
     * the int code as arg1.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<FingerPrintView> {
        public final String arg0;

        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            // Calls the two-argument overload, so replay never turns into the statusCode-only
            // version.
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    /**
     * Holds no data; one execution, so it is not kept once delivered.
     */
    public class ShowTooManyAttemptsErrCommand extends ViewCommand<FingerPrintView> {
        public ShowTooManyAttemptsErrCommand() {
            super("showTooManyAttemptsErr", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showTooManyAttemptsErr();
        }
    }

    /**
     * Unlike most commands here, the fields are named after the method parameters rather than arg0
     * and arg1.
     */
    public class SignInCommand extends ViewCommand<FingerPrintView> {
        public final String username;

        public final String password;

        public SignInCommand(String username, String password) {
            super("signIn", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.username = username;
            this.password = password;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            // Replay calls signIn again on the view with the stored pair, in the same order it was
            // first passed.
            mvpView.signIn(username, password);
        }
    }

    /**
     * Holds the int err under the same name as the showAuthError parameter.
     */
    public class ShowAuthErrorCommand extends ViewCommand<FingerPrintView> {
        public final int err;

        public ShowAuthErrorCommand(int err) {
            super("showAuthError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showAuthError(err);
        }
    }

    /**
     * Holds no data; its one-execution strategy is what makes afterApply in onFingerprintEnabled
     * matter.
     */
    public class OnFingerprintEnabledCommand extends ViewCommand<FingerPrintView> {
        public OnFingerprintEnabledCommand() {
            super("onFingerprintEnabled", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.onFingerprintEnabled();
        }
    }

    public class ShowFingerPrintErrorCommand extends ViewCommand<FingerPrintView> {
        /**
         * strRes is kept as an int and passed unchanged to showFingerPrintError on replay.
         */
        public final int strRes;

        public ShowFingerPrintErrorCommand(int strRes) {
            super("showFingerPrintError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.strRes = strRes;
        }

        @Override
        public void apply(FingerPrintView mvpView) {
            mvpView.showFingerPrintError(strRes);
        }
    }
}
