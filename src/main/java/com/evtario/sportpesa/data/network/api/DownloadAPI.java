package com.evtario.sportpesa.data.network.api;

import k.e_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPI {

    @GET
    @Streaming
    e_2<ResponseBody> downloadApkFile(@Url String url);

}
