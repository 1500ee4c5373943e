package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The view of SelfExclusionSuccess; every method here is overridden in SelfExclusionSuccessView$$State.
 */
public interface SelfExclusionSuccessView extends BaseMvpView {

}
