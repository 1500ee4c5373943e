package app.platform.modules.auth.ui.account;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackConfirm;

/**
 * The answer to the account screen's "leave without saving?" dialog: yes leaves the screen, no
 * stays on it.
 */
public final class DialogCallback implements CallbackConfirm {

    public final EditAccountFragment fragment;

    public DialogCallback(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickAction() {
        fragment.closeWithoutSavingDialog(true);
    }

    @Override
    public void onClickImageAction() {
    }

    @Override
    public void dialogCancelled() {
    }
}
