package hc;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;

/**
 * The keyboard's action key; the number picks the screen.
 * <ul>
 * <li>0 to 3: the second reset-password step (ResetPasswordStep2Fragment): 0 done on the
 * confirmation sends the form, 1 checks that both passwords match, 2 moves from the password to
 * its confirmation, 3 sends the form from the confirmation.</li>
 * <li>4, 5: the password step (RegaPasswordFragment) and the phone step
 * (RegaPhoneFragment) press their next button (btn_next_step).</li>
 * <li>8: on the code field of the South African code step (VerifyAccountZAFragment) it presses
 * the next button.</li>
 * <li>12: below API 30, the done action on the amount of TransferChipsFragment
 * applies the typed amount.</li>
 * </ul>
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final Object owner;
    public final int mode;

    public EditorActionHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (owner instanceof ResetPasswordStep2Fragment) {
            ResetPasswordStep2Fragment fragment = (ResetPasswordStep2Fragment) owner;
            switch (mode) {
                case 1:
                    ResetPasswordStep2Fragment.checkPasswordsMatch(fragment);
                    return false;
                case 2:
                    fragment.binding.etConfirmPwd.getEditText().requestFocus();
                    return true;
                default:
                    fragment.submitResetPassword();
                    return true;
            }
        }
        switch (mode) {
            case 4:
            case 5:
                View next = ((Fragment) owner).requireView().findViewById(R.id.btn_next_step);
                next.performClick();
                return true;
            case 8:
                ((VerifyAccountZAFragment) owner).binding.btnNextStep.performClick();
                return true;
            default:
                if (owner instanceof TransferChipsFragment && actionId == EditorInfo.IME_ACTION_DONE) {
                    ((TransferChipsFragment) owner).onAmountChanged();
                }
                return false;
        }
    }
}
