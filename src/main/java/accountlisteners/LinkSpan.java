package accountlisteners;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;

/**
 * part: registration (issue 6): the links of the account form's terms box; each opens its page of
 * the web site: 0 the terms and conditions, 1 and 3 the privacy policy, 2 the cookie policy, 4 the
 * partners' privacy policies.
 */
public final class LinkSpan extends ClickableSpan {

    public final AccountFragment fragment;
    public final int kind;

    public LinkSpan(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(@NonNull View widget) {
        String page;
        switch (kind) {
            case 1:
            case 3:
                page = "/privacy_policy";
                break;
            case 2:
                page = "/cookie_policy";
                break;
            case 4:
                page = "/privacy_policy#partners";
                break;
            default:
                page = "/terms_and_conditions";
                break;
        }
        fragment.activityListener.openWebPage(page);
    }
}
