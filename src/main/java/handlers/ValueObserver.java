package handlers;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.utils.CountryPhonePrefix;

import details.PersonalDetails;

import events.FieldEvent;

/**
 * What the Isle of Man personal-details step shows of its view
 * model; the number picks the stream. 0 personalDetailsResult: the form for the country of
 * residence (the document the identification number is of, Chile's masked number, Brazil's
 * states, the bank-transfer notice of the countries that restrict them); 1 validationResult: the
 * field's error, with the event's message when it has one, or (no message) hidden.
 */
public final class ValueObserver implements Observer<Object> {

    public final PersonalDetailsFragment fragment;
    public final int kind;

    public ValueObserver(PersonalDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.binding == null || value == null) return;
        if (kind == 0) {
            showCountry(((PersonalDetails) value).country);
        } else {
            showError((FieldEvent) value);
        }
    }

    private void showCountry(String country) {
        if (country == null) return;
        int label = fragment.listener.getRegistrationViewModel().getDocumentIdLabel(country);
        if (label != 0) fragment.binding.etNumberId.setHint(label);
        boolean chile = country.equals("Chile");
        fragment.binding.etNumberId.setVisibility(chile ? View.GONE : View.VISIBLE);
        fragment.binding.etNumberIdChile.setVisibility(chile ? View.VISIBLE : View.GONE);
        fragment.binding.llStatesBr.setVisibility(country.equals("Brazil") ? View.VISIBLE : View.GONE);
        boolean restricted = false;
        for (String name : CountryPhonePrefix.COUNTRIES_WITH_BANK_TRANSFER_RESTRICTIONS) {
            restricted |= country.equalsIgnoreCase(name);
        }
        fragment.binding.cbBankTransferRestrictions.setVisibility(restricted ? View.VISIBLE : View.GONE);
    }

    private void showError(FieldEvent event) {
        boolean shown = event.message != null;
        switch (event.field) {
            case "terms":
                ((CheckBox) fragment.binding.cbTermsConditions).setError(shown ? fragment.getString(event.message) : null);
                return;
            case "bank_transfer":
                fragment.binding.cbBankTransferRestrictions.setError(shown ? fragment.getString(event.message) : null);
                return;
            case "date_of_birth":
                fragment.binding.llDobErr.setVisibility(shown ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
        TextView error = errorView(event.field);
        if (error == null) return;
        if (shown && event.message != 0) error.setText(event.message);
        error.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** The error line of the field (the view model's name of it), or null. */
    public TextView errorView(String field) {
        switch (field) {
            case "name":
                return fragment.binding.tvFirstnameErr;
            case "surname":
                return fragment.binding.tvLastnameErr;
            case "date_of_birth":
                return fragment.binding.tvDobErr;
            case "identification_number":
                return fragment.binding.tvNumberIdErr;
            case "state":
                return fragment.binding.tvStateErr;
            case "home_address":
                return fragment.binding.tvResAddressErr;
            case "referral_code":
                return fragment.binding.tvReferralErr;
            case "postal_code":
                return fragment.binding.getRoot().findViewById(R.id.tv_postal_code_err);
            default:
                return null;
        }
    }
}
