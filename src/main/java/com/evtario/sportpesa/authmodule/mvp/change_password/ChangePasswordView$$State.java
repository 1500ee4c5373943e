/*
 * Records each ChangePasswordView call as a ViewCommand and forwards it to every view in mViews,
 * so the presenter can issue view calls whether or not hasNotView is true. Each interface method
 * builds a command holding its arguments, passes it to the strategy reached through
 * mViewCommands.a before and after delivery, and loops over mViews calling the same method
 * directly. Tag and strategy class are fixed in each command's constructor: twelve commands use
 * AddToEndStrategy, the loading indicator uses AddToEndSingleByTagStateStrategy from commonmodule,
 * and two use OneExecutionStateStrategy.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * mViewCommands, mViews and hasNotView are not declared here and are inherited from a_2;
 * implementing ChangePasswordView lets the presenter's getViewState() calls land on this object.
 */
public class ChangePasswordView$$State extends a_2<ChangePasswordView> implements ChangePasswordView {

    /**
     * Show request response message
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<ChangePasswordView> {

        /**
         * Fields are public final and set once in the constructor, so a command always carries the
         * exact arguments it was created with.
         */
        public final int arg0;
        /**
         * The first super argument is the command's tag, here the method name. The second is the
         * strategy class; most commands in this file pass com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.
         */
        public ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        /**
         * apply calls the same view method on the one view passed in, using the stored argument
         * rather than a new one.
         */
        public void apply(ChangePasswordView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    @Override
    public void showRequestResponseMessage(int arg0) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(arg0);
        // beforeApply runs ahead of the hasNotView check, so the strategy receives every command,
        // including those issued while hasNotView is true.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // When hasNotView is true, both the loop and afterApply are skipped; the method still
        // returns normally and the command remains with whatever beforeApply did with it.
        if (hasNotView()) return;

        // Each view in mViews gets the call directly with the same argument, not through
        // command.apply.
        for (ChangePasswordView view : mViews) {
            view.showRequestResponseMessage(arg0);
        }

        // afterApply is reached only when hasNotView returned false and the loop over mViews has
        // finished.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show request error
     */
    public class ShowRequestErrorCommand extends ViewCommand<ChangePasswordView> {

        public final int arg0;
        public ShowRequestErrorCommand(int arg0) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    /**
     * Same order as showRequestResponseMessage: strategy first, then the hasNotView check, the
     * loop and afterApply; only the command type and view method differ, and every method below
     * repeats this sequence.
     */
    @Override
    public void showRequestError(int arg0) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(arg0);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showRequestError(arg0);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show request error
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ChangePasswordView> {

        public final int arg0;
        public ShowRequestUnknownError1Command(int arg0) {
            // Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, so the
            // two overloads of showRequestUnknownError are told apart by command class rather than
            // tag; the suffix 1 only keeps the class names distinct.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    @Override
    public void showRequestUnknownError(int arg0) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(arg0);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showRequestUnknownError(arg0);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show request error
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<ChangePasswordView> {

        public final String arg0;
        public final int arg1;
        /**
         * Arguments are kept in declaration order, the String first and the int second, matching
         * the two-argument overload.
         */
        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    @Override
    public void showRequestUnknownError(String arg0, int arg1) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(arg0, arg1);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showRequestUnknownError(arg0, arg1);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show password error
     */
    public class ShowPwdErrorCommand extends ViewCommand<ChangePasswordView> {

        /**
         * The constructor parameter arg0 is stored as errorRes; ChangePasswordPresenter passes a
         * string resource id here from validatePassword or validateOldAndNewPasswordsDifferent,
         * for example R.string.err_password_length_min_8 for a seven-character password.
         */
        public final int errorRes;
        public ShowPwdErrorCommand(int arg0) {
            super("showPwdError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.errorRes = arg0;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showPwdError(errorRes);
        }
    }

    @Override
    public void showPwdError(int errorRes) {
        ShowPwdErrorCommand command = new ShowPwdErrorCommand(errorRes);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showPwdError(errorRes);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowOldPasswordErrorCommand extends ViewCommand<ChangePasswordView> {

        /**
         * Despite the name errorRes, this holds a String: the presenter passes the server response
         * description when the result code is 32, not a resource id.
         */
        public final String errorRes;
        public ShowOldPasswordErrorCommand(String arg0) {
            super("showOldPasswordError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.errorRes = arg0;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showOldPasswordError(errorRes);
        }
    }

    @Override
    public void showOldPasswordError(String errorRes) {
        ShowOldPasswordErrorCommand command = new ShowOldPasswordErrorCommand(errorRes);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showOldPasswordError(errorRes);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show confirm password error
     */
    public class ShowConfirmPwdErrorCommand extends ViewCommand<ChangePasswordView> {

        /**
         * Holds a string resource id; the presenter sends err_password_empty or err_dont_match
         * here, as produced by validateConfirmPassword.
         */
        public final int errorRes;
        public ShowConfirmPwdErrorCommand(int arg0) {
            super("showConfirmPwdError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.errorRes = arg0;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showConfirmPwdError(errorRes);
        }
    }

    @Override
    public void showConfirmPwdError(int errorRes) {
        ShowConfirmPwdErrorCommand command = new ShowConfirmPwdErrorCommand(errorRes);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showConfirmPwdError(errorRes);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowConfirmMsgCommand extends ViewCommand<ChangePasswordView> {

        /**
         * Holds the response description the presenter shows for any non-null response whose
         * result code is not 32.
         */
        public final String description;
        public ShowConfirmMsgCommand(String description) {
            super("showConfirmMsg", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.description = description;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showConfirmMsg(description);
        }
    }

    @Override
    public void showConfirmMsg(String description) {
        ShowConfirmMsgCommand command = new ShowConfirmMsgCommand(description);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showConfirmMsg(description);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }
    /**
     * Show loading indicator
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ChangePasswordView> {

        public final boolean arg0;
        public ShowLoadingIndicatorCommand(boolean arg0) {
            // The tag is "loadingCommand" rather than the method name, so every
            // showLoadingIndicator call, true or false, reaches AddToEndSingleByTagStateStrategy
            // under one tag. The presenter sends true when a change request is subscribed and
            // false when it terminates.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.arg0 = arg0;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    @Override
    public void showLoadingIndicator(boolean arg0) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(arg0);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showLoadingIndicator(arg0);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show not found error
     */
    public class ShowNotFoundViewCommand extends ViewCommand<ChangePasswordView> {

        public final boolean arg0;
        public ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    @Override
    public void showNotFoundView(boolean arg0) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(arg0);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showNotFoundView(arg0);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Called when token is expired
     */
    public class OnTokenExpiredCommand extends ViewCommand<ChangePasswordView> {

        public final boolean arg0;
        public final String arg1;
        public final String arg2;
        /**
         * The three arguments are stored and later passed back positionally, a boolean then two
         * Strings, exactly as given to onTokenExpired.
         */
        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    @Override
    public void onTokenExpired(boolean arg0, String arg1, String arg2) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(arg0, arg1, arg2);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.onTokenExpired(arg0, arg1, arg2);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * showSelfExcluded
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<ChangePasswordView> {

        /**
         * Takes no arguments, so the command carries no state and apply only invokes
         * showSelfExcludedErr; ShowUserBlockedErrCommand and ShowTemporalyShutdownActivityCommand
         * have the same shape.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * showUserBlockedErr
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<ChangePasswordView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * showTemporalyShutdownActivity
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ChangePasswordView> {

        public ShowTemporalyShutdownActivityCommand() {
            // The strategy here is com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy, not the ViewCommand used by most commands in this file.
            // ShowResetPasswordCommand shares it.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowResetPasswordCommand extends ViewCommand<ChangePasswordView> {

        public final String arg0;
        public final int arg1;
        /**
         * The String and the int are kept in argument order and handed back unchanged to
         * showResetPassword by apply.
         */
        public ShowResetPasswordCommand(String arg0, int arg1) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        public void apply(ChangePasswordView mvpView) {
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    @Override
    public void showResetPassword(String arg0, int arg1) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(arg0, arg1);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (ChangePasswordView view : mViews) {
            view.showResetPassword(arg0, arg1);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }
}
