/*
 * Implements DraveNorView by turning each call into a ViewCommand object that keeps the call's
 * arguments, then passing the same arguments straight to every view in mViews. Each override
 * builds its command and hands it to beforeApply on the object returned by
 * mViewCommands.a(command). It loops over the views and calls afterApply the same way only when
 * hasNotView() is false. The nested command classes hold their arguments in public final fields
 * and give ViewCommand a tag string and a strategy class, so apply can replay the call on a view
 * later. The state kept across calls lives in mViewCommands and mViews, both inherited from
 * MvpViewState.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Every view call becomes a command, which is forwarded to each attached view. Each method of
 * DraveNorView and BaseRecyclerMvpView has one nested command class and one override below. An
 * override builds its command from the same arguments it forwards, so the command's apply repeats
 * exactly the call the override made.
 */
public class DraveNorView$$State extends MvpViewState<DraveNorView> implements DraveNorView {

    /**
     * Only this command and ShowTemporalyShutdownActivityCommand are built with OneExecutionStateStrategy. The loading
     * command uses its own strategy, and all the others use AddToEndStrategy. Each tag passed to super is the
     * view method name.
     */
    public class ShowResetPasswordCommand extends ViewCommand<DraveNorView> {
        /**
         * Holds the caller's email exactly as passed, null included, so a replay through apply
         * shows the same address as the original call.
         */
        public final String email;

        public final int code;

        /**
         * Parameters follow the order of showResetPassword, so the override can pass its own
         * parameters straight through without reordering.
         */
        public ShowResetPasswordCommand(String email, int code) {
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.email = email;
            this.code = code;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            // Reads the stored fields rather than any fresh value, so a replay repeats the email
            // and code from the moment the command was built.
            mvpView.showResetPassword(this.email, this.code);
        }
    }

    /**
     * Built with OneExecutionStateStrategy like ShowResetPasswordCommand. Moving it to AddToEndStrategy would change how it is
     * handled for every call.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<DraveNorView> {
        /**
         * With no arguments to store, every instance replays an identical call; two separate calls
         * still produce two distinct command objects.
         */
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Follows the no-argument shape of the command above, but with AddToEndStrategy as its
     * strategy class.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<DraveNorView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<DraveNorView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<DraveNorView> {
        /**
         * The three fields mirror onTokenExpired's parameters one for one; apply passes them back
         * as isLogout, message, title.
         */
        public final boolean isLogout;

        public final String message;

        public final String title;

        /**
         * Constructor order must stay in step with the override that calls it and with apply;
         * swapping message and title here would silently swap them on the screen, since both are
         * Strings.
         */
        public OnTokenExpiredCommand(boolean isLogout, String message, String title) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isLogout = isLogout;
            this.message = message;
            this.title = title;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.onTokenExpired(this.isLogout, this.message, this.title);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<DraveNorView> {
        /**
         * A call with true and a later call with false produce two separate commands, each keeping
         * its own flag.
         */
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<DraveNorView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag here is "loadingCommand", not the method name, and the strategy class is
            // AddToEndSingleByTagStateStrategy from the common module; code that matches commands
            // by tag sees this one under that string.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<DraveNorView> {
        /**
         * Stored unchecked: any int, zero or negative included, is replayed unchanged.
         */
        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestResponseMessage(this.messageId);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<DraveNorView> {
        /**
         * Kept as given; no lookup or range check happens here, so the view receives the raw code.
         */
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestError(this.errorCode);
        }
    }

    /**
     * Wraps the int-only overload of showRequestUnknownError; the trailing 1 in the class name
     * keeps it apart from the String-and-int command below.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<DraveNorView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            // Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand, so a
            // tag alone does not tell the two overloads apart.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestUnknownError(this.errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<DraveNorView> {
        public final String message;

        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            // The overload apply calls is fixed at compile time by the field types, String then
            // int, so this command always reaches the two-argument form.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRequestUnknownError(this.message, this.code);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<DraveNorView> {
        /**
         * No state is captured; each clearAllData call produces a new command, even when the
         * previous command was also a clear.
         */
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class AddObjectCommand extends ViewCommand<DraveNorView> {
        /**
         * Holds the caller's list reference, not a copy; if the caller later changes that list,
         * apply passes the changed contents.
         */
        public final List<?> list;

        public AddObjectCommand(List<?> list) {
            super("addObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.addObject(this.list);
        }
    }

    public class SetObjectCommand extends ViewCommand<DraveNorView> {
        /**
         * Same reference rule as AddObjectCommand: the list given to setObject is kept as is, with
         * a null list kept as null.
         */
        public final List<?> list;

        public SetObjectCommand(List<?> list) {
            super("setObject", AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setObject(this.list);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<DraveNorView> {
        /**
         * Kept apart from the general loading indicator; this flag reaches only
         * showLoadingItemIndicator.
         */
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showLoadingItemIndicator(this.show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<DraveNorView> {
        /**
         * Carries its own flag, independent of ShowLoadingItemIndicatorCommand and
         * ShowLoadingIndicatorCommand.
         */
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.showRefreshingIndicator(this.show);
        }
    }

    public class ChangeLinkTextCommand extends ViewCommand<DraveNorView> {
        /**
         * Takes no input, so whatever text the view shows is decided entirely inside the view's
         * changeLinkText.
         */
        public ChangeLinkTextCommand() {
            super("changeLinkText", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.changeLinkText();
        }
    }

    public class InitFiltersCommand extends ViewCommand<DraveNorView> {
        /**
         * No arguments; each call creates its own command and the view's initFilters runs again
         * every time the command is applied.
         */
        public InitFiltersCommand() {
            super("initFilters", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.initFilters();
        }
    }

    public class SetFilterItemPosCommand extends ViewCommand<DraveNorView> {
        /**
         * Any int is accepted; it is up to the view whether the position is valid for its filter
         * list.
         */
        public final int filterItemPos;

        public SetFilterItemPosCommand(int filterItemPos) {
            super("setFilterItemPos", AddToEndStrategy.class);
            this.filterItemPos = filterItemPos;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setFilterItemPos(this.filterItemPos);
        }
    }

    public class SetCurrencyCommand extends ViewCommand<DraveNorView> {
        /**
         * The currency string is stored as passed, null or empty included.
         */
        public final String currency;

        public SetCurrencyCommand(String currency) {
            super("setCurrency", AddToEndStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setCurrency(this.currency);
        }
    }

    public class EnableCalendarButtonsCommand extends ViewCommand<DraveNorView> {
        /**
         * Enabling and disabling are two separate commands with no shared field, so which one a
         * view ends on depends on which call came last.
         */
        public EnableCalendarButtonsCommand() {
            super("enableCalendarButtons", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.enableCalendarButtons();
        }
    }

    public class DisableCalendarButtonsCommand extends ViewCommand<DraveNorView> {
        public DisableCalendarButtonsCommand() {
            super("disableCalendarButtons", AddToEndStrategy.class);
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.disableCalendarButtons();
        }
    }

    public class SetToDateCommand extends ViewCommand<DraveNorView> {
        /**
         * Joda DateTime values are immutable, so keeping the reference fixes the date that a
         * replay passes to setToDate.
         */
        public final DateTime toDate;

        public SetToDateCommand(DateTime toDate) {
            super("setToDate", AddToEndStrategy.class);
            this.toDate = toDate;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setToDate(this.toDate);
        }
    }

    public class SetFromDateCommand extends ViewCommand<DraveNorView> {
        /**
         * Same reasoning as SetToDateCommand: the stored DateTime cannot change after the call, so
         * a replay sends the original start date.
         */
        public final DateTime fromDate;

        public SetFromDateCommand(DateTime fromDate) {
            super("setFromDate", AddToEndStrategy.class);
            this.fromDate = fromDate;
        }

        @Override
        public void apply(DraveNorView mvpView) {
            mvpView.setFromDate(this.fromDate);
        }
    }

    @Override
    public void showResetPassword(String email, int code) {
        // The command is built before any view check, so beforeApply receives it even when no view
        // is attached.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
        // mViewCommands.a(command) is called here and again before afterApply; both times the
        // first argument is mViewCommands.a and the second is this same command instance.
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        // When hasNotView() returns true the method stops after beforeApply: no view is called and
        // afterApply is skipped.
        if (!hasNotView()) {
            // Views receive the original arguments directly, not through command.apply; an
            // exception thrown by one view ends the loop before the rest and before afterApply.
            for (DraveNorView view : this.mViews) {
                view.showResetPassword(email, code);
            }
            // Runs once after the whole loop, not once per view, so two attached views still mean
            // one afterApply.
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Same flow as showResetPassword; with no arguments the command differs only in its tag
        // and strategy class.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showTemporalyShutdownActivity();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showUserBlockedErr() {
        // Follows the same build, beforeApply, loop, afterApply order as the methods above; only
        // the command class changes.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showUserBlockedErr();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showSelfExcludedErr();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void onTokenExpired(boolean isLogout, String message, String title) {
        // Arguments reach the command and the views in the same order, so a view called now and
        // one replayed later see identical values.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(isLogout, message, title);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.onTokenExpired(isLogout, message, title);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        // Each call creates its own command, so showNotFoundView(true) then
        // showNotFoundView(false) hands two commands to beforeApply in that order.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showNotFoundView(show);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Goes through the same before and after steps as every other override, even though its
        // command carries a different tag and strategy class.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showLoadingIndicator(show);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        // The message id is handed on unchanged; nothing here turns it into text.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageId);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showRequestResponseMessage(messageId);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        // Forwards the code as given; no view is called when hasNotView() is true, though
        // beforeApply still ran.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showRequestError(errorCode);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // Java picks this overload for a single int argument, so it builds
        // ShowRequestUnknownError1Command, not ShowRequestUnknownErrorCommand.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorCode);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showRequestUnknownError(errorCode);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        // The String-and-int overload builds the command without the 1 suffix; both overloads give
        // the tag "showRequestUnknownError".
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, code);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showRequestUnknownError(message, code);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void clearAllData() {
        // Commands are handed to beforeApply in call order, so clearAllData followed by setObject
        // passes the clear first and the new list second.
        ClearAllDataCommand command = new ClearAllDataCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.clearAllData();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void addObject(List<?> list) {
        // The same list object goes into the command and to every view, so all views and any later
        // replay share one reference.
        AddObjectCommand command = new AddObjectCommand(list);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.addObject(list);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void setObject(List<?> list) {
        // Passes the caller's list on untouched; an empty list reaches each view as empty, with no
        // special case here.
        SetObjectCommand command = new SetObjectCommand(list);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.setObject(list);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // Only the item-level indicator is affected; the general loading indicator has its own
        // command and tag.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showLoadingItemIndicator(show);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // The flag is forwarded as is; true and false take the same path through beforeApply and
        // afterApply.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.showRefreshingIndicator(show);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void changeLinkText() {
        // With no arguments, repeated calls differ only in being separate command objects.
        ChangeLinkTextCommand command = new ChangeLinkTextCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.changeLinkText();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void initFilters() {
        // Each call creates a fresh command, so calling initFilters twice reaches each view twice.
        InitFiltersCommand command = new InitFiltersCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.initFilters();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void setFilterItemPos(int filterItemPos) {
        // Forwards the position unchanged; bounds are not checked here.
        SetFilterItemPosCommand command = new SetFilterItemPosCommand(filterItemPos);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.setFilterItemPos(filterItemPos);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void setCurrency(String currency) {
        // A null currency is stored and forwarded like any other value.
        SetCurrencyCommand command = new SetCurrencyCommand(currency);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.setCurrency(currency);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void enableCalendarButtons() {
        // Enable and disable use unrelated command classes, so a call to one leaves the other's
        // earlier command untouched here.
        EnableCalendarButtonsCommand command = new EnableCalendarButtonsCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.enableCalendarButtons();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void disableCalendarButtons() {
        // Same flow as enableCalendarButtons; the two share nothing but the before, loop, after
        // order.
        DisableCalendarButtonsCommand command = new DisableCalendarButtonsCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.disableCalendarButtons();
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void setToDate(DateTime toDate) {
        // The view gets the very DateTime reference the caller passed, the same one stored in the
        // command.
        SetToDateCommand command = new SetToDateCommand(toDate);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.setToDate(toDate);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }

    @Override
    public void setFromDate(DateTime fromDate) {
        // Built and forwarded like setToDate; nothing here checks that the start date falls before
        // the end date.
        SetFromDateCommand command = new SetFromDateCommand(fromDate);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);
        if (!hasNotView()) {
            for (DraveNorView view : this.mViews) {
                view.setFromDate(fromDate);
            }
            this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
        }
    }
}
