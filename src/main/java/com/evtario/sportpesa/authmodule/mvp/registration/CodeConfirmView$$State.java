/*
 * Records each call made on CodeConfirmView as a command object and passes the call on to every
 * attached view. Each interface method follows the same sequence: it builds a command holding its
 * arguments, calls beforeApply, returns early when hasNotView() is true, otherwise calls the same
 * method on each view in mViews, and finally calls afterApply. The nested command classes keep the
 * arguments in public final fields and name a tag and a strategy class in their constructor.
 * Through apply() they repeat the call on whatever view they are handed. Everything depends on
 * state inherited from MvpViewState: the mViews collection, the mViewCommands field and the
 * hasNotView() check.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Implements the CodeConfirmView methods, including two overloaded pairs (showRegistrationError
 * and showRequestUnknownError). Each overload has its own command class, and the second class of
 * each pair carries a 1 in its name.
 */
public class CodeConfirmView$$State extends MvpViewState<CodeConfirmView> implements CodeConfirmView {
    @Override
    public void login(String usr, String pwd) {
        // The command keeps references to usr and pwd exactly as passed. A later apply therefore
        // hands the view the same two strings this call received.
        LoginCommand loginCommand = new LoginCommand(usr, pwd);
        // beforeApply is placed before the hasNotView() check. It therefore runs for this command
        // whether or not any view is attached at the moment.
        this.mViewCommands.a(loginCommand).beforeApply(this.mViewCommands.a, loginCommand);

        // With no attached view the method stops here. No view method is called and afterApply is
        // skipped, so only the beforeApply step has happened for this command.
        if (this.hasNotView()) {
            return;
        }


        // Each attached view gets the call directly with the original arguments.
        // LoginCommand.apply is not used on this path; it exists for repeating the call later.
        for (CodeConfirmView view : this.mViews) {
            view.login(usr, pwd);
        }

        // afterApply runs only after the loop has reached every view. If a view throws, the
        // exception leaves this method and afterApply does not run for the command.
        this.mViewCommands.a(loginCommand).afterApply(this.mViewCommands.a, loginCommand);
    }

    @Override
    public void onRegaSecondStepSuccess(RegistrationParams form, List<String> names) {
        // form and names are stored by reference, not copied. Changes the caller makes to the list
        // after this call are visible when the command is applied to a view later.
        OnRegaSecondStepSuccessCommand onRegaSecondStepSuccessCommand = new OnRegaSecondStepSuccessCommand(form, names);
        this.mViewCommands.a(onRegaSecondStepSuccessCommand).beforeApply(this.mViewCommands.a, onRegaSecondStepSuccessCommand);

        if (this.hasNotView()) {
            return;
        }

        // The same form and names objects are handed to every attached view, so the views share
        // one list instance.
        for (CodeConfirmView view : this.mViews) {
            view.onRegaSecondStepSuccess(form, names);
        }

        this.mViewCommands.a(onRegaSecondStepSuccessCommand).afterApply(this.mViewCommands.a, onRegaSecondStepSuccessCommand);
    }

    @Override
    public void onRegisteredSuccess() {
        // The command carries no data, yet each call still creates a new instance. Two such
        // commands differ only by object identity.
        OnRegisteredSuccessCommand onRegisteredSuccessCommand = new OnRegisteredSuccessCommand();
        this.mViewCommands.a(onRegisteredSuccessCommand).beforeApply(this.mViewCommands.a, onRegisteredSuccessCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.onRegisteredSuccess();
        }

        this.mViewCommands.a(onRegisteredSuccessCommand).afterApply(this.mViewCommands.a, onRegisteredSuccessCommand);
    }

    @Override
    public void onTokenExpired(boolean fromServer, String url, String body) {
        // fromServer, url and body are bundled into one command, so a view that receives it later
        // gets all three values from the same call together.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(fromServer, url, body);
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.onTokenExpired(fromServer, url, body);
        }

        this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void showCodeConfirmErr(int resId) {
        // resId is forwarded without any range check. The command stores it under the field name
        // errorRes.
        ShowCodeConfirmErrCommand showCodeConfirmErrCommand = new ShowCodeConfirmErrCommand(resId);
        this.mViewCommands.a(showCodeConfirmErrCommand).beforeApply(this.mViewCommands.a, showCodeConfirmErrCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showCodeConfirmErr(resId);
        }

        this.mViewCommands.a(showCodeConfirmErrCommand).afterApply(this.mViewCommands.a, showCodeConfirmErrCommand);
    }

    @Override
    public void showCustomerCareErr(String description) {
        // Unlike the other error methods, which take an int resource id, this one carries a
        // free-form String description through to the view.
        ShowCustomerCareErrCommand showCustomerCareErrCommand = new ShowCustomerCareErrCommand(description);
        this.mViewCommands.a(showCustomerCareErrCommand).beforeApply(this.mViewCommands.a, showCustomerCareErrCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showCustomerCareErr(description);
        }

        this.mViewCommands.a(showCustomerCareErrCommand).afterApply(this.mViewCommands.a, showCustomerCareErrCommand);
    }

    @Override
    public void showIdNumberErr(int resId) {
        // The dispatch sequence is the same as for showCodeConfirmErr and showPhoneErr; only the
        // view method reached differs.
        ShowIdNumberErrCommand showIdNumberErrCommand = new ShowIdNumberErrCommand(resId);
        this.mViewCommands.a(showIdNumberErrCommand).beforeApply(this.mViewCommands.a, showIdNumberErrCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showIdNumberErr(resId);
        }

        this.mViewCommands.a(showIdNumberErrCommand).afterApply(this.mViewCommands.a, showIdNumberErrCommand);
    }

    /**
     * The command built here uses the tag "loadingCommand" instead of the method name, and a
     * strategy class other than AddToEndStrategy.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        // Calls with show set to true and with show set to false both produce a
        // ShowLoadingIndicatorCommand with the same tag. Only the show field tells them apart.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showLoadingIndicator(show);
        }

        this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // This boolean toggle keeps the standard pattern: its method name is the tag and its
        // strategy is AddToEndStrategy, unlike showLoadingIndicator above.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showNotFoundView(show);
        }

        this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showPhoneErr(int resId) {
        // resId reaches the view unchanged, both on this direct call and through
        // ShowPhoneErrCommand.apply.
        ShowPhoneErrCommand showPhoneErrCommand = new ShowPhoneErrCommand(resId);
        this.mViewCommands.a(showPhoneErrCommand).beforeApply(this.mViewCommands.a, showPhoneErrCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showPhoneErr(resId);
        }

        this.mViewCommands.a(showPhoneErrCommand).afterApply(this.mViewCommands.a, showPhoneErrCommand);
    }

    @Override
    public void showRegistrationError() {
        // This no-argument overload and showRegistrationError(String) further down both tag their
        // commands with the string "showRegistrationError".
        ShowRegistrationErrorCommand showRegistrationErrorCommand = new ShowRegistrationErrorCommand();
        this.mViewCommands.a(showRegistrationErrorCommand).beforeApply(this.mViewCommands.a, showRegistrationErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showRegistrationError();
        }

        this.mViewCommands.a(showRegistrationErrorCommand).afterApply(this.mViewCommands.a, showRegistrationErrorCommand);
    }

    @Override
    public void showRequestError(int resId) {
        // showRequestError and showRequestResponseMessage both take an int resId. They differ only
        // in which view method they end up calling.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(resId);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showRequestError(resId);
        }

        this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int resId) {
        // The command stores resId under the same field name as ShowRequestErrorCommand, but it
        // applies to showRequestResponseMessage.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(resId);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showRequestResponseMessage(resId);
        }

        this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String url, int tag) {
        // This two-argument overload and showRequestUnknownError(int) share the tag
        // "showRequestUnknownError", although they build different command classes.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(url, tag);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showRequestUnknownError(url, tag);
        }

        this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String idNumber, int countryCode) {
        // The dispatch steps match every other method here. Only the strategy class declared
        // inside ShowResetPasswordCommand differs.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(idNumber, countryCode);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            // idNumber and countryCode reach each view in the same order they were passed in.
            view.showResetPassword(idNumber, countryCode);
        }

        this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // This is one of three argument-free error calls, together with showRegistrationError()
        // and showUserBlockedErr(). Each builds a fresh command per call.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showSelfExcludedErr();
        }

        this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Like showResetPassword, the command built here declares OneExecutionStateStrategy. The
        // calls around it are unchanged.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // The sequence matches showSelfExcludedErr: build the command, run beforeApply, check for
        // views, loop, then afterApply.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showUserBlockedErr();
        }

        this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * Holds the two login arguments. apply calls login on the view it is given with the stored
     * values, not with any current ones.
     */
    public class LoginCommand extends ViewCommand<CodeConfirmView> {
        /**
         * The fields are public final, so the values cannot be reassigned after construction and
         * can be read from outside the command.
         */
        public final String usr;

        public final String pwd;

        public LoginCommand(String usr, String pwd) {
            // Tag "login" with strategy AddToEndStrategy. Most commands here pass their method name as the tag
            // and AddToEndStrategy as the strategy.
            super("login", AddToEndStrategy.class);
            this.usr = usr;
            this.pwd = pwd;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.login(this.usr, this.pwd);
        }
    }

    /**
     * apply passes on the same form and list references the command received, so later edits to
     * that list show up here.
     */
    public class OnRegaSecondStepSuccessCommand extends ViewCommand<CodeConfirmView> {
        public final RegistrationParams form;

        public final List<String> names;

        public OnRegaSecondStepSuccessCommand(RegistrationParams form, List<String> names) {
            super("onRegaSecondStepSuccess", AddToEndStrategy.class);
            this.form = form;
            this.names = names;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.onRegaSecondStepSuccess(this.form, this.names);
        }
    }

    /**
     * Carries nothing but its tag and strategy; apply simply calls onRegisteredSuccess on the
     * view.
     */
    public class OnRegisteredSuccessCommand extends ViewCommand<CodeConfirmView> {
        public OnRegisteredSuccessCommand() {
            super("onRegisteredSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.onRegisteredSuccess();
        }
    }

    /**
     * The three fields mirror the onTokenExpired parameters one to one, and apply passes them in
     * that order.
     */
    public class OnTokenExpiredCommand extends ViewCommand<CodeConfirmView> {
        public final boolean fromServer;

        public final String url;

        public final String body;

        public OnTokenExpiredCommand(boolean fromServer, String url, String body) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.fromServer = fromServer;
            this.url = url;
            this.body = body;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.onTokenExpired(this.fromServer, this.url, this.body);
        }
    }

    /**
     * errorRes holds the value that showCodeConfirmErr received as resId.
     */
    public class ShowCodeConfirmErrCommand extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        public ShowCodeConfirmErrCommand(int errorRes) {
            super("showCodeConfirmErr", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showCodeConfirmErr(this.errorRes);
        }
    }

    /**
     * description is passed to the view unchanged. No fallback is applied here when it is empty.
     */
    public class ShowCustomerCareErrCommand extends ViewCommand<CodeConfirmView> {
        public final String description;

        public ShowCustomerCareErrCommand(String description) {
            super("showCustomerCareErr", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showCustomerCareErr(this.description);
        }
    }

    /**
     * Same shape as ShowCodeConfirmErrCommand: an int stored as errorRes and replayed to
     * showIdNumberErr.
     */
    public class ShowIdNumberErrCommand extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        public ShowIdNumberErrCommand(int errorRes) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showIdNumberErr(this.errorRes);
        }
    }

    /**
     * The only command here whose tag is not its method name. Any other command built with
     * "loadingCommand" would share this tag.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<CodeConfirmView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    /**
     * show is replayed as stored, so a view receiving this command later sees the last value
     * recorded for that command, not the current screen state.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<CodeConfirmView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * Stores the phone error resource id under errorRes and replays it to showPhoneErr.
     */
    public class ShowPhoneErrCommand extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        public ShowPhoneErrCommand(int errorRes) {
            super("showPhoneErr", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showPhoneErr(this.errorRes);
        }
    }

    /**
     * No fields; its tag collides with ShowRegistrationError1Command, which carries a description.
     */
    public class ShowRegistrationErrorCommand extends ViewCommand<CodeConfirmView> {
        public ShowRegistrationErrorCommand() {
            super("showRegistrationError", AddToEndStrategy.class);
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showRegistrationError();
        }
    }

    /**
     * resId keeps the parameter name here, while several other int commands rename it to errorRes.
     */
    public class ShowRequestErrorCommand extends ViewCommand<CodeConfirmView> {
        public final int resId;

        public ShowRequestErrorCommand(int resId) {
            super("showRequestError", AddToEndStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showRequestError(this.resId);
        }
    }

    /**
     * Same shape as ShowRequestErrorCommand, but it targets showRequestResponseMessage on the
     * view.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<CodeConfirmView> {
        public final int resId;

        public ShowRequestResponseMessageCommand(int resId) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showRequestResponseMessage(this.resId);
        }
    }

    /**
     * The int field tag is a view argument. It is separate from the string tag
     * "showRequestUnknownError" given to the superclass.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<CodeConfirmView> {
        public final String url;

        public final int tag;

        public ShowRequestUnknownErrorCommand(String url, int tag) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.url = url;
            this.tag = tag;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showRequestUnknownError(this.url, this.tag);
        }
    }

    /**
     * Keeps idNumber and countryCode so that apply can open the reset-password call with the
     * values from the original request.
     */
    public class ShowResetPasswordCommand extends ViewCommand<CodeConfirmView> {
        public final String idNumber;

        public final int countryCode;

        public ShowResetPasswordCommand(String idNumber, int countryCode) {
            // Uses OneExecutionStateStrategy rather than AddToEndStrategy. It shares that class only with
            // ShowTemporalyShutdownActivityCommand, so the store treats these two apart from every
            // other command here.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.idNumber = idNumber;
            this.countryCode = countryCode;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showResetPassword(this.idNumber, this.countryCode);
        }
    }

    /**
     * Argument-free command for showSelfExcludedErr with the default AddToEndStrategy.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<CodeConfirmView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Argument-free command. Its strategy is OneExecutionStateStrategy, set in the constructor
     * below.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<CodeConfirmView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Uses OneExecutionStateStrategy like ShowResetPasswordCommand. Switching it to AddToEndStrategy would make the store
            // handle it like the error commands.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Argument-free command for showUserBlockedErr. It follows the default tag and strategy
     * pattern.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<CodeConfirmView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Overload taking a description. It builds ShowRegistrationError1Command, whose tag is
     * identical to that of the no-argument form.
     */
    @Override
    public void showRegistrationError(String description) {
        ShowRegistrationError1Command showRegistrationErrorCommand = new ShowRegistrationError1Command(description);
        this.mViewCommands.a(showRegistrationErrorCommand).beforeApply(this.mViewCommands.a, showRegistrationErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showRegistrationError(description);
        }

        this.mViewCommands.a(showRegistrationErrorCommand).afterApply(this.mViewCommands.a, showRegistrationErrorCommand);
    }

    /**
     * Overload taking only a resource id. It builds ShowRequestUnknownError1Command rather than
     * the url/tag variant.
     */
    @Override
    public void showRequestUnknownError(int resId) {
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(resId);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (CodeConfirmView view : this.mViews) {
            view.showRequestUnknownError(resId);
        }

        this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * Stores description for the String overload of showRegistrationError. apply resolves to that
     * overload because the argument is a String.
     */
    public class ShowRegistrationError1Command extends ViewCommand<CodeConfirmView> {
        public final String description;

        public ShowRegistrationError1Command(String description) {
            super("showRegistrationError", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showRegistrationError(this.description);
        }
    }

    /**
     * The int field selects the single-int overload of showRequestUnknownError when apply runs.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<CodeConfirmView> {
        public final int errorRes;

        public ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(CodeConfirmView mvpView) {
            mvpView.showRequestUnknownError(this.errorRes);
        }
    }
}
