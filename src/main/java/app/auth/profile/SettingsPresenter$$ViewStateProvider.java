package app.auth.profile;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class SettingsPresenter$$ViewStateProvider extends l {
  /**
   * Returns a new LoadingView$$State on every call; nothing is cached.
   */
  public a_2<? extends h_2> getViewState() {
    return new LoadingView$$State();
  }
}
