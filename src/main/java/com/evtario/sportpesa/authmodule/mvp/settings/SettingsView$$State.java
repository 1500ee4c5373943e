/*
 * Records each SettingsView call as a command object and forwards it to the attached views. Each
 * overriding method wraps its arguments in a nested ViewCommand and hands that command to
 * beforeApply on the object mViewCommands.a returns for it. If any view is attached, the method
 * then calls the same method on each view in mViews and finally calls afterApply. The nested
 * command classes keep the arguments in final fields and replay them through apply. Each one names
 * a tag string and a strategy class from the Moxy viewstate package, and that strategy decides how
 * the command is kept for views that attach later.
 */
package com.evtario.sportpesa.authmodule.mvp.settings;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class SettingsView$$State extends a_2<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> implements com.evtario.sportpesa.authmodule.mvp.settings.SettingsView {

    /**
     * For configureView(true, false) the command stores showLanguagesOption=true and
     * isDarkTheme=false, and each attached view receives those two values in the same order; one
     * command instance is passed to both beforeApply and afterApply.
     */
    @Override
    public void configureView(boolean showLanguagesOption, boolean isDarkTheme) {
        ConfigureViewCommand configureViewCommand = new ConfigureViewCommand(showLanguagesOption, isDarkTheme);
        // This runs before the hasNotView() check, so the command is handed over even when no view
        // is attached and the loop below never runs.
        mViewCommands.a(configureViewCommand).beforeApply(mViewCommands.a, configureViewCommand);

        // Returning here skips both the loop and afterApply, so with no view attached only
        // beforeApply has seen the command.
        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.configureView(showLanguagesOption, isDarkTheme);
        }

        // Reached only after every view in mViews has been called; an exception thrown from a
        // view's configureView leaves this step unreached.
        mViewCommands.a(configureViewCommand).afterApply(mViewCommands.a, configureViewCommand);
    }

    /**
     * Both flags are booleans, so swapping isZaID and isVerified still compiles but changes what
     * every view receives; the order is kept from here through the command fields to apply.
     */
    @Override
    public void isStatusItem(boolean isZaID, boolean isVerified) {
        IsStatusItemCommand isStatusItemCommand = new IsStatusItemCommand(isZaID, isVerified);
        mViewCommands.a(isStatusItemCommand).beforeApply(mViewCommands.a, isStatusItemCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.isStatusItem(isZaID, isVerified);
        }

        mViewCommands.a(isStatusItemCommand).afterApply(mViewCommands.a, isStatusItemCommand);
    }

    /**
     * Carries no arguments, so the tag "onLoggedOut" and the strategy class are all that set one
     * OnLoggedOutCommand apart from another.
     */
    @Override
    public void onLoggedOut() {
        OnLoggedOutCommand onLoggedOutCommand = new OnLoggedOutCommand();
        mViewCommands.a(onLoggedOutCommand).beforeApply(mViewCommands.a, onLoggedOutCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.onLoggedOut();
        }

        mViewCommands.a(onLoggedOutCommand).afterApply(mViewCommands.a, onLoggedOutCommand);
    }

    /**
     * doLogInAgain, userName and passWord pass through unchanged, null strings included; nothing
     * here checks them, so each view's onTokenExpired sees exactly what the caller gave.
     */
    @Override
    public void onTokenExpired(boolean doLogInAgain, String userName, String passWord) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(doLogInAgain, userName, passWord);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.onTokenExpired(doLogInAgain, userName, passWord);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * Each call here reaches each attached view once, so two calls in a row call openMainActivity
     * twice on every view.
     */
    @Override
    public void openMainActivity() {
        OpenMainActivityCommand openMainActivityCommand = new OpenMainActivityCommand();
        mViewCommands.a(openMainActivityCommand).beforeApply(mViewCommands.a, openMainActivityCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.openMainActivity();
        }

        mViewCommands.a(openMainActivityCommand).afterApply(mViewCommands.a, openMainActivityCommand);
    }

    /**
     * The three booleans keep their positions; for example, (true, false, true) reaches each view
     * as fingerPrintAvailable=true, isFingerPrintConfigured=false and patternConfigured=true, both
     * now and on replay.
     */
    @Override
    public void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured, boolean patternConfigured) {
        SetLoginButtonStatesCommand setLoginButtonStatesCommand = new SetLoginButtonStatesCommand(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
        mViewCommands.a(setLoginButtonStatesCommand).beforeApply(mViewCommands.a, setLoginButtonStatesCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.setLoginButtonStates(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
        }

        mViewCommands.a(setLoginButtonStatesCommand).afterApply(mViewCommands.a, setLoginButtonStatesCommand);
    }

    /**
     * Builds a command with OneExecutionStateStrategy, unlike the login-state commands, which use
     * AddToEndSingleStrategy.
     */
    @Override
    public void showFingerprintEnableDialog() {
        ShowFingerprintEnableDialogCommand showFingerprintEnableDialogCommand = new ShowFingerprintEnableDialogCommand();
        mViewCommands.a(showFingerprintEnableDialogCommand).beforeApply(mViewCommands.a, showFingerprintEnableDialogCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showFingerprintEnableDialog();
        }

        mViewCommands.a(showFingerprintEnableDialogCommand).afterApply(mViewCommands.a, showFingerprintEnableDialogCommand);
    }

    /**
     * This is the only method whose command tag, "loadingCommand", differs from the method name.
     * Calling it with true and then false builds two commands that carry that same tag.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    /**
     * show is captured as given, so true and false calls produce separate commands of the same
     * class and the same tag "showNotFoundView".
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    /**
     * Like showFingerprintEnableDialog, this builds an argument-free command with
     * OneExecutionStateStrategy.
     */
    @Override
    public void showPatternEnableDialog() {
        ShowPatternEnableDialogCommand showPatternEnableDialogCommand = new ShowPatternEnableDialogCommand();
        mViewCommands.a(showPatternEnableDialogCommand).beforeApply(mViewCommands.a, showPatternEnableDialogCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showPatternEnableDialog();
        }

        mViewCommands.a(showPatternEnableDialogCommand).afterApply(mViewCommands.a, showPatternEnableDialogCommand);
    }

    /**
     * errRes is passed straight through with no range check, so whatever int the caller gives is
     * what each view receives and what a later replay carries.
     */
    @Override
    public void showRequestError(int errRes) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errRes);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showRequestError(errRes);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    /**
     * messageRes travels unchanged into ShowRequestResponseMessageCommand and on to each view's
     * showRequestResponseMessage.
     */
    @Override
    public void showRequestResponseMessage(int messageRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showRequestResponseMessage(messageRes);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    /**
     * This is one of two overloads of showRequestUnknownError; it stores the text err and the
     * number cod in ShowRequestUnknownErrorCommand. The int-only overload below uses
     * ShowRequestUnknownError1Command, and both commands pass the same tag string.
     */
    @Override
    public void showRequestUnknownError(String err, int cod) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(err, cod);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showRequestUnknownError(err, cod);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * title and drawableRes are stored in the command fields named message and messageId. apply
     * passes them back in the same order, so the view still receives (title, drawableRes).
     */
    @Override
    public void showResetPassword(String title, int drawableRes) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(title, drawableRes);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showResetPassword(title, drawableRes);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    /**
     * An argument-free command that uses AddToEndSingleStrategy, whereas the argument-free dialog
     * commands use OneExecutionStateStrategy.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Uses OneExecutionStateStrategy, like the reset-password and enable-dialog commands, and
     * calls the view method with the same spelling.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * Built the same way as showSelfExcludedErr: no arguments, AddToEndSingleStrategy, and the
     * method name as its tag.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * This int-only overload builds ShowRequestUnknownError1Command. Its class differs from the
     * two-argument command's, but both pass "showRequestUnknownError" to ViewCommand.
     */
    @Override
    public void showRequestUnknownError(int errRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errRes);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) return;

        for (com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view : mViews) {
            view.showRequestUnknownError(errRes);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * Keeps title and drawableRes under the names message and messageId. Under Moxy's
     * OneExecutionStateStrategy the command is dropped once it has been applied, so a view
     * attached afterwards does not get this call again.
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final String message;
        public final int messageId;

        public ShowResetPasswordCommand(String message, int messageId) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.messageId = messageId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showResetPassword(message, messageId);
        }
    }

    /**
     * Has no fields; apply only repeats the call on the given view, and OneExecutionStateStrategy
     * limits it to a single delivery.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    /**
     * Moxy's AddToEndSingleStrategy removes earlier commands of the same class and keeps this one
     * at the end. A re-attached view is therefore told once that the user is blocked.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showUserBlockedErr();
        }
    }

    /**
     * Same shape as ShowUserBlockedErrCommand: no state, AddToEndSingleStrategy, and a single
     * forwarding call in apply.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * Holds all three arguments in final fields, so a view that attaches later can be given the
     * same onTokenExpired call through apply.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final boolean doLogInAgain;
        public final String userName;
        public final String passWord;

        public OnTokenExpiredCommand(boolean doLogInAgain, String userName, String passWord) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.doLogInAgain = doLogInAgain;
            this.userName = userName;
            this.passWord = passWord;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.onTokenExpired(doLogInAgain, userName, passWord);
        }
    }

    /**
     * Under AddToEndSingleStrategy only the latest show value is kept. After
     * showNotFoundView(true) and then showNotFoundView(false), a re-attached view gets just false.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showNotFoundView(show);
        }
    }

    /**
     * Unlike every other command here, this passes the tag "loadingCommand" instead of the method
     * name, together with AddToEndSingleByTagStateStrategy; show is replayed unchanged through
     * apply.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showLoadingIndicator(show);
        }
    }

    /**
     * messageRes is kept for replay, and with AddToEndSingleStrategy only the newest command of
     * this class remains.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final int messageRes;

        public ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showRequestResponseMessage(messageRes);
        }
    }

    /**
     * errRes is kept for replay; a newer ShowRequestErrorCommand displaces an older one.
     */
    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final int errRes;

        public ShowRequestErrorCommand(int errRes) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errRes = errRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showRequestError(errRes);
        }
    }

    /**
     * Shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand even though its
     * class differs. apply reaches the int-only overload because errRes is an int.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final int errRes;

        public ShowRequestUnknownError1Command(int errRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errRes = errRes;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showRequestUnknownError(errRes);
        }
    }

    /**
     * apply calls the (String, int) overload. err is stored without a check, so a null passed in
     * is replayed as null.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final String err;
        public final int cod;

        public ShowRequestUnknownErrorCommand(String err, int cod) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.err = err;
            this.cod = cod;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showRequestUnknownError(err, cod);
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so once applied the dialog call is not replayed to views
     * that attach afterwards.
     */
    public class ShowPatternEnableDialogCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public ShowPatternEnableDialogCommand() {
            super("showPatternEnableDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showPatternEnableDialog();
        }
    }

    /**
     * Mirrors ShowPatternEnableDialogCommand: no fields and OneExecutionStateStrategy.
     */
    public class ShowFingerprintEnableDialogCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public ShowFingerprintEnableDialogCommand() {
            super("showFingerprintEnableDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.showFingerprintEnableDialog();
        }
    }

    /**
     * The three flags are replaced as a set. A newer SetLoginButtonStatesCommand displaces the
     * older one whole, so a re-attached view gets the latest full combination.
     */
    public class SetLoginButtonStatesCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final boolean fingerPrintAvailable;
        public final boolean isFingerPrintConfigured;
        public final boolean patternConfigured;

        public SetLoginButtonStatesCommand(boolean fingerPrintAvailable, boolean isFingerPrintConfigured, boolean patternConfigured) {
            super("setLoginButtonStates", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fingerPrintAvailable = fingerPrintAvailable;
            this.isFingerPrintConfigured = isFingerPrintConfigured;
            this.patternConfigured = patternConfigured;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.setLoginButtonStates(fingerPrintAvailable, isFingerPrintConfigured, patternConfigured);
        }
    }

    /**
     * Stores the two display flags; the newest ConfigureViewCommand is the one replayed to a view
     * that attaches later.
     */
    public class ConfigureViewCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final boolean showLanguagesOption;
        public final boolean isDarkTheme;

        public ConfigureViewCommand(boolean showLanguagesOption, boolean isDarkTheme) {
            super("configureView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.showLanguagesOption = showLanguagesOption;
            this.isDarkTheme = isDarkTheme;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.configureView(showLanguagesOption, isDarkTheme);
        }
    }

    /**
     * Keeps isZaID and isVerified together, so the latest pair is what a later view receives.
     */
    public class IsStatusItemCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public final boolean isZaID;
        public final boolean isVerified;

        public IsStatusItemCommand(boolean isZaID, boolean isVerified) {
            super("isStatusItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isZaID = isZaID;
            this.isVerified = isVerified;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.isStatusItem(isZaID, isVerified);
        }
    }

    /**
     * Uses AddToEndSingleStrategy rather than OneExecutionStateStrategy, so it stays kept after
     * being applied and is applied again to a view that attaches later.
     */
    public class OpenMainActivityCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public OpenMainActivityCommand() {
            super("openMainActivity", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.openMainActivity();
        }
    }

    /**
     * Like OpenMainActivityCommand, this stays kept after it is applied, so a later view also
     * receives onLoggedOut.
     */
    public class OnLoggedOutCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.settings.SettingsView> {
        public OnLoggedOutCommand() {
            super("onLoggedOut", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.settings.SettingsView view) {
            view.onLoggedOut();
        }
    }
}
