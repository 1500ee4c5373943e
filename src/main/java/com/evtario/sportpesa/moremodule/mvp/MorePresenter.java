/*
 * Reads the stored app configuration and settings from CommonPreferences, works out which options
 * the view should show, and handles language switching. changeLanguage compares the requested
 * locale with the stored one and only asks the view to update when they differ. setDefaultLanguage
 * is the step that saves a locale, and it tells the view only after saving. Two other methods only
 * log analytics events, and every view call goes through getViewState().
 */
package com.evtario.sportpesa.moremodule.mvp;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MorePresenter extends BaseMvpPresenter<MoreView> {

    @Inject
    public CommonPreferences pref;
    @Inject
    public FirebaseCustomAnalytics analytics;

    /**
     * Both injected fields stay null until this inject call returns, so nothing in the presenter
     * can use them earlier.
     */
    public MorePresenter() {
        //noinspection ConstantConditions
        MoreDaggerWrapper.getAppGraph()
                .inject(this);
    }

    public void getConfiguration() {
        AppConfigResponse appConfig = pref.getAppConfig();
        // With no stored config the view receives no configureView call at all.
        if (appConfig == null) return;

        List checkedList = new ArrayList<>();
        // An unusable list is swapped for the empty one, so the size check below never runs on it.
        List languages = PrimitiveTypeUtils.isListOk(appConfig.getLanguages()) ?
                appConfig.getLanguages() : checkedList;

        String currentTheme = pref.getTheme();
        // Two configured languages give true, while one language, or an unusable list replaced by
        // the empty one, gives false.
        boolean showLanguageOption = languages.size() > 1;
        // The first flag is true only when the promo is enabled and the user is authenticated, so
        // either false gives false.
        getViewState().configureView(appConfig.isRafikiPromoEnabled() && pref.isAuthenticated(),
                appConfig.getCdnService(), currentTheme, showLanguageOption, pref);
    }

    public void changeLanguage(String langLocale) {
        // Case is ignored, so a stored "en" and a requested "EN" count as already selected, and a
        // null stored language makes this call throw NullPointerException.
        boolean isAlreadySelected = pref.getLanguage().equalsIgnoreCase(langLocale);
        if (isAlreadySelected) {
            getViewState().showAlreadySelectedLanguage();
            return;
        }

        // Nothing is saved here; only the view is told, and saving happens in setDefaultLanguage.
        getViewState().updateLanguage(langLocale);
    }

    public void changeLangAnalytics(String langSelected) {
        Bundle params = new Bundle();
        params.putString("Language_selected", langSelected);
        analytics.setCustomEvent("Change_Language", params);
    }

    public void setDefaultLanguage(String langLocale) {
        // An unusable locale leaves both the stored language and the view untouched.
        if (!PrimitiveTypeUtils.isStringOk(langLocale)) return;

        // The locale is saved before the view is told, so anything the view reads from preferences
        // already has the new value.
        pref.setLanguage(langLocale);
        getViewState().setNewLanguage(pref.isAuthenticated(), langLocale);
    }

    public void trackSpScoreAppOpenedEvent(String packageName){
        // The package name itself becomes the event name, and no parameters are attached.
        analytics.setCustomEvent(packageName);
    }
}
