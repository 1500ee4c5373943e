/*
 * Runs a non-cancelable deposit dialog opened from the bet slip. onCreate reads the balance,
 * amount needed, currency and id from the arguments and creates both view models. onCreateView
 * builds the binding, fades in the animation area, and wires the click, text and focus listeners
 * and the LiveData observers. A tap on the action button validates the entered value for the
 * method at selectedIndex in fundMethods and picks a submitDeposit call by the method's keyword.
 * On success a QuickDepositSuccessFragment is shown and a DismissRunnable is posted 100 ms later;
 * onDestroy removes the stored one.
 */
package com.evtario.sportpesa.ui.betslip.quick_deposit;

import ah.FadeInListener;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.r2_2;

import b6.ViewUtils;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;
import com.evtario.sportpesa.za.R;

import d9.CommonUtils;

import dc.QuickDepositBinding;

import ge.ViewModelFactory;

import java.util.ArrayList;

import je.CollectionUtils;

import lg.PaymentMethodMapper;

import te.DeviceInfo;

import androidx.lifecycle.ViewModelProvider;

import vh.DepositCallback;
import vh.ObserverBinder;

import zh.ClickListener;
import zh.DepositObserver;
import zh.DismissRunnable;
import zh.PesalinkObserver;

/**
 * The lint suppression covers comparing R.id values, which are not compile-time constants in every
 * module; onClick therefore uses an if/else chain instead of a switch.
 */
@SuppressLint("NonConstantResourceId")
public class QuickDepositFragment extends CommonBaseDialogFragmentMVVM<FundsViewModel> {

    /**
     * Passed as index 0, the first of the observeField indices used in onCreateView.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set only when every required view is found in onCreateView; onPause, resetForm and the
     * success and error paths all dereference it.
     */
    public QuickDepositBinding binding;

    /**
     * Set by showSuccessFragment so that onDestroy can remove the pending dismissal from the same
     * Handler.
     */
    public DismissRunnable dismissRunnable;
    public Handler handler;

    /**
     * Checked for null in onDismiss before its host is told the dialog closed.
     */
    public DepositCallback parentListener;

    /**
     * The first four come from the arguments and stay null when no arguments are given; reference
     * is passed on by showSuccessFragment to the success fragment.
     */
    public String balance, amount, currency, transactionId, reference;
    public int lastIndex;
    /**
     * Index into fundMethods for the chosen method; handleDepositResult, onActivityResult and
     * onClick read it without a bounds check, so it must be in range when they run.
     */
    public int selectedIndex;
    /**
     * Raw list whose items are read as Fund for limits and provider, and as FundMethod or
     * DepositLimitIoM for the keyword, so each item must fit the casts of the path that reads it.
     */
    public ArrayList fundMethods;

    /**
     * Shared by onCreateView, which observes its fields, and onClick, which submits deposits
     * through it.
     */
    public WithdrawDepositAmountViewModel withdrawViewModel;

    /**
     * Reads the arguments, records navigation to "Quick_Deposit", calls loadDepositMethods on the
     * funds view model and creates withdrawViewModel.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Missing keys give null from getString; string concatenation then shows the text "null"
        // in the balance and amount labels.
        if (getArguments() != null) {
            balance = getArguments().getString("balance");
            amount = getArguments().getString("amount");
            currency = getArguments().getString("currency");
            transactionId = getArguments().getString("id");
        }

        viewModel.navigator.navigateTo("Quick_Deposit");
        viewModel.loadDepositMethods();

        // Created here, before onCreateView runs, because onCreateView subscribes to its fields;
        // with this fragment as owner the provider returns the same instance for the fragment's
        // lifetime.
        withdrawViewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(WithdrawDepositAmountViewModel.class);
    }

    /**
     * Builds the binding by hand from the inflated layout, then sets up the dialog, texts,
     * listeners and observers; the supplied inflater and container are not used.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the root's layout params come from the dialog window and
        // not from a container.
        View view = getLayoutInflater().inflate(R.layout.fragment_quick_deposit, null, false);
        int id;
        // Every view of the layout is required; a missing one fails with its resource name
        missingId:
        {
            id = R.id.btn_action;
            Button btnAction = (Button) ViewUtils.findChildViewById(view, id);
            if (btnAction == null) break missingId;
            id = R.id.et_amount;
            EditText etAmount = (EditText) ViewUtils.findChildViewById(view, id);
            if (etAmount == null) break missingId;
            // The cast needs the layout's root element to be a FrameLayout; any other root throws
            // ClassCastException.
            FrameLayout rootView = (FrameLayout) view;
            id = R.id.img_arrow_deposit;
            ImageView imgArrowDeposit = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgArrowDeposit == null) break missingId;
            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgClose == null) break missingId;
            id = R.id.ll_bg;
            LinearLayout llBg = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llBg == null) break missingId;
            id = R.id.ll_drop_down;
            LinearLayout llDropDown = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llDropDown == null) break missingId;
            id = R.id.ll_error;
            LinearLayout llError = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llError == null) break missingId;
            id = R.id.rl_animation;
            RelativeLayout rlAnimation = (RelativeLayout) ViewUtils.findChildViewById(view, id);
            if (rlAnimation == null) break missingId;
            id = R.id.rl_dialog;
            RelativeLayout rlDialog = (RelativeLayout) ViewUtils.findChildViewById(view, id);
            if (rlDialog == null) break missingId;
            id = R.id.sp_deposit_methods;
            Spinner spDepositMethods = (Spinner) ViewUtils.findChildViewById(view, id);
            if (spDepositMethods == null) break missingId;
            id = R.id.sv_deposit_info;
            ScrollView svDepositInfo = (ScrollView) ViewUtils.findChildViewById(view, id);
            if (svDepositInfo == null) break missingId;
            id = R.id.tv_amount_err;
            TextView tvAmountErr = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvAmountErr == null) break missingId;
            id = R.id.tv_amount_needed;
            TextView tvAmountNeeded = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvAmountNeeded == null) break missingId;
            id = R.id.tv_amount_needed_label;
            TextView tvAmountNeededLabel = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvAmountNeededLabel == null) break missingId;
            id = R.id.tv_balance;
            TextView tvBalance = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvBalance == null) break missingId;
            id = R.id.tv_balance_label;
            TextView tvBalanceLabel = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvBalanceLabel == null) break missingId;
            id = R.id.tv_common_desc;
            TextView tvCommonDesc = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvCommonDesc == null) break missingId;
            id = R.id.tv_common_title;
            TextView tvCommonTitle = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvCommonTitle == null) break missingId;
            id = R.id.tv_deposit_using_label;
            TextView tvDepositUsingLabel = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvDepositUsingLabel == null) break missingId;
            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvDesc == null) break missingId;
            id = R.id.tv_error;
            TextView tvError = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvError == null) break missingId;
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvTitle == null) break missingId;
            id = R.id.v_separator;
            View vSeparator = ViewUtils.findChildViewById(view, id);
            if (vSeparator == null) break missingId;

            binding = new QuickDepositBinding(rootView, btnAction, etAmount, imgArrowDeposit, imgClose,
                    llBg, llDropDown, llError, rlAnimation, rlDialog, spDepositMethods, svDepositInfo,
                    tvAmountErr, tvAmountNeeded, tvAmountNeededLabel, tvBalance, tvBalanceLabel,
                    tvCommonDesc, tvCommonTitle, tvDepositUsingLabel, tvDesc, tvError, tvTitle,
                    vSeparator);
            // Back press and taps outside the window do not close the dialog, so closing goes
            // through the close paths in onClick.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);

            // Alpha goes from 0 to 1 over 1000 ms after a 1000 ms start offset, so rlAnimation
            // begins to appear one second after this runs and is fully opaque at two seconds.
            Animation fadeInanimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInanimation.setDuration(1000);
            fadeInanimation.setStartOffset(1000);
            fadeInanimation.setAnimationListener(new FadeInListener(QuickDepositFragment.this, 1));
            binding.rlAnimation.startAnimation(fadeInanimation);

            // For example, currency "ZAR" and balance "150.00" show as "ZAR 150.00".
            binding.tvBalance.setText(currency + " " + balance);
            binding.tvAmountNeeded.setText(currency + " " + amount);
            binding.etAmount.setHint(getString(R.string.deposit_amount_hint, currency));

            // Each clickable view gets its own ClickListener index, 0 to 4.
            binding.llBg.setOnClickListener(new ClickListener(this, 0));
            binding.imgClose.setOnClickListener(new ClickListener(this, 1));
            binding.btnAction.setOnClickListener(new ClickListener(this, 2));
            binding.llDropDown.setOnClickListener(new ClickListener(this, 3));
            binding.rlDialog.setOnClickListener(new ClickListener(this, 4));

            binding.etAmount.addTextChangedListener(new r2_2(QuickDepositFragment.this, 9));
            binding.etAmount.setOnFocusChangeListener(new h_2(QuickDepositFragment.this, 15));

            // Every observer here uses the view lifecycle of this fragment as its owner.
            withdrawViewModel.F.l(getViewLifecycleOwner(), new DepositObserver(this, 4));
            withdrawViewModel.G.l(getViewLifecycleOwner(), new DepositObserver(this, 5));
            withdrawViewModel.H.l(getViewLifecycleOwner(), new DepositObserver(this, 6));
            withdrawViewModel.I.l(getViewLifecycleOwner(), new DepositObserver(this, 7));
            // observeField takes consecutive indices 0 to 29, one per field; index 20 is taken by
            // the PesalinkObserver on o0 below.
            ObserverBinder.observeField(this, DEFAULT_FLAG, withdrawViewModel.J, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 1, withdrawViewModel.K, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 2, withdrawViewModel.O, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 3, withdrawViewModel.Q, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 4, withdrawViewModel.R, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 5, withdrawViewModel.T, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 6, withdrawViewModel.U, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 7, withdrawViewModel.X, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 8, withdrawViewModel.Y, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 9, withdrawViewModel.Z, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 10, withdrawViewModel.f0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 11, withdrawViewModel.g0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 12, withdrawViewModel.h0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 13, withdrawViewModel.i0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 14, withdrawViewModel.j0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 15, withdrawViewModel.k0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 16, withdrawViewModel.L, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 17, withdrawViewModel.l0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 18, withdrawViewModel.m0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 19, withdrawViewModel.n0, getViewLifecycleOwner());
            // o0 uses its own observer type with index 20 and not observeField.
            withdrawViewModel.o0.l(getViewLifecycleOwner(), new PesalinkObserver(this, 20));
            ObserverBinder
                    .observeField(this, 21, withdrawViewModel.p0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 22, withdrawViewModel.q0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 23, withdrawViewModel.r0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 24, withdrawViewModel.s0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 25, withdrawViewModel.u0, getViewLifecycleOwner());
            ObserverBinder
                    .observeField(this, 26, withdrawViewModel.v0, getViewLifecycleOwner());
            // O, q0 and s0 were already observed under indices 2, 22 and 24, so each change to
            // them also reaches the observers with indices 27, 28 and 29.
            ObserverBinder.observeField(this, 27, withdrawViewModel.O, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 28, withdrawViewModel.q0, getViewLifecycleOwner());
            ObserverBinder.observeField(this, 29, withdrawViewModel.s0, getViewLifecycleOwner());
            withdrawViewModel.S.l(getViewLifecycleOwner(),
                    new DepositObserver(this, 0)
            );
            withdrawViewModel.w0.l(getViewLifecycleOwner(), new DepositObserver(this, 1));
            withdrawViewModel.e.l(getViewLifecycleOwner(), new DepositObserver(this, 2));
            // This observer watches the funds view model's D and not withdrawViewModel.
            viewModel.D.l(getViewLifecycleOwner(), new DepositObserver(this, 3));

            return binding.getRoot();
        }
        // Reached only through a break, with id naming the first view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Routes a deposit outcome either to the success screen, with the provider of the selected
     * item read as a Fund, or to the inline error.
     */
    public final void handleDepositResult(boolean isSuccess) {
        if (isSuccess) {
            showSuccessFragment(((Fund) fundMethods.get(selectedIndex)).getProvider());
        } else {
            showErrorState();

        }
    }

    /**
     * The parent host is told after the dialog's own dismissal handling has run.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (parentListener != null) {
            parentListener.host.onDepositDismissed();
        }
    }

    /**
     * Focus is cleared before the fragment pauses so the amount field does not keep it while the
     * dialog is in the background.
     */
    @Override
    public final void onPause() {
        binding.etAmount.clearFocus();
        super.onPause();
    }

    /**
     * Removes the dismissal posted by showSuccessFragment so it cannot run after destruction;
     * handler stays null when showSuccessFragment never posted one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
    }

    /**
     * Uses the same factory and factory index as withdrawViewModel, with this fragment as owner.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(FundsViewModel.class);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must pass; any other request code, result code or a null Intent leaves
        // the dialog unchanged.
        if (requestCode == 0 &&
                data != null &&
                resultCode == 0) {
            withdrawViewModel.sendDepositSentIoM();
            binding.etAmount.setText("");
            showSuccessFragment(((Fund) fundMethods.get(selectedIndex)).getProvider());
        }
    }


    /**
     * Shows the generic deposit error block; resetForm hides it again.
     */
    public final void showErrorState() {
        binding.llError.setVisibility(View.VISIBLE);
        binding.tvError.setText(getString(R.string.deposit_error));
    }

    /**
     * Shows the success fragment without looking up a method: the flags are fixed at false, true,
     * false and the provider and reference are empty strings.
     */
    public final void showSuccessWithoutMethod() {
        QuickDepositSuccessFragment fragment = QuickDepositSuccessFragment.newInstance
                (CommonUtils.formatAmount(CommonUtils
                                .parseAmount(binding.etAmount.getText().toString())
                                .doubleValue()), currency,
                        false, true, false, "", "");
        // When c0() returns true the method returns here, so nothing is shown and no dismissal is
        // posted.
        if (fragment.c0()) return;
        fragment.setCancelable(false);
        fragment.show(getActivity().getSupportFragmentManager(), "");

        final Handler handler = new Handler();
        // Posts DismissRunnable with index 1, unlike showSuccessFragment, which uses index 0.
        handler.postDelayed(new DismissRunnable(QuickDepositFragment.this, 1), 100);
    }

    //SHOW SUCCESS SCREEN
    public final void showSuccessFragment(String provider) {
        // Does nothing when fundMethods is empty or selectedIndex is past its end; for example
        // with three methods and selectedIndex 3 no fragment is shown.
        if (CollectionUtils.isNotEmpty(fundMethods) && selectedIndex < fundMethods.size()) {
            // Items that are not a FundMethod keep ussd false and showButton true.
            boolean ussd = false;
            boolean showButton = true;
            boolean dpo;

            Object item = fundMethods.get(selectedIndex);
            if (item instanceof FundMethod) {
                // For example keyword "mpesa_ussd" or "AIRTEL" sets ussd to true; "easyload" or
                // "1voucher" sets showButton to false.
                ussd = ((FundMethod) item).getKeyword().contains("ussd")
                        || ((FundMethod) item).getKeyword().equalsIgnoreCase("airtel");
                showButton = !(
                        ((FundMethod) item).getKeyword().equals("easyload") ||
                                ((FundMethod) item).getKeyword().equals("1voucher")
                );
            }
            // dpo is true only for a DepositLimitIoM whose provider text contains "DPO".
            dpo = item instanceof DepositLimitIoM && ((DepositLimitIoM) item).getProvider().contains("DPO");

            // The amount is parsed from the field and formatted again, so the success screen shows
            // the entered value in the format formatAmount produces.
            QuickDepositSuccessFragment fragment = QuickDepositSuccessFragment.newInstance
                    (CommonUtils.formatAmount(CommonUtils.parseAmount
                                    (binding.etAmount.getText().toString()).doubleValue()),
                            currency, ussd, showButton,dpo, provider, reference);
            // When c0() returns true nothing is shown and no dismissal is posted.
            if (fragment.c0()) return;
            fragment.setCancelable(false);
            fragment.show(requireActivity().getSupportFragmentManager(), "");
            // Handler and runnable are kept in fields so onDestroy can remove the dismissal if the
            // fragment is destroyed within the 100 ms.
            handler = new Handler();
            dismissRunnable = new DismissRunnable(QuickDepositFragment.this, 0);
            handler.postDelayed(dismissRunnable, 100);
        }
    }

    /**
     * Shows the given text in the amount error label; resetForm hides it.
     */
    public final void showAmountError(String error) {
        binding.tvAmountErr.setText(error);
        binding.tvAmountErr.setVisibility(View.VISIBLE);
    }

    /**
     * Enables the action button only when the field holds at least one character, hides both error
     * views and restores the field's default background.
     */
    public final void resetForm() {
        binding.btnAction.setEnabled(binding.etAmount.getText().length() > 0);
        binding.tvAmountErr.setVisibility(View.GONE);
        binding.llError.setVisibility(View.GONE);
        binding.etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded);
    }


    /**
     * Handles the views given ClickListeners in onCreateView; only the close views and the action
     * button are acted on here.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close || id == R.id.ll_bg) {
            // The close action runs only when f0() returns true.
            if (f0()) {
                W0(false, false);
            }
        } else if (id == R.id.btn_action) {
            // With no deposit methods loaded the action button does nothing.
            if (CollectionUtils.isNotEmpty(fundMethods)) {
                // The cast requires paymentService to be a BasePreferences; the user id is sent as
                // the "userId" extra.
                withdrawViewModel.navigateWithExtra("deposit_purchase", "userId",
                        ((BasePreferences) withdrawViewModel.paymentService).getUser().getUserId());
                // Keyboard and focus are cleared before validation so any error shows with the
                // field unfocused.
                CommonUtils.hideKeyboard(activity);
                CommonUtils.clearFocus(activity);

                // Any item that is neither a FundMethod nor a DepositLimitIoM fails the cast on
                // this line.
                Object item = fundMethods.get(selectedIndex);
                String keyword = item instanceof FundMethod ? ((FundMethod) item).getKeyword() :
                        ((DepositLimitIoM) item).getKeyword();
                // A blank field neither submits nor shows an error.
                if (CollectionUtils.isNotBlank(binding.etAmount.getText().toString())) {
                    // The previous error block is hidden before this attempt is checked.
                    binding.llError.setVisibility(View.GONE);
                    // These two methods need an exact length: 14 characters for "easyload" and 16
                    // for "1voucher"; for example 15 characters with "1voucher" shows
                    // voucher1_min_digits and submits nothing.
                    if ((keyword.equals("easyload") && binding.etAmount.getText().length() != 14)
                            || (keyword.equals("1voucher") && binding.etAmount.getText().length() != 16))
                        showAmountError(getString(keyword.equals("easyload") ?
                                R.string.easyload_min_digits : R.string.voucher1_min_digits));
                    else if (keyword.equals("safaricom") || keyword.equals("MPesa")
                            || keyword.equals("airtel"))
                        withdrawViewModel.submitDeposit(
                                binding.etAmount.getText().toString(),
                                ((Fund) item).getMinimumAmount(),
                                ((Fund) item).getMaximumAmount(),
                                PaymentMethodMapper.toMethodCode(keyword), keyword,
                                currency, "", keyword);
                    else if (keyword.equals("vodacom") || keyword.equals("airtel_money")
                            || keyword.equals("tigopesa") || keyword.equals("halopesa")
                            || keyword.equals("zantel"))
                        withdrawViewModel.submitDeposit(
                                binding.etAmount.getText().toString(),
                                ((Fund) item).getMinimumAmount(),
                                ((Fund) item).getMaximumAmount(),
                                PaymentMethodMapper.toMethodCode(keyword), keyword, currency,
                                "", keyword);
                    else {
                        // On a tablet the method id and network come from the item, which must
                        // then be a DepositLimitIoM; otherwise the mapped code and an empty
                        // network are used.
                        String paymentMethod = DeviceInfo.isTablet() ?
                                ((DepositLimitIoM) item).getMethodId() : PaymentMethodMapper.toMethodCode(keyword);
                        String network = DeviceInfo.isTablet() ?
                                ((DepositLimitIoM) item).getNetwork() : "";
                        // On a tablet C is cleared unless the keyword is "adyen" and the method id
                        // is not "104", in which case it takes the item's IoM method name; off a
                        // tablet C is left as it was.
                        if (DeviceInfo.isTablet() && paymentMethod.equals("104")) {
                            withdrawViewModel.C = null;
                        } else if (DeviceInfo.isTablet() && keyword.equalsIgnoreCase("adyen")) {
                            withdrawViewModel.C = ((DepositLimitIoM) item).getMethodNameIOM();
                        } else if (DeviceInfo.isTablet()) {
                            withdrawViewModel.C = null;
                        }
                        // Unlike the branches above, the keyword goes fourth and paymentMethod
                        // fifth.
                        withdrawViewModel.submitDeposit(
                                binding.etAmount.getText().toString(),
                                ((Fund) item).getMinimumAmount(),
                                ((Fund) item).getMaximumAmount(),
                                keyword, paymentMethod, currency, network, keyword);

                    }
                }
            }
        }
    }


    /**
     * Names the same layout that onCreateView inflates directly.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_quick_deposit;
    }
}
