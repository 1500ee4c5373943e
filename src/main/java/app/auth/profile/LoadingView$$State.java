package app.auth.profile;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView$$State;

/**
 * The view state of SettingsPresenter: the BaseMvpView calls are the inherited ones (setLoading
 * and showMessage reach the views as showLoadingIndicator and showRequestResponseMessage);
 * onLanguageUpdated is recorded as a command and forwarded to the attached views.
 */
public class LoadingView$$State extends BaseMvpView$$State implements LoadingView {

  public class OnLanguageUpdatedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BaseMvpView> {
    public OnLanguageUpdatedCommand() {
      super("onLanguageUpdated", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BaseMvpView mvpView) {
      ((LoadingView) mvpView).onLanguageUpdated();
    }
  }

  @Override
  public void onLanguageUpdated() {
    OnLanguageUpdatedCommand command = new OnLanguageUpdatedCommand();
    mViewCommands.a(command).beforeApply(mViewCommands.a, command);

    if (hasNotView()) return;

    for (BaseMvpView view : mViews) {
      ((LoadingView) view).onLanguageUpdated();
    }

    mViewCommands.a(command).afterApply(mViewCommands.a, command);
  }
}
