/*
 * Each call returns a new ViewStateDispatcher as the view state for DraveNorFilterPresenter, so no
 * instance is reused.
 */
package app.dravenor.detail;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DraveNorFilterPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new ViewStateDispatcher();
  }
}
