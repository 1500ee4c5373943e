package formlisteners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.accountsetup.AccountSetupFragment;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import tooltip.TooltipPopup;

/**
 * The rules of a field of the Isle of Man account step, shown in the
 * field's tooltip (the username's first, the password's second in the step's queue) and ticked as
 * they are met, on each change and when the field takes the focus (the step's focus listener asks
 * the watcher the field carries as its tag). The same for a name of the Isle of Man
 * personal-details step (PersonalDetailsFragment: the first name's tooltip first, the last name's
 * second), which names this watcher watchers.RestrictAlphabeticCharsWatcher.
 */
public class ValidationWatcher implements TextWatcher {

    public final Object fragment;
    public final SettingsEditText field;
    public final int[] rules;

    public ValidationWatcher(AccountSetupFragment fragment, SettingsEditText field, int[] rules) {
        this((Object) fragment, field, rules);
    }

    protected ValidationWatcher(Object fragment, SettingsEditText field, int[] rules) {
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
        if (fragment instanceof PersonalDetailsFragment) {
            PersonalDetailsFragment details = (PersonalDetailsFragment) fragment;
            int index = field.getId() == R.id.et_first_name ? 0 : 1;
            TooltipPopup popup = details.tooltips.get(index);
            showRules(popup, field.getText().toString(), rules);
            if (field.hasFocus()) {
                popup.show();
                if (index == 0) {
                    details.firstTooltip = popup.shown;
                } else {
                    details.secondTooltip = popup.shown;
                }
            }
            return;
        }
        AccountSetupFragment setup = (AccountSetupFragment) fragment;
        boolean username = field.getId() == R.id.et_username;
        TooltipPopup popup = setup.tooltipQueue.get(username ? 0 : 1);
        showRules(popup, field.getText().toString(), rules);
        if (field.hasFocus()) {
            popup.show();
            if (username) {
                setup.firstTooltip = popup.shown;
            } else {
                setup.secondTooltip = popup.shown;
            }
        }
    }

    /** Fills the tooltip with one row a rule, ticked when the text meets it. */
    public static void showRules(TooltipPopup popup, String text, int[] rules) {
        if (popup == null || popup.contentView == null) return;
        View title = popup.contentView.findViewById(R.id.tv_tooltip_title);
        if (title != null) title.setVisibility(View.GONE);
        LinearLayout list = popup.contentView.findViewById(R.id.ll_pwd_rules);
        if (list == null) return;
        list.removeAllViews();
        for (int rule : rules) {
            View row = LayoutInflater.from(popup.context).inflate(R.layout.custom_password_hint_item, (ViewGroup) list, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(rule);
            ((ImageView) row.findViewById(R.id.img_valid)).setImageResource(
                    meets(text, rule) ? R.drawable.ic_valid : R.drawable.ic_alert_tooltip);
            list.addView(row);
        }
    }

    /** Whether the text meets the rule (a rule the form does not check counts as met). */
    public static boolean meets(String text, int rule) {
        if (rule == R.string.alphabetic_chars) {
            return text.length() >= 6 && text.length() <= 20;
        } else if (rule == R.string.start_letter) {
            return text.matches("^[a-zA-Z].*$");
        } else if (rule == R.string.no_spaces) {
            return !text.isEmpty() && !text.contains(" ");
        } else if (rule == R.string.alphabetic_chars_name) {
            return ValidationUtils.isValidNameIoM(text);
        } else if (rule == R.string.character_long) {
            return text.length() >= 8;
        } else if (rule == R.string.uppercase_letter) {
            return text.matches(".*[A-Z].*");
        } else if (rule == R.string.lowercase_letter) {
            return text.matches(".*[a-z].*");
        } else if (rule == R.string.add_number) {
            return text.matches(".*[0-9].*");
        }
        return true;
    }
}
