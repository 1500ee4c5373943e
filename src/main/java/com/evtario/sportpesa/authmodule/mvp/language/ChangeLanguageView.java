/*
 * Adds the three language calls to the recycler view contract; the presenter reaches them through
 * ChangeLanguageView$$State.
 */
package com.evtario.sportpesa.authmodule.mvp.language;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface ChangeLanguageView extends BaseRecyclerMvpView {
    void updateLanguage(String langLocale);
    void showAlreadySelectedLanguage();
    void setNewLanguage(boolean authenticated, String langLocale);
}
