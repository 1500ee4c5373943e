/*
 * Holds ProfilePresenter's calls to its screens as Moxy view commands, so screens that attach
 * later can be brought up to date. Each overridden callback follows the same order: build a
 * command, let its strategy record it (beforeApply), return if no screen is attached, call every
 * attached screen directly, then let the strategy settle it (afterApply). The profile and its
 * details use AddToEndStrategy, and the save and language notices use OneExecutionStateStrategy.
 */
package app.auth.profile;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView$$State;

/**
 * The view state of ProfilePresenter: records each ErrorCallbacks call as a command and forwards
 * it to the attached views. The BaseMvpView calls (loading, errors) are the inherited ones, and
 * setLoading reaches the views as showLoadingIndicator.
 */
public class ProfileLoader extends BaseMvpView$$State implements ErrorCallbacks {

  /**
   * Carries the loaded profile and its user id; under AddToEndStrategy it stays queued, so apply
   * replays it to each newly attached screen.
   */
  public class ShowProfileCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseMvpView> {
    public final UserProfile profile;

    public final java.lang.String userId;

    public ShowProfileCommand(UserProfile profile, java.lang.String userId) {
      super("showProfile", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.profile = profile;
      this.userId = userId;
    }

    @Override
    public void apply(BaseMvpView mvpView) {
      ((ErrorCallbacks) mvpView).showProfile(profile, userId);
    }
  }

  /**
   * Like ShowProfileCommand, plus noName and the two avatar values, which are passed to the screen
   * unchanged.
   */
  public class ShowProfileDetailsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseMvpView> {
    public final UserProfile profile;

    public final boolean noName;

    public final java.lang.String avatarType;

    public final java.lang.String avatarColour;

    public ShowProfileDetailsCommand(UserProfile profile, boolean noName, java.lang.String avatarType,
                                     java.lang.String avatarColour) {
      super("showProfileDetails", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.profile = profile;
      this.noName = noName;
      this.avatarType = avatarType;
      this.avatarColour = avatarColour;
    }

    @Override
    public void apply(BaseMvpView mvpView) {
      ((ErrorCallbacks) mvpView).showProfileDetails(profile, noName, avatarType, avatarColour);
    }
  }

  /**
   * A one-time notice: OneExecutionStateStrategy delivers it once and does not replay it to
   * screens that attach after it ran.
   */
  public class OnProfileSavedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseMvpView> {
    public OnProfileSavedCommand() {
      super("onProfileSaved", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BaseMvpView mvpView) {
      ((ErrorCallbacks) mvpView).onProfileSaved();
    }
  }

  /**
   * The same one-time delivery for the saved-language notice, cast to ErrorCallbacks rather than
   * LoadingView.
   */
  public class OnLanguageUpdatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseMvpView> {
    public OnLanguageUpdatedCommand() {
      super("onLanguageUpdated", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BaseMvpView mvpView) {
      ((ErrorCallbacks) mvpView).onLanguageUpdated();
    }
  }

  @Override
  public void showProfile(UserProfile profile, java.lang.String userId) {
    ShowProfileCommand command = new ShowProfileCommand(profile, userId);
    // The command is recorded before delivery, so it is in the state even when no screen is
    // attached yet.
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    // Returning here skips afterApply, so a one-time command stays recorded until a screen
    // attaches and receives it.
    if (hasNotView()) return;

    // Attached screens get the call directly; apply serves the replay to screens that attach
    // later.
    for (BaseMvpView view : mViews) {
      ((ErrorCallbacks) view).showProfile(profile, userId);
    }

    // The strategy now keeps or drops the delivered command; under AddToEndStrategy it stays.
    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void showProfileDetails(UserProfile profile, boolean noName, java.lang.String avatarType,
                                 java.lang.String avatarColour) {
    ShowProfileDetailsCommand command = new ShowProfileDetailsCommand(profile, noName, avatarType, avatarColour);
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (BaseMvpView view : mViews) {
      ((ErrorCallbacks) view).showProfileDetails(profile, noName, avatarType, avatarColour);
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void onProfileSaved() {
    OnProfileSavedCommand command = new OnProfileSavedCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (BaseMvpView view : mViews) {
      ((ErrorCallbacks) view).onProfileSaved();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }

  @Override
  public void onLanguageUpdated() {
    OnLanguageUpdatedCommand command = new OnLanguageUpdatedCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (BaseMvpView view : mViews) {
      ((ErrorCallbacks) view).onLanguageUpdated();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }
}
