/*
 * Sends a web URL and the stored language to the view once, at construction. The constructor first
 * injects preferences, then reads the stored app config, and calls setWebURL only when that config
 * exists and its web URL passes the string check.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import javax.inject.Inject;

public class ResponsibleGamingPresenter extends BaseMvpPresenter<ResponsibleGamingView> {

    @Inject
    public CommonPreferences pref;

    public ResponsibleGamingPresenter() {
        //noinspection ConstantConditions
        MoreDaggerWrapper.getAppGraph()
                .inject(this);

        AppConfigResponse appConfig = pref.getAppConfig();
        // A missing config or an unusable URL means the view gets no setWebURL call from this
        // presenter.
        if (appConfig == null || !PrimitiveTypeUtils.isStringOk(appConfig.getWebUrl())) {
            return;
        }
        // This must come after the inject call, because pref is null until then.
        getViewState().setWebURL(appConfig.getWebUrl(), pref.getLanguage());
    }
}
