/*
 * Keeps the password tooltip in step with the typed text by rebuilding its rule rows after every
 * edit. afterTextChanged reads the fragment's tooltipPopup and runs meets() once per rule id. Rows
 * are rebuilt even while the field has no focus, but the popup is shown only when it has focus.
 */
package accountlisteners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The password rules of the account form's tooltip: on each change
 * of the password, each rule (a string id of the market's list) is ticked when the password meets
 * it, and the tooltip is shown.
 */
public final class PasswordWatcher implements TextWatcher {

    public final AccountFragment fragment;
    public final SettingsEditText field;
    public final int[] rules;

    public PasswordWatcher(AccountFragment fragment, SettingsEditText field, int[] rules) {
        this.fragment = fragment;
        this.field = field;
        this.rules = rules;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Does nothing until the fragment has created the popup and its content view.
        if (fragment.tooltipPopup == null || fragment.tooltipPopup.contentView == null) return;
        LinearLayout list = fragment.tooltipPopup.contentView.findViewById(R.id.ll_pwd_rules);
        if (list == null) return;
        // Rows are rebuilt from scratch each time, so the list keeps the order of the rules array
        // and holds no rows left from earlier edits.
        list.removeAllViews();
        String password = s.toString();
        for (int rule : rules) {
            View row = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.custom_password_hint_item, (ViewGroup) list, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(rule);
            ((ImageView) row.findViewById(R.id.img_valid)).setImageResource(
                    meets(password, rule) ? R.drawable.ic_valid : R.drawable.ic_alert_tooltip);
            list.addView(row);
        }
        // Edits made while another view has focus refresh the rows without popping the tooltip up.
        if (field.hasFocus()) fragment.tooltipPopup.show();
    }

    /** Whether the password meets the rule. */
    public static boolean meets(String password, int rule) {
        if (rule == R.string.character_long || rule == R.string.character_long_ke || rule == R.string.character_long_tz) {
            // character_long needs 8 characters, the _ke and _tz variants 4; for example "abc1"
            // meets character_long_ke but not character_long.
            return password.length() >= (rule == R.string.character_long ? 8 : 4);
        } else if (rule == R.string.capital_letter || rule == R.string.uppercase_letter) {
            return password.matches(".*[A-Z].*");
        } else if (rule == R.string.lowercase_letter) {
            return password.matches(".*[a-z].*");
        } else if (rule == R.string.add_number) {
            return password.matches(".*[0-9].*");
        } else if (rule == R.string.add_symbol) {
            // Only these seven characters count as symbols; for example "pass#1" fails this rule.
            return password.matches(".*[_*$%@!?-].*");
        }
        // Any rule id not listed here counts as met, so its row shows the valid icon.
        return true;
    }
}
