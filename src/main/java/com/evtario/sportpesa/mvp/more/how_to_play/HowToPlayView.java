package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The view of HowToPlay; every method here is overridden in HowToPlayView$$State.
 */
public interface HowToPlayView extends BaseMvpView {

    void configView(boolean authenticated);
}
