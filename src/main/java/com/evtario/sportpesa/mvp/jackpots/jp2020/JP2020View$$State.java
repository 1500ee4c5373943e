/*
 * Records each JP2020View call as a command object and forwards it to the attached views, so a
 * caller can use the view whether or not one is attached. Every public method follows the same
 * sequence. It builds the matching inner ViewCommand from its arguments and passes it to
 * beforeApply. It stops if hasNotView() is true, otherwise calls the same method with the same
 * arguments on each view in mViews, and then passes the command to afterApply. The strategy class
 * named in each command's constructor decides, through Moxy's strategy hooks, which commands are
 * kept for views that attach later.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;
import java.util.Map;

/**
 * Because an instance is itself a JP2020View, it can be handed to code that expects the view;
 * overridden methods that JP2020View does not declare, such as showLoadingIndicator or
 * showRequestError, are inherited through BaseMvpView.
 */
public class JP2020View$$State extends a_2<JP2020View> implements JP2020View {

    @Override
    public void configureJp2020Widget(String widgetUrl, boolean showHelpDialog) {
        // The command captures the arguments at call time, so applying it later reproduces exactly
        // this call.
        ConfigureJp2020WidgetCommand configureJp2020WidgetCommand = new ConfigureJp2020WidgetCommand(widgetUrl, showHelpDialog);
        // beforeApply runs ahead of the no-view check, so the command reaches its strategy
        // (OneExecutionStateStrategy here) even when no view is attached.
        mViewCommands.a(configureJp2020WidgetCommand).beforeApply(mViewCommands.a, configureJp2020WidgetCommand);

        // Returning here skips both the loop and afterApply, so afterApply is only reached after
        // the views have been called; with OneExecutionStateStrategy this leaves the command held
        // for the next view that attaches.
        if (hasNotView()) return;

        // Each attached view gets the identical arguments, in the iteration order of mViews.
        for (JP2020View jP2020View : mViews) {
            jP2020View.configureJp2020Widget(widgetUrl, showHelpDialog);
        }
        // afterApply follows the loop so the strategy acts only once the views have received the
        // call; under Moxy's OneExecutionStateStrategy this is where the executed command is
        // dropped, so it is not replayed to a later view.
        mViewCommands.a(configureJp2020WidgetCommand).afterApply(mViewCommands.a, configureJp2020WidgetCommand);
    }

    @Override
    public void hideStickingPrizeView() {
        // Same sequence with a no-argument command; its AddToEndSingleStrategy keeps only the
        // newest instance of this command class for replay.
        HideStickingPrizeViewCommand hideStickingPrizeViewCommand = new HideStickingPrizeViewCommand();
        mViewCommands.a(hideStickingPrizeViewCommand).beforeApply(mViewCommands.a, hideStickingPrizeViewCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.hideStickingPrizeView();
        }
        mViewCommands.a(hideStickingPrizeViewCommand).afterApply(mViewCommands.a, hideStickingPrizeViewCommand);
    }

    @Override
    public void highlightEvents(String events, String jackpotId) {
        // events and jackpotId are passed through as plain strings; this class neither parses nor
        // checks them.
        HighlightEventsCommand highlightEventsCommand = new HighlightEventsCommand(events, jackpotId);
        mViewCommands.a(highlightEventsCommand).beforeApply(mViewCommands.a, highlightEventsCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.highlightEvents(events, jackpotId);
        }
        mViewCommands.a(highlightEventsCommand).afterApply(mViewCommands.a, highlightEventsCommand);
    }

    @Override
    public void onTokenExpired(boolean showMessage, String title, String message) {
        // onTokenExpired uses AddToEndSingleStrategy, so a view that attaches after the call still
        // receives the latest showMessage, title and message.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(showMessage, title, message);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.onTokenExpired(showMessage, title, message);
        }
        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void setJp2020Prizes(List<JpPrize> jpPrizes, String currency, CurrencyExchangeRate currencyExchangeRate, boolean isAuthenticated) {
        // The prize list and exchange-rate object are stored by reference in the command, so a
        // later replay sees any changes made to them after this call.
        SetJp2020PrizesCommand setJp2020PrizesCommand = new SetJp2020PrizesCommand(jpPrizes, currency, currencyExchangeRate, isAuthenticated);
        mViewCommands.a(setJp2020PrizesCommand).beforeApply(mViewCommands.a, setJp2020PrizesCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.setJp2020Prizes(jpPrizes, currency, currencyExchangeRate, isAuthenticated);
        }
        mViewCommands.a(setJp2020PrizesCommand).afterApply(mViewCommands.a, setJp2020PrizesCommand);
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isChosen, long matchId, String action) {
        // selectedOdds is stored by reference, and under OneExecutionStateStrategy each selection
        // change is applied once rather than replayed to every later view.
        SetSelectedOddsCommand setSelectedOddsCommand = new SetSelectedOddsCommand(selectedOdds, isChosen, matchId, action);
        mViewCommands.a(setSelectedOddsCommand).beforeApply(mViewCommands.a, setSelectedOddsCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.setSelectedOdds(selectedOdds, isChosen, matchId, action);
        }
        mViewCommands.a(setSelectedOddsCommand).afterApply(mViewCommands.a, setSelectedOddsCommand);
    }

    @Override
    public void showLoadingIndicator(boolean showLoading) {
        // showLoadingIndicator is not declared in JP2020View; its command uses the project's
        // AddToEndSingleByTagStateStrategy instead of one of Moxy's strategies.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(showLoading);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showLoadingIndicator(showLoading);
        }
        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // A false flag is recorded just like a true one, so the last of the calls is what a
        // reattached view gets under AddToEndSingleStrategy.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showNotFoundView(show);
        }
        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showRequestError(int messageRes) {
        // messageRes is an int passed through unchanged; this class does not resolve it to text.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageRes);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showRequestError(messageRes);
        }
        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showRequestResponseMessage(messageRes);
        }
        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String title, int messageRes) {
        // This two-argument overload and the int-only overload below share the tag
        // showRequestUnknownError, but each has its own command class.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(title, messageRes);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showRequestUnknownError(title, messageRes);
        }
        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String text, int message) {
        // ShowResetPasswordCommand uses OneExecutionStateStrategy, so a view that attaches after
        // it has been applied does not receive it again.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(text, message);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showResetPassword(text, message);
        }
        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    /**
     * Like every command here, it holds its arguments in public final fields, so they stay fixed
     * between recording and apply().
     */
    public class ShowResetPasswordCommand extends ViewCommand<JP2020View> {
        public final String text;
        public final int message;

        public ShowResetPasswordCommand(String text, int message) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.message = message;
        }

        /**
         * apply replays the stored arguments onto whichever view the strategy machinery passes in.
         */
        @Override
        public void apply(JP2020View view) {
            view.showResetPassword(text, message);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // showSelfExcludedErr and showUserBlockedErr take no arguments, so every command instance
        // they create is interchangeable.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showSelfExcludedErr();
        }
        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Show and hide for the sticking prize view are separate command classes with separate tags,
     * so under AddToEndSingleStrategy neither replaces the other; both can be kept, and their
     * order decides what a reattached view ends with.
     */
    public class ShowStickingPrizeViewCommand extends ViewCommand<JP2020View> {
        public final JpPrize firstPrize;
        public final JpPrize secondPrize;
        /**
         * rate is a primitive double copied into the command, while firstPrize and secondPrize are
         * held by reference.
         */
        public final double rate;

        public ShowStickingPrizeViewCommand(JpPrize firstPrize, JpPrize secondPrize, double rate) {
            super("showStickingPrizeView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.firstPrize = firstPrize;
            this.secondPrize = secondPrize;
            this.rate = rate;
        }

        @Override
        public void apply(JP2020View view) {
            view.showStickingPrizeView(firstPrize, secondPrize, rate);
        }
    }

    @Override
    public void showStickingPrizeView(JpPrize firstPrize, JpPrize secondPrize, double rate) {
        ShowStickingPrizeViewCommand showStickingPrizeViewCommand = new ShowStickingPrizeViewCommand(firstPrize, secondPrize, rate);
        mViewCommands.a(showStickingPrizeViewCommand).beforeApply(mViewCommands.a, showStickingPrizeViewCommand);

        if (hasNotView()) return;

        // The prizes and rate reach each view unchanged; no conversion with the rate happens in
        // this class.
        for (JP2020View jP2020View : mViews) {
            jP2020View.showStickingPrizeView(firstPrize, secondPrize, rate);
        }
        mViewCommands.a(showStickingPrizeViewCommand).afterApply(mViewCommands.a, showStickingPrizeViewCommand);
    }

    /**
     * Under OneExecutionStateStrategy, a view attached after this command has been applied does
     * not receive the call again.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JP2020View> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JP2020View view) {
            view.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showTemporalyShutdownActivity();
        }
        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * Has no fields and uses AddToEndSingleStrategy, so repeated calls leave a single kept
     * instance.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<JP2020View> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JP2020View view) {
            view.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showUserBlockedErr();
        }
        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * The 1 suffix separates the int overload's command from ShowRequestUnknownErrorCommand; both
     * use the showRequestUnknownError tag, but as different classes each keeps its own latest
     * instance under AddToEndSingleStrategy.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<JP2020View> {
        public final int code;

        public ShowRequestUnknownError1Command(int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(JP2020View view) {
            view.showRequestUnknownError(code);
        }
    }

    @Override
    public void showRequestUnknownError(int code) {
        // code is an int handed to the views unchanged; this overload carries no title.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(code);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) return;

        for (JP2020View jP2020View : mViews) {
            jP2020View.showRequestUnknownError(code);
        }
        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<JP2020View> {
        public final String title;
        public final int messageRes;

        public ShowRequestUnknownErrorCommand(String title, int messageRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
            this.messageRes = messageRes;
        }

        @Override
        public void apply(JP2020View view) {
            view.showRequestUnknownError(title, messageRes);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<JP2020View> {
        public final int messageRes;

        public ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(JP2020View view) {
            view.showRequestResponseMessage(messageRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<JP2020View> {
        public final int messageRes;

        public ShowRequestErrorCommand(int messageRes) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(JP2020View view) {
            view.showRequestError(messageRes);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<JP2020View> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(JP2020View view) {
            view.showNotFoundView(show);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<JP2020View> {
        public final boolean showLoading;

        public ShowLoadingIndicatorCommand(boolean showLoading) {
            // The tag loadingCommand differs from the method name, unlike every other command in
            // this class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.showLoading = showLoading;
        }

        @Override
        public void apply(JP2020View view) {
            view.showLoadingIndicator(showLoading);
        }
    }

    /**
     * Five commands use OneExecutionStateStrategy: this one, configureJp2020Widget,
     * highlightEvents, showResetPassword and showTemporalyShutdownActivity; every other command
     * here uses an add-to-end-single strategy.
     */
    public class SetSelectedOddsCommand extends ViewCommand<JP2020View> {
        public final Map<Long, Object> selectedOdds;
        public final boolean isChosen;
        /**
         * matchId is a primitive long, and action is a free-form string handed straight to the
         * view.
         */
        public final long matchId;
        public final String action;

        public SetSelectedOddsCommand(Map<Long, Object> selectedOdds, boolean isChosen, long matchId, String action) {
            super("setSelectedOdds", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.selectedOdds = selectedOdds;
            this.isChosen = isChosen;
            this.matchId = matchId;
            this.action = action;
        }

        @Override
        public void apply(JP2020View view) {
            view.setSelectedOdds(selectedOdds, isChosen, matchId, action);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest prize command, so a reattached view gets the
     * last list, currency, rate and authentication flag together.
     */
    public class SetJp2020PrizesCommand extends ViewCommand<JP2020View> {
        public final List<JpPrize> jpPrizes;
        public final String currency;
        public final CurrencyExchangeRate currencyExchangeRate;
        public final boolean isAuthenticated;

        public SetJp2020PrizesCommand(List<JpPrize> jpPrizes, String currency, CurrencyExchangeRate currencyExchangeRate, boolean isAuthenticated) {
            super("setJp2020Prizes", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.jpPrizes = jpPrizes;
            this.currency = currency;
            this.currencyExchangeRate = currencyExchangeRate;
            this.isAuthenticated = isAuthenticated;
        }

        @Override
        public void apply(JP2020View view) {
            view.setJp2020Prizes(jpPrizes, currency, currencyExchangeRate, isAuthenticated);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<JP2020View> {
        public final boolean showMessage;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean showMessage, String title, String message) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.showMessage = showMessage;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(JP2020View view) {
            view.onTokenExpired(showMessage, title, message);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<JP2020View> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JP2020View view) {
            view.showSelfExcludedErr();
        }
    }

    public class HideStickingPrizeViewCommand extends ViewCommand<JP2020View> {
        public HideStickingPrizeViewCommand() {
            super("hideStickingPrizeView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JP2020View view) {
            view.hideStickingPrizeView();
        }
    }

    /**
     * Under OneExecutionStateStrategy, the highlighting is not repeated for a view that attaches
     * after it has been applied.
     */
    public class HighlightEventsCommand extends ViewCommand<JP2020View> {
        public final String events;
        public final String jackpotId;

        public HighlightEventsCommand(String events, String jackpotId) {
            super("highlightEvents", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.events = events;
            this.jackpotId = jackpotId;
        }

        @Override
        public void apply(JP2020View view) {
            view.highlightEvents(events, jackpotId);
        }
    }

    /**
     * Under OneExecutionStateStrategy, the URL and help-dialog flag are delivered once, so a view
     * attaching after that does not receive the configuration again.
     */
    public class ConfigureJp2020WidgetCommand extends ViewCommand<JP2020View> {
        public final String widgetUrl;
        public final boolean showHelpDialog;

        public ConfigureJp2020WidgetCommand(String widgetUrl, boolean showHelpDialog) {
            super("configureJp2020Widget", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.widgetUrl = widgetUrl;
            this.showHelpDialog = showHelpDialog;
        }

        @Override
        public void apply(JP2020View view) {
            view.configureJp2020Widget(widgetUrl, showHelpDialog);
        }
    }

}
