package app.client.core.presenter.matches.list;

import com.evtario.sportpesa.data.preferences.Preferences;

/**
 * The layout mode of a favourites match list, in the numbers the layout setting is sent in
 * (1 single, 2 multiple). It starts at the player's layout setting; the screen picks its adapter
 * by isSingleMode when it builds it.
 */
public class FavoritesMatchesProgressView {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public int mode;

    public FavoritesMatchesProgressView(Preferences pref) {
        mode = pref.isMultipleLayoutSelected() ? MULTIPLE : SINGLE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isSingleMode() {
        return mode == SINGLE;
    }
}
