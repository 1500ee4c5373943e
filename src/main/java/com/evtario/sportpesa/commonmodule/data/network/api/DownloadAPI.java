package com.evtario.sportpesa.commonmodule.data.network.api;

import l.h_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPI {

    @Streaming
    @GET
    h_2<ResponseBody> downloadApkFile(@Url String fileUrl);
}
