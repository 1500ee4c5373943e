/*
 * Records each call made on the live markets view as a command object and forwards it to the views
 * attached right now, so that a view attaching later can be brought to the same state by running
 * the recorded commands through their apply methods. Each overriding method follows one order:
 * build a command that holds its arguments, pass it to its strategy's beforeApply along with the
 * stored command list, stop if no view is attached, otherwise call the same method on each view in
 * mViews, then run afterApply. The strategy class that a command hands to ViewCommand decides how
 * that command sits in the list and whether it stays after delivery.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements LiveMarketsView, so callers can use it wherever a view is expected. mViewCommands,
 * mViews and hasNotView are not declared in this class, so they come from the base type.
 */
public class LiveMarketsView$$State extends a_2<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> implements com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView {

    @Override
    public void setObject(List<?> objects) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetObjectCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetObjectCommand(objects);
        // beforeApply has to run before the view check so that the call is recorded even while
        // nothing is attached. Moving it below the early return would lose every call made while
        // the screen is detached.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // With no view the method ends here. Nothing is shown now, and the recorded command is the
        // only trace of the call.
        if (hasNotView()) return;

        // Each attached view gets the call directly with the original arguments. The command's
        // apply is not used on this path; it serves replay only.
        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.setObject(objects);
        }

        // Runs only when views were called. In Moxy, AddToEndStrategy leaves the list as it is
        // here, while OneExecutionStateStrategy removes the command again so it is not replayed.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * A non-static inner class, so each command also keeps a reference to the enclosing state
     * object for as long as it stays recorded.
     */
    public class SetObjectCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        /**
         * Holds the caller's list reference; the constructor makes no copy. Whatever that list
         * holds at replay time is what the view receives, even if the caller changed it after the
         * call.
         */
        public final List<?> objects;

        public SetObjectCommand(List<?> objects) {
            // The tag is the method name. Most commands here pass com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy as their strategy
            // class.
            super("setObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.objects = objects;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.setObject(objects);
        }
    }

    @Override
    public void addObject(List<?> objects) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.AddObjectCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.AddObjectCommand(objects);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.addObject(objects);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class AddObjectCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        /**
         * Same reference rule as SetObjectCommand.objects: the list itself is stored, not a copy
         * of its items.
         */
        public final List<?> objects;

        public AddObjectCommand(List<?> objects) {
            super("addObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.objects = objects;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.addObject(objects);
        }
    }

    @Override
    public void clearAllData() {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ClearAllDataCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ClearAllDataCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ClearAllDataCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public ClearAllDataCommand() {
            super("clearAllData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.clearAllData();
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingIndicatorCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        /**
         * The flag the caller passed; a replay hands this same value to the view.
         */
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag is "loadingCommand" rather than the method name used elsewhere in this
            // class. The strategy receives it through the command, so renaming this string can
            // change how the command is handled.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showLoadingIndicator(show);
        }
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingItemIndicatorCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        public ShowLoadingItemIndicatorCommand(boolean show) {
            super("showLoadingItemIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showLoadingItemIndicator(show);
        }
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRefreshingIndicatorCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRefreshingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show) {
            super("showRefreshingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showRefreshingIndicator(show);
        }
    }

    @Override
    public void showRequestError(int message) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestErrorCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestErrorCommand(message);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showRequestError(message);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        /**
         * Receives the message argument of showRequestError; only the name differs.
         */
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestUnknownError(String message, int code) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownErrorCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        /**
         * Holds the message argument under a different name; a null message is stored and replayed
         * as null.
         */
        public final String errorString;
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(String errorString, int errorCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorString = errorString;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showRequestUnknownError(errorString, errorCode);
        }
    }

    @Override
    public void showRequestUnknownError(int code) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownError1Command command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestUnknownError1Command(code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showRequestUnknownError(code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The suffix only keeps this class apart from the two-argument command; both serve the
     * showRequestUnknownError name.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showRequestUnknownError(errorCode);
        }
    }

    @Override
    public void showRequestResponseMessage(int message) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestResponseMessageCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowRequestResponseMessageCommand(message);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showRequestResponseMessage(message);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showRequestResponseMessage(messageId);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowTemporalyShutdownActivityCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy, not the com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy that most commands here use. Keep that
            // in mind before moving this command to another strategy class.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showResetPassword(String message, int requestCode) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowResetPasswordCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowResetPasswordCommand(message, requestCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showResetPassword(message, requestCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final String message;
        public final int requestCode;

        public ShowResetPasswordCommand(String message, int requestCode) {
            // Also passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy, like ShowTemporalyShutdownActivityCommand. requestCode is
            // stored with the message so replay repeats the same pair.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showResetPassword(message, requestCode);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowNotFoundViewCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showNotFoundView(show);
        }
    }

    @Override
    public void onTokenExpired(boolean openLogin, String requestKey, String message) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OnTokenExpiredCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OnTokenExpiredCommand(openLogin, requestKey, message);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.onTokenExpired(openLogin, requestKey, message);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean openLogin;
        public final String requestKey;
        public final String message;

        /**
         * All three arguments are kept in one command, so a replay never mixes the openLogin flag
         * with a requestKey or message from a different call.
         */
        public OnTokenExpiredCommand(boolean openLogin, String requestKey, String message) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.openLogin = openLogin;
            this.requestKey = requestKey;
            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.onTokenExpired(openLogin, requestKey, message);
        }
    }

    @Override
    public void showUserBlockedErr() {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowUserBlockedErrCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showUserBlockedErr();
        }
    }

    @Override
    public void showSelfExcludedErr() {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowSelfExcludedErrCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showSelfExcludedErr();
        }
    }

    @Override
    public void loadLiveStream(WatchAndBetToken t, BigDecimal balance, String watchAndBetLiveStreamUrl) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.LoadLiveStreamCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.LoadLiveStreamCommand(t, balance, watchAndBetLiveStreamUrl);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.loadLiveStream(t, balance, watchAndBetLiveStreamUrl);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class LoadLiveStreamCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final WatchAndBetToken t;
        /**
         * BigDecimal is immutable, so the stored balance cannot change between the call and a
         * replay.
         */
        public final BigDecimal balance;
        public final String watchAndBetLiveStreamUrl;

        public LoadLiveStreamCommand(WatchAndBetToken t, BigDecimal balance, String watchAndBetLiveStreamUrl) {
            super("loadLiveStream", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.t = t;
            this.balance = balance;
            this.watchAndBetLiveStreamUrl = watchAndBetLiveStreamUrl;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.loadLiveStream(t, balance, watchAndBetLiveStreamUrl);
        }
    }

    @Override
    public void setHeaderText(LiveEvent liveEvent) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetHeaderTextCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetHeaderTextCommand(liveEvent);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.setHeaderText(liveEvent);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class SetHeaderTextCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final LiveEvent liveEvent;

        public SetHeaderTextCommand(LiveEvent liveEvent) {
            super("setHeaderText", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.liveEvent = liveEvent;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.setHeaderText(liveEvent);
        }
    }

    @Override
    public void openHelpDialog(String content) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OpenHelpDialogCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.OpenHelpDialogCommand(content);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.openHelpDialog(content);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class OpenHelpDialogCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final String content;

        public OpenHelpDialogCommand(String content) {
            super("openHelpDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.openHelpDialog(content);
        }
    }

    @Override
    public void setCdnUrl(String cdnUrl, boolean authenticated) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetCdnUrlCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetCdnUrlCommand(cdnUrl, authenticated);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.setCdnUrl(cdnUrl, authenticated);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class SetCdnUrlCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final String cdnUrl;
        public final boolean authenticated;

        public SetCdnUrlCommand(String cdnUrl, boolean authenticated) {
            super("setCdnUrl", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.cdnUrl = cdnUrl;
            this.authenticated = authenticated;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.setCdnUrl(cdnUrl, authenticated);
        }
    }

    @Override
    public void setMultiLiveMaxGames(long multiMaxGames) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetMultiLiveMaxGamesCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetMultiLiveMaxGamesCommand(multiMaxGames);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.setMultiLiveMaxGames(multiMaxGames);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class SetMultiLiveMaxGamesCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final long multiMaxGames;

        public SetMultiLiveMaxGamesCommand(long multiMaxGames) {
            super("setMultiLiveMaxGames", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.multiMaxGames = multiMaxGames;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.setMultiLiveMaxGames(multiMaxGames);
        }
    }

    @Override
    public void setLtBGWidget(long sportId, boolean liveTrackerEnabled, String bgWidgetLink) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetLtBGWidgetCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.SetLtBGWidgetCommand(sportId, liveTrackerEnabled, bgWidgetLink);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.setLtBGWidget(sportId, liveTrackerEnabled, bgWidgetLink);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class SetLtBGWidgetCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final long sportId;
        public final boolean liveTrackerEnabled;
        public final String bgWidgetLink;

        public SetLtBGWidgetCommand(long sportId, boolean liveTrackerEnabled, String bgWidgetLink) {
            super("setLtBGWidget", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.sportId = sportId;
            this.liveTrackerEnabled = liveTrackerEnabled;
            this.bgWidgetLink = bgWidgetLink;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.setLtBGWidget(sportId, liveTrackerEnabled, bgWidgetLink);
        }
    }

    @Override
    public void showProgressBarIndicator(boolean show) {
        com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowProgressBarIndicatorCommand command = new com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView$$State.ShowProgressBarIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view : mViews) {
            view.showProgressBarIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowProgressBarIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView> {
        public final boolean show;

        public ShowProgressBarIndicatorCommand(boolean show) {
            super("showProgressBarIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView view) {
            view.showProgressBarIndicator(show);
        }
    }
}
