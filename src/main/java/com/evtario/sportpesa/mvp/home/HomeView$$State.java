/*
 * Records every call made on HomeView so that attached screens get it now and screens attached
 * later can be brought up to date. Each overridden method wraps its arguments in a nested
 * ViewCommand. It lets that command's strategy file it in the shared command state through
 * beforeApply, forwards the call to each attached view, and then calls afterApply. Each command's
 * apply repeats the same call with the stored values, which is how filed commands are replayed
 * onto a view.
 */
package com.evtario.sportpesa.mvp.home;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.Iterator;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * mViews and mViewCommands come from the MvpViewState superclass. Every method below keeps the
 * same order: file the command, stop if no view is attached, forward, then afterApply. Since
 * HomeView declares nothing of its own, every method overridden here is inherited from
 * BaseMvpView.
 */
public class HomeView$$State extends MvpViewState<HomeView> implements HomeView{
    /**
     * The fields are final, so a stored command replays exactly the flag, token and message it was
     * created with.
     */
    public class OnTokenExpiredCommand extends ViewCommand<HomeView>{
        public final boolean arg0;
        public final String arg1;
        public final String arg2;
        /**
         * The first super argument is the tag and the second is the strategy class that
         * getStateStrategy looks up. AddToEndStrategy appends each call, so repeated expirations
         * are all kept in order.
         */
        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {super("onTokenExpired", AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(HomeView mvpView) {
            // Replay goes through this method, passing the stored values rather than the values of
            // any later call.
            mvpView.onTokenExpired(this.arg0, this.arg1, this.arg2);
        }
    }

    @Override
    public void onTokenExpired(boolean flag, String token, String message) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(flag, token, message);
        // beforeApply runs before the view check so that the command is filed even when no view is
        // attached; a view attached afterwards receives it through apply on replay.
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        // With no view attached, the method stops here and afterApply is skipped, which leaves the
        // command as beforeApply filed it.
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            // The iterator is raw, so each element is cast back to HomeView before the call.
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.onTokenExpired(flag, token, message);
        }

        // afterApply runs only after every attached view has received the call; a strategy that
        // drops a command once it has been delivered depends on this step.
        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<HomeView>{
        public final boolean arg0;
        /**
         * Unlike the other commands, the tag here is not the method name, and filing is left to
         * the project's AddToEndSingleByTagStateStrategy; how that strategy uses the tag decides
         * how many loading commands stay stored.
         */
        public ShowLoadingIndicatorCommand(boolean arg0) {super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showLoadingIndicator(this.arg0);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Example: showLoadingIndicator(true) with no view attached builds a command with arg0
        // true, files it and returns at the view check; when a view attaches later, replay calls
        // apply, which calls showLoadingIndicator(true) on it.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showLoadingIndicator(show);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<HomeView>{
        public final boolean arg0;
        /**
         * AddToEndStrategy keeps every call, so showNotFoundView(true) followed by
         * showNotFoundView(false) replays both, in that order, ending with false.
         */
        public ShowNotFoundViewCommand(boolean arg0) {super("showNotFoundView", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showNotFoundView(this.arg0);
        }
    }

    @Override
    public void showNotFoundView(boolean value) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(value);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showNotFoundView(value);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<HomeView>{
        public final int arg0;
        public ShowRequestErrorCommand(int arg0) {super("showRequestError", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showRequestError(this.arg0);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        // No range is checked here, so any code, including zero or a negative value, is filed and
        // forwarded unchanged.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showRequestError(errorCode);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<HomeView>{
        public final int arg0;
        public ShowRequestResponseMessageCommand(int arg0) {super("showRequestResponseMessage", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showRequestResponseMessage(this.arg0);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        // messageId reaches the live call and any later replay as the same int.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageId);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showRequestResponseMessage(messageId);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This is one of two commands for the overloaded showRequestUnknownError: this one carries the
     * message and the code, while the class at the end of the file carries only the code. Both use
     * the tag "showRequestUnknownError".
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<HomeView>{
        public final String arg0;
        public final int arg1;
        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showRequestUnknownError(this.arg0, this.arg1);
        }
    }

    @Override
    public void showRequestUnknownError(String message, int errorCode) {
        // The message is stored and forwarded as given, null included; nothing in this class reads
        // it.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, errorCode);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showRequestUnknownError(message, errorCode);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowResetPasswordCommand extends ViewCommand<HomeView>{
        public final String arg0;
        public final int arg1;
        /**
         * Stored with OneExecutionStateStrategy rather than AddToEndStrategy, like the shutdown command. Switching the class changes
         * how the command is kept for replay.
         */
        public ShowResetPasswordCommand(String arg0, int arg1) {super("showResetPassword", OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showResetPassword(this.arg0, this.arg1);
        }
    }

    @Override
    public void showResetPassword(String message, int code) {
        // With OneExecutionStateStrategy, the command filed by beforeApply is removed again by
        // afterApply once the views have received it, so a view attached later does not see it. If
        // no view is attached, afterApply is skipped and the command waits for the next view.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showResetPassword(message, code);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<HomeView>{
        /**
         * With no arguments, every stored instance replays the same call, yet AddToEndStrategy
         * still keeps one instance per call.
         */
        public ShowSelfExcludedErrCommand() {super("showSelfExcludedErr", AddToEndStrategy.class);

        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showSelfExcludedErr();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<HomeView>{
        /**
         * Uses OneExecutionStateStrategy like the reset-password command, unlike the error commands around it.
         */
        public ShowTemporalyShutdownActivityCommand() {super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // As with showResetPassword, a call made while views are attached leaves the state after
        // delivery, while a call made with none attached stays until a view attaches and receives
        // it.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showTemporalyShutdownActivity();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<HomeView>{
        /**
         * Like the self-excluded command, this carries nothing and is appended on every call.
         */
        public ShowUserBlockedErrCommand() {super("showUserBlockedErr", AddToEndStrategy.class);

        }

        @Override
        public void apply(HomeView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showUserBlockedErr();
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }

    /**
     * This is the command for the showRequestUnknownError overload that takes only a code. The
     * suffix keeps its class name apart from the two-argument command, while its tag is the same.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<HomeView>{
        public final int arg0;
        public ShowRequestUnknownError1Command(int arg0) {super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(HomeView mvpView) {
            // apply calls the one-argument overload, so replay keeps the two overloads apart even
            // though their tags match.
            mvpView.showRequestUnknownError(this.arg0);
        }
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // Example: showRequestUnknownError(500) builds this command with arg0 500, not the
        // two-argument one, because overload resolution picks this method.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorCode);
        this.mViewCommands.getStateStrategy(command).beforeApply(this.mViewCommands.mState, command);
        if (hasNotView()) return;
        Iterator viewIterator = this.mViews.iterator();

        while(viewIterator.hasNext()) {
            HomeView mvpView = (HomeView)viewIterator.next();
            mvpView.showRequestUnknownError(errorCode);
        }

        this.mViewCommands.getStateStrategy(command).afterApply(this.mViewCommands.mState, command);
    }
}
