/*
 * Sits between the presenter and the attached MarketOddsViews. Each view method wraps its
 * arguments in a matching command object, passes that command to beforeApply, forwards the call to
 * every attached view and then calls afterApply. When no view is attached the method returns right
 * after beforeApply, so the command stays with the view state and no view receives the call then.
 * Each command's apply repeats the original call on a given view. Its constructor names a tag and
 * the strategy class that decides how long the command is kept.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Map;

public class MarketOddsView$$State extends MvpViewState<MarketOddsView> implements MarketOddsView {
  @Override
  public void onTokenExpired(boolean x0, String x1, String x2) {
    // The command is built and given to beforeApply before the view check, so it is recorded even
    // when no view is attached and can be applied later.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(x0, x1, x2);
    mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

    // Without an attached view the method stops here: afterApply is not called and no view
    // receives the call.
    if (hasNotView()) {
      return;
    }

    // Every attached view receives the same arguments.
    for(MarketOddsView view : mViews) {
      view.onTokenExpired(x0, x1, x2);
    }

    // afterApply is reached only after every attached view has received the call.
    mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
  }

  @Override
  public void setAlreadySelectedOdds(Map<Long, Object> x0) {
    // Under Moxy's OneExecutionStateStrategy the command is dropped once views have received it,
    // so a view attached later gets no replay; if none is attached, it waits for one.
    SetAlreadySelectedOddsCommand setAlreadySelectedOddsCommand = new SetAlreadySelectedOddsCommand(x0);
    mViewCommands.a(setAlreadySelectedOddsCommand).beforeApply(mViewCommands.a, setAlreadySelectedOddsCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.setAlreadySelectedOdds(x0);
    }

    mViewCommands.a(setAlreadySelectedOddsCommand).afterApply(mViewCommands.a, setAlreadySelectedOddsCommand);
  }

  @Override
  public void setMultipleLayoutSelected(boolean x0) {
    // Under AddToEndSingleStrategy a later call replaces an earlier one, so a newly attached view
    // gets only the latest layout flag. The presenter's constructor sends the stored preference
    // through here.
    SetMultipleLayoutSelectedCommand setMultipleLayoutSelectedCommand = new SetMultipleLayoutSelectedCommand(x0);
    mViewCommands.a(setMultipleLayoutSelectedCommand).beforeApply(mViewCommands.a, setMultipleLayoutSelectedCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.setMultipleLayoutSelected(x0);
    }

    mViewCommands.a(setMultipleLayoutSelectedCommand).afterApply(mViewCommands.a, setMultipleLayoutSelectedCommand);
  }

  @Override
  public void showLoadingIndicator(boolean x0) {
    // The presenter's setCustomMarkets sends true through here when the request is subscribed and
    // false when it terminates.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(x0);
    mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showLoadingIndicator(x0);
    }

    mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean x0) {
    // Kept by AddToEndSingleStrategy, so a view attached later gets only the last flag.
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(x0);
    mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showNotFoundView(x0);
    }

    mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
  }

  @Override
  public void showRequestError(int x0) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(x0);
    mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestError(x0);
    }

    mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int x0) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(x0);
    mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestResponseMessage(x0);
    }

    mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
  }

  @Override
  public void showRequestUnknownError(String x0, int x1) {
    // This two-argument overload uses ShowRequestUnknownErrorCommand, while the one-argument
    // overload uses ShowRequestUnknownError1Command, so the two are held as separate command
    // classes.
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(x0, x1);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestUnknownError(x0, x1);
    }

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  @Override
  public void showResetPassword(String x0, int x1) {
    // Uses OneExecutionStateStrategy, so the reset-password call reaches a view once and is not
    // repeated when a view is attached again.
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(x0, x1);
    mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showResetPassword(x0, x1);
    }

    mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
  }

  @Override
  public void showSelfExcludedErr() {
    // The command carries no data; it only records that the call happened, so it can be applied to
    // a view attached later.
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showSelfExcludedErr();
    }

    mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
  }

  @Override
  public void showTemporalyShutdownActivity() {
    // Uses OneExecutionStateStrategy like showResetPassword, so it is delivered once and then
    // dropped.
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
  }

  @Override
  public void showRequestUnknownError(int x0) {
    // Apart from its command class, this follows the same steps as the two-argument overload.
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(x0);
    mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

    if (hasNotView()) {
      return;
    }

    for(MarketOddsView view : mViews) {
      view.showRequestUnknownError(x0);
    }

    mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
  }

  /**
   * Keeps the three onTokenExpired arguments as given, so apply can repeat the call on a view
   * attached later.
   */
  public class OnTokenExpiredCommand extends ViewCommand<MarketOddsView> {
    public final boolean arg0;

    public final String arg1;

    public final String arg2;

    public OnTokenExpiredCommand(boolean arg0, String arg1, String arg2) {
      // The first argument is the command's tag and the second is the strategy class that decides
      // how the command is kept.
      super("onTokenExpired", AddToEndSingleStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.onTokenExpired(arg0, arg1, arg2);
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand<MarketOddsView> {
    public final String arg0;

    public final int arg1;

    public ShowResetPasswordCommand(String arg0, int arg1) {
      super("showResetPassword", OneExecutionStateStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showResetPassword(arg0, arg1);
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<MarketOddsView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<MarketOddsView> {
    public final boolean arg0;

    public ShowLoadingIndicatorCommand(boolean arg0) {
      // The tag "loadingCommand" differs from the method name, unlike the tag of every other
      // command here, and the strategy is the project's own AddToEndSingleByTagStateStrategy.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showLoadingIndicator(arg0);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<MarketOddsView> {
    public final int arg0;

    public ShowRequestResponseMessageCommand(int arg0) {
      super("showRequestResponseMessage", AddToEndSingleStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestResponseMessage(arg0);
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<MarketOddsView> {
    public ShowTemporalyShutdownActivityCommand() {
      // A one-execution command: after it has been applied it is not replayed.
      super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<MarketOddsView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<MarketOddsView> {
    public final int arg0;

    public ShowRequestErrorCommand(int arg0) {
      super("showRequestError", AddToEndSingleStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestError(arg0);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<MarketOddsView> {
    public final String arg0;

    public final int arg1;

    public ShowRequestUnknownErrorCommand(String arg0, int arg1) {
      super("showRequestUnknownError", AddToEndSingleStrategy.class);
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestUnknownError(arg0, arg1);
    }
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<MarketOddsView> {
    public final int arg0;

    public ShowRequestUnknownError1Command(int arg0) {
      // It shares the tag "showRequestUnknownError" with ShowRequestUnknownErrorCommand; the two
      // differ in class and in the arguments they hold.
      super("showRequestUnknownError", AddToEndSingleStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showRequestUnknownError(arg0);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<MarketOddsView> {
    public final boolean arg0;

    public ShowNotFoundViewCommand(boolean arg0) {
      super("showNotFoundView", AddToEndSingleStrategy.class);
      this.arg0 = arg0;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.showNotFoundView(arg0);
    }
  }

  public class SetMultipleLayoutSelectedCommand extends ViewCommand<MarketOddsView> {
    public final boolean multipleLayoutSelected;

    public SetMultipleLayoutSelectedCommand(boolean multipleLayoutSelected) {
      // The flag is held in a named field instead of argN, but apply uses it the same way.
      super("setMultipleLayoutSelected", AddToEndSingleStrategy.class);
      this.multipleLayoutSelected = multipleLayoutSelected;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      mvpView.setMultipleLayoutSelected(multipleLayoutSelected);
    }
  }

  public class SetAlreadySelectedOddsCommand extends ViewCommand<MarketOddsView> {
    /**
     * Holds the map reference passed to setAlreadySelectedOdds. It may be null, because the
     * presenter sends null for sections 2 and 3 when nothing is stored.
     */
    public final Map<Long, Object> selectedOdds;

    public SetAlreadySelectedOddsCommand(Map<Long, Object> selectedOdds) {
      super("setAlreadySelectedOdds", OneExecutionStateStrategy.class);
      this.selectedOdds = selectedOdds;
    }

    @Override
    public void apply(MarketOddsView mvpView) {
      // Passes the stored map on as it is, null included.
      mvpView.setAlreadySelectedOdds(selectedOdds);
    }
  }
}
