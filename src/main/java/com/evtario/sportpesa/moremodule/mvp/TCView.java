package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * View contract for the terms and conditions screen: it loads the address built by TCPresenter.
 */
public interface TCView extends BaseMvpView {

    void setWebURL(String web);
}
