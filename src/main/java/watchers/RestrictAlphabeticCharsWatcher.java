package watchers;

import android.view.View;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import details.PersonalDetails;

import formlisteners.ValidationWatcher;

import tooltip.TooltipPopup;

/**
 * The Isle of Man personal-details step's name for the rules
 * watcher of its names (formlisteners.ValidationWatcher draws and ticks them in the field's
 * tooltip). onFocusChange is the step's focus listener (h_2, 6): the third tooltip names the
 * document the identification number is of, and the number is checked when it loses the focus.
 */
public final class RestrictAlphabeticCharsWatcher extends ValidationWatcher {

    public RestrictAlphabeticCharsWatcher(PersonalDetailsFragment fragment, SettingsEditText field, int[] rules) {
        super(fragment, field, rules);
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
            PersonalDetails details = (PersonalDetails) model.personalDetails.getValue();
            int label = details != null && details.country != null ? model.getDocumentIdLabel(details.country) : 0;
            ValidationWatcher.showRules(popup, "", new int[]{label != 0 ? label : R.string.iom_document_id_hint});
            popup.show();
            fragment.thirdTooltip = popup.shown;
        }
    }
}
