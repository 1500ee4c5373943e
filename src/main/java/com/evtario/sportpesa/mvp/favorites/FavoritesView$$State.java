/*
 * Sits between a presenter and its FavoritesView instances, turning each interface call into a
 * ViewCommand that captures the arguments and is then forwarded to the views. Every override
 * follows the same order: build the command, call beforeApply through the inherited mViewCommands
 * store, return early if no view is attached, call the real method on each view in mViews, then
 * call afterApply. Each nested command class pairs a tag string with a strategy class. Its apply
 * method replays the stored arguments onto a single view, which lets the Moxy view state bring a
 * view up to date later. The strategy class given to each command controls how the library keeps
 * or drops it for replay.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Markets;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Because the class implements FavoritesView itself, a presenter can call it exactly as it would
 * call a view, and every call goes through the command store instead of straight to a view.
 */
public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {

    @Override
    public void addObject(List<?> list) {
        // The command is built before the view check so that the call is captured even while
        // nothing is attached.
        AddObjectCommand command = new AddObjectCommand(list);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        // beforeApply runs unconditionally and is passed viewCommands.a and the command. It must
        // stay above the early return, or a call made with no view attached would leave nothing to
        // replay.
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        // hasNotView comes from MvpViewState. When it returns true the method stops here, so
        // neither the views nor afterApply are reached for this call.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the same list reference that was stored in the command, so the
        // live call and a later replay through AddObjectCommand.apply pass the identical object.
        for (FavoritesView view: mViews) {
            view.addObject(list);
        }
        // afterApply is reached only when a view was attached and the loop finished. If a view's
        // method throws, this step is skipped for the command.
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand command = new ClearAllDataCommand();
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.clearAllData();
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void onTokenExpired(boolean z, String what, String message) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(z, what, message);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.onTokenExpired(z, what, message);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean z, Markets preMatchDefaultMarkets, Markets liveDefaultMarkets,
            long j) {
        // The arguments are matched by position: z becomes authenticated, preMatchDefaultMarkets
        // becomes m, liveDefaultMarkets becomes cm and j becomes sportId. apply passes them back
        // in that same order.
        SetDefaultMarketsAndAuthenticatedCommand command = new SetDefaultMarketsAndAuthenticatedCommand(z, preMatchDefaultMarkets, liveDefaultMarkets, j);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.setDefaultMarketsAndAuthenticated(z, preMatchDefaultMarkets, liveDefaultMarkets, j);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void setFavoritesCount(int count) {
        // For example, setFavoritesCount(3) records a command whose size is 3 and calls
        // setFavoritesCount(3) on every attached view. A later replay of that command passes 3
        // again, whatever the count has become since.
        SetFavoritesCountCommand command = new SetFavoritesCountCommand(count);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.setFavoritesCount(count);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxBetNum) {
        // The int is stored and forwarded with no range check, so zero or negative values reach
        // the view exactly as passed.
        SetMultiPreMatchMaxGamesCommand command = new SetMultiPreMatchMaxGamesCommand(maxBetNum);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.setMultiPreMatchMaxGames(maxBetNum);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void setObject(List<?> list) {
        // Works like addObject but records under the tag setObject. Both use AddToEndStrategy, so
        // a setObject call is added after earlier addObject commands rather than taking their
        // place.
        SetObjectCommand command = new SetObjectCommand(list);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.setObject(list);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showLoadingIndicator(boolean z) {
        // The dispatch steps match the other methods. The difference lies in the command, which
        // uses the loadingCommand tag and AddToEndSingleByTagStateStrategy instead of its method
        // name and AddToEndStrategy.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(z);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showLoadingIndicator(z);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showLoadingItemIndicator(boolean z) {
        // This command uses its own method name and AddToEndStrategy, so it is not grouped under
        // the loadingCommand tag that showLoadingIndicator uses.
        ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(z);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showLoadingItemIndicator(z);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showNotFoundView(boolean z) {
        // The boolean passes straight through. A showNotFoundView(true) followed by
        // showNotFoundView(false) produces two separate commands in the store.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(z);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showNotFoundView(z);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showRefreshingIndicator(boolean z) {
        // Tagged showRefreshingIndicator rather than loadingCommand, so it falls outside whatever
        // handling that tag gives showLoadingIndicator.
        ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(z);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showRefreshingIndicator(z);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showRequestError(int errId) {
        // errId is stored in the command's arg0 and handed back unchanged when the command is
        // applied to a view.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errId);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showRequestError(errId);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showRequestResponseMessage(int errCode) {
        // errCode ends up in arg0 of ShowRequestResponseMessageCommand. No mapping to a message
        // happens here; the view receives the raw int.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errCode);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showRequestResponseMessage(errCode);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showRequestUnknownError(String message, int errCode) {
        // This is the two-argument overload, which builds ShowRequestUnknownErrorCommand. The
        // one-int overload near the end of the class builds ShowRequestUnknownError1Command, and
        // both commands pass the same tag string.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, errCode);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showRequestUnknownError(message, errCode);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showResetPassword(String who, int what) {
        // The steps match the surrounding methods. Only the command's strategy differs: it uses
        // OneExecutionStateStrategy.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(who, what);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showResetPassword(who, what);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showSelfExcludedErr() {
        // A call with no arguments, so every ShowSelfExcludedErrCommand recorded here is identical
        // apart from being a separate object in the store.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showSelfExcludedErr();
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Uses the same forwarding steps. Its command uses OneExecutionStateStrategy, as the
        // reset-password command does.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showTemporalyShutdownActivity();
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showUserBlockedErr() {
        // A call with no arguments recorded under AddToEndStrategy, so each call adds another
        // entry rather than replacing an earlier one.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showUserBlockedErr();
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    @Override
    public void showRequestUnknownError(int errCode) {
        // This is the one-int overload of showRequestUnknownError. It is kept apart from the
        // two-argument form by its own command class, ShowRequestUnknownError1Command.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errCode);
        ViewCommands<FavoritesView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view: mViews) {
            view.showRequestUnknownError(errCode);
        }
        ViewCommands<FavoritesView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(command).afterApply(viewCommands2.a, command);
    }

    /**
     * Holds the list passed to addObject. apply re-runs addObject on one view with that same
     * reference, so changes made to the list after the call show up when the command is replayed.
     */
    public class AddObjectCommand extends ViewCommand<FavoritesView> {
        public final List<?> arg0;

        public AddObjectCommand(List<?> list) {
            // The first argument is the tag and the second is the strategy class. Most commands
            // here pass the method name and AddToEndStrategy.
            super("addObject", AddToEndStrategy.class);
            this.arg0 = list;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            // apply targets the single view it is given; the loop over every attached view lives
            // in the outer addObject, not here.
            mvpView.addObject(this.arg0);
        }
    }

    /**
     * Has no fields, since clearAllData takes no arguments. apply simply calls clearAllData on the
     * view it receives.
     */
    public class ClearAllDataCommand extends ViewCommand<FavoritesView> {
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * arg0, arg1 and arg2 hold the flag and the two strings in the order onTokenExpired received
     * them. The parameter names differ from the interface's, but only position matters.
     */
    public class OnTokenExpiredCommand extends ViewCommand<FavoritesView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean flag, String who, String what) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.arg0 = flag;
            this.arg1 = who;
            this.arg2 = what;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.onTokenExpired(this.arg0, this.arg1, this.arg2);
        }
    }

    /**
     * Unlike most commands here, its fields are named. authenticated, m, cm and sportId are filled
     * from the four interface arguments by position.
     */
    public class SetDefaultMarketsAndAuthenticatedCommand extends ViewCommand<FavoritesView> {
        public final boolean authenticated;
        public final Markets m;
        public final Markets cm;
        public final long sportId;

        public SetDefaultMarketsAndAuthenticatedCommand(boolean authenticated, Markets m, Markets cm, long sportId) {
            super("setDefaultMarketsAndAuthenticated", AddToEndStrategy.class);
            this.authenticated = authenticated;
            this.m = m;
            this.cm = cm;
            this.sportId = sportId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setDefaultMarketsAndAuthenticated(this.authenticated, this.m, this.cm, this.sportId);
        }
    }

    /**
     * size keeps the int given to setFavoritesCount, so a replay shows the count as it was when
     * the call was made.
     */
    public class SetFavoritesCountCommand extends ViewCommand<FavoritesView> {
        public final int size;

        public SetFavoritesCountCommand(int f) {
            super("setFavoritesCount", AddToEndStrategy.class);
            this.size = f;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setFavoritesCount(this.size);
        }
    }

    /**
     * maxBetNum stores the value from setMultiPreMatchMaxGames for replay, unchanged.
     */
    public class SetMultiPreMatchMaxGamesCommand extends ViewCommand<FavoritesView> {
        public final int maxBetNum;

        public SetMultiPreMatchMaxGamesCommand(int maxBetNum) {
            super("setMultiPreMatchMaxGames", AddToEndStrategy.class);
            this.maxBetNum = maxBetNum;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setMultiPreMatchMaxGames(this.maxBetNum);
        }
    }

    /**
     * Mirrors AddObjectCommand. It keeps the list reference and replays it through setObject under
     * its own tag.
     */
    public class SetObjectCommand extends ViewCommand<FavoritesView> {
        public final List<?> arg0;

        public SetObjectCommand(List<?> list) {
            super("setObject", AddToEndStrategy.class);
            this.arg0 = list;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setObject(this.arg0);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<FavoritesView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean b) {
            // The tag is "loadingCommand", not the method name, and the strategy is
            // AddToEndSingleByTagStateStrategy rather than AddToEndStrategy. Changing either string or class
            // changes how this command is handled relative to others sharing that tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = b;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            // apply ignores the tag and strategy and just passes arg0 to showLoadingIndicator.
            // Only how the store keeps this command differs from the others.
            mvpView.showLoadingIndicator(this.arg0);
        }
    }

    /**
     * Stores the boolean for showLoadingItemIndicator under its method-name tag.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<FavoritesView> {
        public final boolean arg0;

        public ShowLoadingItemIndicatorCommand(boolean b) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.arg0 = b;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showLoadingItemIndicator(this.arg0);
        }
    }

    /**
     * Stores the boolean for showNotFoundView so that a replay restores the shown or hidden state
     * from that call.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<FavoritesView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean b) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.arg0 = b;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showNotFoundView(this.arg0);
        }
    }

    /**
     * Stores the boolean for showRefreshingIndicator and replays it unchanged.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<FavoritesView> {
        public final boolean arg0;

        public ShowRefreshingIndicatorCommand(boolean b) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.arg0 = b;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showRefreshingIndicator(this.arg0);
        }
    }

    /**
     * arg0 holds the int passed to showRequestError, which apply forwards as is.
     */
    public class ShowRequestErrorCommand extends ViewCommand<FavoritesView> {
        public final int arg0;

        public ShowRequestErrorCommand(int pErrCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.arg0 = pErrCode;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showRequestError(this.arg0);
        }
    }

    /**
     * arg0 holds the int from showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<FavoritesView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int errId) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.arg0 = errId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showRequestResponseMessage(this.arg0);
        }
    }

    /**
     * arg0 is the message string, which may be null, and arg1 the int code. apply passes them to
     * the two-argument showRequestUnknownError in that order.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<FavoritesView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String pMessage, int pErrorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = pMessage;
            this.arg1 = pErrorCode;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showRequestUnknownError(this.arg0, this.arg1);
        }
    }

    /**
     * The 1 in the class name only separates it from ShowRequestUnknownErrorCommand. The tag
     * passed to super is the same showRequestUnknownError string, so anything that matches
     * commands by tag sees both overloads as one.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<FavoritesView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int pErrorCode) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = pErrorCode;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            // The single int argument selects the one-parameter showRequestUnknownError overload
            // on the view.
            mvpView.showRequestUnknownError(this.arg0);
        }
    }

    /**
     * arg0 and arg1 hold the string and int given to showResetPassword, in that order.
     */
    public class ShowResetPasswordCommand extends ViewCommand<FavoritesView> {
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String who, int what) {
            // This command passes OneExecutionStateStrategy instead of the AddToEndStrategy used by most commands here, so it is
            // handled by a different strategy class.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.arg0 = who;
            this.arg1 = what;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showResetPassword(this.arg0, this.arg1);
        }
    }

    /**
     * Has no fields. apply calls showSelfExcludedErr on the view with nothing to restore.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<FavoritesView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FavoritesView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Like ShowResetPasswordCommand, this passes OneExecutionStateStrategy rather than AddToEndStrategy. Keep the two
            // consistent if either strategy is changed.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            // apply calls showTemporalyShutdownActivity with no arguments, so a replay repeats the
            // call exactly.
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Has no fields and uses AddToEndStrategy. apply calls showUserBlockedErr on the single view
     * it is given.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<FavoritesView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }
}
