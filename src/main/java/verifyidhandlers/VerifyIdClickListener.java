/*
 * Ticks the radio button at the tapped position, unticks the other two, and sends the text shown
 * at that position to the view model's check.
 */
package verifyidhandlers;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment;

/**
 * The name check's names (0-2): the tapped one is chosen and sent.
 */
public final class VerifyIdClickListener implements View.OnClickListener {

    public final VerifyIDFragment fragment;
    public final int kind;

    public VerifyIdClickListener(VerifyIDFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind indexes this array, so it must be 0, 1 or 2. Any other value unticks all three
        // buttons and then throws ArrayIndexOutOfBoundsException.
        android.widget.TextView[] names = {fragment.binding.name1, fragment.binding.name2, fragment.binding.name3};
        fragment.binding.radioButton1.setChecked(kind == 0);
        fragment.binding.radioButton2.setChecked(kind == 1);
        fragment.binding.radioButton3.setChecked(kind == 2);
        fragment.viewModel.verifyId(names[kind].getText().toString());
    }
}
