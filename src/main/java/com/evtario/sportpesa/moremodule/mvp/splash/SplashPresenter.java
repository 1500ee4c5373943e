/*
 * Drives the splash screen. On construction it gets its dependencies from the module graph,
 * fetches the app config, and routes the view to a force-update dialog, an optional-update dialog
 * or the main activity. The config is saved in preferences. downloadApkFile later reads the APK
 * URL from it, streams the response body to external storage on a background thread, and asks the
 * view to install the file. The presenter also registers itself as the download progress listener,
 * so progress percentages reach the view. Injection must come first, because getCountryConfig and
 * setAttachmentListener both use injected fields.
 */
package com.evtario.sportpesa.moremodule.mvp.splash;

import android.os.Environment;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppInfo;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.download.DownloadRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.mvp.splash.DownloadCallback;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;


import okhttp3.ResponseBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SplashPresenter extends BaseMvpPresenter<SplashView> implements DownloadCallback {
    /**
     * Folder under the external storage root; together with APK_FILENAME it gives the single path
     * the APK is written to and installed from.
     */
    public static final String DOWNLOAD_FOLDER = "/Download/";
    public static final String APK_FILENAME = "sportpesa.apk";

    @Inject
    public AppConfigRepository repository;

    @Inject
    public CommonPreferences pref;

    @Inject
    public DownloadRepository downloadRepository;

    /**
     * Version name compared against the config's version list; it is taken from CommonConfig at
     * construction.
     */
    public String currentVersion;
    @Inject
    public AttachmentDownloadListener attachmentDownload;

    public SplashPresenter() {
        // Must run first: it fills repository, pref, downloadRepository and attachmentDownload,
        // which the next calls dereference.
        MoreDaggerWrapper.getAppGraph().inject(this);
        currentVersion = CommonConfig.VERSION_NAME;
        getCountryConfig();
        attachmentDownload.setAttachmentListener(this);
    }

    /**
     * Falls back to true when no preferences are injected, so the optional-update question counts
     * as not yet asked.
     */
    private boolean isFirstQuestionUpdateApp() {
        if (pref != null) {
            return pref.isFirstQuestionUpdateApp();
        }
        return true;
    }

    public void setFirstQuestionUpdateApp(Boolean isFirstQuestionUpdateApp) {
        if (pref != null) {
            pref.setFirstQuestionUpdateApp(isFirstQuestionUpdateApp);
        }
    }

    private void onWriteResponseResult(boolean result) {
        if (result) {
            getViewState().installNewApk(Environment.getExternalStorageDirectory() + DOWNLOAD_FOLDER + APK_FILENAME);
        } else {
            // This failure path runs on the writer thread, so the error is posted to the Android
            // main thread before it reaches the view.
            AndroidSchedulers.mainThread().createWorker().schedule(() -> getViewState().showRequestUnknownError(R.string.err_generic_network));
        }
    }

    private void writeResponseBodyToDisk(ResponseBody body) {

        String path = Environment.getExternalStorageDirectory() + DOWNLOAD_FOLDER;
        File dir = new File(path);

        File futureStudioIconFile = new File(dir, APK_FILENAME);


        // A one-element array lets the lambda below assign the stream, since captured locals must
        // be effectively final.
        InputStream[] inputStream = {null};
        new Thread(() -> {
            // Both the body and the file stream are closed when the block exits, whether by the
            // return or by an IOException.
            try (ResponseBody responseBody = body;
                 OutputStream output = new FileOutputStream(futureStudioIconFile)) {
                // Copies in 4 KB chunks until read returns -1 at end of stream; the output is
                // flushed before success is reported, so the install path sees the full file.
                byte[] buffer = new byte[4 * 1024];
                inputStream[0] = body.byteStream();
                while (true) {
                    int read = inputStream[0].read(buffer);
                    if (read != -1) {
                        output.write(buffer, 0, read);
                    } else {
                        output.flush();
                        onWriteResponseResult(true);
                        return;
                    }
                }
            } catch (IOException e) {
                onWriteResponseResult(false);
            }
        }).start();
    }

    public void downloadApkFile() {
        String path = Environment.getExternalStorageDirectory() + DOWNLOAD_FOLDER;
        File dir = new File(path);
        // Creates the Download folder if it is missing, so the FileOutputStream opened later has a
        // parent directory.
        if (!dir.exists())
            dir.mkdirs();
        getViewState().openLoadingModal();
        // The URL comes from the app config that getCountryConfig stored in preferences.
        downloadRepository.downloadApkFile(pref.getAppConfig().getUrl())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                // unsafeSubscribe: the completed call is not cancelled, so the streamed body stays
                // open until writeResponseBodyToDisk has read and closed it
                .unsafeSubscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);

                    }

                    @Override
                    public void onNext(Object value) {
                        // A non-null body is handed to the writer thread; the install or the error
                        // follows from onWriteResponseResult.
                        if (value != null) {
                            ResponseBody body = (ResponseBody) value;
                            writeResponseBodyToDisk(body);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    public void getCountryConfig() {
        // Marks the app busy for Espresso before the request; both onError and onNext mark it idle
        // again.
        notifyEspressoAppIsBusy();

        repository.getAppConfig()
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<AppConfigResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        notifyEspressoAppIsIdle();
                        getViewState().showRequestUnknownError(R.string.err_generic_network);
                    }

                    @Override
                    public void onNext(AppConfigResponse response) {
                        notifyEspressoAppIsIdle();

                        // A null response leaves the view where it is: no dialog and no
                        // navigation.
                        if (response != null) {

                            pref.setAppConfig(response);
                            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                            // The next refresh is set 30 × 60 × 1000 = 1,800,000 ms, that is 30
                            // minutes after now, and stored as epoch millis.
                            Timestamp timestamp2 = new Timestamp(timestamp.getTime() + 30 * 60 * 1000);

                            pref.setRefreshAppConfigTime(timestamp2.getTime());

                            boolean optionalUpdate = false;
                            boolean forceUpdate = false;
                            boolean checkVersion = response.getCheckVersion();
                            boolean currentVersl = false;

                            if (checkVersion) {
                                // Starts true and is cleared only when currentVersion appears in
                                // the list, so an unlisted version forces an update.
                                forceUpdate = true;
                                List<AppInfo> listAppInfo = response.getVersions();
                                // The last list entry is taken as the latest version.
                                String lastestAppVersion = listAppInfo.get(listAppInfo.size() - 1).getVersion();

                                for (AppInfo app : listAppInfo) {
                                    if (currentVersion.equals(app.getVersion())) {
                                        optionalUpdate = app.getOptionalUpdate();
                                        currentVersl = currentVersion.equals(lastestAppVersion);
                                        forceUpdate = false;
                                        break;
                                    }
                                }
                            }

                            if (checkVersion && forceUpdate) {//force update when the current version is not in the list of versions
                                getViewState().showForceUpdateDialog();
                            } else if (checkVersion && optionalUpdate && isFirstQuestionUpdateApp() && !currentVersl) {
                                getViewState().showOptionalUpdateDialog();
                            } else {
                                getViewState().openMainActivity();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void onAttachmentDownloadUpdate(int percent) {
        getViewState().setDownloadProgressPercentage(percent);
    }
}
