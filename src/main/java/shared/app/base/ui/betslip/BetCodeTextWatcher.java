package shared.app.base.ui.betslip;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evtario.sportpesa.za.R;

/**
 * The bet code field of the empty slip: a new code clears the "wrong code" error, and the add
 * button works only while there is a code.
 */
public class BetCodeTextWatcher implements TextWatcher {

    public final DialogFragment fragment;

    public BetCodeTextWatcher(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Dialog dialog = fragment.getDialog();
        if (dialog == null) {
            return;
        }
        View error = dialog.findViewById(R.id.tv_share_bet_code_error);
        if (error != null) {
            error.setVisibility(View.GONE);
        }
        View add = dialog.findViewById(R.id.btn_add_bet_code);
        if (add != null) {
            add.setEnabled(s.toString().trim().length() > 0);
        }
    }
}
