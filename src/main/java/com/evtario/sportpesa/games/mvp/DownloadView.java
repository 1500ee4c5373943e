package com.evtario.sportpesa.games.mvp;

import com.arellomobile.mvp.MvpView;

/**
 * The casino-app download prompt: it only closes itself, so its presenter sends it nothing.
 */
public interface DownloadView extends MvpView {
}
