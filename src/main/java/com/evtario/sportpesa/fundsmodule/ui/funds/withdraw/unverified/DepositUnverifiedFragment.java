/*
 * Shows the shared unverified-account layout as the deposit tab. It sets the deposit title and
 * builds the description from the "content" argument, and it always hides the toolbar.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * The deposit tab of a player whose account is not verified: deposits wait for the verification;
 * "content" holds the support number to call.
 */
public class DepositUnverifiedFragment extends CommonBaseFragment {

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_funds_unverified;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no "content" key, the description is formatted with an empty string
        // instead of null.
        String content = getArguments() != null ? getArguments().getString("content") : null;
        ((TextView) view.findViewById(R.id.tv_unverified_title)).setText(R.string.unverified_deposit_title);
        ((TextView) view.findViewById(R.id.tv_unverified_desc)).setText(
                getString(R.string.unverified_account_desc, content != null ? content : ""));
        view.findViewById(R.id.toolbar).setVisibility(View.GONE);
    }
}
