/*
 * Records each call on a bet slip settings view as a command object and forwards it to whichever
 * views are attached, so views that attach later can be brought up to date. Each interface method
 * builds its command and lets that command's state strategy edit the shared queue
 * mViewCommands.mState in beforeApply. It then returns early when no view is attached, or else
 * calls each view in mViews directly and lets the strategy run afterApply. A command's apply
 * repeats the same call on one view, which is the path a queued command takes when it is replayed.
 * The strategy class and tag given to each command's constructor decide what stays in the queue.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import d.d.a.n.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.math.BigDecimal;

/**
 * Implements the view interface itself, so this object can be held wherever a BetSlipSettingsView
 * is expected; mViews, mViewCommands and hasNotView come from the base class MvpViewState.
 */
public class BetSlipSettingsView$$State extends MvpViewState<BetSlipSettingsView> implements BetSlipSettingsView {
  /**
   * Captures one enableDirectBetMode call; the tag equals the method name, and AddToEndStrategy
   * appends each command to the queue and never removes it, so every call made is kept and
   * replayed in call order.
   */
  public class EnableDirectBetModeCommand extends ViewCommand<BetSlipSettingsView> {
    public final boolean enable;

    public EnableDirectBetModeCommand(boolean enable) {
      super("enableDirectBetMode", AddToEndStrategy.class);
      this.enable = enable;
    }

    /**
     * Replays the stored flag on a single view, reaching the same view method as the direct loop
     * in enableDirectBetMode.
     */
    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.enableDirectBetMode(enable);
    }
  }

  public class EnableSkipAnimationOptionCommand extends ViewCommand<BetSlipSettingsView> {
    public final boolean skippedSpinnerAnimation;

    public EnableSkipAnimationOptionCommand(boolean skippedSpinnerAnimation) {
      super("enableSkipAnimationOption", AddToEndStrategy.class);
      this.skippedSpinnerAnimation = skippedSpinnerAnimation;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.enableSkipAnimationOption(skippedSpinnerAnimation);
    }
  }

  /**
   * Holds the three onTokenExpired arguments and replays them in the same order (flag, first,
   * second); swapping constructor arguments would swap what the view receives.
   */
  public class OnTokenExpiredCommand extends ViewCommand<BetSlipSettingsView> {
    public final boolean flag;

    public final String first;

    public final String second;

    public OnTokenExpiredCommand(boolean flag, String first, String second) {
      super("onTokenExpired", AddToEndStrategy.class);
      this.flag = flag;
      this.first = first;
      this.second = second;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.onTokenExpired(flag, first, second);
    }
  }

  public class SetAcceptOddsChangeCommand extends ViewCommand<BetSlipSettingsView> {
    public final boolean accept;

    public SetAcceptOddsChangeCommand(boolean accept) {
      super("setAcceptOddsChange", AddToEndStrategy.class);
      this.accept = accept;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.setAcceptOddsChange(accept);
    }
  }

  /**
   * With AddToEndStrategy, calling setCurrency twice queues two commands; a view that attaches
   * afterwards receives both in call order and ends up on the second currency.
   */
  public class SetCurrencyCommand extends ViewCommand<BetSlipSettingsView> {
    public final String currency;

    public SetCurrencyCommand(String currency) {
      super("setCurrency", AddToEndStrategy.class);
      this.currency = currency;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.setCurrency(currency);
    }
  }

  /**
   * The BigDecimal reference is stored exactly as passed and handed to the view on each replay, so
   * a null amount is queued and replayed as null.
   */
  public class SetDefaultBetAmountCommand extends ViewCommand<BetSlipSettingsView> {
    public final BigDecimal defaultBetAmount;

    public SetDefaultBetAmountCommand(BigDecimal defaultBetAmount) {
      super("setDefaultBetAmount", AddToEndStrategy.class);
      this.defaultBetAmount = defaultBetAmount;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.setDefaultBetAmount(defaultBetAmount);
    }
  }

  public class ShowBetSpinnerCheckBoxCommand extends ViewCommand<BetSlipSettingsView> {
    public final boolean show;

    public ShowBetSpinnerCheckBoxCommand(boolean show) {
      super("showBetSpinnerCheckBox", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showBetSpinnerCheckBox(show);
    }
  }

  /**
   * Its tag is loadingCommand rather than the method name, and it is the only command here whose
   * strategy class comes from the common module instead of the com.arellomobile strategies.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<BetSlipSettingsView> {
    public final boolean show;

    public ShowLoadingIndicatorCommand(boolean show) {
      super("loadingCommand", AddToEndSingleByTagStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<BetSlipSettingsView> {
    public final boolean show;

    public ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  /**
   * Error and message commands also use AddToEndStrategy, so a code shown once stays in the queue
   * and can be replayed to a view that attaches later.
   */
  public class ShowRequestErrorCommand extends ViewCommand<BetSlipSettingsView> {
    public final int code;

    public ShowRequestErrorCommand(int code) {
      super("showRequestError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showRequestError(code);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<BetSlipSettingsView> {
    public final int code;

    public ShowRequestResponseMessageCommand(int code) {
      super("showRequestResponseMessage", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showRequestResponseMessage(code);
    }
  }

  /**
   * Backs the one-argument showRequestUnknownError overload; the class name carries a 1 to differ
   * from ShowRequestUnknownErrorCommand, yet both pass the same tag showRequestUnknownError.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<BetSlipSettingsView> {
    public final int code;

    public ShowRequestUnknownError1Command(int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showRequestUnknownError(code);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<BetSlipSettingsView> {
    public final String message;

    public final int code;

    public ShowRequestUnknownErrorCommand(String message, int code) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showRequestUnknownError(message, code);
    }
  }

  /**
   * With OneExecutionStateStrategy the command is added to the queue in beforeApply and removed in
   * afterApply, so once attached views have received it, it is not replayed again.
   */
  public class ShowResetPasswordCommand extends ViewCommand<BetSlipSettingsView> {
    public final String message;

    public final int code;

    public ShowResetPasswordCommand(String message, int code) {
      // This command uses OneExecutionStateStrategy as its strategy class, while most commands here use AddToEndStrategy.
      super("showResetPassword", OneExecutionStateStrategy.class);
      this.message = message;
      this.code = code;
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showResetPassword(message, code);
    }
  }

  /**
   * Has no fields; with AddToEndStrategy every call queues another identical command, so three
   * calls are replayed three times to a newly attached view.
   */
  public class ShowSelfExcludedErrCommand extends ViewCommand<BetSlipSettingsView> {
    public ShowSelfExcludedErrCommand() {
      super("showSelfExcludedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showSelfExcludedErr();
    }
  }

  /**
   * Like ShowResetPasswordCommand, it stays queued only until a pass with attached views reaches
   * afterApply.
   */
  public class ShowTemporalyShutdownActivityCommand extends ViewCommand<BetSlipSettingsView> {
    public ShowTemporalyShutdownActivityCommand() {
      // This command also uses OneExecutionStateStrategy rather than AddToEndStrategy.
      super("showTemporalyShutdownActivity", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showTemporalyShutdownActivity();
    }
  }

  public class ShowUserBlockedErrCommand extends ViewCommand<BetSlipSettingsView> {
    public ShowUserBlockedErrCommand() {
      super("showUserBlockedErr", AddToEndStrategy.class);
    }

    @Override
    public void apply(BetSlipSettingsView mvpView) {
      mvpView.showUserBlockedErr();
    }
  }

  @Override
  public void enableDirectBetMode(boolean enable) {
    EnableDirectBetModeCommand command = new EnableDirectBetModeCommand(enable);
    // beforeApply runs before the view check so the command is recorded even when no view is
    // attached; moving it below the return would lose calls made while detached.
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    // When no view is attached, afterApply is skipped as well, so a OneExecutionStateStrategy
    // command added in beforeApply stays queued until a view attaches; AddToEndStrategy does
    // nothing in afterApply, so for it the skip changes nothing.
    if (hasNotView()) {
      return;
    }

    // Calls the views directly rather than through command.apply; both paths reach the same view
    // method with the same argument.
    for (BetSlipSettingsView v : mViews) {
      v.enableDirectBetMode(enable);
    }

    // Runs only after every view has received the call; an exception thrown by a view would skip
    // it and leave the command in the queue.
    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void enableSkipAnimationOption(boolean skippedSpinnerAnimation) {
    EnableSkipAnimationOptionCommand command = new EnableSkipAnimationOptionCommand(skippedSpinnerAnimation);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.enableSkipAnimationOption(skippedSpinnerAnimation);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void onTokenExpired(boolean flag, String first, String second) {
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(flag, first, second);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.onTokenExpired(flag, first, second);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void setAcceptOddsChange(boolean accept) {
    SetAcceptOddsChangeCommand command = new SetAcceptOddsChangeCommand(accept);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.setAcceptOddsChange(accept);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void setCurrency(String currency) {
    SetCurrencyCommand command = new SetCurrencyCommand(currency);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.setCurrency(currency);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void setDefaultBetAmount(BigDecimal defaultBetAmount) {
    SetDefaultBetAmountCommand command = new SetDefaultBetAmountCommand(defaultBetAmount);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.setDefaultBetAmount(defaultBetAmount);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showBetSpinnerCheckBox(boolean show) {
    ShowBetSpinnerCheckBoxCommand command = new ShowBetSpinnerCheckBoxCommand(show);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showBetSpinnerCheckBox(show);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  /**
   * This uses the same sequence as the other methods, but the strategy is chosen by
   * AddToEndSingleByTagStateStrategy instead of AddToEndStrategy.
   */
  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showLoadingIndicator(show);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showNotFoundView(show);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showRequestError(int code) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(code);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showRequestError(code);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showRequestResponseMessage(int code) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(code);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showRequestResponseMessage(code);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showRequestUnknownError(String message, int code) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(message, code);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showRequestUnknownError(message, code);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  /**
   * This runs through the OneExecutionStateStrategy strategy. The message and code go to the view unchanged.
   */
  @Override
  public void showResetPassword(String message, int code) {
    ShowResetPasswordCommand command = new ShowResetPasswordCommand(message, code);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showResetPassword(message, code);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showSelfExcludedErr() {
    ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showSelfExcludedErr();
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  /**
   * This is the second command that goes through OneExecutionStateStrategy. It takes no arguments.
   */
  @Override
  public void showTemporalyShutdownActivity() {
    ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showTemporalyShutdownActivity();
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showUserBlockedErr() {
    ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showUserBlockedErr();
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }

  @Override
  public void showRequestUnknownError(int code) {
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(code);
    mViewCommands.getStateStrategy(command).beforeApply(mViewCommands.mState, command);

    if (hasNotView()) {
      return;
    }

    for (BetSlipSettingsView v : mViews) {
      v.showRequestUnknownError(code);
    }

    mViewCommands.getStateStrategy(command).afterApply(mViewCommands.mState, command);
  }
}
