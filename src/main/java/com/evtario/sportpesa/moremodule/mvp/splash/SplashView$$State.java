/*
 * Records each SplashView call as a ViewCommand and forwards it to the views in mViews. Every
 * overridden method builds a command holding its arguments and hands it to beforeApply on the
 * object returned by mViewCommands.a(command). Only when hasNotView() returns false does it call
 * the same method, with the same arguments, on each view in mViews and then call afterApply. Each
 * nested command class keeps a tag, a strategy class and the arguments, and its apply repeats the
 * original call on the single view it is given. mViewCommands, mViews and hasNotView() are
 * inherited, not declared here.
 */
package com.evtario.sportpesa.moremodule.mvp.splash;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * SplashView itself declares six of the seventeen methods overridden here. The other eleven, such
 * as onTokenExpired and the request-error calls, come from a supertype. Each follows the same
 * order: build the command, call beforeApply, forward to the views, then call afterApply.
 */
public class SplashView$$State extends a_2<SplashView> implements SplashView {
    @Override
    public void installNewApk(String str) {
        // The command is created and passed to beforeApply before the hasNotView() check, so
        // beforeApply sees every call, including one made while hasNotView() is true. In that case
        // no view receives the call and afterApply is not called.
        InstallNewApkCommand installNewApkCommand = new InstallNewApkCommand(str);
        // mViewCommands.a is called with the command here and again for afterApply; the first
        // result is not kept in a local. Both beforeApply and afterApply also receive the field
        // mViewCommands.a alongside the command.
        this.mViewCommands.a(installNewApkCommand).beforeApply(this.mViewCommands.a, installNewApkCommand);
        if (!hasNotView()) {
            // Each view in mViews receives the same String reference that apkPath in the command
            // holds, so a later apply passes that identical object.
            for (SplashView installNewApk : this.mViews) {
                installNewApk.installNewApk(str);
            }
            // afterApply runs only once the loop has ended. If any view's installNewApk throws,
            // the exception leaves this method with beforeApply already done and afterApply
            // skipped.
            this.mViewCommands.a(installNewApkCommand).afterApply(this.mViewCommands.a, installNewApkCommand);
        }
    }

    @Override
    public void onTokenExpired(boolean z, String str, String str2) {
        // The boolean and both strings are stored as arg0, arg1 and arg2 in parameter order, so
        // apply later calls onTokenExpired(z, str, str2) with the same values in the same
        // positions.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);
        if (!hasNotView()) {
            for (SplashView onTokenExpired : this.mViews) {
                onTokenExpired.onTokenExpired(z, str, str2);
            }
            this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
        }
    }

    @Override
    public void openLoadingModal() {
        // The command carries no data, yet every call creates a new instance, so two calls produce
        // two distinct objects passed to beforeApply.
        OpenLoadingModalCommand openLoadingModalCommand = new OpenLoadingModalCommand();
        this.mViewCommands.a(openLoadingModalCommand).beforeApply(this.mViewCommands.a, openLoadingModalCommand);
        if (!hasNotView()) {
            for (SplashView openLoadingModal : this.mViews) {
                openLoadingModal.openLoadingModal();
            }
            this.mViewCommands.a(openLoadingModalCommand).afterApply(this.mViewCommands.a, openLoadingModalCommand);
        }
    }

    @Override
    public void openMainActivity() {
        // Takes no arguments like openLoadingModal just above, but its command is built with
        // AddToEndStrategy instead.
        OpenMainActivityCommand openMainActivityCommand = new OpenMainActivityCommand();
        this.mViewCommands.a(openMainActivityCommand).beforeApply(this.mViewCommands.a, openMainActivityCommand);
        if (!hasNotView()) {
            for (SplashView openMainActivity : this.mViews) {
                openMainActivity.openMainActivity();
            }
            this.mViewCommands.a(openMainActivityCommand).afterApply(this.mViewCommands.a, openMainActivityCommand);
        }
    }

    @Override
    public void setDownloadProgressPercentage(int i) {
        // The int is forwarded without any range check: a call with 150 or -5 is stored in
        // percentage and passed to every view in mViews exactly as given.
        SetDownloadProgressPercentageCommand setDownloadProgressPercentageCommand = new SetDownloadProgressPercentageCommand(i);
        this.mViewCommands.a(setDownloadProgressPercentageCommand).beforeApply(this.mViewCommands.a, setDownloadProgressPercentageCommand);
        if (!hasNotView()) {
            for (SplashView downloadProgressPercentage : this.mViews) {
                downloadProgressPercentage.setDownloadProgressPercentage(i);
            }
            this.mViewCommands.a(setDownloadProgressPercentageCommand).afterApply(this.mViewCommands.a, setDownloadProgressPercentageCommand);
        }
    }

    @Override
    public void showForceUpdateDialog() {
        ShowForceUpdateDialogCommand showForceUpdateDialogCommand = new ShowForceUpdateDialogCommand();
        this.mViewCommands.a(showForceUpdateDialogCommand).beforeApply(this.mViewCommands.a, showForceUpdateDialogCommand);
        if (!hasNotView()) {
            for (SplashView showForceUpdateDialog : this.mViews) {
                showForceUpdateDialog.showForceUpdateDialog();
            }
            this.mViewCommands.a(showForceUpdateDialogCommand).afterApply(this.mViewCommands.a, showForceUpdateDialogCommand);
        }
    }

    @Override
    public void showLoadingIndicator(boolean z) {
        // The command built here is tagged "loadingCommand" rather than with the method name, so
        // calls with true and calls with false carry the same tag.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(z);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);
        if (!hasNotView()) {
            for (SplashView showLoadingIndicator : this.mViews) {
                showLoadingIndicator.showLoadingIndicator(z);
            }
            this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
        }
    }

    @Override
    public void showNotFoundView(boolean z) {
        // True and false are recorded and forwarded the same way; this class never inspects the
        // flag.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(z);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);
        if (!hasNotView()) {
            for (SplashView showNotFoundView : this.mViews) {
                showNotFoundView.showNotFoundView(z);
            }
            this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
        }
    }

    @Override
    public void showOptionalUpdateDialog() {
        ShowOptionalUpdateDialogCommand showOptionalUpdateDialogCommand = new ShowOptionalUpdateDialogCommand();
        this.mViewCommands.a(showOptionalUpdateDialogCommand).beforeApply(this.mViewCommands.a, showOptionalUpdateDialogCommand);
        if (!hasNotView()) {
            for (SplashView showOptionalUpdateDialog : this.mViews) {
                showOptionalUpdateDialog.showOptionalUpdateDialog();
            }
            this.mViewCommands.a(showOptionalUpdateDialogCommand).afterApply(this.mViewCommands.a, showOptionalUpdateDialogCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        // The int is stored in arg0 and handed unchanged to each view in mViews; this class never
        // reads its value.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);
        if (!hasNotView()) {
            for (SplashView showRequestError : this.mViews) {
                showRequestError.showRequestError(i);
            }
            this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
        }
    }

    @Override
    public void showRequestResponseMessage(int i) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);
        if (!hasNotView()) {
            for (SplashView showRequestResponseMessage : this.mViews) {
                showRequestResponseMessage.showRequestResponseMessage(i);
            }
            this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
        }
    }

    @Override
    public void showRequestUnknownError(String str, int i) {
        // This overload and showRequestUnknownError(int) build different command classes, but both
        // commands use the tag "showRequestUnknownError", so code that goes by tag alone cannot
        // tell the two apart.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(str, i);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
        if (!hasNotView()) {
            for (SplashView showRequestUnknownError : this.mViews) {
                showRequestUnknownError.showRequestUnknownError(str, i);
            }
            this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
        }
    }

    @Override
    public void showResetPassword(String str, int i) {
        // The string is passed as given, null included, both into the command's arg0 and to each
        // view in mViews.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);
        if (!hasNotView()) {
            for (SplashView showResetPassword : this.mViews) {
                showResetPassword.showResetPassword(str, i);
            }
            this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);
        if (!hasNotView()) {
            for (SplashView showSelfExcludedErr : this.mViews) {
                showSelfExcludedErr.showSelfExcludedErr();
            }
            this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
        if (!hasNotView()) {
            for (SplashView showTemporalyShutdownActivity : this.mViews) {
                showTemporalyShutdownActivity.showTemporalyShutdownActivity();
            }
            this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);
        if (!hasNotView()) {
            for (SplashView showUserBlockedErr : this.mViews) {
                showUserBlockedErr.showUserBlockedErr();
            }
            this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
        }
    }

    @Override
    public void showRequestUnknownError(int i) {
        // The int-only overload needs its own class, ShowRequestUnknownError1Command, because its
        // command holds one int while the (String, int) command holds two fields. The tag is still
        // shared.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(i);
        this.mViewCommands.a(showRequestUnknownError1Command).beforeApply(this.mViewCommands.a, showRequestUnknownError1Command);
        if (!hasNotView()) {
            for (SplashView showRequestUnknownError : this.mViews) {
                showRequestUnknownError.showRequestUnknownError(i);
            }
            this.mViewCommands.a(showRequestUnknownError1Command).afterApply(this.mViewCommands.a, showRequestUnknownError1Command);
        }
    }

    /**
     * Stores the path passed to installNewApk. As a non-static inner class, each instance also
     * holds a reference to the SplashView$$State that created it. Its apply calls only the view
     * passed in, not the views in mViews.
     */
    public class InstallNewApkCommand extends ViewCommand<SplashView> {
        public final String apkPath;

        public InstallNewApkCommand(String str) {
            // The first argument is the command's tag, here the method name. The class argument
            // picks the strategy. Most commands here pass com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class.
            super("installNewApk", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.apkPath = str;
        }

        @Override
        public void apply(SplashView splashView) {
            // Each run of apply makes the same installNewApk(apkPath) call on whichever view it is
            // given.
            splashView.installNewApk(apkPath);
        }
    }

    /**
     * Holds the three onTokenExpired arguments in public final fields, so they can be read but not
     * changed after construction.
     */
    public class OnTokenExpiredCommand extends ViewCommand<SplashView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = z;
            this.arg1 = str;
            this.arg2 = str2;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    /**
     * Carries no fields, so its tag and strategy class are all that describe the call.
     */
    public class OpenLoadingModalCommand extends ViewCommand<SplashView> {
        public OpenLoadingModalCommand() {
            // This command passes com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class instead of com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class. The same is
            // true of setDownloadProgressPercentage, showResetPassword and
            // showTemporalyShutdownActivity. Changing the class changes how the command is
            // handled.
            super("openLoadingModal", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.openLoadingModal();
        }
    }

    /**
     * Uses AddToEndStrategy although it takes no arguments, as do ShowForceUpdateDialogCommand and
     * ShowOptionalUpdateDialogCommand.
     */
    public class OpenMainActivityCommand extends ViewCommand<SplashView> {
        public OpenMainActivityCommand() {
            super("openMainActivity", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.openMainActivity();
        }
    }

    /**
     * Holds one int, which apply passes on unchanged; nothing here keeps it within 0 to 100.
     */
    public class SetDownloadProgressPercentageCommand extends ViewCommand<SplashView> {
        public final int percentage;

        public SetDownloadProgressPercentageCommand(int i) {
            // Like openLoadingModal, this uses com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class, so progress updates are not
            // handled the same way as the ViewCommand commands.
            super("setDownloadProgressPercentage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.percentage = i;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.setDownloadProgressPercentage(percentage);
        }
    }

    public class ShowForceUpdateDialogCommand extends ViewCommand<SplashView> {
        public ShowForceUpdateDialogCommand() {
            super("showForceUpdateDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showForceUpdateDialog();
        }
    }

    /**
     * The only command in this class whose tag differs from its method name. It is also the only
     * one built with AddToEndSingleByTagStateStrategy, which is imported from commonmodule rather
     * than from com.arellomobile.mvp.viewstate.strategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<SplashView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean z) {
            // No other command here is built with the tag "loadingCommand", so only
            // showLoadingIndicator calls carry it.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = z;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showLoadingIndicator(arg0);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<SplashView> {
        /**
         * Final, so every apply passes the flag this command was built with.
         */
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean z) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = z;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showNotFoundView(arg0);
        }
    }

    public class ShowOptionalUpdateDialogCommand extends ViewCommand<SplashView> {
        public ShowOptionalUpdateDialogCommand() {
            super("showOptionalUpdateDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showOptionalUpdateDialog();
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<SplashView> {
        public final int arg0;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = i;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showRequestError(arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<SplashView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int i) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = i;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showRequestResponseMessage(arg0);
        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand. The two differ
     * in class, in fields and in which overload their apply calls.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<SplashView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int i) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = i;
        }

        @Override
        public void apply(SplashView splashView) {
            // Java picks the int-only overload here from the single int argument.
            splashView.showRequestUnknownError(arg0);
        }
    }

    /**
     * Holds the arguments of the (String, int) overload; apply calls that overload, which Java
     * chooses from the argument types.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<SplashView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String str, int i) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = str;
            this.arg1 = i;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showRequestUnknownError(arg0, arg1);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<SplashView> {
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String str, int i) {
            // This uses com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class, unlike the ViewCommand error commands around it. It keeps
            // both the string and the int, in parameter order.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.arg0 = str;
            this.arg1 = i;
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showResetPassword(arg0, arg1);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<SplashView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<SplashView> {
        public ShowTemporalyShutdownActivityCommand() {
            // This uses com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class. It carries no arguments, so every instance applies
            // the same call.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Like ShowSelfExcludedErrCommand, it carries no arguments and uses AddToEndStrategy.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<SplashView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView splashView) {
            splashView.showUserBlockedErr();
        }
    }
}
