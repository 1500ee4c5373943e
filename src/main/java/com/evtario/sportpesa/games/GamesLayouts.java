package com.evtario.sportpesa.games;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * Layouts of the casino screens, under the names the games module uses.
 */
public final class GamesLayouts {
    public static final int activity_game = R.layout.activity_game;
    public static final int download_bottom_dialog = R.layout.download_bottom_dialog;
    public static final int fragment_casino = R.layout.fragment_casino;

    private GamesLayouts() {
    }
}
