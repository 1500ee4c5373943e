/*
 * Records every RequestCodeView call as a command object and also forwards it to the views
 * attached at that moment. Each interface method wraps its arguments in one of the nested
 * ViewCommand classes and runs beforeApply. It then returns early if no view is attached, or else
 * calls the same method on each view in mViews and finally runs afterApply. Each nested command
 * passes a tag and a strategy class to its super call. Its apply method repeats the original call
 * with the stored arguments, which is how a saved command reaches a view later. Most tags equal
 * the method name; the loading indicator uses "loadingCommand".
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;

// Each command is handed to its state strategy, together with the saved command state, before and after the views get it.
public class RequestCodeView$$State extends MvpViewState<RequestCodeView> implements RequestCodeView {


    /**
     * Stores doRelogin, usr and pwd unchanged in the command, so a view that receives it later
     * through apply gets the same three values as the views reached now.
     */
    @Override
    public void onTokenExpired(boolean doRelogin, String usr, String pwd ) {
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(doRelogin, usr, pwd );
        // This step comes before the hasNotView check, so a call made while no view is attached
        // still reaches beforeApply; the same order holds in every method below.
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        // Returning here skips afterApply as well as the view loop, so when hasNotView is true the
        // command ends with only beforeApply having run on it.
        if (this.hasNotView()) return;

        // mViews is walked with a raw Iterator, so each element has to be cast back to
        // RequestCodeView before the call.
        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.onTokenExpired(doRelogin, usr, pwd );
        }

        // afterApply runs only once every attached view has been called; if a view throws, the
        // exception leaves the method and this step does not run.
        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }




    /**
     * With no arguments its command holds no fields; under AddToEndStrategy a second call adds
     * another entry after the first instead of replacing it.
     */
    @Override
    public void requestCodeCalledSuccessfully() {
        RequestCodeCalledSuccessfullyCommand command = new RequestCodeCalledSuccessfullyCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.requestCodeCalledSuccessfully();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }



    /**
     * Same flow as requestCodeCalledSuccessfully, with its command tagged "showCustomerCareError"
     * and using AddToEndStrategy.
     */
    @Override
    public void showCustomerCareError() {
        ShowCustomerCareErrorCommand command = new ShowCustomerCareErrorCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showCustomerCareError();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }




    /**
     * The description string reaches the views as given, with no null or empty check, and the same
     * reference is kept in ShowErrorCommand for replay.
     */
    @Override
    public void showError(String description) {
        ShowErrorCommand command = new ShowErrorCommand(description);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showError(description);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }




    /**
     * The int is passed through unchanged and kept in the command field errorRes.
     */
    @Override
    public void showIdNumberErr(int error_res) {
        ShowIdNumberErrCommand command = new ShowIdNumberErrCommand(error_res);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showIdNumberErr(error_res);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }




    /**
     * Both show(true) and show(false) produce a ShowLoadingIndicatorCommand with the same tag and
     * strategy, so the strategy handles them as one kind of command and the stored show value
     * tells them apart.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showLoadingIndicator(show);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }


    /**
     * The show flag goes to every attached view and is kept in ShowNotFoundViewCommand; true and
     * false calls share the tag "showNotFoundView" and, unlike the loading indicator, use
     * AddToEndStrategy.
     */
    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showNotFoundView(show);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }




    /**
     * Mirrors showIdNumberErr with its own command class and the tag "showPhoneErr"; the int goes
     * through unchanged.
     */
    @Override
    public void showPhoneErr(int error_res) {
        ShowPhoneErrCommand command = new ShowPhoneErrCommand(error_res);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showPhoneErr(error_res);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }


    /**
     * The int is forwarded as is and kept in ShowRequestErrorCommand.error_res for replay.
     */
    @Override
    public void showRequestError(int error_res) {
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(error_res);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showRequestError(error_res);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }


    /**
     * message_res takes the same path as the error ints and is kept in
     * ShowRequestResponseMessageCommand.message_res.
     */
    @Override
    public void showRequestResponseMessage(int message_res) {
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(message_res);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showRequestResponseMessage(message_res);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }


    /**
     * This two-argument overload builds ShowRequestUnknownErrorCommand, while the int-only
     * overload further down builds ShowRequestUnknownError1Command; both commands carry the tag
     * "showRequestUnknownError".
     */
    @Override
    public void showRequestUnknownError(String usr, int error_res) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(usr, error_res);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showRequestUnknownError(usr, error_res);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * Its command uses OneExecutionStateStrategy, so when a view is attached the call is applied
     * to it once and not kept for views that attach later.
     */
    @Override
    public void showResetPassword(String usr, int error_res) {
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(usr, error_res);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showResetPassword(usr, error_res);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * No arguments; the command is tagged "showSelfExcludedErr" and uses AddToEndStrategy.
     */
    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showSelfExcludedErr();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }


    /**
     * If no view is attached, the early return skips afterApply, so this one-shot command stays
     * queued until a view attaches and receives it once.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }



    /**
     * Plain no-argument command like showSelfExcludedErr, tagged "showUserBlockedErr".
     */
    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showUserBlockedErr();
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }

    /**
     * An int-only call resolves to this overload, and its ShowRequestUnknownError1Command replays
     * through the same single-int method.
     */
    @Override
    public void showRequestUnknownError(int error_res) {
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(error_res);
        this.mViewCommands.a(command).beforeApply(this.mViewCommands.a, command);

        if (this.hasNotView()) return;

        Iterator iterator = this.mViews.iterator();
        while(iterator.hasNext()) {
            RequestCodeView view = (RequestCodeView)iterator.next();
            view.showRequestUnknownError(error_res);
        }

        this.mViewCommands.a(command).afterApply(this.mViewCommands.a, command);
    }



    /**
     * Holds the arguments of one onTokenExpired call as final fields, set once in the constructor
     * and read only by apply.
     */
    public class OnTokenExpiredCommand extends ViewCommand<RequestCodeView> {
        public final boolean doRelogin;
        public final String usr;
        public final String pwd;

        public OnTokenExpiredCommand( boolean doRelogin,  String usr,  String pwd ) {
            // The tag is the method name. The strategy is AddToEndStrategy, as for most commands in this class.
            super("onTokenExpired", AddToEndStrategy.class);
            this.doRelogin = doRelogin;
            this.usr = usr;
            this.pwd = pwd;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.onTokenExpired(this.doRelogin, this.usr, this.pwd);
        }
    }

    /**
     * Carries nothing beyond its tag and strategy, so apply simply repeats the call.
     */
    public class RequestCodeCalledSuccessfullyCommand extends ViewCommand<RequestCodeView> {
        public RequestCodeCalledSuccessfullyCommand() {
            super("requestCodeCalledSuccessfully", AddToEndStrategy.class);
        }

        @Override
        public void apply(RequestCodeView view) {
            view.requestCodeCalledSuccessfully();
        }
    }

    public class ShowCustomerCareErrorCommand extends ViewCommand<RequestCodeView> {
        public ShowCustomerCareErrorCommand() {
            super("showCustomerCareError", AddToEndStrategy.class);
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showCustomerCareError();
        }
    }


    public class ShowErrorCommand extends ViewCommand<RequestCodeView> {
        public final String description;

        public ShowErrorCommand(String description) {
            super("showError", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showError(this.description);
        }
    }

    /**
     * The field is named errorRes while the interface parameter is error_res; only the name
     * differs.
     */
    public class ShowIdNumberErrCommand extends ViewCommand<RequestCodeView> {
        public final int errorRes;

        public ShowIdNumberErrCommand(int errorRes) {
            super("showIdNumberErr", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showIdNumberErr(this.errorRes);
        }
    }

    /**
     * The final show field records the state the indicator was set to, so a replay restores that
     * state rather than toggling it.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<RequestCodeView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand( boolean show) {
            // The tag "loadingCommand" differs from the method name, and
            // AddToEndSingleByTagStateStrategy is the only strategy in this class that comes from
            // the project rather than the library.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showLoadingIndicator(this.show);
        }
    }


    public class ShowNotFoundViewCommand extends ViewCommand<RequestCodeView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showNotFoundView(show);
        }
    }
    public class ShowPhoneErrCommand extends ViewCommand<RequestCodeView> {
        public final int errorRes;

        public ShowPhoneErrCommand(int errorRes) {
            super("showPhoneErr", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showPhoneErr(this.errorRes);
        }
    }
    public class ShowRequestErrorCommand extends ViewCommand<RequestCodeView> {
        public final int error_res;

        public ShowRequestErrorCommand(int error_res) {
            super("showRequestError", AddToEndStrategy.class);
            this.error_res = error_res;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showRequestError(this.error_res);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<RequestCodeView> {
        public final int message_res;

        public ShowRequestResponseMessageCommand(int message_res) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.message_res = message_res;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showRequestResponseMessage(this.message_res);
        }
    }

    /**
     * The 1 suffix only keeps this class name apart from ShowRequestUnknownErrorCommand; the tag
     * is identical, so tags alone do not tell the two overloads apart.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<RequestCodeView> {
        public final int error_res;

        public ShowRequestUnknownError1Command(int error_res) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error_res = error_res;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showRequestUnknownError(this.error_res);
        }
    }

    /**
     * Keeps usr and error_res together so a replay calls the two-argument overload, not the
     * int-only one.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<RequestCodeView> {
        public final String usr;
        public final int error_res;

        public ShowRequestUnknownErrorCommand(String usr, int error_res) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.usr = usr;
            this.error_res = error_res;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showRequestUnknownError(this.usr, this.error_res);
        }
    }

    /**
     * Holds usr and error_res for replay into showResetPassword(String, int).
     */
    public class ShowResetPasswordCommand extends ViewCommand<RequestCodeView> {
        public final String usr;
        public final int error_res;

        public ShowResetPasswordCommand(String usr, int error_res) {
            // Uses OneExecutionStateStrategy rather than AddToEndStrategy. ShowTemporalyShutdownActivityCommand does the same.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.usr = usr;
            this.error_res = error_res;
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showResetPassword(this.usr, this.error_res);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<RequestCodeView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<RequestCodeView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Uses OneExecutionStateStrategy, like ShowResetPasswordCommand. All other commands except the loading one
            // use AddToEndStrategy.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<RequestCodeView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(RequestCodeView view) {
            view.showUserBlockedErr();
        }
    }

}
