/*
 * Every public method turns one MatchesView call into a ViewCommand and hands it to beforeApply on
 * the object returned by mViewCommands.a(command), passing the list mViewCommands.a as well. It
 * then calls the same method on each view in mViews and finally calls afterApply. When
 * hasNotView() is true the method returns right after beforeApply, so the command is recorded but
 * neither delivered nor passed to afterApply. Each nested command class stores the call's
 * arguments, a tag string and a strategy class, and its apply repeats the call on a single view.
 */
package com.evtario.sportpesa.mvp.home.matches;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Country;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

import java.util.List;

/**
 * View state for {@link MatchesView}: each call is recorded as a command through its
 * state strategy (looked up with {@code a(command)} on the command list {@code a})
 * and then forwarded to every attached view.
 */
public class MatchesView$$State extends a_2<MatchesView> implements MatchesView {

    /**
     * Under Moxy's AddToEndSingleStrategy, an earlier queued command of the same class is dropped
     * before the new one is appended. So addObject([a]) then addObject([b]) with no view attached
     * leaves only AddObjectCommand([b]) in the list, not both.
     */
    @Override
    public void addObject(List<?> items) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(items);
        // beforeApply runs before the view check so that the command enters the list even while no
        // view is attached; moving it below the check would lose every call made while detached.
        mViewCommands.a(addObjectCommand).beforeApply(mViewCommands.a, addObjectCommand);

        // With no view the method stops here, and afterApply is skipped; this matters mainly for
        // the OneExecutionStateStrategy commands further down.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets a direct call with the original arguments; the command object's
        // own apply is not used on this path.
        for (MatchesView view : mViews) {
            view.addObject(items);
        }

        // afterApply runs only after every view has been called. For AddToEndSingleStrategy Moxy
        // leaves the list unchanged here, while OneExecutionStateStrategy removes the command.
        mViewCommands.a(addObjectCommand).afterApply(mViewCommands.a, addObjectCommand);
    }

    @Override
    public void clearAllData() {
        // clearAllData has its own command class, so it does not remove queued SetObjectCommand or
        // AddObjectCommand entries. With setObject(A), clearAllData(), setObject(B), the list ends
        // as ClearAllDataCommand then SetObjectCommand(B), because the second setObject drops the
        // older copy and re-appends itself at the end.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand).beforeApply(mViewCommands.a, clearAllDataCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.a(clearAllDataCommand).afterApply(mViewCommands.a, clearAllDataCommand);
    }

    @Override
    public void showRequestUnknownError(String message, int errorType) {
        // This two-argument overload and the one-argument showRequestUnknownError use the same tag
        // string but different command classes. Under class-based replacement each keeps its own
        // queued entry, so calling one does not clear the other.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorType);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestUnknownError(message, errorType);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showRequestError(int errorType) {
        // Calling showRequestError again with a different errorType replaces the earlier queued
        // command, so only the latest errorType is kept; for example, 1 followed by 2 leaves only
        // 2.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorType);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestError(errorType);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int errorType) {
        // The value is stored in a field named errorType, as in the error commands, and is passed
        // through unchanged to the views.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorType);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestResponseMessage(errorType);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Unlike its neighbours, this command is queued by the project's
        // AddToEndSingleByTagStateStrategy under the tag "loadingCommand", so its list handling
        // follows that class rather than Moxy's.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void setMultiPreMatchMaxGames(int count) {
        // count is stored in the command's maxBetNum field. The same value reaches the live views
        // now and any later apply of the command.
        SetMultiPreMatchMaxGamesCommand setMultiPreMatchMaxGamesCommand = new SetMultiPreMatchMaxGamesCommand(count);
        mViewCommands.a(setMultiPreMatchMaxGamesCommand).beforeApply(mViewCommands.a, setMultiPreMatchMaxGamesCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.setMultiPreMatchMaxGames(count);
        }

        mViewCommands.a(setMultiPreMatchMaxGamesCommand).afterApply(mViewCommands.a, setMultiPreMatchMaxGamesCommand);
    }

    @Override
    public void setObject(List<?> items) {
        // The list reference is passed as is to the command and to every view, so all of them
        // receive the same list object.
        SetObjectCommand setObjectCommand = new SetObjectCommand(items);
        mViewCommands.a(setObjectCommand).beforeApply(mViewCommands.a, setObjectCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.setObject(items);
        }

        mViewCommands.a(setObjectCommand).afterApply(mViewCommands.a, setObjectCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // showLoadingItemIndicator, unlike showLoadingIndicator, uses plain
        // AddToEndSingleStrategy, so only its latest true or false value stays queued.
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand).beforeApply(mViewCommands.a, showLoadingItemIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.a(showLoadingItemIndicatorCommand).afterApply(mViewCommands.a, showLoadingItemIndicatorCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // The refreshing flag has its own command class, so its last value is kept separately from
        // the two loading indicators.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand).beforeApply(mViewCommands.a, showRefreshingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.a(showRefreshingIndicatorCommand).afterApply(mViewCommands.a, showRefreshingIndicatorCommand);
    }

    @Override
    public void configureJpPromo(boolean jpPromoAvailability) {
        // jpPromoAvailability is stored in the command as promoEnabled; a later call replaces the
        // queued value.
        ConfigureJpPromoCommand configureJpPromoCommand = new ConfigureJpPromoCommand(jpPromoAvailability);
        mViewCommands.a(configureJpPromoCommand).beforeApply(mViewCommands.a, configureJpPromoCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.configureJpPromo(jpPromoAvailability);
        }

        mViewCommands.a(configureJpPromoCommand).afterApply(mViewCommands.a, configureJpPromoCommand);
    }

    /**
     * goToLogin uses OneExecutionStateStrategy. If no view is attached, the early return skips
     * afterApply and the command stays in the list. Once views have been called, afterApply
     * removes it so it is not repeated.
     */
    @Override
    public void goToLogin() {
        GoToLoginCommand goToLoginCommand = new GoToLoginCommand();
        mViewCommands.a(goToLoginCommand).beforeApply(mViewCommands.a, goToLoginCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.goToLogin();
        }

        mViewCommands.a(goToLoginCommand).afterApply(mViewCommands.a, goToLoginCommand);
    }

    @Override
    public void openWebView(String url) {
        // Like goToLogin, this is a one-shot command. The url is captured in the command, so an
        // open that is still pending keeps its target.
        OpenWebViewCommand openWebViewCommand = new OpenWebViewCommand(url);
        mViewCommands.a(openWebViewCommand).beforeApply(mViewCommands.a, openWebViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.openWebView(url);
        }

        mViewCommands.a(openWebViewCommand).afterApply(mViewCommands.a, openWebViewCommand);
    }

    @Override
    public void setCountriesList(List<Country> countriesList) {
        // The latest countries list replaces any earlier queued SetCountriesListCommand; older
        // lists are not merged in.
        SetCountriesListCommand setCountriesListCommand = new SetCountriesListCommand(countriesList);
        mViewCommands.a(setCountriesListCommand).beforeApply(mViewCommands.a, setCountriesListCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.setCountriesList(countriesList);
        }

        mViewCommands.a(setCountriesListCommand).afterApply(mViewCommands.a, setCountriesListCommand);
    }

    @Override
    public void showRequestUnknownError(int errorType) {
        // Only errorType is recorded here. The queued entry of the message variant belongs to a
        // different class and is left untouched.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorType);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showRequestUnknownError(errorType);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    @Override
    public void onTokenExpired(boolean showLoginView, String title, String message) {
        // onTokenExpired uses AddToEndSingleStrategy, so unlike goToLogin its latest call stays in
        // the list after it has been applied.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(showLoginView, title, message);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.onTokenExpired(showLoginView, title, message);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void showResetPassword(String message, int errorType) {
        // showResetPassword is one-shot: its message and errorType stay queued only until
        // afterApply runs after delivery to the views.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, errorType);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showResetPassword(message, errorType);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void setIsUserAuthenticated(boolean isUserAuthenticated) {
        // The latest authentication flag replaces any earlier queued one, so false then true
        // leaves only true.
        SetIsUserAuthenticatedCommand setIsUserAuthenticatedCommand = new SetIsUserAuthenticatedCommand(isUserAuthenticated);
        mViewCommands.a(setIsUserAuthenticatedCommand).beforeApply(mViewCommands.a, setIsUserAuthenticatedCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.setIsUserAuthenticated(isUserAuthenticated);
        }

        mViewCommands.a(setIsUserAuthenticatedCommand).afterApply(mViewCommands.a, setIsUserAuthenticatedCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The not-found flag follows the same latest-value-wins rule as the indicator commands.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // These argument-free error commands each keep at most one queued entry, so repeated calls
        // collapse into one.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // One-shot like goToLogin: the command is kept after an early return and removed after it
        // has been delivered.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (MatchesView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * A non-static inner class, so each instance also holds a reference to its enclosing
     * MatchesView$$State. The tag "addObject" and the strategy class are passed to Moxy's
     * ViewCommand constructor.
     */
    public class AddObjectCommand extends ViewCommand<MatchesView> {
        /**
         * Keeps the caller's list reference without copying it, so changes made to that list after
         * the call are visible when apply runs.
         */
        public final List<?> items;

        public AddObjectCommand(List<?> items) {
            super("addObject", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        /**
         * apply is the replay path: it repeats the recorded call on one view with the stored
         * arguments, which the live loop above does not use.
         */
        @Override
        public void apply(MatchesView mvpView) {
            mvpView.addObject(items);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<MatchesView> {
        public ClearAllDataCommand() {
            // The command has no arguments, so any two instances are equal in effect and replacing
            // one with the other changes nothing but its position in the list.
            super("clearAllData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.clearAllData();
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<MatchesView> {
        /**
         * message and errorType are stored in the same order the overload receives them.
         */
        public final String message;
        public final int errorType;

        public ShowRequestUnknownErrorCommand(String message, int errorType) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.errorType = errorType;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showRequestUnknownError(message, errorType);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<MatchesView> {
        public final int errorType;

        public ShowRequestErrorCommand(int errorType) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showRequestError(errorType);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<MatchesView> {
        public final int errorType;

        public ShowRequestResponseMessageCommand(int errorType) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showRequestResponseMessage(errorType);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MatchesView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag "loadingCommand" is the only one here that is not the method name, and the
            // strategy comes from the project's common module rather than from Moxy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand<MatchesView> {
        /**
         * Named maxBetNum but filled from the count argument of setMultiPreMatchMaxGames.
         */
        public final int maxBetNum;

        public SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.setMultiPreMatchMaxGames(maxBetNum);
        }
    }

    public class SetObjectCommand extends ViewCommand<MatchesView> {
        /**
         * Like AddObjectCommand, this keeps the list reference, not a copy.
         */
        public final List<?> items;

        public SetObjectCommand(List<?> items) {
            super("setObject", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.setObject(items);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<MatchesView> {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<MatchesView> {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ConfigureJpPromoCommand extends ViewCommand<MatchesView> {
        /**
         * Filled from the jpPromoAvailability argument of configureJpPromo.
         */
        public final boolean promoEnabled;

        public ConfigureJpPromoCommand(boolean promoEnabled) {
            super("configureJpPromo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.promoEnabled = promoEnabled;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.configureJpPromo(promoEnabled);
        }
    }

    public class GoToLoginCommand extends ViewCommand<MatchesView> {
        public GoToLoginCommand() {
            // OneExecutionStateStrategy: Moxy appends the command in beforeApply and removes it in
            // afterApply.
            super("goToLogin", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.goToLogin();
        }
    }

    public class OpenWebViewCommand extends ViewCommand<MatchesView> {
        public final String url;

        public OpenWebViewCommand(String url) {
            // The url is held unchanged; the command performs no check on it.
            super("openWebView", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.openWebView(url);
        }
    }

    public class SetCountriesListCommand extends ViewCommand<MatchesView> {
        /**
         * Stores the caller's List<Country> reference, not a copy.
         */
        public final List<Country> countries;

        public SetCountriesListCommand(List<Country> countries) {
            super("setCountriesList", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.countries = countries;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.setCountriesList(countries);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<MatchesView> {
        public final int errorType;

        public ShowRequestUnknownError1Command(int errorType) {
            // Uses the same tag as ShowRequestUnknownErrorCommand; the two differ only in class
            // and arguments.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showRequestUnknownError(errorType);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<MatchesView> {
        public final boolean showLoginView;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean showLoginView, String title, String message) {
            // The tag matches the method name, and all three arguments are stored in call order
            // for apply.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.showLoginView = showLoginView;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.onTokenExpired(showLoginView, title, message);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<MatchesView> {
        public final String message;
        public final int errorType;

        public ShowResetPasswordCommand(String message, int errorType) {
            // One-shot strategy, shared only with goToLogin, openWebView and
            // showTemporalyShutdownActivity among the commands in this file.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.errorType = errorType;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showResetPassword(message, errorType);
        }
    }

    public class SetIsUserAuthenticatedCommand extends ViewCommand<MatchesView> {
        /**
         * Filled from the isUserAuthenticated argument.
         */
        public final boolean authenticated;

        public SetIsUserAuthenticatedCommand(boolean authenticated) {
            super("setIsUserAuthenticated", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.authenticated = authenticated;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.setIsUserAuthenticated(authenticated);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<MatchesView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<MatchesView> {
        public ShowSelfExcludedErrCommand() {
            // Like ShowUserBlockedErrCommand, this has no state, so apply always makes the same
            // call.
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<MatchesView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<MatchesView> {
        public ShowTemporalyShutdownActivityCommand() {
            // The last of the four one-shot commands: it stays queued while no view is attached
            // and is removed by afterApply once it has been applied.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MatchesView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }
}
