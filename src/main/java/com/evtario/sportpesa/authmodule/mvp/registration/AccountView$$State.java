/*
 * Acts as the AccountView that a presenter calls, standing between it and the real views of the
 * registration screen. Each view method wraps its arguments in a matching ViewCommand and hands
 * that command to mViewCommands for beforeApply. It then forwards the same call to every view in
 * mViews, and finally hands the command back for afterApply. Each command class keeps the
 * arguments in final fields and repeats the call through apply, so code holding a command can
 * replay it on any AccountView later. The tag and strategy class passed to each command's super
 * constructor set how the command history treats it.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements AccountView by delegation, so each override must keep its interface method's name and
 * arguments. A new interface method needs both an override here and a command class below, or the
 * call will not be recorded.
 */
public class AccountView$$State extends MvpViewState<com.evtario.sportpesa.authmodule.mvp.registration.AccountView> implements com.evtario.sportpesa.authmodule.mvp.registration.AccountView
{
    @Override
    public void onAgreementError()
    {
        // A fresh command is built per call, and this one instance goes to both beforeApply and
        // afterApply, so whatever is recorded at the start is what the history is told about at
        // the end.
        OnAgreementErrorCommand onAgreementErrorCommand = new OnAgreementErrorCommand();
        // beforeApply runs before the view check, so the command reaches the history even when no
        // view is attached. Moving it below the early return would drop every call made while the
        // screen is detached.
        mViewCommands.a(onAgreementErrorCommand).beforeApply(mViewCommands.a, onAgreementErrorCommand);

        // With no view attached the method stops here. The call is only recorded, nothing is
        // delivered, and afterApply is skipped for this command.
        if (hasNotView())
        {
            return;
        }

        // Every attached view gets the arguments directly on this path. The command's apply is not
        // used here, so the direct call and apply must stay in step by hand.
        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.onAgreementError();
        }

        // afterApply runs only once all attached views have received the call, never before
        // delivery and never when the early return was taken.
        mViewCommands.a(onAgreementErrorCommand).afterApply(mViewCommands.a, onAgreementErrorCommand);
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams form)
    {
        // form is passed as a reference into the command and to the views, and nothing here copies
        // it, so later changes to that RegistrationParams object are seen by whatever keeps the
        // command.
        OnRegaFirstStepSuccessCommand onRegaFirstStepSuccessCommand = new OnRegaFirstStepSuccessCommand(form);
        mViewCommands.a(onRegaFirstStepSuccessCommand).beforeApply(mViewCommands.a, onRegaFirstStepSuccessCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.onRegaFirstStepSuccess(form);
        }

        mViewCommands.a(onRegaFirstStepSuccessCommand).afterApply(mViewCommands.a, onRegaFirstStepSuccessCommand);
    }

    @Override
    public void onTokenExpired(boolean extractDelimiters, String jwsPayload, String keyId)
    {
        // All three arguments go into the command unchanged and in the same order as the view call
        // below, so a replayed apply matches this direct call exactly.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(extractDelimiters, jwsPayload, keyId);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.onTokenExpired(extractDelimiters, jwsPayload, keyId);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void setRafikiEnabled(boolean isEnabled)
    {
        // The flag is stored as given, so true and false are each replayed as they were sent.
        SetRafikiEnabledCommand setRafikiEnabledCommand = new SetRafikiEnabledCommand(isEnabled);
        mViewCommands.a(setRafikiEnabledCommand).beforeApply(mViewCommands.a, setRafikiEnabledCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.setRafikiEnabled(isEnabled);
        }

        mViewCommands.a(setRafikiEnabledCommand).afterApply(mViewCommands.a, setRafikiEnabledCommand);
    }

    @Override
    public void showConfirmPwdError(int errorId)
    {
        // errorId is handed straight through with no range check, so any int, zero included,
        // reaches the views and the stored command.
        ShowConfirmPwdErrorCommand showConfirmPwdErrorCommand = new ShowConfirmPwdErrorCommand(errorId);
        mViewCommands.a(showConfirmPwdErrorCommand).beforeApply(mViewCommands.a, showConfirmPwdErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showConfirmPwdError(errorId);
        }

        mViewCommands.a(showConfirmPwdErrorCommand).afterApply(mViewCommands.a, showConfirmPwdErrorCommand);
    }

    @Override
    public void showIdNumberError(int idRes)
    {
        // The value arrives as idRes but is stored in the command's field named errorRes; only the
        // name differs.
        ShowIdNumberErrorCommand showIdNumberErrorCommand = new ShowIdNumberErrorCommand(idRes);
        mViewCommands.a(showIdNumberErrorCommand).beforeApply(mViewCommands.a, showIdNumberErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showIdNumberError(idRes);
        }

        mViewCommands.a(showIdNumberErrorCommand).afterApply(mViewCommands.a, showIdNumberErrorCommand);
    }

    @Override
    public void showLoadingIndicator(boolean shouldShow)
    {
        // The only method here whose command is tagged loadingCommand rather than with its own
        // method name, and the only one using AddToEndSingleByTagStateStrategy.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(shouldShow);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showLoadingIndicator(shouldShow);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean extractDelimiters)
    {
        // The boolean is stored in ShowNotFoundViewCommand under the same name extractDelimiters
        // and passed back by its apply.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(extractDelimiters);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showNotFoundView(extractDelimiters);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showPwdError(int errorId)
    {
        ShowPwdErrorCommand showPwdErrorCommand = new ShowPwdErrorCommand(errorId);
        mViewCommands.a(showPwdErrorCommand).beforeApply(mViewCommands.a, showPwdErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showPwdError(errorId);
        }

        mViewCommands.a(showPwdErrorCommand).afterApply(mViewCommands.a, showPwdErrorCommand);
    }

    @Override
    public void showRafikiError(int errorId)
    {
        ShowRafikiErrorCommand showRafikiErrorCommand = new ShowRafikiErrorCommand(errorId);
        mViewCommands.a(showRafikiErrorCommand).beforeApply(mViewCommands.a, showRafikiErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showRafikiError(errorId);
        }

        mViewCommands.a(showRafikiErrorCommand).afterApply(mViewCommands.a, showRafikiErrorCommand);
    }

    @Override
    public void showRequestError(int errorId)
    {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorId);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showRequestError(errorId);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int msgId)
    {
        // msgId goes unchanged into ShowRequestResponseMessageCommand, an AddToEndStrategy command
        // like most here.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(msgId);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showRequestResponseMessage(msgId);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String jwsPayload, int errorId)
    {
        // Builds ShowRequestUnknownErrorCommand for the String-and-int overload. The int-only
        // overload below uses ShowRequestUnknownError1Command, and both carry the tag
        // showRequestUnknownError.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(jwsPayload, errorId);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showRequestUnknownError(jwsPayload, errorId);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String jwsPayload, int errorId)
    {
        // One of two methods here, with showTemporalyShutdownActivity, whose command uses
        // OneExecutionStateStrategy. Its errorId argument is stored in the command field named
        // keyId.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(jwsPayload, errorId);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showResetPassword(jwsPayload, errorId);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr()
    {
        // A command with no arguments still goes through beforeApply, so the call is recorded even
        // though there is nothing to store.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        // In the com.arellomobile.mvp library, AddToEndStrategy keeps a command in the history,
        // while OneExecutionStateStrategy, used by this command, drops it once it has been
        // applied.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr()
    {
        // No arguments; the command uses AddToEndStrategy, unlike the shutdown command built just
        // above.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    @Override
    public void showUsrError(int idRes)
    {
        // idRes is stored in ShowUsrErrorCommand as errorRes and replayed unchanged.
        ShowUsrErrorCommand showUsrErrorCommand = new ShowUsrErrorCommand(idRes);
        mViewCommands.a(showUsrErrorCommand).beforeApply(mViewCommands.a, showUsrErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showUsrError(idRes);
        }

        mViewCommands.a(showUsrErrorCommand).afterApply(mViewCommands.a, showUsrErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int idRes)
    {
        // The int-only overload of showRequestUnknownError. Its command shares the tag
        // showRequestUnknownError with the two-argument overload, so anything keyed only by tag
        // sees both as one kind of command.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(idRes);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView())
        {
            return;
        }

        for(com.evtario.sportpesa.authmodule.mvp.registration.AccountView view : mViews)
        {
            view.showRequestUnknownError(idRes);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }
    /**
     * Passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class where most commands here pass b_2. The strategy class is chosen
     * per command and is independent of the tag string. Changing it changes how mViewCommands
     * handles this command, not how apply delivers it.
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * Final fields fixed at construction; apply reads them back, so a replayed call gets
         * exactly the values of the first call.
         */
        public final String jwsPayload;
        /**
         * Holds the errorId argument of showResetPassword despite its name.
         */
        public final int keyId;

        /**
         * The parameter order (String, then int) matches showResetPassword, which both the
         * constructor call above and apply depend on.
         */
        public ShowResetPasswordCommand(String jwsPayload, int keyId)
        {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.jwsPayload = jwsPayload;
            this.keyId = keyId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showResetPassword(this.jwsPayload, this.keyId);
        }
    }
    /**
     * No fields: apply has nothing to replay but the call itself.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        public ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }
    /**
     * Tagged with its method name and kept under AddToEndStrategy, while the no-argument shutdown
     * command above uses OneExecutionStateStrategy. Changing the strategy here changes only how
     * the history keeps it.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }
    /**
     * Same shape as ShowUserBlockedErrCommand: no fields, AddToEndStrategy, and a tag equal to the
     * method name.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }
    /**
     * Field order matches the view method's parameters, and apply passes them back in that order;
     * reordering either side swaps the two Strings silently.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        public final boolean extractDelimiters;
        public final String jwsPayload;
        public final String keyId;

        public OnTokenExpiredCommand(boolean extractDelimiters, String jwsPayload, String keyId)
        {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.extractDelimiters = extractDelimiters;
            this.jwsPayload = jwsPayload;
            this.keyId = keyId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.onTokenExpired(this.extractDelimiters, this.jwsPayload, this.keyId);
        }
    }
    /**
     * Holds the single boolean of showNotFoundView; apply sends it back as stored.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        public final boolean extractDelimiters;

        public ShowNotFoundViewCommand(boolean extractDelimiters)
        {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.extractDelimiters = extractDelimiters;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showNotFoundView(this.extractDelimiters);
        }
    }
    /**
     * Its tag is loadingCommand rather than the method name, and its strategy is
     * AddToEndSingleByTagStateStrategy from the common module rather than one from the library.
     * Any other command built with this tag and strategy would share that tag.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * Both true and false are stored as given, so a replay shows or hides the indicator just
         * as the original call did.
         */
        public final boolean shouldShow;

        public ShowLoadingIndicatorCommand(boolean shouldShow)
        {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.shouldShow = shouldShow;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showLoadingIndicator(this.shouldShow);
        }
    }
    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The int given to showRequestResponseMessage, replayed unchanged by apply.
         */
        public final int msgId;

        public ShowRequestResponseMessageCommand(int msgId)
        {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.msgId = msgId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showRequestResponseMessage(this.msgId);
        }
    }
    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The int given to showRequestError; no check is made, so zero or negative values are
         * stored and replayed as they are.
         */
        public final int errorId;

        public ShowRequestErrorCommand(int errorId)
        {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorId = errorId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showRequestError(this.errorId);
        }
    }
    /**
     * Companion of ShowRequestUnknownErrorCommand for the int-only overload. It has the same tag
     * and one int field.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        public final int idRes;

        public ShowRequestUnknownError1Command(int idRes)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.idRes = idRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showRequestUnknownError(this.idRes);
        }
    }
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The two fields mirror the two-argument overload; apply calls that overload, not the
         * int-only one, because it passes a String first.
         */
        public final String jwsPayload;
        public final int errorId;

        public ShowRequestUnknownErrorCommand(String jwsPayload, int errorId)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.jwsPayload = jwsPayload;
            this.errorId = errorId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showRequestUnknownError(this.jwsPayload, this.errorId);
        }
    }
    public class ShowIdNumberErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * Stores the idRes argument of showIdNumberError under the name errorRes.
         */
        public final int errorRes;

        public ShowIdNumberErrorCommand(int errorRes)
        {
            super("showIdNumberError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showIdNumberError(this.errorRes);
        }
    }
    public class SetRafikiEnabledCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * Holds the isEnabled flag of setRafikiEnabled; apply sends it back unchanged.
         */
        public final boolean isRafikiEnabled;

        public SetRafikiEnabledCommand(boolean isRafikiEnabled)
        {
            super("setRafikiEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.isRafikiEnabled = isRafikiEnabled;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.setRafikiEnabled(this.isRafikiEnabled);
        }
    }
    public class OnAgreementErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * No fields; recording it under AddToEndStrategy keeps the bare call itself.
         */
        public OnAgreementErrorCommand()
        {
            super("onAgreementError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.onAgreementError();
        }
    }
    public class OnRegaFirstStepSuccessCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The RegistrationParams reference itself is held, not a copy, so a later apply passes the
         * very object the first call did.
         */
        public final RegistrationParams form;

        public OnRegaFirstStepSuccessCommand(RegistrationParams form)
        {
            super("onRegaFirstStepSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.onRegaFirstStepSuccess(this.form);
        }
    }
    public class ShowRafikiErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The int from showRafikiError, stored as errorRes and replayed unchanged.
         */
        public final int errorRes;

        public ShowRafikiErrorCommand(int errorRes)
        {
            super("showRafikiError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showRafikiError(this.errorRes);
        }
    }
    public class ShowConfirmPwdErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The errorId from showConfirmPwdError, stored as errorRes; it is kept apart from
         * ShowPwdErrorCommand by its own tag.
         */
        public final int errorRes;

        public ShowConfirmPwdErrorCommand(int errorRes)
        {
            super("showConfirmPwdError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showConfirmPwdError(this.errorRes);
        }
    }
    public class ShowPwdErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The errorId from showPwdError, stored as errorRes and passed back to the same view
         * method by apply.
         */
        public final int errorRes;

        public ShowPwdErrorCommand(int errorRes)
        {
            super("showPwdError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showPwdError(this.errorRes);
        }
    }
    public class ShowUsrErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration.AccountView>
    {
        /**
         * The idRes passed to showUsrError, stored as errorRes; like the other int fields it is
         * final and copied into apply's call as is.
         */
        public final int errorRes;

        public ShowUsrErrorCommand(int errorRes)
        {
            super("showUsrError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration.AccountView mvpView)
        {
            mvpView.showUsrError(this.errorRes);
        }
    }
}
