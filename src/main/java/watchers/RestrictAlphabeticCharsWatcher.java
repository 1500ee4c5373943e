package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import details.PersonalDetails;

import formlisteners.ValidationWatcher;

import tooltip.TooltipPopup;

/**
 * part: registration (issue 6): the rules of a name of the Isle of Man personal-details step (the
 * first name's tooltip first, the last name's second), shown in the field's tooltip and ticked as
 * they are met, on each change and when the field takes the focus. onFocusChange is the step's
 * focus listener (h_2, 6): the third tooltip names the document the identification number is of,
 * and the number is checked when it loses the focus.
 */
public final class RestrictAlphabeticCharsWatcher implements TextWatcher {

    public final PersonalDetailsFragment fragment;
    public final SettingsEditText field;
    public final int[] rules;

    public RestrictAlphabeticCharsWatcher(PersonalDetailsFragment fragment, SettingsEditText field, int[] rules) {
        this.fragment = fragment;
        this.field = field;
        this.rules = rules;
        field.setTag(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        refresh();
    }

    /** Draws the rules for the field's text and, while the field has the focus, shows its tooltip. */
    public void refresh() {
        int index = field.getId() == R.id.et_first_name ? 0 : 1;
        TooltipPopup popup = fragment.tooltips.get(index);
        ValidationWatcher.showRules(popup, field.getText().toString(), rules);
        if (field.hasFocus()) {
            popup.show();
            if (index == 0) {
                fragment.firstTooltip = popup.shown;
            } else {
                fragment.secondTooltip = popup.shown;
            }
        }
    }

    public static void onFocusChange(PersonalDetailsFragment fragment, View view, boolean hasFocus) {
        boolean number = view.getId() == R.id.et_number_id;
        TooltipPopup popup = fragment.tooltips.get(number ? 2 : view.getId() == R.id.et_first_name ? 0 : 1);
        RegistrationIoMViewModel model = fragment.listener.getRegistrationViewModel();
        if (!hasFocus) {
            popup.dismiss();
            if (number) model.validateIdentificationNumber();
        } else if (view.getTag() instanceof RestrictAlphabeticCharsWatcher) {
            ((RestrictAlphabeticCharsWatcher) view.getTag()).refresh();
        } else if (number) {
            PersonalDetails details = (PersonalDetails) model.personalDetails.k();
            int label = details != null && details.country != null ? model.getDocumentIdLabel(details.country) : 0;
            ValidationWatcher.showRules(popup, "", new int[]{label != 0 ? label : R.string.iom_document_id_hint});
            popup.show();
            fragment.thirdTooltip = popup.shown;
        }
    }
}
