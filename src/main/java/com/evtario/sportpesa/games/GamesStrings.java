package com.evtario.sportpesa.games;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * Texts of the casino screens, under the names the games module uses.
 */
public final class GamesStrings {
    public static final int action_close = R.string.action_close;
    public static final int back_to_homepage = R.string.back_to_homepage;
    public static final int err_generic_request = R.string.err_generic_request;
    public static final int game_error_desc = R.string.game_error_desc;
    public static final int game_error_title = R.string.game_error_title;

    private GamesStrings() {
    }
}
