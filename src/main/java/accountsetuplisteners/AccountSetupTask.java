/*
 * For kind 0, run builds the prefix list and the country items on the calling thread, then hands
 * both to showLists on the UI thread; kind 1 only moves to the UI thread to refill the fields.
 * onUiThread drops the step when the fragment has no activity, has lost its binding or is no
 * longer added, so a task that finishes late does nothing. showLists stores the countries in
 * fragment.listItems and wires both spinners to the registration view model. Each spinner's first
 * selection comes from what the model already holds.
 */
package accountsetuplisteners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.SpinnerCountryAdapter;
import com.evtario.sportpesa.authmodule.utils.CountryPhonePrefix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import details.AccountDetails;
import details.ContactDetails;

import phone.numbers.core.util.PhoneNumberHelper;

/**
 * The work the Isle of Man account step runs off the main thread;
 * the number picks it. 0: the country lists ("Name (+code)", the operator's countries first, then a
 * divider, then the others): the country of residence (under a header) and the mobile prefix
 * (the Isle of Man's first), each choice going to the registration's view model. 1: the values the
 * view model already holds (back from the next step) are put in the fields again.
 */
public final class AccountSetupTask implements Runnable {

    /**
     * Without held contact details, the first prefix entry starting with this name and " (" is
     * selected.
     */
    public static final String ISLE_OF_MAN = "Isle of Man";

    public final AccountSetupFragment fragment;
    public final int kind;

    public AccountSetupTask(AccountSetupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // countries() is built from this same list, so both spinners show the same countries
            // in the same order.
            List<String> prefixes = CountryPhonePrefix.getCountryPhonePrefix(PhoneNumberHelper.getInstance());
            List<CountryItem> countries = countries(prefixes);
            onUiThread(() -> showLists(prefixes, countries));
        } else {
            onUiThread(this::restoreValues);
        }
    }

    private void onUiThread(Runnable step) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The binding and isAdded checks run on the UI thread at run time, not when the
                // step is posted, because the view can be destroyed in between.
                if (fragment.binding != null && fragment.isAdded()) step.run();
            });
        }
    }

    /** The header, then one item a country of the list (its ISO code looked up by its name). */
    static List<CountryItem> countries(List<String> prefixes) {
        Map<String, String> codes = new HashMap<>();
        // Maps each ISO country's display name in the default locale to its code; a prefix name
        // that matches no display name gets a null code.
        for (String iso : Locale.getISOCountries()) {
            codes.put(new Locale("", iso).getDisplayCountry(), iso);
        }
        List<CountryItem> countries = new ArrayList<>();
        // Placeholder at index 0; its name is set on the UI thread in showLists, so country
        // positions sit one above their prefix positions.
        countries.add(new CountryItem("", null));
        for (String entry : prefixes) {
            // Cuts the " (+code)" part, for example "Kenya (+254)" gives "Kenya"; a divider entry
            // with no " (" stays whole and becomes an item too.
            String name = entry.split(" \\(")[0];
            countries.add(new CountryItem(name, codes.get(name)));
        }
        return countries;
    }

    private void showLists(List<String> prefixes, List<CountryItem> countries) {
        RegistrationIoMViewModel model = fragment.host.getRegistrationViewModel();
        countries.get(0).name = fragment.getString(R.string.iom_country_of_residence);
        fragment.listItems = countries;

        fragment.binding.spCountry.setAdapter(new SpinnerCountryAdapter(fragment.requireContext(), countries));
        // indexOf gives -1 when the held country is not in the list; Math.max turns that into 0,
        // the header item.
        int chosen = model.selectedCountry != null ? indexOf(countries, model.selectedCountry.name) : 0;
        fragment.binding.spCountry.setSelection(Math.max(chosen, 0), false);
        fragment.binding.spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions the adapter reports as not enabled are ignored, so they neither change
                // selectedCountry nor hide the error.
                if (!((SpinnerCountryAdapter) parent.getAdapter()).isEnabled(position)) return;
                CountryItem country = countries.get(position);
                model.selectedCountry = country;
                // "country_of_residence" is the name AccountSetupObserver.errorView maps to the
                // country error line.
                model.onFieldChanged(country.name, "country_of_residence");
                fragment.binding.tvCountryError.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(fragment.requireContext(),
                R.layout.inc_item_selector, R.id.tv_item_selected, prefixes);
        fragment.binding.spPrefixNumber.setAdapter(prefixAdapter);
        fragment.binding.spPrefixNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String entry = prefixes.get(position);
                // The divider is not a prefix and is not sent; other entries go to the model under
                // "prefix", which errorView maps to the phone error line.
                if (!entry.equals(CountryPhonePrefix.DIVIDER)) {
                    model.onFieldChanged(model.extractParenthesized(entry), "prefix");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        int prefix = 0;
        ContactDetails contact = (ContactDetails) model.contactDetails.getValue();
        for (int i = 0; i < prefixes.size(); i++) {
            String entry = prefixes.get(i);
            // A held prefix wins; for example a prefix "+44" matches an entry ending in "(+44)".
            // With contact details that have no matching prefix, the selection stays at 0.
            boolean held = contact != null && contact.prefix != null && entry.endsWith("(" + contact.prefix + ")");
            if (held || (contact == null && entry.startsWith(ISLE_OF_MAN + " ("))) {
                prefix = i;
                break;
            }
        }
        fragment.binding.spPrefixNumber.setSelection(prefix);
    }

    private static int indexOf(List<CountryItem> countries, String name) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).name.equals(name)) return i;
        }
        return -1;
    }

    private void restoreValues() {
        RegistrationIoMViewModel model = fragment.host.getRegistrationViewModel();
        AccountDetails account = (AccountDetails) model.accountDetails.getValue();
        ContactDetails contact = (ContactDetails) model.contactDetails.getValue();
        // Only the parts the model holds are restored; a null AccountDetails or ContactDetails
        // leaves those fields as they are.
        if (account != null) {
            restore(fragment.binding.etUsername, account.username);
            restore(fragment.binding.etPassword, account.password);
        }
        if (contact != null) {
            restore(fragment.binding.etEmail, contact.email());
            restore(fragment.binding.etPhoneNumber, contact.phone());
        }
    }

    /** A value the form had (the view model writes a missing one as "null"), into an empty field. */
    private static void restore(EditText field, String value) {
        // Text already in the field is never overwritten, and null, empty or the literal "null"
        // are skipped.
        if (value != null && !value.isEmpty() && !"null".equals(value) && field.getText().length() == 0) {
            field.setText(value);
        }
    }
}
