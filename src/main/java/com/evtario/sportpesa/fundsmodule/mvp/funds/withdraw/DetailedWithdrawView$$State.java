/*
 * Records each DetailedWithdrawView call as a command object and forwards it to every attached
 * view, so that retained commands can later be replayed through their apply methods. Each public
 * method follows the same order. It builds a command holding the arguments and runs beforeApply on
 * the shared mViewCommands queue. It stops there if no view is attached; otherwise it calls the
 * same method on each view in mViews and then runs afterApply. Because the early return skips
 * afterApply, a command issued while no view is attached keeps whatever place beforeApply gave it.
 * The nested command classes only carry arguments and call the matching view method again.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

import java.util.Iterator;
import java.util.List;

/**
 * Implements DetailedWithdrawView so a presenter can call it in place of a real view; mViews,
 * mViewCommands and hasNotView are inherited rather than declared here, and every method below
 * shares them.
 */
public class DetailedWithdrawView$$State extends a_2<DetailedWithdrawView> implements DetailedWithdrawView {
    /**
     * Loading is the only call whose command uses a tag ("loadingCommand") other than its method
     * name, and AddToEndSingleByTagStateStrategy instead of a library strategy, so how repeated
     * show and hide calls collapse in the queue depends on that class.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        // The command captures show before anything else, so the queued copy holds this call's
        // value even if it is kept for a view that attaches later.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        // beforeApply runs ahead of the hasNotView check, so the command is recorded even when no
        // view is attached; without this line, calls made while the screen is detached would be
        // lost.
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

        // With no view attached the method ends here and afterApply never runs, which leaves the
        // command where beforeApply put it so it can be replayed later through apply.
        if (this.hasNotView()){
            return;
        }

        // Each attached view receives the call in iteration order; if one view throws, the rest of
        // the loop and the afterApply call below are both skipped.
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()){
            // The cast is needed because the iterator is raw; mViews is expected to hold only
            // DetailedWithdrawView instances.
            DetailedWithdrawView view = (DetailedWithdrawView) iterator.next();
            view.showLoadingIndicator(show);
        }

        // mViewCommands1 is just a second reference to the same mViewCommands object, not a copy.
        c_2<DetailedWithdrawView> mViewCommands1 = this.mViewCommands;
        // afterApply runs only after all views got the call; in Moxy, OneExecutionStateStrategy
        // uses this hook to drop the command so it is not replayed, while AddToEndSingleStrategy
        // leaves it queued.
        mViewCommands1.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
    }

    /**
     * Same record-then-forward sequence as showLoadingIndicator; under AddToEndSingleStrategy a
     * newer SetUserBalanceCommand replaces the older one, so only the latest BalanceResponse is
     * replayed to a view attaching later.
     */
    @Override
    public void setUserBalance(BalanceResponse balanceResponse) {
        // The BalanceResponse reference is stored as given, so a replay delivers that object in
        // whatever state it has at replay time.
        SetUserBalanceCommand setUserBalanceCommand = new SetUserBalanceCommand(balanceResponse);
        this.mViewCommands.a(setUserBalanceCommand).beforeApply(this.mViewCommands.a, setUserBalanceCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()){
            DetailedWithdrawView view = (DetailedWithdrawView) iterator.next();
            view.setUserBalance(balanceResponse);

        }

        this.mViewCommands.a(setUserBalanceCommand).afterApply(this.mViewCommands.a, setUserBalanceCommand);

    }

    /**
     * The banks list is handed by reference both to current views and to the queued command;
     * changing the list afterwards also changes what a later replay delivers.
     */
    @Override
    public void setBanksList(List<Bank> banks) {
        SetBanksListCommand setBanksListCommand = new SetBanksListCommand(banks);
        this.mViewCommands.a(setBanksListCommand).beforeApply(this.mViewCommands.a, setBanksListCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.setBanksList(banks);
        }

        this.mViewCommands.a(setBanksListCommand).afterApply(this.mViewCommands.a, setBanksListCommand);

    }

    /**
     * For example, setPendingWithdraws(listA) then setPendingWithdraws(listB) with no view
     * attached: Moxy's AddToEndSingleStrategy removes the first SetPendingWithdrawsCommand in
     * beforeApply, so a view attaching afterwards gets only listB.
     */
    @Override
    public void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
        SetPendingWithdrawsCommand setPendingWithdrawsCommand = new SetPendingWithdrawsCommand(pendingWithdraws);
        this.mViewCommands.a(setPendingWithdrawsCommand).beforeApply(this.mViewCommands.a, setPendingWithdrawsCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.setPendingWithdraws(pendingWithdraws);
        }

        this.mViewCommands.a(setPendingWithdrawsCommand).afterApply(this.mViewCommands.a, setPendingWithdrawsCommand);

    }

    /**
     * A null url is stored and forwarded unchanged; nothing here checks it.
     */
    @Override
    public void setFAQUrl(String url) {
        SetFAQUrlCommand setFAQUrlCommand = new SetFAQUrlCommand(url);
        this.mViewCommands.a(setFAQUrlCommand).beforeApply(this.mViewCommands.a, setFAQUrlCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.setFAQUrl(url);
        }

        this.mViewCommands.a(setFAQUrlCommand).afterApply(this.mViewCommands.a, setFAQUrlCommand);

    }

    /**
     * The no-argument and boolean overloads use separate command classes with the same
     * "showAmountErr" tag; Moxy's AddToEndSingleStrategy compares command classes, so
     * showAmountErr() followed by showAmountErr(true) leaves both commands queued instead of one
     * replacing the other.
     */
    @Override
    public void showAmountErr() {
        ShowAmountErrCommand showAmountErrCommand = new ShowAmountErrCommand();
        this.mViewCommands.a(showAmountErrCommand).beforeApply(this.mViewCommands.a, showAmountErrCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showAmountErr();
        }

        this.mViewCommands.a(showAmountErrCommand).afterApply(this.mViewCommands.a, showAmountErrCommand);

    }

    /**
     * maxValueErr is captured in ShowAmountErr1Command, so a replay passes the same flag back to
     * showAmountErr(boolean).
     */
    @Override
    public void showAmountErr(boolean maxValueErr) {
        ShowAmountErr1Command showAmountErr1Command = new ShowAmountErr1Command(maxValueErr);
        this.mViewCommands.a(showAmountErr1Command).beforeApply(this.mViewCommands.a, showAmountErr1Command);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showAmountErr(maxValueErr);
        }

        this.mViewCommands.a(showAmountErr1Command).afterApply(this.mViewCommands.a, showAmountErr1Command);

    }

    /**
     * The bank selection error is queued like any other AddToEndSingle command, so a view
     * attaching after the check still receives it on replay.
     */
    @Override
    public void showSelectBankErr() {
        ShowSelectBankErrCommand showSelectBankErrCommand = new ShowSelectBankErrCommand();
        this.mViewCommands.a(showSelectBankErrCommand).beforeApply(this.mViewCommands.a, showSelectBankErrCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showSelectBankErr();
        }

        this.mViewCommands.a(showSelectBankErrCommand).afterApply(this.mViewCommands.a, showSelectBankErrCommand);

    }

    /**
     * This call takes no arguments, so every ShowAccountErrCommand is identical and a repeat call
     * only replaces the earlier one in the queue.
     */
    @Override
    public void showAccountErr() {
        ShowAccountErrCommand showAccountErrCommand = new ShowAccountErrCommand();
        this.mViewCommands.a(showAccountErrCommand).beforeApply(this.mViewCommands.a, showAccountErrCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showAccountErr();
        }

        this.mViewCommands.a(showAccountErrCommand).afterApply(this.mViewCommands.a, showAccountErrCommand);

    }

    /**
     * The int argument travels in ShowErrorMsgCommand, while the String overload below uses
     * ShowErrorMsg1Command; both carry the tag "showErrorMsg".
     */
    @Override
    public void showErrorMsg(int descRes) {
        ShowErrorMsgCommand showErrorMsgCommand = new ShowErrorMsgCommand(descRes);
        this.mViewCommands.a(showErrorMsgCommand).beforeApply(this.mViewCommands.a, showErrorMsgCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showErrorMsg(descRes);
        }

        this.mViewCommands.a(showErrorMsgCommand).afterApply(this.mViewCommands.a, showErrorMsgCommand);

    }

    /**
     * Because the String and int overloads have different command classes, a text message and an
     * int message issued in turn while detached are both kept and replayed in the order they were
     * issued.
     */
    @Override
    public void showErrorMsg(String desc) {
        ShowErrorMsg1Command showErrorMsg1Command = new ShowErrorMsg1Command(desc);
        this.mViewCommands.a(showErrorMsg1Command).beforeApply(this.mViewCommands.a, showErrorMsg1Command);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showErrorMsg(desc);
        }

        this.mViewCommands.a(showErrorMsg1Command).afterApply(this.mViewCommands.a, showErrorMsg1Command);

    }

    /**
     * Uses OneExecutionStateStrategy. With a view attached, afterApply removes the command once it
     * is delivered, so a later attach does not run the call again. With no view attached, it waits
     * in the queue for the next view.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

    }

    /**
     * The queued command stays after delivery, so a view attaching later receives openWithdrawErr
     * again on replay.
     */
    @Override
    public void openWithdrawErr() {
        OpenWithdrawErrCommand openWithdrawErrCommand = new OpenWithdrawErrCommand();
        this.mViewCommands.a(openWithdrawErrCommand).beforeApply(this.mViewCommands.a, openWithdrawErrCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.openWithdrawErr();
        }

        this.mViewCommands.a(openWithdrawErrCommand).afterApply(this.mViewCommands.a, openWithdrawErrCommand);

    }

    /**
     * Its command class differs from SetPendingWithdrawsCommand, so queuing one does not remove
     * the other, and a replay can deliver both calls.
     */
    @Override
    public void showNoPendingWithdraw() {
        ShowNoPendingWithdrawCommand showNoPendingWithdrawCommand = new ShowNoPendingWithdrawCommand();
        this.mViewCommands.a(showNoPendingWithdrawCommand).beforeApply(this.mViewCommands.a, showNoPendingWithdrawCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showNoPendingWithdraw();
        }

        this.mViewCommands.a(showNoPendingWithdrawCommand).afterApply(this.mViewCommands.a, showNoPendingWithdrawCommand);

    }

    /**
     * messageRes is forwarded as a plain int; nothing maps or validates it here.
     */
    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageRes);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showRequestResponseMessage(messageRes);
        }

        this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);

    }

    /**
     * visible is captured per call, and a later call replaces the earlier ShowNotFoundViewCommand,
     * so a replay restores only the last visibility.
     */
    @Override
    public void showNotFoundView(boolean visible) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(visible);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showNotFoundView(visible);
        }

        this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);

    }

    /**
     * A later call replaces any earlier ShowRequestErrorCommand in the queue, so only the latest
     * errorRes is replayed.
     */
    @Override
    public void showRequestError(int errorRes) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorRes);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showRequestError(errorRes);
        }

        this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);

    }

    /**
     * This int overload builds ShowRequestUnknownError1Command, while the two-argument overload
     * builds ShowRequestUnknownErrorCommand; they share the "showRequestUnknownError" tag but,
     * being different classes, do not replace each other.
     */
    @Override
    public void showRequestUnknownError(int messageRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(messageRes);
        this.mViewCommands.a(showRequestUnknownError1Command).beforeApply(this.mViewCommands.a, showRequestUnknownError1Command);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showRequestUnknownError(messageRes);
        }

        this.mViewCommands.a(showRequestUnknownError1Command).afterApply(this.mViewCommands.a, showRequestUnknownError1Command);

    }

    /**
     * message and code are stored in one command; code goes into that command's title field and is
     * passed back as the second argument on replay.
     */
    @Override
    public void showRequestUnknownError(String message, int code) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, code);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showRequestUnknownError(message, code);
        }

        this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

    }

    /**
     * No arguments are captured, so a replay repeats exactly this call, and only one
     * ShowUserBlockedErrCommand is kept at a time.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showUserBlockedErr();
        }

        this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);

    }

    /**
     * Queued under its own command class, so this call and showUserBlockedErr do not replace each
     * other in the queue.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showSelfExcludedErr();
        }

        this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);

    }

    /**
     * One of the three one-shot commands: once delivered to attached views, afterApply drops it,
     * so showResetPassword is not repeated for a later view; code is kept in the command's title
     * field.
     */
    @Override
    public void showResetPassword(String message, int code) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.showResetPassword(message, code);
        }

        this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);

    }

    /**
     * should, title and message are all captured; as an AddToEndSingle command, the latest
     * token-expiry call stays queued and is replayed to views attaching later, unlike the one-shot
     * success call below.
     */
    @Override
    public void onTokenExpired(boolean should, String title, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(should, title, message);
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.onTokenExpired(should, title, message);
        }

        this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);

    }

    /**
     * For example, onRequestedSuccess(true) with one view attached: the view receives it, then
     * afterApply removes the command, so a view attaching afterwards does not see it; with no view
     * attached, the same call waits until one attaches.
     */
    @Override
    public void onRequestedSuccess(boolean flutterwave) {
        OnRequestedSuccessCommand onRequestedSuccessCommand = new OnRequestedSuccessCommand(flutterwave);
        this.mViewCommands.a(onRequestedSuccessCommand).beforeApply(this.mViewCommands.a, onRequestedSuccessCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            DetailedWithdrawView view = (DetailedWithdrawView)iterator.next();
            view.onRequestedSuccess(flutterwave);
        }

        this.mViewCommands.a(onRequestedSuccessCommand).afterApply(this.mViewCommands.a, onRequestedSuccessCommand);

    }

    /**
     * Each command stores the arguments of one call in final fields, and apply repeats that call
     * on whatever view it is given. This one, ShowTemporalyShutdownActivityCommand and
     * ShowResetPasswordCommand are created with com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class. ShowLoadingIndicatorCommand
     * uses AddToEndSingleByTagStateStrategy, and all the others use com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class. Changing
     * that class argument moves a command out of its current group.
     */
    public class OnRequestedSuccessCommand extends ViewCommand<DetailedWithdrawView> {
        /**
         * Final, so the flag replayed later is the one originally passed.
         */
        public final boolean flutterwave;

        public OnRequestedSuccessCommand(boolean flutterwave) {
            // The string passed to super is the command's tag, and together with the strategy
            // class it decides how this command is queued against others.
            super("onRequestedSuccess", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.flutterwave = flutterwave;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.onRequestedSuccess(this.flutterwave);
        }
    }

    /**
     * Holds the three arguments of onTokenExpired; apply passes them back in the original order:
     * should, title, message.
     */
    public class OnTokenExpiredCommand extends ViewCommand<DetailedWithdrawView> {
        public final String message;
        public final String title;
        public final boolean should;

        public OnTokenExpiredCommand(boolean should, String title, String message) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.should = should;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.onTokenExpired(this.should, this.title, this.message);
        }
    }

    public class ShowErrorMsg1Command extends ViewCommand<DetailedWithdrawView> {
        public final String desc;

        public ShowErrorMsg1Command(String desc) {
            super("showErrorMsg", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.desc = desc;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showErrorMsg(this.desc);
        }
    }

    public class ShowErrorMsgCommand extends ViewCommand<DetailedWithdrawView> {
        public final int descRes;

        public ShowErrorMsgCommand(int descRes) {
            super("showErrorMsg", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.descRes = descRes;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showErrorMsg(this.descRes);
        }
    }

    /**
     * It has no fields, so any two instances are interchangeable and a replay always produces the
     * same call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<DetailedWithdrawView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<DetailedWithdrawView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<DetailedWithdrawView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * The title field receives the code argument of showResetPassword, so apply returns it
     * unchanged as the second argument.
     */
    public class ShowResetPasswordCommand extends ViewCommand<DetailedWithdrawView> {
        public final String message;
        public final int title;

        public ShowResetPasswordCommand(String message, int title) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.title = title;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showResetPassword(this.message, this.title);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<DetailedWithdrawView> {
        public final int errorRes;

        public ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showRequestError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<DetailedWithdrawView> {
        public final String message;
        public final int title;

        public ShowRequestUnknownErrorCommand(String message, int title) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.title = title;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showRequestUnknownError(this.message, this.title);
        }
    }

    /**
     * Used by the int overload; its single int is stored as title and replayed to
     * showRequestUnknownError(int), not to the two-argument form.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<DetailedWithdrawView> {
        public final int title;

        public ShowRequestUnknownError1Command(int title) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showRequestUnknownError(this.title);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<DetailedWithdrawView> {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showNotFoundView(this.visible);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<DetailedWithdrawView> {
        public final int messageRes;

        public ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showRequestResponseMessage(this.messageRes);
        }
    }

    public class ShowNoPendingWithdrawCommand extends ViewCommand<DetailedWithdrawView> {
        public ShowNoPendingWithdrawCommand() {
            super("showNoPendingWithdraw", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showNoPendingWithdraw();
        }
    }

    public class OpenWithdrawErrCommand extends ViewCommand<DetailedWithdrawView> {
        public OpenWithdrawErrCommand() {
            super("openWithdrawErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.openWithdrawErr();
        }
    }

    public class ShowAmountErrCommand extends ViewCommand<DetailedWithdrawView> {
        public ShowAmountErrCommand() {
            super("showAmountErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showAmountErr();
        }
    }

    /**
     * It differs from ShowAmountErrCommand only by the maxValueErr flag it carries, and apply
     * always calls the boolean overload.
     */
    public class ShowAmountErr1Command extends ViewCommand<DetailedWithdrawView> {
        public final boolean maxValueErr;

        public ShowAmountErr1Command(boolean maxValueErr) {
            super("showAmountErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.maxValueErr = maxValueErr;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showAmountErr(this.maxValueErr);
        }
    }

    public class ShowAccountErrCommand extends ViewCommand<DetailedWithdrawView> {
        public ShowAccountErrCommand() {
            super("showAccountErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showAccountErr();
        }
    }

    public class ShowSelectBankErrCommand extends ViewCommand<DetailedWithdrawView> {
        public ShowSelectBankErrCommand() {
            super("showSelectBankErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showSelectBankErr();
        }
    }

    /**
     * Stores the url exactly as passed, null included.
     */
    public class SetFAQUrlCommand extends ViewCommand<DetailedWithdrawView> {
        public final String url;

        public SetFAQUrlCommand(String url) {
            super("setFAQUrl", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.setFAQUrl(this.url);
        }
    }

    public class SetPendingWithdrawsCommand extends ViewCommand<DetailedWithdrawView> {
        public final List<PendingWithdraw> pendingWithdraws;

        public SetPendingWithdrawsCommand(List<PendingWithdraw> pendingWithdraws) {
            super("setPendingWithdraws", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.pendingWithdraws = pendingWithdraws;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.setPendingWithdraws(this.pendingWithdraws);
        }
    }

    public class SetBanksListCommand extends ViewCommand<DetailedWithdrawView> {
        public final List<Bank> banks;

        public SetBanksListCommand(List<Bank> banks) {
            super("setBanksList", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.banks = banks;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.setBanksList(this.banks);
        }
    }

    public class SetUserBalanceCommand extends ViewCommand<DetailedWithdrawView> {
        public final BalanceResponse balanceResponse;

        public SetUserBalanceCommand(BalanceResponse balanceResponse){

            super("setUserBalance", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balanceResponse = balanceResponse;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.setUserBalance(balanceResponse);

        }
    }

    /**
     * Its tag, "loadingCommand", is the only one in this class that differs from the method name.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<DetailedWithdrawView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DetailedWithdrawView view) {
            view.showLoadingIndicator(this.show);
        }
    }
}
