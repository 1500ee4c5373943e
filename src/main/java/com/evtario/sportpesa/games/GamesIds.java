package com.evtario.sportpesa.games;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * View ids of the casino screens, under the names the games module uses.
 */
public final class GamesIds {
    public static final int btn_download = R.id.btn_download;
    public static final int tv_dont_show_again = R.id.tv_dont_show_again;
    public static final int webview = R.id.webview;

    private GamesIds() {
    }
}
