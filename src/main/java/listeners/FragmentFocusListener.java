package listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

/**
 * The focus listeners of the South African code step: each redraws its field (0 the ID or passport
 * number, 1 the phone, 2 the code).
 */
public final class FragmentFocusListener implements View.OnFocusChangeListener {

    public final VerifyAccountZAFragment fragment;
    public final int index;

    public FragmentFocusListener(VerifyAccountZAFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (index) {
            case 0:
                fragment.updateIdInputState();
                break;
            case 1:
                fragment.updatePhoneInputState();
                break;
            default:
                fragment.updateCodeInputState();
                break;
        }
    }
}
