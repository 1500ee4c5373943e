package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import com.sportsbook.shared.common.data.AppActions;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

/**
 * The result of a deposit or withdrawal: an icon, a title and a description; the main screen
 * reloads the balance. Done closes it and the screens that led to it ("count" of them), back to the
 * funds screen.
 */
public class WithdrawSuccessFragment extends CommonBaseFragment {

    public static WithdrawSuccessFragment newInstance(String title, String description, boolean embedded,
                                                      int count, boolean isWithdraw) {
        WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putBoolean("show", embedded);
        args.putInt("count", count);
        args.putBoolean("withdraw", isWithdraw);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_success;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_success_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.tv_success_desc)).setText(args.getString("description"));
        // "type" marks a result that is still on its way (a deposit that was only initiated).
        if (args.containsKey("icon")) {
            ((ImageView) view.findViewById(R.id.img_success)).setImageResource(args.getInt("icon"));
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(args.getBoolean("withdraw") ? R.string.withdraw : R.string.deposit);
        toolbar.setNavigationOnClickListener(v -> close());
        view.findViewById(R.id.btn_done).setOnClickListener(v -> close());
        if (savedInstanceState == null) {
            AppActions.refreshBalance(requireContext());
        }
    }

    public void close() {
        FragmentNavigator navigator = ((BaseNavActivity) fragmentPushListener).navigator;
        if (navigator != null) {
            navigator.goBack(requireArguments().getInt("count"));
        }
    }
}
