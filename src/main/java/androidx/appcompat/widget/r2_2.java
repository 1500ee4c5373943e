package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * The app's text watchers of the account forms, placed under this name by the build; the number
 * picks the screen. 5: typing in the ID-number step hides its error and redraws the field.
 */
public final class r2_2 implements TextWatcher {

    public final Object owner;
    public final int kind;

    public r2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 5) {
            IdentificationNumberFragment fragment = (IdentificationNumberFragment) owner;
            fragment.binding.h.setVisibility(View.GONE);
            fragment.refreshState();
        }
    }
}
