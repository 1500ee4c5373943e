/*
 * Implements GlobalSearchView by turning each call into a command object. Each interface method
 * wraps its arguments in a matching nested ViewCommand subclass and passes that command to
 * beforeApply on the object returned by mViewCommands.a(command). If a view is attached, it then
 * calls the same method on every view in mViews and finishes with afterApply. Each command class
 * keeps the arguments in public final fields, gives the ViewCommand constructor a tag and a
 * strategy class, and repeats the original call in apply. All methods use the inherited
 * mViewCommands, mViews and hasNotView in the same before, check, dispatch, after order.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

import java.util.List;
import java.util.Map;

/**
 * The superclass supplies mViewCommands, mViews and hasNotView, which are not declared here. Every
 * overriding method below relies on all three having those names and types, so renaming them in
 * the superclass breaks each method at once.
 */
public class GlobalSearchView$$State extends a_2<GlobalSearchView> implements GlobalSearchView {

    @Override
    public void addObject(List<?> pagerObject) {
        // The same command instance is passed to both the before and the after hook, so both hooks
        // see one object for one call rather than two equal copies.
        AddObjectCommand addObjectCommand = new AddObjectCommand(pagerObject);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        // beforeApply runs ahead of the view check, so the command reaches mViewCommands.a(...)
        // even when no view is attached and the method returns straight after.
        viewCommandsBefore.a(addObjectCommand).beforeApply(viewCommandsBefore.a, addObjectCommand);

        // On this early return afterApply is never reached, so for a call made with no view
        // attached only the before hook has run for the command.
        if (this.hasNotView()) return;

        // Views get the call directly with the caller's own argument, not through
        // AddObjectCommand.apply. There is no null check, so a null list is forwarded as is.
        for (GlobalSearchView mView : this.mViews) {
            mView.addObject(pagerObject);
        }

        // The field is read again instead of reusing the earlier local. Either way the object is
        // the one held in mViewCommands at that moment.
        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(addObjectCommand).afterApply(viewCommands.a, addObjectCommand);
    }

    /**
     * Stores the list by reference. If the caller changes the list after addObject returns, any
     * later apply passes the changed contents, not a snapshot.
     */
    public class AddObjectCommand extends ViewCommand<GlobalSearchView> {
        public final List<?> arg0;
        public AddObjectCommand(List<?> arg0) {
            // The tag string matches the interface method name. AddToEndSingleStrategy is Moxy's
            // strategy class, passed as a Class object for the base ViewCommand to hold.
            super("addObject", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.addObject(this.arg0);
        }
    }

    @Override
    public void clearAllData() {
        // Takes no arguments, so every ClearAllDataCommand is built the same way. Two calls in a
        // row still create two separate instances.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(clearAllDataCommand).beforeApply(viewCommandsBefore.a, clearAllDataCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.clearAllData();
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(clearAllDataCommand).afterApply(viewCommands.a, clearAllDataCommand);
    }

    /**
     * Carries no fields. apply only re-invokes clearAllData on the view passed in.
     */
    public class ClearAllDataCommand extends ViewCommand<GlobalSearchView> {
        public ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.clearAllData();
        }
    }

    @Override
    public void showRequestUnknownError(String arg0, int logOut) {
        // logOut is passed straight through unchanged and stored as arg1, next to the String as
        // arg0. The same order is kept when the command is applied.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(arg0, logOut);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showRequestUnknownErrorCommand).beforeApply(viewCommandsBefore.a, showRequestUnknownErrorCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showRequestUnknownError(arg0, logOut);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestUnknownErrorCommand).afterApply(viewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * Its tag "showRequestUnknownError" is the same string used by ShowRequestUnknownError1Command
     * for the int-only overload. The two classes differ, so anything that tells commands apart by
     * class treats them separately, while anything keyed on the tag sees one name.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<GlobalSearchView> {
        public final String arg0;
        public final int arg1;
        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestUnknownError(this.arg0, this.arg1);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // For example, calling showLoadingIndicator(true) and then showLoadingIndicator(false)
        // builds two commands, each sent through both hooks and, with views attached, sent to the
        // views in that order.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showLoadingIndicatorCommand).beforeApply(viewCommandsBefore.a, showLoadingIndicatorCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showLoadingIndicator(show);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showLoadingIndicatorCommand).afterApply(viewCommands.a, showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<GlobalSearchView> {
        public final boolean arg0;
        public ShowLoadingIndicatorCommand(boolean arg0) {
            // The tag "loadingCommand" is not the method name, so searching for
            // "showLoadingIndicator" among tags will not find this command. It is the only command
            // here that passes the project's AddToEndSingleByTagStateStrategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showLoadingIndicator(this.arg0);
        }
    }

    @Override
    public void showRequestResponseMessage(int responseCode) {
        // The int is stored as arg0 without any range check, so any code, including zero or
        // negative, passes through unchanged.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(responseCode);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showRequestResponseMessageCommand).beforeApply(viewCommandsBefore.a, showRequestResponseMessageCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showRequestResponseMessage(responseCode);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestResponseMessageCommand).afterApply(viewCommands.a, showRequestResponseMessageCommand);
    }

    /**
     * Holds only the response code. Its tag and strategy match the other single-int error command
     * below.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<GlobalSearchView> {
        public final int arg0;
        public ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestResponseMessage(this.arg0);
        }
    }

    @Override
    public void showRequestError(int code) {
        // Follows the same order as the other methods: record with beforeApply, stop if no view,
        // dispatch, then afterApply.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showRequestErrorCommand).beforeApply(viewCommandsBefore.a, showRequestErrorCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showRequestError(code);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestErrorCommand).afterApply(viewCommands.a, showRequestErrorCommand);
    }

    /**
     * Distinct from ShowRequestResponseMessageCommand even though both carry one int. They have
     * different tags and classes, so one does not stand in for the other.
     */
    public class ShowRequestErrorCommand extends ViewCommand<GlobalSearchView> {
        public final int arg0;
        public ShowRequestErrorCommand(int arg0) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestError(this.arg0);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // No arguments are captured, so apply can only repeat the bare showSelfExcludedErr call.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showSelfExcludedErrCommand).beforeApply(viewCommandsBefore.a, showSelfExcludedErrCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showSelfExcludedErr();
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showSelfExcludedErrCommand).afterApply(viewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Uses AddToEndSingleStrategy like most of the argument-free commands.
     * ShowTemporalyShutdownActivityCommand is the exception.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<GlobalSearchView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void onTokenExpired(boolean requestLogin, String title, String message) {
        // Arguments map by position: requestLogin to arg0, title to arg1 and message to arg2.
        // Swapping the two String fields would still compile but would swap title and message on
        // apply.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(requestLogin, title, message);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(onTokenExpiredCommand).beforeApply(viewCommandsBefore.a, onTokenExpiredCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.onTokenExpired(requestLogin, title, message);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(onTokenExpiredCommand).afterApply(viewCommands.a, onTokenExpiredCommand);
    }

    /**
     * The two String fields share a type, so only their order in the constructor and in apply
     * keeps title and message apart.
     */
    public class OnTokenExpiredCommand extends ViewCommand<GlobalSearchView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;
        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.onTokenExpired(this.arg0, this.arg1, this.arg2);
        }
    }

    @Override
    public void showResetPassword(String optional, int logOut) {
        // optional and logOut are stored as arg0 and arg1 in that order, matching the
        // ShowRequestUnknownErrorCommand layout of String then int.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(optional, logOut);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showResetPasswordCommand).beforeApply(viewCommandsBefore.a, showResetPasswordCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showResetPassword(optional, logOut);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showResetPasswordCommand).afterApply(viewCommands.a, showResetPasswordCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<GlobalSearchView> {
        public final String arg0;
        public final int arg1;
        public ShowResetPasswordCommand(String arg0, int arg1) {
            // This is one of three commands passing com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy as the second argument, along
            // with ShowTemporalyShutdownActivityCommand and SetSuggestionsCommand. The rest pass
            // com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy, apart from the loading indicator.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showResetPassword(this.arg0, this.arg1);
        }
    }

    @Override
    public void setObject(List<?> pagerObjects) {
        // Uses its own "setObject" tag, separate from "addObject", so a SetObjectCommand and an
        // AddObjectCommand are two different commands even when built from the same list.
        SetObjectCommand setObjectCommand = new SetObjectCommand(pagerObjects);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(setObjectCommand).beforeApply(viewCommandsBefore.a, setObjectCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.setObject(pagerObjects);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(setObjectCommand).afterApply(viewCommands.a, setObjectCommand);
    }

    /**
     * Keeps the list reference like AddObjectCommand, so changes made to the list after the call
     * are visible when apply runs.
     */
    public class SetObjectCommand extends ViewCommand<GlobalSearchView> {
        public final List<?> arg0;
        public SetObjectCommand(List<?> arg0) {
            super("setObject", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setObject(this.arg0);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The boolean decides in the view whether the not-found view is shown. The value is stored
        // without any change and resent by apply.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showNotFoundViewCommand).beforeApply(viewCommandsBefore.a, showNotFoundViewCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showNotFoundView(show);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showNotFoundViewCommand).afterApply(viewCommands.a, showNotFoundViewCommand);
    }

    /**
     * One boolean field, arg0, holds the show flag.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<GlobalSearchView> {
        public final boolean arg0;
        public ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showNotFoundView(this.arg0);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // Separate from showLoadingIndicator: it has its own tag "showLoadingItemIndicator" and
        // the Moxy AddToEndSingleStrategy class, not the project strategy used for
        // "loadingCommand".
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showLoadingItemIndicatorCommand).beforeApply(viewCommandsBefore.a, showLoadingItemIndicatorCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showLoadingItemIndicator(show);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showLoadingItemIndicatorCommand).afterApply(viewCommands.a, showLoadingItemIndicatorCommand);
    }

    /**
     * apply sends the stored flag back through showLoadingItemIndicator, not showLoadingIndicator,
     * so the two indicators stay independent.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<GlobalSearchView> {
        public final boolean arg0;
        public ShowLoadingItemIndicatorCommand(boolean arg0) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showLoadingItemIndicator(this.arg0);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // Same before, check, dispatch, after sequence. The refreshing flag reaches views only
        // when hasNotView returns false.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showRefreshingIndicatorCommand).beforeApply(viewCommandsBefore.a, showRefreshingIndicatorCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showRefreshingIndicator(show);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showRefreshingIndicatorCommand).afterApply(viewCommands.a, showRefreshingIndicatorCommand);
    }

    /**
     * Holds the refreshing flag as arg0 for apply.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<GlobalSearchView> {
        public final boolean arg0;
        public ShowRefreshingIndicatorCommand(boolean arg0) {
            super("showRefreshingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRefreshingIndicator(this.arg0);
        }
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        // maxBetNum is forwarded unchanged. No bound is applied here, so zero or a negative count
        // reaches the views as given.
        SetMultiPreMatchMaxGamesCommand setMultiPreMatchMaxGamesCommand = new SetMultiPreMatchMaxGamesCommand(maxBetNum);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(setMultiPreMatchMaxGamesCommand).beforeApply(viewCommandsBefore.a, setMultiPreMatchMaxGamesCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.setMultiPreMatchMaxGames(maxBetNum);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(setMultiPreMatchMaxGamesCommand).afterApply(viewCommands.a, setMultiPreMatchMaxGamesCommand);
    }

    /**
     * Unlike most commands here, the field takes the parameter name maxBetNum instead of argN.
     * apply reads it back under that name.
     */
    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand<GlobalSearchView> {
        public final int maxBetNum;
        public SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setMultiPreMatchMaxGames(this.maxBetNum);
        }
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets m, Markets cm, long sportId) {
        // Builds the command from all four arguments in call order. sportId stays a long
        // throughout, so large ids are not narrowed.
        SetDefaultMarketsAndAuthenticatedCommand setDefaultMarketsAndAuthenticatedCommand = new SetDefaultMarketsAndAuthenticatedCommand(authenticated, m, cm, sportId);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(setDefaultMarketsAndAuthenticatedCommand).beforeApply(viewCommandsBefore.a, setDefaultMarketsAndAuthenticatedCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.setDefaultMarketsAndAuthenticated(authenticated, m, cm, sportId);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(setDefaultMarketsAndAuthenticatedCommand).afterApply(viewCommands.a, setDefaultMarketsAndAuthenticatedCommand);
    }

    /**
     * m and cm share the Markets type, so only their position in the constructor and in apply
     * keeps them apart. Swapping them would compile and pass the wrong markets.
     */
    public class SetDefaultMarketsAndAuthenticatedCommand extends ViewCommand<GlobalSearchView> {
        public final boolean authenticated;
        public final Markets m;
        public final Markets cm;
        public final long sportId;
        public SetDefaultMarketsAndAuthenticatedCommand(boolean authenticated, Markets m, Markets cm, long sportId) {
            super("setDefaultMarketsAndAuthenticated", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.authenticated = authenticated;
            this.m = m;
            this.cm = cm;
            this.sportId = sportId;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            // Passes authenticated, m, cm and sportId back in the same order the interface
            // declares them.
            mvpView.setDefaultMarketsAndAuthenticated(this.authenticated, this.m, this.cm, this.sportId);
        }
    }

    @Override
    public void setDefaultSports(List<Sport> sportsList) {
        // sportsList is stored by reference in the command and also passed to every attached view.
        SetDefaultSportsCommand setDefaultSportsCommand = new SetDefaultSportsCommand(sportsList);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(setDefaultSportsCommand).beforeApply(viewCommandsBefore.a, setDefaultSportsCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.setDefaultSports(sportsList);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(setDefaultSportsCommand).afterApply(viewCommands.a, setDefaultSportsCommand);
    }

    /**
     * A later apply passes the same List<Sport> object that was given to setDefaultSports.
     */
    public class SetDefaultSportsCommand extends ViewCommand<GlobalSearchView> {
        public final List<Sport> sportsList;
        public SetDefaultSportsCommand(List<Sport> sportsList) {
            super("setDefaultSports", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sportsList = sportsList;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setDefaultSports(this.sportsList);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // No data is captured. The before and after hooks get a command whose only distinguishing
        // feature is its class, tag and strategy.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showTemporalyShutdownActivityCommand).beforeApply(viewCommandsBefore.a, showTemporalyShutdownActivityCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showTemporalyShutdownActivity();
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showTemporalyShutdownActivityCommand).afterApply(viewCommands.a, showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<GlobalSearchView> {
        public ShowTemporalyShutdownActivityCommand() {
            // This command takes no arguments and passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy rather than com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void clearSportsList() {
        // Clears the sports list in each attached view. With no view attached, only beforeApply
        // runs.
        ClearSportsListCommand clearSportsListCommand = new ClearSportsListCommand();
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(clearSportsListCommand).beforeApply(viewCommandsBefore.a, clearSportsListCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.clearSportsList();
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(clearSportsListCommand).afterApply(viewCommands.a, clearSportsListCommand);
    }

    /**
     * Argument-free command with tag "clearSportsList".
     */
    public class ClearSportsListCommand extends ViewCommand<GlobalSearchView> {
        public ClearSportsListCommand() {
            super("clearSportsList", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.clearSportsList();
        }
    }

    @Override
    public void showUserBlockedErr() {
        // Same flow as showSelfExcludedErr, but with its own command class and tag, so the two
        // errors stay distinct.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showUserBlockedErrCommand).beforeApply(viewCommandsBefore.a, showUserBlockedErrCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showUserBlockedErr();
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showUserBlockedErrCommand).afterApply(viewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * Carries no state. apply re-invokes showUserBlockedErr.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<GlobalSearchView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void setSports(Map<String, List<Sport>> sports, String selectedSportName) {
        // The map and the selected name are passed through as given. The map, and the lists inside
        // it, are held by reference, not copied.
        SetSportsCommand setSportsCommand = new SetSportsCommand(sports, selectedSportName);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(setSportsCommand).beforeApply(viewCommandsBefore.a, setSportsCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.setSports(sports, selectedSportName);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(setSportsCommand).afterApply(viewCommands.a, setSportsCommand);
    }

    /**
     * selectedSportName is kept beside the map so apply can restore both together, in the same
     * order as the live call.
     */
    public class SetSportsCommand extends ViewCommand<GlobalSearchView> {
        public final Map<String, List<Sport>> sports;
        public final String selectedSportName;
        public SetSportsCommand(Map<String, List<Sport>> sports, String selectedSportName) {
            super("setSports", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.sports = sports;
            this.selectedSportName = selectedSportName;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setSports(this.sports, this.selectedSportName);
        }
    }

    @Override
    public void showRequestUnknownError(int msgId) {
        // The int-only overload of showRequestUnknownError. It uses
        // ShowRequestUnknownError1Command so it does not clash with the String and int variant's
        // class name.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(msgId);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showRequestUnknownError1Command).beforeApply(viewCommandsBefore.a, showRequestUnknownError1Command);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showRequestUnknownError(msgId);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestUnknownError1Command).afterApply(viewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * The "1" suffix only separates this class name from ShowRequestUnknownErrorCommand. Its tag
     * string is the same as that class's.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<GlobalSearchView> {
        public final int arg0;
        public ShowRequestUnknownError1Command(int arg0) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showRequestUnknownError(this.arg0);
        }
    }

    @Override
    public void setSuggestions(List<String> list, String searchWord) {
        // searchWord is passed to the command constructor, where it lands in the field named
        // keyword. Views still receive it directly as searchWord.
        SetSuggestionsCommand setSuggestionsCommand = new SetSuggestionsCommand(list, searchWord);
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(setSuggestionsCommand).beforeApply(viewCommandsBefore.a, setSuggestionsCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.setSuggestions(list, searchWord);
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(setSuggestionsCommand).afterApply(viewCommands.a, setSuggestionsCommand);
    }

    /**
     * The constructor parameter is called keyword, so the field name differs from the interface's
     * searchWord. apply passes it as the second argument.
     */
    public class SetSuggestionsCommand extends ViewCommand<GlobalSearchView> {
        public final List<String> list;
        public final String keyword;
        public SetSuggestionsCommand(List<String> list, String keyword) {
            // This is one of the three commands passing com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy. The list is kept by
            // reference like the other list-carrying commands.
            super("setSuggestions", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.list = list;
            this.keyword = keyword;
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.setSuggestions(this.list, this.keyword);
        }
    }

    @Override
    public void showFavoritesUpdatedMsg() {
        // Ends the class with the same sequence as every other method. Any new interface method
        // needs both this wrapper and a matching command class.
        ShowFavoritesUpdatedMsgCommand showFavoritesUpdatedMsgCommand = new ShowFavoritesUpdatedMsgCommand();
        c_2<GlobalSearchView> viewCommandsBefore = this.mViewCommands;
        viewCommandsBefore.a(showFavoritesUpdatedMsgCommand).beforeApply(viewCommandsBefore.a, showFavoritesUpdatedMsgCommand);

        if (this.hasNotView()) return;

        for (GlobalSearchView mView : this.mViews) {
            mView.showFavoritesUpdatedMsg();
        }

        c_2<GlobalSearchView> viewCommands = this.mViewCommands;
        viewCommands.a(showFavoritesUpdatedMsgCommand).afterApply(viewCommands.a, showFavoritesUpdatedMsgCommand);
    }

    /**
     * An argument-free command with tag "showFavoritesUpdatedMsg".
     */
    public class ShowFavoritesUpdatedMsgCommand extends ViewCommand<GlobalSearchView> {
        public ShowFavoritesUpdatedMsgCommand() {
            super("showFavoritesUpdatedMsg", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GlobalSearchView mvpView) {
            mvpView.showFavoritesUpdatedMsg();
        }
    }
}
