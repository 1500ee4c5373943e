/*
 * Records every call made on a JPHelpDialogView as a command object and forwards it to the
 * attached views, following Moxy's view-state pattern. Each interface method builds a ViewCommand
 * that holds its arguments and calls beforeApply on what mViewCommands.a(command) returns. Only if
 * a view is attached does it then call the same method on each view in mViews, followed by
 * afterApply on the same object. Each nested command class gives ViewCommand's constructor a tag
 * string and a strategy class, and its apply method passes the stored arguments to a given view.
 * The methods share only the inherited mViewCommands and mViews fields.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import java.util.Iterator;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;
import d.d.a.n.c_2;

/**
 * Implements the view interface itself, so a caller holding a JPHelpDialogView can be given this
 * object in place of a real view; mViews and mViewCommands are not declared here and come from
 * a_2.
 */
public class JPHelpDialogView$$State extends a_2<JPHelpDialogView> implements JPHelpDialogView {

    @Override
    public void onTokenExpired(boolean withNotification, String title, String message) {
        // The command is built before anything else so that the one instance, with its captured
        // arguments, reaches beforeApply, apply and afterApply.
        JPHelpDialogView$$State.OnTokenExpiredCommand command = new JPHelpDialogView$$State.OnTokenExpiredCommand(withNotification, title, message);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        // beforeApply runs ahead of the hasNotView check, so the command is handed over even when
        // no view is attached; in that case the method returns without calling any view or
        // afterApply.
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            // Each attached view gets the call with identical arguments, in the iterator's order;
            // the command's own apply method is not used on this path.
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.onTokenExpired(withNotification, title, message);
            }

            // mViewCommands is read again before afterApply, which runs only after every view in
            // mViews has been called.
            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void prepareView(String theme, String cdnUrl) {
        // theme and cdnUrl are stored exactly as given, null included, because no check is made
        // here; the steps that follow match onTokenExpired.
        PrepareViewCommand command = new PrepareViewCommand(theme, cdnUrl);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.prepareView(theme, cdnUrl);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Built like the other commands, but its tag and strategy class differ from theirs; see
        // ShowLoadingIndicatorCommand.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showLoadingIndicator(show);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showNotFoundView(show);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showRequestError(int failure) {
        // The parameter failure is stored in the command's errorCode field, so a later apply
        // passes that same int to showRequestError.
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(failure);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showRequestError(failure);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showRequestResponseMessage(int message) {
        // The int parameter named message is stored as messageCode; for example,
        // showRequestResponseMessage(3) yields a command whose apply calls
        // showRequestResponseMessage(3).
        ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(message);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showRequestResponseMessage(message);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showRequestUnknownError(String error, int statusCode) {
        // This two-argument overload and the int-only overload further down build different
        // command classes, but both classes use the tag string showRequestUnknownError.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error, statusCode);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showRequestUnknownError(error, statusCode);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showResetPassword(String subject, int statusCode) {
        // subject is stored in the command's message field. For example,
        // showResetPassword("Reset", 401) gives message "Reset" and code 401, and apply later
        // calls showResetPassword("Reset", 401).
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(subject, statusCode);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showResetPassword(subject, statusCode);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showSelfExcludedErr() {
        // The command carries no arguments, so any two instances differ only as objects; what is
        // recorded is the tag and strategy set in its constructor.
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showSelfExcludedErr();
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // This command uses OneExecutionStateStrategy. In Moxy that strategy keeps a command only
        // until a view has received it once, so a view attached later does not see it again.
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showTemporalyShutdownActivity();
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showUserBlockedErr() {
        // No arguments, and the same sequence as the other methods: beforeApply, then the view
        // calls and afterApply only when a view is attached.
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showUserBlockedErr();
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    @Override
    public void showRequestUnknownError(int statusCode) {
        // Uses ShowRequestUnknownError1Command; the suffix only keeps its class name apart from
        // the two-argument overload's command, while the tag string is the same.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(statusCode);
        c_2<JPHelpDialogView> viewCommands = this.mViewCommands;
        viewCommands.a(command).beforeApply(viewCommands.a, command);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                JPHelpDialogView v = (JPHelpDialogView)iterator.next();
                v.showRequestUnknownError(statusCode);
            }

            viewCommands = this.mViewCommands;
            viewCommands.a(command).afterApply(viewCommands.a, command);
        }
    }

    /**
     * Holds the subject and status code of a showResetPassword call so that apply can deliver them
     * to a view after the call has returned.
     */
    public class ShowResetPasswordCommand extends ViewCommand<JPHelpDialogView> {
        public final String message;
        public final int code;

        public ShowResetPasswordCommand(String message, int code) {
            // This command and ShowTemporalyShutdownActivityCommand pass com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy as the
            // strategy class, while most others pass com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy. Changing the class given here
            // changes how this command is handled.
            super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        /**
         * Delivers exactly the values captured at construction; the fields are final, so repeated
         * applies send the same message and code.
         */
        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showResetPassword(this.message, this.code);
        }
    }

    /**
     * Has no fields: apply needs no data, and only the tag and the strategy class set in the
     * constructor distinguish this command.
     */
    public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JPHelpDialogView> {
        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showTemporalyShutdownActivity();
        }
    }

    /**
     * Tag and strategy come from the constructor; apply only calls showUserBlockedErr on the view
     * it is given.
     */
    public class ShowUserBlockedErrCommand extends ViewCommand<JPHelpDialogView> {
        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showUserBlockedErr();
        }
    }

    /**
     * Same shape as ShowUserBlockedErrCommand, with its own tag, and apply calls
     * showSelfExcludedErr.
     */
    public class ShowSelfExcludedErrCommand extends ViewCommand<JPHelpDialogView> {
        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showSelfExcludedErr();
        }
    }

    /**
     * Keeps all three onTokenExpired arguments; withNotification is stored alongside title and
     * message, so apply passes the flag and both strings through unchanged.
     */
    public class OnTokenExpiredCommand extends ViewCommand<JPHelpDialogView> {
        public final boolean withNotification;
        public final String title;
        public final String message;

        public OnTokenExpiredCommand(boolean withNotification, String title, String message) {
            super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.withNotification = withNotification;
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.onTokenExpired(this.withNotification, this.title, this.message);
        }
    }

    /**
     * Stores the show flag, so apply reproduces whichever of true or false was last passed for
     * this command.
     */
    public class ShowNotFoundViewCommand extends ViewCommand<JPHelpDialogView> {
        public final boolean show;

        public ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showNotFoundView(this.show);
        }
    }

    /**
     * Unlike the other commands, its tag is loadingCommand rather than the method name, and its
     * strategy class comes from the project's commonmodule package rather than from Moxy's
     * strategy package.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<JPHelpDialogView> {
        public final boolean show;

        public ShowLoadingIndicatorCommand(boolean show) {
            super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showLoadingIndicator(this.show);
        }
    }

    /**
     * Wraps the int passed to showRequestResponseMessage; the field name messageCode differs from
     * the interface parameter name message.
     */
    public class ShowRequestResponseMessageCommand extends ViewCommand<JPHelpDialogView> {
        public final int messageCode;

        public ShowRequestResponseMessageCommand(int messageCode) {
            super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showRequestResponseMessage(this.messageCode);
        }
    }

    /**
     * Wraps the int passed to showRequestError as failure; apply hands it back as the single
     * argument.
     */
    public class ShowRequestErrorCommand extends ViewCommand<JPHelpDialogView> {
        public final int errorCode;

        public ShowRequestErrorCommand(int errorCode) {
            super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showRequestError(this.errorCode);
        }
    }

    /**
     * Single-argument counterpart of ShowRequestUnknownErrorCommand; apply calls the int-only
     * showRequestUnknownError overload, not the one that takes a String.
     */
    public class ShowRequestUnknownError1Command extends ViewCommand<JPHelpDialogView> {
        public final int code;

        public ShowRequestUnknownError1Command(int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showRequestUnknownError(this.code);
        }
    }

    /**
     * Stores both the text and the status code, so apply selects the two-argument
     * showRequestUnknownError overload.
     */
    public class ShowRequestUnknownErrorCommand extends ViewCommand<JPHelpDialogView> {
        public final String message;
        public final int code;

        public ShowRequestUnknownErrorCommand(String message, int code) {
            super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.showRequestUnknownError(this.message, this.code);
        }
    }

    /**
     * Keeps theme and cdnUrl as a pair, so a view receiving this command gets both values from the
     * same prepareView call.
     */
    public class PrepareViewCommand extends ViewCommand<JPHelpDialogView> {
        public final String theme;
        public final String cdnUrl;

        public PrepareViewCommand(String theme, String cdnUrl) {
            super("prepareView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.theme = theme;
            this.cdnUrl = cdnUrl;
        }

        @Override
        public void apply(JPHelpDialogView mvpView) {
            mvpView.prepareView(this.theme, this.cdnUrl);
        }
    }
}
