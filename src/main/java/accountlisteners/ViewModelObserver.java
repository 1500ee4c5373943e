package accountlisteners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;

/**
 * The account form's view-model streams: 0 the Rafiki promotion
 * text, 1 the form was sent (the host goes on to the code step), 2-4 the refusal of the password,
 * the ID number and the phone (under the field), 5 whether the Rafiki number is asked for.
 */
public final class ViewModelObserver implements Observer<Object> {

    public final AccountFragment fragment;
    public final int kind;

    public ViewModelObserver(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.binding.llRafikiTitle.setVisibility(value != null ? View.VISIBLE : View.GONE);
                break;
            case 1:
                fragment.activityListener.onAccountRegistered((RegistrationParams) value);
                break;
            case 2:
                fragment.binding.etPwd.setError(String.valueOf(value));
                break;
            case 3:
                fragment.binding.etIdNumber.setError(String.valueOf(value));
                break;
            case 4:
                fragment.binding.etPhone.setError(String.valueOf(value));
                break;
            case 5:
                int shown = Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
                fragment.binding.llRafikiTitle.setVisibility(shown);
                fragment.binding.llRafikiField.setVisibility(shown);
                break;
            default:
                break;
        }
    }
}
