/*
 * Records each UserBalanceView call as a command and forwards it to the views currently attached,
 * so the presenter can call its view state whether or not a view exists. Every interface method
 * follows the same order: build the command, call its strategy's beforeApply, return when
 * hasNotView() is true, call the same method on each view in mViews, then call afterApply. Each
 * nested command class keeps the call's arguments and repeats the call in apply(view). Its
 * constructor passes a tag and a strategy class that govern how the command is kept.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.Iterator;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements UserBalanceView itself, so every view method the presenter calls lands here first
 * instead of on a real view.
 */
public class UserBalanceView$$State extends MvpViewState<UserBalanceView> implements UserBalanceView
{

    public UserBalanceView$$State()
    {
    }

    public void onTokenExpired(boolean isCleared, String errorMessage, String errorCode)
    {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isCleared, errorMessage, errorCode);
        // The strategy's beforeApply runs ahead of the view check below, so the command reaches
        // its strategy even when no view is attached; every method in this class keeps that order.
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

        // With no view, the method returns here and afterApply is skipped, so only beforeApply has
        // seen this command.
        if(this.hasNotView())
        {
            return;
        }

        // Each view receives a direct method call with the original arguments; the command's apply
        // is not used on this path.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.onTokenExpired(isCleared, errorMessage, errorCode);
        }

        // afterApply runs once, after the loop has reached every attached view, not once per view.
        this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * balance is already a formatted string, because UserBalancePresenter passes
     * MoneyUtils.getMoneyFormat output; it is stored as SetBalanceCommand.moneyFormat alongside
     * currency.
     */
    public void setBalance(String balance, String currency)
    {
        SetBalanceCommand setBalanceCommand = new SetBalanceCommand(balance, currency);
        this.mViewCommands.a(setBalanceCommand).beforeApply(this.mViewCommands.a, setBalanceCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            // Each view gets the same two strings; nothing is reformatted here.
            view.setBalance(balance, currency);
        }

        this.mViewCommands.a(setBalanceCommand).afterApply(this.mViewCommands.a, setBalanceCommand);
    }

    /**
     * UserBalancePresenter.getBalance calls this with true on subscribe and with false when the
     * stream completes or fails, and both calls build commands under the shared loadingCommand
     * tag.
     */
    public void showLoadingIndicator(boolean showProgress)
    {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(showProgress);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showLoadingIndicator(showProgress);
        }

        // Runs even when showProgress is false, so the hide call goes through the same strategy
        // hooks as the show call.
        this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
    }

    /**
     * Each call, true or false, builds a new ShowNotFoundViewCommand under AddToEndStrategy rather
     * than the loading command's strategy.
     */
    public void showNotFoundView(boolean show)
    {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showNotFoundView(show);
        }

        this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
    }

    /**
     * errorCode is an int passed through as it is; ShowRequestErrorCommand stores it for apply.
     */
    public void showRequestError(int errorCode)
    {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showRequestError(errorCode);
        }

        this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
    }

    /**
     * messageId is forwarded unchanged to each view and kept in ShowRequestResponseMessageCommand.
     */
    public void showRequestResponseMessage(int messageId)
    {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageId);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showRequestResponseMessage(messageId);
        }

        this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
    }

    /**
     * This two-argument overload and the int-only one below share the tag showRequestUnknownError
     * but build different command classes, so each apply still reaches its matching overload.
     */
    public void showRequestUnknownError(String message, int errorResId)
    {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorResId);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showRequestUnknownError(message, errorResId);
        }

        this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * The argument names differ from the command's fields: errorMessage becomes message and
     * errorCode becomes code.
     */
    public void showResetPassword(String errorMessage, int errorCode)
    {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(errorMessage, errorCode);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showResetPassword(errorMessage, errorCode);
        }

        this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
    }

    /**
     * Takes no arguments, so the command carries nothing but its tag and strategy.
     */
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showSelfExcludedErr();
        }

        this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * One of the two calls whose command uses OneExecutionStateStrategy; the other is
     * showResetPassword.
     */
    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * A no-argument call like showSelfExcludedErr, also under AddToEndStrategy.
     */
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showUserBlockedErr();
        }

        this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * The int-only overload builds ShowRequestUnknownError1Command, whose field is named errorCode
     * although the parameter here is unknownErrorMessageId.
     */
    public void showRequestUnknownError(int unknownErrorMessageId)
    {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(unknownErrorMessageId);
        this.mViewCommands.a(showRequestUnknownError1Command).beforeApply(this.mViewCommands.a, showRequestUnknownError1Command);

        if(this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            UserBalanceView view = (UserBalanceView)iterator.next();
            view.showRequestUnknownError(unknownErrorMessageId);
        }

        this.mViewCommands.a(showRequestUnknownError1Command).afterApply(this.mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * Holds the reset-password message and code; apply passes them back in the order
     * showResetPassword expects.
     */
    public class ShowResetPasswordCommand extends ViewCommand<UserBalanceView>
    {

        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code)
        {
            // Passes OneExecutionStateStrategy.class, as ShowTemporalyShutdownActivityCommand does. Every other command
            // except the loading one passes AddToEndStrategy.class.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        public void apply(UserBalanceView view)
        {
            view.showResetPassword(this.message, this.code);
        }
    }

    /**
     * Carries no data, so apply just repeats the call on the given view.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<UserBalanceView>
    {

        public ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        public void apply(UserBalanceView view)
        {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * Command for showUserBlockedErr with no stored arguments; its tag is the method name.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<UserBalanceView>
    {

        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        public void apply(UserBalanceView view)
        {
            view.showUserBlockedErr();
        }
    }

    /**
     * Argument-free command for showSelfExcludedErr, built the same way as the user-blocked one.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<UserBalanceView>
    {

        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        public void apply(UserBalanceView view)
        {
            view.showSelfExcludedErr();
        }
    }

    /**
     * Keeps all three token-expiry values final, so apply repeats exactly what was passed when the
     * command was created.
     */
    public class OnTokenExpiredCommand extends ViewCommand<UserBalanceView>
    {

        public final boolean isCleared;
        public final String errorMessage;
        public final String errorCode;

        public OnTokenExpiredCommand(boolean isCleared, String errorMessage, String errorCode)
        {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isCleared = isCleared;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }

        public void apply(UserBalanceView view)
        {
            view.onTokenExpired(this.isCleared, this.errorMessage, this.errorCode);
        }
    }

    /**
     * Stores the flag, and a later apply repeats showNotFoundView with that same value.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<UserBalanceView>
    {

        public final boolean show;

        public ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        public void apply(UserBalanceView view)
        {
            view.showNotFoundView(this.show);
        }
    }

    /**
     * Its tag is loadingCommand rather than the method name, and it is the only command here that
     * uses AddToEndSingleByTagStateStrategy from the common module.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<UserBalanceView>
    {

        public final boolean showProgress;

        public ShowLoadingIndicatorCommand(boolean showProgress)
        {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.showProgress = showProgress;
        }

        public void apply(UserBalanceView view)
        {
            view.showLoadingIndicator(this.showProgress);
        }
    }

    /**
     * Keeps the int message id so apply can repeat showRequestResponseMessage on a view.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<UserBalanceView>
    {

        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId)
        {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        public void apply(UserBalanceView view)
        {
            view.showRequestResponseMessage(this.messageId);
        }
    }

    /**
     * Keeps the int error code so it can be repeated through showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<UserBalanceView>
    {

        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode)
        {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        public void apply(UserBalanceView view)
        {
            view.showRequestError(this.errorCode);
        }
    }

    /**
     * Its tag equals the two-argument command's tag; the class, not the tag, decides which
     * showRequestUnknownError overload apply calls.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<UserBalanceView>
    {

        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        public void apply(UserBalanceView view)
        {
            view.showRequestUnknownError(this.errorCode);
        }
    }

    /**
     * Pairs a message string with the errorResId int and repeats both through the two-argument
     * overload.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<UserBalanceView>
    {

        public final String message;
        public final int errorResId;

        public ShowRequestUnknownErrorCommand(String message, int errorResId)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorResId = errorResId;
        }

        public void apply(UserBalanceView view)
        {
            view.showRequestUnknownError(this.message, this.errorResId);
        }
    }

    /**
     * moneyFormat holds the formatted balance text, not a number, so apply shows the same string
     * the direct call showed.
     */
    public class SetBalanceCommand extends ViewCommand<UserBalanceView>
    {

        public final String moneyFormat;
        public final String currency;

        public SetBalanceCommand(String moneyFormat, String currency)
        {
            // Uses AddToEndStrategy with the tag setBalance, so balance updates do not share the
            // loading command's tag.
            super("setBalance", AddToEndStrategy.class);
            this.moneyFormat = moneyFormat;
            this.currency = currency;
        }

        public void apply(UserBalanceView view)
        {
            view.setBalance(this.moneyFormat, this.currency);
        }
    }
}
