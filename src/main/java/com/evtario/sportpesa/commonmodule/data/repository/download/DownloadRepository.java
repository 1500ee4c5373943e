package com.evtario.sportpesa.commonmodule.data.repository.download;

import k.e_2;

import okhttp3.ResponseBody;

public interface DownloadRepository {
    /**
     * The url is handed unchanged to DownloadAPI.downloadApkFile, and the raw body comes back.
     */
    e_2<ResponseBody> downloadApkFile(String url);
}
