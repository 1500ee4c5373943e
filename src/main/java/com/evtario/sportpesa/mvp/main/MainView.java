/*
 * Lists the calls a presenter makes on its view beyond those inherited from BaseMvpView.
 * MainView$$State implements them and records each call as a command, so views that attach later
 * receive it.
 */
package com.evtario.sportpesa.mvp.main;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;

public interface MainView extends BaseMvpView {

  void openShortcutPage(String pageTypeAction);

  void setLanguage(String language);

  void refreshAvatar(String userAvatarClr, String avatarValue);

  void openPatternDialog(String pageTypeAction);

  void openFingerprintDialog(String pageTypeAction);

  /**
   * jpShared is a boxed Boolean, so null is accepted.
   */
  void setImages(String cdnUrl, String freeJPStatus, Boolean jpShared);

  void onAppConfigChanged();

  void clearAllSelectedOdds();

  void setSportsScrolled(boolean alreadyScrolled);

  void setGlobalSearchEnabled(boolean globalSearchEnabled);

  void notifyJackpotAdapter(int megaSum, int jkptSum);

  void notifyPreMatchAdapter();

  void openLoginFragment(String pageTypeAction);

  void openLoggedMenuFragment();

  void updateFavorites(List<Integer> favs);

  void wipeOutFromCurrentSession();

  void setLiveSports(List<Sport> list);

  void setSportsList(List<Sport> list);

  void setBalance(String currency, double balance);

  /**
   * m and cm share the Markets type, so callers must keep their order; a swap compiles without
   * error.
   */
  void setDefaultMarkets(Markets m, Markets cm, long sportId);

  void setSport(long sportId);

  void setBetSlipData(int size, String totalOdds, boolean onlyOneKindOfBet, boolean isPrematch, boolean isLive, String otherKindOfBet);

}
