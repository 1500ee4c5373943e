/*
 * Implements FundsListView by turning each call into a ViewCommand object that holds the call's
 * arguments, passing it to mViewCommands and forwarding the same call to every view in mViews.
 * Every method follows one order: build the command, call beforeApply on what
 * mViewCommands.a(command) returns, return early when hasNotView() is true, loop over the views,
 * then call afterApply. The inner command classes differ in the view method their apply replays,
 * the tag string and the strategy class each one gives to the ViewCommand constructor. mViews and
 * mViewCommands come from a_2 and are shared by every method, so commands reach mViewCommands in
 * the order the calls are made.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Passes each view call to the attached views and lets the command's strategy
 * decide whether it is kept for views attached later.
 */
public class FundsListView$$State extends a_2<FundsListView> implements FundsListView {
    /**
     * clearAllData has no arguments, but it still builds a command so the call can be recorded
     * like the others.
     */
    @Override
    public void clearAllData() {
        ClearAllDataCommand command = new ClearAllDataCommand();
        // beforeApply runs before the hasNotView() check, so the command reaches its strategy even
        // when no view is attached. This is what lets a call made with no view attached be
        // replayed later through apply, if the strategy kept it.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // An early return here skips both the loop and afterApply. A strategy that acts in
        // afterApply therefore only sees calls that were made while at least one view was
        // attached.
        if (hasNotView()) return;

        // The loop calls the view method directly with the same arguments instead of calling
        // command.apply, which has the same effect.
        for (FundsListView view : mViews) {
            view.clearAllData();
        }

        // afterApply comes after the loop, so the strategy acts only once every attached view has
        // handled the call. For a command built with Moxy's OneExecutionStateStrategy, this is the
        // step where the command is dropped so it is not replayed again.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void openSubMethodsNetworksList(String methodNameIOM, List<DepositLimitIoM> subMethods) {
        // The command keeps a reference to subMethods, not a copy. If that list is changed after
        // this call, a later replay sees the changed contents.
        OpenSubMethodsNetworksListCommand command = new OpenSubMethodsNetworksListCommand(methodNameIOM, subMethods);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.openSubMethodsNetworksList(methodNameIOM, subMethods);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void onTokenExpired(boolean reloadIfNeeded, String username, String action) {
        // This command is built with AddToEndStrategy, so each call is appended and kept. If token
        // expiry is reported several times while no view is attached, all of those calls can be
        // replayed in order.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(reloadIfNeeded,username,action);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.onTokenExpired(reloadIfNeeded,username,action);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void addObject(List<?> objects) {

        // addObject and setObject both record every call. For example, setObject(a) followed by
        // addObject(b) and addObject(c) replays to a newly attached view as a, b, c in that order.
        AddObjectCommand command = new AddObjectCommand(objects);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.addObject(objects);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void setObject(List<?> objects) {

        // Recording setObject does not remove earlier addObject commands. Any clearing of old
        // items happens inside the view when the commands are replayed in order.
        SetObjectCommand command = new SetObjectCommand(objects);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.setObject(objects);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {

        // Its strategy gets the tag "loadingCommand" rather than the method name. Any code that
        // matches this command by tag must use that string.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }


    @Override
    public void showLoadingItemIndicator(boolean show) {

        // Unlike showLoadingIndicator, every true or false call is recorded with AddToEndStrategy.
        // For example, true followed by false replays to a new view as two calls, ending with
        // false.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showNotFoundView(boolean show) {

        // The flag is passed through unchanged, and calls with true and with false are both
        // recorded.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestError(int errorCode) {

        // errorCode is stored as given and no range is checked. Any int, including zero or a
        // negative value, reaches the view.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {

        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showRequestResponseMessage(messageCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestUnknownError(int code) {
        // This one-argument overload uses ShowRequestUnknownError1Command, while the two-argument
        // overload uses ShowRequestUnknownErrorCommand. Both commands carry the same tag,
        // "showRequestUnknownError".
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showRequestUnknownError(code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        // message is stored and forwarded without a null check.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void openAmountViewFromDeposit(DepositLimitIoM depositLimitIoM, String network) {
        // This command is built with OneExecutionStateStrategy, so it is kept only until it has
        // been applied once. Views attached after that do not receive this navigation again.
        OpenAmountViewFromDepositCommand command = new OpenAmountViewFromDepositCommand(depositLimitIoM, network);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.openAmountViewFromDeposit(depositLimitIoM, network);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showSelfExcludedErr() {
        // showSelfExcludedErr and showUserBlockedErr are recorded with AddToEndStrategy. Each view
        // attached later can receive them again.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Like the navigation calls, this command uses OneExecutionStateStrategy, so it is applied
        // once and not on every re-attach.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showResetPassword(String message, int action) {

        // message and action are stored as given. Because the strategy is
        // OneExecutionStateStrategy, this pair is applied once and not kept for later views.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, action);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showResetPassword(message, action);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {

        // Every refresh call, whether true or false, is appended with AddToEndStrategy. A later
        // view replays all of them in order.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (FundsListView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }


    /**
     * Replays openSubMethodsNetworksList with the arguments captured when the call was made. The
     * final fields cannot be reassigned, but the list they point to can still change.
     */
    public class OpenSubMethodsNetworksListCommand extends ViewCommand<FundsListView>{


        public final String methodNameIOM;
        public final List<DepositLimitIoM> subMethods;

        public OpenSubMethodsNetworksListCommand(String methodNameIOM, List<DepositLimitIoM> subMethods) {
            // openSubMethodsNetworksList, openAmountViewFromDeposit, showTemporalyShutdownActivity
            // and showResetPassword use this strategy class. Every other command here uses
            // com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy, except the loading indicator command.
            super("openSubMethodsNetworksList", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            // methodNameIOM and subMethods are stored without a null check.
            this.methodNameIOM = methodNameIOM;
            this.subMethods = subMethods;
        }
        @Override
        public void apply(FundsListView mvpView) {
            mvpView.openSubMethodsNetworksList(methodNameIOM, subMethods);
        }
    }


    /**
     * Holds the three token-expiry arguments in the order the view method takes them. username and
     * action may be null, since nothing here checks them.
     */
    public class OnTokenExpiredCommand extends ViewCommand<FundsListView>{

        public final boolean reloadIfNeeded;
        public final String username;
        public final String action;

        public OnTokenExpiredCommand(boolean reloadIfNeeded, String username, String action) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.reloadIfNeeded = reloadIfNeeded;
            this.username = username;
            this.action =action ;
        }
        @Override
        public void apply(FundsListView mvpView) {
            mvpView.onTokenExpired(reloadIfNeeded, username,action);
        }
    }


    /**
     * Has no fields, so every instance replays the same clearAllData call.
     */
    public class ClearAllDataCommand extends ViewCommand<FundsListView> {
        public ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * Replays openAmountViewFromDeposit with the stored depositLimitIoM reference and network
     * string. The tag matches the method name.
     */
    public class OpenAmountViewFromDepositCommand extends ViewCommand<FundsListView> {
        public final DepositLimitIoM depositLimitIoM;
        public final String network;

        public OpenAmountViewFromDepositCommand(DepositLimitIoM depositLimitIoM, String network) {
            super("openAmountViewFromDeposit", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.depositLimitIoM = depositLimitIoM;
            this.network = network;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.openAmountViewFromDeposit(depositLimitIoM, network);
        }
    }

    /**
     * The list is typed List<?>, so any element type passes through unchanged to addObject on
     * replay.
     */
    public class AddObjectCommand extends ViewCommand<FundsListView> {
        public final List<?> list;

        public AddObjectCommand(List<?> list) {
            super("addObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.addObject(list);
        }
    }
    /**
     * Built the same way as AddObjectCommand, but replays setObject with the stored list
     * reference.
     */
    public class SetObjectCommand extends ViewCommand<FundsListView> {
        public final List<?> list;

        public SetObjectCommand(List<?> list) {
            super("setObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.setObject(list);
        }
    }

    /**
     * This is the only command built with the common module's AddToEndSingleByTagStateStrategy.
     * Replacing or keeping earlier loading commands is left to that class.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }


    /**
     * Stores one flag and replays showLoadingItemIndicator with it.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    /**
     * Stores one flag and replays showNotFoundView with it.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Stores the int error code and replays showRequestError with it.
     */
    public class ShowRequestErrorCommand extends ViewCommand<FundsListView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    /**
     * Stores the int message code and replays showRequestResponseMessage with it.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<FundsListView> {
        public final int messageCode;

        public ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showRequestResponseMessage(messageCode);
        }
    }

    /**
     * Covers the one-argument overload. Its tag matches the two-argument command's tag, so the tag
     * alone does not tell the two apart; their class and fields do.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<FundsListView> {
        public final int code;

        public ShowRequestUnknownError1Command(int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showRequestUnknownError(code);
        }
    }


    /**
     * Covers the two-argument overload and stores message and code in the order the view method
     * takes them.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<FundsListView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showRequestUnknownError(message, code);
        }
    }

    /**
     * Stores one flag and replays showRefreshingIndicator with it.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<FundsListView> {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    /**
     * Has no fields; apply only calls showSelfExcludedErr.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<FundsListView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Has no fields. Its strategy is OneExecutionStateStrategy, unlike the two argument-free error
     * commands beside it.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FundsListView> {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Has no fields; apply only calls showUserBlockedErr.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<FundsListView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Stores message and action for showResetPassword. action is an int that is passed through
     * without any range check.
     */
    public class ShowResetPasswordCommand extends ViewCommand<FundsListView> {
        public final String message;
        public final int action;

        public ShowResetPasswordCommand(String message, int action) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.action = action;
        }

        @Override
        public void apply(FundsListView mvpView) {
            mvpView.showResetPassword(message, action);
        }
    }

}
