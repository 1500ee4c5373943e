package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * View contract for the responsible gaming screen: the web address and the current language.
 */
public interface ResponsibleGamingView extends BaseMvpView {

    void setWebURL(String webUrl, String language);
}
