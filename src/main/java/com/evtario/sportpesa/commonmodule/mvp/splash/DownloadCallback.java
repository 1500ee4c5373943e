package com.evtario.sportpesa.commonmodule.mvp.splash;

/**
 * Receives the progress of the update download (SplashPresenter).
 */
public interface DownloadCallback {

    void onAttachmentDownloadUpdate(int percent);
}
