package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * View contract for the support screen: the contact data comes from the stored app config.
 */
public interface SupportView extends BaseMvpView {

    void setSupportData(AppConfigResponse appConfig);
}
