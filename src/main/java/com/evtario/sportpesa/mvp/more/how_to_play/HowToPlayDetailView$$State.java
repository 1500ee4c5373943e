/*
 * Stands in for HowToPlayDetailView on the presenter side. Each view method wraps its arguments in
 * a small ViewCommand and passes that command through mViewCommands.a with beforeApply. It then
 * forwards the call to each view in mViews and finishes with afterApply. Every command carries a
 * tag and a Moxy state-strategy class, and its apply method repeats the same call on one view, so
 * the strategy can deliver it again to views that attach later. All methods follow this one
 * pattern and share only the inherited mViewCommands and mViews.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

// Each call is recorded through the command's state strategy before and after it is applied to the attached views
public class HowToPlayDetailView$$State extends MvpViewState<HowToPlayDetailView> implements HowToPlayDetailView {
    @Override
    public void onTokenExpired(boolean autoLogin, String token, String message) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(autoLogin, token, message);
        // beforeApply runs ahead of the hasNotView check, so the command reaches its strategy even
        // when no view is attached. With AddToEndStrategy, the command stays queued and is
        // replayed to views that attach afterwards.
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        // When no view is attached, the method returns before afterApply, so for this command only
        // the before step takes place.
        if (hasNotView()) return;

        // Attached views get the call directly with the raw arguments. The command object is used
        // only for replay.
        for (HowToPlayDetailView view : mViews) {
            view.onTokenExpired(autoLogin, token, message);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * The field names differ from the parameter names: forced holds autoLogin and reason holds
     * message. apply passes them back in the same positions, so onTokenExpired(true, t, m) replays
     * as onTokenExpired(true, t, m).
     */
    public class OnTokenExpiredCommand extends ViewCommand<HowToPlayDetailView> {
        public final boolean forced;
        public final String token;
        public final String reason;

        public OnTokenExpiredCommand(boolean forced, String token, String reason) {
            // AddToEndStrategy appends every call, so repeated token-expiry calls all stay queued
            // and each one is replayed, in order, to a view that attaches later.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.forced = forced;
            this.token = token;
            this.reason = reason;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.onTokenExpired(forced, token, reason);
        }
    }

    @Override
    public void prepareView(String cdnURL) {
        PrepareViewCommand prepareViewCommand = new PrepareViewCommand(cdnURL);
        mViewCommands.a(prepareViewCommand).beforeApply(mViewCommands.a, prepareViewCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.prepareView(cdnURL);
        }

        mViewCommands.a(prepareViewCommand).afterApply(mViewCommands.a, prepareViewCommand);
    }

    public class PrepareViewCommand extends ViewCommand<HowToPlayDetailView> {
        public final String cdnURL;

        public PrepareViewCommand(String cdnURL) {
            // Each prepareView call is kept in the queue, so a view attaching after several calls
            // receives every CDN value in turn and ends on the last one.
            super("prepareView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.cdnURL = cdnURL;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.prepareView(cdnURL);
        }
    }

    @Override
    public void setLanguage(String language) {
        SetLanguageCommand setLanguageCommand = new SetLanguageCommand(language);
        mViewCommands.a(setLanguageCommand).beforeApply(mViewCommands.a, setLanguageCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.setLanguage(language);
        }

        mViewCommands.a(setLanguageCommand).afterApply(mViewCommands.a, setLanguageCommand);
    }

    public class SetLanguageCommand extends ViewCommand<HowToPlayDetailView> {
        public final String language;

        public SetLanguageCommand(String language) {
            // The presenter sends setLanguage from its constructor. AddToEndStrategy keeps this
            // command, so a view that attaches afterwards still receives the language.
            super("setLanguage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.language = language;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.setLanguage(language);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<HowToPlayDetailView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // This is the only command here whose tag differs from its method name: it uses
            // loadingCommand. It is also the only one that uses AddToEndSingleByTagStateStrategy
            // from the common base package instead of a Moxy library strategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<HowToPlayDetailView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            // With AddToEndStrategy, both showNotFoundView(true) and a later
            // showNotFoundView(false) stay queued. A view that attaches afterwards replays them in
            // that order and ends with the view hidden.
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    @Override
    public void showRequestError(int errorMessageId) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorMessageId);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showRequestError(errorMessageId);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<HowToPlayDetailView> {
        /**
         * errorCode holds the errorMessageId argument, and apply passes it back unchanged.
         */
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageCode);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showRequestResponseMessage(messageCode);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<HowToPlayDetailView> {
        public final int messageCode;

        public ShowRequestResponseMessageCommand(int messageCode) {
            // Every response message is kept in the queue, so a re-attached view sees each earlier
            // message again in the order it was sent.
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showRequestResponseMessage(messageCode);
        }
    }

    @Override
    public void showRequestUnknownError(String message, int errorCode) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorCode);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showRequestUnknownError(message, errorCode);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<HowToPlayDetailView> {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(String message, int errorCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showRequestUnknownError(message, errorCode);
        }
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // This overload takes only an error code and has its own command class,
        // ShowRequestUnknownError1Command. Both overloads still carry the same tag,
        // showRequestUnknownError.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorCode);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<HowToPlayDetailView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showRequestUnknownError(errorCode);
        }
    }

    @Override
    public void showResetPassword(String message, int code) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, code);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showResetPassword(message, code);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<HowToPlayDetailView> {
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            // In Moxy, OneExecutionStateStrategy keeps the command only until it has been applied
            // once. A reset-password call is therefore delivered a single time rather than
            // replayed on every re-attach.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showResetPassword(message, code);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<HowToPlayDetailView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<HowToPlayDetailView> {

        public ShowTemporalyShutdownActivityCommand() {
            // This command is also one-shot: each call reaches a view once instead of being
            // replayed whenever a view attaches again.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for (HowToPlayDetailView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<HowToPlayDetailView> {

        public ShowUserBlockedErrCommand() {
            // Like showSelfExcludedErr, this takes no arguments and keeps every call under
            // AddToEndStrategy, so two calls lead to two replays.
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(HowToPlayDetailView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }
}
