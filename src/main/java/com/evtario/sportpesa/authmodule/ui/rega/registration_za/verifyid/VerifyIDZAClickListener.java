/*
 * Handles every click of the name check in one class, using kind to tell the buttons apart. Each
 * click reads the three radio buttons from the fragment's binding. Next sends the checked name; a
 * name click checks that one button only.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import android.view.View;
import android.widget.RadioButton;

/**
 * The name check's clicks: 0 the next button sends the chosen name, 1-3 a name (it is chosen and
 * the others are not).
 */
public final class VerifyIDZAClickListener implements View.OnClickListener {

    public final VerifyIDZAFragment fragment;
    public final int kind;

    public VerifyIDZAClickListener(VerifyIDZAFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RadioButton[] names = {fragment.binding.rb1, fragment.binding.rb2, fragment.binding.rb3};
        if (kind == 0) {
            for (int i = 0; i < names.length; i++) {
                // A checked button counts only if content holds a name at its index. For example,
                // with rb3 checked and two names, nothing is sent and the dialog shows.
                if (names[i].isChecked() && fragment.content != null && i < fragment.content.size()) {
                    // The form's answers are handed to the view model before submitting, so the
                    // request carries them.
                    fragment.viewModel.params = fragment.registrationParams;
                    fragment.viewModel.submitVerification(String.valueOf(fragment.content.get(i)));
                    return;
                }
            }
            fragment.showInfoDialog(com.evtario.sportpesa.authmodule.R.string.rega_choose_your_name);
            return;
        }
        for (int i = 0; i < names.length; i++) {
            // Kind 2 checks rb2 (index 1) and unchecks rb1 and rb3.
            names[i].setChecked(i == kind - 1);
        }
        fragment.updateRadioStates();
    }
}
