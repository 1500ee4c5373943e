/*
 * Presenter for the self-exclusion success view; its constructor injects it from the app graph,
 * and it adds no behaviour of its own.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.di.AppDaggerWrapper;

public class SelfExclusionSuccessPresenter
        extends BaseMvpPresenter<SelfExclusionSuccessView> {

    public SelfExclusionSuccessPresenter() {
        AppDaggerWrapper.getAppGraph().inject(this);
    }
}
