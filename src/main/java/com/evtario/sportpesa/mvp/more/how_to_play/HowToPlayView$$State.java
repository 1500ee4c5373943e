/*
 * Records each call the presenter makes on HowToPlayView and forwards it to the attached views.
 * Each interface method wraps its arguments in a nested ViewCommand whose constructor fixes a tag
 * and a Moxy strategy class. The method hands the command to beforeApply on the object
 * mViewCommands.a returns for it, calls the same method on every view in mViews if any are
 * attached, and then hands it to afterApply. Each command's apply repeats the call on one view,
 * which is how a command the strategy keeps reaches a view attached later.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class HowToPlayView$$State extends MvpViewState<HowToPlayView> implements HowToPlayView {
  /**
   * beforeApply runs even when no view is attached, so under AddToEndStrategy the command is
   * queued and a view that attaches later still receives configView(authenticated) through apply.
   */
  @Override
  public void configView(boolean authenticated) {
    ConfigViewCommand configViewCommand = new ConfigViewCommand(authenticated);
    mViewCommands.a(configViewCommand).beforeApply(mViewCommands.a, configViewCommand);

    // Returning here skips afterApply as well as the view loop, so only beforeApply has seen the
    // command; a strategy that clears commands in afterApply leaves this one pending.
    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.configView(authenticated);

    // afterApply runs only once every attached view has handled the call, so any clean-up a
    // strategy does here comes after delivery, not before.
    mViewCommands.a(configViewCommand).afterApply(mViewCommands.a, configViewCommand);
  }

  /**
   * The tag matches the method name, and AddToEndStrategy appends each new command instead of
   * replacing an earlier one, so repeated calls are all kept and replayed in call order.
   */
  public class ConfigViewCommand extends ViewCommand<HowToPlayView> {
    public final boolean authenticated;


    public ConfigViewCommand(boolean authenticated) {
      super("configView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.authenticated = authenticated;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.configView(authenticated);
    }
  }

  /**
   * All three arguments are stored in the command and passed on in the same order (authenticated,
   * username, password), both to attached views now and on replay.
   */
  @Override
  public void onTokenExpired(boolean authenticated, String username, String password) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(authenticated,username,password);
    mViewCommands.a(onTokenExpiredCommand).beforeApply(mViewCommands.a, onTokenExpiredCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.onTokenExpired(authenticated,username,password);

    mViewCommands.a(onTokenExpiredCommand).afterApply(mViewCommands.a, onTokenExpiredCommand);
  }

  public class OnTokenExpiredCommand extends ViewCommand<HowToPlayView> {
    public final boolean authenticated;

    public final String username;

    public final String password;

    public OnTokenExpiredCommand(boolean authenticated, String username, String password) {
      super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.authenticated = authenticated;
      this.username = username;
      this.password = password;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.onTokenExpired(authenticated,username,password);
    }
  }

  /**
   * Unlike the other methods, this one's command is governed by the module's own
   * AddToEndSingleByTagStateStrategy rather than a Moxy strategy, so its queuing follows that
   * class.
   */
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand).beforeApply(mViewCommands.a, showLoadingIndicatorCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showLoadingIndicator(show);

    mViewCommands.a(showLoadingIndicatorCommand).afterApply(mViewCommands.a, showLoadingIndicatorCommand);
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<HowToPlayView> {
    public final boolean show;

    public ShowLoadingIndicatorCommand(boolean show) {
      // The tag here is "loadingCommand", not the method name; it is the key this strategy
      // receives for loading commands, so changing it changes how they are grouped.
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showLoadingIndicator(show);
    }
  }

  /**
   * Each call adds another command under AddToEndStrategy, so showNotFoundView(true) followed by
   * showNotFoundView(false) leaves both queued, and a view attaching afterwards applies them in
   * that order and ends hidden.
   */
  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand).beforeApply(mViewCommands.a, showNotFoundViewCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showNotFoundView(show);

    mViewCommands.a(showNotFoundViewCommand).afterApply(mViewCommands.a, showNotFoundViewCommand);
  }

  public class ShowNotFoundViewCommand extends ViewCommand<HowToPlayView> {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showNotFoundView(show);
    }
  }

  @Override
  public void showRequestError(int requestId) {
    // The int requestId is stored unchanged in the command, so the same id reaches a view attached
    // after the call.
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(requestId);
    mViewCommands.a(showRequestErrorCommand).beforeApply(mViewCommands.a, showRequestErrorCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showRequestError(requestId);

    mViewCommands.a(showRequestErrorCommand).afterApply(mViewCommands.a, showRequestErrorCommand);
  }

  public class ShowRequestErrorCommand extends ViewCommand<HowToPlayView> {
    public final int requestId;

    public ShowRequestErrorCommand(int requestId) {
      super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showRequestError(requestId);
    }
  }

  /**
   * The argument is called errorId in this method and its command, and is handed to the view
   * unchanged.
   */
  @Override
  public void showRequestResponseMessage(int errorId) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorId);
    mViewCommands.a(showRequestResponseMessageCommand).beforeApply(mViewCommands.a, showRequestResponseMessageCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showRequestResponseMessage(errorId);

    mViewCommands.a(showRequestResponseMessageCommand).afterApply(mViewCommands.a, showRequestResponseMessageCommand);
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<HowToPlayView> {
    public final int errorId;

    public ShowRequestResponseMessageCommand(int errorId) {
      super("showRequestResponseMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.errorId = errorId;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showRequestResponseMessage(errorId);
    }
  }

  /**
   * This overload and the int-only one at the end both build commands tagged
   * "showRequestUnknownError", so anything keyed by tag cannot tell them apart, though their
   * nested classes differ.
   */
  @Override
  public void showRequestUnknownError(String error, int requestId) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error,requestId);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showRequestUnknownError(error,requestId);

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<HowToPlayView> {
    public final String error;

    public final int requestId;

    public ShowRequestUnknownErrorCommand(String error, int requestId) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.error = error;
      this.requestId = requestId;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showRequestUnknownError(error,requestId);
    }
  }

  /**
   * The reset request is routed through OneExecutionStateStrategy. If no view is attached, the
   * command waits in the state, is applied to the first view that attaches, and is then removed.
   */
  @Override
  public void showResetPassword(String mobileOrUsername, int netCode) {
    ShowResetPasswordCommand showResetPasswordCommand = new ShowResetPasswordCommand(mobileOrUsername,netCode);
    mViewCommands.a(showResetPasswordCommand).beforeApply(mViewCommands.a, showResetPasswordCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showResetPassword(mobileOrUsername,netCode);

    mViewCommands.a(showResetPasswordCommand).afterApply(mViewCommands.a, showResetPasswordCommand);
  }

  public class ShowResetPasswordCommand extends ViewCommand<HowToPlayView> {
    public final String mobileOrUsername;

    public final int netCode;

    public ShowResetPasswordCommand(String mobileOrUsername, int netCode) {
      // Moxy's OneExecutionStateStrategy removes the command in afterApply, which makes this a
      // one-shot command rather than one replayed on every later attach.
      super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.mobileOrUsername = mobileOrUsername;
      this.netCode = netCode;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showResetPassword(mobileOrUsername,netCode);
    }
  }

  /**
   * Takes no arguments, so its command carries only the tag and strategy; under AddToEndStrategy
   * two calls made with no view attached leave two entries, and a later view shows the error
   * twice.
   */
  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand showSelfExcludedErrCommand = new ShowSelfExcludedErrCommand();
    mViewCommands.a(showSelfExcludedErrCommand).beforeApply(mViewCommands.a, showSelfExcludedErrCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showSelfExcludedErr();

    mViewCommands.a(showSelfExcludedErrCommand).afterApply(mViewCommands.a, showSelfExcludedErrCommand);
  }

  public class ShowSelfExcludedErrCommand extends ViewCommand<HowToPlayView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showSelfExcludedErr();
    }
  }

  /**
   * Like showResetPassword, this uses OneExecutionStateStrategy, so each command is delivered once
   * and then cleared by afterApply.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand showTemporalyShutdownActivityCommand = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.a(showTemporalyShutdownActivityCommand).beforeApply(mViewCommands.a, showTemporalyShutdownActivityCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showTemporalyShutdownActivity();

    mViewCommands.a(showTemporalyShutdownActivityCommand).afterApply(mViewCommands.a, showTemporalyShutdownActivityCommand);
  }

  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<HowToPlayView> {
    public ShowTemporalyShutdownActivityCommand() {
      super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showTemporalyShutdownActivity();
    }
  }

  /**
   * Kept with AddToEndStrategy, unlike the one-shot shutdown command above, so it is replayed to
   * each view that attaches while it stays queued.
   */
  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand showUserBlockedErrCommand = new ShowUserBlockedErrCommand();
    mViewCommands.a(showUserBlockedErrCommand).beforeApply(mViewCommands.a, showUserBlockedErrCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showUserBlockedErr();

    mViewCommands.a(showUserBlockedErrCommand).afterApply(mViewCommands.a, showUserBlockedErrCommand);
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<HowToPlayView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showUserBlockedErr();
    }
  }

  /**
   * The int-only overload calls the one-argument view method, both here and in apply.
   */
  @Override
  public void showRequestUnknownError(int requestId) {
    ShowRequestUnknownError1Command showRequestUnknownErrorCommand = new ShowRequestUnknownError1Command(requestId);
    mViewCommands.a(showRequestUnknownErrorCommand).beforeApply(mViewCommands.a, showRequestUnknownErrorCommand);

    if (hasNotView()) return;

    for(HowToPlayView view : mViews) view.showRequestUnknownError(requestId);

    mViewCommands.a(showRequestUnknownErrorCommand).afterApply(mViewCommands.a, showRequestUnknownErrorCommand);
  }

  /**
   * The 1 suffix only keeps this class name distinct from the String overload's nested class; the
   * tag passed to the superclass is the same string.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<HowToPlayView> {
    public final int requestId;

    public ShowRequestUnknownError1Command(int requestId) {
      super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(HowToPlayView mvpView) {
			mvpView.showRequestUnknownError(requestId);
    }
  }
}
