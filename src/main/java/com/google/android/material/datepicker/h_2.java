package com.google.android.material.datepicker;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * The app's focus listeners of the account-form fields, placed under this name by the build; the
 * number picks the screen. A field's highlight (focused, filled, in error) is redrawn whenever it
 * gains or loses the focus: 7 the password step, 10 the ID-number step; 3 the generic account
 * form's password shows its rules tooltip while focused.
 */
public final class h_2 implements View.OnFocusChangeListener {

    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 3:
                // the account form's password: its rules tooltip shows while it has the focus
                com.evtario.sportpesa.authmodule.ui.account.AccountFragment account =
                        (com.evtario.sportpesa.authmodule.ui.account.AccountFragment) owner;
                if (hasFocus) {
                    account.tooltipPopup.show();
                } else {
                    account.tooltipPopup.dismiss();
                }
                break;
            case 7:
                ((RegaPasswordFragment) owner).updateHoverState();
                break;
            case 10:
                ((IdentificationNumberFragment) owner).refreshState();
                break;
            default:
                break;
        }
    }
}
