package accountsetuplisteners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;

import events.FieldEvent;

/**
 * What the Isle of Man account step shows of its view model; the
 * number picks the stream. 0 validationErrors: the refused field's error, with the event's message
 * when it has one; 1 submitResult: the accepted field's error is hidden.
 */
public final class AccountSetupObserver implements Observer<Object> {

    public final AccountSetupFragment fragment;
    public final int kind;

    public AccountSetupObserver(AccountSetupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (!(value instanceof FieldEvent) || fragment.binding == null) return;
        FieldEvent event = (FieldEvent) value;
        TextView error = errorView(fragment, event.field);
        if (error == null) return;
        if (kind == 0) {
            if (event.message != null && event.message != 0) error.setText(event.message);
            error.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);
        }
    }

    /** The error line of the field (the view model's name of it), or null. */
    public static TextView errorView(AccountSetupFragment fragment, String field) {
        if (fragment.binding == null || field == null) return null;
        switch (field) {
            case "username":
                return fragment.binding.tvUsernameError;
            case "password":
                return fragment.binding.tvPasswordError;
            case "email_address":
                return fragment.binding.tvEmailError;
            case "phone":
            case "prefix":
                return fragment.binding.tvPhoneError;
            case "country_of_residence":
                return fragment.binding.tvCountryError;
            default:
                return null;
        }
    }
}
