/*
 * Records every call made on the registration view as a command object and forwards it to each
 * attached RegistrationIoMView. Each interface method builds a nested command that holds its
 * arguments and hands it to beforeApply. It returns early when no view is attached; otherwise it
 * calls the same method on every view in mViews and then hands the command to afterApply. A
 * command's apply method repeats the original call on a given view. Each command also carries a
 * tag and a Moxy strategy class chosen in its constructor, which decides whether it is kept for
 * views that attach later.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

public class RegistrationIoMView$$State extends MvpViewState<RegistrationIoMView> implements RegistrationIoMView {
  /**
   * Every method below follows this same sequence; only the command class, its stored arguments,
   * its tag and its strategy differ.
   */
  @Override
  public void onTokenExpired(boolean success, String message, String tag) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(success, message, tag);
    // beforeApply runs before the attached-view check, so the command reaches its strategy even
    // when hasNotView() makes the method return without calling any view.
    mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

    // With no attached view the method stops here, so afterApply is reached only after the views
    // in mViews have been called.
    if (hasNotView()) {
      return;
    }

    // Every attached view receives exactly the same arguments, in the iteration order of mViews.
    for(RegistrationIoMView view : mViews) {
      view.onTokenExpired(success, message, tag);
    }

    // afterApply comes after the fan-out, so the strategy acts only once the views have handled
    // the command.
    mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
  }

  /**
   * Keeps the arguments of one onTokenExpired call so that apply can repeat it on a view; the
   * fields are final, so a stored command always replays the original values.
   */
  public class OnTokenExpiredCommand extends ViewCommand<RegistrationIoMView> {
    public final boolean success;

    public final String message;

    public final String tag;

    public OnTokenExpiredCommand(boolean success, String message, String tag) {
      // The tag "onTokenExpired" is paired with AddToEndStrategy, which in Moxy appends each
      // command to the queue, so every token-expiry call is kept in order for a view that attaches
      // later.
      super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

      this.success = success;

      this.message = message;

      this.tag = tag;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.onTokenExpired(success, message, tag);
    }
  }

  @Override
  public void showLoadingIndicator(boolean loading) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(loading);
    mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showLoadingIndicator(loading);
    }

    mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<RegistrationIoMView> {
    public final boolean loading;

    public ShowLoadingIndicatorCommand(boolean loading) {
      // Unlike the other commands, the tag here is "loadingCommand" rather than the method name,
      // and it is paired with the project's AddToEndSingleByTagStateStrategy instead of a Moxy
      // strategy.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);

      this.loading = loading;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showLoadingIndicator(loading);
    }
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
  }

  public class ShowNotFoundViewCommand extends ViewCommand<RegistrationIoMView> {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      // With AddToEndStrategy every true and false call is queued, so a view attaching later
      // replays them in call order and ends at the last value.
      super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  @Override
  public void showRequestError(int stringId) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(stringId);
    mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showRequestError(stringId);
    }

    mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
  }

  public class ShowRequestErrorCommand extends ViewCommand<RegistrationIoMView> {
    public final int stringId;

    public ShowRequestErrorCommand(int stringId) {
      super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

      this.stringId = stringId;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showRequestError(stringId);
    }
  }

  @Override
  public void showRequestResponseMessage(int message) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(message);
    mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showRequestResponseMessage(message);
    }

    mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<RegistrationIoMView> {
    public final int message;

    public ShowRequestResponseMessageCommand(int message) {
      super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

      this.message = message;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showRequestResponseMessage(message);
    }
  }

  /**
   * This int-only overload builds ShowRequestUnknownError1Command, while the overload below that
   * also takes a message builds ShowRequestUnknownErrorCommand.
   */
  @Override
  public void showRequestUnknownError(int returnCode) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(returnCode);
    mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showRequestUnknownError(returnCode);
    }

    mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<RegistrationIoMView> {
    public final int returnCode;

    public ShowRequestUnknownError1Command(int returnCode) {
      // Both showRequestUnknownError overloads use the same tag, "showRequestUnknownError"; only
      // the numeric suffix in the class name tells the two command types apart.
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

      this.returnCode = returnCode;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showRequestUnknownError(returnCode);
    }
  }

  @Override
  public void showRequestUnknownError(String message, int returnCode) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, returnCode);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showRequestUnknownError(message, returnCode);
    }

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<RegistrationIoMView> {
    public final String message;

    public final int returnCode;

    public ShowRequestUnknownErrorCommand(String message, int returnCode) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

      this.message = message;

      this.returnCode = returnCode;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showRequestUnknownError(message, returnCode);
    }
  }

  @Override
  public void showResetPassword(String value, int errMsg) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(value, errMsg);
    mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showResetPassword(value, errMsg);
    }

    mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
  }

  public class ShowResetPasswordCommand extends ViewCommand<RegistrationIoMView> {
    public final String value;

    public final int errMsg;

    public ShowResetPasswordCommand(String value, int errMsg) {
      // OneExecutionStateStrategy in Moxy applies the command to a view once and then drops it, so
      // a reattached view is not shown the reset-password prompt again.
      super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

      this.value = value;

      this.errMsg = errMsg;
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showResetPassword(value, errMsg);
    }
  }

  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showSelfExcludedErr();
    }

    mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
  }

  /**
   * Has no fields because showSelfExcludedErr takes no arguments; apply only repeats the call.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<RegistrationIoMView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<RegistrationIoMView> {
    public ShowTemporalyShutdownActivityCommand() {
      // Also uses OneExecutionStateStrategy, so the shutdown screen is triggered once rather than
      // replayed on every reattach.
      super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) {
      return;
    }

    for(RegistrationIoMView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<RegistrationIoMView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(RegistrationIoMView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }
}
