/*
 * Records each RegistrationView call as a ViewCommand and forwards it to every view in mViews.
 * Each interface method builds a command holding its arguments and passes it through the command's
 * strategy with beforeApply. It then calls the same method on each attached view, unless
 * hasNotView() is true, and finishes with afterApply. The nested command classes fix a tag and a
 * strategy class in their constructors. Their apply methods replay the stored arguments on one
 * view, so a call made while no view is attached can still reach a view later.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    @Override
    public void onTokenExpired(boolean flag, String text, String extraText) {
        // The command is built before any view check, so its arguments are captured even when no
        // view is attached; every method below follows this same sequence.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(flag, text, extraText);
        // beforeApply runs whether or not a view is attached, so the command's strategy sees every
        // call, including those made while the screen is away.
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        // With no view attached the method ends here: no view is called and afterApply is skipped,
        // leaving the command only with what beforeApply did.
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.onTokenExpired(flag, text, extraText);
            }
            // afterApply comes only after the loop has delivered the call; under Moxy's
            // OneExecutionStateStrategy this is the point where the command stops being kept for
            // later views.
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // This is the only method whose command uses the tag "loadingCommand" instead of its own
        // method name; see ShowLoadingIndicatorCommand.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showLoadingIndicator(show);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showNotFoundView(show);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showRequestError(errorCode);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageId);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showRequestResponseMessage(messageId);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, code);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showRequestUnknownError(message, code);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showResetPassword(String text, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(text, code);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showResetPassword(text, code);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showSelfExcludedErr();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showTemporalyShutdownActivity();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showUserBlockedErr();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    /**
     * Single-argument overload of showRequestUnknownError; it gets its own command class,
     * ShowRequestUnknownError1Command, so the call replays with the right overload.
     */
    @Override
    public void showRequestUnknownError(int code) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(code);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (RegistrationView view : this.mViews) {
                view.showRequestUnknownError(code);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<RegistrationView> {
        public final String text;
        public final int code;

        public ShowResetPasswordCommand(String text, int code) {
            // OneExecutionStateStrategy: the call reaches the views once and is not replayed to a
            // view that attaches later.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.text = text;
            this.code = code;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showResetPassword(text, code);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<RegistrationView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Same one-shot strategy as ShowResetPasswordCommand.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<RegistrationView> {
        public ShowUserBlockedErrCommand() {
            // AddToEndStrategy keeps each instance queued in arrival order, so two calls mean two
            // replays to a view that attaches later.
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegistrationView view) {
            view.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<RegistrationView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RegistrationView view) {
            view.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<RegistrationView> {
        public final boolean flag;
        public final String text;
        public final String extraText;

        public OnTokenExpiredCommand(boolean flag, String text, String extraText) {
            // Add-to-end as well, so every token-expiry call is kept with all three of its
            // arguments.
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.text = text;
            this.extraText = extraText;
        }

        @Override
        public void apply(RegistrationView view) {
            view.onTokenExpired(flag, text, extraText);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            // Both true and false calls are queued; after showNotFoundView(true) then
            // showNotFoundView(false), a reattached view replays both in order and ends with
            // false.
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<RegistrationView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag is "loadingCommand", not the method name, and the strategy is
            // AddToEndSingleByTagStateStrategy from commonmodule rather than one of the Moxy
            // strategies used by every other command here.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showLoadingIndicator(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<RegistrationView> {
        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId) {
            // Stores only the message id; the view turns it into text.
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showRequestResponseMessage(messageId);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<RegistrationView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            // Queued add-to-end like the other error commands, so repeated errors are each
            // replayed.
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showRequestError(errorCode);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<RegistrationView> {
        public final int code;

        public ShowRequestUnknownError1Command(int code) {
            // Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand; the
            // two differ only in class and in the arguments they carry.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showRequestUnknownError(code);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<RegistrationView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(RegistrationView view) {
            // Calls the two-argument overload, unlike ShowRequestUnknownError1Command.
            view.showRequestUnknownError(message, code);
        }
    }
}
