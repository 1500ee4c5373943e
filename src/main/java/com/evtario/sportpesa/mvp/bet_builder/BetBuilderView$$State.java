/*
 * Records BetBuilderView calls and relays them to attached views, so a view that attaches later
 * can be brought up to date. Each interface method wraps its arguments in a matching ViewCommand
 * and calls beforeApply with it. It returns early when no view is attached; otherwise it forwards
 * the same call to every view in mViews and then calls afterApply. Each command carries a tag and
 * a strategy class passed to ViewCommand, and its apply repeats the stored call on one view. The
 * strategy decides which recorded commands stay for later views.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.a_2;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Map;

public class BetBuilderView$$State extends a_2<BetBuilderView> implements BetBuilderView {
  /**
   * Pattern shared by every method below. beforeApply comes before the view check, so the command
   * is recorded even with no view attached. afterApply is skipped on the early return and runs
   * only after all attached views have had the call.
   */
  @Override
  public void configureView(String betBuilderUrl, String customName) {
    ConfigureViewCommand configureViewCommand = new ConfigureViewCommand(betBuilderUrl, customName);
    mViewCommands.a(configureViewCommand).beforeApply(mViewCommands.a, configureViewCommand);

    if (hasNotView()) return;

    // Attached views get the original arguments directly, not through the command's apply.
    for (BetBuilderView view : mViews) {
      view.configureView(betBuilderUrl, customName);
    }

    mViewCommands.a(configureViewCommand).afterApply(mViewCommands.a, configureViewCommand);
  }

  /**
   * The logout flag, token and error code are all kept in the command. Under
   * AddToEndSingleStrategy, a view attaching later can still get the most recent expiry call.
   */
  @Override
  public void onTokenExpired(boolean logout, String token, String errorCode) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(logout, token, errorCode);
    mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.onTokenExpired(logout, token, errorCode);
    }

    mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
  }

  /**
   * The command keeps the map reference itself. The presenter passes the same map it edits in
   * saveBet, so a later replay sees that map's current contents.
   */
  @Override
  public void setSelectedOdds(Map<Long, Object> odds, boolean isRemoved, long marketId) {
    SetSelectedOddsCommand setSelectedOddsCommand = new SetSelectedOddsCommand(odds, isRemoved, marketId);
    mViewCommands.a(setSelectedOddsCommand).beforeApply(mViewCommands.a, setSelectedOddsCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.setSelectedOdds(odds, isRemoved, marketId);
    }

    mViewCommands.a(setSelectedOddsCommand).afterApply(mViewCommands.a, setSelectedOddsCommand);
  }

  /**
   * The presenter sends true when the market request subscribes and false when it terminates, so
   * both calls arrive here in that order.
   */
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
  }

  /**
   * One boolean both shows and hides the not-found view. Under AddToEndSingleStrategy the newest
   * call replaces the earlier one, so a late view sees only the current value.
   */
  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
  }

  @Override
  public void showRequestError(int resId) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(resId);
    mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showRequestError(resId);
    }

    mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int responseCode) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(responseCode);
    mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showRequestResponseMessage(responseCode);
    }

    mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
  }

  /**
   * Two-argument overload; the one-argument version below has its own command class but the same
   * tag.
   */
  @Override
  public void showRequestUnknownError(String errorMessage, int responseCode) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(errorMessage, responseCode);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showRequestUnknownError(errorMessage, responseCode);
    }

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  /**
   * With OneExecutionStateStrategy the prompt is delivered once to attached views and is not
   * replayed to views attaching afterwards.
   */
  @Override
  public void showResetPassword(String errorMessage, int errorCode) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(errorMessage, errorCode);
    mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showResetPassword(errorMessage, errorCode);
    }

    mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
  }

  /**
   * The call has no arguments, so its command has no fields and apply just repeats the call.
   */
  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showSelfExcludedErr();
    }

    mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
  }

  /**
   * A call made with no view attached still reaches the next view: the early return skips
   * afterApply, which is where one-execution commands are dropped.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showTemporalyShutdownActivity();
    }

    mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showUserBlockedErr();
    }

    mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
  }

  /**
   * The 1 in the command class name sets it apart from the two-argument overload's command; both
   * use the tag showRequestUnknownError.
   */
  @Override
  public void showRequestUnknownError(int responseCode) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(responseCode);
    mViewCommands.a(showRequestUnknownError1Command).beforeApply(mViewCommands.a, showRequestUnknownError1Command);

    if (hasNotView()) return;

    for (BetBuilderView view : mViews) {
      view.showRequestUnknownError(responseCode);
    }

    mViewCommands.a(showRequestUnknownError1Command).afterApply(mViewCommands.a, showRequestUnknownError1Command);
  }

  /**
   * Keeps the URL and custom name so a view attaching later can be configured again. The presenter
   * sends this only when app config exists.
   */
  public class ConfigureViewCommand extends ViewCommand<BetBuilderView> {
    public final String betBuilderUrl;

    public final String customName;

    public ConfigureViewCommand(String betBuilderUrl, String customName) {
      super("configureView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.betBuilderUrl = betBuilderUrl;
      this.customName = customName;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.configureView(betBuilderUrl, customName);
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand<BetBuilderView> {
    public final boolean logout;

    public final String token;

    public final String errorCode;

    public OnTokenExpiredCommand(boolean logout, String token, String errorCode) {
      super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.logout = logout;
      this.token = token;
      this.errorCode = errorCode;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.onTokenExpired(logout, token, errorCode);
    }
  }

  /**
   * Field names differ from the interface parameters: isChosen holds the isRemoved value, and
   * matchId holds marketId, which the presenter fills with its match key.
   */
  public class SetSelectedOddsCommand extends ViewCommand<BetBuilderView> {
    public final Map<Long, Object> selectedOdds;

    public final boolean isChosen;

    public final long matchId;

    public SetSelectedOddsCommand(Map<Long, Object> selectedOdds, boolean isChosen, long matchId) {
      // Uses the same strategy class as ShowResetPasswordCommand and
      // ShowTemporalyShutdownActivityCommand. Every other command except the loading one uses
      // com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.
      super("setSelectedOdds", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.selectedOdds = selectedOdds;
      this.isChosen = isChosen;
      this.matchId = matchId;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.setSelectedOdds(selectedOdds, isChosen, matchId);
    }
  }

  /**
   * Its tag, loadingCommand, is the only one here that differs from the method name it records.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<BetBuilderView> {
    public final boolean show;

    public ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<BetBuilderView> {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<BetBuilderView> {
    public final int resId;

    public ShowRequestErrorCommand(int resId) {
      super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.resId = resId;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showRequestError(resId);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<BetBuilderView> {
    public final int responseCode;

    public ShowRequestResponseMessageCommand(int responseCode) {
      super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.responseCode = responseCode;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showRequestResponseMessage(responseCode);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<BetBuilderView> {
    public final String errorMessage;

    public final int responseCode;

    public ShowRequestUnknownErrorCommand(String errorMessage, int responseCode) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.errorMessage = errorMessage;
      this.responseCode = responseCode;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showRequestUnknownError(errorMessage, responseCode);
    }
  }

  public class ShowResetPasswordCommand extends ViewCommand<BetBuilderView> {
    public final String errorMessage;

    public final int errorCode;

    public ShowResetPasswordCommand(String errorMessage, int errorCode) {
      super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.errorMessage = errorMessage;
      this.errorCode = errorCode;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showResetPassword(errorMessage, errorCode);
    }
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<BetBuilderView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<BetBuilderView> {
    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<BetBuilderView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  /**
   * apply calls the one-argument overload, so a replay never reaches the two-argument version
   * despite the shared tag.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<BetBuilderView> {
    public final int responseCode;

    public ShowRequestUnknownError1Command(int responseCode) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.responseCode = responseCode;
    }

    @Override
    public void apply(BetBuilderView mvpView) {
      mvpView.showRequestUnknownError(responseCode);
    }
  }
}
