/*
 * Turns each call on the Jengabets view into a command object that holds the call's arguments,
 * then forwards the call to every attached view. Each interface method follows the same steps. It
 * builds its command and runs the before-step for it. It returns early when hasNotView() reports
 * no views; otherwise it calls the same method on each view in mViews and then runs the
 * after-step. Each inner command class pairs a tag with a Moxy state strategy, and its apply
 * repeats the stored call on one view. Eighteen commands use AddToEndStrategy, two use
 * OneExecutionStateStrategy and the loading command uses a tag-keyed strategy from the common
 * module.
 */
package com.evtario.sportpesa.mvp.jengabets;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * Implements every JengabetsView method, including those that come from BaseRecyclerMvpView, with
 * the same record-then-forward steps. mViews and mViewCommands are inherited, not declared here,
 * so all methods share them.
 */
public class JengabetsView$$State extends a_2<com.evtario.sportpesa.mvp.jengabets.JengabetsView> implements com.evtario.sportpesa.mvp.jengabets.JengabetsView {

    @Override
    public void clearLeaguesFilter() {
        // A fresh command is built on every call, so its fields capture this call's arguments and
        // no command object is reused between calls.
        ClearLeaguesFilterCommand clearLeaguesFilterCommand = new ClearLeaguesFilterCommand();
        // The before-step runs ahead of the hasNotView() check, so it happens even when no view is
        // attached. Under Moxy's AddToEndStrategy the command is appended to the view state, so
        // the call is kept for replay rather than dropped.
        mViewCommands.a(clearLeaguesFilterCommand).beforeApply(mViewCommands.a, clearLeaguesFilterCommand);

        // With no attached views the method stops here: no view is called and the after-step is
        // skipped. Moving this check above the before-step would lose calls made while no view is
        // attached.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly with the original arguments; the stored command is
        // used only when the state is replayed through apply.
        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.clearLeaguesFilter();
        }

        // The after-step runs only after every attached view has been called. For AddToEndStrategy
        // it leaves the stored command in place.
        mViewCommands.a(clearLeaguesFilterCommand).afterApply(mViewCommands.a, clearLeaguesFilterCommand);
    }


    /**
     * Tag is the method name, and AddToEndStrategy keeps one entry per call, so three calls replay
     * as three clearLeaguesFilter calls, in the order they were made.
     */
    public class ClearLeaguesFilterCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public ClearLeaguesFilterCommand() {
            super("clearLeaguesFilter", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.clearLeaguesFilter();
        }
    }



    @Override
    public void disableLeagueFilter(boolean show) {
        // The boolean is passed through unchanged, even though the parameter is named show on a
        // method named disable.
        DisableLeagueFilterCommand disableLeagueFilterCommand = new DisableLeagueFilterCommand(show);
        mViewCommands.a(disableLeagueFilterCommand).beforeApply(mViewCommands.a, disableLeagueFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.disableLeagueFilter(show);
        }

        // Both true and false calls stay in the state, so the value replayed last is the value of
        // the latest call.
        mViewCommands.a(disableLeagueFilterCommand).afterApply(mViewCommands.a, disableLeagueFilterCommand);
    }


    public class DisableLeagueFilterCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Holds the flag given to disableLeagueFilter; apply passes it back unchanged.
         */
        public final boolean b;
        public DisableLeagueFilterCommand(boolean b) {
            super("disableLeagueFilter", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.b = b;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.disableLeagueFilter(b);
        }
    }



    @Override
    public void hideLeaguesItemsFilter() {
        // Takes no arguments, so the command only records that the call happened and when.
        HideLeaguesItemsFilterCommand hideLeaguesItemsFilterCommand = new HideLeaguesItemsFilterCommand();
        mViewCommands.a(hideLeaguesItemsFilterCommand).beforeApply(mViewCommands.a, hideLeaguesItemsFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.hideLeaguesItemsFilter();
        }

        mViewCommands.a(hideLeaguesItemsFilterCommand).afterApply(mViewCommands.a, hideLeaguesItemsFilterCommand);
    }


    /**
     * Kept under AddToEndStrategy like its show counterpart, so a view that attaches later sees
     * hide and show calls replayed in their original order.
     */
    public class HideLeaguesItemsFilterCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public HideLeaguesItemsFilterCommand() {
            super("hideLeaguesItemsFilter", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.hideLeaguesItemsFilter();
        }
    }



    @Override
    public void setLeaguesList(List<?> object) {
        // The list is captured by reference, so the command and the views share the same list
        // object.
        SetLeaguesListCommand setLeaguesListCommand = new SetLeaguesListCommand(object);
        mViewCommands.a(setLeaguesListCommand).beforeApply(mViewCommands.a, setLeaguesListCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            // Every attached view receives the same list instance; nothing here copies it or
            // checks it for null.
            view.setLeaguesList(object);
        }

        mViewCommands.a(setLeaguesListCommand).afterApply(mViewCommands.a, setLeaguesListCommand);
    }


    public class SetLeaguesListCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Held by reference: if the caller changes the list after this call, a later replay passes
         * the changed contents.
         */
        public final List<?> object;
        public SetLeaguesListCommand(List<?> object) {
            super("setLeaguesList", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.object = object;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            // Passes the stored list back, null included, exactly as it was given to
            // setLeaguesList.
            mvpView.setLeaguesList(object);
        }
    }



    @Override
    public void showLeaguesItemsFilter() {
        // Recorded like the other no-argument calls, so a later showLeaguesItemsFilter or
        // hideLeaguesItemsFilter does not remove this entry.
        ShowLeaguesItemsFilterCommand showLeaguesItemsFilterCommand = new ShowLeaguesItemsFilterCommand();
        mViewCommands.a(showLeaguesItemsFilterCommand).beforeApply(mViewCommands.a, showLeaguesItemsFilterCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showLeaguesItemsFilter();
        }

        mViewCommands.a(showLeaguesItemsFilterCommand).afterApply(mViewCommands.a, showLeaguesItemsFilterCommand);
    }


    public class ShowLeaguesItemsFilterCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public ShowLeaguesItemsFilterCommand() {
            super("showLeaguesItemsFilter", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showLeaguesItemsFilter();
        }
    }



    @Override
    public void addObject(List<?> object) {
        // Each addObject call is kept as its own command, so replaying the state re-adds every
        // batch.
        AddObjectCommand addObjectCommand = new AddObjectCommand(object);
        mViewCommands.a(addObjectCommand).beforeApply(mViewCommands.a, addObjectCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            // Forwards the same list instance to every attached view.
            view.addObject(object);
        }

        mViewCommands.a(addObjectCommand).afterApply(mViewCommands.a, addObjectCommand);
    }


    public class AddObjectCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Example: addObject with a 10-item list and then with a 5-item list leaves two commands,
         * which replay as two separate adds in that order.
         */
        public final List<?> object;
        public AddObjectCommand(List<?> object) {
            super("addObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.object = object;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.addObject(object);
        }
    }



    @Override
    public void setObject(List<?> object) {
        // Recorded alongside any addObject commands, and replay keeps the order in which setObject
        // and addObject were called.
        SetObjectCommand setObjectCommand = new SetObjectCommand(object);
        mViewCommands.a(setObjectCommand).beforeApply(mViewCommands.a, setObjectCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.setObject(object);
        }

        mViewCommands.a(setObjectCommand).afterApply(mViewCommands.a, setObjectCommand);
    }


    /**
     * Unlike setLeaguesList this targets the object list, but it stores its list by reference in
     * the same way.
     */
    public class SetObjectCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final List<?> object;
        public SetObjectCommand(List<?> object) {
            super("setObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.object = object;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.setObject(object);
        }
    }



    @Override
    public void showLoadingItemIndicator(boolean show) {
        // Each true or false call is appended, not merged, so the state can hold many entries for
        // this indicator.
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(showLoadingItemIndicatorCommand).beforeApply(mViewCommands.a, showLoadingItemIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.a(showLoadingItemIndicatorCommand).afterApply(mViewCommands.a, showLoadingItemIndicatorCommand);
    }


    public class ShowLoadingItemIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * Example: calls with true and then false replay as true then false, so a view attaching
         * afterwards ends with false applied last.
         */
        public final boolean show;
        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showLoadingItemIndicator(show);
        }
    }



    @Override
    public void clearAllData() {
        // Recorded, not applied to the state itself: earlier commands stay stored and are replayed
        // before this one.
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand).beforeApply(mViewCommands.a, clearAllDataCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.a(clearAllDataCommand).afterApply(mViewCommands.a, clearAllDataCommand);
    }


    /**
     * Because replay follows recording order, setObject followed by clearAllData replays the set
     * and then the clear, and the view ends up cleared.
     */
    public class ClearAllDataCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.clearAllData();
        }
    }



    @Override
    public void showRequestUnknownError(String message, int errorId) {
        // Two-argument overload; it is recorded with its own command class, separate from the
        // errorId-only overload below.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorId);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestUnknownError(message, errorId);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }


    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        /**
         * The message and errorId are stored as given; a null message is kept and passed through
         * on replay.
         */
        public final String message;
        public final int errorId;
        public ShowRequestUnknownErrorCommand(String message, int errorId) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.errorId = errorId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestUnknownError(message, errorId);
        }
    }



    @Override
    public void showRequestUnknownError(int errorId) {
        // The command class name adds Code to tell it apart from the two-argument command, while
        // the method name stays the same overload.
        ShowRequestUnknownErrorCodeCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCodeCommand(errorId);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestUnknownError(errorId);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }


    public class ShowRequestUnknownErrorCodeCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final int errorId;
        public ShowRequestUnknownErrorCodeCommand(int errorId) {
            // Uses the same tag, showRequestUnknownError, as the two-argument command, so the two
            // overloads can be told apart only by their command class.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorId = errorId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestUnknownError(errorId);
        }
    }



    @Override
    public void showTemporalyShutdownActivity() {
        // Moxy's OneExecutionStateStrategy removes the command once it has been applied, so views
        // that attach later are not sent this call again.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownCommand).beforeApply(mViewCommands.a, showTemporalyShutdownCommand);

        // If no view is attached, the early return also skips the after-step, so the command stays
        // stored and runs once when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        // For OneExecutionStateStrategy this after-step removes the command that the views just
        // received.
        mViewCommands.a(showTemporalyShutdownCommand).afterApply(mViewCommands.a, showTemporalyShutdownCommand);
    }


    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy where most commands here pass com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.
            // ShowResetPasswordCommand also passes c_2, so the two are handled the same way and
            // differently from the rest.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }



    @Override
    public void showSelfExcludedErr() {
        // No arguments; recorded under AddToEndStrategy, so each call is replayed to views that
        // attach later.
        ShowSelfExcludedErrCommand showSelfExcludedCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedCommand).beforeApply(mViewCommands.a, showSelfExcludedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedCommand).afterApply(mViewCommands.a, showSelfExcludedCommand);
    }


    /**
     * Stays in the state after it is applied, unlike the one-shot shutdown command, so a view that
     * attaches later sees it again.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }



    @Override
    public void showUserBlockedErr() {
        // Follows the same steps as showSelfExcludedErr: it is recorded, then forwarded when views
        // exist.
        ShowUserBlockedErrCommand showUserBlockedCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedCommand).beforeApply(mViewCommands.a, showUserBlockedCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedCommand).afterApply(mViewCommands.a, showUserBlockedCommand);
    }


    /**
     * Kept after it is applied, so it is replayed to every view that attaches later.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }



    @Override
    public void onTokenExpired(boolean blowUp, String token, String from) {
        // All three arguments are captured, including the token string, and stay in the command
        // for as long as the view state keeps it.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(blowUp, token, from);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.onTokenExpired(blowUp, token, from);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }


    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean blowUp;
        /**
         * Held as given, with no copying or checks; replay passes the same token and from values
         * back.
         */
        public final String token;
        public final String from;
        public OnTokenExpiredCommand(boolean blowUp, String token, String from) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.blowUp = blowUp;
            this.token = token;
            this.from = from;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.onTokenExpired(blowUp, token, from);
        }
    }



    @Override
    public void showNotFoundView(boolean show) {
        // Each call is appended, so replay applies every recorded show value and leaves the latest
        // one in effect.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }


    /**
     * The tag is the method name, so this command is kept apart from the loading and refreshing
     * indicators.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean show;
        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }



    @Override
    public void showRefreshingIndicator(boolean show) {
        // Every toggle is kept, so a long session can build up many entries in the state, each
        // replayed in order.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(showRefreshingIndicatorCommand).beforeApply(mViewCommands.a, showRefreshingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.a(showRefreshingIndicatorCommand).afterApply(mViewCommands.a, showRefreshingIndicatorCommand);
    }


    /**
     * Replayed in order like the other boolean toggles; the latest recorded value is applied last.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean show;
        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRefreshingIndicator(show);
        }
    }



    @Override
    public void showLoadingIndicator(boolean show) {
        // Same steps as the other indicators, but its command uses a different tag and strategy,
        // set in its constructor.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final boolean show;
        public ShowLoadingIndicatorCommand(boolean show) {
            // Unlike the other commands, the tag is the shared string loadingCommand rather than
            // the method name, and the strategy is the common module's
            // AddToEndSingleByTagStateStrategy, so how it is stored depends on that tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            // Passes the stored flag back to one view, as the other indicator commands do.
            mvpView.showLoadingIndicator(show);
        }
    }



    @Override
    public void showRequestResponseMessage(int responseMsgId) {
        // The int is passed through untouched; nothing here checks its range.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(responseMsgId);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestResponseMessage(responseMsgId);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }


    /**
     * Kept under AddToEndStrategy, so every message id recorded is shown again when a view
     * attaches.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final int responseMsgId;
        public ShowRequestResponseMessageCommand(int responseMsgId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.responseMsgId = responseMsgId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestResponseMessage(responseMsgId);
        }
    }



    @Override
    public void showResetPassword(String message, int errorId) {
        // Recorded with a one-shot strategy, so views are sent this call only once, not on every
        // later attach.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, errorId);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showResetPassword(message, errorId);
        }

        // The after-step removes the one-shot command once attached views have received it; with
        // no views it stays stored until one attaches.
        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }


    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final String message;
        public final int errorId;
        public ShowResetPasswordCommand(String message, int errorId) {
            // Passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy, the same as ShowTemporalyShutdownActivityCommand, instead of
            // ViewCommand.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.errorId = errorId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            // Repeats the stored message and errorId on the view that receives the pending
            // one-shot command.
            mvpView.showResetPassword(message, errorId);
        }
    }



    @Override
    public void showRequestError(int code) {
        // The int code is passed through as given and forwarded unchanged to every attached view.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.evtario.sportpesa.mvp.jengabets.JengabetsView view : mViews) {
            view.showRequestError(code);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }


    /**
     * Recorded per call with AddToEndStrategy, so a view attaching later replays every error code
     * in order.
     */
    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.jengabets.JengabetsView> {
        public final int code;
        public ShowRequestErrorCommand(int code) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.jengabets.JengabetsView mvpView) {
            mvpView.showRequestError(code);
        }
    }


}
