/*
 * Stands between JackpotsPresenter and its views. Each JackpotsView method wraps its arguments in
 * a ViewCommand, hands that command to beforeApply, calls the same method on every attached view,
 * then hands it to afterApply. Only the beforeApply step runs when no view is attached; the loop
 * and afterApply are skipped. Each command class holds the arguments in final fields, and its
 * apply replays the call on one given view. The tag and strategy class passed to each command's
 * constructor decide, by Moxy's rules, how it is kept for views that attach later.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class JackpotsView$$State extends MvpViewState<JackpotsView> implements JackpotsView {

  /**
   * Reached from the presenter's constructor. Under AddToEndStrategy the command is kept after
   * running, so a view that attaches afterwards still receives both flags.
   */
  @Override
  public void setIsMegaJackpotActive(boolean isJackpotActive, boolean isMegaJackpotActive) {
    SetIsMegaJackpotActiveCommand setIsMegaJackpotActiveCommand = new SetIsMegaJackpotActiveCommand(isJackpotActive, isMegaJackpotActive);
    mViewCommands.a(setIsMegaJackpotActiveCommand).beforeApply(mViewCommands.a, setIsMegaJackpotActiveCommand);

    if (hasNotView()) return;

    // Views are called directly with the original arguments; the command's own apply is not used
    // in this loop, and mViews order decides which view is called first.
    for (JackpotsView mView : mViews) {
      mView.setIsMegaJackpotActive(isJackpotActive, isMegaJackpotActive);
    }

    // If any view throws, the exception leaves this method before afterApply runs.
    mViewCommands.a(setIsMegaJackpotActiveCommand).afterApply(mViewCommands.a, setIsMegaJackpotActiveCommand);
  }

  /**
   * Takes no arguments, so CheckFreeJpCommand holds no state; each call appends another command,
   * so two calls replay twice to a view attaching later.
   */
  @Override
  public void checkFreeJp() {
    CheckFreeJpCommand checkFreeJpCommand = new CheckFreeJpCommand();
    mViewCommands.a(checkFreeJpCommand).beforeApply(mViewCommands.a, checkFreeJpCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.checkFreeJp();
    }

    mViewCommands.a(checkFreeJpCommand).afterApply(mViewCommands.a, checkFreeJpCommand);
  }

  /**
   * The command stores the JackpotSummary reference, not a copy, so later changes to that object
   * are what a replay shows.
   */
  @Override
  public void setJackpotSummary(JackpotSummary response, String currency) {
    SetJackpotSummaryCommand setJackpotSummaryCommand = new SetJackpotSummaryCommand(response, currency);
    mViewCommands.a(setJackpotSummaryCommand).beforeApply(mViewCommands.a, setJackpotSummaryCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.setJackpotSummary(response, currency);
    }

    mViewCommands.a(setJackpotSummaryCommand).afterApply(mViewCommands.a, setJackpotSummaryCommand);
  }

  /**
   * Example: a fetch sends true then false; both commands stay queued under AddToEndStrategy, so a
   * view attaching later replays true and then false and ends with the indicator hidden.
   */
  @Override
  public void showProgressBarIndicator(boolean show) {
    ShowProgressBarIndicatorCommand showProgressBarIndicatorCommand = new ShowProgressBarIndicatorCommand(show);
    mViewCommands.a(showProgressBarIndicatorCommand).beforeApply(mViewCommands.a, showProgressBarIndicatorCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showProgressBarIndicator(show);
    }

    mViewCommands.a(showProgressBarIndicatorCommand).afterApply(mViewCommands.a, showProgressBarIndicatorCommand);
  }

  /**
   * Declared by BaseMvpView; the flag and both strings pass through unchanged and in order.
   */
  @Override
  public void onTokenExpired(boolean isLogout, String message, String error) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isLogout, message, error);
    mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.onTokenExpired(isLogout, message, error);
    }

    mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
  }

  /**
   * The int reaches views unchanged and is kept as arg0 of ShowRequestErrorCommand.
   */
  @Override
  public void showRequestError(int i) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(i);
    mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showRequestError(i);
    }

    mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
  }

  /**
   * The int goes to views unchanged as arg0 of ShowRequestResponseMessageCommand.
   */
  @Override
  public void showRequestResponseMessage(int i) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(i);
    mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showRequestResponseMessage(i);
    }

    mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
  }

  /**
   * One of two showRequestUnknownError overloads; this one uses ShowRequestUnknownErrorCommand,
   * while the int-only one below uses ShowRequestUnknownError1Command.
   */
  @Override
  public void showRequestUnknownError(String message, int errorCode) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message, errorCode);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showRequestUnknownError(message, errorCode);
    }

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  @Override
  public void showResetPassword(String message, int errorCode) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(message, errorCode);
    mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showResetPassword(message, errorCode);
    }

    mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
  }

  /**
   * No arguments: each call creates a fresh ShowSelfExcludedErrCommand, and these accumulate under
   * AddToEndStrategy.
   */
  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showSelfExcludedErr();
    }

    mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
  }

  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showTemporalyShutdownActivity();
    }

    mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  /**
   * Same no-argument pattern as showSelfExcludedErr, with its own command class.
   */
  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showUserBlockedErr();
    }

    mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
  }

  /**
   * True and false each add a command; a later view replays them in call order, so the last call
   * decides what it ends with.
   */
  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showNotFoundView(show);
    }

    mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
  }

  /**
   * Int-only overload of showRequestUnknownError; its command shares the tag of the (String, int)
   * overload's command.
   */
  @Override
  public void showRequestUnknownError(int i) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(i);
    mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showRequestUnknownError(i);
    }

    mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
  }

  /**
   * Unlike showProgressBarIndicator, this call's command uses the project's
   * AddToEndSingleByTagStateStrategy and the tag loadingCommand.
   */
  @Override
  public void showLoadingIndicator(boolean b) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(b);
    mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) return;

    for (JackpotsView mView : mViews) {
      mView.showLoadingIndicator(b);
    }

    mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
  }

  /**
   * Holds onTokenExpired's flag and two strings as arg0, arg1 and arg2 so apply can repeat the
   * call.
   */
  public class OnTokenExpiredCommand extends ViewCommand<JackpotsView> {
    public final boolean arg0;

    public final String arg1;

    public final String arg2;

    public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
      // The tag is the view method name. Most commands in this class use the AddToEndStrategy strategy class.
      super("onTokenExpired", AddToEndStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
    }

    /**
     * Nothing in this class calls apply; the methods above call views directly, so apply is
     * reached only from code outside this class.
     */
    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.onTokenExpired(arg0, arg1, arg2);
    }
  }

  /**
   * Holds the int for showRequestError; like the other commands it is an inner class, so each
   * instance keeps a reference to its JackpotsView$$State.
   */
  public class ShowRequestErrorCommand extends ViewCommand<JackpotsView> {
    public final int arg0;

    public ShowRequestErrorCommand(int arg0) {
      super("showRequestError", AddToEndStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showRequestError(arg0);
    }
  }

  /**
   * Holds the int for showRequestResponseMessage under AddToEndStrategy.
   */
  public class ShowRequestResponseMessageCommand extends ViewCommand<JackpotsView> {
    public final int arg0;

    public ShowRequestResponseMessageCommand(int arg0) {
      super("showRequestResponseMessage", AddToEndStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showRequestResponseMessage(arg0);
    }
  }

  /**
   * Holds the message and error code in the same order the view method takes them.
   */
  public class ShowRequestUnknownErrorCommand extends ViewCommand<JackpotsView> {
    public final String arg0;

    public final int arg1;

    public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showRequestUnknownError(arg0, arg1);
    }
  }

  /**
   * Because OneExecutionStateStrategy drops the command once executed, a view attaching after that
   * sees no reset-password call.
   */
  public class ShowResetPasswordCommand extends ViewCommand<JackpotsView> {
    public final String arg0;

    public final int arg1;

    public ShowResetPasswordCommand(String arg0, int arg1) {
      // This command and ShowTemporalyShutdownActivityCommand are the only ones here that use OneExecutionStateStrategy
      // instead of AddToEndStrategy.
      super("showResetPassword", OneExecutionStateStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showResetPassword(arg0, arg1);
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<JackpotsView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  /**
   * Same one-time handling as ShowResetPasswordCommand: if no view is attached when called, the
   * command waits and runs once for the next view.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<JackpotsView> {
    public ShowTemporalyShutdownActivityCommand() {
      // This command uses OneExecutionStateStrategy, like ShowResetPasswordCommand.
      super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  /**
   * No fields; under AddToEndStrategy each call adds one more command for later views.
   */
  public class ShowUserBlockedErrCommand extends ViewCommand<JackpotsView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<JackpotsView> {
    public final boolean arg0;

    public ShowNotFoundViewCommand(boolean arg0) {
      super("showNotFoundView", AddToEndStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showNotFoundView(arg0);
    }
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<JackpotsView> {
    public final int arg0;

    public ShowRequestUnknownError1Command(int arg0) {
      // Shares the tag showRequestUnknownError with ShowRequestUnknownErrorCommand, so a tag
      // lookup cannot tell the two overloads apart.
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showRequestUnknownError(arg0);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<JackpotsView> {
    public final boolean arg0;

    public ShowLoadingIndicatorCommand(boolean arg0) {
      // Its tag is loadingCommand, not the method name, and its strategy class is the project's
      // own rather than a Moxy one.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showLoadingIndicator(arg0);
    }
  }

  /**
   * Keeps the parameter names as field names instead of argN; apply passes the two flags in the
   * same order.
   */
  public class SetIsMegaJackpotActiveCommand extends ViewCommand<JackpotsView> {
    public final boolean isJackpotActive;

    public final boolean isMegaJackpotActive;

    public SetIsMegaJackpotActiveCommand(boolean isJackpotActive, boolean isMegaJackpotActive) {
      super("setIsMegaJackpotActive", AddToEndStrategy.class);
      this.isJackpotActive = isJackpotActive;
      this.isMegaJackpotActive = isMegaJackpotActive;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.setIsMegaJackpotActive(isJackpotActive, isMegaJackpotActive);
    }
  }

  /**
   * No fields; apply only calls checkFreeJp on the given view.
   */
  public class CheckFreeJpCommand extends ViewCommand<JackpotsView> {
    public CheckFreeJpCommand() {
      super("checkFreeJp", AddToEndStrategy.class);
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.checkFreeJp();
    }
  }

  /**
   * Holds the show flag; replays of several of these run in the order they were added.
   */
  public class ShowProgressBarIndicatorCommand extends ViewCommand<JackpotsView> {
    public final boolean show;

    public ShowProgressBarIndicatorCommand(boolean show) {
      super("showProgressBarIndicator", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.showProgressBarIndicator(show);
    }
  }

  /**
   * Holds the same JackpotSummary instance the presenter then saves to preferences, and the
   * currency string read at call time.
   */
  public class SetJackpotSummaryCommand extends ViewCommand<JackpotsView> {
    public final JackpotSummary response;

    public final String currency;

    public SetJackpotSummaryCommand(JackpotSummary response, String currency) {
      super("setJackpotSummary", AddToEndStrategy.class);
      this.response = response;
      this.currency = currency;
    }

    @Override
    public void apply(JackpotsView mvpView) {
      mvpView.setJackpotSummary(response, currency);
    }
  }
}
