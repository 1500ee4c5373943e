package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The view of HowToPlayDetail; every method here is overridden in HowToPlayDetailView$$State.
 */
public interface HowToPlayDetailView extends BaseMvpView {

    void prepareView(String cdnURL);

    void setLanguage(String language);
}
