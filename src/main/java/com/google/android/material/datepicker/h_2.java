package com.google.android.material.datepicker;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * The app's focus listeners of the account-form fields, placed under this name by the build; the
 * number picks the screen. A field's highlight (focused, filled, in error) is redrawn whenever it
 * gains or loses the focus: 7 the password step, 10 the ID-number step.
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
