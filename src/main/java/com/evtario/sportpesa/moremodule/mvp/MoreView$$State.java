/*
 * Turns each MoreView call into a command object and forwards the call to every attached view.
 * Each of the fifteen interface methods follows the same steps: build the command, call
 * beforeApply on what mViewCommands.a returns for it, stop if no view is attached, and otherwise
 * call every view and then afterApply. The nested command classes hold the call's arguments, a tag
 * string and a strategy class, and their apply method repeats the same call on a given view.
 * Because beforeApply comes before the view check, calls made while no view is attached still
 * reach beforeApply but never afterApply.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements MoreView, so the presenter can call it in place of a real view.
 */
public class MoreView$$State extends a_2<MoreView> implements MoreView {

    @Override
    public void configureView(boolean arg0, String arg1, String arg2, boolean arg3, CommonPreferences arg4) {
        // The command captures all five arguments, including the CommonPreferences reference
        // itself, so its apply can repeat this exact call later.
        ConfigureViewCommand configureViewCommand
                = new ConfigureViewCommand(arg0, arg1, arg2, arg3, arg4);
        // This runs first and without condition, so the command is handed on even when no view can
        // receive it now.
        mViewCommands.a(configureViewCommand).beforeApply(mViewCommands.a, configureViewCommand);

        // With no attached view the method ends here, and afterApply is skipped for this command.
        if (hasNotView()) return;

        // Every attached view gets the same arguments, in the iteration order of mViews.
        for (MoreView view : mViews) {
            view.configureView(arg0, arg1, arg2, arg3, arg4);
        }

        // This runs only after all attached views were called; an exception thrown by one view
        // skips the remaining views and this step.
        mViewCommands.a(configureViewCommand).afterApply(mViewCommands.a, configureViewCommand);
    }

    /**
     * Follows the same steps as configureView, with all three arguments held in
     * OnTokenExpiredCommand.
     */
    @Override
    public void onTokenExpired(boolean arg0, String arg1, String arg2) {
        OnTokenExpiredCommand onTokenExpiredCommand
                = new OnTokenExpiredCommand(arg0, arg1, arg2);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.onTokenExpired(arg0, arg1, arg2);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * Reached from MorePresenter.setDefaultLanguage after the locale is saved; the authenticated
     * flag is read at that moment and kept fixed in the command.
     */
    @Override
    public void setNewLanguage(boolean arg0, String arg1) {
        SetNewLanguageCommand setNewLanguageCommand
                = new SetNewLanguageCommand(arg0, arg1);
        mViewCommands.a(setNewLanguageCommand).beforeApply(mViewCommands.a, setNewLanguageCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.setNewLanguage(arg0, arg1);
        }

        mViewCommands.a(setNewLanguageCommand).afterApply(mViewCommands.a, setNewLanguageCommand);
    }

    /**
     * Sent by MorePresenter.changeLanguage when the requested locale matches the stored one; the
     * command carries no arguments.
     */
    @Override
    public void showAlreadySelectedLanguage() {
        ShowAlreadySelectedLanguageCommand showAlreadySelectedLanguageCommand
                = new ShowAlreadySelectedLanguageCommand();
        mViewCommands.a(showAlreadySelectedLanguageCommand).beforeApply(mViewCommands.a, showAlreadySelectedLanguageCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showAlreadySelectedLanguage();
        }

        mViewCommands.a(showAlreadySelectedLanguageCommand).afterApply(mViewCommands.a, showAlreadySelectedLanguageCommand);
    }

    /**
     * The only method whose command uses AddToEndSingleByTagStateStrategy, and its tag is
     * loadingCommand rather than the method name.
     */
    @Override
    public void showLoadingIndicator(boolean arg0) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new ShowLoadingIndicatorCommand(arg0);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showLoadingIndicator(arg0);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    /**
     * The boolean is passed unchanged; its command uses AddToEndStrategy like most others here.
     */
    @Override
    public void showNotFoundView(boolean arg0) {
        ShowNotFoundViewCommand showNotFoundViewCommand
                = new ShowNotFoundViewCommand(arg0);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showNotFoundView(arg0);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    /**
     * The int argument is carried unchanged in ShowRequestErrorCommand.arg0.
     */
    @Override
    public void showRequestError(int arg0) {
        ShowRequestErrorCommand showRequestErrorCommand
                = new ShowRequestErrorCommand(arg0);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showRequestError(arg0);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    /**
     * The int argument is carried unchanged in ShowRequestResponseMessageCommand.arg0.
     */
    @Override
    public void showRequestResponseMessage(int arg0) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand
                = new ShowRequestResponseMessageCommand(arg0);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showRequestResponseMessage(arg0);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    /**
     * This is one of two showRequestUnknownError overloads: this one builds
     * ShowRequestUnknownErrorCommand and the int-only one builds ShowRequestUnknownError1Command.
     */
    @Override
    public void showRequestUnknownError(String arg0, int arg1) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand
                = new ShowRequestUnknownErrorCommand(arg0, arg1);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showRequestUnknownError(arg0, arg1);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * It is delivered through the same steps as every other method; only the strategy class set in
     * its command's constructor differs.
     */
    @Override
    public void showResetPassword(String arg0, int arg1) {
        ShowResetPasswordCommand showResetPasswordCommand
                = new ShowResetPasswordCommand(arg0, arg1);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showResetPassword(arg0, arg1);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    /**
     * Takes no arguments, so its command holds only the tag and the strategy class.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand
                = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Takes no arguments; of the fifteen commands, only this one and ShowResetPasswordCommand pass
     * OneExecutionStateStrategy.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand
                = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * Takes no arguments; its command uses AddToEndStrategy.
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand
                = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * Sent by MorePresenter.changeLanguage for a locale that differs from the stored one; the
     * locale travels in UpdateLanguageCommand.langLocale.
     */
    @Override
    public void updateLanguage(String arg0) {
        UpdateLanguageCommand updateLanguageCommand
                = new UpdateLanguageCommand(arg0);
        mViewCommands.a(updateLanguageCommand).beforeApply(mViewCommands.a, updateLanguageCommand);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.updateLanguage(arg0);
        }

        mViewCommands.a(updateLanguageCommand).afterApply(mViewCommands.a, updateLanguageCommand);
    }

    /**
     * The int-only overload; its command class has the suffix 1 so that both overloads have their
     * own nested command class.
     */
    @Override
    public void showRequestUnknownError(int arg0) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command
                = new ShowRequestUnknownError1Command(arg0);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) return;

        for (MoreView view : mViews) {
            view.showRequestUnknownError(arg0);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * This uses com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy as its strategy class, as ShowTemporalyShutdownActivityCommand does.
     * Every other command here uses com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy or AddToEndSingleByTagStateStrategy.
     */
    public class ShowResetPasswordCommand extends ViewCommand<MoreView> {
        /**
         * Both values are final, so a repeated apply uses exactly the values of the original call.
         */
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1) {
            // With Moxy's OneExecutionStateStrategy the command is kept only until it has been
            // applied once, so a view that attaches afterwards does not get this call again.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<MoreView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Uses the same one-shot strategy as ShowResetPasswordCommand, so this call is not
            // repeated once it has reached a view.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<MoreView> {
        public ShowUserBlockedErrCommand() {
            // Moxy's AddToEndStrategy adds every call to the end of the list, so repeated calls
            // are each repeated to a view that attaches later.
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<MoreView> {
        public ShowSelfExcludedErrCommand() {
            // Uses AddToEndStrategy, so each call is kept, not just the latest.
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<MoreView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            // Like most commands here, the tag is the method name.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<MoreView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0) {
            // Each call keeps its own boolean, so a later view sees every value in the order of
            // the calls.
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MoreView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0) {
            // The tag loadingCommand differs from the method name, and the strategy is the
            // commonmodule class AddToEndSingleByTagStateStrategy.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<MoreView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0) {
            // Uses AddToEndStrategy, keeping every int passed in.
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<MoreView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0) {
            // Uses AddToEndStrategy, keeping every int passed in.
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<MoreView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0) {
            // Shares the tag showRequestUnknownError with ShowRequestUnknownErrorCommand, so only
            // the class, not the tag, tells the two overloads apart.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<MoreView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            // Same tag as the int-only command, but it carries both the string and the int.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    public class UpdateLanguageCommand extends ViewCommand<MoreView> {
        public final String langLocale;

        public UpdateLanguageCommand(String langLocale) {
            // The field is named langLocale here, while most other commands use arg names.
            super("updateLanguage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.langLocale = langLocale;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.updateLanguage(langLocale);
        }
    }

    public class ShowAlreadySelectedLanguageCommand extends ViewCommand<MoreView> {
        public ShowAlreadySelectedLanguageCommand() {
            // No arguments are stored, so every repeat is the same call.
            super("showAlreadySelectedLanguage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.showAlreadySelectedLanguage();
        }
    }

    public class SetNewLanguageCommand extends ViewCommand<MoreView> {
        public final boolean authenticated;
        public final String langLocale;

        public SetNewLanguageCommand(boolean authenticated, String langLocale) {
            // Both values are fixed at construction, so a repeated apply uses the authenticated
            // state from the time of the call, not the current one.
            super("setNewLanguage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.authenticated = authenticated;
            this.langLocale = langLocale;
        }

        @Override
        public void apply(MoreView mvpView) {
            mvpView.setNewLanguage(authenticated, langLocale);
        }
    }

    public class ConfigureViewCommand extends ViewCommand<MoreView> {
        public final boolean enabled;
        public final String cdnUrl;
        public final String currentTheme;
        public final boolean showLanguagesOption;
        /**
         * It holds the same CommonPreferences object the presenter passed, not a copy, so values
         * read from it during a repeat may differ from those at the original call.
         */
        public final CommonPreferences pref;

        public ConfigureViewCommand(boolean enabled, String cdnUrl, String currentTheme, boolean showLanguagesOption, CommonPreferences pref) {
            // Uses AddToEndStrategy, so every configureView call is kept in order.
            super("configureView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.enabled = enabled;
            this.cdnUrl = cdnUrl;
            this.currentTheme = currentTheme;
            this.showLanguagesOption = showLanguagesOption;
            this.pref = pref;
        }

        @Override
        public void apply(MoreView mvpView) {
            // apply repeats the call with the stored values, which is how a view attached later
            // gets the configuration.
            mvpView.configureView(enabled, cdnUrl, currentTheme, showLanguagesOption, pref);
        }
    }
}
