package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.commonmodule.mvp.splash.DownloadCallback;

/**
 * Turns byte counts into a percentage for the callback. Bodies of unknown length report nothing,
 * and nothing is reported while no callback is set.
 */
public class AttachmentDownloadProvider implements AttachmentDownloadListener {

    public DownloadCallback callback;

    @Override
    public void setAttachmentListener(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        if (callback == null || contentLength <= 0) return;
        int percent = done ? 100 : (int) (100 * bytesRead / contentLength);
        callback.onAttachmentDownloadUpdate(percent);
    }
}
