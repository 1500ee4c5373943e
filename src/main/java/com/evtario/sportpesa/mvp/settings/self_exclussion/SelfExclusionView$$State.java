/*
 * Records each SelfExclusionView call as a command object and forwards the call to the attached
 * views. Each interface method builds a nested command holding its arguments and calls beforeApply
 * on it. Then, unless hasNotView() reports no view, it calls the same method on every view in
 * mViews and finally calls afterApply. The nested commands keep the arguments in final fields and
 * repeat the call in apply, so a command can be applied to a view later without the original
 * caller. Each command passes a tag string and a strategy class to the ViewCommand base in its
 * constructor.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so a presenter can call it just as it would call a view.
 * Each interface method below works on the same inherited state from MvpViewState: mViewCommands,
 * mViews and hasNotView().
 */
public class SelfExclusionView$$State extends MvpViewState<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> implements com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView {


    /**
     * Three arguments in, three arguments out. The command and the direct view calls pass them in
     * the same order.
     */
    @Override
    public void onTokenExpired(boolean flag, String str, String str2) {
        // Arguments are captured at call time: the command keeps flag, str and str2, and the last
        // of these is stored in the field named str1.
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.OnTokenExpiredCommand onTokenExpiredCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.OnTokenExpiredCommand(flag, str, str2);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        // beforeApply comes before the hasNotView check, so it is reached even when no view is
        // attached. Its two arguments are the field a of mViewCommands and this same command, and
        // it is called on whatever mViewCommands.a returns for this command.
        viewCommands.a(onTokenExpiredCommand).beforeApply(viewCommands.a, onTokenExpiredCommand);


        // With no view attached the method stops here, skipping both the loop and afterApply. So
        // afterApply only ever follows a pass in which the views were actually called.
        if (hasNotView()) return;

        // Views are called directly rather than through the command's apply. A change to the
        // forwarded arguments therefore has to be made both here and in apply.
        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.onTokenExpired(flag, str, str2);

        }

        // mViewCommands is read again after the loop instead of reusing the first local.
        // afterApply receives the very command object that beforeApply received.
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(onTokenExpiredCommand).afterApply(viewCommands2.a, onTokenExpiredCommand);
    }

    /**
     * Holds onTokenExpired's arguments so the call can be repeated by apply. The caller's third
     * argument, str2, lives in the field str1, and apply passes it back in third position.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final boolean flag;
        public final String str;
        public final String str1;
        public OnTokenExpiredCommand(boolean flag, String str, String str1) {
            // The tag is the method name. The strategy is AddToEndStrategy, which in Moxy appends
            // the command to the view state's command list in beforeApply and does nothing in
            // afterApply.
            super("onTokenExpired", AddToEndStrategy.class);
            this.flag = flag;
            this.str = str;
            this.str1 = str1;
        }

        /**
         * Replays the stored call with the exact values captured when the command was built.
         */
        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.onTokenExpired(flag, str, str1);
        }
    }


    /**
     * Forwards one SelfExclussion object to the views. It follows the same build, beforeApply,
     * dispatch, afterApply order as the other methods here.
     */
    @Override
    public void showFragmentSuccess(SelfExclussion selfExclussion) {
        // The command stores the same SelfExclussion reference it was given. Changes made to that
        // object after this call are therefore seen when apply runs.
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowFragmentSuccessCommand showFragmentSuccessCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowFragmentSuccessCommand(selfExclussion);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showFragmentSuccessCommand).beforeApply(viewCommands.a, showFragmentSuccessCommand);


        // No views means no loop and no afterApply. The command has still been handed to
        // beforeApply above.
        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showFragmentSuccess(selfExclussion);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showFragmentSuccessCommand).afterApply(viewCommands2.a, showFragmentSuccessCommand);
    }

    /**
     * A null SelfExclussion is stored and passed on as is; nothing here checks it.
     */
    public class ShowFragmentSuccessCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final SelfExclussion selfExclussion;
        public ShowFragmentSuccessCommand(SelfExclussion selfExclussion) {
            super("showFragmentSuccess", AddToEndStrategy.class);
            this.selfExclussion = selfExclussion;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showFragmentSuccess(selfExclussion);
        }
    }


    /**
     * For example, showLoadingIndicator(true) followed by showLoadingIndicator(false) builds two
     * separate commands, one with flag true and one with flag false, both tagged "loadingCommand".
     */
    @Override
    public void showLoadingIndicator(boolean flag) {
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowLoadingIndicatorCommand(flag);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showLoadingIndicatorCommand).beforeApply(viewCommands.a, showLoadingIndicatorCommand);


        // If no view is attached, the loading flag reaches only beforeApply.
        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showLoadingIndicator(flag);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showLoadingIndicatorCommand).afterApply(viewCommands2.a, showLoadingIndicatorCommand);
    }

    /**
     * The only command here whose constructor uses AddToEndSingleByTagStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final boolean flag;
        public ShowLoadingIndicatorCommand(boolean flag) {
            // The tag is "loadingCommand" rather than the method name, which every other command
            // in this class uses. Renaming it changes the tag value that the strategy receives
            // through this command.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showLoadingIndicator(flag);
        }
    }


    /**
     * Same flow as the other boolean methods. The flag is passed through unchanged and never read
     * by this class.
     */
    @Override
    public void showNotFoundView(boolean flag) {
        // The command captures the flag so apply can call showNotFoundView with the value seen at
        // this moment.
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowNotFoundViewCommand showNotFoundViewCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowNotFoundViewCommand(flag);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showNotFoundViewCommand).beforeApply(viewCommands.a, showNotFoundViewCommand);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showNotFoundView(flag);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showNotFoundViewCommand).afterApply(viewCommands2.a, showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final boolean flag;
        public ShowNotFoundViewCommand(boolean flag) {
            // Tagged with the method name and using AddToEndStrategy, like most commands in this
            // class.
            super("showNotFoundView", AddToEndStrategy.class);
            this.flag = flag;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showNotFoundView(flag);
        }
    }


    /**
     * The int argument goes to the views untouched. This class does not interpret or range-check
     * it, so any value, including zero or a negative number, is forwarded.
     */
    @Override
    public void showRequestError(int i) {
        // Each call creates a fresh command. Two calls with the same code give two distinct
        // command objects.
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestErrorCommand showRequestErrorCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestErrorCommand(i);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestErrorCommand).beforeApply(viewCommands.a, showRequestErrorCommand);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showRequestError(i);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showRequestErrorCommand).afterApply(viewCommands2.a, showRequestErrorCommand);
    }

    /**
     * Stores only the int. apply hands it back to showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final int i;
        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showRequestError(i);
        }
    }


    /**
     * Same shape as showRequestError. Only the target method and the tag differ.
     */
    @Override
    public void showRequestResponseMessage(int i) {
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestResponseMessageCommand(i);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestResponseMessageCommand).beforeApply(viewCommands.a, showRequestResponseMessageCommand);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showRequestResponseMessage(i);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showRequestResponseMessageCommand).afterApply(viewCommands2.a, showRequestResponseMessageCommand);
    }

    /**
     * The tag "showRequestResponseMessage" matches the method name, and the strategy is
     * AddToEndStrategy.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final int i;
        public ShowRequestResponseMessageCommand(int i) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showRequestResponseMessage(i);
        }
    }


    /**
     * First of two showRequestUnknownError overloads. This one carries a String and an int, and
     * both are forwarded in that order.
     */
    @Override
    public void showRequestUnknownError(String str, int i) {
        // A null str is captured and forwarded without a check.
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestUnknownErrorCommand(str, i);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestUnknownErrorCommand).beforeApply(viewCommands.a, showRequestUnknownErrorCommand);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showRequestUnknownError(str, i);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showRequestUnknownErrorCommand).afterApply(viewCommands2.a, showRequestUnknownErrorCommand);
    }

    /**
     * Tagged "showRequestUnknownError", the same tag as the one-argument overload's command. The
     * class and fields, not the tag, tell the two apart.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final String str;
        public final int i;
        public ShowRequestUnknownErrorCommand(String str, int i) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.str = str;
            this.i = i;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showRequestUnknownError(str, i);
        }
    }


    /**
     * The one-argument overload. Java picks it by parameter list, and it builds the command with
     * the 1 suffix.
     */
    @Override
    public void showRequestUnknownError(int i) {
        // The suffix 1 only separates this class name from the two-argument overload's command
        // class.
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestUnknownError1Command showRequestUnknownError1Command = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowRequestUnknownError1Command(i);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showRequestUnknownError1Command).beforeApply(viewCommands.a, showRequestUnknownError1Command);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showRequestUnknownError(i);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showRequestUnknownError1Command).afterApply(viewCommands2.a, showRequestUnknownError1Command);
    }

    /**
     * apply calls the one-argument showRequestUnknownError, so replaying this command never
     * reaches the two-argument overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final int i;
        public ShowRequestUnknownError1Command(int i) {
            // Same tag as the two-argument version above. Anything that groups commands by tag
            // would treat the two overloads alike.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showRequestUnknownError(i);
        }
    }


    /**
     * Passes a String and an int to showResetPassword on each view. Its command is built with
     * OneExecutionStateStrategy.
     */
    @Override
    public void showResetPassword(String str, int i) {
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowResetPasswordCommand showResetPasswordCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowResetPasswordCommand(str, i);
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        // In Moxy, OneExecutionStateStrategy adds the command in beforeApply and removes it in
        // afterApply. Because afterApply is skipped by the early return below, a call made with no
        // view attached does not reach that removal here.
        viewCommands.a(showResetPasswordCommand).beforeApply(viewCommands.a, showResetPasswordCommand);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showResetPassword(str, i);

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showResetPasswordCommand).afterApply(viewCommands2.a, showResetPasswordCommand);
    }

    /**
     * Stores the String and the int in caller order. apply passes them back the same way.
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public final String str;
        public final int i;
        public ShowResetPasswordCommand(String str, int i) {
            // Created with OneExecutionStateStrategy.class rather than the AddToEndStrategy.class used by most commands here. Keep
            // that class when touching this command, because beforeApply and afterApply receive a
            // command that was built with it.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.str = str;
            this.i = i;
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showResetPassword(str, i);
        }
    }


    /**
     * Takes no arguments. The command carries nothing but its tag and strategy, yet a new instance
     * is still built for each call.
     */
    @Override
    public void showSelfExcludedErr() {
        // A new instance is needed even without fields, because beforeApply and afterApply are
        // handed this specific object.
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowSelfExcludedErrCommand();
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showSelfExcludedErrCommand).beforeApply(viewCommands.a, showSelfExcludedErrCommand);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showSelfExcludedErr();

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showSelfExcludedErrCommand).afterApply(viewCommands2.a, showSelfExcludedErrCommand);
    }

    /**
     * Has no fields, so every instance behaves the same when applied.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showSelfExcludedErr();
        }
    }


    /**
     * No arguments. Its command shares OneExecutionStateStrategy with showResetPassword.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowTemporalyShutdownActivityCommand();
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        // The same before-then-dispatch order applies. With views attached, afterApply runs after
        // each view has been called.
        viewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(viewCommands.a, showTemporalyShutdownActivityCommand);


        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showTemporalyShutdownActivity();

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showTemporalyShutdownActivityCommand).afterApply(viewCommands2.a, showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Like ShowResetPasswordCommand, this uses OneExecutionStateStrategy.class. These are the only two commands
            // here that do.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        /**
         * apply simply repeats the no-argument call on the given view.
         */
        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showTemporalyShutdownActivity();
        }
    }


    /**
     * No arguments, AddToEndStrategy. It follows the same sequence as showSelfExcludedErr.
     */
    @Override
    public void showUserBlockedErr() {
        com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand = new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State.ShowUserBlockedErrCommand();
        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands = this.mViewCommands;
        viewCommands.a(showUserBlockedErrCommand).beforeApply(viewCommands.a, showUserBlockedErrCommand);


        // The early return means views are called only while at least one is attached.
        if (hasNotView()) return;

        for (com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view : mViews) {
            view.showUserBlockedErr();

        }

        d.d.a.n.ViewCommands<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> viewCommands2 = this.mViewCommands;
        viewCommands2.a(showUserBlockedErrCommand).afterApply(viewCommands2.a, showUserBlockedErrCommand);
    }

    /**
     * Tagged "showUserBlockedErr". Like the other no-field commands, apply only invokes the
     * matching view method.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView view) {
            view.showUserBlockedErr();
        }
    }


}
