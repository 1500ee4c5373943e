package app.dravenor.screens;

import android.view.View;

import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

/**
 * Back control of the details screen. It calls onBackPressed on whatever the fragment's requireActivity()
 * returns.
 */
public final class DetailsBackClickListener implements View.OnClickListener {

    public final DraveNorDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }

    public DetailsBackClickListener(DraveNorDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
