/*
 * Lets a presenter call LoginView methods through one object whether or not a real view is
 * attached. Each view method wraps its arguments in a matching ViewCommand subclass, passes that
 * command to beforeApply through mViewCommands, forwards the same call to every view in mViews,
 * and finally calls afterApply. When hasNotView() is true the method returns after beforeApply, so
 * both the forwarding and afterApply are skipped. Each command keeps its arguments in final
 * fields, and its apply method repeats the original call on whatever view it is given, so the
 * command can be run again later against another view.
 */
package com.evtario.sportpesa.authmodule.mvp.login;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

// Records each view call as a command for its state strategy, then forwards it to every attached view.
public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    /**
     * Every override below has the same shape as this one: build the command, call beforeApply,
     * return if there is no view, call every view, then call afterApply. Keep that order when
     * adding a new method.
     */
    @Override
    public void clearPassword() {
        // ClearPasswordCommand carries no data because clearPassword takes no arguments.
        ClearPasswordCommand clearPasswordCommand = new ClearPasswordCommand();
        // beforeApply sits above the hasNotView() check so that the command reaches mViewCommands
        // even while no view is attached. If it were moved below the check, calls made during that
        // time would never reach mViewCommands.
        mViewCommands.a(clearPasswordCommand).beforeApply(mViewCommands.a, clearPasswordCommand);

        // With no view attached the method ends here and skips both the loop and afterApply, so
        // the command has only been through beforeApply.
        if (hasNotView()) return;

        // mViews can hold more than one view, and each gets the same call in iteration order. If
        // one view throws, the remaining views and afterApply are skipped.
        for (LoginView loginView : mViews) {
            loginView.clearPassword();
        }

        // afterApply runs only after every view has been called. For a command built with Moxy's
        // OneExecutionStateStrategy, this is where the strategy removes the command from the list
        // it is given; Moxy's AddToEndStrategy does nothing in this step.
        mViewCommands.a(clearPasswordCommand).afterApply(mViewCommands.a, clearPasswordCommand);
    }

    @Override
    public void onAuthorizedSuccess(String pwd, boolean enableFingerprintFromSettingsPage, String marketLayout,
                                    boolean isFreeJackpotEnabled) {
        // All four arguments go into the command unchanged. Nothing here checks pwd or
        // marketLayout, so null values are stored and forwarded as they are.
        OnAuthorizedSuccessCommand onAuthorizedSuccessCommand =
                new OnAuthorizedSuccessCommand(pwd, enableFingerprintFromSettingsPage, marketLayout,
                        isFreeJackpotEnabled);
        // The views below receive the method's own parameters, not the command's fields. Both hold
        // the same values, so a later apply on another view repeats exactly this call.
        mViewCommands.a(onAuthorizedSuccessCommand).beforeApply(mViewCommands.a, onAuthorizedSuccessCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.onAuthorizedSuccess(pwd, enableFingerprintFromSettingsPage, marketLayout,
                    isFreeJackpotEnabled);
        }

        mViewCommands.a(onAuthorizedSuccessCommand).afterApply(mViewCommands.a, onAuthorizedSuccessCommand);
    }

    @Override
    public void onTokenExpired(boolean logout, String token, String message) {
        // logout, token and message are captured as given, and a null token or message is neither
        // rejected nor replaced.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(logout, token, message);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.onTokenExpired(logout, token, message);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured,
                                     boolean patternConfigured) {
        // The three flags are stored separately rather than combined, so apply passes them back in
        // the same order: fingerPrintAvailable, isFingerPrintConfigured, patternConfigured.
        SetLoginButtonStatesCommand setLoginButtonStatesCommand =
                new SetLoginButtonStatesCommand(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
        mViewCommands.a(setLoginButtonStatesCommand).beforeApply(mViewCommands.a, setLoginButtonStatesCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.setLoginButtonStates(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
        }

        mViewCommands.a(setLoginButtonStatesCommand).afterApply(mViewCommands.a, setLoginButtonStatesCommand);
    }

    @Override
    public void setRememberedUsername(String rememberedUsername) {
        // rememberedUsername may be null or empty; it is stored and forwarded unchanged.
        SetRememberedUsernameCommand setRememberedUsernameCommand =
                new SetRememberedUsernameCommand(rememberedUsername);
        mViewCommands.a(setRememberedUsernameCommand).beforeApply(mViewCommands.a, setRememberedUsernameCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.setRememberedUsername(rememberedUsername);
        }

        mViewCommands.a(setRememberedUsernameCommand).afterApply(mViewCommands.a, setRememberedUsernameCommand);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // show is the only data kept. For example, showLoadingIndicator(true) followed by
        // showLoadingIndicator(false) creates two separate commands, both tagged loadingCommand.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // ShowNotFoundViewCommand uses its method name as its tag, unlike the loading command
        // above, and follows AddToEndStrategy.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showPwdError(int errorRes) {
        // errorRes is passed through as a plain int, and no value, including 0, is checked before
        // it reaches the views.
        ShowPwdErrorCommand showPwdErrorCommand = new ShowPwdErrorCommand(errorRes);
        mViewCommands.a(showPwdErrorCommand).beforeApply(mViewCommands.a, showPwdErrorCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showPwdError(errorRes);
        }

        mViewCommands.a(showPwdErrorCommand).afterApply(mViewCommands.a, showPwdErrorCommand);
    }

    @Override
    public void showRequestError(int errorRes) {
        // This is the same pass-through as showPwdError, but it is recorded as a
        // ShowRequestErrorCommand under its own tag.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorRes);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showRequestError(errorRes);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageRes) {
        // messageRes is stored the way errorRes is elsewhere; only the name differs, and the
        // handling is the same.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand =
                new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.a(showRequestResponseMessageCommand)
                .beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showRequestResponseMessage(messageRes);
        }

        mViewCommands.a(showRequestResponseMessageCommand)
                .afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String message, int errorRes) {
        // This two-argument overload builds ShowRequestUnknownErrorCommand, and the one-argument
        // overload further down builds ShowRequestUnknownError1Command. Both commands use the tag
        // showRequestUnknownError.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand =
                new ShowRequestUnknownErrorCommand(message, errorRes);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showRequestUnknownError(message, errorRes);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String username, int errorRes) {
        // This is one of only two commands in this class built with OneExecutionStateStrategy
        // rather than AddToEndStrategy; the other is ShowTemporalyShutdownActivityCommand.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(username, errorRes);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showResetPassword(username, errorRes);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // The call takes no arguments, so the command only records that the call happened.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // This command is built with OneExecutionStateStrategy, like ShowResetPasswordCommand.
        // Unlike most commands here, the afterApply at the end therefore has an effect, because
        // Moxy's strategy removes the command in that step.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand =
                new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand)
                .beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand)
                .afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showTermsAndConditionsAndPrivacyDialog(String contentTC, String contentPP, String tcVersion,
                                                       String ppVersion) {
        // Both contents and both versions are captured in the order contentTC, contentPP,
        // tcVersion, ppVersion, and apply must repeat that order when replaying.
        ShowTermsAndConditionsAndPrivacyDialogCommand showTermsAndConditionsAndPrivacyDialogCommand
                = new ShowTermsAndConditionsAndPrivacyDialogCommand(contentTC, contentPP, tcVersion, ppVersion);
        mViewCommands.a(showTermsAndConditionsAndPrivacyDialogCommand)
                .beforeApply(mViewCommands.a, showTermsAndConditionsAndPrivacyDialogCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showTermsAndConditionsAndPrivacyDialog(contentTC, contentPP, tcVersion, ppVersion);
        }

        mViewCommands.a(showTermsAndConditionsAndPrivacyDialogCommand)
                .afterApply(mViewCommands.a, showTermsAndConditionsAndPrivacyDialogCommand);
    }

    @Override
    public void showTermsAndConditionsDialog(String content, String tcVersion, String ppVersion) {
        // This call takes one content string but both version strings, so apply replays content,
        // tcVersion and ppVersion in that order.
        ShowTermsAndConditionsDialogCommand showTermsAndConditionsDialogCommand =
                new ShowTermsAndConditionsDialogCommand(content, tcVersion, ppVersion);
        mViewCommands.a(showTermsAndConditionsDialogCommand)
                .beforeApply(mViewCommands.a, showTermsAndConditionsDialogCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showTermsAndConditionsDialog(content, tcVersion, ppVersion);
        }

        mViewCommands.a(showTermsAndConditionsDialogCommand)
                .afterApply(mViewCommands.a, showTermsAndConditionsDialogCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // Like showSelfExcludedErr, this is a no-argument call recorded as an empty command.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    @Override
    public void showUsrError(int errorRes) {
        // This is handled exactly as showPwdError, but under the tag showUsrError.
        ShowUsrErrorCommand showUsrErrorCommand = new ShowUsrErrorCommand(errorRes);
        mViewCommands.a(showUsrErrorCommand).beforeApply(mViewCommands.a, showUsrErrorCommand);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showUsrError(errorRes);
        }

        mViewCommands.a(showUsrErrorCommand).afterApply(mViewCommands.a, showUsrErrorCommand);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // The 1 in ShowRequestUnknownError1Command only separates it from the two-argument
        // overload's command; its tag is still showRequestUnknownError.
        ShowRequestUnknownError1Command showRequestUnknownError1Command =
                new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(showRequestUnknownError1Command)
                .beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) return;

        for (LoginView loginView : mViews) {
            loginView.showRequestUnknownError(errorRes);
        }

        mViewCommands.a(showRequestUnknownError1Command)
                .afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * The command classes are inner, non-static classes, so each instance keeps a reference to the
     * LoginView$$State that created it as well as its own fields.
     */
    public class ClearPasswordCommand extends ViewCommand<LoginView> {

        public ClearPasswordCommand() {
            // The first super argument is the tag, here the method's name, and the second picks
            // the strategy class. In Moxy, AddToEndStrategy appends the command to the end of the
            // list it is given in beforeApply.
            super("clearPassword", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        /**
         * apply repeats the original call on whatever view it is given, which need not be one of
         * the views in mViews at the time of the call.
         */
        @Override
        public void apply(LoginView loginView) {
            loginView.clearPassword();
        }
    }

    /**
     * Holds exactly the four values that onAuthorizedSuccess received, in public final fields that
     * cannot be reassigned after construction.
     */
    public class OnAuthorizedSuccessCommand extends ViewCommand<LoginView> {
        public final String pwd;
        public final boolean enableFingerprintFromSettingsPage;
        public final String marketLayout;
        public final boolean isFreeJackpotEnabled;

        public OnAuthorizedSuccessCommand(String pwd, boolean enableFingerprintFromSettingsPage, String marketLayout,
                                          boolean isFreeJackpotEnabled) {
            super("onAuthorizedSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.pwd = pwd;
            this.enableFingerprintFromSettingsPage = enableFingerprintFromSettingsPage;
            this.marketLayout = marketLayout;
            this.isFreeJackpotEnabled = isFreeJackpotEnabled;
        }

        @Override
        public void apply(LoginView loginView) {
            // The arguments go back in declaration order. Swapping the two booleans here would
            // still compile but would pass each flag into the other's parameter.
            loginView.onAuthorizedSuccess(this.pwd, this.enableFingerprintFromSettingsPage, this.marketLayout,
                    this.isFreeJackpotEnabled);
        }
    }

    /**
     * The fields mirror the parameters of onTokenExpired one for one.
     */
    public class OnTokenExpiredCommand extends ViewCommand<LoginView> {
        public final boolean logout;
        public final String token;
        public final String message;

        public OnTokenExpiredCommand(boolean logout, String token, String message) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.logout = logout;
            this.token = token;
            this.message = message;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.onTokenExpired(this.logout, this.token, this.message);
        }
    }

    /**
     * Stores the three booleans of setLoginButtonStates under the same names as the method's
     * parameters.
     */
    public class SetLoginButtonStatesCommand extends ViewCommand<LoginView> {
        public final boolean fingerPrintAvailable;
        public final boolean isFingerPrintConfigured;
        public final boolean patternConfigured;

        public SetLoginButtonStatesCommand(boolean fingerPrintAvailable, boolean isFingerPrintConfigured,
                                           boolean patternConfigured) {
            super("setLoginButtonStates", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.fingerPrintAvailable = fingerPrintAvailable;
            this.isFingerPrintConfigured = isFingerPrintConfigured;
            this.patternConfigured = patternConfigured;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.setLoginButtonStates(this.fingerPrintAvailable, this.isFingerPrintConfigured,
                    this.patternConfigured);
        }
    }

    public class SetRememberedUsernameCommand extends ViewCommand<LoginView> {
        public final String rememberedUsername;

        public SetRememberedUsernameCommand(String rememberedUsername) {
            super("setRememberedUsername", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.rememberedUsername = rememberedUsername;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.setRememberedUsername(this.rememberedUsername);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<LoginView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // This command is tagged loadingCommand instead of its method name and is handled by
            // AddToEndSingleByTagStateStrategy from the common module. It is the only command in
            // this class whose strategy does not come from com.arellomobile.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showLoadingIndicator(this.show);
        }
    }

    /**
     * Command for showNotFoundView; show is replayed as given, true or false.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<LoginView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showNotFoundView(this.show);
        }
    }

    public class ShowPwdErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        public ShowPwdErrorCommand(int errorRes) {
            super("showPwdError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showPwdError(this.errorRes);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        public ShowRequestErrorCommand(int errorRes) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showRequestError(this.errorRes);
        }
    }

    /**
     * Stores messageRes and replays it through showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<LoginView> {
        public final int messageRes;

        public ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showRequestResponseMessage(this.messageRes);
        }
    }

    /**
     * Command for the one-argument showRequestUnknownError overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<LoginView> {
        public final int errorRes;

        public ShowRequestUnknownError1Command(int errorRes) {
            // This command shares its tag with ShowRequestUnknownErrorCommand, so the two
            // overloads can be told apart only by command class, not by tag.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showRequestUnknownError(this.errorRes);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<LoginView> {
        public final String message;
        public final int errorRes;

        public ShowRequestUnknownErrorCommand(String message, int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.errorRes = errorRes;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showRequestUnknownError(this.message, this.errorRes);
        }
    }

    /**
     * Pairs a username with an error resource for showResetPassword.
     */
    public class ShowResetPasswordCommand extends ViewCommand<LoginView> {
        public final String username;
        public final int errorRes;

        public ShowResetPasswordCommand(String username, int errorRes) {
            // In Moxy, OneExecutionStateStrategy keeps the command only until it has been applied,
            // unlike AddToEndStrategy, which leaves it in the list.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.username = username;
            this.errorRes = errorRes;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showResetPassword(this.username, this.errorRes);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<LoginView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<LoginView> {

        public ShowTemporalyShutdownActivityCommand() {
            // This command also uses OneExecutionStateStrategy. It has no fields, so apply just
            // repeats the call.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Keeps the contents and versions of both documents as four separate strings.
     */
    public class ShowTermsAndConditionsAndPrivacyDialogCommand extends ViewCommand<LoginView> {
        public final String contentTC;
        public final String contentPP;
        public final String tcVersion;
        public final String ppVersion;

        public ShowTermsAndConditionsAndPrivacyDialogCommand(String contentTC, String contentPP, String tcVersion,
                                                             String ppVersion) {
            super("showTermsAndConditionsAndPrivacyDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.contentTC = contentTC;
            this.contentPP = contentPP;
            this.tcVersion = tcVersion;
            this.ppVersion = ppVersion;
        }

        @Override
        public void apply(LoginView loginView) {
            // Replays contentTC, contentPP, tcVersion and ppVersion in the order the interface
            // declares them.
            loginView.showTermsAndConditionsAndPrivacyDialog(this.contentTC, this.contentPP,
                    this.tcVersion, this.ppVersion);
        }
    }

    /**
     * Unlike the combined dialog command, this one keeps a single content string alongside both
     * version strings.
     */
    public class ShowTermsAndConditionsDialogCommand extends ViewCommand<LoginView> {
        public final String content;
        public final String tcVersion;
        public final String ppVersion;

        public ShowTermsAndConditionsDialogCommand(String content, String tcVersion, String ppVersion) {
            super("showTermsAndConditionsDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.content = content;
            this.tcVersion = tcVersion;
            this.ppVersion = ppVersion;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showTermsAndConditionsDialog(this.content, this.tcVersion, this.ppVersion);
        }
    }

    /**
     * Empty command for showUserBlockedErr; apply just repeats the call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<LoginView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showUserBlockedErr();
        }
    }

    /**
     * Command for showUsrError, shaped like ShowPwdErrorCommand but with its own tag.
     */
    public class ShowUsrErrorCommand extends ViewCommand<LoginView> {
        public final int errorRes;

        public ShowUsrErrorCommand(int errorRes) {
            super("showUsrError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(LoginView loginView) {
            loginView.showUsrError(this.errorRes);
        }
    }
}
