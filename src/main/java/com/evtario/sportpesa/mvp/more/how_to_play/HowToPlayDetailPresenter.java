/*
 * Presenter for the how-to-play detail screen. On creation it fills its preferences field through
 * the app graph and pushes a language code to the view state. On request it pushes the CDN service
 * value read from the stored app config.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import javax.inject.Inject;

public class HowToPlayDetailPresenter extends BaseMvpPresenter<HowToPlayDetailView> {

    @Inject
    public CommonPreferences pref;

    public HowToPlayDetailPresenter(){
        // Injection has to come first, because getLanguage reads pref on the very next line.
        AppDaggerWrapper.getAppGraph().inject(this);
        getLanguage();
    }

    // Falls back to English when no language is stored
    private void getLanguage(){
        getViewState().setLanguage(PrimitiveTypeUtils.isStringOk(pref.getLanguage()) ? pref.getLanguage() : "en");
    }

    public void getCdnURL(){
        getViewState().prepareView(pref.getAppConfig().getCdnService());
    }

}
