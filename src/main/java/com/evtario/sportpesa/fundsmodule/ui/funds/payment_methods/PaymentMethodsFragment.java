/*
 * Shows the user's withdrawal payment methods in a recycler list and sends taps from the list
 * adapter to helper methods or to new screens. onCreate asks the balance presenter for the
 * balance, and its answer arrives in setBalance. setBalance stores the deposit type and currency
 * and asks the methods presenter to load methods, while pull-to-refresh asks again with a
 * different flag. The stored currency and deposit type are later handed to the amount screen, and
 * both navigation actions push fragments through the host activity's navigator.
 */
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
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsCallback;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.core.modules.funds.DrawableIds;
import app.core.modules.funds.LayoutIds;
import app.core.modules.funds.StringIds;
import app.core.modules.funds.ViewIds;
import app.core.modules.funds.ui.callbacks.FundMethodsHelper;
import app.core.modules.funds.ui.callbacks.methods.GoToDepositListener;
import navigation.NavigationClickListener;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import dialogs.InfoDialog;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PaymentMethodsFragment extends CommonBaseRViewFragment
        implements FundsCallback, UserBalanceView, PaymentMethodsView {

    /**
     * Created lazily by createAdapter; setBalance writes its currency, so the adapter must exist
     * before the balance arrives.
     */
    public FundsAdapter adapter;
    /**
     * Not assigned in this class; it must be set before setBalance or onRefresh runs, since both
     * call it.
     */
    public PaymentMethodsPresenter loader;
    public String depositType;
    public String currency;

    /**
     * Must be set before onCreate, which calls getBalance on it straight away.
     */
    public UserBalancePresenter presenter;
    @BindView(ViewIds.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_payment_methods;
    }

    @Override
    public boolean[] getFeatureFlags() {
        // Returns five flags, all false.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public int getEmptyDescriptionId() {
        // Zero is never a valid Android resource id, so no description resource is supplied for
        // the empty state.
        return 0;
    }

    /**
     * Left empty, so the list never asks for further pages.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Passes true, whereas the first load in setBalance passes false.
        loader.getWithdrawPaymentMethods(true);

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
        // Builds the adapter only once, so later calls return the same instance with its callback
        // and currency already set.
        if (adapter == null) {
            adapter = new FundsAdapter();
            adapter.setContext(requireContext());
            adapter.callback = this;
        }
        return adapter;
    }

    @Override
    public void openDepositSubMethods(String methodId, List options) {
        FundMethodsHelper.showMethodOptions(this, methodId, options);
    }

    @Override
    public void openAmountViewFromDeposit(FundMethod method) {
        FundMethodsHelper.onFundMethodSelected(this, method);
    }

    @Override
    public void openDetailedWithdrawFragment(Object item) {
        FundMethodsHelper.onItemClick(this, item);
    }

    @Override
    public void setBalance(String depositType, String currency) {
        // Both values are kept for openWithdrawDepositAmountFragment, which passes them to the
        // amount screen.
        this.depositType = depositType;
        this.currency = currency;

        // The method list is requested only after the balance is known, so a first load always
        // follows a successful getBalance.
        loader.getWithdrawPaymentMethods(false);

        adapter.currency = this.currency;
    }

    @Override
    public void openNetDepositHelp() {
        new InfoDialog(requireContext())
                .show(getString(StringIds.net_deposit), getString(StringIds.net_deposit_dialog_help),
                        getString(StringIds.label_okay), true, true, false, "", "", "", true);
    }

    @Override
    public void onBottomButtonsClick(boolean isWithdrawClick) {
        // A withdraw click opens the funds screen with 1, and any other click opens it with 0.
        FundsFragment fragment = FundsFragment.newInstance(isWithdrawClick ? 1 : 0);
        // Casts the push listener to BaseNavActivity, which throws ClassCastException if the host
        // is another type; a null navigator means nothing is pushed.
        FragmentNavigator navigator = ((BaseNavActivity) fragmentPushListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void openWithdrawDepositAmountFragment(Object item, String nickname,
                                  String fundMethodId) {
        // Opens the amount screen for the tapped item with the flags false and true, plus the
        // currency and deposit type stored by setBalance.
        WithdrawDepositAmountFragment fragment =
                WithdrawDepositAmountFragment.newInstance(item, false, true, currency, depositType);
        FragmentNavigator navigator = ((BaseNavActivity) fragmentPushListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists; the reply comes back through setBalance, which then starts
        // the method load.
        presenter.getBalance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Relies on toolbar already being bound when super.onCreateView returns; the listener
        // handles the toolbar's navigation button.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holder belongs to the base class; its action now sends the user to the deposit flow
        // with matching button text.
        notAvailableHolder.actionListener = new GoToDepositListener(this);
        notAvailableHolder.setActionText(StringIds.go_to_deposit_funds);
    }
}
