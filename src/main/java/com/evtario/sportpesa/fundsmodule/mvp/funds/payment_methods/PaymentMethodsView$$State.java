/*
 * Stands between the payment methods presenter and its views. Each of the sixteen view methods
 * wraps its arguments in a matching command object, runs the command's beforeApply step on
 * mViewCommands, forwards the call to every view in mViews unless hasNotView reports none, then
 * runs afterApply. Each nested command class passes a tag and a strategy class to ViewCommand, and
 * its apply method makes the same view call with the stored arguments. Thirteen commands use
 * AddToEndStrategy, two use OneExecutionStateStrategy, and the loading indicator alone uses
 * AddToEndSingleByTagStateStrategy.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

import java.util.Iterator;
import java.util.List;

/**
 * mViews and mViewCommands are inherited, as neither is declared here; implementing
 * PaymentMethodsView lets this object take every view call in place of a real view.
 */
public class PaymentMethodsView$$State
        extends a_2<PaymentMethodsView>
        implements PaymentMethodsView {
    @Override
    public void addObject(List<?> objects) {
        // The command keeps the caller's list reference rather than a copy made here, so later
        // changes to that list are seen whenever this command is applied again.
        AddObjectCommand command = new AddObjectCommand(objects);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        // beforeApply runs ahead of the no-view check, so the command passes through this step
        // even while no view is attached.
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        // With no view attached the method returns here, skipping both delivery and afterApply for
        // this call.
        if (this.hasNotView()) return;

        // Every view in mViews gets the call, in that collection's iteration order.
        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.addObject(objects);
        }

        // The field is read again instead of reusing the local, so afterApply goes to whatever
        // mViewCommands holds once all views have been called.
        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void clearAllData() {
        // Each call builds a new command object, so calling twice gives two separate commands that
        // share the clearAllData tag.
        ClearAllDataCommand command = new ClearAllDataCommand();
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.clearAllData();
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a,command);
    }

    @Override
    public void onTokenExpired(boolean needRefresh, String newUserToken, String TAG) {
        // The constructor takes the method's argument order; inside the command, TAG is stored as
        // tAG.
        OnTokenExpiredCommand command
                = new OnTokenExpiredCommand(needRefresh, newUserToken, TAG);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        // Returning before the loop also skips afterApply, so with no view attached only the
        // before step sees the token call.
        if (this.hasNotView()) return;

        // Every attached view gets the same three values, including a null newUserToken if one is
        // passed in.
        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.onTokenExpired(needRefresh, newUserToken, TAG);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void setObject(List<?> objects) {
        // Tagged setObject, separate from addObject, so the two stay distinct commands although
        // both carry a List.
        SetObjectCommand command = new SetObjectCommand(objects);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            // Each view receives the same list instance that the command stores.
            view.setObject(objects);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showLoadingIndicator(boolean showLoading) {
        // The presenter's second request calls this with true on subscribe and false on terminate,
        // so a normal load sends two commands through here.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(showLoading);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showLoadingIndicator(showLoading);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showLoadingItemIndicator(boolean showLoading) {
        // Tagged showLoadingItemIndicator and using AddToEndStrategy, so it goes through a
        // different tag and strategy from showLoadingIndicator although both carry one boolean.
        ShowLoadingItemIndicatorCommand command
                = new ShowLoadingItemIndicatorCommand(showLoading);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showLoadingItemIndicator(showLoading);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);

    }

    @Override
    public void showNotFoundView(boolean shouldShow) {
        // false is wrapped and delivered like true, as its own command, so hiding the view goes
        // through the same steps as showing it.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(shouldShow);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showNotFoundView(shouldShow);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showRefreshingIndicator(boolean showRefreshing) {
        // showRefreshing is passed straight through; nothing here ties it to either loading flag.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(showRefreshing);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showRefreshingIndicator(showRefreshing);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showRequestError(int errorCode) {
        // errorCode is taken as is, with no range check, and given unchanged to each view.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showRequestError(errorCode);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        // messageId is stored and forwarded untouched; any int, zero or negative included, goes
        // through.
        ShowRequestResponseMessageCommand command
                = new ShowRequestResponseMessageCommand(messageId);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showRequestResponseMessage(messageId);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showRequestUnknownError(String str, int i2) {
        // Both showRequestUnknownError overloads use the tag showRequestUnknownError; this
        // two-argument one builds ShowRequestUnknownErrorCommand, the int-only one builds
        // ShowRequestUnknownError1Command.
        ShowRequestUnknownErrorCommand command
                = new ShowRequestUnknownErrorCommand(str, i2);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showRequestUnknownError(str, i2);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showResetPassword(String username, int resId) {
        // There is no null check: a null username is stored in the command and passed back to each
        // view unchanged.
        ShowResetPasswordCommand command
                = new ShowResetPasswordCommand(username, resId);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showResetPassword(username, resId);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showSelfExcludedErr() {
        // No arguments are taken, so every call produces an equivalent command with the same tag
        // and strategy.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showSelfExcludedErr();
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // The spelling showTemporalyShutdownActivity is shared by the view method and the command
        // tag, so a rename has to change both.
        ShowTemporalyShutdownActivityCommand command
                = new ShowTemporalyShutdownActivityCommand();
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showTemporalyShutdownActivity();
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showUserBlockedErr() {
        // Takes no arguments, like showSelfExcludedErr, and both commands use com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showUserBlockedErr();
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    @Override
    public void showRequestUnknownError(int resId) {
        // Each overload needs its own nested command class, yet this one carries the same tag as
        // the two-argument variant.
        ShowRequestUnknownError1Command command
                = new ShowRequestUnknownError1Command(resId);
        c_2<PaymentMethodsView> viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .beforeApply(viewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator<PaymentMethodsView> iter = this.mViews.iterator();
        while (iter.hasNext()) {
            PaymentMethodsView view = iter.next();
            view.showRequestUnknownError(resId);
        }

        viewCommands = this.mViewCommands;
        viewCommands.a(command)
                .afterApply(viewCommands.a, command);
    }

    /**
     * The tag equals the view method name, and apply repeats the call with no arguments.
     */
    public class ShowUserBlockedErrCommand
            extends ViewCommand<PaymentMethodsView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * apply makes the showTemporalyShutdownActivity call on whatever view it is given, with no
     * stored state.
     */
    public class ShowTemporalyShutdownActivityCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * Uses com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy where most commands use com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy. ShowResetPasswordCommand is
         * the only other one that does.
         */
        public ShowTemporalyShutdownActivityCommand() {
            super(
                    "showTemporalyShutdownActivity",
                    com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Holds no fields; the tag and strategy passed to super are its only data.
     */
    public class ShowSelfExcludedErrCommand
            extends ViewCommand<PaymentMethodsView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Both fields are final, so a stored command always applies with the username and resource id
     * it was built with.
     */
    public class ShowResetPasswordCommand
            extends ViewCommand<PaymentMethodsView> {
        public final String username;
        public final int resId;

        public ShowResetPasswordCommand(String username, int resId) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.username = username;
            this.resId = resId;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showResetPassword(this.username, this.resId);
        }
    }

    public class ShowRequestUnknownError1Command
            extends ViewCommand<PaymentMethodsView> {
        /**
         * Holds the single int that apply passes back to showRequestUnknownError(int).
         */
        public final int i;

        public ShowRequestUnknownError1Command(int i2) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.i = i2;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showRequestUnknownError(this.i);
        }
    }

    public class ShowRequestUnknownErrorCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * apply hands message and i back in the order the view method takes them, string first.
         */
        public final String message;
        public final int i;

        public ShowRequestUnknownErrorCommand(String message, int i) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.i = i;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showRequestUnknownError(this.message, this.i);
        }
    }

    public class ShowRequestResponseMessageCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * Set once at construction, so applying the command again never changes the message id.
         */
        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId) {
            super(
                    "showRequestResponseMessage",
                    com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showRequestResponseMessage(this.messageId);
        }
    }

    public class ShowRequestErrorCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * errorCode is fixed when the command is built and reused on each apply.
         */
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showRequestError(this.errorCode);
        }
    }

    public class ShowRefreshingIndicatorCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * Holds the flag exactly as given; true and false give commands of the same class and tag.
         */
        public final boolean showRefreshing;

        public ShowRefreshingIndicatorCommand(boolean showRefreshing) {
            super(
                    "showRefreshingIndicator",
                    com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.showRefreshing = showRefreshing;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showRefreshingIndicator(this.showRefreshing);
        }
    }

    public class ShowNotFoundViewCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * shouldShow is kept as given and passed on by apply.
         */
        public final boolean shouldShow;

        public ShowNotFoundViewCommand(boolean shouldShow) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.shouldShow = shouldShow;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showNotFoundView(this.shouldShow);
        }
    }

    public class ShowLoadingItemIndicatorCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * Same field name as in ShowLoadingIndicatorCommand, but the tag and strategy differ.
         */
        public final boolean showLoading;

        public ShowLoadingItemIndicatorCommand(boolean showLoading) {
            super(
                    "showLoadingItemIndicator",
                    com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.showLoading = showLoading;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showLoadingItemIndicator(this.showLoading);
        }
    }

    public class ShowLoadingIndicatorCommand
            extends ViewCommand<PaymentMethodsView> {
        public final boolean showLoading;

        public ShowLoadingIndicatorCommand(boolean showLoading) {
            // loadingCommand is the only tag here that differs from its method name, and this is
            // the only command using AddToEndSingleByTagStateStrategy.
            super(
                    "loadingCommand",
                    AddToEndSingleByTagStateStrategy.class);
            this.showLoading = showLoading;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.showLoadingIndicator(this.showLoading);
        }
    }

    public class SetObjectCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * The list is held by reference, so a view receives its contents as they are when apply
         * runs.
         */
        public final List<?> objects;

        public SetObjectCommand(List<?> objects) {
            super("setObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.objects = objects;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.setObject(this.objects);
        }
    }

    public class OnTokenExpiredCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * Fields are declared in the reverse of the constructor's parameter order; apply passes
         * them back in parameter order.
         */
        public final String tAG;
        public final String newUserToken;
        public final boolean needRefresh;

        public OnTokenExpiredCommand(
                boolean needRefresh,
                String newUserToken,
                String tAG) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.needRefresh = needRefresh;
            this.newUserToken = newUserToken;
            this.tAG = tAG;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.onTokenExpired(this.needRefresh, this.newUserToken, this.tAG);
        }
    }

    public class ClearAllDataCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * No fields; apply only calls clearAllData.
         */
        public ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class AddObjectCommand
            extends ViewCommand<PaymentMethodsView> {
        /**
         * Held by reference like SetObjectCommand's list; a null list is accepted and passed on as
         * null.
         */
        public final List<?> objects;

        public AddObjectCommand(List<?> objects) {
            super("addObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.objects = objects;
        }

        @Override
        public void apply(PaymentMethodsView mvpView) {
            mvpView.addObject(this.objects);
        }
    }
}
