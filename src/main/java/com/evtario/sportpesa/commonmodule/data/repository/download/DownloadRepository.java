/*
 * Contract for downloading from a given URL and getting the raw ResponseBody back.
 */
package com.evtario.sportpesa.commonmodule.data.repository.download;


import okhttp3.ResponseBody;
import rx.Observable;

public interface DownloadRepository {
    Observable<ResponseBody> downloadApkFile(String url);
}
