package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * View contract for the trust screen (South Africa): the regulator links from the app config and
 * the CDN address of the payment logos.
 */
public interface TrustView extends BaseMvpView {

    void configureTrustViews(CustomUrl nationalGambling, CustomUrl financialIntelligence,
                             String cdnService, CommonPreferences pref);
}
