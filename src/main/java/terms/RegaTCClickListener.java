package terms;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;

/**
 * The terms step's buttons: 0 accept (ticks the box), 1 complete (sends the form). Both go to the
 * fragment, which tells them apart by the view.
 */
public final class RegaTCClickListener implements View.OnClickListener {

    public final RegaTCFragment fragment;
    public final int kind;

    public RegaTCClickListener(RegaTCFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
