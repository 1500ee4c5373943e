/*
 * Acts as the view the presenter talks to. Each view method wraps its arguments in a command
 * object and hands it to the command's strategy first. It then forwards the call to every attached
 * view and finally tells the strategy the command was applied. The strategy decides whether a
 * command is kept for views that attach later. AddToEndStrategy keeps every call in order, while
 * OneExecutionStateStrategy delivers a command only once. Each command class stores the call's
 * arguments so a replay reproduces the same call.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class CancelWithdrawView$$State extends MvpViewState<CancelWithdrawView> implements CancelWithdrawView {
  /**
   * Keeps the flag and both credentials so a replay passes the exact values; under
   * AddToEndStrategy every call is appended, even one identical to the last.
   */
  public class OnTokenExpiredCommand extends ViewCommand<CancelWithdrawView> {
    public final boolean isForced;

    public final String username;

    public final String accessToken;

    public OnTokenExpiredCommand(boolean isForced, String username, String accessToken) {
      super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.isForced = isForced;
      this.username = username;
      this.accessToken = accessToken;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.onTokenExpired(isForced, username, accessToken);
    }
  }

  @Override
  public void onTokenExpired(boolean isForced, String username, String accessToken) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(isForced, username, accessToken);
    // beforeApply must come before the early return below, so the command is recorded under its
    // strategy even while no view is attached.
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    // With no view attached, the method stops here, so afterApply is skipped and the command waits
    // to be delivered when a view attaches.
    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.onTokenExpired(isForced, username, accessToken);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * Has no arguments, yet under AddToEndStrategy two calls still produce two queued entries, and a
   * later view shows the error twice.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<CancelWithdrawView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showSelfExcludedErr();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * Replayed like the self-excluded error: every call is kept and shown again to a view that
   * attaches later.
   */
  public class ShowUserBlockedErrCommand extends ViewCommand<CancelWithdrawView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * OneExecutionStateStrategy shows the reset prompt once and does not replay it to a view
   * attached later with the same message and errorCode.
   */
  public class ShowResetPasswordCommand extends ViewCommand<CancelWithdrawView> {
    public final String message;

    public final int errorCode;

    public ShowResetPasswordCommand(String message, int errorCode) {
      super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
      this.errorCode = errorCode;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showResetPassword(message, errorCode);
    }
  }

  @Override
  public void showResetPassword(String message, int errorCode) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, errorCode);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showResetPassword(message, errorCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * Uses the same tag, showRequestUnknownError, as the two-argument
   * ShowRequestUnknownErrorCommand, but holds only errorCode for the int-only overload.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<CancelWithdrawView> {
    public final int errorCode;

    public ShowRequestUnknownError1Command(int errorCode) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showRequestUnknownError(errorCode);
    }
  }

  @Override
  public void showRequestUnknownError(int errorCode) {
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorCode);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showRequestUnknownError(errorCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * A one-time command, so a view that attaches after it ran does not see the shutdown screen
   * again.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<CancelWithdrawView> {
    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * isSuccess is true when the presenter got a non-null response and false when the request
   * failed.
   */
  public class ShowCancelWithdrawMessageCommand extends ViewCommand<CancelWithdrawView> {
    public final boolean isSuccess;

    public ShowCancelWithdrawMessageCommand(boolean isSuccess) {
      super("showCancelWithdrawMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.isSuccess = isSuccess;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showCancelWithdrawMessage(isSuccess);
    }
  }

  @Override
  public void showCancelWithdrawMessage(boolean isSuccess) {
    ShowCancelWithdrawMessageCommand command = new ShowCancelWithdrawMessageCommand(isSuccess);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    // Example: if the request fails while the screen is detached, a command with false is kept and
    // applied once when a view attaches, then not repeated.
    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showCancelWithdrawMessage(isSuccess);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * Passes the tag loadingCommand rather than the method name, together with the project's own
   * AddToEndSingleByTagStateStrategy.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<CancelWithdrawView> {
    public final boolean isLoading;

    public ShowLoadingIndicatorCommand(boolean isLoading) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.isLoading = isLoading;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showLoadingIndicator(isLoading);
    }
  }

  @Override
  public void showLoadingIndicator(boolean isLoading) {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(isLoading);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showLoadingIndicator(isLoading);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * Carries both message and errorCode for the two-argument overload and shares its tag with the
   * int-only command.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand<CancelWithdrawView> {
    public final String message;

    public final int errorCode;

    public ShowRequestUnknownErrorCommand(String message, int errorCode) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.message = message;
      this.errorCode = errorCode;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showRequestUnknownError(message, errorCode);
    }
  }

  @Override
  public void showRequestUnknownError(String message, int errorCode) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, errorCode);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showRequestUnknownError(message, errorCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * Every call is kept in order. A later view replays true then false as two separate calls,
   * ending on the last value.
   */
  public class ShowNotFoundViewCommand extends ViewCommand<CancelWithdrawView> {
    public final boolean isVisible;

    public ShowNotFoundViewCommand(boolean isVisible) {
      super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.isVisible = isVisible;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showNotFoundView(isVisible);
    }
  }

  @Override
  public void showNotFoundView(boolean isVisible) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(isVisible);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showNotFoundView(isVisible);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * Stores only the numeric code; each call is appended and replayed.
   */
  public class ShowRequestErrorCommand extends ViewCommand<CancelWithdrawView> {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showRequestError(errorCode);
    }
  }

  @Override
  public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showRequestError(errorCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  /**
   * messageResId is an int passed through unchanged to the view on each apply and on replay.
   */
  public class ShowRequestResponseMessageCommand extends ViewCommand<CancelWithdrawView> {
    public final int messageResId;

    public ShowRequestResponseMessageCommand(int messageResId) {
      super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.messageResId = messageResId;
    }

    @Override
    public void apply(CancelWithdrawView mvpView) {
      mvpView.showRequestResponseMessage(messageResId);
    }
  }

  @Override
  public void showRequestResponseMessage(int messageResId) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageResId);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for(CancelWithdrawView view : mViews) {
      view.showRequestResponseMessage(messageResId);
    }

    // Runs only after every attached view has received the call.
    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }
}
