/*
 * Records and relays every call made to the more-markets view from the presenter side. Each view
 * method wraps its arguments in a command object and passes it through the store's before hook. It
 * then forwards the call to every attached view and finally runs the after hook. Each command
 * pairs a tag and a state strategy with an apply method that replays the same call on one view, so
 * stored commands can be run again on a view that attaches later. Order matters: the before hook
 * always runs ahead of the view check, while the after hook runs only when a view was present.
 */
package com.evtario.sportpesa.mvp.more_markets;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Every MoreMarketsView method follows the same record-then-relay pattern here, so adding a view
 * method means adding both a matching override and a command class.
 */
public class MoreMarketsView$$State extends MvpViewState<MoreMarketsView> implements MoreMarketsView {

    @Override
    public void onTokenExpired(boolean go_home, String username, String password) {
        // Both strings are captured in the command object, so the username and password stay
        // referenced for as long as the store holds the command.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(go_home, username, password);
        // The before hook runs ahead of the view check, so the command reaches the store even when
        // no view is attached.
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        // With no attached view the method stops here, and the after hook is not run for this
        // call.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the original arguments, not through the
        // command's apply.
        for (MoreMarketsView view : mViews) {
            view.onTokenExpired(go_home, username, password);
        }

        // Reached only after every attached view has received the call.
        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void setFavorites(List<Favorite> favoriteList) {
        // The command stores the caller's list reference itself, so later changes to that list are
        // seen when the command is replayed.
        SetFavoritesCommand setFavoritesCommand = new SetFavoritesCommand(favoriteList);
        mViewCommands.a(setFavoritesCommand).beforeApply(mViewCommands.a, setFavoritesCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.setFavorites(favoriteList);
        }

        mViewCommands.a(setFavoritesCommand).afterApply(mViewCommands.a, setFavoritesCommand);
    }

    @Override
    public void setMatchEvent(Match event) {
        // A null event is stored and forwarded unchanged, because nothing on this path checks it.
        SetMatchEventCommand setMatchEventCommand = new SetMatchEventCommand(event);
        mViewCommands.a(setMatchEventCommand).beforeApply(mViewCommands.a, setMatchEventCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.setMatchEvent(event);
        }

        mViewCommands.a(setMatchEventCommand).afterApply(mViewCommands.a, setMatchEventCommand);
    }

    @Override
    public void setSectionTitles(List<String> titles) {
        // As with the favorites list, the titles list is kept by reference in the command.
        SetSectionTitlesCommand setSectionTitlesCommand = new SetSectionTitlesCommand(titles);
        mViewCommands.a(setSectionTitlesCommand).beforeApply(mViewCommands.a, setSectionTitlesCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.setSectionTitles(titles);
        }

        mViewCommands.a(setSectionTitlesCommand).afterApply(mViewCommands.a, setSectionTitlesCommand);
    }

    @Override
    public void setUserAuthenticated(boolean authenticated) {
        // The flag's latest value is what a later replay delivers, given the strategy set on its
        // command.
        SetUserAuthenticatedCommand setUserAuthenticatedCommand = new SetUserAuthenticatedCommand(authenticated);
        mViewCommands.a(setUserAuthenticatedCommand).beforeApply(mViewCommands.a, setUserAuthenticatedCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.setUserAuthenticated(authenticated);
        }

        mViewCommands.a(setUserAuthenticatedCommand).afterApply(mViewCommands.a, setUserAuthenticatedCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Unlike the other overrides, this one builds a command tagged "loadingCommand" with the
        // project's own strategy class, so its queueing follows that class.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showMaxFavoritesMsg() {
        // The command takes no arguments, and its strategy is set in its constructor; it still
        // passes through the same before and after hooks.
        ShowMaxFavoritesMsgCommand showMaxFavoritesMsgCommand = new ShowMaxFavoritesMsgCommand();
        mViewCommands.a(showMaxFavoritesMsgCommand).beforeApply(mViewCommands.a, showMaxFavoritesMsgCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showMaxFavoritesMsg();
        }

        mViewCommands.a(showMaxFavoritesMsgCommand).afterApply(mViewCommands.a, showMaxFavoritesMsgCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showRequestError(int reqid) {
        // reqid is passed through unchanged, and the view decides what each value means.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(reqid);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showRequestError(reqid);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int reqid) {
        // Follows the same pattern as showRequestError, with its own command class and tag.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(reqid);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showRequestResponseMessage(reqid);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String msg, int reqid) {
        // This two-argument overload maps to ShowRequestUnknownErrorCommand, while the int-only
        // overload maps to ShowRequestUnknownError1Command. Both command classes use the tag
        // "showRequestUnknownError".
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(msg, reqid);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showRequestUnknownError(msg, reqid);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String phone, int code) {
        // The phone and code travel inside a one-execution command, so a replay to a later view
        // does not repeat them.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(phone, code);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showResetPassword(phone, code);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // Carries no data; only the fact that the call happened is recorded.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Uses a one-execution command like the reset-password call, so the shutdown screen is
        // triggered at most once per call.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // Like the self-excluded error, this is kept with AddToEndSingleStrategy and so can be
        // replayed.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    @Override
    public void showRequestUnknownError(int reqid) {
        // This int-only overload needs its own command class because Java cannot give two nested
        // classes the same name; the "1" suffix keeps them apart.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(reqid);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) {
            return;
        }

        for (MoreMarketsView view : mViews) {
            view.showRequestUnknownError(reqid);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * arg0 to arg2 hold the onTokenExpired arguments in call order, so apply can repeat the exact
     * call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<MoreMarketsView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            // The first argument is the tag, here the view method name. AddToEndSingleStrategy
            // keeps only the latest such command at the end of the stored list, so a view that
            // attaches later sees only the last call.
            super("onTokenExpired", AddToEndSingleStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }


        @Override
        public void apply(MoreMarketsView view) {
            // Replays the stored arguments on a single view; this is the path used when stored
            // commands are applied to a view.
            view.onTokenExpired(arg0, arg1, arg2);
        }
    }

    public class SetFavoritesCommand extends ViewCommand<MoreMarketsView> {
        public final List<Favorite> favoriteList;

        public SetFavoritesCommand(List<Favorite> favoriteList) {
            // Stores the list exactly as given, with no copy and no null check.
            super( "setFavorites", AddToEndSingleStrategy.class);
            this.favoriteList = favoriteList;
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.setFavorites(favoriteList);
        }
    }

    public class SetMatchEventCommand extends ViewCommand<MoreMarketsView> {
        public final Match m;

        public SetMatchEventCommand(Match m) {
            // The field is named m, but it is the same Match passed to setMatchEvent.
            super( "setMatchEvent", AddToEndSingleStrategy.class);
            this.m = m;
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.setMatchEvent(m);
        }
    }

    public class SetSectionTitlesCommand extends ViewCommand<MoreMarketsView> {
        public final List<String> sections;

        public SetSectionTitlesCommand(List<String> sections) {
            // The constructor parameter is called sections, but it holds the titles list from
            // setSectionTitles.
            super( "setSectionTitles", AddToEndSingleStrategy.class);
            this.sections = sections;
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.setSectionTitles(sections);
        }
    }

    public class SetUserAuthenticatedCommand extends ViewCommand<MoreMarketsView> {
        public final boolean isAuthenticated;

        public SetUserAuthenticatedCommand(boolean isAuthenticated) {
            // Replay delivers the stored boolean, not the current authentication state at replay
            // time.
            super( "setUserAuthenticated", AddToEndSingleStrategy.class);
            this.isAuthenticated = isAuthenticated;
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.setUserAuthenticated(isAuthenticated);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MoreMarketsView> {
        public final boolean arg0;


        public ShowLoadingIndicatorCommand(boolean arg0) {
            // The tag is "loadingCommand" rather than the method name, and the strategy is the
            // project's AddToEndSingleByTagStateStrategy, whose queueing rules live in that class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreMarketsView view) {
            view.showLoadingIndicator(arg0);
        }
    }

    /**
     * This command and the reset-password and shutdown commands use OneExecutionStateStrategy.class as their strategy.
     * Every other command except the loading one uses AddToEndSingleStrategy.class.
     */
    public class ShowMaxFavoritesMsgCommand extends ViewCommand<MoreMarketsView> {


        public ShowMaxFavoritesMsgCommand() {
            // OneExecutionStateStrategy applies the command once and does not keep it for views
            // that attach later, so the message is not shown again after a view reattaches.
            super( "showMaxFavoritesMsg", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.showMaxFavoritesMsg();
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<MoreMarketsView> {
        public final boolean arg0;


        public ShowNotFoundViewCommand(boolean arg0) {
            // Stored with AddToEndSingleStrategy, so a view that attaches later receives the last
            // requested visibility.
            super( "showNotFoundView", AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreMarketsView view) {
            view.showNotFoundView(arg0);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<MoreMarketsView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0) {
            // The request id is the only state kept; apply passes it back unchanged.
            super("showRequestError", AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreMarketsView view) {
            view.showRequestError(arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<MoreMarketsView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0) {
            // Mirrors ShowRequestErrorCommand but calls showRequestResponseMessage on replay.
            super("showRequestResponseMessage", AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreMarketsView view) {
            view.showRequestResponseMessage(arg0);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<MoreMarketsView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            // arg0 is the message and arg1 the request id, in the same order as the view method's
            // parameters.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(MoreMarketsView view) {
            view.showRequestUnknownError(arg0, arg1);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<MoreMarketsView> {
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1) {
            // Because this command is one-execution, its phone and code reach only the views
            // attached when it runs.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(MoreMarketsView view) {
            view.showResetPassword(arg0, arg1);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<MoreMarketsView> {


        public ShowSelfExcludedErrCommand() {
            // Kept with AddToEndSingleStrategy, unlike the one-off messages, so a view that
            // attaches later shows this error again.
            super( "showSelfExcludedErr", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<MoreMarketsView> {


        public ShowTemporalyShutdownActivityCommand() {
            // One-execution, so replaying stored commands does not open the shutdown screen a
            // second time.
            super( "showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<MoreMarketsView> {


        public ShowUserBlockedErrCommand() {
            // Uses the same strategy as the self-excluded error, so a view that attaches later
            // also receives this error.
            super( "showUserBlockedErr", AddToEndSingleStrategy.class);
        }


        @Override
        public void apply(MoreMarketsView view) {
            view.showUserBlockedErr();
        }
    }
    public class ShowRequestUnknownError1Command extends ViewCommand<MoreMarketsView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0) {
            // Shares the tag "showRequestUnknownError" with the two-argument command but stores
            // only the request id.
            super("showRequestUnknownError", AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreMarketsView view) {
            // Resolves to the int-only showRequestUnknownError overload because arg0 is an int.
            view.showRequestUnknownError(arg0);
        }
    }
}
