/*
 * Relays PatternView calls from the presenter to attached views and keeps them for views that
 * attach later. Each method wraps its arguments in a nested command and passes it to beforeApply,
 * then returns if hasNotView() is true. Otherwise it calls the same method on every view in mViews
 * and then passes the command to afterApply. Each command stores its arguments and replays them in
 * apply, and its constructor fixes a tag and a strategy class; Moxy strategies use that class to
 * decide whether the command stays in the state after it is applied.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class PatternView$$State extends MvpViewState<PatternView> implements PatternView {
	/**
	 * Sent after a new pattern is saved. beforeApply is called before the hasNotView() check, so
	 * the command is recorded even when no view is attached and the method returns early.
	 */
	@Override
	public void onPatternEnabled() {
		OnPatternEnabledCommand command = new OnPatternEnabledCommand();
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.onPatternEnabled();
		}

		// Runs only when hasNotView() returned false, after every view in mViews has been called.
		// The same three-step order repeats in each method below.
		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * All three arguments are kept in the command so that a later apply can pass them on
	 * unchanged.
	 */
	@Override
	public void onTokenExpired(boolean is_session_expunged, String httpStatus, String error_description) {
		OnTokenExpiredCommand command = new OnTokenExpiredCommand(is_session_expunged, httpStatus, error_description);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.onTokenExpired(is_session_expunged, httpStatus, error_description);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * The int is a string resource id such as pattern_errors or pattern_auth_errors.
	 * AddToEndSingleStrategy keeps only the latest command of this class for views that attach
	 * later.
	 */
	@Override
	public void showAuthError(int err) {
		ShowAuthErrorCommand command = new ShowAuthErrorCommand(err);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showAuthError(err);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * The boolean, named err here, is passed through unchanged, and its command uses the tag
	 * loadingCommand rather than the method name.
	 */
	@Override
	public void showLoadingIndicator(boolean err) {
		ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(err);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showLoadingIndicator(err);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * Sent on the third wrong pattern. Under OneExecutionStateStrategy the command leaves the
	 * state once applied, so a recreated view does not open the login page again.
	 */
	@Override
	public void showLoginPage() {
		ShowLoginPageCommand command = new ShowLoginPageCommand();
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showLoginPage();
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	@Override
	public void showNotFoundView(boolean err) {
		ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(err);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showNotFoundView(err);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * Carries pattern_error or one_more_pattern. Like showLoginPage, once applied it is dropped
	 * from the state and not replayed to views that attach afterwards.
	 */
	@Override
	public void showPatternError(int err) {
		ShowPatternErrorCommand command = new ShowPatternErrorCommand(err);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showPatternError(err);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * The parameter is named requestId here and err in the command, but it is the same int.
	 */
	@Override
	public void showRequestError(int requestId) {
		ShowRequestErrorCommand command = new ShowRequestErrorCommand(requestId);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showRequestError(requestId);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	@Override
	public void showRequestResponseMessage(int msg) {
		ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(msg);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showRequestResponseMessage(msg);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * Two overloads share this name. This one keeps the message string and its id, while the
	 * int-only one further down uses ShowRequestUnknownError1Command.
	 */
	@Override
	public void showRequestUnknownError(String err, int errorId) {
		ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(err, errorId);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showRequestUnknownError(err, errorId);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * Parameter names shift in the command: err becomes message and requestError becomes err.
	 */
	@Override
	public void showResetPassword(String err, int requestError) {
		ShowResetPasswordCommand command = new ShowResetPasswordCommand(err, requestError);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showResetPassword(err, requestError);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	@Override
	public void showSelfExcludedErr() {
		ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showSelfExcludedErr();
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	@Override
	public void showTemporalyShutdownActivity() {
		ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showTemporalyShutdownActivity();
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	@Override
	public void showUserBlockedErr() {
		ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showUserBlockedErr();
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * Carries the saved user name and the decrypted password. Under AddToEndSingleStrategy the
	 * command and both values stay in the state after delivery and are replayed to views that
	 * attach later.
	 */
	@Override
	public void signIn(String user_name, String password) {
		SignInCommand command = new SignInCommand(user_name, password);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.signIn(user_name, password);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * Int-only overload. Its command class has a 1 in the name to tell it apart from the String,
	 * int one, though both commands use the tag showRequestUnknownError.
	 */
	@Override
	public void showRequestUnknownError(int err) {
		ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(err);
		mViewCommands.a(command).beforeApply(mViewCommands.a, command);

		if (hasNotView()) return;

		for (PatternView view : mViews) {
			view.showRequestUnknownError(err);
		}

		mViewCommands.a(command).afterApply(mViewCommands.a, command);
	}

	/**
	 * With OneExecutionStateStrategy the command is kept until a view applies it and is then
	 * dropped, so the reset prompt is shown once.
	 */
	public class ShowResetPasswordCommand extends ViewCommand<PatternView> {
		public final String message;
		public final int err;

		public ShowResetPasswordCommand(String message, int err) {
			super("showResetPassword", OneExecutionStateStrategy.class);
			this.message = message;
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showResetPassword(message, err);
		}
	}

	public class ShowTemporalyShutdownActivityCommand extends ViewCommand<PatternView> {
		public ShowTemporalyShutdownActivityCommand() {
			super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showTemporalyShutdownActivity();
		}
	}

	/**
	 * With AddToEndSingleStrategy a newer command of this class replaces the older one, and the
	 * latest stays to be replayed when a view attaches.
	 */
	public class ShowUserBlockedErrCommand extends ViewCommand<PatternView> {
		public ShowUserBlockedErrCommand() {
			super("showUserBlockedErr", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showUserBlockedErr();
		}
	}

	public class ShowSelfExcludedErrCommand extends ViewCommand<PatternView> {
		public ShowSelfExcludedErrCommand() {
			super("showSelfExcludedErr", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showSelfExcludedErr();
		}
	}

	/**
	 * The field names copy the method's parameters, so apply passes the values back in the same
	 * order.
	 */
	public class OnTokenExpiredCommand extends ViewCommand<PatternView> {
		public final boolean is_session_expunged;
		public final String httpStatus;
		public final String error_description;

		public OnTokenExpiredCommand(boolean is_session_expunged, String httpStatus, String error_description) {
			super("onTokenExpired", AddToEndSingleStrategy.class);
			this.is_session_expunged = is_session_expunged;
			this.httpStatus = httpStatus;
			this.error_description = error_description;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.onTokenExpired(is_session_expunged, httpStatus, error_description);
		}
	}

	public class ShowNotFoundViewCommand extends ViewCommand<PatternView> {
		public final boolean err;

		public ShowNotFoundViewCommand(boolean err) {
			super("showNotFoundView", AddToEndSingleStrategy.class);
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showNotFoundView(err);
		}
	}

	/**
	 * Tagged loadingCommand and handled by AddToEndSingleByTagStateStrategy from commonmodule
	 * rather than by a library strategy.
	 */
	public class ShowLoadingIndicatorCommand extends ViewCommand<PatternView> {
		public final boolean err;

		public ShowLoadingIndicatorCommand(boolean err) {
			super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showLoadingIndicator(err);
		}
	}

	public class ShowRequestResponseMessageCommand extends ViewCommand<PatternView> {
		public final int err;

		public ShowRequestResponseMessageCommand(int err) {
			super("showRequestResponseMessage", AddToEndSingleStrategy.class);
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showRequestResponseMessage(err);
		}
	}

	public class ShowRequestErrorCommand extends ViewCommand<PatternView> {
		public final int err;

		public ShowRequestErrorCommand(int err) {
			super("showRequestError", AddToEndSingleStrategy.class);
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showRequestError(err);
		}
	}

	/**
	 * Registered with the same tag as ShowRequestUnknownErrorCommand, but apply calls the int-only
	 * overload.
	 */
	public class ShowRequestUnknownError1Command extends ViewCommand<PatternView> {
		public final int err;

		public ShowRequestUnknownError1Command(int err) {
			super("showRequestUnknownError", AddToEndSingleStrategy.class);
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showRequestUnknownError(err);
		}
	}

	public class ShowRequestUnknownErrorCommand extends ViewCommand<PatternView> {
		public final String err;
		public final int errorId;

		public ShowRequestUnknownErrorCommand(String err, int errorId) {
			super("showRequestUnknownError", AddToEndSingleStrategy.class);
			this.err = err;
			this.errorId = errorId;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showRequestUnknownError(err, errorId);
		}
	}

	/**
	 * One of four one-execution commands here, alongside ShowResetPasswordCommand,
	 * ShowTemporalyShutdownActivityCommand and ShowPatternErrorCommand.
	 */
	public class ShowLoginPageCommand extends ViewCommand<PatternView> {
		public ShowLoginPageCommand() {
			super("showLoginPage", OneExecutionStateStrategy.class);
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showLoginPage();
		}
	}

	/**
	 * Stores user_name as username, and apply passes both values back in their original order.
	 */
	public class SignInCommand extends ViewCommand<PatternView> {
		public final String username;
		public final String password;

		public SignInCommand(String user_name, String password) {
			super("signIn", AddToEndSingleStrategy.class);
			this.username = user_name;
			this.password = password;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.signIn(username, password);
		}
	}

	public class ShowAuthErrorCommand extends ViewCommand<PatternView> {
		public final int err;

		public ShowAuthErrorCommand(int err) {
			super("showAuthError", AddToEndSingleStrategy.class);
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showAuthError(err);
		}
	}

	/**
	 * It takes no arguments, so every instance has the same effect, and the strategy keeps a
	 * single one in the state.
	 */
	public class OnPatternEnabledCommand extends ViewCommand<PatternView> {
		public OnPatternEnabledCommand() {
			super("onPatternEnabled", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.onPatternEnabled();
		}
	}

	/**
	 * The err value is the resource id that PatternPresenter chooses from the attempt count.
	 */
	public class ShowPatternErrorCommand extends ViewCommand<PatternView> {
		public final int err;

		public ShowPatternErrorCommand(int err) {
			super("showPatternError", OneExecutionStateStrategy.class);
			this.err = err;
		}
		@Override
		public void apply(PatternView mvpView) {
			mvpView.showPatternError(err);
		}
	}
}
