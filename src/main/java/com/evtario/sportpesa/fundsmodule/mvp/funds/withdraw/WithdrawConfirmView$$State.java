/*
 * Implements every WithdrawConfirmView call as a command object. Each method wraps its arguments
 * in a ViewCommand subclass and calls beforeApply on what mViewCommands.a returns for that
 * command. It then forwards the call to each view in mViews and finally calls afterApply. The
 * presenter reaches views only through this object via getViewState(), so calls made while no view
 * is attached still pass through beforeApply. Each command keeps its arguments in final fields so
 * that its apply method can replay the same call onto a view later. The tag and strategy class of
 * each command are set in the command constructors.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Passes each view call through its command's state strategy before and after applying it to the attached views.
 */
public class WithdrawConfirmView$$State extends MvpViewState<WithdrawConfirmView> implements WithdrawConfirmView {

  /**
   * This is the resource-id overload; the presenter's empty-code check lands here with
   * err_input_empty. When hasNotView() is true the method returns right after beforeApply, so
   * afterApply runs only once at least one view has received the call.
   */
  @Override
  public void showErrorMsg(int err) {
    ShowErrorMsgCommand showErrorMsgCommand = new ShowErrorMsgCommand(err);
    mViewCommands.a(showErrorMsgCommand).beforeApply(mViewCommands.a, showErrorMsgCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showErrorMsg(err);
    }

    mViewCommands.a(showErrorMsgCommand).afterApply(mViewCommands.a, showErrorMsgCommand);
  }

  /**
   * Its tag "showErrorMsg" is also used by ShowErrorMsg1Command, the String overload, so the tag
   * alone does not tell the two apart. The int held in err is what distinguishes this one.
   */
  public class ShowErrorMsgCommand extends ViewCommand<WithdrawConfirmView> {
    public final int err;

    public ShowErrorMsgCommand(final int err) {
      super("showErrorMsg", AddToEndStrategy.class);
      this.err = err;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showErrorMsg(err);
    }
  }

  /**
   * Reached from both presenter branches with the server's description; a null description is
   * forwarded to views and stored for replay as it is.
   */
  @Override
  public void showSuccess(String description) {
    ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand(description);
    mViewCommands.a(showSuccessCommand).beforeApply(mViewCommands.a, showSuccessCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showSuccess(description);
    }

    mViewCommands.a(showSuccessCommand).afterApply(mViewCommands.a, showSuccessCommand);
  }

  public class ShowSuccessCommand extends ViewCommand<WithdrawConfirmView> {
    public final String description;

    public ShowSuccessCommand(final String description) {
      super("showSuccess", AddToEndStrategy.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showSuccess(description);
    }
  }

  /**
   * The presenter calls this in pairs, true on subscribe and false on terminate, so for one
   * request the views see true followed by false.
   */
  @Override
  public void showLoadingIndicator(boolean active) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(active);
    mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showLoadingIndicator(active);
    }

    mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
  }

  /**
   * Its tag "loadingCommand" differs from the method name. arg0 holds the active flag, and every
   * true and every false is filed under that one tag.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<WithdrawConfirmView> {
    public final boolean arg0;

    public ShowLoadingIndicatorCommand(final boolean arg0) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showLoadingIndicator(arg0);
    }
  }

  /**
   * Takes no arguments, so its command holds no fields and each call builds a fresh one.
   */
  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showSelfExcludedErr();
    }

    mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<WithdrawConfirmView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showSelfExcludedErr();
    }
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
  }

  /**
   * Like the other no-argument commands, apply repeats the bare call, so a replay matches what the
   * loop in showUserBlockedErr did.
   */
  public class ShowUserBlockedErrCommand extends ViewCommand<WithdrawConfirmView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showUserBlockedErr();
    }
  }

  /**
   * The command keeps isFromNotification, email and password as arg0, arg1 and arg2, in that
   * order, and apply passes them back in the same positions. Swapping the assignments would swap
   * email and password on replay.
   */
  @Override
  public void onTokenExpired(boolean isFromNotification, String email, String password) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isFromNotification, email, password);
    mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.onTokenExpired(isFromNotification, email, password);
    }

    mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
  }

  public class OnTokenExpiredCommand extends ViewCommand<WithdrawConfirmView> {
    public final boolean arg0;

    public final String arg1;

    public final String arg2;

    public OnTokenExpiredCommand(final boolean arg0, final String arg1, final String arg2) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.onTokenExpired(arg0, arg1, arg2);
    }
  }

  /**
   * This is the int overload, wrapped in ShowRequestUnknownError1Command. The String-and-int
   * overload below uses ShowRequestUnknownErrorCommand, and both register under the tag
   * "showRequestUnknownError".
   */
  @Override
  public void showRequestUnknownError(int code) {
    ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(code);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showRequestUnknownError(code);
    }

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<WithdrawConfirmView> {
    public final int arg0;

    public ShowRequestUnknownError1Command(final int arg0) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showRequestUnknownError(arg0);
    }
  }

  /**
   * show is stored as arg0; true and false go through the same command class and tag.
   */
  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
  }

  public class ShowNotFoundViewCommand extends ViewCommand<WithdrawConfirmView> {
    public final boolean arg0;

    public ShowNotFoundViewCommand(final boolean arg0) {
      super("showNotFoundView", AddToEndStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showNotFoundView(arg0);
    }
  }

  /**
   * The int code is forwarded unchanged to every attached view and kept as arg0 for replay;
   * nothing here maps it to text.
   */
  @Override
  public void showRequestResponseMessage(int code) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(code);
    mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showRequestResponseMessage(code);
    }

    mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<WithdrawConfirmView> {
    public final int arg0;

    public ShowRequestResponseMessageCommand(final int arg0) {
      super("showRequestResponseMessage", AddToEndStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showRequestResponseMessage(arg0);
    }
  }

  @Override
  public void showRequestError(int code) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(code);
    mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showRequestError(code);
    }

    mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
  }

  /**
   * Same shape as ShowRequestResponseMessageCommand: one int in arg0, replayed through apply to
   * the matching view method.
   */
  public class ShowRequestErrorCommand extends ViewCommand<WithdrawConfirmView> {
    public final int arg0;

    public ShowRequestErrorCommand(final int arg0) {
      super("showRequestError", AddToEndStrategy.class);
      this.arg0= arg0;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showRequestError(arg0);
    }
  }

  /**
   * The command stores description as arg0 and code as arg1. apply calls
   * showRequestUnknownError(arg0, arg1), so the String-and-int overload is chosen and not the
   * int-only one.
   */
  @Override
  public void showRequestUnknownError(String description, int code) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(description, code);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showRequestUnknownError(description, code);
    }

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<WithdrawConfirmView> {
    public final String arg0;

    public final int arg1;

    public ShowRequestUnknownErrorCommand(final String arg0, final int arg1) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showRequestUnknownError(arg0, arg1);
    }
  }

  /**
   * Description and code are kept as arg0 and arg1, in parameter order, just as the String-and-int
   * unknown-error command keeps them.
   */
  @Override
  public void showResetPassword(String description, int code) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(description, code);
    mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showResetPassword(description, code);
    }

    mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
  }

  public class ShowResetPasswordCommand extends ViewCommand<WithdrawConfirmView> {
    public final String arg0;

    public final int arg1;

    public ShowResetPasswordCommand(final String arg0, final int arg1) {
      // Passes OneExecutionStateStrategy instead of AddToEndStrategy as its strategy class, as ShowTemporalyShutdownActivityCommand
      // does. Keep this pairing when adding or editing commands.
      super("showResetPassword", OneExecutionStateStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showResetPassword(arg0, arg1);
    }
  }

  /**
   * The presenter calls this right after showErrorMsg(String) with the same description when
   * returnCode is 201 and attempts equals TOTAL_ATTEMPTS_LIMIT. Views therefore get the error
   * first and this call second.
   */
  @Override
  public void onTotalAttemptsWasted(String description) {
    OnTotalAttemptsWastedCommand onTotalAttemptsWastedCommand = new OnTotalAttemptsWastedCommand(description);
    mViewCommands.a(onTotalAttemptsWastedCommand).beforeApply(mViewCommands.a, onTotalAttemptsWastedCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.onTotalAttemptsWasted(description);
    }

    mViewCommands.a(onTotalAttemptsWastedCommand).afterApply(mViewCommands.a, onTotalAttemptsWastedCommand);
  }

  public class OnTotalAttemptsWastedCommand extends ViewCommand<WithdrawConfirmView> {
    public final String description;

    public OnTotalAttemptsWastedCommand(final String description) {
      super("onTotalAttemptsWasted", AddToEndStrategy.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.onTotalAttemptsWasted(description);
    }
  }

  /**
   * This String overload carries server text: the CashInOutError detail on the FNB path, or the
   * WithdrawConfirm description on a non-zero returnCode.
   */
  @Override
  public void showErrorMsg(String description) {
    ShowErrorMsg1Command showErrorMsgCommand = new ShowErrorMsg1Command(description);
    mViewCommands.a(showErrorMsgCommand).beforeApply(mViewCommands.a, showErrorMsgCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showErrorMsg(description);
    }

    mViewCommands.a(showErrorMsgCommand).afterApply(mViewCommands.a, showErrorMsgCommand);
  }

  /**
   * Shares the "showErrorMsg" tag with ShowErrorMsgCommand. apply resolves to the String overload
   * because description is declared as String.
   */
  public class ShowErrorMsg1Command extends ViewCommand<WithdrawConfirmView> {
    public final String description;

    public ShowErrorMsg1Command(final String description) {
      super("showErrorMsg", AddToEndStrategy.class);
      this.description = description;
    }

    @Override
    public void apply(WithdrawConfirmView view) {
      view.showErrorMsg(description);
    }
  }

  /**
   * Takes no arguments. Like every method here, the loop calls each attached view once per
   * invocation.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) {
      return;
    }

    for (WithdrawConfirmView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<WithdrawConfirmView> {
    public ShowTemporalyShutdownActivityCommand() {
      // Like ShowResetPasswordCommand this uses OneExecutionStateStrategy. Every other command here passes AddToEndStrategy, except
      // the loading command.
      super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
    }

    /**
     * apply repeats the same no-argument call, so replaying it on a view has the same effect as
     * the direct call in the loop above.
     */
    @Override
    public void apply(WithdrawConfirmView view) {
      view.showTemporalyShutdownActivity();
    }
  }
}
