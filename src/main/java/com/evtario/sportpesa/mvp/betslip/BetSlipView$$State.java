/*
 * Records bet slip view calls and passes them on to the attached views, so that a view which was
 * not there when a call was made can still receive it. Each override wraps its arguments in a
 * ViewCommand and lets that command's strategy update the list of recorded commands in
 * mViewCommands.mState. It then calls each view in mViews when any are attached, and finally lets
 * the strategy run its after-step. The nested command classes keep the arguments and, through
 * apply, repeat the same call on the view they are given. The tag and strategy class passed to
 * each command constructor decide how long the command stays in the recorded list.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.math.BigDecimal;
import java.util.List;

/**
 * Presenters can call this object whether or not a screen is attached. A new BetSlipView method
 * needs an override here, because this class implements the interface, and it needs a command
 * class below if it is to be recorded.
 */
public class BetSlipView$$State extends MvpViewState<BetSlipView> implements BetSlipView {

    @Override
    public void scrollToTop() {
        // The command has no arguments, so all instances are alike. Only its strategy decides
        // whether repeated scrolls pile up in the recorded list.
        ScrollToTopCommand command = new ScrollToTopCommand();
        // beforeApply runs before the view check so the call is kept even with no view attached.
        // With AddToEndStrategy it appends the command to mState: three calls with no view leave
        // three ScrollToTopCommand entries, and a replay through apply would scroll three times.
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        // With no view the method stops here and afterApply is skipped. For AddToEndStrategy that
        // changes nothing, but a OneExecutionStateStrategy command then stays recorded instead of
        // being removed.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly, not through command.apply. This loop over Object
        // with a cast makes the same calls as the typed loops in other methods.
        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.scrollToTop();
        }

        // The after-step runs only after every attached view has had the call.
        // OneExecutionStateStrategy uses it to drop the command, while AddToEndStrategy leaves the
        // list as it is.
        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void betSpinnerData(boolean skipAnim, List<Sponsor> sponsors) {
        // The sponsors list is stored by reference, not copied. Changes the caller makes to it
        // after this call show up when the command is replayed.
        BetSpinnerDataCommand command = new BetSpinnerDataCommand(skipAnim, sponsors);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.betSpinnerData(skipAnim, sponsors);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // Both true and false calls are appended. A show(true) followed by show(false) while
        // detached are both kept, so a replay shows and then hides the item indicator in that
        // order and ends hidden, as the live calls did.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // Unlike showLoadingIndicator, this toggle uses AddToEndStrategy. Every true or false call
        // therefore stays in the recorded list instead of one entry per tag.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showRefreshingIndicator(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showTotalBetAmount(boolean show) {
        // Each call is appended, so the last recorded value is the one a replay leaves in effect.
        ShowTotalBetAmountCommand command = new ShowTotalBetAmountCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showTotalBetAmount(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void setJp2020Summary(Jp2020Summary summary) {
        // The summary object is held by reference in the command. Nothing here checks it, so a
        // null summary is recorded and forwarded unchanged.
        SetJp2020SummaryCommand command = new SetJp2020SummaryCommand(summary);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.setJp2020Summary(summary);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void setConfigParams(String currency, boolean showTaxes, BetSlipRestrictions spinnerRestrictions, JackpotSummary summary, Boolean isFreeJpAvailable) {
        // The arguments are stored in fields with other names: showTaxes becomes hasTaxes,
        // spinnerRestrictions becomes betslipRestrictions and summary becomes jpSummary.
        // isFreeJpAvailable is a boxed Boolean, so a null is recorded and passed on as it is.
        SetConfigParamsCommand command = new SetConfigParamsCommand(currency, showTaxes, spinnerRestrictions, summary, isFreeJpAvailable);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.setConfigParams(currency, showTaxes, spinnerRestrictions, summary, isFreeJpAvailable);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showLoginDialog() {
        // This call is recorded with AddToEndStrategy and stays in the list after delivery. Each
        // replay therefore repeats showLoginDialog, unlike the two one-execution commands.
        ShowLoginDialogCommand command = new ShowLoginDialogCommand();
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showLoginDialog();
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showConfirmBetDialog() {
        // Like the login dialog, this request is kept after delivery and is issued again on every
        // replay.
        ShowConfirmBetDialogCommand command = new ShowConfirmBetDialogCommand();
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showConfirmBetDialog();
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    /**
     * Its command is built with OneExecutionStateStrategy, the same class as showResetPassword's.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        // The command is built with OneExecutionStateStrategy. With no view, the early return
        // leaves it in mState, so the call waits for a view instead of being lost. Once the
        // attached views have received it, afterApply takes it out.
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void refreshList() {
        // Kept like scrollToTop, one entry per call, with nothing to tell the entries apart.
        RefreshListCommand command = new RefreshListCommand();
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.refreshList();
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void checkFreeJp(ProfileResponse response) {
        // The whole ProfileResponse is kept as field r. A replay passes that same object, in
        // whatever state it is in by then.
        CheckFreeJpCommand command = new CheckFreeJpCommand(response);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.checkFreeJp(response);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showUnverifiedDialog(String phoneNumber) {
        // The phone number String is kept as given and forwarded untouched.
        ShowUnverifiedDialogCommand command = new ShowUnverifiedDialogCommand(phoneNumber);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showUnverifiedDialog(phoneNumber);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showQuickDepositDialog(String balance, String amountNeeded) {
        // balance and amountNeeded travel as Strings, so no parsing or arithmetic happens here.
        // The view receives them exactly as the caller built them.
        ShowQuickDepositDialogCommand command = new ShowQuickDepositDialogCommand(balance, amountNeeded);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showQuickDepositDialog(balance, amountNeeded);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void clearAllData() {
        // Clearing the view's data does not clear the recorded list. Earlier commands stay ahead
        // of this one, so a replay rebuilds the old state and then clears it, in call order.
        ClearAllDataCommand command = new ClearAllDataCommand();
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.clearAllData();
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The forwarding steps match the other methods; only the command's tag and strategy
        // differ. Any change to how full-screen loading is recorded belongs in
        // ShowLoadingIndicatorCommand.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showLoadingIndicator(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showNotFoundView(boolean show) {
        // Both true and false are recorded, so the order of toggles is kept for replay.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.showNotFoundView(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void onTokenExpired(boolean showMessage,String  message,String  b) {
        // The third argument b is stored in the command field named string and passed back in the
        // same position. The two Strings keep their order, so swapping message and b at the call
        // site swaps them on the view too.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(showMessage,message,b);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.onTokenExpired(showMessage,message,b);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showUserBlockedErr() {
        // This takes no arguments and is recorded once per call, so repeated block errors are all
        // replayed.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showUserBlockedErr();
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    /**
     * showJpLoading, showLiveLoading and showJengaBetLoading each have their own command class and
     * tag. Toggling one records nothing for the other two.
     */
    @Override
    public void showJpLoading(boolean show) {
        ShowJpLoadingCommand command = new ShowJpLoadingCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showJpLoading(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showLiveLoading(boolean show) {
        ShowLiveLoadingCommand command = new ShowLiveLoadingCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showLiveLoading(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showSelfExcludedErr() {
        // Handled like showUserBlockedErr: one entry per call, kept after delivery.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showSelfExcludedErr();
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showMoneyErrMsg(int err_type, boolean err_part, String day, int err, String cur, BigDecimal bet_limit) {
        // The arguments are stored in fields with other names: err_type as betSlipType, err_part
        // as isWarning, day as msgPlace, err as errMsg, cur as currency and bet_limit as
        // moneyLimit. Positions are kept, so apply calls showMoneyErrMsg with the same values in
        // the same order.
        ShowMoneyErrMsgCommand command = new ShowMoneyErrMsgCommand(err_type, err_part, day, err, cur, bet_limit);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showMoneyErrMsg(err_type, err_part, day, err, cur, bet_limit);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showJengaBetLoading(boolean show) {
        ShowJengaBetLoadingCommand command = new ShowJengaBetLoadingCommand(show);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showJengaBetLoading(show);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showErrWarnMessage(int err_type, boolean err_part, String day, int bet_err) {
        // This overload ends in an int, so it gets ShowErrWarnMessage1Command. The String overload
        // uses ShowErrWarnMessageCommand and the five-argument one uses
        // ShowErrWarnMessage2Command, and all three share the tag showErrWarnMessage.
        ShowErrWarnMessage1Command command = new ShowErrWarnMessage1Command(err_type, err_part, day, bet_err);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showErrWarnMessage(err_type, err_part, day, bet_err);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showRequestUnknownError(int s) {
        // The int-only overload uses ShowRequestUnknownError1Command. The class without a suffix
        // belongs to the String-and-int overload below, and both carry the tag
        // showRequestUnknownError.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(s);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showRequestUnknownError(s);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showRequestResponseMessage(int s) {
        // The int s is kept as given and passed back unchanged on replay.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(s);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showRequestResponseMessage(s);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showRequestError(int s) {
        // Same pattern as showRequestResponseMessage, with its own command class and tag.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(s);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showRequestError(s);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showRequestUnknownError(String commonError, int s) {
        // The pair is stored in the order commonError, s, and apply passes it back in that order.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(commonError, s);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showRequestUnknownError(commonError, s);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
    }

    @Override
    public void showResetPassword(String commonError, int s) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(commonError, s);
        // Unlike most calls here, this command is removed from mState by afterApply once the views
        // have received it, so it is not repeated for a view attaching later. With no view it
        // stays recorded.
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showResetPassword(commonError, s);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
    }

    @Override
    public void showCommonTopErrWarnMsg(boolean show, boolean err_type) {
        // The second argument is err_type here but isWarning in the command. Both are plain
        // booleans and are passed through in order.
        ShowCommonTopErrWarnMsgCommand command = new ShowCommonTopErrWarnMsgCommand(show, err_type);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showCommonTopErrWarnMsg(show, err_type);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showErrWarnMessage(int err_type, boolean err_part, String day, String msg) {
        // The String overload: its message text is stored as msgText and forwarded unchanged.
        ShowErrWarnMessageCommand command = new ShowErrWarnMessageCommand(err_type, err_part, day, msg);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showErrWarnMessage(err_type, err_part, day, msg);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void showErrWarnMessage(int err_type, boolean err_part, String day, int title, int description) {
        // The two trailing ints are stored as title and description and forwarded in that order.
        ShowErrWarnMessage2Command command = new ShowErrWarnMessage2Command(err_type, err_part, day, title, description);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (BetSlipView mView : mViews) {
            mView.showErrWarnMessage(err_type, err_part, day, title, description);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void addObject(List<?> object) {
        // Every addObject call is kept, so after several adds a replay passes each list in turn.
        // Because the lists are held by reference, any later change to one is seen at replay.
        AddObjectCommand command = new AddObjectCommand(object);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.addObject(object);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    @Override
    public void setObject(List<?> object) {
        // A newer setObject does not drop older entries. A replay sets each recorded list in call
        // order and ends with the latest one.
        SetObjectCommand command = new SetObjectCommand(object);
        mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);
        if (hasNotView()) {
            return;
        }

        for (Object mView : mViews) {
            BetSlipView view = (BetSlipView) mView;
            view.setObject(object);
        }

        mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);

    }

    /**
     * Holds a snapshot of the onTokenExpired arguments in public final fields. apply repeats the
     * call on the view it is handed.
     */
    public class OnTokenExpiredCommand extends ViewCommand<BetSlipView> {
        public final boolean showMessage;
        public final String message;
        public final String  string;

        public OnTokenExpiredCommand(boolean showMessage,String  message,String  b) {
            // The first constructor argument is the command's tag, here the method name. The
            // second is the strategy class that getStateStrategy resolves for this command.
            super("onTokenExpired", AddToEndStrategy.class);
            this.showMessage = showMessage;
            this.message = message;
            this.string = b;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.onTokenExpired(showMessage,message,string);
        }
    }

    public class RefreshListCommand extends ViewCommand<BetSlipView> {

        public RefreshListCommand() {
            super("refreshList", AddToEndStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.refreshList();
        }
    }

    public class AddObjectCommand extends ViewCommand<BetSlipView> {
        /**
         * Holds the list by reference; the constructor makes no copy.
         */
        public final List<?> object;

        public AddObjectCommand(List<?> object) {
            super("addObject", AddToEndStrategy.class);
            this.object = object;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.addObject(object);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<BetSlipView> {
        public final int s;

        public ShowRequestResponseMessageCommand(int s) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.s = s;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showRequestResponseMessage(s);
        }
    }

    public class ShowJengaBetLoadingCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowJengaBetLoadingCommand(boolean show) {
            super("showJengaBetLoading", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showJengaBetLoading(show);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<BetSlipView> {
        public final String commonError;
        public final int s;

        public ShowRequestUnknownErrorCommand(String commonError, int s) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.commonError = commonError;
            this.s = s;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showRequestUnknownError(commonError, s);
        }
    }

    public class SetJp2020SummaryCommand extends ViewCommand<BetSlipView> {
        public final Jp2020Summary jp2020Summary;

        public SetJp2020SummaryCommand(Jp2020Summary jp2020Summary) {
            super("setJp2020Summary", AddToEndStrategy.class);
            this.jp2020Summary = jp2020Summary;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.setJp2020Summary(jp2020Summary);
        }
    }

    /**
     * The suffix 1 only tells this class apart from ShowRequestUnknownErrorCommand. The tag string
     * is the same.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<BetSlipView> {
        public final int s;

        public ShowRequestUnknownError1Command(int s) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.s = s;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showRequestUnknownError(s);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<BetSlipView> {
        public final int s;

        public ShowRequestErrorCommand(int s) {
            super("showRequestError", AddToEndStrategy.class);
            this.s = s;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showRequestError(s);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<BetSlipView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<BetSlipView> {
        public final String commonError;
        public final int s;

        public ShowResetPasswordCommand(String commonError, int s) {
            // showResetPassword and showTemporalyShutdownActivity are the only commands here built
            // with OneExecutionStateStrategy. All others except the loading indicator use AddToEndStrategy.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.commonError = commonError;
            this.s = s;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showResetPassword(commonError, s);
        }
    }

    public class ShowCommonTopErrWarnMsgCommand extends ViewCommand<BetSlipView> {
        public final boolean show;
        /**
         * The value passed as err_type by the caller is stored under this name.
         */
        public final boolean isWarning;

        public ShowCommonTopErrWarnMsgCommand(boolean show, boolean isWarning) {
            super("showCommonTopErrWarnMsg", AddToEndStrategy.class);
            this.show = show;
            this.isWarning = isWarning;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showCommonTopErrWarnMsg(show, isWarning);
        }
    }

    public class ShowMoneyErrMsgCommand extends ViewCommand<BetSlipView> {
        /**
         * The six fields follow the order of showMoneyErrMsg's parameters, and apply reads them
         * back in that order.
         */
        public final int betSlipType;
        public final boolean isWarning;
        public final String msgPlace;
        public final int errMsg;
        public final String currency;
        public final BigDecimal moneyLimit;

        public ShowMoneyErrMsgCommand(int betSlipType, boolean isWarning, String msgPlace, int errMsg, String currency, BigDecimal moneyLimit) {
            super("showMoneyErrMsg", AddToEndStrategy.class);
            this.betSlipType = betSlipType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.errMsg = errMsg;
            this.currency = currency;
            this.moneyLimit = moneyLimit;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showMoneyErrMsg(betSlipType, isWarning, msgPlace, errMsg, currency, moneyLimit);
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<BetSlipView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Third command class sharing the tag showErrWarnMessage. It is chosen by the overload that
     * ends in two ints.
     */
    public class ShowErrWarnMessage2Command extends ViewCommand<BetSlipView> {
        public final int betSlipType;
        public final boolean isWarning;
        public final String msgPlace;
        public final int title;
        public final int description;

        public ShowErrWarnMessage2Command(int betSlipType, boolean isWarning, String msgPlace, int title, int description) {
            super("showErrWarnMessage", AddToEndStrategy.class);
            this.betSlipType = betSlipType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.title = title;
            this.description = description;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showErrWarnMessage(betSlipType, isWarning, msgPlace, title, description);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Chosen by the overload whose last argument is an int, stored here as msgText.
     */
    public class ShowErrWarnMessage1Command extends ViewCommand<BetSlipView> {
        public final int betSlipType;
        public final boolean isWarning;
        public final String msgPlace;
        public final int msgText;

        public ShowErrWarnMessage1Command(int betSlipType, boolean isWarning, String msgPlace, int msgText) {
            super("showErrWarnMessage", AddToEndStrategy.class);
            this.betSlipType = betSlipType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.msgText = msgText;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showErrWarnMessage(betSlipType, isWarning, msgPlace, msgText);
        }
    }

    public class BetSpinnerDataCommand extends ViewCommand<BetSlipView> {
        /**
         * Stores the skipAnim argument.
         */
        public final boolean skipSpinnerAnimation;
        public final List<Sponsor> spinners;

        public BetSpinnerDataCommand(boolean skipSpinnerAnimation, List<Sponsor> spinners) {
            super("betSpinnerData", AddToEndStrategy.class);
            this.skipSpinnerAnimation = skipSpinnerAnimation;
            this.spinners = spinners;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.betSpinnerData(skipSpinnerAnimation, spinners);
        }
    }

    public class ShowJpLoadingCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowJpLoadingCommand(boolean show) {
            super("showJpLoading", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showJpLoading(show);
        }
    }

    public class ShowLiveLoadingCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowLiveLoadingCommand(boolean show) {
            super("showLiveLoading", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showLiveLoading(show);
        }
    }

    /**
     * The suffix-free class of the three showErrWarnMessage commands, used for the String message
     * overload.
     */
    public class ShowErrWarnMessageCommand extends ViewCommand<BetSlipView> {
        public final int betSlipType;
        public final boolean isWarning;
        public final String msgPlace;
        public final String msgText;

        public ShowErrWarnMessageCommand(int betSlipType, boolean isWarning, String msgPlace, String msgText) {
            super("showErrWarnMessage", AddToEndStrategy.class);
            this.betSlipType = betSlipType;
            this.isWarning = isWarning;
            this.msgPlace = msgPlace;
            this.msgText = msgText;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showErrWarnMessage(betSlipType, isWarning, msgPlace, msgText);
        }
    }

    public class ShowConfirmBetDialogCommand extends ViewCommand<BetSlipView> {

        public ShowConfirmBetDialogCommand() {
            super("showConfirmBetDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showConfirmBetDialog();
        }
    }

    public class SetObjectCommand extends ViewCommand<BetSlipView> {
        /**
         * Held by reference like AddObjectCommand's list.
         */
        public final List<?> object;

        public SetObjectCommand(List<?> object) {
            super("setObject", AddToEndStrategy.class);
            this.object = object;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.setObject(object);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<BetSlipView> {

        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<BetSlipView> {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ScrollToTopCommand extends ViewCommand<BetSlipView> {

        public ScrollToTopCommand() {
            super("scrollToTop", AddToEndStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.scrollToTop();
        }
    }

    public class ShowQuickDepositDialogCommand extends ViewCommand<BetSlipView> {
        public final String balance;
        public final String amountNeeded;

        public ShowQuickDepositDialogCommand(String balance, String amountNeeded) {
            super("showQuickDepositDialog", AddToEndStrategy.class);
            this.balance = balance;
            this.amountNeeded = amountNeeded;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showQuickDepositDialog(balance, amountNeeded);
        }
    }

    public class ShowLoginDialogCommand extends ViewCommand<BetSlipView> {

        public ShowLoginDialogCommand() {
            super("showLoginDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showLoginDialog();
        }
    }

    public class ShowUnverifiedDialogCommand extends ViewCommand<BetSlipView> {
        public final String phoneNumber;

        public ShowUnverifiedDialogCommand(String phoneNumber) {
            super("showUnverifiedDialog", AddToEndStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showUnverifiedDialog(phoneNumber);
        }
    }

    public class SetConfigParamsCommand extends ViewCommand<BetSlipView> {
        public final String currency;
        public final boolean hasTaxes;
        public final BetSlipRestrictions betslipRestrictions;
        public final JackpotSummary jpSummary;
        /**
         * A boxed Boolean, so null is kept and handed to setConfigParams as it is.
         */
        public final Boolean isFreeJpAvailable;

        public SetConfigParamsCommand(String currency, boolean hasTaxes, BetSlipRestrictions betslipRestrictions, JackpotSummary jpSummary, Boolean isFreeJpAvailable) {
            super("setConfigParams", AddToEndStrategy.class);
            this.currency = currency;
            this.hasTaxes = hasTaxes;
            this.betslipRestrictions = betslipRestrictions;
            this.jpSummary = jpSummary;
            this.isFreeJpAvailable = isFreeJpAvailable;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.setConfigParams(currency, hasTaxes, betslipRestrictions, jpSummary, isFreeJpAvailable);
        }
    }

    public class CheckFreeJpCommand extends ViewCommand<BetSlipView> {
        /**
         * Holds the ProfileResponse passed to checkFreeJp.
         */
        public final ProfileResponse r;

        public CheckFreeJpCommand(ProfileResponse r) {
            super("checkFreeJp", AddToEndStrategy.class);
            this.r = r;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.checkFreeJp(r);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag here is "loadingCommand", not the method name, and the strategy is
            // AddToEndSingleByTagStateStrategy rather than AddToEndStrategy. Anything that matches commands by
            // tag sees this string, so renaming the method leaves the tag unchanged.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Keeps its own method-name tag, apart from the loadingCommand tag, so it is not grouped with
     * showLoadingIndicator.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ShowTotalBetAmountCommand extends ViewCommand<BetSlipView> {
        public final boolean show;

        public ShowTotalBetAmountCommand(boolean show) {
            super("showTotalBetAmount", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BetSlipView mvpView) {
            mvpView.showTotalBetAmount(show);
        }
    }
}
