/*
 * Implements TrustView by turning each interface call into a ViewCommand subclass instance that
 * holds the call's arguments, then passing it to beforeApply, forwarding the same call to every
 * view in mViews, and passing it to afterApply. Each nested command class pairs a string tag with
 * a strategy class, and its apply method repeats the same TrustView call with the stored values.
 * The outer methods and the commands work through mViews and mViewCommands, both inherited from
 * MvpViewState. Every outer method follows the same order: build the command, run the before step,
 * deliver the call, run the after step. Delivery and the after step are skipped while no view is
 * attached.
 */
package com.evtario.sportpesa.moremodule.mvp;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class TrustView$$State extends MvpViewState<TrustView> implements TrustView {

    @Override
    public void configureTrustViews(CustomUrl nationalGambling, CustomUrl financialIntelligence, String cdnService, CommonPreferences pref) {
        // The command keeps the four arguments in final fields so apply can hand the same values
        // to a view later. The CustomUrl and CommonPreferences arguments are held by reference,
        // not copied.
        ConfigureTrustViewsCommand configureTrustViewsCommand = new ConfigureTrustViewsCommand(nationalGambling, financialIntelligence, cdnService, pref);
        // Each method hands its command to mViewCommands.a twice, once before delivery and once
        // after it. Each time, the field mViewCommands.a is passed as the first argument. This
        // before step runs even when no view is attached.
        this.mViewCommands.a(configureTrustViewsCommand).beforeApply(this.mViewCommands.a, configureTrustViewsCommand);

        // With zero views attached, the command has only gone through beforeApply, and neither the
        // views nor afterApply see it. For example, with two attached views, both receive
        // configureTrustViews in the iteration order of mViews, and then afterApply runs once.
        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.configureTrustViews(nationalGambling, financialIntelligence, cdnService, pref);
            }
            // afterApply sits after the loop, so it runs once per call, not once per view.
            this.mViewCommands.a(configureTrustViewsCommand).afterApply(this.mViewCommands.a, configureTrustViewsCommand);
        }
    }

    @Override
    public void onTokenExpired(boolean z, String str, String str2) {
        // The boolean and the two strings go into the command and to each view unchanged, with no
        // null or empty check here.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.onTokenExpired(z, str, str2);
            }
            this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
        }
    }

    @Override
    public void showLoadingIndicator(boolean z) {
        // This is the only command in the class built with AddToEndSingleByTagStateStrategy, and
        // its tag "loadingCommand" is not the method name. For example, calling true and then
        // false with one view attached makes the view see true, then false, and each call gets its
        // own before and after pair.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(z);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showLoadingIndicator(z);
            }
            this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
        }
    }

    @Override
    public void showNotFoundView(boolean z) {
        // The flag is passed through as given, so showing and hiding the not-found view both take
        // this same path.
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(z);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showNotFoundView(z);
            }
            this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
        }
    }

    @Override
    public void showRequestError(int i) {
        // The int is forwarded as is, with no range check in this class.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showRequestError(i);
            }
            this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
        }
    }

    @Override
    public void showRequestResponseMessage(int i) {
        // The same sequence applies as in showRequestError, but the command carries the tag
        // "showRequestResponseMessage".
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showRequestResponseMessage(i);
            }
            this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
        }
    }

    @Override public void showRequestUnknownError(String str, int i) {
        // This two-argument overload builds ShowRequestUnknownErrorCommand. The one-argument
        // overload below builds ShowRequestUnknownError1Command, and both commands carry the same
        // tag.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(str, i);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showRequestUnknownError(str, i);
            }
            this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
        }
    }

    /**
     * Unlike most commands here, this command and the shutdown command are created with OneExecutionStateStrategy as
     * their strategy instead of AddToEndStrategy. Switching one to AddToEndStrategy changes how they are kept in the stored
     * state.
     */
    @Override
    public void showResetPassword(String str, int i) {
        // When views are attached, they still receive the call immediately. Only the strategy
        // class stored in the command differs from the neighbouring methods.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showResetPassword(str, i);
            }
            this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // The command has no fields, but a new instance is still built on every call, so two calls
        // produce two separate command objects.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showSelfExcludedErr();
            }
            this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // The sequence matches the other methods. The strategy class chosen for this command is
        // given by its class declaration below.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showTemporalyShutdownActivity();
            }
            this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
        }
    }

    @Override
    public void showUserBlockedErr() {
        // Like showSelfExcludedErr, the call carries no data, and only the tag
        // "showUserBlockedErr" tells its command apart.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showUserBlockedErr();
            }
            this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
        }
    }

    @Override
    public void showRequestUnknownError(int i) {
        // The class name ends in 1 to separate it from the two-argument command. The two still
        // share the tag "showRequestUnknownError".
        ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(i);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (!hasNotView()) {
            for (TrustView mView : mViews) {
                mView.showRequestUnknownError(i);
            }
            this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
        }
    }

    /**
     * This command holds all four configureTrustViews arguments, so apply can repeat the call
     * without the caller.
     */
    public class ConfigureTrustViewsCommand extends ViewCommand<TrustView> {

        /**
         * All four fields are public and final, and each is set exactly once in the constructor.
         */
        public final CustomUrl nationalGambling;
        public final CustomUrl financialIntelligence;
        public final String cdnService;
        public final CommonPreferences pref;

        /**
         * The tag "configureTrustViews" and the strategy class AddToEndStrategy are passed to ViewCommand. They
         * identify this command inside the stored state.
         */
        public ConfigureTrustViewsCommand(CustomUrl nationalGambling, CustomUrl financialIntelligence, String cdnService, CommonPreferences pref) {
            super("configureTrustViews", AddToEndStrategy.class);
            this.nationalGambling = nationalGambling;
            this.financialIntelligence = financialIntelligence;
            this.cdnService = cdnService;
            this.pref = pref;
        }

        @Override
        public void apply(TrustView viewInterface) {
            // The fields are passed in constructor order. Because they are references, any change
            // made inside the CustomUrl or CommonPreferences objects after construction is visible
            // when apply runs.
            viewInterface.configureTrustViews(this.nationalGambling, this.financialIntelligence, this.cdnService, this.pref);
        }
    }

    public class ShowRequestErrorCommand extends ViewCommand<TrustView> {
        /**
         * arg0 is the single int given to showRequestError.
         */
        public final int arg0;

        public ShowRequestErrorCommand(int i) {
            super("showRequestError", AddToEndStrategy.class);
            this.arg0 = i;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showRequestError(this.arg0);
        }
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<TrustView> {
        /**
         * arg0 and arg1 keep the interface's parameter order, message first and code second, and
         * apply passes them back in that order.
         */
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = message;
            this.arg1 = code;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showRequestUnknownError(this.arg0, this.arg1);
        }
    }

    /**
     * This command uses the same tag as ShowRequestUnknownErrorCommand and holds only the int
     * code.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<TrustView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int code) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = code;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showRequestUnknownError(this.arg0);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<TrustView> {

        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean z) {
            // The strategy class comes from the app's shared base package, and it is the one
            // strategy in this file that is not a library class.
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = z;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showLoadingIndicator(this.arg0);
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<TrustView> {

        /**
         * The fields mirror the onTokenExpired parameters in order: the flag, then the two
         * strings.
         */
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean z, String str, String str2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.arg0 = z;
            this.arg1 = str;
            this.arg2 = str2;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.onTokenExpired(this.arg0, this.arg1, this.arg2);
        }
    }

    public class ShowNotFoundViewCommand extends ViewCommand<TrustView> {

        public final boolean arg0;

        /**
         * The single boolean is stored exactly as it was passed to showNotFoundView.
         */
        public ShowNotFoundViewCommand(boolean z) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.arg0 = z;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showNotFoundView(this.arg0);
        }
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<TrustView> {
        public final int arg0;

        /**
         * The int is stored unchanged for apply to pass back.
         */
        public ShowRequestResponseMessageCommand(int i) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.arg0 = i;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showRequestResponseMessage(this.arg0);
        }
    }

    public class ShowResetPasswordCommand extends ViewCommand<TrustView> {

        public final String arg0;

        public final int arg1;

        /**
         * The string is stored first and the int second, matching the showResetPassword signature.
         */
        public ShowResetPasswordCommand(String str, int i) {
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.arg0 = str;
            this.arg1 = i;
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showResetPassword(this.arg0, this.arg1);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<TrustView> {
        /**
         * The command has no state, so apply always makes the same argument-free call.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(TrustView viewInterface) {
            viewInterface.showSelfExcludedErr();
        }
    }

    /**
     * This is the second command created with OneExecutionStateStrategy instead of AddToEndStrategy, like ShowResetPasswordCommand.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<TrustView> {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TrustView trustView) {
            // The parameter is named trustView here rather than viewInterface, but it receives the
            // same call as the other apply methods.
            trustView.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<TrustView> {

        /**
         * Like the self-excluded command, this one carries no fields, and only its tag identifies
         * it.
         */
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(TrustView trustView) {
            // The call is forwarded with no arguments to the view passed in.
            trustView.showUserBlockedErr();
        }
    }
}
