/*
 * Records each call on the details view as a command object, passes it through its state strategy,
 * and sends it on to every attached view. Each public method runs in a fixed order: it builds the
 * matching ViewCommand from its arguments, hands it to beforeApply, and returns early if
 * hasNotView() is true. Otherwise it calls the same method on each view in mViews and then hands
 * the command to afterApply. The nested command classes keep the arguments in final fields and
 * replay the call through apply(). Of the 19 commands, 16 use AddToEndStrategy, the loading
 * indicator uses AddToEndSingleByTagStateStrategy, and two use OneExecutionStateStrategy.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Forwards each view call to all attached views and lets the command's state
 * strategy decide how it is kept in the stored command list.
 */
public class DraveNorDetailsView$$State extends MvpViewState<DraveNorDetailsView> implements DraveNorDetailsView {

    /**
     * Every method in this class has the same shape, so a change to the order here should be made
     * in all of them. beforeApply always runs, even with no view attached. afterApply runs only
     * after the loop has called every view.
     */
    @Override
    public void addObject(List<?> items) {

        // The constructor stores the list reference as given, with no copy in this code. A caller
        // that later changes the list also changes what apply() hands on.
        AddObjectCommand addObjectCommand = new AddObjectCommand(items);
        // This must stay above the hasNotView() check. Moved below the early return, a call made
        // while no view is attached would never reach the strategy.
        mViewCommands.a(addObjectCommand).beforeApply(mViewCommands.a, addObjectCommand);

        // When this returns, only beforeApply has seen the command; afterApply is skipped for it.
        if (hasNotView()) {
            return;
        }

        // Views get the call directly with the original arguments, not through apply(). Both paths
        // must call the same view method with the same values.
        for (DraveNorDetailsView view : mViews) {
            view.addObject(items);
        }

        // Runs once, after the last view in mViews. An exception thrown by any view in the loop
        // leaves this step out.
        mViewCommands.a(addObjectCommand).afterApply(mViewCommands.a, addObjectCommand);
    }

    /**
     * Takes no arguments, so its command carries no state, but it still goes through the same
     * before and after steps as the calls that do.
     */
    @Override
    public void clearAllData() {

        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand).beforeApply(mViewCommands.a, clearAllDataCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.a(clearAllDataCommand).afterApply(mViewCommands.a, clearAllDataCommand);
    }

    @Override
    public void onTokenExpired(boolean showLogoutDialog, String title, String message) {

        // All three arguments are kept as given, with no null check, so a null title or message
        // reaches each view and apply() unchanged.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(showLogoutDialog, title, message);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.onTokenExpired(showLogoutDialog, title, message);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * Currency and hasTaxes travel together in one SetDataCommand, so applying it again restores
     * both values at once rather than one at a time.
     */
    @Override
    public void setData(String currency, boolean hasTaxes) {

        SetDataCommand setDataCommand = new SetDataCommand(currency, hasTaxes);
        mViewCommands.a(setDataCommand).beforeApply(mViewCommands.a, setDataCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.setData(currency, hasTaxes);
        }

        mViewCommands.a(setDataCommand).afterApply(mViewCommands.a, setDataCommand);
    }

    @Override
    public void setJp2020Title(String number) {

        // The number argument is stored in the command's field s, and apply() hands it back to
        // setJp2020Title.
        SetJp2020TitleCommand setJp2020TitleCommand = new SetJp2020TitleCommand(number);
        mViewCommands.a(setJp2020TitleCommand).beforeApply(mViewCommands.a, setJp2020TitleCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.setJp2020Title(number);
        }

        mViewCommands.a(setJp2020TitleCommand).afterApply(mViewCommands.a, setJp2020TitleCommand);
    }

    /**
     * Works like addObject but builds a SetObjectCommand tagged "setObject", so the two list calls
     * stay separate entries, each with its own tag.
     */
    @Override
    public void setObject(List<?> items) {

        SetObjectCommand setObjectCommand = new SetObjectCommand(items);
        mViewCommands.a(setObjectCommand).beforeApply(mViewCommands.a, setObjectCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.setObject(items);
        }

        mViewCommands.a(setObjectCommand).afterApply(mViewCommands.a, setObjectCommand);
    }

    @Override
    public void setTitle(int numOfGames) {

        // No range check is made, so a zero or negative count reaches the views unchanged and is
        // kept in the numGames field.
        SetTitleCommand setTitleCommand = new SetTitleCommand(numOfGames);
        mViewCommands.a(setTitleCommand).beforeApply(mViewCommands.a, setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.setTitle(numOfGames);
        }

        mViewCommands.a(setTitleCommand).afterApply(mViewCommands.a, setTitleCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {

        // Calls with show true and show false both build a command with the one shared tag, unlike
        // every other call in this class, whose tag is its own method name.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {

        // Kept apart from showLoadingIndicator: different command class, different tag and
        // different strategy, although both take one boolean.
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand).beforeApply(mViewCommands.a, showLoadingItemIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.a(showLoadingItemIndicatorCommand).afterApply(mViewCommands.a, showLoadingItemIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {

        // The boolean is passed through as is; false is recorded as a command just like true.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {

        // Same flow as the other indicator calls, using AddToEndStrategy and its own method name
        // as the tag.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand).beforeApply(mViewCommands.a, showRefreshingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.a(showRefreshingIndicatorCommand).afterApply(mViewCommands.a, showRefreshingIndicatorCommand);
    }

    @Override
    public void showRequestError(int errorId) {

        // The int is handed on without a check, so zero or any other value reaches every view
        // unchanged.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorId);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showRequestError(errorId);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int errorId) {

        // The int is passed on unchanged. Its command's tag differs from showRequestError's, even
        // though both carry a single errorId field.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorId);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showRequestResponseMessage(errorId);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String message, int code) {

        // This overload and the int-only overload further down build different command classes
        // that carry the same "showRequestUnknownError" tag.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * Unlike most calls here, this one is stored with OneExecutionStateStrategy.
     */
    @Override
    public void showResetPassword(String message, int status) {

        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, status);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        // The early return skips afterApply for this OneExecutionStateStrategy command too.
        // Whether afterApply runs therefore depends on hasNotView() at the moment of the call.
        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showResetPassword(message, status);
        }

        // Reached only when hasNotView() was false, after every view has received the
        // reset-password call.
        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {

        // No arguments. Stored with AddToEndStrategy, unlike the OneExecutionStateStrategy calls
        // just before and after it.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Stored with OneExecutionStateStrategy, matching showResetPassword.
     */
    @Override
    public void showTemporalyShutdownActivity() {

        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        // As with showResetPassword, the early return means a call made with no view attached
        // never reaches afterApply.
        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {

        // Same shape as showSelfExcludedErr: no arguments, AddToEndStrategy, tag equal to the
        // method name.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    @Override
    public void showRequestUnknownError(int stringResId) {

        // Builds ShowRequestUnknownError1Command, while the local variable reuses the name from
        // the other overload. The two overloads differ in command class but not in tag.
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(stringResId);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (DraveNorDetailsView view : mViews) {
            view.showRequestUnknownError(stringResId);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * Each command class keeps the call's arguments in public final fields, set once in the
     * constructor. apply() replays exactly one view method with those fields.
     */
    public class AddObjectCommand extends ViewCommand<DraveNorDetailsView> {
        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            // The tag string is the method name; for commands using AddToEndStrategy it must stay in step with
            // that name.
            super("addObject", AddToEndStrategy.class);
            this.items = items;
        }

        /**
         * This replay path must call the same view method, with the same values, as the direct
         * loop in addObject.
         */
        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.addObject(items);
        }
    }

    /**
     * A command with no fields; apply() only calls clearAllData on the given view.
     */
    public class ClearAllDataCommand extends ViewCommand<DraveNorDetailsView> {

        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * The fields keep the three arguments in the order the view method takes them, and apply()
     * passes them back in that order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean showLogoutDialog;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean showLogoutDialog, String title, String message) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.showLogoutDialog = showLogoutDialog;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.onTokenExpired(showLogoutDialog, title, message);
        }
    }

    /**
     * Holds both setData arguments so that one apply() call sets currency and the tax flag
     * together.
     */
    public class SetDataCommand extends ViewCommand<DraveNorDetailsView> {
        public final String currency;
        public final boolean hasTaxes;

        public SetDataCommand(String currency, boolean hasTaxes) {
            super("setData", AddToEndStrategy.class);
            this.currency = currency;
            this.hasTaxes = hasTaxes;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.setData(currency, hasTaxes);
        }
    }

    public class SetJp2020TitleCommand extends ViewCommand<DraveNorDetailsView> {
        /**
         * Receives setJp2020Title's argument; the field name matches the parameter name in the
         * view interface, not the one in the forwarding method.
         */
        public final String s;

        public SetJp2020TitleCommand(String s) {
            super("setJp2020Title", AddToEndStrategy.class);
            this.s = s;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.setJp2020Title(s);
        }
    }

    public class SetObjectCommand extends ViewCommand<DraveNorDetailsView> {
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.setObject(items);
        }
    }

    /**
     * The numGames field takes the value the forwarding method calls numOfGames.
     */
    public class SetTitleCommand extends ViewCommand<DraveNorDetailsView> {
        public final int numGames;

        public SetTitleCommand(int numGames) {
            super("setTitle", AddToEndStrategy.class);
            this.numGames = numGames;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.setTitle(numGames);
        }
    }

    /**
     * The only command class here whose tag is not the name of the method it replays.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // This tag is "loadingCommand", not the method name, and the strategy is
            // AddToEndSingleByTagStateStrategy rather than AddToEndStrategy, so any lookup by tag must use this
            // exact string.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Carries one boolean like ShowLoadingIndicatorCommand, but it is kept under its own tag and
     * strategy.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            // Unlike the general loading indicator, this one uses AddToEndStrategy and its own method name as
            // its tag.
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    /**
     * Holds the show flag for showNotFoundView; false is kept and replayed just like true.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Refresh and general loading indicators are separate commands with different strategies.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<DraveNorDetailsView> {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    /**
     * The errorId field is handed to showRequestError unchanged by apply().
     */
    public class ShowRequestErrorCommand extends ViewCommand<DraveNorDetailsView> {
        public final int errorId;

        public ShowRequestErrorCommand(int errorId) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorId = errorId;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestError(errorId);
        }
    }

    /**
     * Same field layout as ShowRequestErrorCommand; only the tag and the replayed method differ.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<DraveNorDetailsView> {
        public final int errorId;

        public ShowRequestResponseMessageCommand(int errorId) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.errorId = errorId;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestResponseMessage(errorId);
        }
    }

    /**
     * Serves the two-argument overload; the message and code fields are replayed in that order.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<DraveNorDetailsView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestUnknownError(message, code);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<DraveNorDetailsView> {
        public final int stringResId;

        public ShowRequestUnknownError1Command(int stringResId) {
            // This tag repeats the one used by ShowRequestUnknownErrorCommand, so any lookup by
            // this tag matches commands from both overloads.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.stringResId = stringResId;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showRequestUnknownError(stringResId);
        }
    }

    /**
     * Keeps message and status for showResetPassword; apply() passes them back in the same order.
     */
    public class ShowResetPasswordCommand extends ViewCommand<DraveNorDetailsView> {
        public final String message;
        public final int status;

        public ShowResetPasswordCommand(String message, int status) {
            // Uses OneExecutionStateStrategy instead of the AddToEndStrategy used by most commands, so it is stored under a different
            // rule.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.message = message;
            this.status = status;
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showResetPassword(message, status);
        }
    }

    /**
     * A command with no fields; apply() only calls showSelfExcludedErr.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<DraveNorDetailsView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * A command with no fields, one of the two classes here built with OneExecutionStateStrategy.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<DraveNorDetailsView> {

        public ShowTemporalyShutdownActivityCommand() {
            // Uses OneExecutionStateStrategy like ShowResetPasswordCommand; changing it changes how this call is stored.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * A command with no fields, using AddToEndStrategy; apply() only calls showUserBlockedErr.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<DraveNorDetailsView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorDetailsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }
}
