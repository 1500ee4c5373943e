/*
 * Records and forwards every call made on ByEventView. Each view method wraps its arguments in a
 * command object, lets that command's state strategy see it through beforeApply, and, if a view is
 * attached, calls the same method on every view in mViews before running afterApply. The commands
 * keep their arguments in final fields so that apply can repeat the call later on a view that
 * attaches afterwards. The tag and strategy class passed to the ViewCommand constructor decide
 * whether a command is kept and for how long. Fourteen commands use AddToEndStrategy. The help
 * dialog, reset password and shutdown commands use OneExecutionStateStrategy, and the loading
 * indicator uses the project's AddToEndSingleByTagStateStrategy under the tag loadingCommand.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

/**
 * View state class
 */
public class ByEventView$$State extends a_2<ByEventView>
    implements ByEventView
{
    /**
     * Captures the list for addObject. Under AddToEndStrategy every call adds one more command, so
     * a replay on a newly attached view appends each batch again, in call order.
     */
    public class AddObjectCommand extends ViewCommand<ByEventView>
    {
        /**
         * Holds the caller's list reference as given, not a copy, so later changes to that list
         * also show up when the command is replayed.
         */
        public final List<?> list;

        public AddObjectCommand(List<?> list)
        {
            // As in most commands here, the tag is the view method name and the strategy class is
            // ViewCommand.
            super("addObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            // The strategy actually passed is AddToEndStrategy, so each addObject call stays in
            // the state rather than replacing the previous one.
            this.list = list;
        }

        /**
         * Replays the call on one view with the captured list. The live path in addObject below
         * calls the views directly instead of going through apply.
         */
        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.addObject(list);
        }
    }

    /**
     * Carries no arguments. With AddToEndStrategy it is replayed at its own place in the queue, so
     * addObject and setObject commands queued before it are applied first and then cleared.
     */
    public class ClearAllDataCommand extends ViewCommand<ByEventView>
    {
        public ClearAllDataCommand()
        {
            super("clearAllData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(ByEventView mvpView) {mvpView.clearAllData();}
    }

    public class OnTokenExpiredCommand extends ViewCommand<ByEventView>
    {
        /**
         * The flag and the two strings are stored unchanged and passed back in the same order by
         * apply; null strings are neither checked nor replaced.
         */
        public final boolean isExpired;
        public final String message;
        public final String details;

        public OnTokenExpiredCommand(boolean isExpired, String message, String details)
        {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.isExpired = isExpired;
            this.message = message;
            this.details = details;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.onTokenExpired(isExpired, message, details);
        }
    }

    /**
     * Uses c_2 as its strategy class instead of ViewCommand. The reset password and temporary shutdown
     * commands also use c_2.
     */
    public class OpenHelpDialogCommand extends ViewCommand<ByEventView>
    {
        public final String content;

        public OpenHelpDialogCommand(String content)
        {
            // OneExecutionStateStrategy is passed here, so the dialog request is kept only until
            // it has been delivered, not replayed on every reattach.
            super("openHelpDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.openHelpDialog(content);
        }
    }

    /**
     * Uses AddToEndStrategy like addObject, so every setObject call is kept and replayed in order;
     * earlier calls are not replaced.
     */
    public class SetObjectCommand extends ViewCommand<ByEventView>
    {
        public final List<?> list;

        public SetObjectCommand(List<?> list)
        {
            super("setObject", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.setObject(list);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ByEventView>
    {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show)
        {
            // Unlike every other command here, the tag is loadingCommand rather than the method
            // name, and the strategy is the project's AddToEndSingleByTagStateStrategy, which
            // receives that tag through this command.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showLoadingIndicator(show);
        }
    }

    public class ShowLoadingItemIndicatorCommand extends ViewCommand<ByEventView>
    {
        public final boolean show;

        /**
         * Created on each showLoadingItemIndicator call, both for true and for false, so every
         * toggle is its own queued command.
         */
        public ShowLoadingItemIndicatorCommand(boolean show)
        {
            super("showLoadingItemIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showLoadingItemIndicator(show);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<ByEventView>
    {
        public final boolean show;

        /**
         * show is forwarded unchanged. Calls with true and with false both stay queued, so a
         * replay runs, for example, true then false and the view ends up with the view hidden.
         */
        public ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showNotFoundView(show);
        }
    }

    public class ShowProgressBarIndicatorCommand extends ViewCommand<ByEventView>
    {
        public final boolean show;

        public ShowProgressBarIndicatorCommand(boolean show)
        {
            super("showProgressBarIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showProgressBarIndicator(show);
        }
    }

    /**
     * Same pattern as the other boolean indicator commands: one queued command per call, replayed
     * in call order.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<ByEventView>
    {
        public final boolean show;

        public ShowRefreshingIndicatorCommand(boolean show)
        {
            super("showRefreshingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showRefreshingIndicator(show);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<ByEventView>
    {
        /**
         * The int code is passed through untouched; mapping it to text happens in the view, not
         * here.
         */
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode)
        {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showRequestError(errorCode);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ByEventView>
    {
        public final int messageCode;

        public ShowRequestResponseMessageCommand(int messageCode)
        {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showRequestResponseMessage(messageCode);
        }
    }

    /**
     * Serves the one-argument showRequestUnknownError overload. The trailing 1 keeps it apart from
     * the two-argument command class.
     */
    public class ShowRequestUnknownError1Command
        extends ViewCommand<ByEventView>
    {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode)
        {
            // Shares the showRequestUnknownError tag with the two-argument command, so the two
            // overloads carry the same tag even though they replay different view methods.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showRequestUnknownError(errorCode);
        }
    }

    public class ShowRequestUnknownErrorCommand
        extends ViewCommand<ByEventView>
    {
        public final String message;
        public final int errorCode;

        public ShowRequestUnknownErrorCommand(String message, int errorCode)
        {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showRequestUnknownError(message, errorCode);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<ByEventView>
    {
        public final String message;
        public final int requestCode;

        public ShowResetPasswordCommand(String message, int requestCode)
        {
            // OneExecutionStateStrategy again, so the reset password prompt with its requestCode
            // is meant to reach a view once rather than on every reattach.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.requestCode = requestCode;
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showResetPassword(message, requestCode);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<ByEventView>
    {
        public ShowSelfExcludedErrCommand()
        {
            // No arguments are stored, so a replay repeats exactly the same call each time.
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand
        extends ViewCommand<ByEventView>
    {
        public ShowTemporalyShutdownActivityCommand()
        {
            // Like the help dialog and reset password commands, it is passed
            // OneExecutionStateStrategy rather than AddToEndStrategy.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ByEventView>
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(ByEventView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void addObject(List<?> list)
    {
        AddObjectCommand command = new AddObjectCommand(list);
        // The strategy sees the command before the view check, so the command is recorded even
        // when no view is attached.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // With no view attached, the method returns here and skips both the direct calls and
        // afterApply, leaving the command only in the recorded state.
        if (hasNotView())
        {
            return;
        }

        // Calls each attached view directly with the same argument rather than through
        // command.apply.
        for (ByEventView view : mViews)
        {
            view.addObject(list);
        }

        // afterApply runs only after every attached view has been called.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void clearAllData()
    {
        ClearAllDataCommand command = new ClearAllDataCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.clearAllData();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void onTokenExpired(boolean isExpired, String message, String details)
    {
        OnTokenExpiredCommand command =
            new OnTokenExpiredCommand(isExpired, message, details);
        // Same flow as addObject: record first, return early without views, deliver to all views,
        // then afterApply.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.onTokenExpired(isExpired, message, details);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Traced with OneExecutionStateStrategy: with no view attached, the early return skips
     * afterApply, so the request stays queued for the next view. With a view attached, the dialog
     * opens once and afterApply lets the strategy drop it.
     */
    @Override
    public void openHelpDialog(String content)
    {
        OpenHelpDialogCommand command = new OpenHelpDialogCommand(content);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.openHelpDialog(content);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void setObject(List<?> list)
    {
        SetObjectCommand command = new SetObjectCommand(list);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.setObject(list);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Same flow, but the command carries the loadingCommand tag and the by-tag strategy, so how it
     * is recorded differs from the AddToEndStrategy commands.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {
        ShowLoadingIndicatorCommand command =
            new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showLoadingItemIndicator(boolean show)
    {
        ShowLoadingItemIndicatorCommand command =
            new ShowLoadingItemIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showLoadingItemIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showNotFoundView(boolean show)
    {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showNotFoundView(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showProgressBarIndicator(boolean show)
    {
        ShowProgressBarIndicatorCommand command =
            new ShowProgressBarIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showProgressBarIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRefreshingIndicator(boolean show)
    {
        ShowRefreshingIndicatorCommand command =
            new ShowRefreshingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showRefreshingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestError(int errorCode)
    {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showRequestError(errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestResponseMessage(int messageCode)
    {
        ShowRequestResponseMessageCommand command =
            new ShowRequestResponseMessageCommand(messageCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showRequestResponseMessage(messageCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The two-argument overload builds ShowRequestUnknownErrorCommand, which stores message before
     * errorCode, the same order as the view method.
     */
    @Override
    public void showRequestUnknownError(String message, int errorCode)
    {
        ShowRequestUnknownErrorCommand command =
            new ShowRequestUnknownErrorCommand(message, errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showRequestUnknownError(message, errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Same one-time flow as openHelpDialog: it is kept while no view is attached and handed to the
     * strategy's afterApply once views have received it.
     */
    @Override
    public void showResetPassword(String message, int requestCode)
    {
        ShowResetPasswordCommand command =
            new ShowResetPasswordCommand(message, requestCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showResetPassword(message, requestCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showSelfExcludedErr()
    {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Another one-time command: delivered directly when views are attached, and otherwise left
     * queued because afterApply is skipped.
     */
    @Override
    public void showTemporalyShutdownActivity()
    {
        ShowTemporalyShutdownActivityCommand command =
            new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showUserBlockedErr()
    {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The int-only overload is routed to ShowRequestUnknownError1Command; the view's matching
     * overload receives only the code.
     */
    @Override
    public void showRequestUnknownError(int errorCode)
    {
        ShowRequestUnknownError1Command command =
            new ShowRequestUnknownError1Command(errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
        {
            return;
        }

        for (ByEventView view : mViews)
        {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }
}
