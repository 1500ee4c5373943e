/*
 * Records each FavoritesSettingsView call as a command object and passes the same call on to the
 * views that are attached right now. Every interface method follows the same steps. It builds its
 * command from its arguments and calls beforeApply on the result of mViewCommands.a for that
 * command. It returns early when hasNotView() is true. Otherwise it calls the same method with the
 * same arguments on every view in mViews, then calls afterApply. Each nested command class keeps
 * those arguments in final fields and makes the same call in apply on whatever view it is given.
 * The tag and strategy class passed to each command's super constructor decide how that command is
 * kept, and most use the method name with AddToEndStrategy.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Implements FavoritesSettingsView itself, so a caller can use it as the view whether or not a
 * real view is attached. The inherited mViews and mViewCommands are the only state that the
 * methods here share.
 */
public class FavoritesSettingsView$$State
        extends MvpViewState<FavoritesSettingsView>
        implements FavoritesSettingsView {

    @Override
    public void addObject(List<?> objects) {
        // The command is built before the view check, so an addObject call leaves a command behind
        // even when no view is attached.
        AddObjectCommand
                addObjectCommand = new AddObjectCommand(objects);
        // beforeApply comes first, ahead of the early return, so the command has been handed over
        // before the method can exit. afterApply runs only once every attached view has had the
        // call.
        this.mViewCommands.a(addObjectCommand).beforeApply(this.mViewCommands.a, addObjectCommand);

        // When no view is attached the method ends here, so afterApply is never called for this
        // command and only the before-apply step has seen it.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the original arguments directly, not through
        // AddObjectCommand.apply, so it sees the same list reference the caller passed.
        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.addObject(objects);
        }

        this.mViewCommands.a(addObjectCommand).afterApply(this.mViewCommands.a, addObjectCommand);
    }

    @Override
    public void clearAllData() {
        ClearAllDataCommand
                clearAllDataCommand = new ClearAllDataCommand();
        // Carries no arguments, so a later replay only repeats the clear. Under AddToEndStrategy
        // it keeps its place in issue order among the other commands.
        this.mViewCommands.a(clearAllDataCommand).beforeApply(this.mViewCommands.a, clearAllDataCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.clearAllData();
        }

        this.mViewCommands.a(clearAllDataCommand).afterApply(this.mViewCommands.a, clearAllDataCommand);
    }

    @Override
    public void onTokenExpired(boolean showMessage, String title, String message) {

        // The three arguments go into OnTokenExpiredCommand in call order, so a replay passes
        // showMessage, title and message back in that same order.
        OnTokenExpiredCommand
                onTokenExpiredCommand = new OnTokenExpiredCommand(showMessage, title, message);
        this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.onTokenExpired(showMessage, title, message);
        }

        this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
    }

    @Override
    public void setFavorites(List<Favorite> list) {

        // The list reference is stored as is, not copied, so changes the caller makes to the list
        // afterwards are also seen when the command is applied again later.
        SetFavoritesCommand
                setFavoritesCommand = new SetFavoritesCommand(list);
        this.mViewCommands.a(setFavoritesCommand).beforeApply(this.mViewCommands.a, setFavoritesCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.setFavorites(list);
        }

        this.mViewCommands.a(setFavoritesCommand).afterApply(this.mViewCommands.a, setFavoritesCommand);
    }

    @Override
    public void setMatches(List<Match> list) {

        // Same steps as setFavorites, except that SetMatchesCommand keeps the list in its field
        // named second.
        SetMatchesCommand
                setMatchesCommand = new SetMatchesCommand(list);
        this.mViewCommands.a(setMatchesCommand).beforeApply(this.mViewCommands.a, setMatchesCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.setMatches(list);
        }

        this.mViewCommands.a(setMatchesCommand).afterApply(this.mViewCommands.a, setMatchesCommand);
    }

    @Override
    public void setObject(List<?> objects) {
        // Differs from addObject only in the command class and the view method it calls. Both
        // accept a list of any element type and pass null through unchecked.
        SetObjectCommand
                setObjectCommand = new SetObjectCommand(objects);
        this.mViewCommands.a(setObjectCommand).beforeApply(this.mViewCommands.a, setObjectCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.setObject(objects);
        }

        this.mViewCommands.a(setObjectCommand).afterApply(this.mViewCommands.a, setObjectCommand);
    }

    /**
     * Unlike the other commands, this one is created with the tag "loadingCommand" and
     * AddToEndSingleByTagStateStrategy, not with its method name and AddToEndStrategy.
     */
    @Override
    public void showLoadingIndicator(boolean show) {
        // Each call makes a new command holding show, so a true call followed by a false call
        // gives two separate command objects that both carry the tag loadingCommand.
        ShowLoadingIndicatorCommand
                showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showLoadingIndicator(show);
        }
        this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingItemIndicator(boolean show) {
        // Unlike showLoadingIndicator, this one uses its method name as tag and AddToEndStrategy,
        // so show-true and show-false calls are kept as separate entries in the order they were
        // issued.
        ShowLoadingItemIndicatorCommand
                showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
        this.mViewCommands.a(showLoadingItemIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingItemIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showLoadingItemIndicator(show);
        }
        this.mViewCommands.a(showLoadingItemIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingItemIndicatorCommand);
    }

    @Override
    public void showNotFoundView(boolean isEmpty) {
        // The flag is named isEmpty here. It reaches the views unchanged and is stored as arg0 in
        // ShowNotFoundViewCommand.
        ShowNotFoundViewCommand
                showNotFoundViewCommand = new ShowNotFoundViewCommand(isEmpty);
        this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showNotFoundView(isEmpty);
        }
        this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
    }

    @Override
    public void showRefreshingIndicator(boolean show) {
        // Follows the same before-apply, views, after-apply order as the other boolean indicator
        // methods, with show stored as arg0.
        ShowRefreshingIndicatorCommand
                showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
        this.mViewCommands.a(showRefreshingIndicatorCommand).beforeApply(this.mViewCommands.a, showRefreshingIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showRefreshingIndicator(show);
        }
        this.mViewCommands.a(showRefreshingIndicatorCommand).afterApply(this.mViewCommands.a, showRefreshingIndicatorCommand);
    }

    @Override
    public void showRequestError(int status) {
        // status is not checked, so any int, including zero or a negative value, reaches both the
        // views and the stored command unchanged.
        ShowRequestErrorCommand
                showRequestErrorCommand = new ShowRequestErrorCommand(status);
        this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showRequestError(status);
        }

        this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
    }

    @Override
    public void showRequestResponseMessage(int requestId) {
        // requestId is passed through and stored unchanged. No method here turns it into a
        // message; that is left to the view.
        ShowRequestResponseMessageCommand
                showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(requestId);
        this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showRequestResponseMessage(requestId);
        }

        this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
    }

    @Override
    public void showRequestUnknownError(String message, int errorCode) {
        // This overload and the one-argument showRequestUnknownError further down build different
        // command classes, but both give their command the tag showRequestUnknownError.
        ShowRequestUnknownErrorCommand
                showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorCode);
        this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showRequestUnknownError(message, errorCode);
        }

        this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
    }

    /**
     * This command is created with OneExecutionStateStrategy, not AddToEndStrategy. Only this command and
     * ShowTemporalyShutdownActivityCommand use OneExecutionStateStrategy.
     */
    @Override
    public void showResetPassword(String email, int userId) {
        ShowResetPasswordCommand
                showResetPasswordCommand = new ShowResetPasswordCommand(email, userId);
        this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

        // For this command the early return matters most: when no view is attached, afterApply is
        // skipped and the one-execution command has only passed through beforeApply.
        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showResetPassword(email, userId);
        }

        this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
    }

    @Override
    public void showSelfExcludedErr() {
        // Takes no arguments, so every instance of ShowSelfExcludedErrCommand applies in exactly
        // the same way.
        ShowSelfExcludedErrCommand
                showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
        this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showSelfExcludedErr();
        }
        this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
    }

    /**
     * Like ShowResetPasswordCommand, this command is created with OneExecutionStateStrategy, not AddToEndStrategy.
     */
    @Override
    public void showTemporalyShutdownActivity() {
        // No arguments are captured. The command carries only its fixed tag and
        // OneExecutionStateStrategy.
        ShowTemporalyShutdownActivityCommand
                showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
        this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showTemporalyShutdownActivity();
        }

        this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
    }

    @Override
    public void showUserBlockedErr() {
        // Same shape as showSelfExcludedErr: it takes no arguments and uses AddToEndStrategy, so
        // repeated calls each leave their own command.
        ShowUserBlockedErrCommand
                showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
        this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showUserBlockedErr();
        }
        this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
    }

    @Override
    public void showRequestUnknownError(int errorCode) {
        // The one-argument overload has its own command class, ShowRequestUnknownError1Command,
        // because its stored fields differ from those of the two-argument form.
        ShowRequestUnknownError1Command
                showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorCode);
        this.mViewCommands.a(showRequestUnknownError1Command).beforeApply(this.mViewCommands.a, showRequestUnknownError1Command);

        if (hasNotView()) {
            return;
        }

        Iterator iterator = this.mViews.iterator();

        while (iterator.hasNext()) {
            FavoritesSettingsView view = (FavoritesSettingsView) iterator.next();
            view.showRequestUnknownError(errorCode);
        }

        this.mViewCommands.a(showRequestUnknownError1Command).afterApply(this.mViewCommands.a, showRequestUnknownError1Command);
    }

    /**
     * Holds the list given to addObject for replay. The ViewCommand constructor receives the tag
     * addObject and AddToEndStrategy.
     */
    public class AddObjectCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * Set once in the constructor and public, so anything holding the command can read it. It
         * may be null if the caller passed null, since nothing checks it.
         */
        public final List<?> arg0;

        public AddObjectCommand(List<?> arg0) {
            super("addObject", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            // Uses only the stored field, so applying to several views, or to the same view twice,
            // repeats the identical call.
            view.addObject(this.arg0);
        }
    }

    public class ClearAllDataCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * Has no fields, yet two clearAllData calls still create two distinct command objects.
         */
        public ClearAllDataCommand() {
            super("clearAllData", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.clearAllData();
        }
    }

    public class OnTokenExpiredCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * arg0 is showMessage, arg1 is title and arg2 is message, in the order the constructor
         * receives them.
         */
        public final boolean arg0;
        public final String arg1;
        public final String arg2;

        public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.onTokenExpired(this.arg0, this.arg1, this.arg2);
        }
    }

    public class SetFavoritesCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * The list reference handed to setFavorites. The same reference reaches the live views and
         * any later apply.
         */
        public final List<Favorite> favorites;

        public SetFavoritesCommand(List<Favorite> favorites) {
            super("setFavorites", AddToEndStrategy.class);
            this.favorites = favorites;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.setFavorites(this.favorites);
        }
    }

    public class SetMatchesCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * The match list from setMatches, kept under the field name second and handed back
         * unchanged in apply.
         */
        public final List<Match> second;

        public SetMatchesCommand(List<Match> second) {
            super("setMatches", AddToEndStrategy.class);
            this.second = second;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.setMatches(this.second);
        }
    }

    public class SetObjectCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * The list given to setObject. Its element type is not fixed, so apply passes it on as
         * List of unknown type.
         */
        public final List<?> arg0;

        public SetObjectCommand(List<?> arg0) {
            super("setObject", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.setObject(this.arg0);
        }
    }

    /**
     * The only command here whose strategy class comes from the project's commonmodule package
     * rather than the Moxy library. arg0 holds the show flag.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean arg0;

        public ShowLoadingIndicatorCommand(boolean arg0) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showLoadingIndicator(this.arg0);
        }
    }

    /**
     * arg0 holds the show flag for the per-item loading indicator. It is tagged with its own
     * method name, separate from loadingCommand.
     */
    public class ShowLoadingItemIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean arg0;

        public ShowLoadingItemIndicatorCommand(boolean arg0) {
            super("showLoadingItemIndicator", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showLoadingItemIndicator(this.arg0);
        }
    }

    /**
     * arg0 holds the isEmpty flag from showNotFoundView.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean arg0;

        public ShowNotFoundViewCommand(boolean arg0) {
            super("showNotFoundView", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showNotFoundView(this.arg0);
        }
    }

    /**
     * arg0 holds the show flag from showRefreshingIndicator, replayed unchanged by apply.
     */
    public class ShowRefreshingIndicatorCommand extends ViewCommand<FavoritesSettingsView> {
        public final boolean arg0;

        public ShowRefreshingIndicatorCommand(boolean arg0) {
            super("showRefreshingIndicator", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showRefreshingIndicator(this.arg0);
        }
    }

    /**
     * arg0 holds the status int from showRequestError.
     */
    public class ShowRequestErrorCommand extends ViewCommand<FavoritesSettingsView> {
        public final int arg0;

        public ShowRequestErrorCommand(int arg0) {
            super("showRequestError", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showRequestError(this.arg0);
        }
    }

    /**
     * arg0 holds the requestId from showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<FavoritesSettingsView> {
        public final int arg0;

        public ShowRequestResponseMessageCommand(int arg0) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showRequestResponseMessage(this.arg0);
        }
    }

    /**
     * Serves the two-argument overload. arg0 is the message string and arg1 the error code,
     * matching the order of the view call.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<FavoritesSettingsView> {
        public final String arg0;
        public final int arg1;

        public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showRequestUnknownError(this.arg0, this.arg1);
        }
    }

    /**
     * Serves the one-argument overload. Its tag is the same as ShowRequestUnknownErrorCommand's,
     * so only the class and its apply method tell the two apart, not the tag.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<FavoritesSettingsView> {
        public final int arg0;

        public ShowRequestUnknownError1Command(int arg0) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            // Calls the int-only overload on the view. Because the field is an int, overload
            // resolution picks that method and not the string-and-int one.
            view.showRequestUnknownError(this.arg0);
        }
    }

    /**
     * arg0 is the email and arg1 is the user id. This command is created with OneExecutionStateStrategy, unlike most
     * commands here.
     */
    public class ShowResetPasswordCommand extends ViewCommand<FavoritesSettingsView> {
        public final String arg0;
        public final int arg1;

        public ShowResetPasswordCommand(String arg0, int arg1) {
            // The strategy class is passed as a Class object, like every other command here, so
            // the constructor itself does no work beyond storing values.
            super("showResetPassword", OneExecutionStateStrategy.class);
            this.arg0 = arg0;
            this.arg1 = arg1;
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            // Hands email and user id back to the view in the same order that showResetPassword
            // received them.
            view.showResetPassword(this.arg0, this.arg1);
        }
    }

    public class ShowSelfExcludedErrCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * Takes no arguments. The tag is the method name, with AddToEndStrategy.
         */
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showSelfExcludedErr();
        }
    }

    /**
     * Created with OneExecutionStateStrategy, the same as ShowResetPasswordCommand and unlike the rest.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * The only inputs are the fixed tag and OneExecutionStateStrategy, so every instance is
         * interchangeable apart from its identity.
         */
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showTemporalyShutdownActivity();
        }
    }

    public class ShowUserBlockedErrCommand extends ViewCommand<FavoritesSettingsView> {
        /**
         * Like ShowSelfExcludedErrCommand, it holds no state, and apply only calls
         * showUserBlockedErr.
         */
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", AddToEndStrategy.class);
        }

        @Override
        public void apply(FavoritesSettingsView view) {
            view.showUserBlockedErr();
        }
    }
}
