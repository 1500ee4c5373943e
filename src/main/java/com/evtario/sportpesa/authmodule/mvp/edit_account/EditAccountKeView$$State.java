/*
 * Records and forwards every call made on EditAccountKeView so that the edit-account screen can be
 * rebuilt on its views. Each interface method wraps its arguments in a matching inner ViewCommand
 * and hands it through beforeApply to the object that mViewCommands.a(command) returns. If a view
 * is attached, it then calls the same method on each view in mViews and finishes with afterApply.
 * The commands keep the arguments in final fields and pass them on again through apply. The only
 * state shared across all methods is the inherited pair mViewCommands and mViews, and the strategy
 * class each command names sets how the command is treated between the before and after steps.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the same interface it wraps, so a presenter can call this object exactly as it would
 * call the view. The base class supplies mViewCommands, mViews and hasNotView, which every method
 * below uses in the same fixed order.
 */
public class EditAccountKeView$$State extends MvpViewState<EditAccountKeView> implements EditAccountKeView {

    @Override
    public void closeWithoutSavingDialog(boolean closeDirectly) {
        // The command is built before anything else so the exact arguments of this call are
        // captured even when no view is attached. closeDirectly is copied into a final boolean
        // field.
        CloseWithoutSavingDialogCommand command = new CloseWithoutSavingDialogCommand(closeDirectly);
        // beforeApply runs ahead of the hasNotView() check, so the command is handed over on every
        // call, including calls made while no view exists. The same command instance is passed as
        // the argument here and to afterApply, so both steps see one object.
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        // When hasNotView() is true the method ends here: no view is called and afterApply is
        // skipped, so beforeApply is the only effect of the call.
        if (hasNotView()) return;

        // Each attached view is called directly with the original argument rather than through
        // command.apply, though both paths end in the same view method.
        for (EditAccountKeView view : mViews) {
            view.closeWithoutSavingDialog(closeDirectly);
        }

        // afterApply runs once after the whole loop, not once per view, and only when the loop
        // actually ran.
        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void onTokenExpired(boolean logout, String token, String loginType) {
        // token and loginType are stored as plain String references and may be null; nothing in
        // this class checks or changes them before they reach the views.
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(logout, token, loginType);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        // Same early exit as the other methods: with no view attached the token-expiry call is
        // recorded through beforeApply but not delivered.
        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.onTokenExpired(logout, token, loginType);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void refreshAvatar(UserProfile profile, boolean showAvatarSettings,
                              String avatarType, String userAvatarClr) {
        // All four avatar arguments go into one command, so a replay passes profile,
        // showAvatarSettings, avatarType and userAvatarClr together in one refreshAvatar call
        // rather than piece by piece.
        RefreshAvatarCommand command =
                new RefreshAvatarCommand(profile, showAvatarSettings, avatarType, userAvatarClr);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            // The UserProfile reference given to the views is the same object kept in the command,
            // so if the caller changes that profile after this call, a later apply passes the
            // changed object.
            view.refreshAvatar(profile, showAvatarSettings, avatarType, userAvatarClr);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void setProfile(UserProfile profile, String username) {
        // The profile and username travel together in one SetProfileCommand; a replay therefore
        // restores both in a single setProfile call.
        SetProfileCommand command = new SetProfileCommand(profile, username);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.setProfile(profile, username);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showBlockErr(int err) {
        // err is forwarded untouched: this class checks no range, so any int, including zero or a
        // negative value, reaches both the command and every view.
        ShowBlockErrCommand command = new ShowBlockErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showBlockErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showCityErr(int err) {
        // Same shape as showBlockErr: one int code, stored in its own command class with the
        // method name as tag.
        ShowCityErrCommand command = new ShowCityErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showCityErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showCountyErr(int err) {
        // Follows the same record-then-dispatch sequence; only the command class and the view
        // method differ.
        ShowCountyErrCommand command = new ShowCountyErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showCountyErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showDobErr(boolean isUnder18) {
        // Unlike the other field-error methods, showDobErr takes a boolean, so its command carries
        // isUnder18 instead of an int err code.
        ShowDobErrCommand command = new ShowDobErrCommand(isUnder18);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showDobErr(isUnder18);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showEmailErr() {
        // There are no arguments, so every call builds an identical ShowEmailErrCommand; repeated
        // calls still produce separate command objects, each passed through beforeApply.
        ShowEmailErrCommand command = new ShowEmailErrCommand();
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showEmailErr();
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showIdNumberErr(int err) {
        // The id-number error code is passed on as given; its meaning is left to the views.
        ShowIdNumberErrCommand command = new ShowIdNumberErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showIdNumberErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showLastNameErr(int err) {
        // Same pattern as the other name errors; the last-name code is stored in
        // ShowLastNameErrCommand before any view sees it.
        ShowLastNameErrCommand command = new ShowLastNameErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showLastNameErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // ShowLoadingIndicatorCommand is the only command in this class built with
        // AddToEndSingleByTagStateStrategy and with a tag other than its method name.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showMiddleNameErr(int err) {
        // Middle-name errors get their own command class and tag, separate from showNameErr and
        // showLastNameErr.
        ShowMiddleNameErrCommand command = new ShowMiddleNameErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showMiddleNameErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showNameErr(int err) {
        ShowNameErrCommand command = new ShowNameErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showNameErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // Both true and false go through the same command class and tag, so showing and hiding the
        // not-found view are recorded the same way.
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showOccupationErr(int err) {
        // Occupation error code, forwarded unchanged like the other int-coded field errors.
        ShowOccupationErrCommand command = new ShowOccupationErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showOccupationErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showPostalAddressErr(int err) {
        // Postal-address error code; its command is separate from the postal-code one below, so
        // the two fields are recorded independently.
        ShowPostalAddressErrCommand command = new ShowPostalAddressErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showPostalAddressErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showPostalCodeErr(int err) {
        ShowPostalCodeErrCommand command = new ShowPostalCodeErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showPostalCodeErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestError(int errState) {
        // errState is stored and forwarded as an int without checks, just like the field error
        // codes.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(errState);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showRequestError(errState);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestResponseMessage(int strResId) {
        // strResId is passed as an int; this class does not resolve it, so the views receive it
        // exactly as given.
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(strResId);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showRequestResponseMessage(strResId);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestUnknownError(String errMsg, int strResId) {
        // This two-argument overload builds ShowRequestUnknownErrorCommand; the one-argument
        // overload further down builds a different class but uses the same tag string.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(errMsg, strResId);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showRequestUnknownError(errMsg, strResId);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    /**
     * This command uses strategy class OneExecutionStateStrategy rather than AddToEndStrategy (see ShowResetPasswordCommand), so it
     * can be treated differently from the field-error commands around it.
     */
    @Override
    public void showResetPassword(String email, int errState) {
        // Apart from the strategy class named in its command, this method follows the same
        // record-then-dispatch sequence, so email and errState reach the views unchanged.
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, errState);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showResetPassword(email, errState);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showSelfExcludedErr() {
        // No arguments; each call records a new ShowSelfExcludedErrCommand before views are
        // called.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showStreetNumberErr(int err) {
        // Street-number error code, handled exactly like the other address-field errors.
        ShowStreetNumberErrCommand command = new ShowStreetNumberErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showStreetNumberErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showSubCountyErr(int err) {
        // Sub-county errors have their own command, separate from showCountyErr, so each field's
        // error is kept apart.
        ShowSubCountyErrCommand command = new ShowSubCountyErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showSubCountyErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    /**
     * Like showResetPassword, this command is built with OneExecutionStateStrategy rather than AddToEndStrategy.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        // The command is handed to its strategy through beforeApply before any view shows the
        // shutdown activity, and afterApply follows only if views were called.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showUpdatedSuccess() {
        // A success notice with no arguments, recorded with AddToEndStrategy like most of the
        // other commands in this class.
        ShowUpdatedSuccessCommand command = new ShowUpdatedSuccessCommand();
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showUpdatedSuccess();
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showUserBlockedErr() {
        // No-argument blocked-user notice; the structure matches showSelfExcludedErr.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showVillageStreetErr(int err) {
        // Village or street error code, stored and forwarded without checks.
        ShowVillageStreetErrCommand command = new ShowVillageStreetErrCommand(err);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showVillageStreetErr(err);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showYouDidntChangeAnything() {
        // No-argument notice; every call adds a fresh command through beforeApply.
        ShowYouDidntChangeAnythingCommand command = new ShowYouDidntChangeAnythingCommand();
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            view.showYouDidntChangeAnything();
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    @Override
    public void showRequestUnknownError(int strResId) {
        // Java picks the overload by parameter list, so showRequestUnknownError(int) always lands
        // here and the (String, int) form lands in the earlier method; each builds a different
        // command class.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(strResId);
        mViewCommands.a(command)
                .beforeApply(mViewCommands.a, command);

        if (hasNotView()) return;

        for (EditAccountKeView view : mViews) {
            // Views receive the one-argument overload, which is the same call
            // ShowRequestUnknownError1Command.apply makes.
            view.showRequestUnknownError(strResId);
        }

        mViewCommands.a(command)
                .afterApply(mViewCommands.a, command);
    }

    /**
     * Command for closeWithoutSavingDialog. Like every command here, it is a non-static inner
     * class, so each instance holds a reference to this view state.
     */
    public class CloseWithoutSavingDialogCommand extends ViewCommand<EditAccountKeView> {
        public final boolean closeDirectly;

        public CloseWithoutSavingDialogCommand(boolean closeDirectly) {
            // The first super argument is the tag, here the method name. The second is
            // AddToEndStrategy, which in Moxy appends the command to the view state's queue so it
            // can be applied again to views that attach later.
            super("closeWithoutSavingDialog", AddToEndStrategy.class);
            this.closeDirectly = closeDirectly;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            // apply passes the stored flag to the single view it is given, ending in the same view
            // method as the live call.
            mvpView.closeWithoutSavingDialog(this.closeDirectly);
        }
    }

    /**
     * Keeps all three onTokenExpired arguments in final fields so that an applied command repeats
     * the original call exactly.
     */
    public class OnTokenExpiredCommand extends ViewCommand<EditAccountKeView> {
        public final boolean logout;
        public final String token;
        public final String loginType;

        public OnTokenExpiredCommand(boolean logout, String token, String loginType) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.logout = logout;
            this.token = token;
            this.loginType = loginType;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            // Passes the stored fields in their original order: logout, token, then loginType.
            mvpView.onTokenExpired(logout, token, loginType);
        }
    }

    /**
     * Holds the four refreshAvatar arguments; profile is a reference, so it reflects later changes
     * to that object.
     */
    public class RefreshAvatarCommand extends ViewCommand<EditAccountKeView> {
        public final UserProfile profile;
        public final boolean showAvatarSettings;
        public final String avatarType;
        public final String userAvatarClr;

        public RefreshAvatarCommand(UserProfile profile, boolean showAvatarSettings,
                                    String avatarType, String userAvatarClr) {
            super("refreshAvatar", AddToEndStrategy.class);
            this.profile = profile;
            this.showAvatarSettings = showAvatarSettings;
            this.avatarType = avatarType;
            this.userAvatarClr = userAvatarClr;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            // Replays the avatar refresh in one call with the stored values.
            mvpView.refreshAvatar(this.profile, this.showAvatarSettings, this.avatarType, this.userAvatarClr);
        }
    }

    /**
     * Pairs the profile reference with the username string, both final.
     */
    public class SetProfileCommand extends ViewCommand<EditAccountKeView> {
        public final UserProfile profile;
        public final String username;

        public SetProfileCommand(UserProfile profile, String username) {
            super("setProfile", AddToEndStrategy.class);
            this.profile = profile;
            this.username = username;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.setProfile(this.profile, this.username);
        }
    }

    /**
     * First of several field-error commands with the same shape: a final int err, the method name
     * as tag, and AddToEndStrategy.
     */
    public class ShowBlockErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowBlockErrCommand(int err) {
            super("showBlockErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showBlockErr(this.err);
        }
    }

    /**
     * City error command, same shape as ShowBlockErrCommand.
     */
    public class ShowCityErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowCityErrCommand(int err) {
            super("showCityErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showCityErr(this.err);
        }
    }

    /**
     * County error command; its tag is distinct from the sub-county one.
     */
    public class ShowCountyErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowCountyErrCommand(int err) {
            super("showCountyErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showCountyErr(this.err);
        }
    }

    /**
     * Carries a boolean instead of an int code, matching showDobErr's signature.
     */
    public class ShowDobErrCommand extends ViewCommand<EditAccountKeView> {
        public final boolean isUnder18;

        public ShowDobErrCommand(boolean isUnder18) {
            super("showDobErr", AddToEndStrategy.class);
            this.isUnder18 = isUnder18;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showDobErr(this.isUnder18);
        }
    }

    /**
     * Has no fields, so apply makes the same call each time.
     */
    public class ShowEmailErrCommand extends ViewCommand<EditAccountKeView> {
        public ShowEmailErrCommand() {
            super("showEmailErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showEmailErr();
        }
    }

    /**
     * Id-number error command with a single int code.
     */
    public class ShowIdNumberErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowIdNumberErrCommand(int err) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showIdNumberErr(this.err);
        }
    }

    /**
     * Last-name error command with a single int code.
     */
    public class ShowLastNameErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowLastNameErrCommand(int err) {
            super("showLastNameErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showLastNameErr(this.err);
        }
    }

    /**
     * The only command built with AddToEndSingleByTagStateStrategy, a class from the project's
     * common module.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<EditAccountKeView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            // The tag is the literal loadingCommand rather than the method name, so
            // showLoadingIndicator(true) and showLoadingIndicator(false) produce commands with the
            // same tag.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    /**
     * Middle-name error command with the standard int err field.
     */
    public class ShowMiddleNameErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowMiddleNameErrCommand(int err) {
            super("showMiddleNameErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showMiddleNameErr(this.err);
        }
    }

    /**
     * Name error command with the standard int err field.
     */
    public class ShowNameErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowNameErrCommand(int err) {
            super("showNameErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showNameErr(this.err);
        }
    }

    /**
     * Holds the show flag for the not-found view; both values share one tag.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<EditAccountKeView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * Occupation error command with the standard int err field.
     */
    public class ShowOccupationErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowOccupationErrCommand(int err) {
            super("showOccupationErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showOccupationErr(this.err);
        }
    }

    /**
     * Postal-address error command.
     */
    public class ShowPostalAddressErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowPostalAddressErrCommand(int err) {
            super("showPostalAddressErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showPostalAddressErr(this.err);
        }
    }

    /**
     * Postal-code error command, separate from the postal-address one.
     */
    public class ShowPostalCodeErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowPostalCodeErrCommand(int err) {
            super("showPostalCodeErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showPostalCodeErr(this.err);
        }
    }

    /**
     * Holds errState for showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<EditAccountKeView> {
        public final int errState;

        public ShowRequestErrorCommand(int errState) {
            super("showRequestError", AddToEndStrategy.class);
            this.errState = errState;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showRequestError(this.errState);
        }
    }

    /**
     * Holds the string resource id for showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<EditAccountKeView> {
        public final int strResId;

        public ShowRequestResponseMessageCommand(int strResId) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showRequestResponseMessage(this.strResId);
        }
    }

    /**
     * Two-field command for the (String, int) overload of showRequestUnknownError.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<EditAccountKeView> {
        public final String errMsg;
        public final int strResId;

        public ShowRequestUnknownErrorCommand(String errMsg, int strResId) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errMsg = errMsg;
            this.strResId = strResId;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showRequestUnknownError(this.errMsg, this.strResId);
        }
    }

    /**
     * Built with OneExecutionStateStrategy, as is ShowTemporalyShutdownActivityCommand. Every other command except the
     * loading one uses AddToEndStrategy.
     */
    public class ShowResetPasswordCommand extends ViewCommand<EditAccountKeView> {
        public final String email;
        public final int errState;

        public ShowResetPasswordCommand(String email, int errState) {
            // In Moxy, OneExecutionStateStrategy applies the command to the views attached at that
            // time and does not keep it for views that attach afterwards, so the reset-password
            // prompt is not replayed.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.email = email;
            this.errState = errState;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showResetPassword(this.email, this.errState);
        }
    }

    /**
     * No-argument self-excluded error command.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<EditAccountKeView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Street-number error command.
     */
    public class ShowStreetNumberErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowStreetNumberErrCommand(int err) {
            super("showStreetNumberErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showStreetNumberErr(this.err);
        }
    }

    /**
     * Sub-county error command.
     */
    public class ShowSubCountyErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowSubCountyErrCommand(int err) {
            super("showSubCountyErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showSubCountyErr(this.err);
        }
    }

    /**
     * Has no arguments. Every instance applies the same call. Like ShowResetPasswordCommand, it is
     * built with OneExecutionStateStrategy.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<EditAccountKeView> {
        public ShowTemporalyShutdownActivityCommand() {
            // The one-shot strategy means a view that attaches after the call does not get
            // showTemporalyShutdownActivity again.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * No-argument success command built with AddToEndStrategy.
     */
    public class ShowUpdatedSuccessCommand extends ViewCommand<EditAccountKeView> {
        public ShowUpdatedSuccessCommand() {
            super("showUpdatedSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showUpdatedSuccess();
        }
    }

    /**
     * No-argument blocked-user command.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<EditAccountKeView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Village or street error command.
     */
    public class ShowVillageStreetErrCommand extends ViewCommand<EditAccountKeView> {
        public final int err;

        public ShowVillageStreetErrCommand(int err) {
            super("showVillageStreetErr", AddToEndStrategy.class);
            this.err = err;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showVillageStreetErr(this.err);
        }
    }

    /**
     * No-argument command with the method name as its tag.
     */
    public class ShowYouDidntChangeAnythingCommand extends ViewCommand<EditAccountKeView> {
        public ShowYouDidntChangeAnythingCommand() {
            super("showYouDidntChangeAnything", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            mvpView.showYouDidntChangeAnything();
        }
    }

    /**
     * Command for the one-argument overload; its class name differs from the two-argument one to
     * avoid a clash.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<EditAccountKeView> {
        public final int strResId;

        public ShowRequestUnknownError1Command(int strResId) {
            // The tag reuses the string showRequestUnknownError, so both overloads' commands carry
            // the same tag while differing in class and fields.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(EditAccountKeView mvpView) {
            // Calls the one-argument overload on the view, with only the stored resource id.
            mvpView.showRequestUnknownError(this.strResId);
        }
    }
}
