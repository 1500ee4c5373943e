package lib.app.core.more.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

import lib.app.core.more.StringIds;

/**
 * Click on the trust screen's financial intelligence centre row: opens its page (the config link) in the
 * information page screen, titled with the row's name.
 */
public final class FinancialIntelligenceClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final CustomUrl link;

    public FinancialIntelligenceClickListener(Fragment fragment, CustomUrl link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(TCActivity.newIntent(fragment.requireContext(), link.getUrl(),
                fragment.getString(StringIds.label_financial_intelligence)));
    }
}
