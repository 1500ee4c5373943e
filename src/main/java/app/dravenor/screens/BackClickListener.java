/*
 * Click listener that hands a tap to the host activity's back handling, using the DraveNorFragment
 * passed to its constructor.
 */
package app.dravenor.screens;

import android.view.View;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

/**
 * Same back handling as DetailsBackClickListener, for DraveNorFragment.
 */
public final class BackClickListener implements View.OnClickListener {

    public final DraveNorFragment fragment;

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        this.fragment.requireActivity().onBackPressed();
    }

    public BackClickListener(DraveNorFragment fragment) {
        this.fragment = fragment;
    }
}
