package mg;

import com.evtario.sportpesa.gamesmodule.R;

/**
 * Layouts of the casino web screens under the names the code gives them.
 */
public final class GamesLayoutRes {
    public static final int fragment_casino = R.layout.fragment_casino;

    private GamesLayoutRes() {
    }
}
