/*
 * Adds six calls to BaseMvpView; SplashView$$State implements each one by building a command, then
 * calling it on every view in mViews.
 */
package com.evtario.sportpesa.moremodule.mvp.splash;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface SplashView extends BaseMvpView {

    void openLoadingModal();

    void openMainActivity();

    void showForceUpdateDialog();

    void installNewApk(String path);

    void showOptionalUpdateDialog();

    void setDownloadProgressPercentage(int percentage);
}
