package bd;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype.RegaTypeOfIdFragment;

/**
 * The clicks of the type-of-ID step: 0 the next button (the chosen type goes to the host), 1 the
 * passport option, 2 the South African ID option, 3 and 4 the rows that hold them (the row taps its
 * radio button).
 */
public final class OptionClickListener implements View.OnClickListener {

    public final RegaTypeOfIdFragment fragment;
    public final int kind;

    public OptionClickListener(RegaTypeOfIdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.listener.onIdTypeChosen(fragment.isZaId);
        } else if (kind == 3 || kind == 4) {
            (kind == 3 ? fragment.binding.rbPassport : fragment.binding.rbZaId).performClick();
        } else {
            fragment.onOptionSelected(view);
        }
    }
}
