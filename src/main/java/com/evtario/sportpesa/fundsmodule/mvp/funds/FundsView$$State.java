/*
 * Records each call made on a FundsView as a ViewCommand object and forwards it to every attached
 * view. Every interface method follows the same three steps. First it builds a command that holds
 * the arguments. Then the command's strategy updates the shared mViewCommands.mState list through
 * beforeApply. Finally, if any views are attached, it calls the same method on each one and ends
 * with afterApply. Because beforeApply runs before the attached-view check, a call made while no
 * view is attached is still kept in mState, and the command's apply method can repeat it on a view
 * later.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Implements FundsView by wrapping each call in a command instead of doing any screen work itself.
 * It depends on the inherited mViews collection, the mViewCommands state holder and hasNotView().
 * The strategy class passed to each command constructor decides what stays in mState:
 * AddToEndStrategy commands pile up, OneExecutionStateStrategy commands are dropped once
 * delivered, and the loading command uses a strategy class from the common module.
 */
public class FundsView$$State extends MvpViewState<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView> implements com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView
{
    @Override
    public void showLoadingIndicator(boolean isLoading)
    {
        // The command captures isLoading now, so the value in force at call time is what gets
        // applied if the command is used again for a view that attaches later.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(isLoading);
        // This must come before the view check, because it is where the strategy updates mState
        // with this command. Moving it below the early return would drop every call made while no
        // view is attached.
        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).beforeApply(mViewCommands.mState, showLoadingIndicatorCommand);
        // With no attached view, only the stored state changes. afterApply is skipped as well,
        // which matters for strategies that do their cleanup there.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the original arguments, not through the
        // command's apply.
        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showLoadingIndicator(isLoading);
        }

        // Runs only after every attached view has received the call. For AddToEndStrategy it
        // changes nothing. For OneExecutionStateStrategy it removes the command that was just
        // delivered.
        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).afterApply(mViewCommands.mState, showLoadingIndicatorCommand);
    }

    /**
     * Holds a single boolean. Its tag is "loadingCommand" rather than the method name, and it is
     * the only command in this class given AddToEndSingleByTagStateStrategy. That strategy class
     * therefore alone decides how repeated loading calls are kept in mState.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final boolean isLoading;

        public ShowLoadingIndicatorCommand(boolean isLoading)
        {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isLoading = isLoading;
        }

        /**
         * Repeats the original call on a view using the value captured at construction. Each
         * command class's apply works the same way with its own fields.
         */
        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showLoadingIndicator(isLoading);
        }

    }

    @Override
    public void onTokenExpired(boolean isUserLogged, String message, String title)
    {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isUserLogged, message, title);
        // AddToEndStrategy appends on every call. Two expirations reported while no view is
        // attached leave two separate commands in mState, the earlier one first.
        mViewCommands.getStateStrategy(onTokenExpiredCommand).beforeApply(mViewCommands.mState, onTokenExpiredCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.onTokenExpired(isUserLogged, message, title);
        }

        mViewCommands.getStateStrategy(onTokenExpiredCommand).afterApply(mViewCommands.mState, onTokenExpiredCommand);
    }

    /**
     * Keeps the three arguments exactly as passed. A null message or title is stored and handed to
     * the view unchanged.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final boolean isUserLogged;
        public final String message;
        public final String title;

        public OnTokenExpiredCommand(boolean isUserLogged, String message, String title)
        {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isUserLogged = isUserLogged;
            this.message = message;
            this.title = title;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.onTokenExpired(isUserLogged, message, title);
        }

    }

    @Override
    public void showRequestResponseMessage(int type)
    {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(type);
        // As with every AddToEndStrategy command here, mState grows by one entry per call, whether
        // or not a view is attached.
        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).beforeApply(mViewCommands.mState, showRequestResponseMessageCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showRequestResponseMessage(type);
        }

        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).afterApply(mViewCommands.mState, showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final int type;

        public ShowRequestResponseMessageCommand(int type)
        {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showRequestResponseMessage(type);
        }

    }

    @Override
    public void showRequestError(int type)
    {
        // Worked case: calling showRequestError(1) and then showRequestError(2) leaves two
        // ShowRequestErrorCommand entries in mState, type 1 before type 2. Any attached views
        // receive both calls in the same order.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(type);
        mViewCommands.getStateStrategy(showRequestErrorCommand).beforeApply(mViewCommands.mState, showRequestErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showRequestError(type);
        }

        mViewCommands.getStateStrategy(showRequestErrorCommand).afterApply(mViewCommands.mState, showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final int type;

        public ShowRequestErrorCommand(int type)
        {
            super("showRequestError", AddToEndStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showRequestError(type);
        }

    }

    @Override
    public void showRequestUnknownError(String message, int type)
    {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, type);
        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).beforeApply(mViewCommands.mState, showRequestUnknownErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showRequestUnknownError(message, type);
        }

        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).afterApply(mViewCommands.mState, showRequestUnknownErrorCommand);
    }

    /**
     * Backs the two-argument overload. It shares its tag string with
     * ShowRequestUnknownError1Command, but it stores the message as well as the type.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final String message;
        public final int type;

        public ShowRequestUnknownErrorCommand(String message, int type)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.type = type;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showRequestUnknownError(message, type);
        }

    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.getStateStrategy(showUserBlockedErrCommand).beforeApply(mViewCommands.mState, showUserBlockedErrCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.getStateStrategy(showUserBlockedErrCommand).afterApply(mViewCommands.mState, showUserBlockedErrCommand);
    }

    /**
     * Takes no arguments, so apply only repeats the call. Each call still adds its own entry under
     * AddToEndStrategy.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showUserBlockedErr();
        }

    }

    /**
     * One-argument overload of showRequestUnknownError. Its command class carries a 1 suffix so
     * that it does not clash with the class used by the two-argument overload.
     */
    @Override
    public void showRequestUnknownError(int type)
    {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(type);
        mViewCommands.getStateStrategy(showRequestUnknownError1Command).beforeApply(mViewCommands.mState, showRequestUnknownError1Command);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showRequestUnknownError(type);
        }

        mViewCommands.getStateStrategy(showRequestUnknownError1Command).afterApply(mViewCommands.mState, showRequestUnknownError1Command);
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final int type;

        public ShowRequestUnknownError1Command(int type)
        {
            // Same tag as ShowRequestUnknownErrorCommand. AddToEndStrategy does not look at tags,
            // so both kinds are kept side by side, but any strategy that matches by tag would
            // treat the two overloads as one.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showRequestUnknownError(type);
        }

    }

    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).beforeApply(mViewCommands.mState, showSelfExcludedErrCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).afterApply(mViewCommands.mState, showSelfExcludedErrCommand);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showSelfExcludedErr();
        }

    }

    @Override
    public void setQuickDepositSelectedIndex(int quickDepositIndex)
    {
        // Every index is kept. Setting 0 and then 2 stores two commands with 0 first, so the most
        // recent index is the last one in mState.
        SetQuickDepositSelectedIndexCommand setQuickDepositSelectedIndexCommand = new SetQuickDepositSelectedIndexCommand(quickDepositIndex);
        mViewCommands.getStateStrategy(setQuickDepositSelectedIndexCommand).beforeApply(mViewCommands.mState, setQuickDepositSelectedIndexCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.setQuickDepositSelectedIndex(quickDepositIndex);
        }

        mViewCommands.getStateStrategy(setQuickDepositSelectedIndexCommand).afterApply(mViewCommands.mState, setQuickDepositSelectedIndexCommand);
    }

    public class SetQuickDepositSelectedIndexCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final int quickDepositIndex;

        public SetQuickDepositSelectedIndexCommand(int quickDepositIndex)
        {
            super("setQuickDepositSelectedIndex", AddToEndStrategy.class);
            this.quickDepositIndex = quickDepositIndex;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.setQuickDepositSelectedIndex(quickDepositIndex);
        }

    }

    @Override
    public void setWithdrawProviders(List<?> withdrawProviders, boolean isDirectShow, String externalId, boolean unverifiedUser)
    {
        // The same list reference goes both into the command and to each attached view.
        SetWithdrawProvidersCommand setWithdrawProvidersCommand = new SetWithdrawProvidersCommand(withdrawProviders, isDirectShow, externalId, unverifiedUser);
        mViewCommands.getStateStrategy(setWithdrawProvidersCommand).beforeApply(mViewCommands.mState, setWithdrawProvidersCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.setWithdrawProviders(withdrawProviders, isDirectShow, externalId, unverifiedUser);
        }

        mViewCommands.getStateStrategy(setWithdrawProvidersCommand).afterApply(mViewCommands.mState, setWithdrawProvidersCommand);
    }

    /**
     * Bundles the withdraw list with isDirectShow, externalId and unverifiedUser, so that all four
     * are always delivered together.
     */
    public class SetWithdrawProvidersCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final List<?> withdrawProviders;
        public final boolean isDirectShow;
        public final String externalId;
        public final boolean unverifiedUser;

        public SetWithdrawProvidersCommand(List<?> withdrawProviders, boolean isDirectShow, String externalId, boolean unverifiedUser)
        {
            super("setWithdrawProviders", AddToEndStrategy.class);
            // The list is stored without copying. Changes made to it after this call are therefore
            // visible when the command is applied later.
            this.withdrawProviders = withdrawProviders;
            this.isDirectShow = isDirectShow;
            this.externalId = externalId;
            this.unverifiedUser = unverifiedUser;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.setWithdrawProviders(withdrawProviders, isDirectShow, externalId, unverifiedUser);
        }

    }

    @Override
    public void setDepositProviders(List<?> fundMethods, boolean isDirectShow, boolean isInfo, boolean unverifiedUser)
    {
        // Mirrors setWithdrawProviders for deposits, with isInfo in place of externalId.
        SetDepositProvidersCommand setDepositProvidersCommand = new SetDepositProvidersCommand(fundMethods, isDirectShow, isInfo, unverifiedUser);
        mViewCommands.getStateStrategy(setDepositProvidersCommand).beforeApply(mViewCommands.mState, setDepositProvidersCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.setDepositProviders(fundMethods, isDirectShow, isInfo, unverifiedUser);
        }

        mViewCommands.getStateStrategy(setDepositProvidersCommand).afterApply(mViewCommands.mState, setDepositProvidersCommand);
    }

    /**
     * Keeps fundMethods and its three flags together so that apply always delivers a matching set.
     */
    public class SetDepositProvidersCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final List<?> fundMethods;
        public final boolean isDirectShow;
        public final boolean isInfo;
        public final boolean unverifiedUser;

        public SetDepositProvidersCommand(List<?> fundMethods, boolean isDirectShow, boolean isInfo, boolean unverifiedUser)
        {
            super("setDepositProviders", AddToEndStrategy.class);
            // As with the withdraw list, the reference is stored as passed, not copied.
            this.fundMethods = fundMethods;
            this.isDirectShow = isDirectShow;
            this.isInfo = isInfo;
            this.unverifiedUser = unverifiedUser;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.setDepositProviders(fundMethods, isDirectShow, isInfo, unverifiedUser);
        }

    }

    @Override
    public void setUserCannotSelectAnyPaymentForWithdraw(boolean userCannotSelectAnyPaymentForWithdraw)
    {
        // Each change of this flag is appended, so a true followed by a false leaves both commands
        // in mState, with false last.
        SetUserCannotSelectAnyPaymentForWithdrawCommand setUserCannotSelectAnyPaymentForWithdrawCommand = new SetUserCannotSelectAnyPaymentForWithdrawCommand(userCannotSelectAnyPaymentForWithdraw);
        mViewCommands.getStateStrategy(setUserCannotSelectAnyPaymentForWithdrawCommand).beforeApply(mViewCommands.mState, setUserCannotSelectAnyPaymentForWithdrawCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.setUserCannotSelectAnyPaymentForWithdraw(userCannotSelectAnyPaymentForWithdraw);
        }

        mViewCommands.getStateStrategy(setUserCannotSelectAnyPaymentForWithdrawCommand).afterApply(mViewCommands.mState, setUserCannotSelectAnyPaymentForWithdrawCommand);
    }

    public class SetUserCannotSelectAnyPaymentForWithdrawCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final boolean userCannotSelectAnyPaymentForWithdraw;

        public SetUserCannotSelectAnyPaymentForWithdrawCommand(boolean userCannotSelectAnyPaymentForWithdraw)
        {
            super("setUserCannotSelectAnyPaymentForWithdraw", AddToEndStrategy.class);
            this.userCannotSelectAnyPaymentForWithdraw = userCannotSelectAnyPaymentForWithdraw;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.setUserCannotSelectAnyPaymentForWithdraw(userCannotSelectAnyPaymentForWithdraw);
        }

    }

    @Override
    public void setSupportPhone(String supportPhone)
    {
        // A null supportPhone is stored and forwarded as is; nothing here checks it.
        SetSupportPhoneCommand setSupportPhoneCommand = new SetSupportPhoneCommand(supportPhone);
        mViewCommands.getStateStrategy(setSupportPhoneCommand).beforeApply(mViewCommands.mState, setSupportPhoneCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.setSupportPhone(supportPhone);
        }

        mViewCommands.getStateStrategy(setSupportPhoneCommand).afterApply(mViewCommands.mState, setSupportPhoneCommand);
    }

    public class SetSupportPhoneCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final String supportPhone;

        public SetSupportPhoneCommand(String supportPhone)
        {
            super("setSupportPhone", AddToEndStrategy.class);
            this.supportPhone = supportPhone;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.setSupportPhone(supportPhone);
        }

    }

    @Override
    public void showNotFoundView(boolean show)
    {
        // Both true and false calls are kept in mState in call order, since AddToEndStrategy keeps
        // all of them.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.getStateStrategy(showNotFoundViewCommand).beforeApply(mViewCommands.mState, showNotFoundViewCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.getStateStrategy(showNotFoundViewCommand).afterApply(mViewCommands.mState, showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showNotFoundView(show);
        }

    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        // With a view attached, beforeApply adds this command and afterApply removes it, so mState
        // ends as it was before the call. With no view attached, the early return skips afterApply
        // and the command stays in mState.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public ShowTemporalyShutdownActivityCommand()
        {
            // Uses OneExecutionStateStrategy rather than AddToEndStrategy, unlike most commands in this class. Changing the strategy
            // class changes how this command is kept in mState.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showTemporalyShutdownActivity();
        }

    }

    @Override
    public void showResetPassword(String email, int pass)
    {
        // Also uses OneExecutionStateStrategy. The email and pass pair remain in mState only when
        // the call arrives while no view is attached.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(email, pass);
        mViewCommands.getStateStrategy(showResetPasswordCommand).beforeApply(mViewCommands.mState, showResetPasswordCommand);
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView view : mViews) {
            view.showResetPassword(email, pass);
        }

        mViewCommands.getStateStrategy(showResetPasswordCommand).afterApply(mViewCommands.mState, showResetPasswordCommand);
    }

    /**
     * Holds the email string and the int pass exactly as given, for one delivery through apply.
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView>
    {
        public final String email;
        public final int pass;

        public ShowResetPasswordCommand(String email, int pass)
        {
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.email = email;
            this.pass = pass;
        }

        @Override
        public void apply(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView mView)
        {
            mView.showResetPassword(email, pass);
        }

    }

}
