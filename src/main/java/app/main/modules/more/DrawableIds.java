package app.main.modules.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * Icons of the More screen's extra games and companion app, under the names the screen uses.
 */
public final class DrawableIds {
    public static final int ic_casino = R.drawable.ic_casino;
    public static final int ic_casino_app = R.drawable.ic_casino_app;
    public static final int ic_tab_betgames = R.drawable.ic_tab_betgames;
    public static final int ic_tab_jackpot = R.drawable.ic_tab_jackpot;
    public static final int ic_tab_jengabets = R.drawable.ic_tab_jengabets;
    public static final int ic_tab_numbers = R.drawable.ic_tab_numbers;
    public static final int ic_virtuals = R.drawable.ic_virtuals;

    private DrawableIds() {
    }
}
