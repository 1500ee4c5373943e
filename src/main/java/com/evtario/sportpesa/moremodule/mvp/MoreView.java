/*
 * Declares the calls MorePresenter makes on its view: setting up which options are shown, and the
 * steps of switching language.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface MoreView extends BaseMvpView {

    /**
     * The whole CommonPreferences object is passed along, not just single values read from it.
     */
    void configureView(boolean showActivate, String cdnService, String currentTheme,
                       boolean showLanguageOption, CommonPreferences pref);

    void updateLanguage(String langLocale);

    void setNewLanguage(boolean isAuthenticated, String langLocale);

    void showAlreadySelectedLanguage();
}
