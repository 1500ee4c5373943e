/*
 * Stands between the presenter and the screens: it implements ChangeLayoutView, and every method
 * turns its call into a command object before forwarding the call to each view in mViews. Every
 * method keeps the same order: build the command, run beforeApply through mViewCommands, return if
 * hasNotView, call each view directly, then run afterApply. Each nested command stores the call's
 * arguments in final fields and replays them in apply. The tag and strategy class passed to
 * ViewCommand decide how the command is kept: AddToEndStrategy appends it, and
 * OneExecutionStateStrategy drops it once applied.
 */
package com.evtario.sportpesa.mvp.settings.change_layout;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Because it implements ChangeLayoutView, the presenter's getViewState() calls land here rather
 * than on a screen.
 */
public class ChangeLayoutView$$State extends a_2<ChangeLayoutView> implements ChangeLayoutView {

    @Override
    public void setMultiLayout(boolean multipleLayout) {

        SetMultiLayoutCommand command = new SetMultiLayoutCommand(multipleLayout);
        // beforeApply comes before the view check, so the command is handed over even when no view
        // is attached and the loop below is skipped.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // With no view present, the direct calls and afterApply are both skipped; only the
        // beforeApply step has run.
        if (hasNotView()) {
            return;
        }

        // Calls each view directly instead of going through command.apply; both paths end in the
        // same view method with the same argument.
        for (ChangeLayoutView view : mViews) {
            view.setMultiLayout(multipleLayout);
        }

        // Reached only when hasNotView was false, after every view in mViews has been called.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class SetMultiLayoutCommand extends ViewCommand<ChangeLayoutView> {

        /**
         * Final, so a stored command replays the flag from the moment of the call, e.g. true stays
         * true even if the preference changes later.
         */
        public final boolean multipleLayoutSelected;

        public SetMultiLayoutCommand(boolean multipleLayoutSelected) {
            // Tag and class handed to the base command. Most commands here pass
            // com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class; showResetPassword and showTemporalyShutdownActivity pass
            // com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class.
            super("setMultiLayout", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.multipleLayoutSelected = multipleLayoutSelected;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.setMultiLayout(multipleLayoutSelected);
        }
    }

    @Override
    public void themeWasConfigured() {

        // Takes no arguments, so every instance of this command replays the same call.
        ThemeWasConfiguredCommand command = new ThemeWasConfiguredCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.themeWasConfigured();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ThemeWasConfiguredCommand extends ViewCommand<ChangeLayoutView> {

        public ThemeWasConfiguredCommand() {
            // With AddToEndStrategy each call adds one more command, so two layout switches leave
            // two of these next to two SetMultiLayoutCommand entries.
            super("themeWasConfigured", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.themeWasConfigured();
        }
    }

    @Override
    public void showRequestUnknownError(String s, int i) {

        // Overload taking a message and a code; it gets its own command class, separate from the
        // int-only overload.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(s, i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showRequestUnknownError(s, i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<ChangeLayoutView> {

        public final String s;
        public final int i;

        public ShowRequestUnknownErrorCommand(String s, int i) {
            // Uses the same tag, showRequestUnknownError, as ShowRequestUnknownError1Command; the
            // two differ only in class and arguments.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.s = s;
            this.i = i;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showRequestUnknownError(s, i);
        }
    }

    @Override
    public void showResetPassword(String s, int i) {

        // Forwarded like the other methods; only the strategy in its command makes it behave
        // differently afterwards.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(s, i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showResetPassword(s, i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowResetPasswordCommand extends ViewCommand<ChangeLayoutView> {

        public final String s;
        public final int i;

        /**
         * Once applied, a OneExecutionStateStrategy command is dropped, so a view attached later
         * does not receive the reset-password call again.
         */
        public ShowResetPasswordCommand(String s, int i) {
            // Passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class, unlike most commands in this class.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.s = s;
            this.i = i;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showResetPassword(s, i);
        }
    }

    @Override
    public void showSelfExcludedErr() {

        // No arguments are stored, so the command only records that the call happened.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<ChangeLayoutView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {

        // Same flow as the other methods, but its command's strategy does not keep it after it has
        // been applied.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ChangeLayoutView> {

        /**
         * The shutdown call is therefore shown once rather than replayed to every view that
         * attaches afterwards.
         */
        public ShowTemporalyShutdownActivityCommand() {
            // Passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class, like ShowResetPasswordCommand.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showUserBlockedErr() {

        // Like showSelfExcludedErr, this records an argument-free command under AddToEndStrategy.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<ChangeLayoutView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showRequestResponseMessage(int i) {

        // Carries a single int, passed to the view unchanged.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showRequestResponseMessage(i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<ChangeLayoutView> {

        public final int i;

        public ShowRequestResponseMessageCommand(int i) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showRequestResponseMessage(i);
        }
    }

    @Override
    public void showRequestUnknownError(int i) {

        // int-only overload of showRequestUnknownError, routed to its own command class.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showRequestUnknownError(i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The 1 suffix only keeps this class name apart from ShowRequestUnknownErrorCommand, since
     * both overloads share one method name.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ChangeLayoutView> {

        public final int i;

        public ShowRequestUnknownError1Command(int i) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showRequestUnknownError(i);
        }
    }

    @Override
    public void showRequestError(int i) {

        // Forwards the int code to each view unchanged, with no check on its value.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(i);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showRequestError(i);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<ChangeLayoutView> {

        public final int i;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.i = i;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showRequestError(i);
        }
    }

    @Override
    public void showLoadingIndicator(boolean b) {

        // The only method here whose command uses the project's AddToEndSingleByTagStateStrategy
        // rather than a library strategy.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(b);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showLoadingIndicator(b);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<ChangeLayoutView> {

        public final boolean b;

        public ShowLoadingIndicatorCommand(boolean b) {
            // Its tag is loadingCommand rather than the method name, and the strategy class is
            // AddToEndSingleByTagStateStrategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.b = b;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showLoadingIndicator(b);
        }
    }

    @Override
    public void showNotFoundView(boolean b) {

        // The boolean is stored and replayed as given, so true and false calls each produce their
        // own command.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(b);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.showNotFoundView(b);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<ChangeLayoutView> {

        public final boolean b;

        public ShowNotFoundViewCommand(boolean b) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.b = b;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.showNotFoundView(b);
        }
    }

    @Override
    public void onTokenExpired(boolean b, String s, String s1) {

        // The argument order is boolean first, then the two strings, and the command keeps that
        // order for replay.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(b, s, s1);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView()) {
            return;
        }

        for (ChangeLayoutView view : mViews) {
            view.onTokenExpired(b, s, s1);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class OnTokenExpiredCommand extends ViewCommand<ChangeLayoutView> {

        public final boolean b;
        public final String s;
        public final String s1;

        /**
         * All three arguments are held in final fields, so apply later passes the same b, s and s1
         * given here.
         */
        public OnTokenExpiredCommand(boolean b, String s, String s1) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.b = b;
            this.s = s;
            this.s1 = s1;
        }

        @Override
        public void apply(ChangeLayoutView mvpView) {
            mvpView.onTokenExpired(b, s, s1);
        }
    }
}
