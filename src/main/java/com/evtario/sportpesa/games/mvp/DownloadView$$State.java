package com.evtario.sportpesa.games.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Stands in for every attached DownloadView; the view has no commands to forward.
 */
public class DownloadView$$State extends MvpViewState<DownloadView> implements DownloadView {
}
