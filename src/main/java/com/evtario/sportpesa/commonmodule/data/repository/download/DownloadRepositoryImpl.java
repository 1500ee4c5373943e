/*
 * Passes the URL straight to the injected DownloadAPI, then wraps the returned Observable so
 * subscription happens on the RxJava io scheduler and emissions reach subscribers on the Android
 * main thread.
 */
package com.evtario.sportpesa.commonmodule.data.repository.download;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;
import rx.schedulers.Schedulers;

public class DownloadRepositoryImpl implements DownloadRepository {

    public DownloadAPI api;

    public DownloadRepositoryImpl(DownloadAPI api) {
        this.api = api;
    }

    @Override
    public Observable<ResponseBody> downloadApkFile(String url) {
        return api.downloadApkFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
