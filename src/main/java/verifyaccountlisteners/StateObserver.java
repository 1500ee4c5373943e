package verifyaccountlisteners;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

import uc.RegaIntroListener;

/**
 * The observers of the Kenyan code step: 0 the code check is under way (the loader shows) or done,
 * 1 the code was right (the player is registered and signed in with the password of the form), 2
 * the code was refused (the message), 3 the registration is finished (on to start playing).
 */
public final class StateObserver implements Observer<Object> {

    public final VerifyAccountFragment fragment;
    public final int kind;

    public StateObserver(VerifyAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    fragment.showLoader();
                } else if (fragment.loader != null) {
                    fragment.loader.dismiss();
                }
                break;
            case 1:
                String username = (String) value;
                fragment.viewModel.trackSuccessfulRegistration(username);
                fragment.viewModel.registrationService.setUser(username);
                if (fragment.registrationParams != null && fragment.registrationParams.getPwd() != null) {
                    fragment.loginViewModel.setNormalizedUsername(username);
                    fragment.loginViewModel.setPassword(fragment.registrationParams.getPwd());
                    fragment.loginViewModel.login(false, "password", false);
                } else {
                    fragment.viewModel.completeRegistration.setValue(username);
                }
                break;
            case 2:
                fragment.showInfoDialog((String) value);
                break;
            case 3:
                ((RegaIntroListener) fragment.requireActivity()).onRegistered((String) value);
                break;
            default:
                break;
        }
    }
}
