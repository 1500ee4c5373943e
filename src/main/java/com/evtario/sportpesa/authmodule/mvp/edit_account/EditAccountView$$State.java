/*
 * Records each call a presenter makes on the edit-account view and forwards it to every attached
 * view. Each EditAccountView method wraps its arguments in a command object and lets that
 * command's strategy update the shared state in mViewCommands. It then calls the same method on
 * each view in mViews and finally runs the strategy's after-step. Each inner command class binds
 * one view method to a tag string and a strategy class, and its apply method repeats the call with
 * the stored arguments, so a stored command can be run again against a view. Most commands use
 * AddToEndStrategy; the reset-password and shutdown commands use OneExecutionStateStrategy, and
 * the loading command uses AddToEndSingleByTagStateStrategy.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for EditAccountView: a presenter holds this object and calls the interface methods on
 * it, and a call is accepted even when no view is attached. mViewCommands, mViews and hasNotView
 * come from MvpViewState. Every method below follows the same four steps in the same order, so a
 * new interface method needs both a wrapper in this pattern and a matching command class further
 * down.
 */
public class EditAccountView$$State extends MvpViewState<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView> implements com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView
{

    /**
     * The closeDirectly flag is stored in the command and passed to each view unchanged; nothing
     * in this class reads or branches on it. With no view attached, the call still reaches the
     * strategy and is kept in the state rather than lost.
     */
    @Override
    public void closeWithoutSavingDialog(boolean closeDirectly)
    {
        EditAccountView$$State.CloseWithoutSavingDialogCommand closeWithoutSavingDialogCommand = new EditAccountView$$State.CloseWithoutSavingDialogCommand(closeDirectly);
        // beforeApply runs first, before the view check, so the strategy sees the command whether
        // or not a view is attached. Moving it below the early return would drop any call made
        // while the screen is detached.
        mViewCommands.getStateStrategy(closeWithoutSavingDialogCommand).beforeApply(mViewCommands.mState, closeWithoutSavingDialogCommand);

        // Returning here also skips afterApply, so a strategy that clears its command in
        // afterApply leaves that command in the state until a view is present.
        if (hasNotView()) return;

        // Views are called directly with the original arguments, not through the command's apply.
        // The live call and a later replay therefore take different code paths, so a change to the
        // arguments in one place must be copied to the matching apply.
        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.closeWithoutSavingDialog(closeDirectly);
        }

        // Reached only when at least one view is attached and every view call returned normally;
        // an exception thrown by a view propagates out and skips this step.
        mViewCommands.getStateStrategy(closeWithoutSavingDialogCommand).afterApply(mViewCommands.mState, closeWithoutSavingDialogCommand);
    }

    /**
     * The closeView flag and both strings are kept in OnTokenExpiredCommand, so a replay shows the
     * same title and message. Nothing here checks for null, so a null title or message is stored
     * and forwarded as given.
     */
    @Override
    public void onTokenExpired(boolean closeView, java.lang.String title, java.lang.String message)
    {
        EditAccountView$$State.OnTokenExpiredCommand onTokenExpiredCommand = new EditAccountView$$State.OnTokenExpiredCommand(closeView, title, message);
        mViewCommands.getStateStrategy(onTokenExpiredCommand).beforeApply(mViewCommands.mState, onTokenExpiredCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.onTokenExpired(closeView, title, message);
        }

        mViewCommands.getStateStrategy(onTokenExpiredCommand).afterApply(mViewCommands.mState, onTokenExpiredCommand);
    }

    /**
     * All four arguments travel together in RefreshAvatarCommand. The profile is stored as the
     * same object reference, so any change made to that UserProfile after this call is what a
     * later replay will see.
     */
    @Override
    public void refreshAvatar(com.evtario.sportpesa.authmodule.data.models.UserProfile profile, boolean showAvatarSettings, java.lang.String avatarType, java.lang.String userAvatarClr)
    {
        EditAccountView$$State.RefreshAvatarCommand refreshAvatarCommand = new EditAccountView$$State.RefreshAvatarCommand(profile, showAvatarSettings, avatarType, userAvatarClr);
        mViewCommands.getStateStrategy(refreshAvatarCommand).beforeApply(mViewCommands.mState, refreshAvatarCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }

        mViewCommands.getStateStrategy(refreshAvatarCommand).afterApply(mViewCommands.mState, refreshAvatarCommand);
    }

    /**
     * Under AddToEndStrategy each setProfile call appends another command, so repeated calls are
     * all kept in call order rather than only the latest one.
     */
    @Override
    public void setProfile(com.evtario.sportpesa.authmodule.data.models.UserProfile profile, java.lang.String username)
    {
        EditAccountView$$State.SetProfileCommand setProfileCommand = new EditAccountView$$State.SetProfileCommand(profile, username);
        mViewCommands.getStateStrategy(setProfileCommand).beforeApply(mViewCommands.mState, setProfileCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.setProfile(profile, username);
        }

        mViewCommands.getStateStrategy(setProfileCommand).afterApply(mViewCommands.mState, setProfileCommand);
    }

    /**
     * The err code is an int passed straight through. This class neither checks its range nor maps
     * it; what each value means is left to the view.
     */
    @Override
    public void showAddressErr(int err)
    {
        EditAccountView$$State.ShowAddressErrCommand showAddressErrCommand = new EditAccountView$$State.ShowAddressErrCommand(err);
        mViewCommands.getStateStrategy(showAddressErrCommand).beforeApply(mViewCommands.mState, showAddressErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showAddressErr(err);
        }

        mViewCommands.getStateStrategy(showAddressErrCommand).afterApply(mViewCommands.mState, showAddressErrCommand);
    }

    /**
     * Same shape as showAddressErr: the city error code is stored in ShowCityErrCommand and
     * forwarded unchanged, and each call is appended as its own command.
     */
    @Override
    public void showCityErr(int err)
    {
        EditAccountView$$State.ShowCityErrCommand showCityErrCommand = new EditAccountView$$State.ShowCityErrCommand(err);
        mViewCommands.getStateStrategy(showCityErrCommand).beforeApply(mViewCommands.mState, showCityErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showCityErr(err);
        }

        mViewCommands.getStateStrategy(showCityErrCommand).afterApply(mViewCommands.mState, showCityErrCommand);
    }


    /**
     * isUnder18 is the only data carried. A true call followed by a false call yields two separate
     * commands, and both remain in the state in the order they were made.
     */
    @Override
    public void showDobErr(boolean isUnder18)
    {
        EditAccountView$$State.ShowDobErrCommand showDobErrCommand = new EditAccountView$$State.ShowDobErrCommand(isUnder18);
        mViewCommands.getStateStrategy(showDobErrCommand).beforeApply(mViewCommands.mState, showDobErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showDobErr(isUnder18);
        }

        mViewCommands.getStateStrategy(showDobErrCommand).afterApply(mViewCommands.mState, showDobErrCommand);
    }

    /**
     * Takes no arguments, so the command is fully described by its class and tag. Repeated calls
     * still each append a command under AddToEndStrategy.
     */
    @Override
    public void showEmailErr()
    {
        EditAccountView$$State.ShowEmailErrCommand showEmailErrCommand = new EditAccountView$$State.ShowEmailErrCommand();
        mViewCommands.getStateStrategy(showEmailErrCommand).beforeApply(mViewCommands.mState, showEmailErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showEmailErr();
        }

        mViewCommands.getStateStrategy(showEmailErrCommand).afterApply(mViewCommands.mState, showEmailErrCommand);
    }

    /**
     * The id-number error code is carried in ShowIdNumberErrCommand.err and forwarded without any
     * check.
     */
    @Override
    public void showIdNumberErr(int err)
    {
        EditAccountView$$State.ShowIdNumberErrCommand showIdNumberErrCommand = new EditAccountView$$State.ShowIdNumberErrCommand(err);
        mViewCommands.getStateStrategy(showIdNumberErrCommand).beforeApply(mViewCommands.mState, showIdNumberErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showIdNumberErr(err);
        }

        mViewCommands.getStateStrategy(showIdNumberErrCommand).afterApply(mViewCommands.mState, showIdNumberErrCommand);
    }

    /**
     * The last-name error code follows the same path as the other field errors: it is stored,
     * forwarded to each view, and appended to the state.
     */
    @Override
    public void showLastNameErr(int err)
    {
        EditAccountView$$State.ShowLastNameErrCommand showLastNameErrCommand = new EditAccountView$$State.ShowLastNameErrCommand(err);
        mViewCommands.getStateStrategy(showLastNameErrCommand).beforeApply(mViewCommands.mState, showLastNameErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showLastNameErr(err);
        }

        mViewCommands.getStateStrategy(showLastNameErrCommand).afterApply(mViewCommands.mState, showLastNameErrCommand);
    }

    /**
     * Unlike the field-error calls, this one goes through AddToEndSingleByTagStateStrategy under
     * the tag loadingCommand. How a run of show true and show false calls is kept therefore
     * depends on that strategy, not on AddToEndStrategy.
     */
    @Override
    public void showLoadingIndicator(boolean show)
    {
        EditAccountView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new EditAccountView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).beforeApply(mViewCommands.mState, showLoadingIndicatorCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).afterApply(mViewCommands.mState, showLoadingIndicatorCommand);
    }

    /**
     * The middle-name error code is stored in ShowMiddleNameErrCommand and sent to each view
     * unchanged.
     */
    @Override
    public void showMiddleNameErr(int err)
    {
        EditAccountView$$State.ShowMiddleNameErrCommand showMiddleNameErrCommand = new EditAccountView$$State.ShowMiddleNameErrCommand(err);
        mViewCommands.getStateStrategy(showMiddleNameErrCommand).beforeApply(mViewCommands.mState, showMiddleNameErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showMiddleNameErr(err);
        }

        mViewCommands.getStateStrategy(showMiddleNameErrCommand).afterApply(mViewCommands.mState, showMiddleNameErrCommand);
    }

    /**
     * The name error code is handled the same way as the middle and last name codes; each has its
     * own command class and tag, so they are recorded independently.
     */
    @Override
    public void showNameErr(int err)
    {
        EditAccountView$$State.ShowNameErrCommand showNameErrCommand = new EditAccountView$$State.ShowNameErrCommand(err);
        mViewCommands.getStateStrategy(showNameErrCommand).beforeApply(mViewCommands.mState, showNameErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showNameErr(err);
        }

        mViewCommands.getStateStrategy(showNameErrCommand).afterApply(mViewCommands.mState, showNameErrCommand);
    }


    /**
     * The show flag is stored as given, so both a show and a hide call become state entries under
     * AddToEndStrategy.
     */
    @Override
    public void showNotFoundView(boolean show)
    {
        EditAccountView$$State.ShowNotFoundViewCommand showNotFoundViewCommand = new EditAccountView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.getStateStrategy(showNotFoundViewCommand).beforeApply(mViewCommands.mState, showNotFoundViewCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.getStateStrategy(showNotFoundViewCommand).afterApply(mViewCommands.mState, showNotFoundViewCommand);
    }


    /**
     * resStringId is passed through as a plain int; nothing here resolves it or checks that it is
     * non-zero.
     */
    @Override
    public void showRequestError(int resStringId)
    {
        EditAccountView$$State.ShowRequestErrorCommand showRequestErrorCommand = new EditAccountView$$State.ShowRequestErrorCommand(resStringId);
        mViewCommands.getStateStrategy(showRequestErrorCommand).beforeApply(mViewCommands.mState, showRequestErrorCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showRequestError(resStringId);
        }

        mViewCommands.getStateStrategy(showRequestErrorCommand).afterApply(mViewCommands.mState, showRequestErrorCommand);
    }

    /**
     * Mirrors showRequestError but is recorded under its own tag and class, so response messages
     * and request errors stay separate in the state.
     */
    @Override
    public void showRequestResponseMessage(int resStringId)
    {
        EditAccountView$$State.ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new EditAccountView$$State.ShowRequestResponseMessageCommand(resStringId);
        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).beforeApply(mViewCommands.mState, showRequestResponseMessageCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showRequestResponseMessage(resStringId);
        }

        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).afterApply(mViewCommands.mState, showRequestResponseMessageCommand);
    }

    /**
     * This two-argument overload and the one-argument showRequestUnknownError below are separate
     * commands that share the tag showRequestUnknownError. This one is recorded as
     * ShowRequestUnknownErrorCommand, which also keeps the message.
     */
    @Override
    public void showRequestUnknownError(java.lang.String message, int resStringId)
    {
        EditAccountView$$State.ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new EditAccountView$$State.ShowRequestUnknownErrorCommand(message, resStringId);
        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).beforeApply(mViewCommands.mState, showRequestUnknownErrorCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showRequestUnknownError(message, resStringId);
        }

        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).afterApply(mViewCommands.mState, showRequestUnknownErrorCommand);
    }

    /**
     * Example: if no view is attached, beforeApply stores the command and the early return skips
     * afterApply, so the command stays until a view is present. If one view is attached, that view
     * gets the call and afterApply then drops the command, so it is not delivered a second time.
     */
    @Override
    public void showResetPassword(java.lang.String username, int resStringId)
    {
        // showResetPassword and showTemporalyShutdownActivity are recorded with OneExecutionStateStrategy, unlike the
        // AddToEndStrategy used by every other call here except showLoadingIndicator. Changing the strategy for
        // one group leaves the other untouched.
        EditAccountView$$State.ShowResetPasswordCommand showResetPasswordCommand = new EditAccountView$$State.ShowResetPasswordCommand(username, resStringId);
        mViewCommands.getStateStrategy(showResetPasswordCommand).beforeApply(mViewCommands.mState, showResetPasswordCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showResetPassword(username, resStringId);
        }

        mViewCommands.getStateStrategy(showResetPasswordCommand).afterApply(mViewCommands.mState, showResetPasswordCommand);
    }

    /**
     * Takes no arguments and is recorded under AddToEndStrategy, so each call adds another entry,
     * even though every entry is identical.
     */
    @Override
    public void showSelfExcludedErr()
    {
        EditAccountView$$State.ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new EditAccountView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).beforeApply(mViewCommands.mState, showSelfExcludedErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).afterApply(mViewCommands.mState, showSelfExcludedErrCommand);
    }

    /**
     * Shares OneExecutionStateStrategy with showResetPassword, so the trace given there applies
     * here unchanged.
     */
    @Override
    public void showTemporalyShutdownActivity()
    {
        EditAccountView$$State.ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new EditAccountView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);
    }


    /**
     * No arguments; each success call appends a ShowUpdatedSuccessCommand under AddToEndStrategy.
     */
    @Override
    public void showUpdatedSuccess()
    {
        EditAccountView$$State.ShowUpdatedSuccessCommand showUpdatedSuccessCommand = new EditAccountView$$State.ShowUpdatedSuccessCommand();
        mViewCommands.getStateStrategy(showUpdatedSuccessCommand).beforeApply(mViewCommands.mState, showUpdatedSuccessCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showUpdatedSuccess();
        }

        mViewCommands.getStateStrategy(showUpdatedSuccessCommand).afterApply(mViewCommands.mState, showUpdatedSuccessCommand);
    }

    /**
     * Recorded under AddToEndStrategy like the other error calls, so a blocked-user error raised
     * while detached is kept for a later view.
     */
    @Override
    public void showUserBlockedErr()
    {
        EditAccountView$$State.ShowUserBlockedErrCommand showUserBlockedErrCommand = new EditAccountView$$State.ShowUserBlockedErrCommand();
        mViewCommands.getStateStrategy(showUserBlockedErrCommand).beforeApply(mViewCommands.mState, showUserBlockedErrCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.getStateStrategy(showUserBlockedErrCommand).afterApply(mViewCommands.mState, showUserBlockedErrCommand);
    }

    /**
     * No data is carried; the view decides what to show, and the command only records that the
     * call happened.
     */
    @Override
    public void showYouDidntChangeAnything()
    {
        EditAccountView$$State.ShowYouDidntChangeAnythingCommand showYouDidntChangeAnythingCommand = new EditAccountView$$State.ShowYouDidntChangeAnythingCommand();
        mViewCommands.getStateStrategy(showYouDidntChangeAnythingCommand).beforeApply(mViewCommands.mState, showYouDidntChangeAnythingCommand);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showYouDidntChangeAnything();
        }

        mViewCommands.getStateStrategy(showYouDidntChangeAnythingCommand).afterApply(mViewCommands.mState, showYouDidntChangeAnythingCommand);
    }

    /**
     * Int-only overload, recorded as ShowRequestUnknownError1Command. The numeric suffix only
     * separates its class name from the two-argument command, while both report the same tag
     * string.
     */
    @Override
    public void showRequestUnknownError(int resStringId)
    {
        EditAccountView$$State.ShowRequestUnknownError1Command showRequestUnknownError1Command = new EditAccountView$$State.ShowRequestUnknownError1Command(resStringId);
        mViewCommands.getStateStrategy(showRequestUnknownError1Command).beforeApply(mViewCommands.mState, showRequestUnknownError1Command);

        if (hasNotView()) return;

        for(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView view : mViews) {
            view.showRequestUnknownError(resStringId);
        }

        mViewCommands.getStateStrategy(showRequestUnknownError1Command).afterApply(mViewCommands.mState, showRequestUnknownError1Command);
    }

    /**
     * Holds the username and resStringId of one showResetPassword call so that apply can repeat
     * the call on a view.
     */
    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final java.lang.String username;

        public final int resStringId;

        public ShowResetPasswordCommand(java.lang.String username, int resStringId)
        {
            // The first argument is the command's tag and the second the strategy class handed to
            // ViewCommand. This command and ShowTemporalyShutdownActivityCommand are the two that
            // pass OneExecutionStateStrategy.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.username = username;

            this.resStringId = resStringId;
        }

        /**
         * Mirrors the direct call in showResetPassword; both must pass the same arguments in the
         * same order for a replay to match the live call.
         */
        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showResetPassword(username, resStringId);
        }
    }

    /**
     * Has no fields because showTemporalyShutdownActivity takes no arguments. Under
     * OneExecutionStateStrategy it is delivered to the views present, or held until one is.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public ShowTemporalyShutdownActivityCommand()
        {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * A stateless command: the class and the tag showUserBlockedErr are all it records, and apply
     * only repeats the no-argument call.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public ShowUserBlockedErrCommand()
        {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Built the same way as ShowUserBlockedErrCommand, with its own tag, so the two errors are
     * never confused in the state.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public ShowSelfExcludedErrCommand()
        {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Keeps the three onTokenExpired arguments in public final fields fixed at creation. Strings
     * are immutable, so a replay shows exactly the text of the original call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final boolean closeView;

        public final java.lang.String title;

        public final java.lang.String message;

        public OnTokenExpiredCommand(boolean closeView, java.lang.String title, java.lang.String message)
        {
            super("onTokenExpired", AddToEndStrategy.class);
            this.closeView = closeView;

            this.title = title;

            this.message = message;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.onTokenExpired(closeView, title, message);
        }
    }

    /**
     * The single boolean decides whether the replay shows or hides the view; both values are
     * stored.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show)
        {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showNotFoundView(show);
        }
    }

    /**
     * Unlike the other commands, this one is tied to AddToEndSingleByTagStateStrategy rather than
     * AddToEndStrategy or OneExecutionStateStrategy.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show)
        {
            // The tag loadingCommand differs from the method name, unlike every other command in
            // this class, so any lookup or grouping keyed on the tag must use this exact string.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showLoadingIndicator(show);
        }
    }

    /**
     * Stores only the resource int; apply forwards it unchanged to showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int resStringId;

        public ShowRequestResponseMessageCommand(int resStringId)
        {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.resStringId = resStringId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showRequestResponseMessage(resStringId);
        }
    }

    /**
     * Same layout as ShowRequestResponseMessageCommand, but its apply calls showRequestError, so
     * the two commands are not interchangeable.
     */
    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int resStringId;

        public ShowRequestErrorCommand(int resStringId)
        {
            super("showRequestError", AddToEndStrategy.class);
            this.resStringId = resStringId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showRequestError(resStringId);
        }
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int resStringId;

        public ShowRequestUnknownError1Command(int resStringId)
        {
            // Uses the same tag string as ShowRequestUnknownErrorCommand, so the tag alone does
            // not tell the two overloads apart; only the class and the arguments in apply do.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.resStringId = resStringId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showRequestUnknownError(resStringId);
        }
    }

    /**
     * Carries both the message and the resStringId, and apply calls the two-argument overload so a
     * replay keeps the message text.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final java.lang.String message;

        public final int resStringId;

        public ShowRequestUnknownErrorCommand(java.lang.String message, int resStringId)
        {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.message = message;

            this.resStringId = resStringId;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showRequestUnknownError(message, resStringId);
        }
    }

    /**
     * Fieldless command whose apply repeats showYouDidntChangeAnything; each stored copy behaves
     * identically.
     */
    public class ShowYouDidntChangeAnythingCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public ShowYouDidntChangeAnythingCommand()
        {
            super("showYouDidntChangeAnything", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showYouDidntChangeAnything();
        }
    }

    /**
     * The stored closeDirectly value is fixed when the command is built, so a replay uses the flag
     * from that call and not any later one.
     */
    public class CloseWithoutSavingDialogCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final boolean closeDirectly;

        public CloseWithoutSavingDialogCommand(boolean closeDirectly)
        {
            super("closeWithoutSavingDialog", AddToEndStrategy.class);
            this.closeDirectly = closeDirectly;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.closeWithoutSavingDialog(closeDirectly);
        }
    }

    /**
     * No fields; apply only calls showUpdatedSuccess on the view it is given.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public ShowUpdatedSuccessCommand()
        {
            super("showUpdatedSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showUpdatedSuccess();
        }
    }

    /**
     * Keeps the isUnder18 flag exactly as passed, so a replay repeats the same variant of the
     * date-of-birth error.
     */
    public class ShowDobErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final boolean isUnder18;

        public ShowDobErrCommand(boolean isUnder18)
        {
            super("showDobErr", AddToEndStrategy.class);
            this.isUnder18 = isUnder18;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showDobErr(isUnder18);
        }
    }

    /**
     * Stores the id-number error code; apply forwards it to showIdNumberErr without any check.
     */
    public class ShowIdNumberErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int err;

        public ShowIdNumberErrCommand(int err)
        {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showIdNumberErr(err);
        }
    }

    /**
     * Same structure as the other field-error commands; its tag showAddressErr keeps it separate
     * in the state.
     */
    public class ShowAddressErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int err;

        public ShowAddressErrCommand(int err)
        {
            super("showAddressErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showAddressErr(err);
        }
    }





    /**
     * Carries the city error code for replay; apply calls showCityErr with it.
     */
    public class ShowCityErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int err;

        public ShowCityErrCommand(int err)
        {
            super("showCityErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showCityErr(err);
        }
    }

    /**
     * Fieldless; apply calls showEmailErr, which takes no code, unlike the name and address
     * errors.
     */
    public class ShowEmailErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public ShowEmailErrCommand()
        {
            super("showEmailErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showEmailErr();
        }
    }

    /**
     * Holds the last-name error code; apply repeats showLastNameErr with that value.
     */
    public class ShowLastNameErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int err;

        public ShowLastNameErrCommand(int err)
        {
            super("showLastNameErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showLastNameErr(err);
        }
    }

    /**
     * Holds the middle-name error code; apply repeats showMiddleNameErr with that value.
     */
    public class ShowMiddleNameErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int err;

        public ShowMiddleNameErrCommand(int err)
        {
            super("showMiddleNameErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showMiddleNameErr(err);
        }
    }

    /**
     * Holds the name error code; it is independent of the last-name and middle-name commands
     * despite the same layout.
     */
    public class ShowNameErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final int err;

        public ShowNameErrCommand(int err)
        {
            super("showNameErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.showNameErr(err);
        }
    }

    /**
     * Keeps all four refreshAvatar arguments. The UserProfile is held by reference, while the two
     * strings and the flag keep the values from the call.
     */
    public class RefreshAvatarCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile profile;

        public final boolean showAvatarSettings;

        public final java.lang.String avatarType;

        public final java.lang.String userAvatarClr;

        public RefreshAvatarCommand(com.evtario.sportpesa.authmodule.data.models.UserProfile profile, boolean showAvatarSettings, java.lang.String avatarType, java.lang.String userAvatarClr)
        {
            super("refreshAvatar", AddToEndStrategy.class);
            this.profile = profile;

            this.showAvatarSettings = showAvatarSettings;

            this.avatarType = avatarType;

            this.userAvatarClr = userAvatarClr;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }
    }

    /**
     * Pairs the profile with a separate username string, and apply passes both back to setProfile
     * in the original order.
     */
    public class SetProfileCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView>
    {
        public final com.evtario.sportpesa.authmodule.data.models.UserProfile profile;

        public final java.lang.String username;

        public SetProfileCommand(com.evtario.sportpesa.authmodule.data.models.UserProfile profile, java.lang.String username)
        {
            super("setProfile", AddToEndStrategy.class);
            this.profile = profile;

            this.username = username;
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView mvpView)
        {
            mvpView.setProfile(profile, username);
        }
    }
}
