/*
 * Shows the shared unverified-account layout for withdrawals. The "show" argument chooses between
 * the embedded form, which has no toolbar, and the standalone form, which has a toolbar whose
 * arrow runs the activity's back press. The description is always formatted with an empty string.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;
import com.evtario.sportpesa.fundsmodule.R;

/**
 * Withdrawals wait for the account's verification: as the withdraw tab (embedded), or opened after
 * a refused withdrawal, with a back arrow.
 */
public class WithdrawUnverifiedFragment extends CommonBaseFragment {

    /**
     * Read from the arguments in onViewCreated; it stays false when there are no arguments.
     */
    public boolean embedded;

    /**
     * The boolean is stored under "show", the same key DetailedWithdrawFragment uses for its
     * embedded flag.
     */
    public static WithdrawUnverifiedFragment newInstance(boolean embedded) {
        WithdrawUnverifiedFragment fragment = new WithdrawUnverifiedFragment();
        Bundle args = new Bundle();
        args.putBoolean("show", embedded);
        fragment.setArguments(args);
        return fragment;
    }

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
        embedded = getArguments() != null && getArguments().getBoolean("show");
        ((TextView) view.findViewById(R.id.tv_unverified_title)).setText(R.string.unverified_withdraw_title);
        ((TextView) view.findViewById(R.id.tv_unverified_desc)).setText(getString(R.string.unverified_account_desc, ""));
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // DetailedWithdrawFragment.openWithdrawErr passes false, so that path always shows the
        // toolbar and back arrow.
        toolbar.setVisibility(embedded ? View.GONE : View.VISIBLE);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }
}
