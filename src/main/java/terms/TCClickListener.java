package terms;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.tc.TCDialogViewModel;

/**
 * The buttons of the terms dialog: 0 accepts the terms and privacy-policy versions the dialog was
 * opened with, 1 declines them (the player is logged out).
 */
public final class TCClickListener implements View.OnClickListener {

    public final TCDialogFragment fragment;
    public final int kind;

    public TCClickListener(TCDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TCDialogViewModel model = (TCDialogViewModel) fragment.viewModel;
        if (kind == 0) {
            model.acceptTerms(fragment.termsUrl, fragment.privacyUrl);
        } else {
            model.logout();
        }
    }
}
