package com.evtario.sportpesa.mvp.settings.change_layout;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The view of ChangeLayout; every method here is overridden in ChangeLayoutView$$State.
 */
public interface ChangeLayoutView extends BaseMvpView {

    void setMultiLayout(boolean multipleLayout);

    void themeWasConfigured();
}
