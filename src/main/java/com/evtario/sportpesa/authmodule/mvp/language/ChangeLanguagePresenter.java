/*
 * Backs the language picker: it reads the app config and the saved language from
 * CommonPreferences, logs choices to analytics, and reaches the screen only through
 * getViewState(). changeLanguage only decides whether to ask the view to update, while
 * setDefaultLanguage writes the preference and then tells the view.
 */
package com.evtario.sportpesa.authmodule.mvp.language;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import java.util.List;

import javax.inject.Inject;

public class ChangeLanguagePresenter
        extends BaseRecyclerMvpPresenter<ChangeLanguageView> {

    @Inject
    public CommonPreferences pref;

    @Inject
    public FirebaseCustomAnalytics analytics;

    /**
     * Injection runs in the constructor, after super(), so pref and analytics are set before any
     * other method runs.
     */
    public ChangeLanguagePresenter() {
        super();
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void setLanguages() {
        AppConfigResponse appConfig = pref.getAppConfig();
        // If appConfig is null or its languages fail isListOk, only the not-found view is shown
        // and no list is set.
        if (appConfig != null && PrimitiveTypeUtils.isListOk(appConfig.getLanguages())) {
            List<Language> languages = appConfig.getLanguages();
            getViewState().showNotFoundView(false);
            getViewState().setObject(languages);
        } else {
            getViewState().showNotFoundView(true);
        }
    }

    public void changeLanguage(String value) {
        String selectedLang = pref.getLanguage();
        // Case is ignored, so saved en and value EN count as already selected; a null value goes
        // to updateLanguage.
        if (selectedLang.equalsIgnoreCase(value)) {
            getViewState().showAlreadySelectedLanguage();
        } else {
            getViewState().updateLanguage(value);
        }
    }

    public void changeLangAnalytics(String language) {
        Bundle b = new Bundle();
        b.putString("Language_selected", language);
        analytics.setCustomEvent("Change_Language", b);
    }

    public void setDefaultLanguage(String language) {
        // Values failing isStringOk are ignored: nothing is saved or sent.
        if (PrimitiveTypeUtils.isStringOk(language)) {
            pref.setLanguage(language);
            getViewState().setNewLanguage(pref.isAuthenticated(), language);
        }
    }
}
