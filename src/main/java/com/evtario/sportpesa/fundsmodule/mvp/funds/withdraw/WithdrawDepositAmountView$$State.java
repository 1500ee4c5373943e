/*
 * Records each call made on the withdraw/deposit amount view as a command object and passes it on
 * to every view that is attached. A view that is absent, or that attaches later, can still be
 * brought up to date from the queue. Each method builds a matching nested ViewCommand holding the
 * arguments, a tag and a state-strategy class. That strategy edits the shared queue
 * mViewCommands.mState around delivery. The queue and the attached-view list mViews, both
 * inherited from MvpViewState, are the only state these methods touch. Live calls go straight to
 * the views, while a command's apply repeats the same call on one view when queued commands are
 * replayed.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * View-state proxy for WithdrawDepositAmountView. Each override wraps its arguments in a
 * ViewCommand and lets the command's state strategy see it through beforeApply. It then calls the
 * same method on every attached view in mViews order, and finally calls afterApply. When
 * hasNotView() is true the method returns right after beforeApply, so no view is called and
 * afterApply is skipped. Apart from the library classes, only three strategy classes appear: AddToEndSingleStrategy,
 * OneExecutionStateStrategy and AddToEndSingleByTagStateStrategy (loading only).
 */
public class WithdrawDepositAmountView$$State extends MvpViewState<WithdrawDepositAmountView> implements WithdrawDepositAmountView {

    /**
     * Loading visibility is the only call that goes through AddToEndSingleByTagStateStrategy, from
     * the commonmodule package, and its tag is "loadingCommand" rather than the method name.
     * Whatever that strategy does to the queue happens in beforeApply, before the view check, so a
     * show or hide made while no view is attached still reaches the queue.
     */
    @Override
    public void showLoadingIndicator(boolean isVisible) {
        // The command captures isVisible by value, so each call is its own snapshot;
        // showLoadingIndicator(true) followed by showLoadingIndicator(false) yields two separate
        // command objects whose fate depends only on the strategy.
        WithdrawDepositAmountView$$State.ShowLoadingIndicatorCommand command = new WithdrawDepositAmountView$$State.ShowLoadingIndicatorCommand(isVisible);
        // beforeApply must stay ahead of the hasNotView test: it is the only place where a call
        // made while detached enters the queue. Moving it below the early return would silently
        // drop every call made while no view is attached.
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        // Because the method returns before afterApply, a strategy that removes a command only in
        // afterApply leaves this command waiting in the queue for the next view that attaches.
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            // The raw Iterator needs this cast. Live delivery calls the interface method on each
            // view directly and does not go through the command's apply, so the argument list here
            // and in the nested command's apply must be kept in step by hand.
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showLoadingIndicator(isVisible);
        }

        // afterApply runs only after every attached view has been called. For
        // OneExecutionStateStrategy commands this is where the command leaves the queue, so a call
        // delivered live is never replayed to a view that attaches afterwards.
        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The PesalinkData reference is stored in the command as-is. Worked case under the one-shot
     * strategy: called while detached, the command is queued; the first view to attach opens the
     * verify screen once and the command is then removed; a second attach opens nothing.
     */
    @Override
    public void openVerifyView(PesalinkData pesalinkData) {
        // Wrapped in OpenVerifyViewCommand under OneExecutionStateStrategy. OneExecutionStateStrategy is shared by the other open-view and
        // provider-result commands, with openFlutterwaveView, onUssdSentSuccess and
        // onVoucherSentSuccess as the exceptions using AddToEndSingleStrategy.
        WithdrawDepositAmountView$$State.OpenVerifyViewCommand command = new WithdrawDepositAmountView$$State.OpenVerifyViewCommand(pesalinkData);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.openVerifyView(pesalinkData);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The phone number travels in a field named method on ShowConfirmMsgCommand. Under
     * AddToEndSingleStrategy a second confirm message queued while detached replaces the first, so
     * only the latest number is shown on reattach.
     */
    @Override
    public void showConfirmMsg(String phoneNumber) {
        WithdrawDepositAmountView$$State.ShowConfirmMsgCommand command = new WithdrawDepositAmountView$$State.ShowConfirmMsgCommand(phoneNumber);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showConfirmMsg(phoneNumber);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This is the first of five showErrorMsg overloads. All five use the tag "showErrorMsg", but
     * each has its own command class, and AddToEndSingleStrategy matches queued commands by class.
     * So while detached, showErrorMsg(r1) then showErrorMsg(r3) leaves only r3 queued, whereas
     * showErrorMsg(r1) then showErrorMsg(t, r2) leaves both.
     */
    @Override
    public void showErrorMsg(int descriptionRes) {
        WithdrawDepositAmountView$$State.ShowErrorMsgCommand command = new WithdrawDepositAmountView$$State.ShowErrorMsgCommand(descriptionRes);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showErrorMsg(descriptionRes);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * minutes is carried as a String, not a number, and is forwarded untouched to each view and on
     * replay; any formatting of the value is left to the view.
     */
    @Override
    public void showErrorMsg(int descriptionRes, String minutes) {
        WithdrawDepositAmountView$$State.ShowErrorMsg2Command command = new WithdrawDepositAmountView$$State.ShowErrorMsg2Command(descriptionRes, minutes);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showErrorMsg(descriptionRes, minutes);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * Both ints are passed to the view in the same order, title first and description second, with
     * no check that they are valid resource ids. The numeric suffixes of the command classes (1 to
     * 4) do not follow the order of the methods.
     */
    @Override
    public void showErrorMsg(int titleRes, int descriptionRes) {
        WithdrawDepositAmountView$$State.ShowErrorMsg1Command command = new WithdrawDepositAmountView$$State.ShowErrorMsg1Command(titleRes, descriptionRes);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showErrorMsg(titleRes, descriptionRes);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The text itself is queued and delivered, and a null description is passed on unchanged to
     * each view. A later call of this String form replaces only an earlier queued String form.
     */
    @Override
    public void showErrorMsg(String description) {
        WithdrawDepositAmountView$$State.ShowErrorMsg3Command command = new WithdrawDepositAmountView$$State.ShowErrorMsg3Command(description);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showErrorMsg(description);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * Shares the "onAmountErr" tag with the String overload but uses a different command class.
     * Both forms can therefore sit in the queue at once and are replayed in the order they were
     * last called.
     */
    @Override
    public void onAmountErr(int title, int desc) {
        WithdrawDepositAmountView$$State.OnAmountErrCommand command = new WithdrawDepositAmountView$$State.OnAmountErrCommand(title, desc);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onAmountErr(title, desc);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * A detached call here replaces an earlier queued String message only; an int-pair
     * OnAmountErrCommand already in the queue stays and is also replayed.
     */
    @Override
    public void onAmountErr(String description) {
        WithdrawDepositAmountView$$State.OnAmountErr1Command command = new WithdrawDepositAmountView$$State.OnAmountErr1Command(description);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onAmountErr(description);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * Each call still creates a fresh instance, but AddToEndSingleStrategy removes a queued
     * instance of the same class before adding the new one. Three calls made while detached
     * therefore leave one entry, and the reattaching view sees the message once.
     */
    @Override
    public void showErrorMsg() {
        WithdrawDepositAmountView$$State.ShowErrorMsg4Command command = new WithdrawDepositAmountView$$State.ShowErrorMsg4Command();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showErrorMsg();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * errorRes is forwarded unchanged. The next three methods, showRequestResponseMessage and both
     * showRequestUnknownError forms, follow the same pattern, each with its own command class.
     */
    @Override
    public void showRequestError(int errorRes) {
        // Declared on a supertype. Its command uses strategy AddToEndSingleStrategy, like every error-message command
        // in this class.
        WithdrawDepositAmountView$$State.ShowRequestErrorCommand command = new WithdrawDepositAmountView$$State.ShowRequestErrorCommand(errorRes);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showRequestError(errorRes);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * Although not an error path, this uses AddToEndSingleStrategy like the error commands, so the
     * most recent message is what a reattaching view receives.
     */
    @Override
    public void showRequestResponseMessage(int messageRes) {
        WithdrawDepositAmountView$$State.ShowRequestResponseMessageCommand command = new WithdrawDepositAmountView$$State.ShowRequestResponseMessageCommand(messageRes);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showRequestResponseMessage(messageRes);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This is the int form of showRequestUnknownError. ShowRequestUnknownError1Command and
     * ShowRequestUnknownErrorCommand share the "showRequestUnknownError" tag but are separate
     * classes, so one never displaces the other in the queue.
     */
    @Override
    public void showRequestUnknownError(int errorRes) {
        WithdrawDepositAmountView$$State.ShowRequestUnknownError1Command command = new WithdrawDepositAmountView$$State.ShowRequestUnknownError1Command(errorRes);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showRequestUnknownError(errorRes);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * message may be null and is passed on as given; code is whatever int the caller supplies,
     * with no range check. Only an earlier (String, int) unknown-error command is replaced by this
     * one.
     */
    @Override
    public void showRequestUnknownError(String message, int code) {
        WithdrawDepositAmountView$$State.ShowRequestUnknownErrorCommand command = new WithdrawDepositAmountView$$State.ShowRequestUnknownErrorCommand(message, code);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showRequestUnknownError(message, code);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * AddToEndSingleStrategy does nothing in afterApply, so this success stays queued after it has
     * been delivered, and a view that attaches later is handed it again unless another call of
     * this method has since replaced it.
     */
    @Override
    public void onVoucherSentSuccess() {
        WithdrawDepositAmountView$$State.OnVoucherSentSuccessCommand command = new WithdrawDepositAmountView$$State.OnVoucherSentSuccessCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onVoucherSentSuccess();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * loadmoneyType is stored in the command field named baseUrl, and the response object is kept
     * by reference. With a view attached, the command is added in beforeApply and removed again in
     * afterApply, so it never reaches a view that attaches later.
     */
    @Override
    public void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse response, String loadmoneyType) {
        WithdrawDepositAmountView$$State.OnCreditDebitCardsSentSuccessCommand command = new WithdrawDepositAmountView$$State.OnCreditDebitCardsSentSuccessCommand(response, loadmoneyType);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onCreditDebitCardsSentSuccess(response, loadmoneyType);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The command has no payload, so every copy is identical. Only one copy stays queued at a
     * time, which keeps a replay to a single onUssdSentSuccess call.
     */
    @Override
    public void onUssdSentSuccess() {
        WithdrawDepositAmountView$$State.OnUssdSentSuccessCommand command = new WithdrawDepositAmountView$$State.OnUssdSentSuccessCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onUssdSentSuccess();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * All six arguments, publicKey and encryptionKey included, are held in the queued command.
     * Under AddToEndSingleStrategy the command is not removed after delivery, so these values
     * remain in the view-state queue after the view has opened.
     */
    @Override
    public void openFlutterwaveView(String country, String email, String publicKey, String encryptionKey, String referenceId, Double amount) {
        WithdrawDepositAmountView$$State.OpenFlutterwaveViewCommand command = new WithdrawDepositAmountView$$State.OpenFlutterwaveViewCommand(country, email, publicKey, encryptionKey, referenceId, amount);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.openFlutterwaveView(country, email, publicKey, encryptionKey, referenceId, amount);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * message and code are forwarded untouched. Under the one-shot strategy, a reset-password
     * prompt raised while detached is shown once on the next attach and is not shown again on a
     * later attach.
     */
    @Override
    public void showResetPassword(String message, int code) {
        // Declared on a supertype. Its command uses OneExecutionStateStrategy even though the (String, int) shape
        // matches ShowRequestUnknownErrorCommand, which uses AddToEndSingleStrategy.
        WithdrawDepositAmountView$$State.ShowResetPasswordCommand command = new WithdrawDepositAmountView$$State.ShowResetPasswordCommand(message, code);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showResetPassword(message, code);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This one-shot success goes to the views attached now. If no view is attached, it is queued,
     * handed once to the next view and then removed, so it is never shown twice.
     */
    @Override
    public void onIoMWithdrawSuccess() {
        WithdrawDepositAmountView$$State.OnIoMWithdrawSuccessCommand command = new WithdrawDepositAmountView$$State.OnIoMWithdrawSuccessCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onIoMWithdrawSuccess();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This command is a separate class from setPendingWithdraws, so the queue can hold both. For
     * example, setPendingWithdraws(list) then showNoPendingWithdraw() while detached queue [set,
     * noPending], and the replay ends with the empty state shown.
     */
    @Override
    public void showNoPendingWithdraw() {
        WithdrawDepositAmountView$$State.ShowNoPendingWithdrawCommand command = new WithdrawDepositAmountView$$State.ShowNoPendingWithdrawCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showNoPendingWithdraw();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The list is stored by reference, not copied, so changes the caller makes before a replay
     * appear in what the view receives. Null or empty lists are passed through without a check.
     */
    @Override
    public void setPendingWithdraws(List<PendingWithdraw> list) {
        WithdrawDepositAmountView$$State.SetPendingWithdrawsCommand command = new WithdrawDepositAmountView$$State.SetPendingWithdrawsCommand(list);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.setPendingWithdraws(list);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * True and false go through the same command class, so a later call of either value replaces
     * an earlier queued one. For example, true then false while detached replays only false.
     */
    @Override
    public void showEnterAmountErr(boolean isGreaterMax) {
        WithdrawDepositAmountView$$State.ShowEnterAmountErrCommand command = new WithdrawDepositAmountView$$State.ShowEnterAmountErrCommand(isGreaterMax);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showEnterAmountErr(isGreaterMax);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * Only the most recent link stays queued, and it is re-sent to each view that attaches. The
     * command keeps it in a field named s.
     */
    @Override
    public void setFAQUrl(String faqLink) {
        WithdrawDepositAmountView$$State.SetFAQUrlCommand command = new WithdrawDepositAmountView$$State.SetFAQUrlCommand(faqLink);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.setFAQUrl(faqLink);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * url is stored in a field named description and delivered once. Like the other provider
     * results on OneExecutionStateStrategy, it is removed once it has been delivered.
     */
    @Override
    public void fnbEWalletSentSuccess(String url) {
        WithdrawDepositAmountView$$State.FnbEWalletSentSuccessCommand command = new WithdrawDepositAmountView$$State.FnbEWalletSentSuccessCommand(url);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.fnbEWalletSentSuccess(url);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * url is stored in the command's description field. This one-shot result is removed after
     * delivery, so a recreated view does not receive it again.
     */
    @Override
    public void onRequestedSuccessfully(String url) {
        WithdrawDepositAmountView$$State.OnRequestedSuccessfullyCommand command = new WithdrawDepositAmountView$$State.OnRequestedSuccessfullyCommand(url);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onRequestedSuccessfully(url);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * Both numbers travel in one command, so a later call replaces both queued numbers together.
     * Either value may be null and is passed on unchanged.
     */
    @Override
    public void setSafaricomPhones(String safaricomPhone1, String safaricomPhone2) {
        WithdrawDepositAmountView$$State.SetSafaricomPhonesCommand command = new WithdrawDepositAmountView$$State.SetSafaricomPhonesCommand(safaricomPhone1, safaricomPhone2);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.setSafaricomPhones(safaricomPhone1, safaricomPhone2);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The command stays queued after it has been delivered, so the instructions are shown again to
     * any view that attaches later.
     */
    @Override
    public void showMobileMoneyInstructions() {
        WithdrawDepositAmountView$$State.ShowMobileMoneyInstructionsCommand command = new WithdrawDepositAmountView$$State.ShowMobileMoneyInstructionsCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showMobileMoneyInstructions();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The last value wins on replay. Enabled then disabled, both while detached, leaves only the
     * disabled command queued.
     */
    @Override
    public void setIsHakikishaEnabled(boolean isHakikishaEnabled) {
        WithdrawDepositAmountView$$State.SetIsHakikishaEnabledCommand command = new WithdrawDepositAmountView$$State.SetIsHakikishaEnabledCommand(isHakikishaEnabled);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.setIsHakikishaEnabled(isHakikishaEnabled);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * isShown is stored as success on OnPegbWebViewStatusCommand. Both values share one command
     * class, so only the latest status is kept in the queue.
     */
    @Override
    public void onPegbWebViewStatus(boolean isShown) {
        WithdrawDepositAmountView$$State.OnPegbWebViewStatusCommand command = new WithdrawDepositAmountView$$State.OnPegbWebViewStatusCommand(isShown);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onPegbWebViewStatus(isShown);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The command stays queued after it has been delivered, so unlike openVerifyView it is re-sent
     * to a view that attaches later.
     */
    @Override
    public void openWithdrawErr() {
        // No arguments; its command uses AddToEndSingleStrategy, the same class as the error-message commands.
        WithdrawDepositAmountView$$State.OpenWithdrawErrCommand command = new WithdrawDepositAmountView$$State.OpenWithdrawErrCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.openWithdrawErr();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * errorId is kept in the field detail and delivered unchanged. The short class name here
     * refers to the same nested command class as the qualified names used elsewhere.
     */
    @Override
    public void showVerifyErrorMsg(int errorId) {
        ShowVerifyErrorMsgCommand command = new ShowVerifyErrorMsgCommand(errorId);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showVerifyErrorMsg(errorId);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This result is one-shot, like openAdyenView: each is removed from the queue once a view has
     * received it.
     */
    @Override
    public void onAdyenWebViewSuccess() {
        WithdrawDepositAmountView$$State.OnAdyenWebViewSuccessCommand command = new WithdrawDepositAmountView$$State.OnAdyenWebViewSuccessCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onAdyenWebViewSuccess();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The URL and post body are kept by reference in OpenAdyenViewCommand. A call made while
     * detached opens the page once on the next attach, and the command is then dropped.
     */
    @Override
    public void openAdyenView(String url, AdyenPostBody postBody) {
        WithdrawDepositAmountView$$State.OpenAdyenViewCommand command = new WithdrawDepositAmountView$$State.OpenAdyenViewCommand(url, postBody);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.openAdyenView(url, postBody);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This one-shot result carries no payload; if several calls are made while detached, each one
     * is queued and replayed.
     */
    @Override
    public void onNetellerWebViewSuccess() {
        WithdrawDepositAmountView$$State.OnNetellerWebViewSuccessCommand command = new WithdrawDepositAmountView$$State.OnNetellerWebViewSuccessCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onNetellerWebViewSuccess();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * Unlike showLoadingIndicator, this visibility flag uses AddToEndSingleStrategy, so true then
     * false while detached leaves only false queued.
     */
    @Override
    public void showNotFoundView(boolean isVisible) {
        WithdrawDepositAmountView$$State.ShowNotFoundViewCommand command = new WithdrawDepositAmountView$$State.ShowNotFoundViewCommand(isVisible);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showNotFoundView(isVisible);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * incomingUrl is stored as baseUrl and sid as sid, and the two are passed back in the same
     * order on replay.
     */
    @Override
    public void skrillRequestDepositSuccess(String incomingUrl, String sid) {
        WithdrawDepositAmountView$$State.SkrillRequestDepositSuccessCommand command = new WithdrawDepositAmountView$$State.SkrillRequestDepositSuccessCommand(incomingUrl, sid);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.skrillRequestDepositSuccess(incomingUrl, sid);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This one-shot request result is delivered once and then dropped from the queue.
     */
    @Override
    public void trustlyRequestDepositSuccess(String url) {
        TrustlyRequestDepositSuccessCommand command = new TrustlyRequestDepositSuccessCommand(url);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.trustlyRequestDepositSuccess(url);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    @Override
    public void onTrustlyWebViewSuccess() {
        OnTrustlyWebViewSuccessCommand command = new OnTrustlyWebViewSuccessCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onTrustlyWebViewSuccess();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * url is stored in the command field named baseUrl and forwarded unchanged.
     */
    @Override
    public void netellerRequestDepositSuccess(String url) {
        NetellerRequestDepositSuccessCommand command = new NetellerRequestDepositSuccessCommand(url);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.netellerRequestDepositSuccess(url);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    @Override
    public void onSkrillWebViewSuccess() {
        OnSkrillWebViewSuccessCommand command = new OnSkrillWebViewSuccessCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onSkrillWebViewSuccess();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * countryISO is forwarded unchanged; the command is one-shot and removed after delivery.
     */
    @Override
    public void onFluwvMobileMoneySuccess(String countryISO) {
        OnFluwvMobileMoneySuccessCommand command = new OnFluwvMobileMoneySuccessCommand(countryISO);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onFluwvMobileMoneySuccess(countryISO);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    @Override
    public void showUserBlockedErr() {
        // Declared on a supertype; its command uses AddToEndSingleStrategy.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showUserBlockedErr();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    @Override
    public void showSelfExcludedErr() {
        // Declared on a supertype; its command uses AddToEndSingleStrategy.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showSelfExcludedErr();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Declared on a supertype. Its command is one of the few supertype commands on OneExecutionStateStrategy.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The arguments are stored by position: success in isExpired, error in title and api in
     * message. apply passes them back in that same order, so a view always receives (success,
     * error, api).
     */
    @Override
    public void onTokenExpired(boolean success, String error, String api) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(success, error, api);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator viewIterator = this.mViews.iterator();

        while (viewIterator.hasNext()) {
            WithdrawDepositAmountView view = (WithdrawDepositAmountView) viewIterator.next();
            view.onTokenExpired(success, error, api);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * The field names differ from the method's parameter names; only their positions matter, since
     * apply returns the fields in constructor order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final boolean isExpired;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean isExpired, String title, String message) {
            // The tag is the method name, and the strategy class decides whether the command
            // survives delivery; with AddToEndSingleStrategy the last token-expired event stays
            // queued.
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.isExpired = isExpired;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onTokenExpired(this.isExpired, this.title, this.message);
        }
    }

    /**
     * The tag keeps the method's own spelling, "showTemporalyShutdownActivity". Anything matching
     * by tag must use that exact spelling. This command uses OneExecutionStateStrategy, whereas the user-blocked and
     * self-excluded commands use AddToEndSingleStrategy.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<WithdrawDepositAmountView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * Uses AddToEndSingleStrategy, unlike showTemporalyShutdownActivity, which uses OneExecutionStateStrategy.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<WithdrawDepositAmountView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * The command has no fields; only its class and strategy set it apart, and a repeat call
     * replaces the queued instance.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<WithdrawDepositAmountView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showUserBlockedErr();
        }
    }

    /**
     * The command holds the single country code and hands it back unchanged.
     */
    public class OnFluwvMobileMoneySuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String countryISO;

        public OnFluwvMobileMoneySuccessCommand(String countryISO) {
            super("onFluwvMobileMoneySuccess", OneExecutionStateStrategy.class);
            this.countryISO = countryISO;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onFluwvMobileMoneySuccess(this.countryISO);
        }
    }

    /**
     * This command has no payload; each instance is removed once it has been applied.
     */
    public class OnSkrillWebViewSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OnSkrillWebViewSuccessCommand() {
            super("onSkrillWebViewSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onSkrillWebViewSuccess();
        }
    }

    /**
     * baseUrl holds whatever netellerRequestDepositSuccess received as its url parameter.
     */
    public class NetellerRequestDepositSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String baseUrl;

        public NetellerRequestDepositSuccessCommand(String baseUrl) {
            super("netellerRequestDepositSuccess", OneExecutionStateStrategy.class);
            this.baseUrl = baseUrl;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.netellerRequestDepositSuccess(this.baseUrl);
        }
    }

    /**
     * This one-shot command has no fields and no tag sharing; its tag is the method name.
     */
    public class OnTrustlyWebViewSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OnTrustlyWebViewSuccessCommand() {
            super("onTrustlyWebViewSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onTrustlyWebViewSuccess();
        }
    }

    /**
     * url is kept as given; the command is removed after delivery, so a later view never sees it.
     */
    public class TrustlyRequestDepositSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String url;

        public TrustlyRequestDepositSuccessCommand(String url) {
            super("trustlyRequestDepositSuccess", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.trustlyRequestDepositSuccess(this.url);
        }
    }

    /**
     * The two strings are returned in constructor order, (baseUrl, sid), matching the method's
     * (incomingUrl, sid).
     */
    public class SkrillRequestDepositSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String baseUrl;
        public final String sid;

        public SkrillRequestDepositSuccessCommand(String baseUrl, String sid) {
            super("skrillRequestDepositSuccess", OneExecutionStateStrategy.class);
            this.baseUrl = baseUrl;
            this.sid = sid;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.skrillRequestDepositSuccess(this.baseUrl, this.sid);
        }
    }

    /**
     * Declared outside WithdrawDepositAmountView's own body and registered with AddToEndSingleStrategy.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final boolean isVisible;

        public ShowNotFoundViewCommand(boolean isVisible) {
            super("showNotFoundView", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showNotFoundView(this.isVisible);
        }
    }

    /**
     * The command has no payload and is one-shot.
     */
    public class OnNetellerWebViewSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OnNetellerWebViewSuccessCommand() {
            super("onNetellerWebViewSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onNetellerWebViewSuccess();
        }
    }

    /**
     * adyenWebUrl and postBody are references, and the command is dropped after its single
     * delivery.
     */
    public class OpenAdyenViewCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String adyenWebUrl;
        public final AdyenPostBody postBody;

        public OpenAdyenViewCommand(String adyenWebUrl, AdyenPostBody postBody) {
            super("openAdyenView", OneExecutionStateStrategy.class);
            this.adyenWebUrl = adyenWebUrl;
            this.postBody = postBody;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.openAdyenView(this.adyenWebUrl, this.postBody);
        }
    }

    /**
     * The command is one-shot and has no payload.
     */
    public class OnAdyenWebViewSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OnAdyenWebViewSuccessCommand() {
            super("onAdyenWebViewSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onAdyenWebViewSuccess();
        }
    }

    /**
     * detail holds the error id, passed on unchanged.
     */
    public class ShowVerifyErrorMsgCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final int detail;

        public ShowVerifyErrorMsgCommand(int detail) {
            super("showVerifyErrorMsg", AddToEndSingleStrategy.class);
            this.detail = detail;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showVerifyErrorMsg(this.detail);
        }
    }

    /**
     * The command has no payload and stays queued after delivery, unlike the provider result
     * commands.
     */
    public class OpenWithdrawErrCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OpenWithdrawErrCommand() {
            super("openWithdrawErr", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.openWithdrawErr();
        }
    }

    /**
     * The flag is stored as success and stays queued.
     */
    public class OnPegbWebViewStatusCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final boolean success;

        public OnPegbWebViewStatusCommand(boolean success) {
            super("onPegbWebViewStatus", AddToEndSingleStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onPegbWebViewStatus(this.success);
        }
    }

    /**
     * Carries the flag unchanged; strategy AddToEndSingleStrategy, like the other setters in this class.
     */
    public class SetIsHakikishaEnabledCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final boolean hakikishaEnabled;

        public SetIsHakikishaEnabledCommand(boolean hakikishaEnabled) {
            super("setIsHakikishaEnabled", AddToEndSingleStrategy.class);
            this.hakikishaEnabled = hakikishaEnabled;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.setIsHakikishaEnabled(this.hakikishaEnabled);
        }
    }

    /**
     * The command has no payload and stays queued after delivery.
     */
    public class ShowMobileMoneyInstructionsCommand extends ViewCommand<WithdrawDepositAmountView> {
        public ShowMobileMoneyInstructionsCommand() {
            super("showMobileMoneyInstructions", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showMobileMoneyInstructions();
        }
    }

    /**
     * Both numbers are kept together and returned in the same order.
     */
    public class SetSafaricomPhonesCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String safariComNumber1;
        public final String safariComNumber2;

        public SetSafaricomPhonesCommand(String safariComNumber1, String safariComNumber2) {
            super("setSafaricomPhones", AddToEndSingleStrategy.class);
            this.safariComNumber1 = safariComNumber1;
            this.safariComNumber2 = safariComNumber2;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.setSafaricomPhones(this.safariComNumber1, this.safariComNumber2);
        }
    }

    /**
     * description holds the URL given to onRequestedSuccessfully.
     */
    public class OnRequestedSuccessfullyCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String description;

        public OnRequestedSuccessfullyCommand(String description) {
            super("onRequestedSuccessfully", OneExecutionStateStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onRequestedSuccessfully(this.description);
        }
    }

    /**
     * description holds the URL given to fnbEWalletSentSuccess.
     */
    public class FnbEWalletSentSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String description;

        public FnbEWalletSentSuccessCommand(String description) {
            super("fnbEWalletSentSuccess", OneExecutionStateStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.fnbEWalletSentSuccess(this.description);
        }
    }

    /**
     * The command has no payload and is one-shot.
     */
    public class OnIoMWithdrawSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OnIoMWithdrawSuccessCommand() {
            super("onIoMWithdrawSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onIoMWithdrawSuccess();
        }
    }

    /**
     * The command has no payload and stays queued, competing in order with
     * SetPendingWithdrawsCommand.
     */
    public class ShowNoPendingWithdrawCommand extends ViewCommand<WithdrawDepositAmountView> {
        public ShowNoPendingWithdrawCommand() {
            super("showNoPendingWithdraw", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showNoPendingWithdraw();
        }
    }

    /**
     * s is the FAQ link and is passed on unchanged.
     */
    public class SetFAQUrlCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String s;

        public SetFAQUrlCommand(String s) {
            super("setFAQUrl", AddToEndSingleStrategy.class);
            this.s = s;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.setFAQUrl(this.s);
        }
    }

    /**
     * Success command on AddToEndSingleStrategy, like onVoucherSentSuccess.
     */
    public class OnUssdSentSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OnUssdSentSuccessCommand() {
            super("onUssdSentSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onUssdSentSuccess();
        }
    }

    /**
     * withdraws is the caller's list reference, not a copy.
     */
    public class SetPendingWithdrawsCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final List<PendingWithdraw> withdraws;

        public SetPendingWithdrawsCommand(List<PendingWithdraw> withdraws) {
            super("setPendingWithdraws", AddToEndSingleStrategy.class);
            this.withdraws = withdraws;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.setPendingWithdraws(this.withdraws);
        }
    }

    /**
     * Fields mirror openFlutterwaveView's parameters one to one. amount is a boxed Double and may
     * be null. This open-view command uses AddToEndSingleStrategy, while openAdyenView and openVerifyView use OneExecutionStateStrategy.
     */
    public class OpenFlutterwaveViewCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String country;
        public final String email;
        public final String publicKey;
        public final String encryptionKey;
        public final String referenceId;
        public final Double amount;

        public OpenFlutterwaveViewCommand(String country, String email, String publicKey, String encryptionKey, String referenceId, Double amount) {
            super("openFlutterwaveView", AddToEndSingleStrategy.class);
            this.country = country;
            this.email = email;
            this.publicKey = publicKey;
            this.encryptionKey = encryptionKey;
            this.referenceId = referenceId;
            this.amount = amount;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.openFlutterwaveView(this.country, this.email, this.publicKey, this.encryptionKey, this.referenceId, this.amount);
        }
    }

    /**
     * r holds the PesalinkData reference passed to openVerifyView.
     */
    public class OpenVerifyViewCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final PesalinkData r;

        public OpenVerifyViewCommand(PesalinkData r) {
            super("openVerifyView", OneExecutionStateStrategy.class);
            this.r = r;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.openVerifyView(this.r);
        }
    }

    /**
     * Same (String, int) fields as ShowRequestUnknownErrorCommand but registered with OneExecutionStateStrategy instead
     * of AddToEndSingleStrategy. Changing either class changes how the strategy treats it.
     */
    public class ShowResetPasswordCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showResetPassword(this.message, this.code);
        }
    }

    /**
     * method holds the phone number passed to showConfirmMsg.
     */
    public class ShowConfirmMsgCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String method;

        public ShowConfirmMsgCommand(String method) {
            super("showConfirmMsg", AddToEndSingleStrategy.class);
            this.method = method;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showConfirmMsg(this.method);
        }
    }

    /**
     * baseUrl holds the loadmoneyType string, not the response.
     */
    public class OnCreditDebitCardsSentSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final CreditDebitCardsResponse response;
        public final String baseUrl;

        public OnCreditDebitCardsSentSuccessCommand(CreditDebitCardsResponse response, String baseUrl) {
            super("onCreditDebitCardsSentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            this.baseUrl = baseUrl;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onCreditDebitCardsSentSuccess(this.response, this.baseUrl);
        }
    }

    /**
     * One of the few success commands on AddToEndSingleStrategy; onUssdSentSuccess is the other. The remaining
     * provider success commands use OneExecutionStateStrategy.
     */
    public class OnVoucherSentSuccessCommand extends ViewCommand<WithdrawDepositAmountView> {
        public OnVoucherSentSuccessCommand() {
            super("onVoucherSentSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onVoucherSentSuccess();
        }
    }

    /**
     * The command shares its tag with ShowRequestUnknownError1Command but is a distinct class.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showRequestUnknownError(this.message, this.code);
        }
    }

    /**
     * This is the int form, with the same tag as the (String, int) form.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<WithdrawDepositAmountView> {
        public final int errorRes;

        public ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showRequestUnknownError(this.errorRes);
        }
    }

    /**
     * The command has a single int field and stays queued.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final int messageRes;

        public ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showRequestResponseMessage(this.messageRes);
        }
    }

    /**
     * The command has a single int field and stays queued.
     */
    public class ShowRequestErrorCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final int errorRes;

        public ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", AddToEndSingleStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showRequestError(this.errorRes);
        }
    }

    /**
     * No arguments, so every instance applies identically. It shares the "showErrorMsg" tag and
     * strategy AddToEndSingleStrategy with the four argument-carrying overloads.
     */
    public class ShowErrorMsg4Command extends ViewCommand<WithdrawDepositAmountView> {
        public ShowErrorMsg4Command() {
            super("showErrorMsg", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showErrorMsg();
        }
    }

    /**
     * String form of onAmountErr, under the same "onAmountErr" tag and strategy AddToEndSingleStrategy as the int
     * pair.
     */
    public class OnAmountErr1Command extends ViewCommand<WithdrawDepositAmountView> {
        public final String description;

        public OnAmountErr1Command(String description) {
            super("onAmountErr", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onAmountErr(this.description);
        }
    }

    /**
     * The text is stored as given, possibly null.
     */
    public class ShowErrorMsg3Command extends ViewCommand<WithdrawDepositAmountView> {
        public final String description;

        public ShowErrorMsg3Command(String description) {
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showErrorMsg(this.description);
        }
    }

    /**
     * The two fields are kept in parameter order, (descriptionRes, minutes).
     */
    public class ShowErrorMsg2Command extends ViewCommand<WithdrawDepositAmountView> {
        public final int descriptionRes;
        public final String minutes;

        public ShowErrorMsg2Command(int descriptionRes, String minutes) {
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.descriptionRes = descriptionRes;
            this.minutes = minutes;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showErrorMsg(this.descriptionRes, this.minutes);
        }
    }

    /**
     * The two fields are kept in parameter order, (titleRes, descriptionRes).
     */
    public class ShowErrorMsg1Command extends ViewCommand<WithdrawDepositAmountView> {
        public final int titleRes;
        public final int descriptionRes;

        public ShowErrorMsg1Command(int titleRes, int descriptionRes) {
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.titleRes = titleRes;
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showErrorMsg(this.titleRes, this.descriptionRes);
        }
    }

    /**
     * The int pair keeps the order (title, desc).
     */
    public class OnAmountErrCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final int title;
        public final int desc;

        public OnAmountErrCommand(int title, int desc) {
            super("onAmountErr", AddToEndSingleStrategy.class);
            this.title = title;
            this.desc = desc;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.onAmountErr(this.title, this.desc);
        }
    }

    /**
     * This single-resource form shares the "showErrorMsg" tag.
     */
    public class ShowErrorMsgCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final int descriptionRes;

        public ShowErrorMsgCommand(int descriptionRes) {
            super("showErrorMsg", AddToEndSingleStrategy.class);
            this.descriptionRes = descriptionRes;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showErrorMsg(this.descriptionRes);
        }
    }

    /**
     * The flag is returned unchanged on replay.
     */
    public class ShowEnterAmountErrCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final boolean isGreaterMax;

        public ShowEnterAmountErrCommand(boolean isGreaterMax) {
            super("showEnterAmountErr", AddToEndSingleStrategy.class);
            this.isGreaterMax = isGreaterMax;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showEnterAmountErr(this.isGreaterMax);
        }
    }

    /**
     * This is the only command whose tag differs from its method name.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<WithdrawDepositAmountView> {
        public final boolean isVisible;

        public ShowLoadingIndicatorCommand(boolean isVisible) {
            // The tag "loadingCommand" and the tag-based strategy come as a pair; renaming the tag
            // changes which queued commands the strategy treats as matching.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(WithdrawDepositAmountView view) {
            view.showLoadingIndicator(this.isVisible);
        }
    }
}
