/*
 * Declares a Retrofit call that downloads a file from the URL given at call time, streaming the
 * body instead of buffering it all in memory.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;


import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

public interface DownloadAPI {

    @Streaming
    @GET
    Observable<ResponseBody> downloadApkFile(@Url String fileUrl);
}
