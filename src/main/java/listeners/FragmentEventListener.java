package listeners;

import androidx.fragment.app.Fragment;

/**
 * Where a sheet's result goes: the screen that opened it (the market picker hands the chosen
 * market to its match list's host, MatchesHostFragment).
 */
public final class FragmentEventListener {
    public final Fragment host;

    public FragmentEventListener(Fragment host) {
        this.host = host;
    }
}
