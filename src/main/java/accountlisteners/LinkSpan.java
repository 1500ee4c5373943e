package accountlisteners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.personaldetails.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

/**
 * The links of the terms text of the account form (AccountFragment)
 * and of the terms step (RegaTCFragment); each opens its page of the web site: 0 the terms and
 * conditions, 1 and 3 the privacy policy, 2 the cookie policy, 4 the partners' privacy policies.
 * The account form hands the page to its host; the terms step opens it in the browser under the
 * config's webUrl. On the Isle of Man personal-details step (PersonalDetailsFragment) 1 is the
 * privacy policy of the consent box, which the step's host opens; its links are underlined only
 * (they keep the text's colour).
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
        if (fragment instanceof PersonalDetailsFragment) {
            if (kind == 1) {
                ((PersonalDetailsFragment) fragment).listener.onPrivacyPolicyClick();
            }
            return;
        }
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

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        if (fragment instanceof PersonalDetailsFragment) {
            paint.setUnderlineText(true);
        } else {
            super.updateDrawState(paint);
        }
    }
}
