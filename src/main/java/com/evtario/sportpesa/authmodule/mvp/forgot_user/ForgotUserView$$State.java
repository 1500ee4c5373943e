/*
 * Stands between the presenter and the forgot-username views. Each view method builds a command
 * that captures its arguments, lets the command queue record it, and then forwards the call to
 * every attached view. When no view is attached, the call stops after recording, so the queue can
 * replay it later through the command's apply method. Each command class keeps its arguments in
 * final fields and passes a tag and a strategy class, which decide how long it stays queued.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * mViews and mViewCommands come from MvpViewState; the first holds the attached views, and the
 * second holds the recorded commands that every method here feeds.
 */
public class ForgotUserView$$State extends MvpViewState<ForgotUserView> implements ForgotUserView
{
    @Override
    public void onSuccess()
    {
        // The command is built and passed to beforeApply before the attached-view check, so the
        // call is recorded even when no screen is showing.
        OnSuccessCommand onSuccessCommand = new OnSuccessCommand();
        mViewCommands.beforeApply(onSuccessCommand);

        // Returning here skips afterApply for this call, so the strategy's post-run step waits
        // until a view actually receives the command.
        if (hasNotView()) return;

        // Calls go to the view interface directly rather than through apply; the command object
        // only serves the queue here.
        for(ForgotUserView view : mViews)
        {
            view.onSuccess();
        }

        // afterApply lets the strategy drop or keep the command once every attached view has run
        // it.
        mViewCommands.afterApply(onSuccessCommand);
    }

    @Override
    public void onTokenExpired(boolean isExpired, String error, String message)
    {
        // All three values are captured now, so a replay to a view that attaches later repeats the
        // same expiry flag and strings.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isExpired, error, message);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.onTokenExpired(isExpired, error, message);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }

    @Override
    public void showError(int str, int str1)
    {
        // The first argument is the title resource and the second the description;
        // ForgotUserPresenter passes 0 as the first on its validation errors.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(str, str1);
        mViewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showError(str, str1);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoadingIndicator(boolean loading)
    {
        // Each show and each hide goes through the same tag, loadingCommand, rather than a tag
        // named after the method.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(loading);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showLoadingIndicator(loading);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showManyAttendsError(int errorRes, int description, int minutes)
    {
        // minutes comes from the parsed server error body on an HTTP 429 and is replayed
        // unchanged.
        ShowManyAttendsErrorCommand showManyAttendsErrorCommand = new ShowManyAttendsErrorCommand(errorRes, description, minutes);
        mViewCommands.beforeApply(showManyAttendsErrorCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showManyAttendsError(errorRes, description, minutes);
        }

        mViewCommands.afterApply(showManyAttendsErrorCommand);
    }

    @Override
    public void showNotFoundView(boolean showNotFoundView)
    {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(showNotFoundView);
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showNotFoundView(showNotFoundView);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    @Override
    public void showRequestError(int str)
    {
        // In ForgotUserPresenter, str is an index from APIError.getIndexOfErrorMessage rather than
        // a string resource.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(str);
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showRequestError(str);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int str)
    {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(str);
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showRequestResponseMessage(str);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String error, int str)
    {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error, str);
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showRequestUnknownError(error, str);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String error, int str)
    {
        // Under OneExecutionStateStrategy, afterApply removes the command once the views have run
        // it, so a view that attaches later does not see it again; if no view was attached, it
        // waits for the first one.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(error, str);
        mViewCommands.beforeApply(showResetPasswordCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showResetPassword(error, str);
        }

        mViewCommands.afterApply(showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr()
    {
        // showSelfExcludedErr and showUserBlockedErr take no arguments, so their commands hold no
        // fields and replay as bare calls.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.beforeApply(showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showSelfExcludedErr();
        }

        mViewCommands.afterApply(showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        // Gets the same one-time delivery as showResetPassword and stores no arguments.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.beforeApply(showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.afterApply(showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.beforeApply(showUserBlockedErrCommand);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showUserBlockedErr();
        }

        mViewCommands.afterApply(showUserBlockedErrCommand);
    }

    @Override
    public void showRequestUnknownError(int str)
    {
        // The int-only overload uses a command class with a 1 suffix so its name does not clash
        // with the command for the String-and-int variant.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(str);
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (hasNotView()) return;

        for(ForgotUserView view : mViews)
        {
            view.showRequestUnknownError(str);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    public class ShowResetPasswordCommand extends ViewCommand<ForgotUserView>
    {
        /**
         * text holds the error string and resId holds the str argument, in the order apply passes
         * them back.
         */
        public final  String text;

        public final  int resId;

        public ShowResetPasswordCommand(String error, int str)
        {
            // Uses OneExecutionStateStrategy, as does ShowTemporalyShutdownActivityCommand. The loading command has its
            // own strategy, and every other command uses AddToEndStrategy.
            super("showResetPassword", OneExecutionStateStrategy.class);
            text = error;
            resId = str;
        }

        /**
         * apply is the replay path the queue uses; it repeats the call with the values stored at
         * construction.
         */
        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showResetPassword(text, resId);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ForgotUserView>
    {
        public ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ForgotUserView>
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<ForgotUserView>
    {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<ForgotUserView>
    {
        public final  boolean isExpired;

        public final  String error;

        public final  String message;

        public OnTokenExpiredCommand(boolean isExpired, String error, String message)
        {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isExpired = isExpired;
            this.error = error;
            this.message = message;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.onTokenExpired(isExpired, error, message);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<ForgotUserView>
    {
        public final  boolean showNotFoundView;

        public ShowNotFoundViewCommand(boolean showNotFoundView)
        {
            super("showNotFoundView", AddToEndStrategy.class);
            this.showNotFoundView = showNotFoundView;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showNotFoundView(showNotFoundView);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ForgotUserView>
    {
        public final  boolean loading;

        public ShowLoadingIndicatorCommand(boolean loading)
        {
            // The tag differs from the method name, so any code that looks this command up by tag
            // must use loadingCommand.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showLoadingIndicator(loading);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ForgotUserView>
    {
        public final  int str;

        public ShowRequestResponseMessageCommand(int str)
        {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showRequestResponseMessage(str);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<ForgotUserView>
    {
        public final  int str;

        public ShowRequestErrorCommand(int str)
        {
            super("showRequestError", AddToEndStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showRequestError(str);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<ForgotUserView>
    {
        public final  int str;

        public ShowRequestUnknownError1Command(int str)
        {
            // Shares the tag showRequestUnknownError with ShowRequestUnknownErrorCommand, so the
            // two overloads cannot be told apart by tag.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.str = str;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showRequestUnknownError(str);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<ForgotUserView>
    {
        public final  String error;

        public final  int str;

        public ShowRequestUnknownErrorCommand(String error, int str)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
            this.str = str;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showRequestUnknownError(error, str);
        }
    }

    public class ShowManyAttendsErrorCommand extends ViewCommand<ForgotUserView>
    {
        public final  int errorRes;

        public final  int description;

        /**
         * The server-provided wait in minutes, kept as a plain int for replay.
         */
        public final  int minutes;

        public ShowManyAttendsErrorCommand(int errorRes, int description, int minutes)
        {
            super("showManyAttendsError", AddToEndStrategy.class);
            this.errorRes = errorRes;
            this.description = description;
            this.minutes = minutes;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showManyAttendsError(errorRes, description, minutes);
        }
    }

    public class OnSuccessCommand extends ViewCommand<ForgotUserView>
    {
        public OnSuccessCommand()
        {
            // Carries no data; a replay just repeats the success callback.
            super("onSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.onSuccess();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ForgotUserView>
    {
        public final  int errorRes;

        public final  int errorResDesc;

        /**
         * Renames the positional str and str1 to errorRes and errorResDesc, and apply passes them
         * back in that order.
         */
        public ShowErrorCommand(int str, int str1)
        {
            super("showError", AddToEndStrategy.class);
            errorRes = str;
            errorResDesc = str1;
        }

        @Override
        public void apply(ForgotUserView mvpView)
        {
            mvpView.showError(errorRes, errorResDesc);
        }
    }
}
