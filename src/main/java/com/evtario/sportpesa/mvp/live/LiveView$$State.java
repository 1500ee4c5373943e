/*
 * Records each LiveView call as a command object and forwards it to every attached view, so a
 * presenter can talk to one object while views attach and detach. Each overridden method builds
 * its command, passes it to the strategy's beforeApply against the shared mState, returns early
 * when no view is attached, and otherwise calls the same method on each view in mViews before
 * running afterApply. The nested command classes hold the call's arguments together with a tag and
 * a strategy class, and their apply method replays the call on one given view. mViewCommands,
 * mState, mViews and hasNotView come from the MvpViewState base.
 */
package com.evtario.sportpesa.mvp.live;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Every method below follows the same four-step order. A new LiveView method needs an override
 * here, since the class will not compile without one, and a command class built the same way.
 */
public class LiveView$$State extends MvpViewState<LiveView> implements LiveView {

    @Override
    public void addObject(List<?> items) {
        // The command keeps a reference to the caller's list, not a copy. If the caller later
        // changes that list, a replay through apply shows the changed contents.
        AddObjectCommand addObjectCommand = new AddObjectCommand(items);
        // beforeApply runs before the view check so the call is recorded in mState even when no
        // view is attached. Moving it below the early return would lose every call made while the
        // screen is detached.
        mViewCommands.getStateStrategy(addObjectCommand).beforeApply(mViewCommands.mState, addObjectCommand);

        // With no view attached the method returns without reaching afterApply, so the command
        // stays in mState in whatever form beforeApply left it, ready to be replayed through
        // apply.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly with the original arguments rather than through the
        // command's apply, but both paths end in the same LiveView method.
        for (LiveView view : mViews) {
            view.addObject(items);
        }

        // afterApply runs only after every attached view has received the call. Moxy's
        // OneExecutionStateStrategy uses this step to remove the command from the state once it
        // has been shown.
        mViewCommands.getStateStrategy(addObjectCommand).afterApply(mViewCommands.mState, addObjectCommand);
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        // The command carries no arguments. Under AddToEndStrategy each call is appended again, so
        // three clears in a row leave three commands in mState.
        mViewCommands.getStateStrategy(clearAllDataCommand).beforeApply(mViewCommands.mState, clearAllDataCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.clearAllData();
        }

        mViewCommands.getStateStrategy(clearAllDataCommand).afterApply(mViewCommands.mState, clearAllDataCommand);
    }

    @Override
    public void loadSportsList() {
        // The command uses AddToEndStrategy, so the recorded call stays in mState and can be
        // replayed on a view that attaches later.
        LoadSportsListCommand loadSportsListCommand = new LoadSportsListCommand();
        mViewCommands.getStateStrategy(loadSportsListCommand).beforeApply(mViewCommands.mState, loadSportsListCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.loadSportsList();
        }

        mViewCommands.getStateStrategy(loadSportsListCommand).afterApply(mViewCommands.mState, loadSportsListCommand);
    }

    @Override
    public void onTokenExpired(boolean menu_sticky, String originTag, String error) {
        // The three arguments become arg0, arg1 and arg2 in this order. Both Strings have the same
        // type, so swapping them here or in apply would compile but pass originTag and error the
        // wrong way round.
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(menu_sticky, originTag, error);
        mViewCommands.getStateStrategy(onTokenExpiredCommand).beforeApply(mViewCommands.mState, onTokenExpiredCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.onTokenExpired(menu_sticky, originTag, error);
        }

        mViewCommands.getStateStrategy(onTokenExpiredCommand).afterApply(mViewCommands.mState, onTokenExpiredCommand);
    }

    @Override
    public void setObject(List<?> items) {
        // setObject and addObject both use AddToEndStrategy, so replay repeats every set and add
        // in call order. For example, set(A), add(B), set(C) is replayed as all three calls, not
        // just the last set.
        SetObjectCommand setObjectCommand = new SetObjectCommand(items);
        mViewCommands.getStateStrategy(setObjectCommand).beforeApply(mViewCommands.mState, setObjectCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.setObject(items);
        }

        mViewCommands.getStateStrategy(setObjectCommand).afterApply(mViewCommands.mState, setObjectCommand);
    }

    @Override
    public void showLoadingIndicator(boolean showIndicator) {
        // Unlike every other method here, its command is tagged loadingCommand instead of the
        // method name and uses AddToEndSingleByTagStateStrategy.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(showIndicator);
        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).beforeApply(mViewCommands.mState, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showLoadingIndicator(showIndicator);
        }

        mViewCommands.getStateStrategy(showLoadingIndicatorCommand).afterApply(mViewCommands.mState, showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean showIndicator) {
        // Under AddToEndStrategy a true call followed by a false call is recorded as two commands,
        // so a replay shows the indicator and then hides it, ending in the false state.
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(showIndicator);
        mViewCommands.getStateStrategy(showLoadingItemIndicatorCommand).beforeApply(mViewCommands.mState, showLoadingItemIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showLoadingItemIndicator(showIndicator);
        }

        mViewCommands.getStateStrategy(showLoadingItemIndicatorCommand).afterApply(mViewCommands.mState, showLoadingItemIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean showIndicator) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(showIndicator);
        mViewCommands.getStateStrategy(showNotFoundViewCommand).beforeApply(mViewCommands.mState, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showNotFoundView(showIndicator);
        }

        mViewCommands.getStateStrategy(showNotFoundViewCommand).afterApply(mViewCommands.mState, showNotFoundViewCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean showIndicator) {
        // As with the item indicator, each boolean value is appended, so a replay steps through
        // every change in order rather than jumping to the latest one.
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(showIndicator);
        mViewCommands.getStateStrategy(showRefreshingIndicatorCommand).beforeApply(mViewCommands.mState, showRefreshingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRefreshingIndicator(showIndicator);
        }

        mViewCommands.getStateStrategy(showRefreshingIndicatorCommand).afterApply(mViewCommands.mState, showRefreshingIndicatorCommand);
    }

    @Override
    public void showRequestError(int errorCode) {
        // The int code is stored unchanged in the command and replayed as is. No range or validity
        // check on errorCode happens here.
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(errorCode);
        mViewCommands.getStateStrategy(showRequestErrorCommand).beforeApply(mViewCommands.mState, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestError(errorCode);
        }

        mViewCommands.getStateStrategy(showRequestErrorCommand).afterApply(mViewCommands.mState, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int responseMessageId) {
        // Only the int id is passed on. Turning it into visible text is left to each LiveView.
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(responseMessageId);
        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).beforeApply(mViewCommands.mState, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestResponseMessage(responseMessageId);
        }

        mViewCommands.getStateStrategy(showRequestResponseMessageCommand).afterApply(mViewCommands.mState, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String error, int id) {
        // This two-argument overload and the int-only one near the end share the tag
        // showRequestUnknownError but have separate command classes, so apply always calls the
        // overload its command was built for.
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error, id);
        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).beforeApply(mViewCommands.mState, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestUnknownError(error, id);
        }

        mViewCommands.getStateStrategy(showRequestUnknownErrorCommand).afterApply(mViewCommands.mState, showRequestUnknownErrorCommand);
    }

    @Override
    public void showResetPassword(String reason, int value) {
        // Its command uses OneExecutionStateStrategy. A call made with no view attached skips
        // afterApply through the early return, so the command is still in mState when a view
        // attaches.
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(reason, value);
        mViewCommands.getStateStrategy(showResetPasswordCommand).beforeApply(mViewCommands.mState, showResetPasswordCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showResetPassword(reason, value);
        }

        mViewCommands.getStateStrategy(showResetPasswordCommand).afterApply(mViewCommands.mState, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // No arguments are stored, so every recorded ShowSelfExcludedErrCommand is identical.
        // Under AddToEndStrategy, repeated calls each add another copy to mState.
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).beforeApply(mViewCommands.mState, showSelfExcludedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showSelfExcludedErr();
        }

        mViewCommands.getStateStrategy(showSelfExcludedErrCommand).afterApply(mViewCommands.mState, showSelfExcludedErrCommand);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // Shares the OneExecutionStateStrategy path with showResetPassword, so afterApply is the
        // step that lets the strategy drop the command after the attached views have shown it.
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showTemporalyShutdownActivity();
        }

        mViewCommands.getStateStrategy(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.mState, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // Like showSelfExcludedErr, this takes no arguments and its command is appended to mState
        // on every call.
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.getStateStrategy(showUserBlockedErrCommand).beforeApply(mViewCommands.mState, showUserBlockedErrCommand);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showUserBlockedErr();
        }

        mViewCommands.getStateStrategy(showUserBlockedErrCommand).afterApply(mViewCommands.mState, showUserBlockedErrCommand);
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // ShowRequestUnknownError1Command serves this int-only overload, and
        // ShowRequestUnknownErrorCommand serves the String and int one. The two classes pass the
        // same tag.
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorCode);
        mViewCommands.getStateStrategy(showRequestUnknownError1Command).beforeApply(mViewCommands.mState, showRequestUnknownError1Command);

        if (hasNotView()) {
            return;
        }

        for (LiveView view : mViews) {
            view.showRequestUnknownError(errorCode);
        }

        mViewCommands.getStateStrategy(showRequestUnknownError1Command).afterApply(mViewCommands.mState, showRequestUnknownError1Command);
    }

    /**
     * Holds the list passed to addObject so the call can be replayed later on another view through
     * apply.
     */
    public class AddObjectCommand extends ViewCommand<LiveView> {
        public final List<?> arg0;

        public AddObjectCommand(List<?> items) {
            // The tag is the method name. AddToEndStrategy is the strategy class for most commands here, and
            // changing it changes how this call is kept in mState.
            super("addObject", AddToEndStrategy.class);
            this.arg0 = items;
        }

        /**
         * apply works on the single view it is given, not on mViews. The code that holds mState
         * decides which view receives a stored call.
         */
        @Override
        public void apply(LiveView mvpView) {
            mvpView.addObject(arg0);
        }
    }

    /**
     * Argument-free command, so every instance replays the same clearAllData call.
     */
    public class ClearAllDataCommand extends ViewCommand<LiveView> {
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.clearAllData();
        }
    }

    /**
     * Argument-free like ClearAllDataCommand. The tag is the method name, matching the convention
     * of the other commands.
     */
    public class LoadSportsListCommand extends ViewCommand<LiveView> {
        public LoadSportsListCommand() {
            super("loadSportsList", AddToEndStrategy.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.loadSportsList();
        }
    }

    /**
     * Public final fields keep the three token-expiry values exactly as they were at the time of
     * the call.
     */
    public class OnTokenExpiredCommand extends ViewCommand<LiveView> {
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean menu_sticky, String originTag, String error) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.arg0 = menu_sticky;
            this.arg1 = originTag;
            this.arg2 = error;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.onTokenExpired(arg0, arg1, arg2);
        }
    }

    /**
     * Mirrors AddObjectCommand, and also keeps a reference to the caller's list rather than a
     * copy.
     */
    public class SetObjectCommand extends ViewCommand<LiveView> {
        public final List<?> arg0;

        public SetObjectCommand(List<?> items) {
            super("setObject", AddToEndStrategy.class);
            this.arg0 = items;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.setObject(arg0);
        }
    }

    /**
     * This is the only command whose tag is not its method name, so the tag cannot be used to find
     * the method it replays.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<LiveView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean showIndicator) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = showIndicator;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showLoadingIndicator(arg0);
        }
    }

    /**
     * Separate from ShowLoadingIndicatorCommand in tag, strategy and replayed method, so the two
     * indicators are recorded independently.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<LiveView> {
        public final boolean arg0;

        public ShowLoadingItemIndicatorCommand(boolean showIndicator) {
            // The item-loading indicator uses AddToEndStrategy and its own tag, so it is not grouped with the
            // "loadingCommand" tag above.
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.arg0 = showIndicator;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showLoadingItemIndicator(arg0);
        }
    }

    /**
     * Stores the boolean for replay, with the same AddToEndStrategy handling as the other
     * single-flag commands.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<LiveView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean showIndicator) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.arg0 = showIndicator;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showNotFoundView(arg0);
        }
    }

    /**
     * Each instance records one refreshing state, and the order of instances in mState is the
     * order of the calls.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<LiveView> {
        public final boolean arg0;

        public ShowRefreshingIndicatorCommand(boolean showIndicator) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.arg0 = showIndicator;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRefreshingIndicator(arg0);
        }
    }

    /**
     * Holds the raw int errorCode, and apply hands back the same value it received.
     */
    public class ShowRequestErrorCommand extends ViewCommand<LiveView> {
        public final int arg0;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", AddToEndStrategy.class);
            this.arg0 = errorCode;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestError(arg0);
        }
    }

    /**
     * The field holds the id passed to showRequestResponseMessage, and replay passes it back
     * unchanged.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<LiveView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int responseMessageId) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.arg0 = responseMessageId;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestResponseMessage(arg0);
        }
    }

    /**
     * Fields follow the parameter order: arg0 is the String error and arg1 is the int id, matching
     * the argument order in apply.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<LiveView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String error, int id) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = error;
            this.arg1 = id;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestUnknownError(arg0, arg1);
        }
    }

    /**
     * arg0 holds reason and arg1 holds value, in the same order apply passes them to
     * showResetPassword.
     */
    public class ShowResetPasswordCommand extends ViewCommand<LiveView> {
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String reason, int value) {
            // Uses OneExecutionStateStrategy rather than AddToEndStrategy, so this call is kept under a different strategy class than
            // the other error commands.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.arg0 = reason;
            this.arg1 = value;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showResetPassword(arg0, arg1);
        }
    }

    /**
     * Argument-free, with its tag set to the method name like the other error commands under
     * AddToEndStrategy.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<LiveView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Argument-free, so nothing besides the tag and the strategy class tells two instances apart.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<LiveView> {
        public ShowTemporalyShutdownActivityCommand() {
            // Also uses OneExecutionStateStrategy, like showResetPassword. Keep the two in step if that strategy choice
            // is changed.
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Same shape as ShowSelfExcludedErrCommand, differing only in tag and the method apply calls.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<LiveView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * apply passes the single int arg0, so Java's overload resolution calls
     * showRequestUnknownError(int) rather than the String and int version.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<LiveView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int errorCode) {
            // This tag matches the one in ShowRequestUnknownErrorCommand, so any handling that
            // looks commands up by tag cannot tell the two overloads apart.
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = errorCode;
        }

        @Override
        public void apply(LiveView mvpView) {
            mvpView.showRequestUnknownError(arg0);
        }
    }
}
