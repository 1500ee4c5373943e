/*
 * Records each call a presenter makes on the step-two reset-password screen as a command object
 * and forwards the call to every attached view. Each method builds the matching inner ViewCommand
 * from its arguments and calls beforeApply on what mViewCommands.a returns for that command. If a
 * view is attached, it then calls the same method on each view in mViews and finally calls
 * afterApply. Each command keeps its arguments in final fields so apply can repeat the call on a
 * view later. Each command names a tag and a strategy class in its super constructor.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

/**
 * Implements the ResetPasswordStep2View methods, including those reached through BaseMvpView such
 * as showLoadingIndicator and showResetPassword, and each implementation follows the same build,
 * beforeApply, forward, afterApply order.
 */
public class ResetPasswordStep2View$$State extends a_2<ResetPasswordStep2View> implements ResetPasswordStep2View
{
    @Override
    public void login(String username, String password) {
        // A new command is built on every call, so two login calls with equal arguments still give
        // two separate command objects.
        LoginCommand loginCommand = new LoginCommand(username, password);
        // beforeApply runs first, and it runs even when no view is attached; it receives
        // mViewCommands.a and the new command.
        mViewCommands.a(loginCommand).beforeApply(mViewCommands.a, loginCommand);


        // With no view attached the method returns here and skips both the forwarding loop and
        // afterApply. For example, a login call made while the screen is detached reaches only
        // beforeApply.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the caller's arguments, not through
        // LoginCommand.apply; with two views attached, login runs twice, once on each.
        for(ResetPasswordStep2View c : mViews){
            c.login(username, password);
        }

        // afterApply is reached only after every view has been called. If one view's login throws,
        // the exception leaves this method and afterApply is skipped for this command.
        mViewCommands.a(loginCommand).afterApply(mViewCommands.a, loginCommand);
    }

    @Override
    public void onTokenExpired(boolean resend, String usr, String pwd) {
        // Passes the resend flag and both strings through unchanged; the command stores them as
        // resend, usr and pwd.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(resend, usr, pwd);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.onTokenExpired(resend, usr, pwd);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void setCodeExpiration(int timeMillis) {
        // timeMillis is stored in the command's expirationTime field; only the name differs, and
        // the int is not converted.
        SetCodeExpirationCommand setCodeExpirationCommand = new SetCodeExpirationCommand(timeMillis);
        mViewCommands.a(setCodeExpirationCommand).beforeApply(mViewCommands.a, setCodeExpirationCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.setCodeExpiration(timeMillis);
        }

        mViewCommands.a(setCodeExpirationCommand).afterApply(mViewCommands.a, setCodeExpirationCommand);
    }

    @Override
    public void showCodeConfirmErr(int resourceId) {
        // The resource id is kept in the command's errorRes field so a later apply shows the same
        // error.
        ShowCodeConfirmErrCommand showCodeConfirmErrCommand = new ShowCodeConfirmErrCommand(resourceId);
        mViewCommands.a(showCodeConfirmErrCommand).beforeApply(mViewCommands.a, showCodeConfirmErrCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showCodeConfirmErr(resourceId);
        }

        mViewCommands.a(showCodeConfirmErrCommand).afterApply(mViewCommands.a, showCodeConfirmErrCommand);
    }

    @Override
    public void showConfirmPwdError(int resourceId) {
        // Same pattern as showCodeConfirmErr, with its own command class and the tag
        // showConfirmPwdError.
        ShowConfirmPwdErrorCommand showConfirmPwdErrorCommand = new ShowConfirmPwdErrorCommand(resourceId);
        mViewCommands.a(showConfirmPwdErrorCommand).beforeApply(mViewCommands.a, showConfirmPwdErrorCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showConfirmPwdError(resourceId);
        }

        mViewCommands.a(showConfirmPwdErrorCommand).afterApply(mViewCommands.a, showConfirmPwdErrorCommand);
    }

    @Override
    public void showCustomerCareErrorStep2() {
        // The command has no fields, so every instance applies the identical call.
        ShowCustomerCareErrorStep2Command showCustomerCareErrorStep2Command = new ShowCustomerCareErrorStep2Command();
        mViewCommands.a(showCustomerCareErrorStep2Command).beforeApply(mViewCommands.a, showCustomerCareErrorStep2Command);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showCustomerCareErrorStep2();
        }

        mViewCommands.a(showCustomerCareErrorStep2Command).afterApply(mViewCommands.a, showCustomerCareErrorStep2Command);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Each show true or show false call makes its own command with the shared tag
        // loadingCommand, not the method name used by the other commands.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showLoadingIndicator(show);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean show) {
        // The flag is captured per call, so a true call followed by a false call produces two
        // distinct commands in that order.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showNotFoundView(show);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showPhoneErrStep2(int resourceId) {
        // Phone-field error for step two, forwarded by resource id like the other field errors.
        ShowPhoneErrStep2Command showPhoneErrStep2Command = new ShowPhoneErrStep2Command(resourceId);
        mViewCommands.a(showPhoneErrStep2Command).beforeApply(mViewCommands.a, showPhoneErrStep2Command);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showPhoneErrStep2(resourceId);
        }

        mViewCommands.a(showPhoneErrStep2Command).afterApply(mViewCommands.a, showPhoneErrStep2Command);
    }

    @Override
    public void showPwdErrorStep2(int resourceId) {
        // Password-field error for step two; the int passes unchanged into
        // ShowPwdErrorStep2Command.errorRes.
        ShowPwdErrorStep2Command showPwdErrorStep2Command = new ShowPwdErrorStep2Command(resourceId);
        mViewCommands.a(showPwdErrorStep2Command).beforeApply(mViewCommands.a, showPwdErrorStep2Command);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showPwdErrorStep2(resourceId);
        }

        mViewCommands.a(showPwdErrorStep2Command).afterApply(mViewCommands.a, showPwdErrorStep2Command);
    }

    @Override
    public void showRequestError(String errorMessage) {
        // String overload of showRequestError. Its command shares the tag showRequestError with
        // the int overload, so only the command class tells the two apart.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorMessage);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showRequestError(errorMessage);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int messageRes) {
        // The resource id goes into ShowRequestResponseMessageCommand.messageRes and comes back
        // out unchanged in apply.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(messageRes);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showRequestResponseMessage(messageRes);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String errorMessage, int messageRes) {
        // Two-argument overload; its command carries both the text and the resource id and shares
        // the tag showRequestUnknownError with the one-argument overload.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMessage, messageRes);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showRequestUnknownError(errorMessage, messageRes);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String phone, int id) {
        // The phone string and the int id travel together in one command, so a later apply passes
        // both exactly as given here.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(phone, id);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showResetPassword(phone, id);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // Like the other argument-free errors, the command differs from its siblings only by
        // class, tag and strategy.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // The argument-free command built here is the second one registered with
        // OneExecutionStateStrategy.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // No arguments are recorded; every call creates a fresh ShowUserBlockedErrCommand all the
        // same.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    @Override
    public void startAgain() {
        // startAgain follows the same order as the others; with no view attached, only beforeApply
        // is reached.
        StartAgainCommand startAgainCommand = new StartAgainCommand();
        mViewCommands.a(startAgainCommand).beforeApply(mViewCommands.a, startAgainCommand);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.startAgain();
        }

        mViewCommands.a(startAgainCommand).afterApply(mViewCommands.a, startAgainCommand);
    }

    @Override
    public void showRequestError(int messageRes) {
        // Int overload of showRequestError. ShowRequestError1Command holds a resource id, while
        // ShowRequestErrorCommand holds the message string.
        ShowRequestError1Command showRequestError1Command = new ShowRequestError1Command(messageRes);
        mViewCommands.a(showRequestError1Command).beforeApply(mViewCommands.a, showRequestError1Command);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showRequestError(messageRes);
        }

        mViewCommands.a(showRequestError1Command).afterApply(mViewCommands.a, showRequestError1Command);
    }

    @Override
    public void showRequestUnknownError(int messageRes) {
        // One-argument overload; ShowRequestUnknownError1Command keeps only the resource id, with
        // no message text.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(messageRes);
        mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);


        if (hasNotView()) {
            return;
        }

        for(ResetPasswordStep2View c : mViews){
            c.showRequestUnknownError(messageRes);
        }

        mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
    }



    /**
     * Stores the arguments in final fields, so apply can make the same call on a view without the
     * caller's original values. This command and ShowTemporalyShutdownActivityCommand are the only
     * ones registered with com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy; the rest use com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.
     */
    public class ShowResetPasswordCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public final String phone;
        public final int id;
        public ShowResetPasswordCommand(String phone, int id) {
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.phone = phone;
            this.id = id;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showResetPassword(phone, id);
        }
    }


    /**
     * Registered with com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy, like ShowResetPasswordCommand, not with the com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
     * class used by most commands here.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }


    /**
     * Carries no arguments, so apply always makes the same showUserBlockedErr call on whichever
     * view it is given.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showUserBlockedErr();
        }
    }


    /**
     * Argument-free like ShowUserBlockedErrCommand; only its tag showSelfExcludedErr and its apply
     * target differ.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }


    public class OnTokenExpiredCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Copies of the onTokenExpired arguments, final so that apply repeats exactly what the
         * presenter sent, even if the caller later reuses its variables.
         */
        public final boolean resend;
        public final String usr;
        public final String pwd;
        public OnTokenExpiredCommand(boolean resend, String usr, String pwd) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.resend = resend;
            this.usr = usr;
            this.pwd = pwd;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.onTokenExpired(resend, usr, pwd);
        }
    }


    public class ShowNotFoundViewCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * The show flag as it was at call time; the command does not read it again from anywhere
         * else.
         */
        public final boolean show;
        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.show = show;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showNotFoundView(show);
        }
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Whether the indicator was to be shown when this command was made; apply passes it
         * straight to showLoadingIndicator.
         */
        public final boolean show;
        public ShowLoadingIndicatorCommand(boolean show) {
            // Unlike every other command here, the tag is the fixed string "loadingCommand", not
            // the method name. The strategy is AddToEndSingleByTagStateStrategy from commonmodule
            // rather than com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy, so renaming showLoadingIndicator leaves this tag
            // unchanged.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }


    public class ShowRequestResponseMessageCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Resource id forwarded unchanged to showRequestResponseMessage when the command is
         * applied.
         */
        public final int messageRes;
        public ShowRequestResponseMessageCommand(int messageRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageRes = messageRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showRequestResponseMessage(messageRes);
        }
    }


    /**
     * Command for the int overload. Its tag showRequestError equals ShowRequestErrorCommand's,
     * because both take the interface method name.
     */
    public class ShowRequestError1Command extends ViewCommand<ResetPasswordStep2View>
    {
        public final int messageRes;
        public ShowRequestError1Command(int messageRes) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageRes = messageRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showRequestError(messageRes);
        }
    }


    /**
     * Command for the one-argument overload, tagged showRequestUnknownError like
     * ShowRequestUnknownErrorCommand.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<ResetPasswordStep2View>
    {
        public final int messageRes;
        public ShowRequestUnknownError1Command(int messageRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.messageRes = messageRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showRequestUnknownError(messageRes);
        }
    }


    public class ShowRequestUnknownErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Keeps both the message text and the resource id, matching the two-argument overload, so
         * apply calls that overload and not the int one.
         */
        public final String errorMessage;
        public final int messageRes;
        public ShowRequestUnknownErrorCommand(String errorMessage, int messageRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorMessage = errorMessage;
            this.messageRes = messageRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showRequestUnknownError(errorMessage, messageRes);
        }
    }


    public class SetCodeExpirationCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Holds the value given to setCodeExpiration as timeMillis; apply hands it back to the
         * same method without conversion.
         */
        public final int expirationTime;
        public SetCodeExpirationCommand(int expirationTime) {
            super("setCodeExpiration", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.expirationTime = expirationTime;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.setCodeExpiration(expirationTime);
        }
    }


    /**
     * No state; apply only calls startAgain on the view it is given.
     */
    public class StartAgainCommand extends ViewCommand<ResetPasswordStep2View>
    {
        public StartAgainCommand() {
            super("startAgain", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.startAgain();
        }
    }


    /**
     * Argument-free; apply calls showCustomerCareErrorStep2 on the given view.
     */
    public class ShowCustomerCareErrorStep2Command extends ViewCommand<ResetPasswordStep2View>
    {
        public ShowCustomerCareErrorStep2Command() {
            super("showCustomerCareErrorStep2", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showCustomerCareErrorStep2();
        }
    }


    public class ShowRequestErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * The text from the String overload of showRequestError. A null passes through as given,
         * since nothing here checks it.
         */
        public final String message;
        public ShowRequestErrorCommand(String message) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.message = message;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showRequestError(message);
        }
    }


    public class ShowConfirmPwdErrorCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Resource id for the confirm-password error; apply passes it to showConfirmPwdError.
         */
        public final int errorRes;
        public ShowConfirmPwdErrorCommand(int errorRes) {
            super("showConfirmPwdError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showConfirmPwdError(errorRes);
        }
    }


    public class ShowPwdErrorStep2Command extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Resource id for the step-two password error, passed back unchanged in apply.
         */
        public final int errorRes;
        public ShowPwdErrorStep2Command(int errorRes) {
            super("showPwdErrorStep2", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showPwdErrorStep2(errorRes);
        }
    }


    public class ShowPhoneErrStep2Command extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Resource id for the step-two phone error, stored at call time and reused by apply.
         */
        public final int errorRes;
        public ShowPhoneErrStep2Command(int errorRes) {
            super("showPhoneErrStep2", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showPhoneErrStep2(errorRes);
        }
    }


    public class LoginCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * usr and pwd hold the username and password that login received, under shorter names than
         * the interface parameters.
         */
        public final String usr;
        public final String pwd;
        public LoginCommand(String usr, String pwd) {
            super("login", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.usr = usr;
            this.pwd = pwd;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.login(usr, pwd);
        }
    }


    public class ShowCodeConfirmErrCommand extends ViewCommand<ResetPasswordStep2View>
    {
        /**
         * Resource id for the code-confirmation error; apply passes it to showCodeConfirmErr.
         */
        public final int errorRes;
        public ShowCodeConfirmErrCommand(int errorRes) {
            super("showCodeConfirmErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.errorRes = errorRes;
        }
        @Override
        public void apply(ResetPasswordStep2View mvpView) {
            mvpView.showCodeConfirmErr(errorRes);
        }
    }

}
