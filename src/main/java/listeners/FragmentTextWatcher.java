package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

/**
 * The text watchers of the South African code step: typing in a field hides its error and redraws
 * it (0 the ID or passport number, 1 the phone, 2 the code).
 */
public final class FragmentTextWatcher implements TextWatcher {

    public final VerifyAccountZAFragment fragment;
    public final int index;

    public FragmentTextWatcher(VerifyAccountZAFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (index) {
            case 0:
                fragment.binding.tvZaIdOrPassportErr.setVisibility(View.GONE);
                fragment.updateIdInputState();
                break;
            case 1:
                fragment.binding.tvPhoneErr.setVisibility(View.GONE);
                fragment.updatePhoneInputState();
                break;
            default:
                fragment.binding.tvCodeErr.setVisibility(View.GONE);
                fragment.updateCodeInputState();
                break;
        }
    }
}
