package com.google.android.material.datepicker;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * The app's focus listeners of the account-form fields, placed under this name by the build; the
 * number picks the screen. A field's highlight (focused, filled, in error) is redrawn whenever it
 * gains or loses the focus: 7 the password step, 10 the ID-number step; 3 the generic account
 * form's password shows its rules tooltip while focused; 4 the Isle of Man account step's username
 * and password, 6 its personal-details step's names and identification number: a field shows its
 * tooltip (its rules, drawn by the watcher the field carries as its tag) while focused, and the
 * identification number is checked when it loses the focus.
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
            case 4:
                com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment setup =
                        (com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment) owner;
                if (hasFocus && view.getTag() instanceof formlisteners.ValidationWatcher) {
                    ((formlisteners.ValidationWatcher) view.getTag()).refresh();
                } else if (!hasFocus) {
                    setup.tooltipQueue.get(view.getId() == com.evtario.sportpesa.authmodule.R.id.et_username ? 0 : 1).dismiss();
                }
                break;
            case 6:
                watchers.RestrictAlphabeticCharsWatcher.onFocusChange(
                        (com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment) owner, view, hasFocus);
                break;
            default:
                break;
        }
    }
}
