/*
 * Records each call made on TCView as a replayable command object and forwards it to every
 * attached view. Each interface method builds a command holding its arguments and passes it to
 * beforeApply on the object returned by mViewCommands.a. It then returns early if no view is
 * attached, or else calls the same method on each view in mViews and finishes with afterApply. The
 * nested command classes hold the arguments and pass a tag and a strategy class to ViewCommand,
 * and their apply replays the call on one view. Because beforeApply runs before the view check,
 * the command reaches the strategy even when nothing is attached yet.
 */
package com.evtario.sportpesa.moremodule.mvp;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * The mViews and mViewCommands fields and hasNotView come from MvpViewState, and every method
 * below uses them in the same order.
 */
public class TCView$$State extends MvpViewState<com.evtario.sportpesa.moremodule.mvp.TCView> implements com.evtario.sportpesa.moremodule.mvp.TCView
{

    @Override
    public void onTokenExpired(boolean forced, java.lang.String token, java.lang.String text)
    {
        // The arguments are captured in the command first so that apply can later repeat the call
        // with these exact values.
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.OnTokenExpiredCommand onTokenExpiredCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.OnTokenExpiredCommand(forced, token, text);
        // This runs ahead of the attached-view check, so the command reaches beforeApply whether
        // or not a view exists.
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        // With no attached view the method stops here: no view is called and afterApply is
        // skipped, so only the beforeApply step has taken effect.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, with forced, token and text in the same order
        // the command stores them as arg0, arg1 and arg2.
        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.onTokenExpired(forced, token, text);
        }

        // afterApply is reached only when at least one view has been called; the early return
        // above bypasses it.
        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * Follows the same sequence as onTokenExpired; the command keeps the URL in its webUrl field
     * for replay.
     */
    @Override
    public void setWebURL(java.lang.String web)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.SetWebURLCommand setWebURLCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.SetWebURLCommand(web);
        mViewCommands.a(setWebURLCommand).beforeApply(mViewCommands.a, setWebURLCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.setWebURL(web);
        }

        mViewCommands.a(setWebURLCommand).afterApply(mViewCommands.a, setWebURLCommand);
    }

    /**
     * Same sequence, but its command is tagged loadingCommand and uses
     * AddToEndSingleByTagStateStrategy instead of the method name and AddToEndStrategy.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowNotFoundViewCommand showNotFoundViewCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showRequestError(int code)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestErrorCommand showRequestErrorCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestErrorCommand(code);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showRequestError(code);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int code)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestResponseMessageCommand(code);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showRequestResponseMessage(code);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(java.lang.String message, int code)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * Its command uses OneExecutionStateStrategy, so under Moxy it is applied once and not kept
     * for views attached afterwards.
     */
    @Override
    public void showResetPassword(java.lang.String msg, int code)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowResetPasswordCommand showResetPasswordCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowResetPasswordCommand(msg, code);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showResetPassword(msg, code);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr()
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Like showResetPassword, this uses OneExecutionStateStrategy, so the call is not replayed to
     * views attached later.
     */
    @Override
    public void showTemporalyShutdownActivity()
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr()
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * This one-argument overload has its own command class, ShowRequestUnknownError1Command, but
     * shares the showRequestUnknownError tag with the two-argument form.
     */
    @Override
    public void showRequestUnknownError(int code)
    {
        com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestUnknownError1Command showRequestUnknownError1Command = new com.evtario.sportpesa.moremodule.mvp.TCView$$State.ShowRequestUnknownError1Command(code);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) {
            return;
        }

        for(com.evtario.sportpesa.moremodule.mvp.TCView view : mViews) {
            view.showRequestUnknownError(code);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * The fields hold the onTokenExpired arguments by position: arg0 is forced, arg1 is token and
     * arg2 is text.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final boolean arg0;
        public final java.lang.String arg1;
        public final java.lang.String arg2;

        public OnTokenExpiredCommand(boolean arg0, java.lang.String arg1, java.lang.String arg2)
        {
            // The first super argument is the tag, equal to the method name here; AddToEndStrategy
            // appends the command to the queue kept for later views.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        /**
         * Replays the stored arguments on a single view, for example one attached after the
         * original call was made.
         */
        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    public class SetWebURLCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final java.lang.String webUrl;

        public SetWebURLCommand(java.lang.String webUrl)
        {
            super("setWebURL", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.webUrl = webUrl;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.setWebURL(webUrl);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0)
        {
            // The tag is loadingCommand rather than showLoadingIndicator, and the strategy class
            // comes from commonmodule instead of the Moxy strategy package.
            super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0)
        {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showNotFoundView(arg0);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0)
        {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestError(arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0)
        {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final java.lang.String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(java.lang.String arg0, int arg1)
        {
            // This tag is also used by ShowRequestUnknownError1Command, so strategies that work by
            // tag treat both overloads as one.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final java.lang.String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(java.lang.String arg0, int arg1)
        {
            // OneExecutionStateStrategy differs from the AddToEndStrategy used by most commands
            // here: the command is not held for replay after it has run.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public ShowTemporalyShutdownActivityCommand()
        {
            // Uses OneExecutionStateStrategy as well, so a view attached later does not receive
            // this call.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.moremodule.mvp.TCView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0)
        {
            // The class name carries a 1 to tell it apart from the two-argument command, but it
            // uses the same showRequestUnknownError tag.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(com.evtario.sportpesa.moremodule.mvp.TCView mvpView)
        {
            mvpView.showRequestUnknownError(arg0);
        }
    }
}
