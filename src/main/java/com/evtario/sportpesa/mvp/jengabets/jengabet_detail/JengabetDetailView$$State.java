/*
 * Records every JengabetDetailView call the presenter makes as a Moxy ViewCommand and forwards it
 * to the attached views. Each interface method builds its command and passes it to beforeApply. It
 * returns early if hasNotView() is true. Otherwise it calls the same method on every view in
 * mViews, then passes the command to afterApply. Each command keeps its arguments in final fields
 * and carries a tag and a strategy class, and apply repeats the stored call on a given view. So
 * beforeApply sees every command, while the view loop and afterApply run only when views exist.
 */
package com.evtario.sportpesa.mvp.jengabets.jengabet_detail;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Implements JengabetDetailView, so the presenter talks to it exactly as it would to a view.
 */
public class JengabetDetailView$$State extends MvpViewState<JengabetDetailView> implements JengabetDetailView
{
    /**
     * The command keeps this same list object, not a copy, so later changes to the list show up
     * whenever the command is applied again.
     */
    public void addObject(List<?> list) {
        AddObjectCommand addObjectCommand = new AddObjectCommand(list);
        // beforeApply is reached before the view check, so each command is handed over even when
        // no view is attached.
        mViewCommands.a(addObjectCommand).beforeApply(mViewCommands.a, addObjectCommand);


        // With no views the method ends here, and afterApply is skipped for this command.
        if (hasNotView()) return;

        // Every attached view gets the call, in mViews iteration order.
        for(JengabetDetailView mView : mViews)
        {
            mView.addObject(list);
        }

        // afterApply runs only once every view in mViews has had the call.
        mViewCommands.a(addObjectCommand).afterApply(mViewCommands.a, addObjectCommand);
    }

    /**
     * Same record-then-forward sequence as addObject, with a command that carries no data.
     */
    public void clearAllData() {
        ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
        mViewCommands.a(clearAllDataCommand).beforeApply(mViewCommands.a, clearAllDataCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.clearAllData();
        }

        mViewCommands.a(clearAllDataCommand).afterApply(mViewCommands.a, clearAllDataCommand);
    }

    /**
     * z, str and str2 are stored as forceLogout, token and message, and are handed back to each
     * view in that same order.
     */
    public void onTokenExpired(boolean z, String str, String str2) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(z, str, str2);
        mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.onTokenExpired(z, str, str2);
        }

        mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
    }

    /**
     * The presenter calls this for a first load or a refresh; like addObject, it keeps the list by
     * reference.
     */
    public void setObject(List<?> list) {
        SetObjectCommand setObjectCommand = new SetObjectCommand(list);
        mViewCommands.a(setObjectCommand).beforeApply(mViewCommands.a, setObjectCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.setObject(list);
        }

        mViewCommands.a(setObjectCommand).afterApply(mViewCommands.a, setObjectCommand);
    }

    /**
     * Called with true and with false to switch the indicator; the stored flag is what a later
     * apply passes on.
     */
    public void showLoadingIndicator(boolean z) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(z);
        mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showLoadingIndicator(z);
        }

        mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
    }

    /**
     * The flag is stored as show and reaches each view, and any later apply, unchanged.
     */
    public void showLoadingItemIndicator(boolean z) {
        ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(z);
        mViewCommands.a(showLoadingItemIndicatorCommand).beforeApply(mViewCommands.a, showLoadingItemIndicatorCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showLoadingItemIndicator(z);
        }

        mViewCommands.a(showLoadingItemIndicatorCommand).afterApply(mViewCommands.a, showLoadingItemIndicatorCommand);
    }

    /**
     * The presenter sends false whenever a page has items, and true only for an empty page when
     * loadMore is false.
     */
    public void showNotFoundView(boolean z) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(z);
        mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showNotFoundView(z);
        }

        mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
    }

    /**
     * Same pattern; the boolean is stored as show in ShowRefreshingIndicatorCommand.
     */
    public void showRefreshingIndicator(boolean z) {
        ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(z);
        mViewCommands.a(showRefreshingIndicatorCommand).beforeApply(mViewCommands.a, showRefreshingIndicatorCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showRefreshingIndicator(z);
        }

        mViewCommands.a(showRefreshingIndicatorCommand).afterApply(mViewCommands.a, showRefreshingIndicatorCommand);
    }

    /**
     * The int goes into ShowRequestErrorCommand as code.
     */
    public void showRequestError(int i) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
        mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showRequestError(i);
        }

        mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
    }

    /**
     * The int is kept as messageId and passed back unchanged by apply.
     */
    public void showRequestResponseMessage(int i) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
        mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showRequestResponseMessage(i);
        }

        mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
    }

    /**
     * Overload with a message; its command calls back this two-argument form.
     */
    public void showRequestUnknownError(String str, int i) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(str, i);
        mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showRequestUnknownError(str, i);
        }

        mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * The arguments keep their (str, i) order through the command and on to each view.
     */
    public void showResetPassword(String str, int i) {
        ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(str, i);
        mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showResetPassword(str, i);
        }

        mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
    }

    /**
     * Argument-free, like showTemporalyShutdownActivity and showUserBlockedErr below.
     */
    public void showSelfExcludedErr() {
        ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showSelfExcludedErr();
        }

        mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
    }

    public void showTemporalyShutdownActivity() {
        ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showTemporalyShutdownActivity();
        }

        mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    /**
     * Same argument-free pattern; every call adds one more ShowUserBlockedErrCommand.
     */
    public void showUserBlockedErr() {
        ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);


        if (hasNotView()) return;

        for(JengabetDetailView mView : mViews)
        {
            mView.showUserBlockedErr();
        }

        mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
    }

    /**
     * This overload builds ShowRequestUnknownErrorCodeCommand, a different class from the String
     * overload's command, though both carry the same tag.
     */
    public void showRequestUnknownError(int i) {
          ShowRequestUnknownErrorCodeCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCodeCommand(i);
                mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);


                if (hasNotView()) return;

                for(JengabetDetailView mView : mViews)
                {
                    mView.showRequestUnknownError(i);
                }

                mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
    }

/**
 * Each command class stores the arguments of one view call in final fields, so apply can repeat
 * that call on whatever view it is given.
 */
public class ShowResetPasswordCommand extends ViewCommand<JengabetDetailView> {
    public final int code;
    public final String message;

    public ShowResetPasswordCommand(String str, int i) {
        // Uses OneExecutionStateStrategy, as does showTemporalyShutdownActivity; every other command uses AddToEndStrategy, except
        // the loading one.
        super("showResetPassword", OneExecutionStateStrategy.class);
        // str becomes message and i becomes code; apply passes them in showResetPassword's
        // (message, code) order.
        this.message = str;
        this.code = i;
    }

    @Override
    public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showResetPassword(message, code);
    }
}public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JengabetDetailView> {
/**
 * No fields, so apply always makes the same call.
 */
public ShowTemporalyShutdownActivityCommand() {
        super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showTemporalyShutdownActivity();
        }
        }public class ShowUserBlockedErrCommand extends ViewCommand<JengabetDetailView> {
public ShowUserBlockedErrCommand() {
        // AddToEndStrategy in Moxy appends each command instead of replacing earlier ones, so
        // repeated calls all stay recorded.
        super("showUserBlockedErr", AddToEndStrategy.class);
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showUserBlockedErr();
        }
        }public class ShowSelfExcludedErrCommand extends ViewCommand<JengabetDetailView> {
public ShowSelfExcludedErrCommand() {
        // Argument-free like ShowUserBlockedErrCommand, and appended on every call rather than
        // kept once.
        super("showSelfExcludedErr", AddToEndStrategy.class);
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showSelfExcludedErr();
        }
        }public class OnTokenExpiredCommand extends ViewCommand<JengabetDetailView> {
/**
 * The fields are declared in a different order from the constructor parameters; the constructor
 * and apply map them by name, not by position.
 */
public final boolean forceLogout;
public final String message;
public final String token;

public OnTokenExpiredCommand(boolean z, String str, String str2) {
        super("onTokenExpired", AddToEndStrategy.class);
        this.forceLogout = z;
        this.token = str;
        this.message = str2;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.onTokenExpired(forceLogout, token, message);
        }
        }public class ShowNotFoundViewCommand extends ViewCommand<JengabetDetailView> {
public final boolean show;

/**
 * With AddToEndStrategy, a true and a later false are both kept, in the order they were issued.
 */
public ShowNotFoundViewCommand(boolean z) {
        super("showNotFoundView", AddToEndStrategy.class);
        this.show = z;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showNotFoundView(show);
        }
        }public class ShowLoadingIndicatorCommand extends ViewCommand<JengabetDetailView> {
public final boolean show;

public ShowLoadingIndicatorCommand(boolean z) {
        // The tag loadingCommand, not the method name, is what goes to ViewCommand together with
        // the project's AddToEndSingleByTagStateStrategy class.
        super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
        this.show = z;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showLoadingIndicator(show);
        }
        }public class ShowRequestResponseMessageCommand extends ViewCommand<JengabetDetailView> {
public final int messageId;

public ShowRequestResponseMessageCommand(int i) {
        // messageId is an int handed to the view as it is; nothing here resolves it.
        super("showRequestResponseMessage", AddToEndStrategy.class);
        this.messageId = i;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showRequestResponseMessage(messageId);
        }
        }public class ShowRequestErrorCommand extends ViewCommand<JengabetDetailView> {
public final int code;

public ShowRequestErrorCommand(int i) {
        super("showRequestError", AddToEndStrategy.class);
        this.code = i;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showRequestError(code);
        }
        }public class ShowRequestUnknownErrorCodeCommand extends ViewCommand<JengabetDetailView> {
public final int code;

public ShowRequestUnknownErrorCodeCommand(int i) {
        // Shares the showRequestUnknownError tag with ShowRequestUnknownErrorCommand, so the tag
        // alone does not tell the two overloads apart.
        super("showRequestUnknownError", AddToEndStrategy.class);
        this.code = i;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showRequestUnknownError(code);
        }
        }public class ShowRequestUnknownErrorCommand extends ViewCommand<JengabetDetailView> {
public final int code;
public final String message;

public ShowRequestUnknownErrorCommand(String str, int i) {
        super("showRequestUnknownError", AddToEndStrategy.class);
        // str becomes message and i becomes code, matching the order apply uses.
        this.message = str;
        this.code = i;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showRequestUnknownError(message, code);
        }
        }public class ClearAllDataCommand extends ViewCommand<JengabetDetailView> {
public ClearAllDataCommand() {
        // No payload, so applying it again repeats the same clear.
        super("clearAllData", AddToEndStrategy.class);
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.clearAllData();
        }
        }public class AddObjectCommand extends ViewCommand<JengabetDetailView> {
public final List<?> list;

public AddObjectCommand(List<?> list) {
        // In Moxy, AddToEndStrategy adds each addObject command after earlier ones, so pages are
        // applied in the order they arrived.
        super("addObject", AddToEndStrategy.class);
        this.list = list;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        // Passes the stored list, so the view sees the list as it is when apply runs.
        JengabetDetailView.addObject(list);
        }
        }public class SetObjectCommand extends ViewCommand<JengabetDetailView> {
public final List<?> list;

public SetObjectCommand(List<?> list) {
        // setObject commands are appended as well, so earlier addObject commands stay ahead of a
        // later setObject.
        super("setObject", AddToEndStrategy.class);
        this.list = list;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.setObject(list);
        }
        }public class ShowLoadingItemIndicatorCommand extends ViewCommand<JengabetDetailView> {
public final boolean show;

public ShowLoadingItemIndicatorCommand(boolean z) {
        // This command has its own string and the AddToEndStrategy strategy, unlike
        // ShowLoadingIndicatorCommand.
        super("showLoadingItemIndicator", AddToEndStrategy.class);
        this.show = z;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showLoadingItemIndicator(show);
        }
        }public class ShowRefreshingIndicatorCommand extends ViewCommand<JengabetDetailView> {
public final boolean show;

public ShowRefreshingIndicatorCommand(boolean z) {
        // Appended like the other AddToEnd commands, so each start and stop of a refresh is kept.
        super("showRefreshingIndicator", AddToEndStrategy.class);
        this.show = z;
        }

@Override
public void apply(JengabetDetailView JengabetDetailView) {
        JengabetDetailView.showRefreshingIndicator(show);
        }
        }
        }
