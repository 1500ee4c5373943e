/*
 * Stands in for the real ChangeLanguageView by turning every view call into a Moxy ViewCommand and
 * forwarding it to the attached views, so the presenter can call the view state whether or not a
 * view is attached. Each public method keeps one order: build a command holding its arguments, run
 * the strategy's beforeApply, return early if no view is attached, call the same method on every
 * attached view, then run afterApply. The nested command classes pair a tag with a strategy class
 * and repeat the call in apply, which Moxy uses when it replays queued commands to a view that
 * attaches later.
 */
package com.evtario.sportpesa.authmodule.mvp.language;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Implements ChangeLanguageView itself, so the presenter's getViewState() can take every view
 * call; mViewCommands and mViews are inherited from MvpViewState.
 */
public class ChangeLanguageView$$State extends MvpViewState<ChangeLanguageView> implements ChangeLanguageView {
    public ChangeLanguageView$$State() {
    }

    public void updateLanguage(String langLocale) {
        ChangeLanguageView$$State.UpdateLanguageCommand command = new ChangeLanguageView$$State.UpdateLanguageCommand(langLocale);
        // beforeApply runs before the hasNotView check, so the strategy sees the command even with
        // no view attached; with AddToEndStrategy Moxy keeps it queued for a later view.
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        // With no view attached, the loop and afterApply are skipped, and the call survives only
        // through what beforeApply did.
        if(this.hasNotView()) {
            return;
        }

        // Attached views are called directly with the same argument rather than through
        // command.apply.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.updateLanguage(langLocale);
        }

        // afterApply runs only once every attached view has been called; for AddToEndStrategy Moxy
        // leaves the queue as it is here, so the command stays for replay.
        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showAlreadySelectedLanguage() {
        // The command has no arguments, so each call appends an identical copy, and a view
        // attaching later sees each copy replayed in turn.
        ChangeLanguageView$$State.ShowAlreadySelectedLanguageCommand command = new ChangeLanguageView$$State.ShowAlreadySelectedLanguageCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showAlreadySelectedLanguage();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void setNewLanguage(boolean authenticated, String langLocale) {
        // Both arguments are captured at call time, so a replay passes the authentication flag as
        // it was then, not a fresh one.
        ChangeLanguageView$$State.SetNewLanguageCommand command = new ChangeLanguageView$$State.SetNewLanguageCommand(authenticated, langLocale);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.setNewLanguage(authenticated, langLocale);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void clearAllData() {
        // Appended like the others, so a view attaching later receives clearAllData after any
        // commands queued before it.
        ChangeLanguageView$$State.ClearAllDataCommand command = new ChangeLanguageView$$State.ClearAllDataCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.clearAllData();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showRequestUnknownError(String apiError, int errorType) {
        // This overload and the int-only one share the tag showRequestUnknownError but use
        // separate command classes, so each replays its own arguments.
        ChangeLanguageView$$State.ShowRequestUnknownErrorCommand command = new ChangeLanguageView$$State.ShowRequestUnknownErrorCommand(apiError, errorType);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showRequestUnknownError(apiError, errorType);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showRequestUnknownError(int errorType) {
        // ShowRequestUnknownError1Command is a different class from the two-argument overload's
        // command, so its apply calls the one-argument method.
        ChangeLanguageView$$State.ShowRequestUnknownError1Command command = new ChangeLanguageView$$State.ShowRequestUnknownError1Command(errorType);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showRequestUnknownError(errorType);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showRequestError(int errorType) {
        // errorType is stored as given with no range check, so any int the presenter passes
        // reaches the view and any replay.
        ChangeLanguageView$$State.ShowRequestErrorCommand command = new ChangeLanguageView$$State.ShowRequestErrorCommand(errorType);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showRequestError(errorType);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Separate from showLoadingIndicator. It has its own tag and uses AddToEndStrategy rather than the
     * tag-based strategy.
     */
    public void showLoadingItemIndicator(boolean show) {
        // Because both calls are appended, show(true) then show(false) both replay, in that order,
        // to a view that attaches later.
        ChangeLanguageView$$State.ShowLoadingItemIndicatorCommand command = new ChangeLanguageView$$State.ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showLoadingItemIndicator(show);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showRequestResponseMessage(int responseMessage) {
        // responseMessage is an int handed to the view unchanged; nothing here turns it into text.
        ChangeLanguageView$$State.ShowRequestResponseMessageCommand command = new ChangeLanguageView$$State.ShowRequestResponseMessageCommand(responseMessage);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showRequestResponseMessage(responseMessage);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void onTokenExpired(boolean waitForLogin, String message, String threadName) {
        // All three arguments, threadName included, are kept in the command and passed unchanged
        // to each view and to any replay.
        ChangeLanguageView$$State.OnTokenExpiredCommand command = new ChangeLanguageView$$State.OnTokenExpiredCommand(waitForLogin, message, threadName);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.onTokenExpired(waitForLogin, message, threadName);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showNotFoundView(boolean visible) {
        // setLanguages sends this with false followed by setObject, or only this with true; both
        // are appended, so a late view replays them in that order.
        ChangeLanguageView$$State.ShowNotFoundViewCommand command = new ChangeLanguageView$$State.ShowNotFoundViewCommand(visible);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showNotFoundView(visible);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void setObject(List<?> objectList) {
        // The list reference itself is stored, so a replay hands the view whatever that list holds
        // at replay time.
        ChangeLanguageView$$State.SetObjectCommand command = new ChangeLanguageView$$State.SetObjectCommand(objectList);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.setObject(objectList);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void addObject(List<?> objectList) {
        // Built like setObject; both are appended, so after several calls a new view replays every
        // setObject and addObject in call order.
        ChangeLanguageView$$State.AddObjectCommand command = new ChangeLanguageView$$State.AddObjectCommand(objectList);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.addObject(objectList);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showLoadingIndicator(boolean show) {
        // ShowLoadingIndicatorCommand is the only command here whose strategy class comes from
        // commonmodule rather than from Moxy.
        ChangeLanguageView$$State.ShowLoadingIndicatorCommand command = new ChangeLanguageView$$State.ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showLoadingIndicator(show);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showResetPassword(String phone, int type) {
        // phone and type are captured for one delivery; under OneExecutionStateStrategy Moxy drops
        // the command once it is applied, so later views do not get it.
        ChangeLanguageView$$State.ShowResetPasswordCommand command = new ChangeLanguageView$$State.ShowResetPasswordCommand(phone, type);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showResetPassword(phone, type);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showRefreshingIndicator(boolean show) {
        // Unlike the loading indicator, this uses plain AddToEndStrategy, so every on and off call
        // is kept for replay.
        ChangeLanguageView$$State.ShowRefreshingIndicatorCommand command = new ChangeLanguageView$$State.ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showRefreshingIndicator(show);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * One of two commands here using OneExecutionStateStrategy. The other is showResetPassword.
     */
    public void showTemporalyShutdownActivity() {
        // If no view is attached, the command waits in the queue and is applied once a view
        // attaches; after that it is removed.
        ChangeLanguageView$$State.ShowTemporalyShutdownActivityCommand command = new ChangeLanguageView$$State.ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showUserBlockedErr() {
        // No arguments; kept with AddToEndStrategy, so the blocked-user error is shown again to
        // each view that attaches later.
        ChangeLanguageView$$State.ShowUserBlockedErrCommand command = new ChangeLanguageView$$State.ShowUserBlockedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showUserBlockedErr();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    public void showSelfExcludedErr() {
        // Same steps as showUserBlockedErr, with its own tag, so the two errors are queued as
        // separate commands.
        ChangeLanguageView$$State.ShowSelfExcludedErrCommand command = new ChangeLanguageView$$State.ShowSelfExcludedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if(this.hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext()) {
            ChangeLanguageView view = (ChangeLanguageView)iterator.next();
            view.showSelfExcludedErr();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * apply is what Moxy calls on replay; its strategy means the replay happens at most once.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ChangeLanguageView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Holds no data; apply only repeats the call on the view it is given.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<ChangeLanguageView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Fields are final, so a replay uses exactly the phone and type given at creation.
     */
    public class ShowResetPasswordCommand extends ViewCommand<ChangeLanguageView> {
        public final String phone;
        public final int type;

        public ShowResetPasswordCommand(String phone, int type) {
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.phone = phone;
            this.type = type;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showResetPassword(this.phone, this.type);
        }
    }

    /**
     * show is fixed at creation; a replay does not look up the current refresh state.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<ChangeLanguageView> {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    /**
     * Shares its tag with ShowRequestUnknownErrorCommand; apply calls the int-only overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ChangeLanguageView> {
        public final int errorType;

        public ShowRequestUnknownError1Command(int errorType) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorType = errorType;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showRequestUnknownError(this.errorType);
        }
    }

    /**
     * Stores the int message code for replay.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<ChangeLanguageView> {
        public final int responseMessage;

        public ShowRequestResponseMessageCommand(int responseMessage) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.responseMessage = responseMessage;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showRequestResponseMessage(this.responseMessage);
        }
    }

    /**
     * Keeps apiError together with errorType; apply calls the two-argument overload.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<ChangeLanguageView> {
        public final String apiError;
        public final int errorType;

        public ShowRequestUnknownErrorCommand(String apiError, int errorType) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.apiError = apiError;
            this.errorType = errorType;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showRequestUnknownError(this.apiError, this.errorType);
        }
    }

    /**
     * errorType is replayed exactly as recorded.
     */
    public class ShowRequestErrorCommand extends ViewCommand<ChangeLanguageView> {
        public final int errorType;

        public ShowRequestErrorCommand(int errorType) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorType = errorType;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showRequestError(this.errorType);
        }
    }

    /**
     * setLanguages sends true when appConfig is null or its languages fail isListOk, and false
     * before setting the list.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<ChangeLanguageView> {
        public final boolean visible;

        public ShowNotFoundViewCommand(boolean visible) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.visible = visible;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showNotFoundView(this.visible);
        }
    }

    /**
     * Tagged showLoadingItemIndicator, distinct from the loadingCommand tag used by
     * ShowLoadingIndicatorCommand.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<ChangeLanguageView> {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    /**
     * Its tag is loadingCommand rather than the method name, and that tag is what its strategy
     * class receives.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ChangeLanguageView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    /**
     * changeLanguage sends this when the picked value matches the saved language, ignoring case.
     */
    public class ShowAlreadySelectedLanguageCommand extends ViewCommand<ChangeLanguageView> {
        public ShowAlreadySelectedLanguageCommand() {
            super("showAlreadySelectedLanguage", AddToEndStrategy.class);
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showAlreadySelectedLanguage();
        }
    }

    /**
     * No fields, so every instance replays the same call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<ChangeLanguageView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Keeps the list it was given by reference; setLanguages passes the languages from the app
     * config.
     */
    public class SetObjectCommand extends ViewCommand<ChangeLanguageView> {
        public final List<?> objectList;

        public SetObjectCommand(List<?> objectList) {
            super("setObject", AddToEndStrategy.class);
            this.objectList = objectList;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.setObject(this.objectList);
        }
    }

    /**
     * Same field as SetObjectCommand, but apply calls addObject and the tag differs, so the two
     * stay separate in the queue.
     */
    public class AddObjectCommand extends ViewCommand<ChangeLanguageView> {
        public final List<?> objectList;

        public AddObjectCommand(List<?> objectList) {
            super("addObject", AddToEndStrategy.class);
            this.objectList = objectList;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.addObject(this.objectList);
        }
    }

    /**
     * Carries the authentication flag that setDefaultLanguage read from pref.isAuthenticated() at
     * call time.
     */
    public class SetNewLanguageCommand extends ViewCommand<ChangeLanguageView> {
        public final boolean authenticated;
        public final String langLocale;

        public SetNewLanguageCommand(boolean authenticated, String langLocale) {
            super("setNewLanguage", AddToEndStrategy.class);
            this.authenticated = authenticated;
            this.langLocale = langLocale;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.setNewLanguage(this.authenticated, this.langLocale);
        }
    }

    /**
     * Three final fields; apply passes them back in the same order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<ChangeLanguageView> {
        public final boolean waitForLogin;
        public final String message;
        public final String threadName;

        public OnTokenExpiredCommand(boolean waitForLogin, String message, String threadName) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.waitForLogin = waitForLogin;
            this.message = message;
            this.threadName = threadName;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.onTokenExpired(this.waitForLogin, this.message, this.threadName);
        }
    }

    /**
     * No data; apply calls clearAllData on the view it is given.
     */
    public class ClearAllDataCommand extends ViewCommand<ChangeLanguageView> {
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * changeLanguage sends this when the picked value differs from the saved language; langLocale
     * is that picked value.
     */
    public class UpdateLanguageCommand extends ViewCommand<ChangeLanguageView> {
        public final String langLocale;

        public UpdateLanguageCommand(String langLocale) {
            super("updateLanguage", AddToEndStrategy.class);
            this.langLocale = langLocale;
        }

        public void apply(ChangeLanguageView mvpView) {
            mvpView.updateLanguage(this.langLocale);
        }
    }
}
