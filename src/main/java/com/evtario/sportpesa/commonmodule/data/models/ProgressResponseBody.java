/*
 * Counts the bytes as the body is read and, after every read, passes the running total, the
 * declared length and an end flag to the listener. The wrapping source is made on the first
 * source() call and cached, so every later call gets the same stream and the same running total.
 * Content type and length come straight from the wrapped body.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports every read to the download listener, so the download of a
 * large body can show its progress.
 */
public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;
    public final AttachmentDownloadListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, AttachmentDownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built only once; a second wrapper would start its own count at zero.
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 once the body is exhausted
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    // contentLength() can be -1 when the length is unknown, so a listener
                    // computing a percentage must check it. The final call passes the unchanged
                    // total with done set to true.
                    listener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
