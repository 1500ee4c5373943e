package formlisteners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import accountlisteners.AccountSteps;
import codeconfirmlisteners.CodeConfirmClickListener;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

/**
 * The keyboard's action key of the registration forms; the number picks the screen.
 * 0: done on the account form's confirm field sends the form. 1: the Isle of Man account step's
 * username and password: the field's tooltip closes as the keyboard moves on (next) or closes
 * (done). 2: done on the code field sends the code. 7: done in the ID-number step presses its
 * next button. 9: the code field of the Kenyan code step presses its complete button.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final Object owner;
    public final int kind;

    public EditorActionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AccountSteps.submit((AccountFragment) owner);
                    return true;
                }
                return false;
            case 1:
                ((AccountSetupFragment) owner).dismissTooltip(null);
                return false;
            case 2:
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    CodeConfirmClickListener.submit((CodeConfirmFragment) owner);
                    return true;
                }
                return false;
            case 7:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((IdentificationNumberFragment) owner).binding.c.performClick();
                    return true;
                }
                return false;
            case 9:
                if (owner instanceof VerifyAccountFragment) {
                    ((VerifyAccountFragment) owner).binding.btnComplete.performClick();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
