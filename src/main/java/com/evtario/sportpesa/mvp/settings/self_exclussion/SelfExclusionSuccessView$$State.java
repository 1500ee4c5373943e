/*
 * Stands between the presenter and SelfExclusionSuccessView, turning each view call into a command
 * object. Every view method stores its arguments in a new command and passes it to mViewCommands
 * through beforeApply. It then calls the same method on each attached view and passes the command
 * again through afterApply. Each command also carries a tag string and a strategy class, and its
 * apply method repeats the call on a given view. When no view is attached, a method stops after
 * beforeApply, so only that step sees the call.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements the view interface itself, so the presenter can call view methods on it whether or
 * not a real view is attached; mViews and hasNotView come from MvpViewState.
 */
public class SelfExclusionSuccessView$$State extends MvpViewState<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> implements com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView {

    /**
     * Show loading indicator in group: loadingCommand
     * Type: {@link AddToEndSingleByTagStateStrategy}
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * Kept so apply can repeat the same true or false on a view given to it later.
         */
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // Every loading command shares the tag loadingCommand and uses the app's
            // AddToEndSingleByTagStateStrategy, while all other commands here use a Moxy strategy
            // and a tag equal to their method name.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // A new command is built per call, so showing and then hiding the indicator gives two
        // commands with the same tag.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        // beforeApply runs ahead of the view check, so it sees the call even when no view is
        // attached.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // With no view attached, the call ends here: no view gets it now and afterApply is
        // skipped.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly; the command's apply method is not used on this path.
        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showLoadingIndicator(show);
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show temporaly shutdown in group: showTemporalyShutdownActivity
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        public ShowTemporalyShutdownActivityCommand() {
            // One of two commands here built with OneExecutionStateStrategy; the other is the
            // reset-password command, while the error and not-found commands use AddToEndStrategy.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // The command has no fields, so instances differ only by identity.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show not found view in group: showNotFoundView
     */
    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * Stored so apply can repeat the flag, like the loading command, but under
         * AddToEndStrategy and its own tag.
         */
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            // The tag is the method name, the pattern used by every command here except the
            // loading indicator.
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        // Same order as the other methods: beforeApply first, then the view check, then delivery,
        // then afterApply.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show reset password in group: showResetPassword
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * message and code are passed unchanged, in this order, to showResetPassword when apply
         * runs.
         */
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showResetPassword(message, code);
        }
    }

    @Override
    public void showResetPassword(String message, int code) {
        // Both arguments are captured before any view is checked, so the command holds exactly
        // what attached views receive.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showResetPassword(message, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show self excluded err in group: showSelfExcludedErr
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * No fields, because showSelfExcludedErr takes no arguments.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // Without a view the error is not shown now; afterApply is skipped for it.
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show user blocked err in group: showUserBlockedErr
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * Like the self-excluded error, this takes no arguments and uses AddToEndStrategy with a
         * tag equal to its method name.
         */
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show request error in group: showRequestError
     */
    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * The code is forwarded as given; no range or value is checked here.
         */
        public final int code;

        public ShowRequestErrorCommand(int code) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showRequestError(code);
        }
    }

    @Override
    public void showRequestError(int code) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showRequestError(code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show request response message in group: showRequestResponseMessage
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * A single int, kept for apply in the same way as the request-error code.
         */
        public final int code;

        public ShowRequestResponseMessageCommand(int code) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showRequestResponseMessage(code);
        }
    }

    @Override
    public void showRequestResponseMessage(int code) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(code);
        // The command is passed to beforeApply before the view check, as in every method here.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showRequestResponseMessage(code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show request unknown error in group: showRequestUnknownError
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        public final String error;
        public final int code;

        public ShowRequestUnknownErrorCommand(String error, int code) {
            // This tag is also used by ShowRequestUnknownError1Command, so both overloads of
            // showRequestUnknownError share one tag string.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.error = error;
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.showRequestUnknownError(error, code);
        }
    }

    @Override
    public void showRequestUnknownError(String error, int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showRequestUnknownError(error, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Show request unknown error in group: showRequestUnknownError
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * Command for the one-argument overload; the 1 in the name keeps it apart from the
         * two-argument command class.
         */
        public final int code;

        public ShowRequestUnknownError1Command(int code) {
            // Same tag and strategy class as the two-argument command, so only the class and its
            // fields tell the two apart.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            // Calls the int-only overload, not the one taking a String and an int.
            mvpView.showRequestUnknownError(code);
        }
    }

    @Override
    public void showRequestUnknownError(int code) {
        // Java picks this method by its single int argument, so it builds the 1 command rather
        // than the two-argument one.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            view.showRequestUnknownError(code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * On token expired in group: onTokenExpired
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView> {
        /**
         * forced, title and message are stored together so apply passes all three back in the
         * original order.
         */
        public final boolean forced;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean forced, String title, String message) {
            // Uses AddToEndStrategy like the request errors, not the one-execution strategy used
            // for the shutdown and reset-password commands.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.forced = forced;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView mvpView) {
            mvpView.onTokenExpired(forced, title, message);
        }
    }

    @Override
    public void onTokenExpired(boolean forced, String title, String message) {
        // All three arguments are fixed in the command, so a later apply shows the same title and
        // message.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(forced, title, message);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView view : this.mViews) {
            // Each attached view gets the same three values that were stored in the command.
            view.onTokenExpired(forced, title, message);
        }

        // As in every method here, afterApply runs only when views were present and called.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }
}
