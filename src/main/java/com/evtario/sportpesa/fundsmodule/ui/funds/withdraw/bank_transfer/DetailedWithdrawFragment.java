/*
 * Runs the bank-transfer withdrawal screen as the view side of two presenters. onCreate reads the
 * method object, the embedded flag and the currency that newInstance stored, and copies the
 * method's keyword, title and limits into fields. onViewCreated then wires the form and asks the
 * presenter for analytics, the bank list and the pending withdrawals. The view callbacks fill in
 * the balance, banks and pending rows, show field errors, or open the success or refusal screen.
 * Cancels started from a pending row go to cancelPresenter, and showCancelWithdrawMessage reloads
 * the list and balance when one succeeds.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.sportsbook.shared.common.data.AppActions;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawView;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.PendingWithdrawVH;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import java.util.List;

import k.b.j0;

/**
 * The bank-transfer withdrawal (South Africa: Fintegrate; Isle of Man: Flutterwave banks): the
 * balance, a bank, the account number and the amount, with the pending withdrawals below.
 */
@SuppressLint("NonConstantResourceId")
public class DetailedWithdrawFragment extends CommonBaseFragment implements DetailedWithdrawView, CancelWithdrawView {

    /**
     * Must be set before onViewCreated runs, because that method calls it at once and the withdraw
     * button calls it on each click.
     */
    public DetailedWithdrawPresenter presenter;
    /**
     * Receives the cancel requests from the pending-withdrawal rows; the result comes back through
     * showCancelWithdrawMessage.
     */
    public CancelWithdrawPresenter cancelPresenter;

    /**
     * DetailedWithdrawFragment_ViewBinding fills these fields and its unbind sets them back to
     * null, so they can be used only while the view is bound.
     */
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tv_balance) public TextView tvBalance;
    @BindView(R.id.spn_banks) public Spinner spnBanks;
    @BindView(R.id.et_account_number) public EditText etAccountNumber;
    @BindView(R.id.et_amount) public EditText etAmount;
    @BindView(R.id.tv_min_max_limit) public TextView tvMinMaxLimit;
    @BindView(R.id.tv_err_desc) public TextView tvErrDesc;
    @BindView(R.id.btn_withdraw) public Button btnWithdraw;
    @BindView(R.id.ll_pending_withdraw) public LinearLayout llPendingWithdraw;

    public BanksAdapter banksAdapter;
    public PendingWithdrawVH pendingWithdrawVH;
    /**
     * Set in onCreate from the method argument; if the argument is neither a FundMethod nor a
     * WithdrawMethod, keyword and title stay null and both limits stay 0.
     */
    public String keyword;
    public String title;
    public String currency;
    /**
     * When true, the toolbar is hidden and the same flag is passed on to the success screen.
     */
    public boolean embedded;
    public double minAmount;
    public double maxAmount;

    /**
     * The keys "object", "show" and "currency" must match the ones onCreate reads back.
     */
    public static DetailedWithdrawFragment newInstance(Object method, boolean embedded, String currency) {
        DetailedWithdrawFragment fragment = new DetailedWithdrawFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", j0.b(method));
        args.putBoolean("show", embedded);
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_detailed_withdraw;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, so it must be made through
        // newInstance.
        Bundle args = requireArguments();
        Object method = j0.a(args.getParcelable("object"));
        embedded = args.getBoolean("show");
        currency = args.getString("currency");
        // The two method types name the same data differently; for example, a WithdrawMethod's
        // getMinimum and getMaximum become minAmount and maxAmount.
        if (method instanceof FundMethod) {
            keyword = ((FundMethod) method).getKeyword();
            title = ((FundMethod) method).getProvider();
            minAmount = ((FundMethod) method).getMinimumAmount();
            maxAmount = ((FundMethod) method).getMaximumAmount();
        } else if (method instanceof WithdrawMethod) {
            keyword = ((WithdrawMethod) method).getKeyword();
            title = ((WithdrawMethod) method).getMethodNameIOM();
            minAmount = ((WithdrawMethod) method).getMinimum();
            maxAmount = ((WithdrawMethod) method).getMaximum();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An embedded instance sits inside another screen and gets no toolbar; a standalone one
        // shows the title and a back arrow.
        toolbar.setVisibility(embedded ? View.GONE : View.VISIBLE);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // With currency C and limits 50 and 5000, the hint gets "C " plus the MoneyUtils format of
        // each number; showAmountErr(boolean) builds the same text.
        tvMinMaxLimit.setText(getString(R.string.min_max_amount,
                currency + " " + MoneyUtils.getMoneyFormat(minAmount),
                currency + " " + MoneyUtils.getMoneyFormat(maxAmount)));
        banksAdapter = new BanksAdapter(requireContext());
        spnBanks.setAdapter(banksAdapter);
        pendingWithdrawVH = new PendingWithdrawVH(requireContext());
        // Each click hides the previous error, then passes the raw field text and the spinner
        // position to the presenter. Validation is left to the presenter, which reports a failure
        // through the show...Err callbacks.
        btnWithdraw.setOnClickListener(v -> {
            tvErrDesc.setVisibility(View.GONE);
            presenter.requestWithdraw("", keyword, spnBanks.getSelectedItemPosition(),
                    etAccountNumber.getText().toString(), etAmount.getText().toString(), minAmount,
                    maxAmount, currency);
        });
        // Analytics are sent first; the bank list is then requested with the "select bank" text,
        // and finally the pending withdrawals.
        presenter.setAnalyticsWithdrawEvent(title);
        presenter.getBanksList(keyword, getString(R.string.select_bank));
        presenter.getPendingWithdraw();
    }

    /**
     * Assumes fragmentPushListener is a BaseNavActivity (the cast throws otherwise); if its
     * navigator is null, nothing opens.
     */
    public void open(androidx.fragment.app.Fragment fragment) {
        FragmentNavigator navigator = ((BaseNavActivity) fragmentPushListener).navigator;
        if (navigator != null) {
            navigator.open(fragment);
        }
    }

    @Override
    public void setUserBalance(BalanceResponse balanceResponse) {
        tvBalance.setText(currency + " " + MoneyUtils.getMoneyFormat(balanceResponse.getBalance()));
    }

    @Override
    public void setBanksList(List<Bank> banks) {
        banksAdapter.setList(banks);
    }

    @Override
    public void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws) {
        // Each row's cancel action sends that row's withdrawId to cancelPresenter.
        pendingWithdrawVH.showPendingWithdraw(llPendingWithdraw, pendingWithdraws, currency,
                withdrawId -> cancelPresenter.cancelWithdraw(withdrawId));
    }

    @Override
    public void showNoPendingWithdraw() {
        pendingWithdrawVH.showNoPendingWithdraw(llPendingWithdraw);
    }

    @Override
    public void setFAQUrl(String url) {
    }

    @Override
    public void showAmountErr() {
        showErrorMsg(R.string.enter_amount);
    }

    /**
     * maxValueErr is not read, so an amount that is too low and one that is too high both show the
     * same min–max range text.
     */
    @Override
    public void showAmountErr(boolean maxValueErr) {
        showErrorMsg(getString(R.string.min_max_amount,
                currency + " " + MoneyUtils.getMoneyFormat(minAmount),
                currency + " " + MoneyUtils.getMoneyFormat(maxAmount)));
    }

    @Override
    public void showSelectBankErr() {
        showErrorMsg(R.string.select_bank);
    }

    @Override
    public void showAccountErr() {
        showErrorMsg(R.string.enter_account_number);
    }

    /**
     * Resolves the string resource and hands it to the String overload, so every error ends up in
     * tvErrDesc.
     */
    @Override
    public void showErrorMsg(int descRes) {
        showErrorMsg(getString(descRes));
    }

    @Override
    public void showErrorMsg(String desc) {
        tvErrDesc.setText(desc);
        tvErrDesc.setVisibility(View.VISIBLE);
    }

    /**
     * Passes embedded false, so the refusal screen shows its toolbar with a back arrow.
     */
    @Override
    public void openWithdrawErr() {
        open(WithdrawUnverifiedFragment.newInstance(false));
    }

    /**
     * The flutterwave flag is not read; every provider gets the same success screen, which
     * receives this screen's embedded flag.
     */
    @Override
    public void onRequestedSuccess(boolean flutterwave) {
        open(WithdrawSuccessFragment.newInstance(getString(R.string.success_title),
                getString(R.string.withdraw_completed_text), embedded, 2, true));
    }

    @Override
    public void showCancelWithdrawMessage(boolean cancelWithdraw) {
        ToastUtils.showToast(requireContext(), getString(cancelWithdraw
                ? R.string.cancel_withdraw_success : R.string.cancel_withdraw_err));
        // Only a successful cancel reloads the pending list and the balance; a failed one only
        // shows the toast.
        if (cancelWithdraw) {
            presenter.getPendingWithdraw();
            AppActions.refreshBalance(requireContext());
        }
    }
}
