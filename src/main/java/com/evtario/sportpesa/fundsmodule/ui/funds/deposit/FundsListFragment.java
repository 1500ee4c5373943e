/*
 * Lists funding methods for deposit or withdrawal together with the balance and pending
 * withdrawals, and routes each tap to the next screen. The arguments built by arguments are read
 * back in onCreate, createAdapter gives FundsAdapter the currency, the mode and this fragment as
 * its callbacks, and onViewCreated asks the presenter to load. The FundsListView methods and the
 * row callbacks push screens through open. A cancel goes to cancelPresenter, and its answer in
 * showCancelWithdrawMessage reloads every list page that has a view.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawView;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsAdapter;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsCallback;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawCallback;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import com.sportsbook.shared.common.data.AppActions;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import dialogs.InfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The deposit or withdraw tab with several methods: the balance, the methods (a tap opens the
 * method's screen) and, below them, the pending withdrawals, each of which can be cancelled.
 */
@SuppressLint("NonConstantResourceId")
public class FundsListFragment extends CommonBaseRViewFragment
        implements FundsListView, CancelWithdrawView, FundsCallback, CancelWithdrawCallback {

    /**
     * Both presenters are set by FundsListFragment$$PresentersBinder; this class never assigns
     * them.
     */
    public FundsListPresenter presenter;
    public CancelWithdrawPresenter cancelPresenter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public boolean embedded;
    public boolean isWithdraw;
    public boolean withdrawEnabled;
    /**
     * Starts empty so loadData has a list even without arguments; onCreate replaces it with the
     * unwrapped argument list.
     */
    public List<Object> methods = new ArrayList<>();
    public String balance;
    public String currency;
    /**
     * Read from the "title" argument, which only DepositSubmethodsFragment.newInstance puts; lists
     * made by newInstance here get a null toolbar title.
     */
    public String title;

    public static FundsListFragment newInstance(boolean embedded, boolean isWithdraw, List<?> methods,
                                                String balance, String currency,
                                                boolean withdrawEnabled) {
        FundsListFragment fragment = new FundsListFragment();
        fragment.setArguments(arguments(embedded, isWithdraw, methods, balance, currency, withdrawEnabled));
        return fragment;
    }

    /** The arguments of the list: the methods go wrapped as one list. */
    public static Bundle arguments(boolean embedded, boolean isWithdraw, List<?> methods, String balance,
                                   String currency, boolean withdrawEnabled) {
        // Keys here and in onCreate must match: embedded goes under "show", isWithdraw under
        // "type" and withdrawEnabled under "enabled".
        Bundle args = new Bundle();
        args.putBoolean("show", embedded);
        args.putBoolean("type", isWithdraw);
        // The caller's list is copied first, so changes to it after this call do not reach the
        // fragment.
        args.putParcelable("object", k.b.j0.b(new ArrayList<>(methods)));
        args.putString("balance", balance);
        args.putString("currency", currency);
        args.putBoolean("enabled", withdrawEnabled);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: false flags, null strings and the
        // empty methods list.
        if (args != null) {
            embedded = args.getBoolean("show");
            isWithdraw = args.getBoolean("type");
            methods = k.b.j0.a(args.getParcelable("object"));
            balance = args.getString("balance");
            currency = args.getString("currency");
            withdrawEnabled = args.getBoolean("enabled");
            title = args.getString("title");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_funds_list;
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // Relies on onCreate having run, since currency and withdrawEnabled come from the
        // arguments; the adapter calls back here for method rows (callback) and for cancels of
        // pending withdrawals (withdrawCallback).
        FundsAdapter adapter = new FundsAdapter();
        adapter.setContext(requireContext());
        adapter.callback = this;
        adapter.withdrawCallback = this;
        adapter.currency = currency;
        adapter.withdrawMode = withdrawEnabled;
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden when the list is embedded in another screen.
        toolbar.setVisibility(embedded ? View.GONE : View.VISIBLE);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // Runs on every view creation, so a page whose view is rebuilt loads its balance and
        // pending withdrawals again.
        loadData();
    }

    @Override
    public void loadData() {
        // The double cast only changes the compile-time type; the elements are not converted or
        // checked here.
        presenter.getBalanceAndPendingWithdraw(false, (List<FundMethod>) (List<?>) methods, isWithdraw);
    }

    public void open(Fragment fragment) {
        // Requires fragmentPushListener to be a BaseNavActivity, or the cast throws; with no
        // navigator the tap does nothing.
        FragmentNavigator navigator = ((BaseNavActivity) fragmentPushListener).navigator;
        if (navigator != null) {
            navigator.open(fragment);
        }
    }

    //========================================== FundsListView
    @Override
    public void openAmountViewFromDeposit(DepositLimitIoM depositLimitIoM, String network) {
        // Sets the network on the caller's object itself, so the instance handed to the amount
        // screen carries it.
        depositLimitIoM.setNetwork(network);
        open(WithdrawDepositAmountFragment.newInstance(depositLimitIoM, false, isWithdraw, currency, balance));
    }

    @Override
    public void openSubMethodsNetworksList(String methodNameIOM, List<DepositLimitIoM> subMethods) {
        // The method name becomes the submethods screen's toolbar title; balance and currency are
        // passed on unchanged.
        open(DepositSubmethodsFragment.newInstance(subMethods, methodNameIOM, balance, currency));
    }

    //========================================== FundsCallback (the list's rows)
    /** The funds screen on the withdraw tab (true) or the deposit tab, as the payment methods open it. */
    @Override
    public void onBottomButtonsClick(boolean isWithdrawClick) {
        open(FundsFragment.newInstance(isWithdrawClick ? 1 : 0));
    }

    @Override
    public void openDepositSubMethods(String category, List<?> depositMethods) {
        // The category becomes the submethods screen's title, and that screen loads the balance
        // again itself in onViewCreated.
        open(DepositSubmethodsFragment.newInstance(depositMethods, category, balance, currency));
    }

    @Override
    public void openDetailedWithdrawFragment(Object withdrawMethod) {
        open(DetailedWithdrawFragment.newInstance(withdrawMethod, false, currency));
    }

    @Override
    public void openWithdrawDepositAmountFragment(Object fundsMethod, String limitMinWithdraw,
                                                  String withdrawalFees) {
        open(WithdrawDepositAmountFragment.newInstance(fundsMethod, false, isWithdraw, currency, balance));
    }

    @Override
    public void openAmountViewFromDeposit(FundMethod model) {
        open(WithdrawDepositAmountFragment.newInstance(model, false, isWithdraw, currency, balance));
    }

    @Override
    public void openNetDepositHelp() {
        new InfoDialog(requireContext()).show(getString(R.string.net_deposit),
                getString(R.string.net_deposit_dialog_help), getString(R.string.label_okay), true, true,
                false, "", "", "", true);
    }

    //========================================== pending withdrawals
    @Override
    public void onCancelWithdrawClick(String withdrawId) {
        // The outcome arrives later through showCancelWithdrawMessage.
        cancelPresenter.cancelWithdraw(withdrawId);
    }

    @Override
    public void showCancelWithdrawMessage(boolean cancelWithdraw) {
        // Either outcome shows a toast; only a successful cancel changes anything else.
        ToastUtils.showToast(requireContext(), getString(cancelWithdraw
                ? R.string.cancel_withdraw_success : R.string.cancel_withdraw_err));
        if (cancelWithdraw) {
            AppActions.refreshBalance(requireContext());
            // The funds screen's other tab lists the same pending withdrawals.
            for (Fragment page : getParentFragmentManager().getFragments()) {
                // This page is in the same fragment manager, so it reloads too, as do
                // DepositSubmethodsFragment pages; pages without a view are skipped and load again
                // in onViewCreated.
                if (page instanceof FundsListFragment && page.getView() != null) {
                    ((FundsListFragment) page).loadData();
                }
            }
        }
    }
}
