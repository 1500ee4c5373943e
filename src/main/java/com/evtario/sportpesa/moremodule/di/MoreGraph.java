/*
 * Lists the presenters that can receive field injection, with one inject overload for each
 * presenter type; the compiler picks the overload from the argument's static type.
 */
package com.evtario.sportpesa.moremodule.di;

import com.evtario.sportpesa.moremodule.mvp.MorePresenter;
import com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingPresenter;
import com.evtario.sportpesa.moremodule.mvp.SupportPresenter;
import com.evtario.sportpesa.moremodule.mvp.TCPresenter;
import com.evtario.sportpesa.moremodule.mvp.TrustPresenter;
import com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter;

public interface MoreGraph {
    void inject(MorePresenter morePresenter);
    void inject(ResponsibleGamingPresenter responsibleGamingPresenter);
    /**
     * In the generated component, this is the one injection that pulls in repositories and the
     * network chain.
     */
    void inject(SplashPresenter splashPresenter);
    void inject(SupportPresenter supportPresenter);
    void inject(TCPresenter tcPresenter);
    void inject(TrustPresenter trustPresenter);
}
