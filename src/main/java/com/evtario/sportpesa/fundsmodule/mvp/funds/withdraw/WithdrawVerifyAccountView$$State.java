/*
 * Records every WithdrawVerifyAccountView call made through the presenter's view state and
 * forwards it to the attached views. Each method wraps its arguments in a ViewCommand subclass and
 * passes it to that command's strategy through beforeApply. Then, only when a view is attached, it
 * calls the same method on every attached view and finally calls afterApply. Because beforeApply
 * runs before the attached-view check, the strategy sees every command, even when no view is
 * attached. Moxy can therefore replay the kept commands to a view that attaches later.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class WithdrawVerifyAccountView$$State extends MvpViewState<WithdrawVerifyAccountView> implements WithdrawVerifyAccountView {
    /**
     * Success result from confirmWithdraw. Under AddToEndSingleStrategy the newest command of this
     * class is kept, so a view that attaches after the response still receives the description.
     */
    @Override
    public void onRequestedSuccessfully(String description) {
        OnRequestedSuccessfullyCommand onRequestedSuccessfullyCommand = new OnRequestedSuccessfullyCommand(description);
        mViewCommands.a(onRequestedSuccessfullyCommand).beforeApply(mViewCommands.a, onRequestedSuccessfullyCommand);


        // With no view attached, the command stays only as beforeApply left it; the loop and
        // afterApply are both skipped.
        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.onRequestedSuccessfully(description);
        }

        // afterApply runs only after every attached view has been called. AddToEndSingleStrategy
        // does nothing here, while OneExecutionStateStrategy uses this step to drop the command so
        // it is not replayed.
        mViewCommands.a(onRequestedSuccessfullyCommand).afterApply(mViewCommands.a, onRequestedSuccessfullyCommand);
    }

    /**
     * All three arguments are captured, so a replay repeats the exact call with the same
     * endSession flag, request type and parameters.
     */
    @Override
    public void onTokenExpired(boolean endSession, String requestType, String requestParams) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(endSession, requestType, requestParams);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.onTokenExpired(endSession, requestType, requestParams);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * Used by confirmWithdraw for any non-zero response code. Only the latest message is kept for
     * replay, so two quick failures leave just the second one.
     */
    @Override
    public void showErrorMsg(String description) {
        ShowErrorMsgCommand showErrorMsgCommand = new ShowErrorMsgCommand(description);
        mViewCommands.a(showErrorMsgCommand).beforeApply(mViewCommands.a, showErrorMsgCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showErrorMsg(description);
        }

        mViewCommands.a(showErrorMsgCommand).afterApply(mViewCommands.a, showErrorMsgCommand);
    }

    /**
     * confirmWithdraw calls this with true on subscribe and false on termination. Both calls build
     * the same command class, so the strategy given by ShowLoadingIndicatorCommand decides which
     * one a re-attached view receives.
     */
    @Override
    public void showLoadingIndicator(boolean isLoading) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(isLoading);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showLoadingIndicator(isLoading);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    /**
     * The hasWaEnabled flag is stored in the command, so a replay shows the same variant of the
     * not-found view.
     */
    @Override
    public void showNotFoundView(boolean hasWaEnabled) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(hasWaEnabled);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showNotFoundView(hasWaEnabled);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    /**
     * Only the request id travels with the command; turning it into text is left to the view.
     */
    @Override
    public void showRequestError(int requestId) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(requestId);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showRequestError(requestId);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    /**
     * Follows the same record, forward and afterApply sequence as showRequestError, with its own
     * command class, so each keeps its own latest call.
     */
    @Override
    public void showRequestResponseMessage(int requestId) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(requestId);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showRequestResponseMessage(requestId);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    /**
     * This is the two-argument overload. Its command class is distinct from the one-argument form,
     * although both use the same tag.
     */
    @Override
    public void showRequestUnknownError(String errorMsg, int errCode) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMsg, errCode);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showRequestUnknownError(errorMsg, errCode);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * Under OneExecutionStateStrategy, a call made while no view is attached waits for the next
     * view. Once it has been delivered, afterApply removes it, so the reset prompt is shown only
     * once.
     */
    @Override
    public void showResetPassword(String description, int req_id) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(description, req_id);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showResetPassword(description, req_id);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    /**
     * No arguments, so every call records an identical command and only the newest is kept.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * One-shot: with OneExecutionStateStrategy the shutdown screen opens once and is not reopened
     * when the view is recreated.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * Like showSelfExcludedErr: no arguments, and only the newest command is kept for replay.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * One-argument overload of showRequestUnknownError, recorded as
     * ShowRequestUnknownError1Command so that it is not confused with the two-argument command.
     */
    @Override
    public void showRequestUnknownError(int requestId) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(requestId);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);


        if (hasNotView()) return;

        for (WithdrawVerifyAccountView mView : mViews) {
            mView.showRequestUnknownError(requestId);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * Uses OneExecutionStateStrategy as its strategy, as does ShowTemporalyShutdownActivityCommand. Every other command
     * here uses AddToEndSingleStrategy, except the loading command.
     */
    public class ShowResetPasswordCommand extends ViewCommand<WithdrawVerifyAccountView> {
        /**
         * arg0 and arg1 hold description and req_id, in call order.
         */
        public final String arg0;

        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1) {
            super("showResetPassword", OneExecutionStateStrategy.class);

            this.arg0 = arg0;

            this.arg1 = arg1;
        }

        /**
         * Repeats the captured call on the given view. It runs when a view attaches while this
         * command is still kept.
         */
        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showResetPassword(arg0,arg1);

        }
    }

    /**
     * Carries no arguments; its strategy makes it fire once and then drop out of the replay list.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showTemporalyShutdownActivity();

        }
    }

    /**
     * No state to capture; apply simply repeats the blocked-user call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showUserBlockedErr();

        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);

        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showSelfExcludedErr();

        }
    }

    /**
     * arg0, arg1 and arg2 are endSession, requestType and requestParams, in that order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public final boolean arg0;

        public final String arg1;

        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            super("onTokenExpired", AddToEndSingleStrategy.class);

            this.arg0 = arg0;

            this.arg1 = arg1;

            this.arg2 = arg2;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            // Arguments are replayed in the same positions they were captured in, so the field
            // order must match the method's parameter order.
            mvpView.onTokenExpired(arg0,arg1,arg2);

        }
    }

    /**
     * arg0 is the hasWaEnabled flag passed to showNotFoundView.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", AddToEndSingleStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showNotFoundView(arg0);

        }
    }

    /**
     * Its tag is "loadingCommand" rather than its method name, and its strategy class comes from
     * the common module instead of the Moxy defaults used by the other commands.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showLoadingIndicator(arg0);

        }
    }

    /**
     * arg0 is the request id passed to showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", AddToEndSingleStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showRequestResponseMessage(arg0);

        }
    }

    /**
     * arg0 is the request id passed to showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0) {
            super("showRequestError", AddToEndSingleStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showRequestError(arg0);

        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand. Its apply
     * calls the one-argument overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<WithdrawVerifyAccountView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showRequestUnknownError(arg0);

        }
    }

    /**
     * Holds the message in arg0 and the error code in arg1, and its apply calls the two-argument
     * overload.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public final String arg0;

        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);

            this.arg0 = arg0;

            this.arg1 = arg1;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showRequestUnknownError(arg0,arg1);

        }
    }

    public class ShowErrorMsgCommand extends ViewCommand<WithdrawVerifyAccountView> {
        /**
         * Unlike most commands here, the field keeps the parameter's name, description.
         */
        public final String description;

        public ShowErrorMsgCommand(String description) {
            super("showErrorMsg", AddToEndSingleStrategy.class);

            this.description = description;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.showErrorMsg(description);

        }
    }

    /**
     * Built for each successful confirmWithdraw response and replayed with the server's
     * description.
     */
    public class OnRequestedSuccessfullyCommand extends ViewCommand<WithdrawVerifyAccountView> {
        public final String description;

        public OnRequestedSuccessfullyCommand(String description) {
            super("onRequestedSuccessfully", AddToEndSingleStrategy.class);

            this.description = description;
        }

        @Override
        public void apply(WithdrawVerifyAccountView mvpView) {
            mvpView.onRequestedSuccessfully(description);

        }
    }
}
