/*
 * Records each SupportView call as a command object and forwards the call to every attached view,
 * so a view that attaches later can be brought up to date from the recorded commands. Each public
 * method runs the same steps in order: it builds the command, passes it to beforeApply, stops if
 * no view is attached, calls the method on each view in mViews, and then passes it to afterApply.
 * The inner command classes keep the call's arguments and repeat the call through apply. The
 * strategy class named in each command's constructor decides whether the command is kept, replaced
 * or dropped after use.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

/**
 * View state for {@link SupportView}: each call is stored as a command whose state strategy
 * decides how it is kept, and is forwarded to all attached views.
 */
public class SupportView$$State extends a_2<SupportView> implements SupportView {

    /**
     * Shows the sequence used by every method below: the command is recorded first, and the early
     * return skips only the live call and afterApply, not the recording.
     */
    @Override
    public void onTokenExpired(boolean isErr, String title, String text) {
        OnTokenExpiredCommand cmd = new OnTokenExpiredCommand(isErr, title, text);
        // This must run before the hasNotView check; otherwise a call made while no view is
        // attached would be lost instead of waiting to be applied to the next view that attaches.
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.onTokenExpired(isErr, title, text);
        }

        // Runs only after every attached view has received the call, so a strategy can act on a
        // command that has already been delivered, such as dropping a one-time command.
        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    /**
     * Under AddToEndStrategy each call adds another command, so a view that attaches later
     * receives every config response in call order, not only the latest.
     */
    @Override
    public void setSupportData(AppConfigResponse d) {
        SetSupportDataCommand cmd = new SetSupportDataCommand(d);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.setSupportData(d);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    /**
     * The command uses the tag "loadingCommand" with AddToEndSingleByTagStateStrategy rather than
     * the method name with AddToEndStrategy, so repeated loading calls are handled differently
     * from the other methods here.
     */
    @Override
    public void showLoadingIndicator(boolean b) {
        ShowLoadingIndicatorCommand cmd = new ShowLoadingIndicatorCommand(b);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showLoadingIndicator(b);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    /**
     * Each true or false call is queued, so a view that attaches later replays the whole sequence
     * of toggles in the order they were made.
     */
    @Override
    public void showNotFoundView(boolean b) {
        ShowNotFoundViewCommand cmd = new ShowNotFoundViewCommand(b);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showNotFoundView(b);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    @Override
    public void showRequestError(int messageResource) {
        ShowRequestErrorCommand cmd = new ShowRequestErrorCommand(messageResource);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showRequestError(messageResource);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    @Override
    public void showRequestResponseMessage(int messageResource) {
        ShowRequestResponseMessageCommand cmd = new ShowRequestResponseMessageCommand(messageResource);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showRequestResponseMessage(messageResource);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    /**
     * This two-argument overload and the int-only overload below record their calls with the same
     * tag, "showRequestUnknownError", but each uses its own command class.
     */
    @Override
    public void showRequestUnknownError(String err, int status) {
        ShowRequestUnknownErrorCommand cmd = new ShowRequestUnknownErrorCommand(err, status);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showRequestUnknownError(err, status);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    /**
     * Uses OneExecutionStateStrategy: the command waits until a view has received it once and is
     * then removed, so a view that attaches afterwards does not get the call again.
     */
    @Override
    public void showResetPassword(String url, int firstAttempt) {
        ShowResetPasswordCommand cmd = new ShowResetPasswordCommand(url, firstAttempt);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showResetPassword(url, firstAttempt);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    @Override
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand cmd = new ShowSelfExcludedErrCommand();
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    /**
     * Uses OneExecutionStateStrategy like showResetPassword, so the call is delivered to views
     * once and is not part of the replayed state.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand cmd = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    @Override
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand cmd = new ShowUserBlockedErrCommand();
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }


    /**
     * Recorded through ShowRequestUnknownError1Command, whose apply calls back this int-only
     * overload rather than the two-argument one.
     */
    @Override
    public void showRequestUnknownError(int errCode) {
        ShowRequestUnknownError1Command cmd = new ShowRequestUnknownError1Command(errCode);
        mViewCommands.a(cmd).beforeApply(mViewCommands.a, cmd);

        if (hasNotView()) return;

        for (SupportView view : mViews) {
            view.showRequestUnknownError(errCode);
        }

        mViewCommands.a(cmd).afterApply(mViewCommands.a, cmd);
    }

    /**
     * Keeps the three arguments in final fields so that apply can repeat the exact call on a view
     * that attaches after the original call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<SupportView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2){
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    /**
     * Holds a reference to the config response that was passed in, and apply hands that same
     * reference to each later view.
     */
    public class SetSupportDataCommand extends ViewCommand<SupportView> {
        public final AppConfigResponse response;

        public SetSupportDataCommand(AppConfigResponse response){
            super("setSupportData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.response = response;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.setSupportData(response);
        }
    }

    /**
     * Its tag is "loadingCommand", not the method name, so any code that groups commands by tag
     * sees every loading call under that one tag.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<SupportView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0){
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<SupportView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0){
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<SupportView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0){
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<SupportView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0){
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<SupportView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1){
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    /**
     * Declared with OneExecutionStateStrategy, so a later view does not receive this call when it
     * attaches.
     */
    public class ShowResetPasswordCommand extends ViewCommand<SupportView> {
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1){
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    /**
     * Has no fields because the call takes no arguments, so apply only repeats the call.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<SupportView> {

        public ShowSelfExcludedErrCommand(){
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<SupportView> {

        public ShowTemporalyShutdownActivityCommand(){
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<SupportView> {

        public ShowUserBlockedErrCommand(){
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Uses the same tag as ShowRequestUnknownErrorCommand, while apply still calls the int-only
     * overload.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<SupportView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0){
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }
}
