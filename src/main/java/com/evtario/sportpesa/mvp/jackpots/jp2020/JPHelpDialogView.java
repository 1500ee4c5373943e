package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The view of JPHelpDialog; every method here is overridden in JPHelpDialogView$$State.
 */
public interface JPHelpDialogView extends BaseMvpView {

    void prepareView(String theme, String cdnUrl);
}
