package termsclick;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

/**
 * Click on a row of the terms and rules list: opens that page of the website (its path under the
 * config's web URL) in the information page screen, titled with the row's label. The index is
 * the row: 0 terms and conditions, 1 promotion terms, 2 betting terms, 3 general rules,
 * 4 casino rules, 5 privacy policy.
 */
public final class TermsClickListener implements View.OnClickListener {

    private static final String[] PATHS = {
            CommonConstants.TERMS_CONDITIONS,
            CommonConstants.PROMOTION_TERMS,
            CommonConstants.BETTING_TERMS,
            CommonConstants.GAME_RULES,
            CommonConstants.CASINO_RULES,
            CommonConstants.PRIVACY_POLICY
    };

    private static final int[] TITLES = {
            R.string.label_tc,
            R.string.label_promo_tc,
            R.string.label_bet_tc,
            R.string.label_general_rules,
            R.string.label_casino_rules,
            R.string.label_privacy_rules
    };

    public final Fragment fragment;
    public final int index;

    public TermsClickListener(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(TCActivity.newIntent(fragment.requireContext(), PATHS[index],
                fragment.getString(TITLES[index])));
    }
}
