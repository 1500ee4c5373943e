/*
 * Relays every LNView call from the presenter to the attached views and records it as a command.
 * Each method builds a command holding its arguments, passes it to beforeApply, calls the same
 * method on every view in mViews, and then passes it to afterApply. With no view attached, the
 * method returns after beforeApply, so the command is only recorded. The strategy class given in
 * each command's constructor decides how recorded commands are kept, and apply replays the stored
 * arguments onto a single view. Every method below has this shape; only the command class, tag and
 * strategy differ.
 */
package com.evtario.sportpesa.mvp.lucky_numbers;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class LNView$$State extends a_2<LNView> implements LNView {
    @Override
    public void configureLuckyNumbersWidget(String widgetUrl, LuckyNumbersParameters p, boolean authenticated, String language) {
        ConfigureLuckyNumbersWidgetCommand configureLuckyNumbersWidgetCommand = new ConfigureLuckyNumbersWidgetCommand(widgetUrl, p, authenticated, language);
        // beforeApply runs before the view check, so the command is recorded whether or not a view
        // is attached.
        mViewCommands.a(configureLuckyNumbersWidgetCommand).beforeApply(mViewCommands.a, configureLuckyNumbersWidgetCommand);

        // Returning here skips afterApply, so under OneExecutionStateStrategy the command stays
        // recorded until a view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        // Views get the call directly with the original arguments; the command's apply is not used
        // on this path.
        for (LNView view : mViews) {
            view.configureLuckyNumbersWidget(widgetUrl, p, authenticated, language);
        }

        // afterApply runs only after every attached view has been called. For this one-execution
        // command, that is where Moxy drops it, so a view attaching later does not receive the
        // widget call again.
        mViewCommands.a(configureLuckyNumbersWidgetCommand).afterApply(mViewCommands.a, configureLuckyNumbersWidgetCommand);
    }

    /**
     * Keeps the widget URL, parameters, sign-in flag and language so that the call can be replayed
     * exactly as it was sent.
     */
    public class ConfigureLuckyNumbersWidgetCommand extends ViewCommand<LNView> {
        public final String widgetUrl;
        public final LuckyNumbersParameters p;
        public final boolean authenticated;
        public final String language;

        public ConfigureLuckyNumbersWidgetCommand(String widgetUrl, LuckyNumbersParameters p, boolean authenticated, String language) {
            super("configureLuckyNumbersWidget", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.widgetUrl = widgetUrl;
            this.p = p;
            this.authenticated = authenticated;
            this.language = language;
        }

        /**
         * Used when recorded commands are restored onto a view, not during the live relay above.
         */
        @Override
        public void apply(LNView mvpView) {
            mvpView.configureLuckyNumbersWidget(widgetUrl, p, authenticated, language);
        }
    }


    /**
     * Declared in BaseMvpView rather than LNView, and relayed the same way.
     */
    @Override
    public void onTokenExpired(boolean fullSessionExpired, String tokenType, String token) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(fullSessionExpired, tokenType, token);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.onTokenExpired(fullSessionExpired, tokenType, token);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<LNView>{
        public final boolean fullSessionExpired;
        public final String tokenType;
        public final String token;

        public OnTokenExpiredCommand(boolean fullSessionExpired, String tokenType, String token) {
            // AddToEndSingleStrategy keeps only the newest command of this class, so a view
            // attaching later sees only the latest token arguments.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fullSessionExpired = fullSessionExpired;
            this.tokenType = tokenType;
            this.token = token;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.onTokenExpired(fullSessionExpired, tokenType, token);
        }
    }


    @Override
    public void showLoadingIndicator(boolean ifShow) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(ifShow);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showLoadingIndicator(ifShow);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<LNView>{
        public final boolean ifShow;

        public ShowLoadingIndicatorCommand(boolean ifShow) {
            // Unlike the other commands, the tag is "loadingCommand" rather than the method name,
            // and the strategy is the project's AddToEndSingleByTagStateStrategy instead of a Moxy
            // one.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.ifShow = ifShow;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showLoadingIndicator(ifShow);
        }
    }


    @Override
    public void showNotFoundView(boolean ifShow) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(ifShow);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showNotFoundView(ifShow);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<LNView>{
        public final boolean ifShow;

        public ShowNotFoundViewCommand(boolean ifShow) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.ifShow = ifShow;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showNotFoundView(ifShow);
        }
    }


    @Override
    public void showRequestError(int resId) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(resId);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showRequestError(resId);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<LNView>{
        public final int resId;

        public ShowRequestErrorCommand(int resId) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showRequestError(resId);
        }
    }


    @Override
    public void showRequestResponseMessage(int resId) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(resId);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showRequestResponseMessage(resId);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<LNView>{
        public final int resId;

        public ShowRequestResponseMessageCommand(int resId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showRequestResponseMessage(resId);
        }
    }


    @Override
    public void showRequestUnknownError(String message, int code) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<LNView>{
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showRequestUnknownError(message, code);
        }
    }


    @Override
    public void showRequestUnknownError(int resId) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(resId);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showRequestUnknownError(resId);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * The "1" suffix gives the int overload its own class, since both overloads would otherwise
     * need the same nested class name.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<LNView>{
        public final int resId;

        public ShowRequestUnknownError1Command(int resId) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showRequestUnknownError(resId);
        }
    }


    @Override
    public void showResetPassword(String message, int type) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, type);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showResetPassword(message, type);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<LNView>{
        public final String message;
        public final int type;

        public ShowResetPasswordCommand(String message, int type) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.type = type;
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showResetPassword(message, type);
        }
    }


    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<LNView>{

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }


    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<LNView>{

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }


    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (LNView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<LNView>{

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LNView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }
}
