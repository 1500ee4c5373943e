package terms;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import android.text.style.ClickableSpan;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

/**
 * The links in the terms text; each opens its page of the web site (the config's webUrl) in the
 * browser: 0 the terms and conditions, 1 and 3 the privacy policy, 2 the cookie policy, 4 the
 * partners' privacy policies.
 */
public final class RegaTCLinkSpan extends ClickableSpan {

    public final RegaTCFragment fragment;
    public final int kind;

    public RegaTCLinkSpan(RegaTCFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(@NonNull View widget) {
        AppConfigResponse config = fragment.viewModel.appConfig;
        if (config == null) return;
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
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getWebUrl() + page + "?view=app")));
    }
}
