package accountlisteners;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

/**
 * part: registration (issue 6): the links of the terms text of the account form (AccountFragment)
 * and of the terms step (RegaTCFragment); each opens its page of the web site: 0 the terms and
 * conditions, 1 and 3 the privacy policy, 2 the cookie policy, 4 the partners' privacy policies.
 * The account form hands the page to its host; the terms step opens it in the browser under the
 * config's webUrl.
 */
public final class LinkSpan extends ClickableSpan {

    public final Object fragment;
    public final int kind;

    public LinkSpan(Object fragment, int kind) {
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
        if (fragment instanceof RegaTCFragment) {
            RegaTCFragment terms = (RegaTCFragment) fragment;
            AppConfigResponse config = terms.viewModel.appConfig;
            if (config == null) return;
            terms.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getWebUrl() + page + "?view=app")));
        } else {
            ((AccountFragment) fragment).activityListener.openWebPage(page);
        }
    }
}
