package accountlisteners;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.rafiki_promo.HelpRafikiCodeDialogFragment;

/**
 * The account form's clicks: 0 and 1 the eye icons of the two
 * password fields, 2 the "already have a code" link (the code step), 3 the Rafiki help button, 4
 * and 5 the South African ID and passport buttons.
 */
public final class ClickListener implements View.OnClickListener {

    public final AccountFragment fragment;
    public final int kind;

    public ClickListener(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                fragment.togglePasswordVisibility((ImageView) view);
                break;
            case 2:
                fragment.activityListener.onHaveRegistrationCode();
                break;
            case 3:
                new HelpRafikiCodeDialogFragment().show(fragment.getChildFragmentManager(),
                        HelpRafikiCodeDialogFragment.class.getSimpleName());
                break;
            default:
                fragment.onIdTypeSelected(view);
                break;
        }
    }
}
