/*
 * A dismiss listener exposed as one static object, which callers pass to dialogs instead of
 * creating their own.
 */
package app.dravenor.screens;

import android.content.DialogInterface;

import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

/**
 * Shared instance. onDismiss only reads DraveNorDetailsFragment.DEFAULT_INDEX and changes no
 * state.
 */
public final class DetailsDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Created once, when the class is initialised.
     */
    public static final DetailsDismissListener INSTANCE = new DetailsDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int index = DraveNorDetailsFragment.DEFAULT_INDEX;
    }
}
