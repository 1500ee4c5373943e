/*
 * Implements the view interface by turning each call into a command object that keeps the call's
 * arguments, so the same call can be repeated later through apply. Every method keeps one order:
 * build the command, run its beforeApply hook, stop if no view is attached, call the same method
 * on each view in mViews, then run its afterApply hook. The inherited mViewCommands and mViews are
 * the state that all methods share.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

/**
 * Records each view call as a command, lets the command's strategy update the stored state
 * and forwards the call to every attached view.
 */
public class BaseMvpView$$State extends d.d.a.n.MvpViewState<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> implements com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView {
  /**
   * Keeps the three token-expiry arguments in final fields so apply can repeat the exact call.
   * Under Moxy's AddToEndStrategy each call adds its own entry and does not replace an earlier
   * one.
   */
  public class OnTokenExpiredCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final java.lang.String message;

    public final boolean redirectToLogin;

    public final java.lang.String tag;

    public OnTokenExpiredCommand(boolean redirectToLogin, java.lang.String message, java.lang.String tag) {
      // The first argument is the command's tag and the second is the strategy class that
      // beforeApply and afterApply consult.
      super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.redirectToLogin = redirectToLogin;
      this.message = message;
      this.tag = tag;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.onTokenExpired(redirectToLogin, message, tag);
    }
  }

  /**
   * The tag here equals BaseMvpView.TAG_LOADING_COMMAND, and this is the only command that uses
   * AddToEndSingleByTagStateStrategy. Changing the string on either side breaks that match.
   */
  public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final boolean show;

    public ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  /**
   * The show flag is kept per call, so true followed by false gives two entries under
   * AddToEndStrategy.
   */
  public class ShowNotFoundViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  public class ShowRequestErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final int errorCode;

    public ShowRequestErrorCommand(int errorCode) {
      super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showRequestError(errorCode);
    }
  }

  public class ShowRequestResponseMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final int messageCode;

    public ShowRequestResponseMessageCommand(int messageCode) {
      super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.messageCode = messageCode;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showRequestResponseMessage(messageCode);
    }
  }

  /**
   * The two showRequestUnknownError overloads need separate class names. Both command classes
   * still use the same tag, showRequestUnknownError.
   */
  public class ShowRequestUnknownError1Command extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final int messageCode;

    public ShowRequestUnknownError1Command(int messageCode) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.messageCode = messageCode;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showRequestUnknownError(messageCode);
    }
  }

  public class ShowRequestUnknownErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final int messageCode;

    public final java.lang.String msg;

    /**
     * The order (msg, messageCode) matches the two-argument interface overload, and apply passes
     * the values back in that order.
     */
    public ShowRequestUnknownErrorCommand(java.lang.String msg, int messageCode) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.msg = msg;
      this.messageCode = messageCode;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showRequestUnknownError(msg, messageCode);
    }
  }

  public class ShowResetPasswordCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public final int code;

    public final java.lang.String email;

    public ShowResetPasswordCommand(java.lang.String email, int code) {
      // Under Moxy's OneExecutionStateStrategy the command is dropped once it has been applied, so
      // views attached later do not get it again.
      super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.email = email;
      this.code = code;
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showResetPassword(email, code);
    }
  }

  /**
   * It has no fields, so every stored copy of this command makes the same call.
   */
  public class ShowSelfExcludedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public ShowTemporalyShutdownActivityCommand() {
      // It uses the same one-time strategy as the reset-password command, unlike the other
      // argument-free commands, which are added to the end.
      super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowUserBlockedErrCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  @Override
  public void onTokenExpired(boolean redirectToLogin, java.lang.String message, java.lang.String tag) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(redirectToLogin, message, tag);
    // beforeApply runs before the view check, so the strategy sees every call, even one made while
    // no view is attached.
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    // With no view attached the method returns here and afterApply is skipped, so afterApply only
    // runs after the views have received the call.
    if (hasNotView()) return;

    // Each attached view is called directly with the same arguments, not through the command's
    // apply, which makes the same call.
    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.onTokenExpired(redirectToLogin, message, tag);
    }

    // afterApply gets the same command instance that went through beforeApply.
    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    // Example: showLoadingIndicator(true) then showLoadingIndicator(false) with no view attached
    // sends both commands through beforeApply under the tag loadingCommand, and neither reaches
    // afterApply.
    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    // The flag is captured before the check, so a hidden not-found state is still recorded when no
    // view is attached.
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showRequestError(int errorCode) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(errorCode);
    // errorCode is passed through unchanged, and this class does not check its range.
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showRequestError(errorCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showRequestResponseMessage(int messageCode) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(messageCode);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showRequestResponseMessage(messageCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showRequestUnknownError(int messageCode) {
    // The one-argument overload builds ShowRequestUnknownError1Command. The two-argument overload
    // below builds ShowRequestUnknownErrorCommand, and the two classes share a tag.
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(messageCode);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showRequestUnknownError(messageCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showRequestUnknownError(java.lang.String msg, int messageCode) {
    // msg is stored as given, so a null string is kept in the command and handed to every view.
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(msg, messageCode);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showRequestUnknownError(msg, messageCode);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showResetPassword(java.lang.String email, int code) {
    // email and code keep the order of the interface's showResetPassword(String, int). Under
    // OneExecutionStateStrategy the afterApply step is what ends this command's stay.
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(email, code);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showResetPassword(email, code);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      // No arguments are forwarded; the call alone is the signal.
      view.showSelfExcludedErr();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    // If no view is attached when this runs, the one-time command stays stored because afterApply
    // never runs. It can then reach the next view that attaches.
    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    // The same record-then-forward order applies as in the other methods, so a blocked-user error
    // raised with no view attached is still recorded.
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }
}
