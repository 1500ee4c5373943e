/*
 * On construction, fills its @Inject field from the app's Dagger graph, then asks its view state
 * to prepare the view with the stored theme and the app config's CDN service.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;

public class JPHelpDialogPresenter extends BaseMvpPresenter<JPHelpDialogView> {
    @Inject
    public CommonPreferences pref;

    public JPHelpDialogPresenter() {
        // pref stays null until inject(this) returns, so this call has to come before any use of
        // pref below.
        AppDaggerWrapper.getAppGraph().inject(this);
        getViewState().prepareView(pref.getTheme(),
                pref.getAppConfig().getCdnService());
    }
}
