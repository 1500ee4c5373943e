/*
 * Records every call made on the edit-account view as a command object and forwards the call to
 * each attached view. Each public method follows the same order. It wraps its arguments in its
 * nested ViewCommand subclass and passes that command to beforeApply on the object that
 * mViewCommands.a(command) returns. It stops if hasNotView() is true, otherwise calls the same
 * method on every entry of mViews, and then calls afterApply. Each command class pairs a tag
 * string with a Moxy strategy class, and its apply method replays the stored arguments on whatever
 * view it is given.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Presenters call this object as if it were the view. mViews, mViewCommands and hasNotView() are
 * not declared in this class, so they are inherited through a_2.
 */
public class EditAccountIomView$$State extends a_2<EditAccountIomView> implements EditAccountIomView {

    /**
     * beforeApply runs before the hasNotView() check, so a call made while no view is attached
     * still reaches beforeApply with its command. Only the forwarding loop and afterApply are
     * skipped in that case.
     */
    @Override
    public void setProfile(UserProfile profile, String username) {
        // The command keeps the UserProfile reference exactly as passed. Any later change to that
        // object is what a replay through apply will see.
        SetProfileCommand command = new SetProfileCommand(profile, username);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        // When this returns early, nothing reaches a view now. The command has already been passed
        // to beforeApply, so whether it is shown later depends only on what happens there.
        if (hasNotView())
            return;

        // Views are called directly with the original arguments, not through command.apply.
        // Example: with two views attached, setProfile runs twice, once on each view, and then
        // afterApply runs once.
        for (EditAccountIomView view : mViews) {
            view.setProfile(profile, username);
        }
        // Reached only when at least one view was attached. It runs after every view in mViews has
        // handled the call.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The four arguments go into RefreshAvatarCommand in the same order as the view method, and
     * apply passes them back in that order.
     */
    @Override
    public void refreshAvatar(UserProfile profile, boolean showAvatarSettings, String avatarType, String userAvatarClr) {
        RefreshAvatarCommand command = new RefreshAvatarCommand(profile, showAvatarSettings, avatarType, userAvatarClr);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The int is passed through unchanged to both the command and each view; no range is checked
     * here.
     */
    @Override
    public void showEmailErr(int error) {
        ShowEmailErrCommand command = new ShowEmailErrCommand(error);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showEmailErr(error);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Takes no arguments, so the command carries no data and only marks that the call happened.
     */
    @Override
    public void showUpdatedSuccess() {
        ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showUpdatedSuccess();
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * closeDirectly is stored in the command as given and forwarded unchanged.
     */
    @Override
    public void closeWithoutSavingDialog(boolean closeDirectly) {
        CloseWithoutSavingDialogCommand command = new CloseWithoutSavingDialogCommand(closeDirectly);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.closeWithoutSavingDialog(closeDirectly);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showYouDidntChangeAnything() {
        ShowYouDidntChangeAnythingCommand command = new ShowYouDidntChangeAnythingCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showYouDidntChangeAnything();
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Follows the same recording path as the other methods, but its command class selects
     * OneExecutionStateStrategy rather than AddToEndStrategy.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showTemporalyShutdownActivity();
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showSelfExcludedErr();
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showUserBlockedErr();
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * All three values are captured in OnTokenExpiredCommand, so a replay shows the same label and
     * message as this call.
     */
    @Override
    public void onTokenExpired(boolean canceled, String logoutLabel, String expiredMessage) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(canceled, logoutLabel, expiredMessage);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.onTokenExpired(canceled, logoutLabel, expiredMessage);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestError(int errorMessage) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorMessage);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showRequestError(errorMessage);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * One of two showRequestUnknownError overloads. This one takes a message string and a code and
     * is recorded as ShowRequestUnknownErrorCommand.
     */
    @Override
    public void showRequestUnknownError(String errMessage, int errCode) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errMessage, errCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showRequestUnknownError(errMessage, errCode);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestResponseMessage(int messageResId) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageResId);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showRequestResponseMessage(messageResId);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Recorded as ShowResetPasswordCommand, one of the two commands here that use
     * OneExecutionStateStrategy.
     */
    @Override
    public void showResetPassword(String title, int message) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(title, message);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showResetPassword(title, message);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    @Override
    public void showNotFoundView(boolean needToShow) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(needToShow);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showNotFoundView(needToShow);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Its command is the only one whose tag differs from the method name, and the only one using
     * AddToEndSingleByTagStateStrategy.
     */
    @Override
    public void showLoadingIndicator(boolean needToShow) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(needToShow);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showLoadingIndicator(needToShow);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The int overload of showRequestUnknownError. It needs its own command class,
     * ShowRequestUnknownError1Command, because its arguments differ from the string-and-code
     * overload.
     */
    @Override
    public void showRequestUnknownError(int errorMessage) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorMessage);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);

        if (hasNotView())
            return;

        for (EditAccountIomView view : mViews) {
            view.showRequestUnknownError(errorMessage);
        }
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Holds the arguments of one setProfile call so the call can be applied to a view again later.
     */
    public class SetProfileCommand extends ViewCommand<EditAccountIomView> {
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile profile;
        public final java.lang.String username;

        /**
         * Uses AddToEndStrategy, under which Moxy appends each command to the stored queue. Three
         * setProfile calls therefore give three queued commands, replayed in order to a view that
         * attaches later.
         */
        public SetProfileCommand(com.evtario.sportpesa.authmodule.data.models.UserProfile profile,java.lang.String username) {
            // The tag is the method name written as a literal, so renaming setProfile leaves this
            // string unchanged. The second argument selects ViewCommand as the strategy class, as most
            // commands here do.
            super("setProfile", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.profile = profile;
            this.username = username;
        }


        /**
         * Replays the stored call on the given view with the fields in the order the constructor
         * received them.
         */
        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.setProfile(this.profile,this.username);
        }
    }

    public class RefreshAvatarCommand extends ViewCommand<EditAccountIomView> {
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile profile;
        public final boolean showAvatarSettings;
        public final java.lang.String avatarType;
        public final java.lang.String userAvatarClr;

        /**
         * Same tag-equals-method-name and AddToEndStrategy pairing as setProfile, with four stored
         * fields.
         */
        public RefreshAvatarCommand(com.evtario.sportpesa.authmodule.data.models.UserProfile profile,boolean showAvatarSettings,java.lang.String avatarType,java.lang.String userAvatarClr) {
            super("refreshAvatar", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.profile = profile;
            this.showAvatarSettings = showAvatarSettings;
            this.avatarType = avatarType;
            this.userAvatarClr = userAvatarClr;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.refreshAvatar(this.profile,this.showAvatarSettings,this.avatarType,this.userAvatarClr);
        }
    }

    /**
     * Stores the single int error for replay.
     */
    public class ShowEmailErrCommand extends ViewCommand<EditAccountIomView> {
        public final int error;

        public ShowEmailErrCommand(int error) {
            super("showEmailErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.error = error;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showEmailErr(this.error);
        }
    }

    /**
     * With no fields, apply can only repeat the call itself.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand<EditAccountIomView> {

        public ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showUpdatedSuccess();
        }
    }

    /**
     * Stores closeDirectly so a replay repeats the same choice.
     */
    public class CloseWithoutSavingDialogCommand extends ViewCommand<EditAccountIomView> {
        public final boolean closeDirectly;

        public CloseWithoutSavingDialogCommand(boolean closeDirectly) {
            super("closeWithoutSavingDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.closeDirectly = closeDirectly;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.closeWithoutSavingDialog(this.closeDirectly);
        }
    }

    public class ShowYouDidntChangeAnythingCommand extends ViewCommand<EditAccountIomView> {

        public ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showYouDidntChangeAnything();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<EditAccountIomView> {

        /**
         * OneExecutionStateStrategy in Moxy applies the command once to the views attached at that
         * time and then removes it. A view that attaches afterwards does not receive it again,
         * unlike the AddToEndStrategy commands.
         */
        public ShowTemporalyShutdownActivityCommand() {
            // Passes c_2 as the strategy class instead of ViewCommand. Switching it to match the other
            // commands changes how this command is handled.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<EditAccountIomView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<EditAccountIomView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Holds three values; apply forwards them in declaration order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<EditAccountIomView> {
        public final boolean canceled;
        public final java.lang.String logoutLabel;
        public final java.lang.String expiredMessage;

        public OnTokenExpiredCommand(boolean canceled,java.lang.String logoutLabel,java.lang.String expiredMessage) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.canceled = canceled;
            this.logoutLabel = logoutLabel;
            this.expiredMessage = expiredMessage;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.onTokenExpired(this.canceled,this.logoutLabel,this.expiredMessage);
        }
    }

    /**
     * Stores the int errorMessage for replay.
     */
    public class ShowRequestErrorCommand extends ViewCommand<EditAccountIomView> {
        public final int errorMessage;

        public ShowRequestErrorCommand(int errorMessage) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.errorMessage = errorMessage;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestError(this.errorMessage);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<EditAccountIomView> {
        public final java.lang.String errMessage;
        public final int errCode;

        /**
         * Its tag is "showRequestUnknownError", the same string ShowRequestUnknownError1Command
         * uses.
         */
        public ShowRequestUnknownErrorCommand(java.lang.String errMessage,int errCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.errMessage = errMessage;
            this.errCode = errCode;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestUnknownError(this.errMessage,this.errCode);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<EditAccountIomView> {
        public final int messageResId;

        /**
         * Stores messageResId unchanged for replay.
         */
        public ShowRequestResponseMessageCommand(int messageResId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.messageResId = messageResId;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestResponseMessage(this.messageResId);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<EditAccountIomView> {
        public final java.lang.String title;
        public final int message;

        /**
         * OneExecutionStateStrategy means this command is delivered once and then dropped. A view
         * that reattaches later does not get the reset-password call again.
         */
        public ShowResetPasswordCommand(java.lang.String title,int message) {
            // Passes c_2 rather than ViewCommand, like ShowTemporalyShutdownActivityCommand. The other
            // commands carrying a String title use ViewCommand.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

            this.title = title;
            this.message = message;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showResetPassword(this.title,this.message);
        }
    }

    /**
     * The needToShow flag is stored as given, so each queued command replays its own true or
     * false.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<EditAccountIomView> {
        public final boolean needToShow;

        public ShowNotFoundViewCommand(boolean needToShow) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.needToShow = needToShow;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showNotFoundView(this.needToShow);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<EditAccountIomView> {
        public final boolean needToShow;

        /**
         * The tag "loadingCommand" is not the method name. The strategy class is
         * AddToEndSingleByTagStateStrategy, so how this command is kept depends on that class's
         * handling of this tag string.
         */
        public ShowLoadingIndicatorCommand(boolean needToShow) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.needToShow = needToShow;
        }


        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showLoadingIndicator(this.needToShow);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<EditAccountIomView> {
        public final int errorMessage;

        public ShowRequestUnknownError1Command(int errorMessage) {
            // Uses the same tag as ShowRequestUnknownErrorCommand, so the two overloads' commands
            // are told apart by class and fields, not by tag.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.errorMessage = errorMessage;
        }


        /**
         * Replays the int overload, so the view receives showRequestUnknownError(int), not the
         * string-and-code form.
         */
        @Override
        public void apply(EditAccountIomView mvpView) {
            mvpView.showRequestUnknownError(this.errorMessage);
        }
    }
}
