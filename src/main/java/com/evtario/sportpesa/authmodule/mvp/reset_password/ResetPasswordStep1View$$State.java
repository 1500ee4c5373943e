/*
 * Records each call a presenter makes on ResetPasswordStep1View as a command object, and forwards
 * the call to whatever views are attached. Each public method builds its matching nested command
 * and hands it to the strategy that command names, so the shared mViewCommands.state can be
 * updated. If no view is attached it returns early; otherwise it calls the same method on each
 * view in mViews and lets the strategy finish. The nested commands keep their arguments in final
 * fields and repeat the call through apply, so a view attached later can be brought up to date
 * from the recorded state.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class ResetPasswordStep1View$$State extends MvpViewState<ResetPasswordStep1View> implements ResetPasswordStep1View {

    @Override
    public void configureView() {
        ConfigureViewCommand configureViewCommand = new ConfigureViewCommand();
        // The strategy is looked up from the class the command passed to its constructor. Calling
        // beforeApply before the view check records the command in the shared state even when no
        // view is attached, which is how it can still reach a view attached later.
        mViewCommands.getStateStrategy(configureViewCommand).beforeApply(mViewCommands.state, configureViewCommand);

        // Returning here also skips afterApply, so a one-shot command stays in the state until a
        // view is attached and receives it.
        if (hasNotView()) return;

        // Each attached view gets the call directly, in mViews iteration order; with two views
        // attached, both run configureView once.
        for (ResetPasswordStep1View view : mViews) {
            view.configureView();
        }

        // afterApply runs only after every view has been called; with OneExecutionStateStrategy
        // this is where a delivered command leaves the state so it is not replayed.
        mViewCommands.getStateStrategy(configureViewCommand).afterApply(mViewCommands.state, configureViewCommand);
    }

    @Override
    public void showErr(int title, int desc) {
        // Both values are stored in the command, so a view attached later receives the same title
        // and desc pair through apply.
        ShowErrCommand showErrCommand = new ShowErrCommand(title, desc);
        mViewCommands.getStateStrategy(showErrCommand).beforeApply(mViewCommands.state, showErrCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showErr(title, desc);
        }

        mViewCommands.getStateStrategy(showErrCommand).afterApply(mViewCommands.state, showErrCommand);
    }

    @Override
    public void resendCalledSuccessfully() {
        // No arguments are stored; if no view is attached, the command waits in the state and the
        // call is repeated once on attach.
        ResendCalledSuccessfullyCommand resendCalledSuccessfullyCommand = new ResendCalledSuccessfullyCommand();
        mViewCommands.getStateStrategy(resendCalledSuccessfullyCommand).beforeApply(mViewCommands.state, resendCalledSuccessfullyCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.resendCalledSuccessfully();
        }

        mViewCommands.getStateStrategy(resendCalledSuccessfullyCommand).afterApply(mViewCommands.state, resendCalledSuccessfullyCommand);
    }

    @Override
    public void showCustomerCareError() {
        ShowCustomerCareErrorCommand showCustomerCareErrorCommand = new ShowCustomerCareErrorCommand();
        mViewCommands.getStateStrategy(showCustomerCareErrorCommand).beforeApply(mViewCommands.state, showCustomerCareErrorCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showCustomerCareError();
        }

        mViewCommands.getStateStrategy(showCustomerCareErrorCommand).afterApply(mViewCommands.state, showCustomerCareErrorCommand);
    }

    @Override
    public void onResetPwdStep1Success(ResetPasswordParams form) {
        // The form reference is stored as is, not copied, so a later replay passes the same
        // ResetPasswordParams object, including any changes made to it in the meantime.
        OnResetPwdStep1SuccessCommand onResetPwdStep1SuccessCommand = new OnResetPwdStep1SuccessCommand(form);
        mViewCommands.getStateStrategy(onResetPwdStep1SuccessCommand).beforeApply(mViewCommands.state, onResetPwdStep1SuccessCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.onResetPwdStep1Success(form);
        }

        mViewCommands.getStateStrategy(onResetPwdStep1SuccessCommand).afterApply(mViewCommands.state, onResetPwdStep1SuccessCommand);
    }

    @Override
    public void showDoesntExistUserError() {
        ShowDoesntExistUserErrorCommand showDoesntExistUserErrorCommand = new ShowDoesntExistUserErrorCommand();
        mViewCommands.getStateStrategy(showDoesntExistUserErrorCommand).beforeApply(mViewCommands.state, showDoesntExistUserErrorCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showDoesntExistUserError();
        }

        mViewCommands.getStateStrategy(showDoesntExistUserErrorCommand).afterApply(mViewCommands.state, showDoesntExistUserErrorCommand);
    }

    @Override
    public void showPinErr() {
        ShowPinErrCommand showPinErrCommand = new ShowPinErrCommand();
        mViewCommands.getStateStrategy(showPinErrCommand).beforeApply(mViewCommands.state, showPinErrCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showPinErr();
        }

        mViewCommands.getStateStrategy(showPinErrCommand).afterApply(mViewCommands.state, showPinErrCommand);
    }

    @Override
    public void showIdNumberErr(int errorRes) {
        // errorRes is passed unchanged to each view and kept in the command for replay; a phone
        // error uses a separate command and tag.
        ShowIdNumberErrCommand showIdNumberErrCommand = new ShowIdNumberErrCommand(errorRes);
        mViewCommands.getStateStrategy(showIdNumberErrCommand).beforeApply(mViewCommands.state, showIdNumberErrCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showIdNumberErr(errorRes);
        }

        mViewCommands.getStateStrategy(showIdNumberErrCommand).afterApply(mViewCommands.state, showIdNumberErrCommand);
    }

    @Override
    public void showPhoneErr(int errorRes) {
        ShowPhoneErrCommand showPhoneErrCommand = new ShowPhoneErrCommand(errorRes);
        mViewCommands.getStateStrategy(showPhoneErrCommand).beforeApply(mViewCommands.state, showPhoneErrCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showPhoneErr(errorRes);
        }

        mViewCommands.getStateStrategy(showPhoneErrCommand).afterApply(mViewCommands.state, showPhoneErrCommand);
    }

    @Override
    public void onTokenExpired(boolean logout, String token, String message) {
        // The logout flag, token and message are all held in the command until delivery, so with
        // no view attached all three remain in the recorded state.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(logout, token, message);
        mViewCommands.getStateStrategy(onTokenExpiredCommand).beforeApply(mViewCommands.state, onTokenExpiredCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.onTokenExpired(logout, token, message);
        }

        mViewCommands.getStateStrategy(onTokenExpiredCommand).afterApply(mViewCommands.state, onTokenExpiredCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Unlike most methods here, this one's command is handled by
        // AddToEndSingleByTagStateStrategy, so what stays recorded between calls with true and
        // false is decided by that strategy together with the command's tag.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).beforeApply(mViewCommands.state, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).afterApply(mViewCommands.state, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // One command type covers both showing and hiding; each call is still a separate one-shot
        // command, so a true followed by a false reaches the view as two calls.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.getStateStrategy(showNotFoundViewCommand).beforeApply(mViewCommands.state, showNotFoundViewCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.getStateStrategy(showNotFoundViewCommand).afterApply(mViewCommands.state, showNotFoundViewCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).beforeApply(mViewCommands.state, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showRequestResponseMessage(messageRes);
        }

        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).afterApply(mViewCommands.state, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestError(int errorRes) {
        // Same flow as the other one-shot errors: recorded, delivered to every attached view, then
        // released by the strategy.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorRes);
        mViewCommands.getStateStrategy(showRequestErrorCommand).beforeApply(mViewCommands.state, showRequestErrorCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showRequestError(errorRes);
        }

        mViewCommands.getStateStrategy(showRequestErrorCommand).afterApply(mViewCommands.state, showRequestErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // This overload uses ShowRequestUnknownError1Command because two nested classes cannot
        // share a name; the command carries the same tag as the two-argument variant.
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).beforeApply(mViewCommands.state, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).afterApply(mViewCommands.state, showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestUnknownError(String message, int errorRes) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorRes);
        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).beforeApply(mViewCommands.state, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showRequestUnknownError(message, errorRes);
        }

        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).afterApply(mViewCommands.state, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String text, int resId) {
        // ShowResetPasswordCommand uses AddToEndStrategy, so unlike the one-shot errors it stays
        // in the state after delivery. It is applied again to any view that attaches later.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(text, resId);
        mViewCommands.getStateStrategy(showResetPasswordCommand).beforeApply(mViewCommands.state, showResetPasswordCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showResetPassword(text, resId);
        }

        mViewCommands.getStateStrategy(showResetPasswordCommand).afterApply(mViewCommands.state, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).beforeApply(mViewCommands.state, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).afterApply(mViewCommands.state, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Also recorded with AddToEndStrategy, so a view attached later receives
        // showTemporalyShutdownActivity again.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.state, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.state, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // One-shot like the other account errors, with nothing to store.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.getStateStrategy(showUserBlockedErrCommand).beforeApply(mViewCommands.state, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for (ResetPasswordStep1View view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.getStateStrategy(showUserBlockedErrCommand).afterApply(mViewCommands.state, showUserBlockedErrCommand);
    }

    /**
     * Each nested command passes a tag and a strategy class to ViewCommand. Here the tag equals
     * the method name, and OneExecutionStateStrategy makes the command a single event rather than
     * lasting state.
     */
    public class ConfigureViewCommand extends ViewCommand<ResetPasswordStep1View> {
        public ConfigureViewCommand() {
            super("configureView", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.configureView();
        }
    }

    public class ShowErrCommand extends ViewCommand<ResetPasswordStep1View> {
        /**
         * title and desc are final and set once in the constructor, so a queued command cannot be
         * altered before it is replayed.
         */
        public final int title;
        public final int desc;

        public ShowErrCommand(int title, int desc) {
            super("showErr", OneExecutionStateStrategy.class);
            this.title = title;
            this.desc = desc;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showErr(title, desc);
        }
    }

    public class ResendCalledSuccessfullyCommand extends ViewCommand<ResetPasswordStep1View> {
        /**
         * A parameterless one-shot command; its only job is to repeat the call on a view.
         */
        public ResendCalledSuccessfullyCommand() {
            super("resendCalledSuccessfully", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.resendCalledSuccessfully();
        }
    }

    public class ShowCustomerCareErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        public ShowCustomerCareErrorCommand() {
            super("showCustomerCareError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showCustomerCareError();
        }
    }

    public class OnResetPwdStep1SuccessCommand extends ViewCommand<ResetPasswordStep1View> {
        /**
         * Holds the reference given to onResetPwdStep1Success; the same object reaches every
         * attached view and any later replay.
         */
        public final ResetPasswordParams form;

        public OnResetPwdStep1SuccessCommand(ResetPasswordParams form) {
            super("onResetPwdStep1Success", OneExecutionStateStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.onResetPwdStep1Success(form);
        }
    }

    public class ShowDoesntExistUserErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        public ShowDoesntExistUserErrorCommand() {
            super("showDoesntExistUserError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showDoesntExistUserError();
        }
    }

    public class ShowPinErrCommand extends ViewCommand<ResetPasswordStep1View> {
        public ShowPinErrCommand() {
            super("showPinErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showPinErr();
        }
    }

    public class ShowIdNumberErrCommand extends ViewCommand<ResetPasswordStep1View> {
        /**
         * Kept with the command so a replay passes the same resource value the presenter supplied.
         */
        public final int errorRes;

        public ShowIdNumberErrCommand(int errorRes) {
            super("showIdNumberErr", OneExecutionStateStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showIdNumberErr(errorRes);
        }
    }

    public class ShowPhoneErrCommand extends ViewCommand<ResetPasswordStep1View> {
        public final int errorRes;

        public ShowPhoneErrCommand(int errorRes) {
            super("showPhoneErr", OneExecutionStateStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showPhoneErr(errorRes);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<ResetPasswordStep1View> {
        /**
         * Replay passes the three values back in their original order: logout, token, then
         * message.
         */
        public final boolean logout;
        public final String token;
        public final String message;

        public OnTokenExpiredCommand(boolean logout, String token, String message) {
            super("onTokenExpired", OneExecutionStateStrategy.class);
            this.logout = logout;
            this.token = token;
            this.message = message;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.onTokenExpired(logout, token, message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ResetPasswordStep1View> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag is 'loadingCommand' rather than the method name, unlike every other command
            // here. Together with AddToEndSingleByTagStateStrategy, it decides how repeated
            // loading calls are kept in the state.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<ResetPasswordStep1View> {
        /**
         * Stores the flag so a replay shows or hides the view exactly as the original call did.
         */
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ResetPasswordStep1View> {
        /**
         * messageRes is stored unchanged and handed back to the view on apply.
         */
        public final int messageRes;

        public ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", OneExecutionStateStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestResponseMessage(messageRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        public final int errorRes;

        public ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", OneExecutionStateStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestError(errorRes);
        }
    }

    /**
     * Tagged showRequestUnknownError like ShowRequestUnknownErrorCommand, so the two overloads
     * share one tag while staying distinct classes; apply calls the one-argument overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ResetPasswordStep1View> {
        public final int errorRes;

        public ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<ResetPasswordStep1View> {
        public final String message;
        public final int errorRes;

        public ShowRequestUnknownErrorCommand(String message, int errorRes) {
            // Same tag as the one-argument variant; apply calls the two-argument overload with
            // message first, then errorRes.
            super("showRequestUnknownError", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorRes = errorRes;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showRequestUnknownError(message, errorRes);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<ResetPasswordStep1View> {
        public final String text;
        public final int resId;

        public ShowResetPasswordCommand(String text, int resId) {
            // AddToEndStrategy keeps the command after delivery, so each call adds another entry,
            // and all of them are replayed in order to a view attached later.
            super("showResetPassword", AddToEndStrategy.class);
            this.text = text;
            this.resId = resId;
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showResetPassword(text, resId);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<ResetPasswordStep1View> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ResetPasswordStep1View> {
        public ShowTemporalyShutdownActivityCommand() {
            // Also AddToEndStrategy and without arguments, so repeated calls add identical entries
            // that are all replayed.
            super("showTemporalyShutdownActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ResetPasswordStep1View> {
        public ShowUserBlockedErrCommand() {
            // One-shot like the other error commands: it is applied to the attached views and then
            // dropped, or held until a view attaches.
            super("showUserBlockedErr", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetPasswordStep1View mvpView) {
            mvpView.showUserBlockedErr();
        }
    }
}
