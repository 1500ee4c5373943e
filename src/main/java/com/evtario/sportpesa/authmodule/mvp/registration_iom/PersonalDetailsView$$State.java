/*
 * Records each call made on the personal-details view as a ViewCommand object and forwards the
 * call to the views that are attached. Every public method here follows the same order: build the
 * command from its arguments, pass it to the beforeApply hook, return early when hasNotView
 * reports no view, call the same method on each view in mViews, then pass the command to the
 * afterApply hook. Each nested command class keeps the call's arguments in final fields, and its
 * apply method repeats the call on one view. The commands differ only in their tag string, their
 * argument fields and the strategy class given to ViewCommand.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Implements PersonalDetailsView by delegation; mViewCommands, mViews and hasNotView are not
 * declared in this class and come from the a_2 superclass, which is typed to PersonalDetailsView.
 */
public class PersonalDetailsView$$State extends a_2<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> implements com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView {

    @Override
    public void showFirstNameErr() {
        PersonalDetailsView$$State.ShowFirstNameErrCommand command = new PersonalDetailsView$$State.ShowFirstNameErrCommand();
        // The hook runs before the view check, so it sees the command even when no view is
        // attached and the method then returns at hasNotView.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        // With no view attached, the loop and afterApply are both skipped, so beforeApply is the
        // only step that has run for this command.
        if(hasNotView())
            return;

        // Live delivery calls the view method directly rather than through command.apply; the
        // command object is used only by the two hooks and by later replays.
        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showFirstNameErr();
        }

        // afterApply runs only after every view in mViews has been called, so an exception thrown
        // by one view's method skips it, along with the remaining views.
        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Has no argument fields. Its tag equals the method name, and AddToEndStrategy is the Moxy
     * strategy that appends the command to the command list, so views that attach later receive it
     * again.
     */
    public class ShowFirstNameErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowFirstNameErrCommand() {
            super("showFirstNameErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            // Replays the call on a single view; this is how a view that was not attached at the
            // time still gets the first-name error.
            mvpView.showFirstNameErr();
        }
    }

    @Override
    public void showLastNameErr() {
        PersonalDetailsView$$State.ShowLastNameErrCommand command = new PersonalDetailsView$$State.ShowLastNameErrCommand();
        // Same order as showFirstNameErr: beforeApply first, then the view check, the direct calls
        // and afterApply.
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showLastNameErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Same shape as ShowFirstNameErrCommand: no fields, the tag equals the method name, and the
     * strategy is AddToEndStrategy.
     */
    public class ShowLastNameErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowLastNameErrCommand() {
            super("showLastNameErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showLastNameErr();
        }
    }

    @Override
    public void showValidDocumentIdErr() {
        // The command is built before the view check, so its creation does not depend on a view
        // being attached.
        PersonalDetailsView$$State.ShowValidDocumentIdErrCommand command = new PersonalDetailsView$$State.ShowValidDocumentIdErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showValidDocumentIdErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * No fields. Repeated calls each create a separate command, and under AddToEndStrategy each
     * one is appended rather than merged.
     */
    public class ShowValidDocumentIdErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowValidDocumentIdErrCommand() {
            super("showValidDocumentIdErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showValidDocumentIdErr();
        }
    }

    @Override
    public void showNationalityErr(int errorRes) {
        // errorRes is captured in the command when it is created. A replay therefore passes the
        // same int the caller supplied, not any later value; for example, a call with a value r
        // followed by a reattach calls showNationalityErr(r) again.
        PersonalDetailsView$$State.ShowNationalityErrCommand command = new PersonalDetailsView$$State.ShowNationalityErrCommand(errorRes);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showNationalityErr(errorRes);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowNationalityErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        /**
         * Final, so the value applied on replay cannot change after construction. No range check
         * is made on it.
         */
        public final  int errorRes;

        public ShowNationalityErrCommand( int errorRes) {
            super("showNationalityErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showNationalityErr(errorRes);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Built like the other commands, but this is the only command here whose tag is not the
        // method name.
        PersonalDetailsView$$State.ShowLoadingIndicatorCommand command = new PersonalDetailsView$$State.ShowLoadingIndicatorCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Uses the tag "loadingCommand" and the project's AddToEndSingleByTagStateStrategy instead of
     * the Moxy AddToEndStrategy. How repeated loading commands are kept depends on that strategy
     * class, not on this one.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        /**
         * Both true and false calls produce a command with the same tag; apply passes back exactly
         * the stored flag.
         */
        public final  boolean show;

        public ShowLoadingIndicatorCommand( boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }

    @Override
    public void showDoBNameErr(int errorRes, int minAge) {
        // Both ints are stored and replayed in the order (errorRes, minAge). For example,
        // showDoBNameErr(r, 18) builds a command with errorRes = r and minAge = 18, and apply
        // later calls showDoBNameErr(r, 18).
        PersonalDetailsView$$State.ShowDoBNameErrCommand command = new PersonalDetailsView$$State.ShowDoBNameErrCommand(errorRes, minAge);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showDoBNameErr(errorRes, minAge);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowDoBNameErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  int errorRes;
        public final  int minAge;

        /**
         * The constructor takes its arguments in the same order as the view method, and apply
         * relies on that order.
         */
        public ShowDoBNameErrCommand( int errorRes,  int minAge) {
            super("showDoBNameErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
            this.minAge = minAge;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showDoBNameErr(errorRes, minAge);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // A no-argument error command like the field errors above, delivered live and appended for
        // replay.
        PersonalDetailsView$$State.ShowSelfExcludedErrCommand command = new PersonalDetailsView$$State.ShowSelfExcludedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The boolean is stored per call. Because AddToEndStrategy appends each command, a true
        // call followed by a false call replays in that order, and a reattached view ends with the
        // final value, false.
        PersonalDetailsView$$State.ShowNotFoundViewCommand command = new PersonalDetailsView$$State.ShowNotFoundViewCommand(show);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  boolean show;

        /**
         * The tag is "showNotFoundView", and both true and false calls use it.
         */
        public ShowNotFoundViewCommand( boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }

    @Override
    public void showStateErr() {
        // Same no-argument pattern; nothing is passed to the view besides the call itself.
        PersonalDetailsView$$State.ShowStateErrCommand command = new PersonalDetailsView$$State.ShowStateErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showStateErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowStateErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowStateErrCommand() {
            super("showStateErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showStateErr();
        }
    }

    @Override
    public void showPostalCodeErr() {
        // The postal-code error follows the same build, hook, check, deliver, hook order as the
        // other field errors.
        PersonalDetailsView$$State.ShowPostalCodeErrCommand command = new PersonalDetailsView$$State.ShowPostalCodeErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showPostalCodeErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowPostalCodeErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowPostalCodeErrCommand() {
            super("showPostalCodeErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showPostalCodeErr();
        }
    }

    @Override
    public void showUserBlockedErr() {
        // Same pattern; a user-blocked error raised while no view is attached is still passed to
        // beforeApply before the early return.
        PersonalDetailsView$$State.ShowUserBlockedErrCommand command = new PersonalDetailsView$$State.ShowUserBlockedErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    @Override
    public void showResAddressErr() {
        // Residential-address error, handled exactly like the other argument-free error methods
        // here.
        PersonalDetailsView$$State.ShowResAddressErrCommand command = new PersonalDetailsView$$State.ShowResAddressErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showResAddressErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowResAddressErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowResAddressErrCommand() {
            super("showResAddressErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showResAddressErr();
        }
    }

    @Override
    public void showReferralErr() {
        // Referral error; a new command is created on every call, so two calls give two appended
        // commands.
        PersonalDetailsView$$State.ShowReferralErrCommand command = new PersonalDetailsView$$State.ShowReferralErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showReferralErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowReferralErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowReferralErrCommand() {
            super("showReferralErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showReferralErr();
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        PersonalDetailsView$$State.ShowTemporalyShutdownActivityCommand command = new PersonalDetailsView$$State.ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * The strategy given to ViewCommand is OneExecutionStateStrategy. In Moxy, that strategy keeps
     * the command only until it has been applied once, so a view that attaches after delivery does
     * not receive it again.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public ShowTemporalyShutdownActivityCommand() {
            // This command and ShowResetPasswordCommand pass c_2 as their strategy class; every
            // other command here uses ViewCommand or AddToEndSingleByTagStateStrategy.
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            // With a view attached, this apply is not used for live delivery, because the loop in
            // the outer method calls the view directly.
            mvpView.showTemporalyShutdownActivity();
        }
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // Overload that takes only an error code. Its command class carries a 1 suffix to keep it
        // apart from the two-argument command, but both pass the same tag string,
        // "showRequestUnknownError".
        PersonalDetailsView$$State.ShowRequestUnknownError1Command command = new PersonalDetailsView$$State.ShowRequestUnknownError1Command(errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Stores only errorCode, and apply calls the one-argument overload on the view.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  int errorCode;

        public ShowRequestUnknownError1Command( int errorCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showRequestUnknownError(errorCode);
        }
    }

    @Override
    public void showRequestUnknownError(java.lang.String errorMessage, int errorCode) {
        // Two-argument overload. errorMessage is stored as given, so a null message goes into the
        // command unchanged and is passed unchanged on replay.
        PersonalDetailsView$$State.ShowRequestUnknownErrorCommand command = new PersonalDetailsView$$State.ShowRequestUnknownErrorCommand(errorMessage, errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showRequestUnknownError(errorMessage, errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    /**
     * Holds both the message and the code; apply calls the two-argument overload, so the two
     * commands sharing a tag still replay their own overload.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  java.lang.String errorMessage;
        public final  int errorCode;

        public ShowRequestUnknownErrorCommand( java.lang.String errorMessage,  int errorCode) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showRequestUnknownError(errorMessage, errorCode);
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        // A request error carrying only an int code, recorded with AddToEndStrategy like the field
        // errors.
        PersonalDetailsView$$State.ShowRequestErrorCommand command = new PersonalDetailsView$$State.ShowRequestErrorCommand(errorCode);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  int errorCode;

        public ShowRequestErrorCommand( int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorCode = errorCode;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showRequestError(errorCode);
        }
    }

    @Override
    public void showRequestResponseMessage(int message) {
        // The int parameter named message is stored and replayed unchanged; no lookup or
        // conversion happens here.
        PersonalDetailsView$$State.ShowRequestResponseMessageCommand command = new PersonalDetailsView$$State.ShowRequestResponseMessageCommand(message);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showRequestResponseMessage(message);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  int message;

        public ShowRequestResponseMessageCommand( int message) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showRequestResponseMessage(message);
        }
    }

    @Override
    public void onTermsAndCondsErr() {
        // Terms-and-conditions error; the method name starts with "on", but the handling is the
        // same as for the show methods.
        PersonalDetailsView$$State.OnTermsAndCondsErrCommand command = new PersonalDetailsView$$State.OnTermsAndCondsErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.onTermsAndCondsErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class OnTermsAndCondsErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public OnTermsAndCondsErrCommand() {
            super("onTermsAndCondsErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.onTermsAndCondsErr();
        }
    }

    @Override
    public void onRegaSecondStepSuccess(PersonalDetailsRegIoM form) {
        // The form argument is stored as a reference in the command. The constructor makes no
        // copy, so any later change to that same object is what a replay passes to the view.
        PersonalDetailsView$$State.OnRegaSecondStepSuccessCommand command = new PersonalDetailsView$$State.OnRegaSecondStepSuccessCommand(form);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.onRegaSecondStepSuccess(form);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class OnRegaSecondStepSuccessCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        /**
         * Final reference, so the command always replays the same form object it was given. A null
         * form is stored and passed through without a check.
         */
        public final  PersonalDetailsRegIoM form;

        public OnRegaSecondStepSuccessCommand( PersonalDetailsRegIoM form) {
            super("onRegaSecondStepSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.form = form;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.onRegaSecondStepSuccess(form);
        }
    }

    @Override
    public void onBankTransferRestrictErr() {
        // Bank-transfer restriction error, with the same argument-free command pattern and
        // AddToEndStrategy.
        PersonalDetailsView$$State.OnBankTransferRestrictErrCommand command = new PersonalDetailsView$$State.OnBankTransferRestrictErrCommand();
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.onBankTransferRestrictErr();
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class OnBankTransferRestrictErrCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public OnBankTransferRestrictErrCommand() {
            super("onBankTransferRestrictErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.onBankTransferRestrictErr();
        }
    }

    @Override
    public void onTokenExpired(boolean flag, java.lang.String firstText, java.lang.String secondText) {
        // All three arguments are captured together, so a replay reproduces the flag and both
        // texts as one call.
        PersonalDetailsView$$State.OnTokenExpiredCommand command = new PersonalDetailsView$$State.OnTokenExpiredCommand(flag, firstText, secondText);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.onTokenExpired(flag, firstText, secondText);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class OnTokenExpiredCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  boolean flag;
        public final  java.lang.String firstText;
        public final  java.lang.String secondText;

        /**
         * Assigns flag, firstText and secondText in the same order as the view method; either
         * string may be null and is stored as is.
         */
        public OnTokenExpiredCommand( boolean flag,  java.lang.String firstText,  java.lang.String secondText) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.flag = flag;
            this.firstText = firstText;
            this.secondText = secondText;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.onTokenExpired(flag, firstText, secondText);
        }
    }

    @Override
    public void showResetPassword(java.lang.String value, int code) {
        // Carries a string and a code. Like the temporary-shutdown command, it is recorded with
        // OneExecutionStateStrategy rather than AddToEndStrategy.
        PersonalDetailsView$$State.ShowResetPasswordCommand command = new PersonalDetailsView$$State.ShowResetPasswordCommand(value, code);
        mViewCommands.a(command).beforeApply(mViewCommands.a, command);
        if(hasNotView())
            return;

        for (com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView view : mViews) {
            view.showResetPassword(value, code);
        }

        mViewCommands.a(command).afterApply(mViewCommands.a, command);
    }

    public class ShowResetPasswordCommand extends ViewCommand<com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView> {
        public final  java.lang.String value;
        public final  int code;

        /**
         * Because of OneExecutionStateStrategy, a view that reattaches after this command has been
         * applied does not see the reset-password call again.
         */
        public ShowResetPasswordCommand( java.lang.String value,  int code) {
            // Uses c_2, like ShowTemporalyShutdownActivityCommand, rather than ViewCommand.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.value = value;
            this.code = code;

        }

        @Override
        public void apply(com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsView mvpView) {
            mvpView.showResetPassword(value, code);
        }
    }

}
