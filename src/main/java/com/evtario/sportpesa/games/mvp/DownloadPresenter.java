package com.evtario.sportpesa.games.mvp;

import com.arellomobile.mvp.MvpPresenter;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

import di.AppComponent;

/**
 * Presenter of the casino-app download prompt: the analytics of its download button, and the
 * "don't show again" choice, which the casino screen reads before it offers the prompt.
 */
public class DownloadPresenter extends MvpPresenter<DownloadView> {

    /** The preference the casino screen reads (true, or missing: offer the prompt). */
    public static final String KEY_SHOW_DIALOG = "show_download_casino_app_dialog";

    public FirebaseCustomAnalytics analytics;
    public CommonPreferencesProvider prefs;

    public DownloadPresenter() {
        analytics = AppComponent.graph.analyticsProvider.get();
        prefs = (CommonPreferencesProvider) AppComponent.graph.preferencesProvider.get();
    }

    /** The prompt is not offered again. */
    public void dontShowAgain() {
        synchronized (prefs.pref) {
            prefs.pref.edit().putBoolean(KEY_SHOW_DIALOG, false).apply();
        }
    }
}
