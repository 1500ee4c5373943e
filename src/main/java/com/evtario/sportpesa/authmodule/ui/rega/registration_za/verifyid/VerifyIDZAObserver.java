package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import androidx.lifecycle.Observer;

import uc.RegaIntroListener;

/**
 * The name check's observers: 0 the player is registered (signed in with the password of the
 * form, then on to start playing), 1 the name did not match (customer care), 2 another refusal,
 * 3 the new player is signed in.
 */
public final class VerifyIDZAObserver implements Observer<Object> {

    public final VerifyIDZAFragment fragment;
    public final int kind;

    public VerifyIDZAObserver(VerifyIDZAFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        RegaIntroListener host = (RegaIntroListener) fragment.requireActivity();
        switch (kind) {
            case 0:
                String username = (String) value;
                if (fragment.registrationParams != null && fragment.registrationParams.getPwd() != null) {
                    fragment.loginViewModel.setNormalizedUsername(username);
                    fragment.loginViewModel.setPassword(fragment.registrationParams.getPwd());
                    fragment.loginViewModel.login(false, "password", false);
                } else {
                    host.onRegistered(username);
                }
                break;
            case 1:
            case 2:
                fragment.showInfoDialog((String) value);
                break;
            case 3:
                host.onRegistered(fragment.registrationParams.getUsr());
                break;
            default:
                break;
        }
    }
}
