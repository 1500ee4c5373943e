/*
 * Stands between DepositLimitsPresenter and its views. Every DepositLimitsView call is wrapped in
 * a command object, recorded through mViewCommands with beforeApply, forwarded to each view in
 * mViews, and then passed to afterApply. Recording happens before the hasNotView check, so calls
 * made while no view is attached are still kept, and each command's apply method can re-issue its
 * call on a view. Each nested command stores its call's arguments in final fields and names a tag
 * and a strategy class. Most use AddToEndStrategy; the reset-password and temporary-shutdown
 * commands use OneExecutionStateStrategy, and the loading command uses the project's tag-based
 * strategy.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class DepositLimitsView$$State
    extends MvpViewState<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView>
    implements com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView {
  /**
   * Every method here follows the same sequence: build the command, hand it to beforeApply, stop
   * if no view is attached, call each view, then hand the command to afterApply. closeDirectly is
   * true when the presenter found no new amount typed.
   */
  @Override
  public void closeWithoutSavingDialog(boolean closeDirectly) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State
        .CloseWithoutSavingDialogCommand
            closeWithoutSavingDialogCommand =
            new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.CloseWithoutSavingDialogCommand(
                closeDirectly);
    // This runs before the view check so the command is stored even when no view is present. Under
    // Moxy's AddToEndStrategy it is appended to the end of the stored list.
    mViewCommands.a(closeWithoutSavingDialogCommand)
        .beforeApply(mViewCommands.a, closeWithoutSavingDialogCommand);

    // Returning here also skips afterApply, so with no view attached the command is only recorded.
    if (hasNotView()) return;

    // Each attached view receives the same argument values.
    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.closeWithoutSavingDialog(closeDirectly);
    }

    // Reached only after the loop. Under AddToEndStrategy afterApply does nothing, so the command
    // stays in the stored list.
    mViewCommands.a(closeWithoutSavingDialogCommand)
        .afterApply(mViewCommands.a, closeWithoutSavingDialogCommand);
  }

  /**
   * The presenter calls this after a save returns a non-null record. It takes no arguments, and
   * each call appends another identical command under AddToEndStrategy.
   */
  @Override
  public void depositLimitHasBeenUpdated() {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State
        .DepositLimitHasBeenUpdatedCommand
            depositLimitHasBeenUpdatedCommand =
            new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.DepositLimitHasBeenUpdatedCommand();
    mViewCommands.a(depositLimitHasBeenUpdatedCommand)
        .beforeApply(mViewCommands.a, depositLimitHasBeenUpdatedCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.depositLimitHasBeenUpdated();
    }

    mViewCommands.a(depositLimitHasBeenUpdatedCommand)
        .afterApply(mViewCommands.a, depositLimitHasBeenUpdatedCommand);
  }

  /**
   * Keeps canLogout, username and pwdRegex together in one command, so apply passes the same three
   * values to any view.
   */
  @Override
  public void onTokenExpired(boolean canLogout, String username, String pwdRegex) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.OnTokenExpiredCommand
        onTokenExpiredCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.OnTokenExpiredCommand(
            canLogout, username, pwdRegex);
    mViewCommands.a(onTokenExpiredCommand)
        .beforeApply(mViewCommands.a, onTokenExpiredCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.onTokenExpired(canLogout, username, pwdRegex);
    }

    mViewCommands.a(onTokenExpiredCommand)
        .afterApply(mViewCommands.a, onTokenExpiredCommand);
  }

  /**
   * The presenter calls this from its constructor, before a view exists. For that first call, the
   * command is kept in the stored list only and no view is called.
   */
  @Override
  public void setCurrency(String currency) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.SetCurrencyCommand
        setCurrencyCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.SetCurrencyCommand(
            currency);
    mViewCommands.a(setCurrencyCommand)
        .beforeApply(mViewCommands.a, setCurrencyCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.setCurrency(currency);
    }

    mViewCommands.a(setCurrencyCommand)
        .afterApply(mViewCommands.a, setCurrencyCommand);
  }

  /**
   * Forwards the five values from the presenter's updateView: either the computed amount, switch,
   * enable flag, hours and minutes, or 0.0, false, true, 0, 0 when neither record exists.
   */
  @Override
  public void setDepositLimitData(double depositLimit, boolean status, boolean enable,
      int mDepositHours, int mDepositMins) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.SetDepositLimitDataCommand
        setDepositLimitDataCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.SetDepositLimitDataCommand(
            depositLimit, status, enable, mDepositHours, mDepositMins);
    mViewCommands.a(setDepositLimitDataCommand)
        .beforeApply(mViewCommands.a, setDepositLimitDataCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.setDepositLimitData(depositLimit, status, enable, mDepositHours, mDepositMins);
    }

    mViewCommands.a(setDepositLimitDataCommand)
        .afterApply(mViewCommands.a, setDepositLimitDataCommand);
  }

  /**
   * Sent when onSaveClick receives input that isStringOk rejects; in that case no request is made.
   */
  @Override
  public void showEnterAmountErr() {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowEnterAmountErrCommand
        showEnterAmountErrCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowEnterAmountErrCommand();
    mViewCommands.a(showEnterAmountErrCommand)
        .beforeApply(mViewCommands.a, showEnterAmountErrCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showEnterAmountErr();
    }

    mViewCommands.a(showEnterAmountErrCommand)
        .afterApply(mViewCommands.a, showEnterAmountErrCommand);
  }

  /**
   * pullToRefresh works as an on/off flag: the presenter passes true when a request is subscribed
   * and false when it terminates.
   */
  @Override
  public void showLoadingIndicator(boolean pullToRefresh) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowLoadingIndicatorCommand
        showLoadingIndicatorCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowLoadingIndicatorCommand(
            pullToRefresh);
    // Unlike the other methods, this command's strategy is the project's
    // AddToEndSingleByTagStateStrategy, not a Moxy strategy.
    mViewCommands.a(showLoadingIndicatorCommand)
        .beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showLoadingIndicator(pullToRefresh);
    }

    mViewCommands.a(showLoadingIndicatorCommand)
        .afterApply(mViewCommands.a, showLoadingIndicatorCommand);

  }

  /**
   * Same wrap, record and forward sequence, carrying one boolean in ShowNotFoundViewCommand.
   */
  @Override
  public void showNotFoundView(boolean notFound) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowNotFoundViewCommand
        showNotFoundViewCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowNotFoundViewCommand(
            notFound);
    mViewCommands.a(showNotFoundViewCommand)
        .beforeApply(mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showNotFoundView(notFound);
    }

    mViewCommands.a(showNotFoundViewCommand)
        .afterApply(mViewCommands.a, showNotFoundViewCommand);
  }

  /**
   * The int is passed through unchanged; the view decides what it selects.
   */
  @Override
  public void showRequestError(int stringId) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestErrorCommand
        showRequestErrorCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestErrorCommand(
            stringId);
    mViewCommands.a(showRequestErrorCommand)
        .beforeApply(mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showRequestError(stringId);
    }

    mViewCommands.a(showRequestErrorCommand)
        .afterApply(mViewCommands.a, showRequestErrorCommand);
  }

  /**
   * Same sequence as showRequestError, using its own command class and tag.
   */
  @Override
  public void showRequestResponseMessage(int resIdStr) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestResponseMessageCommand
        showRequestResponseMessageCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestResponseMessageCommand(
            resIdStr);
    mViewCommands.a(showRequestResponseMessageCommand)
        .beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showRequestResponseMessage(resIdStr);
    }

    mViewCommands.a(showRequestResponseMessageCommand)
        .afterApply(mViewCommands.a, showRequestResponseMessageCommand);
  }

  /**
   * One of two showRequestUnknownError overloads. This one keeps the response text alongside the
   * id.
   */
  @Override
  public void showRequestUnknownError(String response, int stringId) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestUnknownErrorCommand
        showRequestUnknownErrorCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestUnknownErrorCommand(
            response, stringId);
    mViewCommands.a(showRequestUnknownErrorCommand)
        .beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showRequestUnknownError(response, stringId);
    }

    mViewCommands.a(showRequestUnknownErrorCommand)
        .afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  /**
   * Its command uses OneExecutionStateStrategy, so Moxy removes it from the stored list in
   * afterApply once the attached views have run it. Most commands here stay stored.
   */
  @Override
  public void showResetPassword(String username, int code) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowResetPasswordCommand
        showResetPasswordCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowResetPasswordCommand(
            username, code);
    mViewCommands.a(showResetPasswordCommand)
        .beforeApply(mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showResetPassword(username, code);
    }

    mViewCommands.a(showResetPasswordCommand)
        .afterApply(mViewCommands.a, showResetPasswordCommand);
  }

  /**
   * Argument-free command kept under AddToEndStrategy, so every call adds another entry.
   */
  @Override
  public void showSelfExcludedErr() {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowSelfExcludedErrCommand
        showSelfExcludedErrCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand)
        .beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showSelfExcludedErr();
    }

    mViewCommands.a(showSelfExcludedErrCommand)
        .afterApply(mViewCommands.a, showSelfExcludedErrCommand);
  }

  /**
   * Also uses OneExecutionStateStrategy, so after the views have run it, the afterApply step drops
   * it from the stored list.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowTemporalyShutdownActivityCommand
        showTemporalyShutdownActivityCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand)
        .beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.a(showTemporalyShutdownActivityCommand)
        .afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  /**
   * Argument-free like showSelfExcludedErr, and stored the same way.
   */
  @Override
  public void showUserBlockedErr() {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowUserBlockedErrCommand
        showUserBlockedErrCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand)
        .beforeApply(mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.a(showUserBlockedErrCommand)
        .afterApply(mViewCommands.a, showUserBlockedErrCommand);
  }

  /**
   * The id-only overload. Its command class is ShowRequestUnknownError1Command, but it shares the
   * tag "showRequestUnknownError" with the two-argument form.
   */
  @Override
  public void showRequestUnknownError(int stringId) {
    com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestUnknownError1Command
        showRequestUnknownErrorCommand =
        new com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView$$State.ShowRequestUnknownError1Command(
            stringId);
    mViewCommands.a(showRequestUnknownErrorCommand)
        .beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) return;

    for (com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView view : mViews) {
      view.showRequestUnknownError(stringId);
    }

    mViewCommands.a(showRequestUnknownErrorCommand)
        .afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  /**
   * Recorded form of closeWithoutSavingDialog. The super call takes the tag first and then the
   * strategy class, and apply repeats the call with the stored flag.
   */
  public class CloseWithoutSavingDialogCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final boolean closeDirectly;

    public CloseWithoutSavingDialogCommand(boolean closeDirectly) {
      super("closeWithoutSavingDialog",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.closeDirectly = closeDirectly;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.closeWithoutSavingDialog(closeDirectly);
    }
  }

  /**
   * Holds no fields, so apply always repeats the same argument-free call.
   */
  public class DepositLimitHasBeenUpdatedCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public DepositLimitHasBeenUpdatedCommand() {
      super("depositLimitHasBeenUpdated",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.depositLimitHasBeenUpdated();
    }
  }

  /**
   * Stores all three arguments as final fields in the same order as the view method's parameters,
   * and apply passes them back in that order.
   */
  public class OnTokenExpiredCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final boolean canLogout;

    public final java.lang.String username;

    public final java.lang.String pwdRegex;

    public OnTokenExpiredCommand(boolean canLogout, java.lang.String username, java.lang.String pwdRegex) {
      super("onTokenExpired",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.canLogout = canLogout;
      this.username = username;
      this.pwdRegex = pwdRegex;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.onTokenExpired(canLogout, username, pwdRegex);
    }
  }

  /**
   * Stores the currency string handed over by the presenter's constructor call.
   */
  public class SetCurrencyCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final java.lang.String currency;

    public SetCurrencyCommand(java.lang.String currency) {
      super("setCurrency",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.currency = currency;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.setCurrency(currency);
    }
  }

  /**
   * The field names differ from the view method's parameter names, but the order matches. Apply
   * relies on that order, so reordering one side alone would silently swap the two booleans or the
   * two ints.
   */
  public class SetDepositLimitDataCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final double depositLimitAmount;

    public final boolean switchEnabled;

    public final boolean enableViews;

    public final int totalHoursLeft;

    public final int totalMinutesLeft;

    public SetDepositLimitDataCommand(double depositLimitAmount, boolean switchEnabled,
        boolean enableViews, int totalHoursLeft, int totalMinutesLeft) {
      super("setDepositLimitData",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.depositLimitAmount = depositLimitAmount;
      this.switchEnabled = switchEnabled;
      this.enableViews = enableViews;
      this.totalHoursLeft = totalHoursLeft;
      this.totalMinutesLeft = totalMinutesLeft;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.setDepositLimitData(depositLimitAmount, switchEnabled, enableViews, totalHoursLeft,
          totalMinutesLeft);
    }
  }

  /**
   * Argument-free command for the empty-input error; apply just repeats the call.
   */
  public class ShowEnterAmountErrCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public ShowEnterAmountErrCommand() {
      super("showEnterAmountErr",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showEnterAmountErr();
    }
  }

  /**
   * Uses the tag "loadingCommand" rather than the method name, and the project's tag-based
   * strategy, so both the on and the off calls go under that single tag.
   */
  public class ShowLoadingIndicatorCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final boolean pullToRefresh;

    public ShowLoadingIndicatorCommand(boolean pullToRefresh) {
      super("loadingCommand",
          com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class);
      this.pullToRefresh = pullToRefresh;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showLoadingIndicator(pullToRefresh);
    }
  }

  /**
   * Stores the notFound flag for apply to pass back unchanged.
   */
  public class ShowNotFoundViewCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final boolean notFound;

    public ShowNotFoundViewCommand(boolean notFound) {
      super("showNotFoundView",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.notFound = notFound;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showNotFoundView(notFound);
    }
  }

  /**
   * Stores the int id unchanged; apply forwards it as is.
   */
  public class ShowRequestErrorCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final int stringId;

    public ShowRequestErrorCommand(int stringId) {
      super("showRequestError",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.stringId = stringId;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showRequestError(stringId);
    }
  }

  /**
   * Stores resIdStr; apart from its tag and method it matches ShowRequestErrorCommand.
   */
  public class ShowRequestResponseMessageCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final int resIdStr;

    public ShowRequestResponseMessageCommand(int resIdStr) {
      super("showRequestResponseMessage",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.resIdStr = resIdStr;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showRequestResponseMessage(resIdStr);
    }
  }

  /**
   * Command for the two-argument overload, keeping both the response string and the id.
   */
  public class ShowRequestUnknownErrorCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final java.lang.String response;

    public final int stringId;

    public ShowRequestUnknownErrorCommand(java.lang.String response, int stringId) {
      super("showRequestUnknownError",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.response = response;
      this.stringId = stringId;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showRequestUnknownError(response, stringId);
    }
  }

  /**
   * Command for the id-only overload. The "1" in the class name only separates it from the
   * two-argument command, and both pass the tag "showRequestUnknownError".
   */
  public class ShowRequestUnknownError1Command
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final int stringId;

    public ShowRequestUnknownError1Command(int stringId) {
      super("showRequestUnknownError",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.stringId = stringId;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showRequestUnknownError(stringId);
    }
  }

  /**
   * Uses OneExecutionStateStrategy, so after delivery Moxy's afterApply removes it. The username
   * and code are held only until then.
   */
  public class ShowResetPasswordCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public final java.lang.String username;

    public final int code;

    public ShowResetPasswordCommand(java.lang.String username, int code) {
      super("showResetPassword",
          com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.username = username;
      this.code = code;
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showResetPassword(username, code);
    }
  }

  /**
   * Argument-free and kept under AddToEndStrategy, like ShowUserBlockedErrCommand.
   */
  public class ShowSelfExcludedErrCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  /**
   * Argument-free and kept under OneExecutionStateStrategy, so it is dropped from the stored list
   * after delivery.
   */
  public class ShowTemporalyShutdownActivityCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity",
          com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  /**
   * Argument-free command; apply repeats showUserBlockedErr on the given view.
   */
  public class ShowUserBlockedErrCommand
      extends
      ViewCommand<com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr",
          com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(
        com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }
}
