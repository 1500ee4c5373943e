/*
 * Presenter for TrustView; its constructor injects dependencies, reads the stored app config, and
 * passes the gambling, financial-intelligence and CDN values to the view for the South Africa
 * setup.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import javax.inject.Inject;

public class TrustPresenter extends BaseMvpPresenter<TrustView> {

    @Inject
    public CommonPreferences pref;

    public TrustPresenter() {
        super();
        // Injection has to come before the next line, because until it runs pref is still null.
        MoreDaggerWrapper.getAppGraph().inject(this);
        AppConfigResponse response = pref.getAppConfig();

        // No view call is made when no config is stored or when the region check fails.
        if (response != null
                && CommonConfig.isSouthAfrica()) {
            getViewState().configureTrustViews(response.national_gambling,
                    response.financial_intelligence, response.getCdnService(), pref);
        }
    }
}
