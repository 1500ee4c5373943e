/*
 * Builds a web address from the stored app config and language and sends it to the view state. The
 * preferences are injected in the constructor, so pref is set before setUrl can run.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import javax.inject.Inject;

public class TCPresenter extends BaseMvpPresenter<TCView> {
    @Inject public CommonPreferences pref;

    public TCPresenter() {
        MoreDaggerWrapper.getAppGraph().inject(this);
    }

    public void setUrl(String path) {
        AppConfigResponse appConfig = pref.getAppConfig();
        // With web URL W, path P and language L, the view receives W + P + L joined with no
        // separators. A missing config, or a web URL that fails isStringOk, leaves the view
        // unchanged.
        if (appConfig == null || !PrimitiveTypeUtils.isStringOk(appConfig.getWebUrl())) {
            return;
        }

        getViewState().setWebURL(appConfig.getWebUrl() + path + pref.getLanguage());
    }
}
