package accountlisteners;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;

/** part: registration (issue 6): the new player is signed in (0): the host finishes the registration. */
public final class LoginObserver implements Observer<Object> {

    public final AccountFragment fragment;
    public final int kind;

    public LoginObserver(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.viewModel.registrationParams != null) {
            fragment.activityListener.onRegistered(fragment.viewModel.registrationParams.getUsr());
        }
    }
}
