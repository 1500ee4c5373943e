/*
 * Opens the Rafiki help dialog when the view is clicked, for listeners built with kind 2.
 */
package zc;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.rafiki.RegaRafikiFragment;
import com.evtario.sportpesa.authmodule.ui.registration.rafiki_promo.HelpRafikiCodeDialogFragment;

/**
 * The Rafiki step's clicks; 2: the help icon opens the Rafiki help.
 */
public final class RegaRafikiClickListener implements View.OnClickListener {

    public final RegaRafikiFragment fragment;
    public final int kind;

    public RegaRafikiClickListener(RegaRafikiFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 2 makes the click do nothing. The dialog goes on the child fragment
        // manager, so the fragment owns it.
        if (kind == 2) {
            HelpRafikiCodeDialogFragment.newInstance().show(fragment.getChildFragmentManager(),
                    HelpRafikiCodeDialogFragment.class.getSimpleName());
        }
    }
}
