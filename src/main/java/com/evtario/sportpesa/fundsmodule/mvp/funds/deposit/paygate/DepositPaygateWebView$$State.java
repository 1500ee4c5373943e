/*
 * Stands between the presenter and any attached DepositPaygateWebView. Each method here wraps its
 * arguments in a command object and passes that command through a before step. It then calls the
 * same method on each view in mViews and ends with an after step. The before step runs ahead of
 * the hasNotView check, so it happens even with no view attached. Delivery and the after step
 * happen only when at least one view is there. Each nested command class stores the call's
 * arguments in final fields and passes a tag and a strategy class to its super constructor. It
 * repeats the call in apply(view). The presenter's paygateCheckOut reaches setHtmlContent and
 * showLoadingIndicator directly.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;

/**
 * Implements the view interface itself, so the presenter can call it exactly as it would call a
 * real view.
 */
public class DepositPaygateWebView$$State extends MvpViewState<DepositPaygateWebView> implements DepositPaygateWebView {
    public DepositPaygateWebView$$State() {
    }

    /**
     * Keeps logout, token and reason together in one OnTokenExpiredCommand, so apply later repeats
     * all three as a single call.
     */
    public void onTokenExpired(boolean logout, String token, String reason) {
        DepositPaygateWebView$$State.OnTokenExpiredCommand command = new DepositPaygateWebView$$State.OnTokenExpiredCommand(logout, token, reason);
        // The before step comes first and is not skipped by the view check below; mViewCommands.a
        // is passed along with the command.
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        // With no view attached the method stops here: nothing is delivered and the after step is
        // skipped.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the same arguments, in the iteration order of mViews.
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.onTokenExpired(logout, token, reason);
        }

        // The after step runs only once every attached view has received the call.
        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * This command passes OneExecutionStateStrategy, as do showResetPassword and showTemporalyShutdownActivity. The
     * remaining commands pass AddToEndStrategy, except the loading indicator.
     */
    public void setHtmlContent(String htmlContent) {
        // The HTML read by the presenter goes into the command unchanged; a null string would be
        // carried and delivered as is.
        DepositPaygateWebView$$State.SetHtmlContentCommand command = new DepositPaygateWebView$$State.SetHtmlContentCommand(htmlContent);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.setHtmlContent(htmlContent);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * paygateCheckOut calls this with true on subscribe and with false on termination, so one
     * request yields a true command followed by a false one.
     */
    public void showLoadingIndicator(boolean show) {
        DepositPaygateWebView$$State.ShowLoadingIndicatorCommand command = new DepositPaygateWebView$$State.ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showLoadingIndicator(show);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * The boolean is captured per call, so showing and hiding produce separate commands with
     * different show values.
     */
    public void showNotFoundView(boolean show) {
        DepositPaygateWebView$$State.ShowNotFoundViewCommand command = new DepositPaygateWebView$$State.ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showNotFoundView(show);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * errorCode is forwarded as an int with no range check or mapping at this layer.
     */
    public void showRequestError(int errorCode) {
        DepositPaygateWebView$$State.ShowRequestErrorCommand command = new DepositPaygateWebView$$State.ShowRequestErrorCommand(errorCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showRequestError(errorCode);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * messageCode passes straight through; nothing here turns it into text.
     */
    public void showRequestResponseMessage(int messageCode) {
        DepositPaygateWebView$$State.ShowRequestResponseMessageCommand command = new DepositPaygateWebView$$State.ShowRequestResponseMessageCommand(messageCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showRequestResponseMessage(messageCode);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * This two-argument overload builds ShowRequestUnknownErrorCommand, while the int-only
     * overload builds ShowRequestUnknownError1Command. Both commands use the same tag.
     */
    public void showRequestUnknownError(String message, int errorCode) {
        DepositPaygateWebView$$State.ShowRequestUnknownErrorCommand command = new DepositPaygateWebView$$State.ShowRequestUnknownErrorCommand(message, errorCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showRequestUnknownError(message, errorCode);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Takes the same message and errorCode pair as the two-argument showRequestUnknownError but
     * builds its own command class under its own tag.
     */
    public void showResetPassword(String message, int errorCode) {
        DepositPaygateWebView$$State.ShowResetPasswordCommand command = new DepositPaygateWebView$$State.ShowResetPasswordCommand(message, errorCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showResetPassword(message, errorCode);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Argument-free, so each call builds a command that differs from the previous one only by
     * object identity.
     */
    public void showSelfExcludedErr() {
        DepositPaygateWebView$$State.ShowSelfExcludedErrCommand command = new DepositPaygateWebView$$State.ShowSelfExcludedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showSelfExcludedErr();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Argument-free; with no view attached it ends after the before step, like every other method
     * in this class.
     */
    public void showTemporalyShutdownActivity() {
        DepositPaygateWebView$$State.ShowTemporalyShutdownActivityCommand command = new DepositPaygateWebView$$State.ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Argument-free counterpart of showSelfExcludedErr, with its own tag and command class.
     */
    public void showUserBlockedErr() {
        DepositPaygateWebView$$State.ShowUserBlockedErrCommand command = new DepositPaygateWebView$$State.ShowUserBlockedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showUserBlockedErr();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Int-only overload of showRequestUnknownError. Its command class must be named differently
     * from the two-argument one, because both live in this same class.
     */
    public void showRequestUnknownError(int errorCode) {
        DepositPaygateWebView$$State.ShowRequestUnknownError1Command command = new DepositPaygateWebView$$State.ShowRequestUnknownError1Command(errorCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            DepositPaygateWebView view = (DepositPaygateWebView) iterator.next();
            view.showRequestUnknownError(errorCode);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Captures message and errorCode once in the constructor; apply repeats them unchanged,
     * whatever the caller's state is by then.
     */
    public class ShowResetPasswordCommand extends ViewCommand<DepositPaygateWebView> {
        public final String message;
        public final int errorCode;

        public ShowResetPasswordCommand(String message, int errorCode) {
            // The tag passed to ViewCommand equals the method name, as with most commands here.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        public void apply(DepositPaygateWebView view) {
            view.showResetPassword(this.message, this.errorCode);
        }
    }

    /**
     * Carries no data, so apply only calls the view method again.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<DepositPaygateWebView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        public void apply(DepositPaygateWebView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * No fields; it registers under tag showUserBlockedErr with AddToEndStrategy.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<DepositPaygateWebView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        public void apply(DepositPaygateWebView view) {
            view.showUserBlockedErr();
        }
    }

    /**
     * No fields; it registers under tag showSelfExcludedErr with AddToEndStrategy.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<DepositPaygateWebView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        public void apply(DepositPaygateWebView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * Holds the three onTokenExpired arguments in public final fields for as long as the command
     * object exists.
     */
    public class OnTokenExpiredCommand extends ViewCommand<DepositPaygateWebView> {
        public final boolean logout;
        public final String token;
        public final String reason;

        public OnTokenExpiredCommand(boolean logout, String token, String reason) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.logout = logout;
            this.token = token;
            this.reason = reason;
        }

        public void apply(DepositPaygateWebView view) {
            view.onTokenExpired(this.logout, this.token, this.reason);
        }
    }

    /**
     * The stored flag means apply passes the value from the original call, not a value read later.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<DepositPaygateWebView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        public void apply(DepositPaygateWebView view) {
            view.showNotFoundView(this.show);
        }
    }

    /**
     * The only command whose tag is not its method name: it uses loadingCommand together with
     * AddToEndSingleByTagStateStrategy from the common module.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<DepositPaygateWebView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        public void apply(DepositPaygateWebView view) {
            view.showLoadingIndicator(this.show);
        }
    }

    /**
     * Captures messageCode so apply can repeat the original call.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<DepositPaygateWebView> {
        public final int messageCode;

        public ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        public void apply(DepositPaygateWebView view) {
            view.showRequestResponseMessage(this.messageCode);
        }
    }

    /**
     * Captures errorCode so apply can repeat the original call.
     */
    public class ShowRequestErrorCommand extends ViewCommand<DepositPaygateWebView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        public void apply(DepositPaygateWebView view) {
            view.showRequestError(this.errorCode);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<DepositPaygateWebView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            // Shares the showRequestUnknownError tag with ShowRequestUnknownErrorCommand, although
            // it carries only errorCode.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        public void apply(DepositPaygateWebView view) {
            view.showRequestUnknownError(this.errorCode);
        }
    }

    /**
     * Two-argument form; its tag is identical to ShowRequestUnknownError1Command's, so the tag
     * alone does not tell the overloads apart.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<DepositPaygateWebView> {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(String message, int errorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        public void apply(DepositPaygateWebView view) {
            view.showRequestUnknownError(this.message, this.errorCode);
        }
    }

    /**
     * apply hands the stored HTML string back to the view exactly as it was received.
     */
    public class SetHtmlContentCommand extends ViewCommand<DepositPaygateWebView> {
        public final String htmlContent;

        public SetHtmlContentCommand(String htmlContent) {
            super("setHtmlContent", OneExecutionStateStrategy.class);
            this.htmlContent = htmlContent;
        }

        public void apply(DepositPaygateWebView view) {
            view.setHtmlContent(this.htmlContent);
        }
    }
}
