package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.core.modules.common.ui.dialogs.InfoDialog;
import app.core.modules.common.ui.navigation.host.FragmentNavigator;
import app.core.modules.funds.DrawableIds;
import app.core.modules.funds.LayoutIds;
import app.core.modules.funds.StringIds;
import app.core.modules.funds.ViewIds;
import app.core.modules.funds.presentation.contracts.BalancePresenter;
import app.core.modules.funds.presentation.contracts.PaymentMethodsView;
import app.core.modules.funds.presentation.screens.methods.FundMethodListener;
import app.core.modules.funds.presentation.screens.methods.PaymentMethodsLoader;
import app.core.modules.funds.ui.callbacks.FundMethodsHelper;
import app.core.modules.funds.ui.callbacks.FundsCallbacks;
import app.core.modules.funds.ui.callbacks.methods.GoToDepositListener;
import app.core.modules.funds.ui.callbacks.methods.NavigationClickListener;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PaymentMethodsFragment extends CommonBaseRViewFragment
        implements FundMethodListener, FundsCallbacks, PaymentMethodsView {

    public FundsAdapter adapter;
    public PaymentMethodsLoader loader;
    public String depositType;
    public String currency;

    public BalancePresenter presenter;
    @BindView(ViewIds.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_payment_methods;
    }

    @Override
    public boolean[] getFeatureFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public int getEmptyDescriptionId() {
        return 0;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        loader.load(true);

    }

    @Override
    public int getEmptyTitleId() {
        return StringIds.add_new_payment;
    }

    @Override
    public int getEmptyIconId() {
        return DrawableIds.ic_money;
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        if (adapter == null) {
            adapter = new FundsAdapter();
            adapter.setContext(z6());
            adapter.listener = this;
        }
        return adapter;
    }

    @Override
    public void showMethodOptions(String methodId, List options) {
        FundMethodsHelper.showMethodOptions(this, methodId, options);
    }

    @Override
    public void onFundMethodSelected(FundMethod method) {
        FundMethodsHelper.onFundMethodSelected(this, method);
    }

    @Override
    public void onItemClick(Object item) {
        FundMethodsHelper.onItemClick(this, item);
    }

    @Override
    public void setAccountDetails(String depositType, String currency) {
        this.depositType = depositType;
        this.currency = currency;

        loader.load(false);

        adapter.currency = this.currency;
    }

    @Override
    public void showNetDepositInfo() {
        new InfoDialog(z6())
                .show(getString(StringIds.net_deposit), getString(StringIds.net_deposit_dialog_help),
                        getString(StringIds.label_okay), true, true, false, "", "", "", true);
    }

    @Override
    public void openFunds(boolean isWithdrawClick) {
        FundsFragment fragment = FundsFragment.newInstance(isWithdrawClick ? 1 : 0);
        FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void onFundMethodClick(Object item, String nickname,
                                  String fundMethodId) {
        WithdrawDepositAmountFragment fragment =
                WithdrawDepositAmountFragment.newInstance(item, false, true, currency, depositType);
        FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.loadAccountDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notAvailableHolder.actionListener = new GoToDepositListener(this);
        notAvailableHolder.setActionText(StringIds.go_to_deposit_funds);
    }
}
