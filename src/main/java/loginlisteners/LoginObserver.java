package loginlisteners;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

/**
 * The observers of the sign-in, one per screen and number. On the account form (0) and on the
 * Kenyan code step (1) the new player is signed in: the registration is finished (the account
 * form's host hears of it; the code step's view model completes it). On the login screen each
 * number is one of its view model's values (see LoginActivity.onCreate).
 */
public final class LoginObserver implements Observer<Object> {

    public final Object owner;
    public final int kind;

    public LoginObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (owner instanceof AccountFragment) {
            AccountFragment fragment = (AccountFragment) owner;
            if (fragment.viewModel.registrationParams != null) {
                fragment.activityListener.onRegistered(fragment.viewModel.registrationParams.getUsr());
            }
        } else if (kind == 1 && owner instanceof VerifyAccountFragment) {
            VerifyAccountFragment fragment = (VerifyAccountFragment) owner;
            fragment.viewModel.completeRegistration.setValue(fragment.loginViewModel.loginParams.getUsr());
        } else if (owner instanceof LoginValueSink) {
            // The login screen's values
            ((LoginValueSink) owner).onLoginValue(kind, value);
        }
    }
}
