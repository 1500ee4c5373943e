/*
 * Sits between AccountSetupPresenter and its screens: each AccountSetupView call is wrapped in a
 * command object that keeps the call's arguments. The command is passed through beforeApply,
 * forwarded to every attached view, then passed through afterApply. Each method follows that same
 * order and returns early when no view is attached. Because every command carries a strategy
 * class, a view that attaches later can have kept commands replayed through their apply method
 * instead of missing them.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class AccountSetupView$$State extends MvpViewState<AccountSetupView> implements AccountSetupView {

  /**
   * beforeApply runs before the view check, so the strategy sees the command even when no view is
   * attached; the early return then skips both delivery and afterApply.
   */
  @Override
  public void onRegaFirstStepSuccess(RegistrationIoMParams form) {
    OnRegaFirstStepSuccessCommand onRegaFirstStepSuccessCommand = new OnRegaFirstStepSuccessCommand(form);
    this.mViewCommands.a(onRegaFirstStepSuccessCommand).beforeApply(this.mViewCommands.a, onRegaFirstStepSuccessCommand);

    if (hasNotView()) {
      return;
    }
    // With several views attached, each one receives the call; afterApply waits until all of them
    // have run it.
    for (AccountSetupView mView : mViews) {
      mView.onRegaFirstStepSuccess(form);
    }

    this.mViewCommands.a(onRegaFirstStepSuccessCommand).afterApply(this.mViewCommands.a, onRegaFirstStepSuccessCommand);
  }

  /**
   * Declared by BaseMvpView; the three arguments are copied into the command, so a replay repeats
   * the values of this call, not later ones.
   */
  @Override
  public void onTokenExpired(boolean redirect, String message, String date) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(redirect, message, date);
    this.mViewCommands.a(onTokenExpiredCommand).beforeApply(this.mViewCommands.a, onTokenExpiredCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.onTokenExpired(redirect, message, date);
    }

    this.mViewCommands.a(onTokenExpiredCommand).afterApply(this.mViewCommands.a, onTokenExpiredCommand);
  }

  /**
   * Raised by the presenter when the country check fails; it takes no arguments, so repeated calls
   * add identical commands, and under AddToEndStrategy all of them are kept and replayed in turn.
   */
  @Override
  public void showCountryOfResidenceErr() {
    ShowCountryOfResidenceErrCommand showCountryOfResidenceErrCommand = new ShowCountryOfResidenceErrCommand();
    this.mViewCommands.a(showCountryOfResidenceErrCommand).beforeApply(this.mViewCommands.a, showCountryOfResidenceErrCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showCountryOfResidenceErr();
    }

    this.mViewCommands.a(showCountryOfResidenceErrCommand).afterApply(this.mViewCommands.a, showCountryOfResidenceErrCommand);
  }

  /**
   * err is the non-zero code from the form's validateEmail, passed through untouched; the command
   * stores it as errorRes.
   */
  @Override
  public void showEmailError(int err) {
    ShowEmailErrorCommand showEmailErrorCommand = new ShowEmailErrorCommand(err);
    this.mViewCommands.a(showEmailErrorCommand).beforeApply(this.mViewCommands.a, showEmailErrorCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showEmailError(err);
    }

    this.mViewCommands.a(showEmailErrorCommand).afterApply(this.mViewCommands.a, showEmailErrorCommand);
  }

  /**
   * The presenter calls this with true when the registration request is subscribed and with false
   * when it terminates, whether it completes or fails.
   */
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.a(showLoadingIndicatorCommand).beforeApply(this.mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showLoadingIndicator(show);
    }

    this.mViewCommands.a(showLoadingIndicatorCommand).afterApply(this.mViewCommands.a, showLoadingIndicatorCommand);
  }

  /**
   * Declared by BaseMvpView; the flag is stored in the command, so a replay restores the same
   * visibility that was last requested.
   */
  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    this.mViewCommands.a(showNotFoundViewCommand).beforeApply(this.mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showNotFoundView(show);
    }

    this.mViewCommands.a(showNotFoundViewCommand).afterApply(this.mViewCommands.a, showNotFoundViewCommand);
  }

  /**
   * Raised by registerStep1 whenever the caller passes isPhoneOk as false, regardless of the other
   * checks.
   */
  @Override
  public void showPhoneError() {
    ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand();
    this.mViewCommands.a(showPhoneErrorCommand).beforeApply(this.mViewCommands.a, showPhoneErrorCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showPhoneError();
    }

    this.mViewCommands.a(showPhoneErrorCommand).afterApply(this.mViewCommands.a, showPhoneErrorCommand);
  }

  /**
   * err is the non-zero code from the form's validatePwd; it reaches each view exactly as the
   * presenter received it.
   */
  @Override
  public void showPwdError(int err) {
    ShowPwdErrorCommand showPwdErrorCommand = new ShowPwdErrorCommand(err);
    this.mViewCommands.a(showPwdErrorCommand).beforeApply(this.mViewCommands.a, showPwdErrorCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showPwdError(err);
    }

    this.mViewCommands.a(showPwdErrorCommand).afterApply(this.mViewCommands.a, showPwdErrorCommand);
  }

  /**
   * When the presenter calls this, err is already an index from APIError.getIndexOfErrorMessage,
   * not the raw server return code.
   */
  @Override
  public void showRequestError(int err) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(err);
    this.mViewCommands.a(showRequestErrorCommand).beforeApply(this.mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showRequestError(err);
    }

    this.mViewCommands.a(showRequestErrorCommand).afterApply(this.mViewCommands.a, showRequestErrorCommand);
  }

  /**
   * Declared by BaseMvpView; the int argument is stored in the command for replay, like the other
   * single-value commands.
   */
  @Override
  public void showRequestResponseMessage(int errMessage) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errMessage);
    this.mViewCommands.a(showRequestResponseMessageCommand).beforeApply(this.mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showRequestResponseMessage(errMessage);
    }

    this.mViewCommands.a(showRequestResponseMessageCommand).afterApply(this.mViewCommands.a, showRequestResponseMessageCommand);
  }

  /**
   * Two-argument overload; its command stores both message and errCode, so a replay shows the same
   * pair.
   */
  @Override
  public void showRequestUnknownError(String message, int errCode) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errCode);
    this.mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(this.mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showRequestUnknownError(message, errCode);
    }

    this.mViewCommands.a(showRequestUnknownErrorCommand).afterApply(this.mViewCommands.a, showRequestUnknownErrorCommand);
  }

  /**
   * Its command uses OneExecutionStateStrategy, unlike most here; on the no-view path afterApply
   * is skipped, just as for every other method.
   */
  @Override
  public void showResetPassword(String redirect, int returnCode) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(redirect, returnCode);
    this.mViewCommands.a(showResetPasswordCommand).beforeApply(this.mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showResetPassword(redirect, returnCode);
    }

    this.mViewCommands.a(showResetPasswordCommand).afterApply(this.mViewCommands.a, showResetPasswordCommand);
  }

  /**
   * Declared by BaseMvpView and delivered through the same before, deliver, after sequence; it
   * carries no arguments.
   */
  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    this.mViewCommands.a(showSelfExcludedErrCommand).beforeApply(this.mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showSelfExcludedErr();
    }

    this.mViewCommands.a(showSelfExcludedErrCommand).afterApply(this.mViewCommands.a, showSelfExcludedErrCommand);
  }

  /**
   * Its command uses OneExecutionStateStrategy, so it does not follow the AddToEndStrategy
   * behaviour of the argument-free error commands beside it.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    this.mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showTemporalyShutdownActivity();
    }

    this.mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(this.mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  /**
   * No arguments; each call adds an identical command under AddToEndStrategy.
   */
  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    this.mViewCommands.a(showUserBlockedErrCommand).beforeApply(this.mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showUserBlockedErr();
    }

    this.mViewCommands.a(showUserBlockedErrCommand).afterApply(this.mViewCommands.a, showUserBlockedErrCommand);
  }

  /**
   * err is the non-zero code from the form's validateUsr; the command keeps it as errorRes.
   */
  @Override
  public void showUsrError(int err) {
    ShowUsrErrorCommand showUsrErrorCommand = new ShowUsrErrorCommand(err);
    this.mViewCommands.a(showUsrErrorCommand).beforeApply(this.mViewCommands.a, showUsrErrorCommand);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showUsrError(err);
    }

    this.mViewCommands.a(showUsrErrorCommand).afterApply(this.mViewCommands.a, showUsrErrorCommand);
  }

  /**
   * One-argument overload; its command class carries a 1 suffix because its name must differ from
   * the two-argument command, yet both use the tag showRequestUnknownError.
   */
  @Override
  public void showRequestUnknownError(int errCode) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errCode);
    this.mViewCommands.a(showRequestUnknownError1Command).beforeApply(this.mViewCommands.a, showRequestUnknownError1Command);

    if (hasNotView()) {
      return;
    }
    for (AccountSetupView mView : mViews) {
      mView.showRequestUnknownError(errCode);
    }

    this.mViewCommands.a(showRequestUnknownError1Command).afterApply(this.mViewCommands.a, showRequestUnknownError1Command);
  }

  /**
   * Holds the form by reference, so a replay passes the same object, and changes made to it after
   * this call are visible to the view.
   */
  public class OnRegaFirstStepSuccessCommand extends ViewCommand<AccountSetupView> {
    public final RegistrationIoMParams form;

    public OnRegaFirstStepSuccessCommand(RegistrationIoMParams form) {
      super("onRegaFirstStepSuccess", AddToEndStrategy.class);
      this.form = form;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.onRegaFirstStepSuccess(form);
    }
  }

  /**
   * All three arguments are final, so a replayed command cannot be altered after it is created.
   */
  public class OnTokenExpiredCommand extends ViewCommand<AccountSetupView> {
    public final boolean redirect;

    public final String message;

    public final String date;

    public OnTokenExpiredCommand(boolean redirect, String message, String date) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.redirect = redirect;
      this.message = message;
      this.date = date;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.onTokenExpired(redirect, message, date);
    }
  }

  /**
   * Argument-free command; apply only repeats the call on the view it is given.
   */
  public class ShowCountryOfResidenceErrCommand extends ViewCommand<AccountSetupView> {
    public ShowCountryOfResidenceErrCommand() {
      super("showCountryOfResidenceErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showCountryOfResidenceErr();
    }
  }

  /**
   * errorRes keeps the validation code exactly as the presenter passed it.
   */
  public class ShowEmailErrorCommand extends ViewCommand<AccountSetupView> {
    public final int errorRes;

    public ShowEmailErrorCommand(int errorRes) {
      super("showEmailError", AddToEndStrategy.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showEmailError(errorRes);
    }
  }

  /**
   * Its tag, loadingCommand, differs from the method name that every other command here uses as
   * its tag, and its strategy comes from the common module rather than the library.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<AccountSetupView> {
    public final boolean show;

    public ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  /**
   * Stores the visibility flag, so a replay applies the last requested value.
   */
  public class ShowNotFoundViewCommand extends ViewCommand<AccountSetupView> {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  /**
   * Argument-free, like the country error command; apply makes the same call again.
   */
  public class ShowPhoneErrorCommand extends ViewCommand<AccountSetupView> {
    public ShowPhoneErrorCommand() {
      super("showPhoneError", AddToEndStrategy.class);
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showPhoneError();
    }
  }

  /**
   * Same shape as the username and email error commands: one int kept as errorRes.
   */
  public class ShowPwdErrorCommand extends ViewCommand<AccountSetupView> {
    public final int errorRes;

    public ShowPwdErrorCommand(int errorRes) {
      super("showPwdError", AddToEndStrategy.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showPwdError(errorRes);
    }
  }

  /**
   * err is the message index already resolved by the presenter, so apply does no further lookup.
   */
  public class ShowRequestErrorCommand extends ViewCommand<AccountSetupView> {
    public final int err;

    public ShowRequestErrorCommand(int err) {
      super("showRequestError", AddToEndStrategy.class);
      this.err = err;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showRequestError(err);
    }
  }

  /**
   * Keeps one int under the name errMessage and passes it back to the view on apply.
   */
  public class ShowRequestResponseMessageCommand extends ViewCommand<AccountSetupView> {
    public final int errMessage;

    public ShowRequestResponseMessageCommand(int errMessage) {
      super("showRequestResponseMessage", AddToEndStrategy.class);
      this.errMessage = errMessage;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showRequestResponseMessage(errMessage);
    }
  }

  /**
   * Pairs a message with a code; both fields are final and replayed together.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand<AccountSetupView> {
    public final String message;

    public final int errCode;

    public ShowRequestUnknownErrorCommand(String message, int errCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
      this.errCode = errCode;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showRequestUnknownError(message, errCode);
    }
  }

  /**
   * Both the redirect string and the return code are kept, so a later apply shows the same reset
   * prompt.
   */
  public class ShowResetPasswordCommand extends ViewCommand<AccountSetupView> {
    public final String redirect;

    public final int returnCode;

    public ShowResetPasswordCommand(String redirect, int returnCode) {
      // Uses OneExecutionStateStrategy as its strategy instead of the AddToEndStrategy used by most commands, so it is kept
      // differently.
      super("showResetPassword", OneExecutionStateStrategy.class);
      this.redirect = redirect;
      this.returnCode = returnCode;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showResetPassword(redirect, returnCode);
    }
  }

  /**
   * Argument-free command under AddToEndStrategy.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<AccountSetupView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  /**
   * Carries no arguments; only its strategy sets it apart from the argument-free commands beside
   * it.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<AccountSetupView> {
    public ShowTemporalyShutdownActivityCommand() {
      // Uses OneExecutionStateStrategy like ShowResetPasswordCommand, unlike the AddToEndStrategy commands around it.
      super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  /**
   * Argument-free; apply repeats showUserBlockedErr on the view it is given.
   */
  public class ShowUserBlockedErrCommand extends ViewCommand<AccountSetupView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  /**
   * Keeps the username validation code as errorRes for replay.
   */
  public class ShowUsrErrorCommand extends ViewCommand<AccountSetupView> {
    public final int errorRes;

    public ShowUsrErrorCommand(int errorRes) {
      super("showUsrError", AddToEndStrategy.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showUsrError(errorRes);
    }
  }

  /**
   * Apply calls the one-argument overload, so a replay never reaches the two-argument version
   * despite the shared tag.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<AccountSetupView> {
    public final int errCode;

    public ShowRequestUnknownError1Command(int errCode) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.errCode = errCode;
    }

    @Override
    public void apply(AccountSetupView mvpView) {
      mvpView.showRequestUnknownError(errCode);
    }
  }
}
