/*
 * Shows a screen where the player types a code to confirm a withdrawal. newInstance packs title,
 * keyword and amount into the arguments, and onCreate copies them into fields. onViewCreated sets
 * the toolbar title and makes the confirm button pass the typed code, keyword and amount to
 * WithdrawConfirmPresenter. The presenter answers through the WithdrawConfirmView callbacks:
 * errors fill tvErrDesc, success opens WithdrawSuccessFragment, and onTotalAttemptsWasted disables
 * confirm.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmView;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

/**
 * The code check of a withdrawal: the player enters the code sent to the phone (or the FNB
 * eWallet one-time PIN) and confirms. After too many wrong codes the confirm button stays off.
 */
@SuppressLint("NonConstantResourceId")
public class WithdrawOTPCodeFragment extends CommonBaseFragment implements WithdrawConfirmView {

    /**
     * Filled by the Moxy presenter binder, not by the ButterKnife view binding.
     */
    public WithdrawConfirmPresenter presenter;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.et_code) public EditText etCode;
    @BindView(R.id.tv_err_desc) public TextView tvErrDesc;
    @BindView(R.id.btn_confirm) public Button btnConfirm;

    /**
     * These three are read from the arguments in onCreate. Fragment arguments survive recreation,
     * so the fields are restored after a process or configuration restart.
     */
    public String title;
    public String keyword;
    public String amount;

    public static WithdrawOTPCodeFragment newInstance(String title, String keyword, String amount) {
        WithdrawOTPCodeFragment fragment = new WithdrawOTPCodeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("keyword", keyword);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_otp_code;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example not through newInstance. A missing key just yields null.
        Bundle args = requireArguments();
        title = args.getString("title");
        keyword = args.getString("keyword");
        amount = args.getString("amount");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(title);
        // The toolbar's back arrow goes through the activity's back handling, the same path as the
        // system back key.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        btnConfirm.setOnClickListener(v -> {
            // The previous error is hidden before each attempt, so any message shown afterwards
            // belongs to this attempt.
            tvErrDesc.setVisibility(View.GONE);
            // The code is sent exactly as typed, including an empty string; checking it is left to
            // the presenter.
            presenter.confirmWithdraw(etCode.getText().toString(), keyword, amount);
        });
    }

    @Override
    public void showErrorMsg(int err) {
        // Turns the string resource id into text and reuses the String overload.
        showErrorMsg(getString(err));
    }

    @Override
    public void showErrorMsg(String description) {
        tvErrDesc.setText(description);
        tvErrDesc.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess(String description) {
        // The host behind fragmentPushListener must be a BaseNavActivity, or this cast throws
        // ClassCastException.
        FragmentNavigator navigator = ((BaseNavActivity) fragmentPushListener).navigator;
        if (navigator != null) {
            // WithdrawSuccessFragment stores false under "show" and true as a withdrawal, so its
            // toolbar shows the withdraw title. When it closes, it passes 3 to navigator.goBack.
            navigator.open(WithdrawSuccessFragment.newInstance(getString(R.string.success_title),
                    description, false, 3, true));
        }
    }

    @Override
    public void onTotalAttemptsWasted(String description) {
        // The button stays disabled for the life of this view, because nothing in this class
        // enables it again.
        btnConfirm.setEnabled(false);
    }
}
