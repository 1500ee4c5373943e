/*
 * Records each ResponsibleGamingView call made by a presenter as a command object and forwards it
 * to the views currently attached. Every interface method builds its command from the arguments,
 * passes it to beforeApply through mViewCommands, returns early when no view is attached, and
 * otherwise calls the same method on each view in mViews before passing the command to afterApply.
 * Each nested command class keeps the arguments in final fields, names a tag and a strategy class
 * in its super call, and repeats the original call in apply when a view is restored.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

// Each call is stored as a command whose state strategy decides whether it is replayed to views attached later
public class ResponsibleGamingView$$State extends a_2<ResponsibleGamingView> implements ResponsibleGamingView
{
    /**
     * The arguments are captured in the command before any view sees them, so a view attached
     * after this call gets these exact three values replayed, not values from a later call.
     */
    @Override
    public void onTokenExpired(boolean showmsg, String showmsg2, String msg)
    {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(showmsg, showmsg2, msg);
        // beforeApply runs before the attached-view check, so the strategy sees every call even
        // when no view is attached; moving it below the check would lose calls made while the
        // screen is detached.
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

        // With no view attached the method stops here and afterApply is skipped for this command,
        // so only views that attach later can receive it, through apply.
        if (hasNotView()) return;

        // Each attached view gets the call directly, in mViews iteration order; the command's
        // apply is not used on this path.
        for(ResponsibleGamingView view : mViews) {
            view.onTokenExpired(showmsg, showmsg2, msg);
        }

        // afterApply runs only once the loop has finished; if any view throws, it is never reached
        // for this command.
        this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<ResponsibleGamingView>
    {
        /**
         * arg0, arg1 and arg2 hold showmsg, showmsg2 and msg in that order, which apply relies on
         * when it replays the call.
         */
        public final boolean arg0;

        public final String arg1;

        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2)
        {
            // Moxy's AddToEndStrategy appends every command to the queue, so repeated expiry calls
            // pile up and are all replayed in order to a view attached later.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            // Used only on replay: it repeats the original call with the stored values, so a view
            // sees the same arguments whether it was attached at call time or afterwards.
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }




    @Override
    public void setWebURL(String webUrl, String language)
    {
        // Two calls with different URLs leave two queued commands; after setWebURL("a", "en") and
        // then setWebURL("b", "sw"), a newly attached view receives both in order and ends on "b"
        // with "sw".
        SetWebURLCommand setWebURLCommand = new SetWebURLCommand(webUrl, language);
        this.mViewCommands.a(setWebURLCommand).beforeApply(this.mViewCommands.a, setWebURLCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.setWebURL(webUrl, language);
        }

        this.mViewCommands.a(setWebURLCommand).afterApply(this.mViewCommands.a, setWebURLCommand);
    }

    public class SetWebURLCommand extends ViewCommand<ResponsibleGamingView>
    {
        public final String webUrl;
        public final String language;

        public SetWebURLCommand(String webUrl, String language)
        {
            super("setWebURL", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.webUrl = webUrl;
            this.language = language;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.setWebURL(webUrl, language);
        }
    }




    @Override
    public void showLoadingIndicator(boolean value)
    {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(value);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showLoadingIndicator(value);
        }

        this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ResponsibleGamingView>
    {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0)
        {
            // Unlike every other command here, this one uses the tag "loadingCommand" instead of
            // its method name, and a strategy class from commonmodule rather than one from Moxy,
            // so how loading calls are queued and replayed depends on how that strategy treats
            // this tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showLoadingIndicator(arg0);
        }
    }



    @Override
    public void showNotFoundView(boolean value)
    {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(value);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showNotFoundView(value);
        }

        this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<ResponsibleGamingView>
    {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0)
        {
            // With AddToEndStrategy, showNotFoundView(true) followed by showNotFoundView(false)
            // keeps both commands, and a view attached afterwards is handed true and then false,
            // in that order.
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showNotFoundView(arg0);
        }
    }

    @Override
    public void showRequestResponseMessage(int eventId)
    {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(eventId);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showRequestResponseMessage(eventId);
        }

        this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ResponsibleGamingView>
    {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0)
        {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    @Override
    public void showRequestError(int errValue)
    {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errValue);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showRequestError(errValue);
        }

        this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<ResponsibleGamingView>
    {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0)
        {
            // This strategy never drops error commands, so a view re-attached after three failed
            // requests is given all three errors again.
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showRequestError(arg0);
        }
    }

    @Override
    public void showRequestUnknownError(String err, int value)
    {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(err, value);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showRequestUnknownError(err, value);
        }

        this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<ResponsibleGamingView>
    {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1)
        {
            // This command and ShowRequestUnknownError1Command share the tag
            // "showRequestUnknownError"; the separate classes are what keep the two overloads
            // apart, so apply calls the matching one.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    @Override
    public void showRequestUnknownError(int value)
    {
        // The int-only overload gets its own command class, ShowRequestUnknownError1Command, so
        // replay calls this overload rather than the two-argument one.
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(value);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showRequestUnknownError(value);
        }

        this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<ResponsibleGamingView>
    {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    @Override
    public void showResetPassword(String auth_token, int is_fresh)
    {
        // auth_token stays in the command's final field for as long as the command remains queued.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(auth_token, is_fresh);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showResetPassword(auth_token, is_fresh);
        }

        this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<ResponsibleGamingView>
    {
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1)
        {
            // Moxy's OneExecutionStateStrategy removes the command in afterApply, so a
            // reset-password call delivered to an attached view is not replayed later; when no
            // view was attached, afterApply was skipped above and the command stays until the next
            // attached view runs it once.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    @Override
    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ResponsibleGamingView>
    {
        public ShowTemporalyShutdownActivityCommand()
        {
            // Also one-shot: once delivered, the shutdown screen call is removed and not repeated
            // when a view attaches again.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showUserBlockedErr();
        }

        this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ResponsibleGamingView>
    {
        public ShowUserBlockedErrCommand()
        {
            // Although it carries no arguments, this command uses AddToEndStrategy, so each call
            // adds another identical command; after two calls a new view runs showUserBlockedErr
            // twice.
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for(ResponsibleGamingView view : mViews) {
            view.showSelfExcludedErr();
        }

        this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<ResponsibleGamingView>
    {
        public ShowSelfExcludedErrCommand()
        {
            // Queued the same way as the blocked-user command: each self-exclusion call adds one
            // more command that later views replay.
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }

        @Override
        public void apply(ResponsibleGamingView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }
}
