/*
 * Records each TCDialogView call as a command object and forwards it to every attached view, so a
 * call made while no view is attached can be applied later. Every view method follows one order:
 * build a command that holds the arguments, pass it to beforeApply, return if no view is attached,
 * call the method on each view in mViews, then pass the command to afterApply. Each inner command
 * class names a tag and a state strategy in its constructor. Its apply method repeats the original
 * call with the stored arguments.
 */
package com.evtario.sportpesa.authmodule.mvp;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class TCDialogView$$State extends MvpViewState<TCDialogView> implements TCDialogView {
    @Override
    public void onAgreeClick() {
        // The command is built and passed to beforeApply before the view check, so beforeApply
        // sees it even when no view is attached. afterApply runs only after the live calls have
        // been made.
        OnAgreeClickCommand command = new OnAgreeClickCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // With no view attached the method returns here and skips both the live calls and
        // afterApply.
        if (hasNotView()) return;

        // Every attached view receives the same call, in the order in which mViews iterates.
        for(TCDialogView mView : mViews) {
            mView.onAgreeClick();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void onCancelClick() {
        // Same sequence as onAgreeClick; the presenter reaches this method only after a successful
        // logout.
        OnCancelClickCommand command = new OnCancelClickCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.onCancelClick();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void onTokenExpired(boolean z,String msg,String msg2) {
        // The three arguments are captured in the command, so a later apply passes the same flag,
        // title and message.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(z, msg, msg2);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.onTokenExpired(z, msg, msg2);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showLoadingIndicator(boolean z) {
        // Each show or hide call creates its own command, tagged loadingCommand. How an earlier
        // one is treated is decided by AddToEndSingleByTagStateStrategy.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(z);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showLoadingIndicator(z);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showNotFoundView(boolean z) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(z);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showNotFoundView(z);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showRequestError(int i) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showRequestError(i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showRequestResponseMessage(int i) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showRequestResponseMessage(i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showRequestUnknownError(String msg,int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(msg, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showRequestUnknownError(msg, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showResetPassword(String str,int code) {
        // This is one of two view methods here whose command uses OneExecutionStateStrategy
        // instead of an add-to-end strategy.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(str, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showResetPassword(str, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    @Override
    public void showRequestUnknownError(int i) {
        // This int overload has its own command type but shares the tag showRequestUnknownError
        // with the String-and-code overload.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for(TCDialogView mView : mViews) {
            mView.showRequestUnknownError(i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);

    }

    /**
     * Holds the reset-password arguments. The constructor parameter family is stored in email and
     * passed back as the first argument when the command is applied.
     */
    public class ShowResetPasswordCommand extends ViewCommand<TCDialogView> {
        public final String email;
        public final int code;

        public ShowResetPasswordCommand(String family,int code) {
            // Under Moxy's OneExecutionStateStrategy the command is removed after it is applied,
            // so a view attached later does not receive it again.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.email=family;
            this.code=code;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showResetPassword(email, code);
        }
    }


    /**
     * Takes no arguments. It also uses OneExecutionStateStrategy, so after it has been applied
     * once it is not replayed to a newly attached view.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<TCDialogView> {


        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showTemporalyShutdownActivity();
        }
    }


    public class ShowUserBlockedErrCommand extends ViewCommand<TCDialogView> {


        public ShowUserBlockedErrCommand() {
            // AddToEndStrategy appends each command and keeps it in the queue, so a newly attached
            // view is sent every blocked-user call made so far.
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showUserBlockedErr();
        }
    }


    public class ShowSelfExcludedErrCommand extends ViewCommand<TCDialogView> {


        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showSelfExcludedErr();
        }
    }


    /**
     * This is an inner, non-static class, so each command holds a reference to its enclosing state
     * as well as the flag, title and message.
     */
    public class OnTokenExpiredCommand extends ViewCommand<TCDialogView> {
        public final boolean flag;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean flag,String title,String message) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.flag=flag;
            this.title=title;
            this.message=message;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.onTokenExpired(flag, title, message);
        }
    }


    public class ShowNotFoundViewCommand extends ViewCommand<TCDialogView> {
        public final boolean show;

        /**
         * The boolean z is kept as show. Under AddToEndStrategy both true and false calls stay
         * queued and are replayed in the order in which they were made.
         */
        public ShowNotFoundViewCommand(boolean z) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show=z;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showNotFoundView(show);
        }
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<TCDialogView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean z) {
            // Unlike every other command here, the tag loadingCommand is not the method name, and
            // the strategy comes from commonmodule rather than Moxy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show=z;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showLoadingIndicator(show);
        }
    }


    public class ShowRequestResponseMessageCommand extends ViewCommand<TCDialogView> {
        public final int errorCode;

        /**
         * Stores the int as errorCode and passes it back unchanged when the command is applied.
         */
        public ShowRequestResponseMessageCommand(int i) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode=i;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showRequestResponseMessage(errorCode);
        }
    }


    public class ShowRequestErrorCommand extends ViewCommand<TCDialogView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode=i;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showRequestError(errorCode);
        }
    }


    public class ShowRequestUnknownError1Command extends ViewCommand<TCDialogView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode=errorCode;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showRequestUnknownError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<TCDialogView> {
        public final String message;
        public final int code;

        /**
         * Uses the same tag as ShowRequestUnknownError1Command. This overload keeps both the
         * message and the code and passes them back together.
         */
        public ShowRequestUnknownErrorCommand(String msg, int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message=msg;
            this.code=code;
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.showRequestUnknownError(message, code);
        }
    }


    /**
     * The presenter fires this after the terms are accepted. AddToEndStrategy keeps it queued, so
     * a view attached later still receives onAgreeClick.
     */
    public class OnAgreeClickCommand extends ViewCommand<TCDialogView> {


        public OnAgreeClickCommand() {
            super("onAgreeClick", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.onAgreeClick();
        }
    }


    /**
     * The presenter fires this after a successful logout. Like onAgreeClick, it stays queued under
     * AddToEndStrategy and is sent to views attached later.
     */
    public class OnCancelClickCommand extends ViewCommand<TCDialogView> {


        public OnCancelClickCommand() {
            super("onCancelClick", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(TCDialogView mView) {
            mView.onCancelClick();
        }
    }



}
