package loginlisteners;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

/**
 * The observers of the sign-in, one per screen and number. On the Kenyan code step (1) the new
 * player is signed in: the registration is finished.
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
        if (kind == 1 && owner instanceof VerifyAccountFragment) {
            VerifyAccountFragment fragment = (VerifyAccountFragment) owner;
            fragment.viewModel.completeRegistration.setValue(fragment.loginViewModel.loginParams.getUsr());
        }
    }
}
