package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.commonmodule.mvp.splash.DownloadCallback;

/**
 * Fed by ProgressResponseBody while a response body is read, and passes the progress on to the
 * callback set by the screen that downloads.
 */
public interface AttachmentDownloadListener {

    void setAttachmentListener(DownloadCallback callback);

    void update(long bytesRead, long contentLength, boolean done);
}
