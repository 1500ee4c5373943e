package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;

/**
 * The view of SelfExclusion; every method here is overridden in SelfExclusionView$$State.
 */
public interface SelfExclusionView extends BaseMvpView {

    void showFragmentSuccess(SelfExclussion selfExclussion);
}
