/*
 * Moxy view-state proxy for EditAvatarView: the presenter calls these methods instead of a real
 * view, and each call is wrapped in a ViewCommand that stores its arguments. Every method follows
 * the same sequence: build the command, run its strategy's beforeApply, stop there if no view is
 * attached, otherwise forward the call to each attached view and then run afterApply. The strategy
 * class passed to each command's constructor decides which stored commands a view receives again
 * when it attaches later, so view state survives view recreation.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements the whole EditAvatarView interface, so a presenter can issue any view call at any
 * time whether or not a view is attached.
 */
public class EditAvatarView$$State extends MvpViewState<EditAvatarView> implements EditAvatarView {

    @Override
    public void onTokenExpired(boolean needLogout, String title, String message) {
        // The command is built before checking for a view so that its arguments are kept even when
        // the call cannot be delivered now.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(needLogout, title, message);
        // beforeApply runs first and on every call, so the command's strategy can record or
        // replace stored commands before anything else happens.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        // With no view attached the method returns here and afterApply is skipped; whatever
        // beforeApply stored stays in place for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call directly with the live arguments; the stored
        // command object is not used for this delivery.
        for (EditAvatarView view : mViews) {
            view.onTokenExpired(needLogout, title, message);
        }

        // afterApply runs only after the live views have been updated, which lets a strategy drop
        // or keep the command once it has actually been shown.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Inner, non-static command class, so each instance also keeps a reference to this view state;
     * needLogout, title and message are captured at call time and replayed by apply.
     */
    public class OnTokenExpiredCommand extends ViewCommand<EditAvatarView> {
        public final boolean needLogout;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean needLogout, String title, String message) {
            // The first constructor argument is the command tag, here the method name;
            // AddToEndStrategy appends each call, so two token-expired calls made while detached
            // are both replayed in order.
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.needLogout = needLogout;
            this.title = title;
            this.message = message;
        }

        /**
         * apply is what replays the stored command onto a view that attaches after the call was
         * made.
         */
        @Override
        public void apply(EditAvatarView view) {
            view.onTokenExpired(needLogout, title, message);
        }
    }

    @Override
    public void setDeleteButtonVisibility(boolean show) {
        SetDeleteButtonVisibilityCommand command = new SetDeleteButtonVisibilityCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.setDeleteButtonVisibility(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class SetDeleteButtonVisibilityCommand extends ViewCommand<EditAvatarView> {
        /**
         * show is captured per call; every call to setDeleteButtonVisibility creates a new command
         * object.
         */
        public final boolean show;

        public SetDeleteButtonVisibilityCommand(boolean show) {
            super("setDeleteButtonVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.setDeleteButtonVisibility(show);
        }
    }

    @Override
    public void setFirstNameAsDefault() {
        SetFirstNameAsDefaultCommand command = new SetFirstNameAsDefaultCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.setFirstNameAsDefault();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Takes no arguments, so the command carries nothing but its tag and strategy.
     */
    public class SetFirstNameAsDefaultCommand extends ViewCommand<EditAvatarView> {
        public SetFirstNameAsDefaultCommand() {
            super("setFirstNameAsDefault", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAvatarView view) {
            view.setFirstNameAsDefault();
        }
    }

    @Override
    public void setProfile(UserProfile prof, String username, String userAvatarType, String userAvatarClr) {
        // All four arguments, including the UserProfile reference, are stored on the command as
        // given, so a later change to that same profile object shows up when the command replays.
        SetProfileCommand command = new SetProfileCommand(prof, username, userAvatarType, userAvatarClr);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.setProfile(prof, username, userAvatarType, userAvatarClr);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class SetProfileCommand extends ViewCommand<EditAvatarView> {
        public final UserProfile prof;
        public final String userAvatarClr;
        public final String userAvatarType;
        public final String username;

        /**
         * Constructor takes username before the avatar type and colour, while the fields are
         * declared in a different order; only the parameter order matters to callers.
         */
        public SetProfileCommand(UserProfile prof, String username, String userAvatarType, String userAvatarClr) {
            super("setProfile", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.prof = prof;
            this.username = username;
            this.userAvatarType = userAvatarType;
            this.userAvatarClr = userAvatarClr;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.setProfile(prof, username, userAvatarType, userAvatarClr);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<EditAvatarView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // Unlike the other commands, the tag here is the shared name loadingCommand rather
            // than the method name, and the strategy is the module's own
            // AddToEndSingleByTagStateStrategy rather than a Moxy one, so how repeated loading
            // calls are stored is decided in that class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showLoadingIndicator(show);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<EditAvatarView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showNotFoundView(show);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<EditAvatarView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageId) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageId);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestResponseMessage(messageId);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<EditAvatarView> {
        public final int messageId;

        public ShowRequestResponseMessageCommand(int messageId) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showRequestResponseMessage(messageId);
        }
    }

    /**
     * Two-argument overload of showRequestUnknownError; the int-only overload at the end of the
     * class uses a separately named command class but the same tag string.
     */
    @Override
    public void showRequestUnknownError(String message, int code) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestUnknownError(message, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<EditAvatarView> {
        public final int code;
        public final String message;

        /**
         * Constructor takes message before code, while the fields are declared code first; only
         * the constructor order matters to callers.
         */
        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showRequestUnknownError(message, code);
        }
    }

    @Override
    public void showResetPassword(String message, int code) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showResetPassword(message, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowResetPasswordCommand extends ViewCommand<EditAvatarView> {
        public final int code;
        public final String message;

        public ShowResetPasswordCommand(String message, int code) {
            // Under Moxy's OneExecutionStateStrategy this command is removed from the store in
            // afterApply, so it reaches a view once; if no view is attached, afterApply is skipped
            // above and the command waits for the next view instead.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showResetPassword(message, code);
        }
    }

    @Override
    public void showSaveButton(boolean show) {
        ShowSaveButtonCommand command = new ShowSaveButtonCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showSaveButton(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowSaveButtonCommand extends ViewCommand<EditAvatarView> {
        public final boolean show;

        public ShowSaveButtonCommand(boolean show) {
            // AddToEndStrategy example: showSaveButton(true) then showSaveButton(false) leaves
            // both commands stored, and a view attaching afterwards replays true then false,
            // ending with the button hidden.
            super("showSaveButton", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showSaveButton(show);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<EditAvatarView> {
        public ShowSelfExcludedErrCommand() {
            // Error commands using AddToEndStrategy, such as this one, stay stored after delivery,
            // so a view that attaches later is shown the same error again.
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showSelfExcludedErr();
        }
    }

    @Override
    public void showSuccessChanged() {
        ShowSuccessChangedCommand command = new ShowSuccessChangedCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showSuccessChanged();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowSuccessChangedCommand extends ViewCommand<EditAvatarView> {
        public ShowSuccessChangedCommand() {
            // Also kept after delivery under AddToEndStrategy, so the success state replays on
            // each later view attach.
            super("showSuccessChanged", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showSuccessChanged();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<EditAvatarView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Shares OneExecutionStateStrategy with ShowResetPasswordCommand: shown once on an
            // attached view, or held until one attaches, then dropped.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<EditAvatarView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAvatarView view) {
            view.showUserBlockedErr();
        }
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // The int-only overload builds ShowRequestUnknownError1Command; the suffixed name keeps it
        // distinct from the two-argument command class, since Java cannot have two nested classes
        // with one name.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if (hasNotView()) {
            return;
        }

        for (EditAvatarView view : mViews) {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<EditAvatarView> {
        public final int errorCode;

        public ShowRequestUnknownError1Command(int errorCode) {
            // Same tag string as ShowRequestUnknownErrorCommand; under AddToEndStrategy both kinds
            // are appended to the store side by side in call order.
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(EditAvatarView view) {
            // Replays through the int-only overload, so the two overloads never cross even though
            // their tags match.
            view.showRequestUnknownError(errorCode);
        }
    }
}
