package mg;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * Texts of the casino web screens under the names the code gives them.
 */
public final class GamesStringRes {
    public static final int logged_other_device = R.string.logged_other_device;
    public static final int casino_location_blocked = R.string.casino_location_blocked;

    private GamesStringRes() {
    }
}
