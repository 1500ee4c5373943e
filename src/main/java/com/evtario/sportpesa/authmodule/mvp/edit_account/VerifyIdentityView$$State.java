/*
 * Records each VerifyIdentityView call as a Moxy ViewCommand and forwards it to the views
 * currently attached, so a view that attaches later can be replayed whatever its strategy kept.
 * Every interface method follows the same order: build the command, call beforeApply on what
 * mViewCommands.a returns, stop if hasNotView() is true, call the method on every view in mViews,
 * then call afterApply. Each nested command stores the call's arguments together with a tag and a
 * strategy class, and its apply repeats the call on one view.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * mViewCommands, mViews and hasNotView() are not declared here and come from the a_2 base, so
 * every method below works only through them.
 */
public class VerifyIdentityView$$State extends a_2<VerifyIdentityView> implements VerifyIdentityView {

    @Override
    public void configureView(boolean arg0) {
        // The command is built and recorded before the view check, so the call is kept even when
        // no view is attached.
        ConfigureViewCommand configureViewCommand = new ConfigureViewCommand(arg0);
        mViewCommands.a(configureViewCommand).beforeApply(mViewCommands.a, configureViewCommand);


        // This early return skips afterApply, so for a call made with no view only beforeApply has
        // run on the command.
        if (hasNotView()) {
            return;
        }


        // Every attached view receives the same argument now; a view attaching later gets it
        // through ConfigureViewCommand.apply instead.
        for (VerifyIdentityView mView : mViews) {
            mView.configureView(arg0);
        }

        mViewCommands.a(configureViewCommand).afterApply(mViewCommands.a, configureViewCommand);
    }

    public class ConfigureViewCommand extends ViewCommand<VerifyIdentityView> {

        /**
         * Unlike the other commands, this boolean is named profileCompleted rather than arg0, and
         * apply passes it on unchanged.
         */
        public final boolean profileCompleted;

        public ConfigureViewCommand(boolean profileCompleted) {
            // Moxy's AddToEndStrategy appends each command, so calling configureView(true) then
            // configureView(false) keeps both and replays them in that order to a newly attached
            // view.
            super("configureView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.profileCompleted = profileCompleted;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.configureView(profileCompleted);
        }
    }

    @Override
    public void onTokenExpired(boolean arg0, String arg1, String arg2) {
        // Both strings are stored as passed, null included, and are not checked here.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(arg0, arg1, arg2);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            // The boolean and the two strings reach each view in the same order they were given.
            mView.onTokenExpired(arg0, arg1, arg2);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<VerifyIdentityView> {

        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            // AddToEndStrategy keeps every token-expiry call, so two calls leave two entries to
            // replay.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    @Override
    public void showLoadingIndicator(boolean arg0) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(arg0);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            // The flag is forwarded unchanged; showing and hiding are both just values of arg0
            // passed through the same command type.
            mView.showLoadingIndicator(arg0);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<VerifyIdentityView> {

        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0) {
            // Its tag is loadingCommand rather than the method name, unlike every other command
            // here, and it is the only command that uses AddToEndSingleByTagStateStrategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    @Override
    public void showNotFoundView(boolean arg0) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(arg0);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            // A true or false value is sent straight to each view, with no dedup of repeated
            // calls.
            mView.showNotFoundView(arg0);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<VerifyIdentityView> {

        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    @Override
    public void showRequestError(int arg0) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(arg0);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            // The int is forwarded as is; zero and negative values get no range check here.
            mView.showRequestError(arg0);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    public class ShowRequestErrorCommand extends ViewCommand<VerifyIdentityView> {

        public final int arg0;

        public ShowRequestErrorCommand(int arg0) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    @Override
    public void showRequestResponseMessage(int arg0) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(arg0);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            // Same pattern as showRequestError, but recorded under its own tag
            // showRequestResponseMessage.
            mView.showRequestResponseMessage(arg0);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<VerifyIdentityView> {

        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    @Override
    public void showRequestUnknownError(String arg0, int arg1) {
        // This is one of two showRequestUnknownError overloads; this one carries a String that may
        // be null and an int.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(arg0, arg1);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            mView.showRequestUnknownError(arg0, arg1);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<VerifyIdentityView> {

        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            // The tag showRequestUnknownError is also used by ShowRequestUnknownError1Command, so
            // the tag alone does not tell the two overloads apart.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    @Override
    public void showResetPassword(String arg0, int arg1) {
        // With Moxy's OneExecutionStateStrategy the command is dropped in afterApply once it has
        // run on attached views. With no view attached, afterApply is skipped, so the command
        // waits and runs once on the next attach.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(arg0, arg1);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            mView.showResetPassword(arg0, arg1);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    public class ShowResetPasswordCommand extends ViewCommand<VerifyIdentityView> {

        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1) {
            // This command and ShowTemporalyShutdownActivityCommand use c_2 as their strategy,
            // while every other command here uses ViewCommand.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            // Both the string and the int are replayed exactly as captured when the command was
            // built.
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // Commands without arguments still get a new instance for each call, so with
        // AddToEndStrategy three calls leave three entries.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            mView.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<VerifyIdentityView> {

        public ShowSelfExcludedErrCommand() {
            // No fields are stored, so apply only names the method to call on the view.
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        // Recorded before the view check like the others, which lets a later attach still receive
        // it once.
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            mView.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<VerifyIdentityView> {

        public ShowTemporalyShutdownActivityCommand() {
            // Like ShowResetPasswordCommand, this uses OneExecutionStateStrategy, so it does not
            // stay in the queue after it has been delivered.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand showUpdatedSuccessCommand = new ShowUpdatedSuccessCommand();
        // Recorded under AddToEndStrategy, so this command stays after dispatch and is shown again
        // to a view that reattaches.
        mViewCommands.a(showUpdatedSuccessCommand).beforeApply(mViewCommands.a, showUpdatedSuccessCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            mView.showUpdatedSuccess();
        }

        mViewCommands.a(showUpdatedSuccessCommand).afterApply(mViewCommands.a, showUpdatedSuccessCommand);
    }

    public class ShowUpdatedSuccessCommand extends ViewCommand<VerifyIdentityView> {

        public ShowUpdatedSuccessCommand() {
            // Repeated calls pile up as separate entries because AddToEndStrategy does not replace
            // earlier ones.
            super("showUpdatedSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showUpdatedSuccess();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        // Follows the same record, check, dispatch and afterApply order as every other method
        // here.
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            mView.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<VerifyIdentityView> {

        public ShowUserBlockedErrCommand() {
            // Kept under AddToEndStrategy, so the blocked-user error is replayed along with every
            // other retained command on attach.
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showRequestUnknownError(int arg0) {
        // This overload takes only an int. Its command class has a 1 suffix so its name does not
        // clash with ShowRequestUnknownErrorCommand.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(arg0);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);


        if (hasNotView()) {
            return;
        }


        for (VerifyIdentityView mView : mViews) {
            // Calls the single-argument overload on each view, not the String and int version.
            mView.showRequestUnknownError(arg0);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<VerifyIdentityView> {

        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0) {
            // The tag repeats the two-argument command's tag, so both overloads are recorded under
            // the same string.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(VerifyIdentityView mvpView) {
            // Calls the one-int overload, which matches how the command was built in
            // showRequestUnknownError(int).
            mvpView.showRequestUnknownError(arg0);
        }
    }
}
