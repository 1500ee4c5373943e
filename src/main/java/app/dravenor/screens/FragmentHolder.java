package app.dravenor.screens;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

/**
 * Only holds a DraveNorFragment reference; it has no behaviour.
 */
public final class FragmentHolder {

    public final DraveNorFragment fragment;

    public FragmentHolder(DraveNorFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
