/*
 * Drives the splash screen. On construction it takes its dependencies from the application graph,
 * starts the app-config request, and then registers itself to receive download progress. Progress
 * arrives through onAttachmentDownloadUpdate and is forwarded to downloadLiveData. onCleared drops
 * that registration so progress no longer reaches a cleared model. publishApkPath computes where
 * the update file is expected and posts that path to apkPathData.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import android.os.Environment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import splashcallbacks.SplashAction;
import splashcallbacks.SplashResultHandler;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.mvp.splash.DownloadCallback;

import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;

import navigation.Navigator;

import com.evtario.sportpesa.commonmodule.utils.espresso_ui.EspressoIdlingResource;

import device.DeviceInfo;

import analytics.AnalyticsTracker;

public class SplashViewModel extends BaseViewModel implements DownloadCallback {

    public AppConfigRepository configService;
    public PreferencesStore preferences;
    public Navigator navigator;
    public LifecycleAwareLiveData downloadLiveData;
    public LifecycleAwareLiveData updateLiveData;
    public AttachmentDownloadListener attachmentDownloadListener;
    public String fileName;

    // Data
    public MutableLiveData statusData = new MutableLiveData();
    public MutableLiveData messageData = new MutableLiveData();
    public MutableLiveData progressData = new MutableLiveData();
    public MutableLiveData apkPathData = new MutableLiveData();

    public SplashViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent appComponent = AppComponent.graph;
        this.configService = appComponent.configServiceProvider.get();
        this.preferences = appComponent.preferencesProvider.get();
        this.navigator = appComponent.navigatorProvider.get();
        this.attachmentDownloadListener = appComponent.attachmentDownloadListenerProvider.get();

        // Internal analytics
        AnalyticsTracker analyticsTracker = appComponent.analyticsProvider.get();

        downloadLiveData = new LifecycleAwareLiveData<>(owner);
        updateLiveData = new LifecycleAwareLiveData<>(owner);
        fileName = DeviceInfo.fileName;

        // Called from the constructor, so each new SplashViewModel issues one config request.
        checkForUpdate();

        // Turn on download listener
        attachmentDownloadListener.setAttachmentListener(this);
    }

    public final void checkForUpdate() {
        // The idling counter is raised before subscribing, so an Espresso test treats the app as
        // busy from the moment the request begins.
        EspressoIdlingResource.mCountingIdlingResource.counter.getAndIncrement();

        configService.getAppConfig()
                .doOnSubscribe(new SplashAction(this, 2))
                .doOnTerminate(new SplashAction(this, 3))
                .subscribe(new SplashResultHandler(this, 0));
    }

    @Override
    public final void onAttachmentDownloadUpdate(int percent) {
        // postValue may be called from any thread. If several percents arrive before the main
        // thread runs, for example 40 then 45, observers may see only 45.
        downloadLiveData.postValue(percent);
    }

    @Override
    public final void onCleared() {
        if (attachmentDownloadListener != null) {
            // Clearing the callback stops progress updates from reaching a view model whose owner
            // has discarded it.
            attachmentDownloadListener.setAttachmentListener(null);
        }
    }

    public final void publishApkPath() {
        // With external storage at /storage/emulated/0, the result is
        // /storage/emulated/0/Download/app-update.apk.
        String apkPath = Environment.getExternalStorageDirectory()
                + "/Download/app-update.apk";

        apkPathData.postValue(apkPath);
    }
}
