/*
 * A quick-deposit dialog that reads balance, amount and currency from its arguments, shows them,
 * and asks a FundsPresenter for the deposit methods. populateMethods flattens those methods into
 * the methods list and fills the dropdown. The action button checks the typed amount and passes it
 * to WithdrawDepositAmountPresenter. Presenter callbacks then show errors, open a web activity for
 * the chosen method, or show QuickDepositSuccessFragment. Nearly every path reads
 * methods.get(selectedIndex), so the methods list must be loaded before the button or any launcher
 * runs.
 */
package com.evtario.sportpesa.ui.betslip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.za.R;
import com.evtario.sportpesa.ui.betslip.quick_deposit.QuickDepositSuccessFragment;

import components.AppComponent;
import com.evtario.sportpesa.common.ui.base.BaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import analytics.AnalyticsTracker;
import app.funds.limits.DepositView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import e.i.a.h.j.b.deposit.DepositEventDispatcher;
import e.i.a.h.j.b.deposit.DepositResultListener;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;
import xd.AppConfig;
import app.client.main.betslip.quickdeposit.SuccessDisplayTask;
import app.client.main.betslip.quickdeposit.FadeAnimationListener;
import app.client.main.betslip.quickdeposit.ProviderSpinnerAdapter;
import app.client.main.betslip.quickdeposit.ProviderSelectionListener;
import app.client.main.betslip.quickdeposit.RetryDepositTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters and as the DepositResultListener; many result callbacks
 * are simply forwarded to DepositEventDispatcher together with this fragment.
 */
@SuppressLint({"NonConstantResourceId"})
public class QuickDepositFragment extends BaseDialogFragment implements DepositView, DepositResultListener {
    public AnalyticsTracker tracker;
    // Created in onCreate and attached only in onCreateView, so no deposit request can reach it
    // before the views exist.
    public WithdrawDepositAmountPresenter depositPresenter;
    @BindView(R.id.sv_deposit_info)
    public ScrollView svDepositInfo;
    @BindView(R.id.btn_action)
    public Button btnAction;
    @BindView(R.id.tv_err)
    public TextView tvErr;
    @BindView(R.id.ll_err)
    public LinearLayout llErr;
    @BindView(R.id.dropdown)
    public Spinner dropdown;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.tv_amount_err)
    public TextView tvAmountErr;
    @BindView(R.id.tv_common_desc)
    public TextView tvCommonDesc;
    @BindView(R.id.tv_common_title)
    public TextView tvCommonTitle;
    @BindView(R.id.tv_deposit_using_label)
    public TextView tvDepositUsingLabel;
    @BindView(R.id.rl_animation)
    public RelativeLayout rlAnimation;
    @BindView(R.id.ll_drop_down)
    public LinearLayout llDropDown;
    @BindView(R.id.tv_amount_needed)
    public TextView tvAmountNeeded;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;


    // Index into methods that every launcher, error path and provider callback reads; it starts at
    // 0, and only proceedWithProvider checks it against the list size.
    public int selectedIndex;

    // Holds the flattened list of FundMethod and DepositLimitIoM entries (and their submethods);
    // it stays null until populateMethods gets a non-empty list.
    public List<?> methods;
    // These three strings come from the arguments and are shown as currency + " " + value, so a
    // missing argument shows up as the text "null".
    public String balance;
    public String amount;
    public String currency;
    // Dropdown position stored through setSelectedPosition and reapplied by populateMethods when
    // it is smaller than the number of names.
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's injector filled these two fields; here they come from the graph.
        tracker = di.AppComponent.graph.analyticsProvider.get();
        // Built here instead of injected, which is why onDestroy calls its onDestroy by hand.
        depositPresenter = new WithdrawDepositAmountPresenter();
        // Without arguments, balance, amount and currency stay null.
        if (getArguments() != null) {
            balance = getArguments().getString("balance");
            amount = getArguments().getString("amount");
            currency = getArguments().getString("currency");
        }
        // The screen name has to be set before trackScreen so that the event is recorded under
        // Quick_Deposit.
        tracker.setScreenName("Quick_Deposit");
        tracker.trackScreen();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and outside touches cannot close the dialog; only the close icon or the
        // ll_bg click in onViewClicked dismisses it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Alpha runs from 0.0 to 1.0 over 1000 ms after a 1000 ms offset, so rlAnimation starts
        // appearing at one second and is fully shown at two seconds.
        AlphaAnimation fadeOut = new AlphaAnimation(0.0f, 1.0f);
        fadeOut.setDuration(1000);
        fadeOut.setStartOffset(1000);
        fadeOut.setAnimationListener(new FadeAnimationListener(this));
        rlAnimation.startAnimation(fadeOut);
        // Both labels use the same currency prefix; with currency "USD" and balance "20" this
        // shows "USD 20".
        tvBalance.setText(currency + " " + balance);
        tvAmountNeeded.setText(currency + " " + amount);
        etAmount.setHint(getString(R.string.deposit_amount_hint, currency));
        // With the views bound, the presenters' calls reach the dialog: the deposit methods
        // (FundsPresenter) and the deposit itself (WithdrawDepositAmountPresenter).
        depositPresenter.attachView(this);
        FundsPresenter fundsPresenter = new FundsPresenter();
        fundsPresenter.attachView(this);
        // Starts loading the methods only after both presenters have this fragment as their view.
        fundsPresenter.getDepositPaymentMethods();
        return root;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quick_deposit;
    }

    @Override
    public void onProviderSelected() {
        // All three provider callbacks do the same thing: they read the selected entry's provider
        // through a Fund cast and hand it to proceedWithProvider.
        proceedWithProvider(((Fund) methods.get(selectedIndex)).getProvider());

    }

    @Override
    public void onProviderRetry() {
        proceedWithProvider(((Fund) methods.get(selectedIndex)).getProvider());
    }

    @Override
    public void onProviderReselect() {
        proceedWithProvider(((Fund) methods.get(selectedIndex)).getProvider());
    }

    @Override
    public void onMessageReceived(String message) {

    }

    @Override
    public void onLoadingChanged(boolean change) {
        // Loading, message, error, submethod and progress events are not handled here;
        // DepositEventDispatcher receives this fragment together with the event data.
        DepositEventDispatcher.onLoadingChanged(this, change);
    }

    @OnClick({R.id.img_close, R.id.ll_bg, R.id.btn_action})
    public void onViewClicked(View view) {
        // Closing happens only while the dialog is visible, so a click after it is hidden does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_bg:
            case R.id.img_close:
                if(isVisible()) {
                    dismiss();
                }
                break;

            case R.id.btn_action:
                // When no methods are loaded, the button does nothing at all: no validation, no
                // error, no request.
                if(StringUtils.hasItems(methods)) {
                    // Moving focus to the root view takes it off etAmount before the keyboard is
                    // hidden.
                    if(getView() != null) getView().requestFocus();
                    AppComponent.hideKeyboard(getView());
                    Object selectedMethod = methods.get(selectedIndex);
                    // The keyword comes from whichever of the two types the entry is, and every
                    // check below compares it case-sensitively, except for the adyen check.
                    String paymentKeyword = selectedMethod instanceof FundMethod ? ((FundMethod)selectedMethod).getKeyword() : ((DepositLimitIoM)selectedMethod).getKeyword();
                    // An empty amount skips every check and falls through to showAmountRangeError,
                    // which lists the selected method's minimum and maximum.
                    if (StringUtils.hasText(etAmount.getText().toString())) {
                        llErr.setVisibility(View.GONE);
                        // Easyload and 1Voucher codes need an exact number of digits
                        if (paymentKeyword.equals("easyload")&& etAmount.getText().length() != 14) {
                            showAmountErrorText(getString(R.string.easyload_min_digits));
                            return;
                        } else if (paymentKeyword.equals("1voucher")&& etAmount.getText().length()!= 16) {
                            showAmountErrorText(getString(R.string.voucher1_min_digits));
                            return;
                        }

                        // For these mobile-money keywords, the provider id always comes from
                        // FundsProvider and the network is always empty, whatever the IoM setting
                        // is.
                        if (paymentKeyword.equals("safaricom") ||
                                paymentKeyword.equals("MPesa")             ||
                                paymentKeyword.equals("vodacom")           ||
                                paymentKeyword.equals("airtel_money")      ||
                                paymentKeyword.equals("tigopesa")          ||
                                paymentKeyword.equals("halopesa")          ||
                                paymentKeyword.equals("zantel")) {
                            depositPresenter.requestDeposit(etAmount.getText().toString(), ((Fund)selectedMethod).getMinimumAmount(), ((Fund)selectedMethod).getMaximumAmount(), paymentKeyword, FundsProvider.getExternalProviderIdByProviderName(paymentKeyword), currency,
                                "");
                            return;
                        }
                        // Under IoM the id and network come from the DepositLimitIoM entry;
                        // otherwise the id is looked up by keyword and the network is empty.
                        String paymentId = AppConfig.isIom() ? ((DepositLimitIoM)selectedMethod).getMethodId() : FundsProvider.getExternalProviderIdByProviderName(paymentKeyword);
                        String network = AppConfig.isIom() ? ((DepositLimitIoM)selectedMethod).getNetwork() : "";
                        // masterCardOrVisa is changed only under IoM: it holds the method's IoM
                        // name for the adyen keyword, unless the id is "104", and null in every
                        // other case.
                        if (AppConfig.isIom()) {
                            if (paymentId.equals("104")) {
                                depositPresenter.masterCardOrVisa = null;
                            } else if (paymentKeyword.equalsIgnoreCase("adyen")) {
                                depositPresenter.masterCardOrVisa = ((DepositLimitIoM)selectedMethod).getMethodNameIOM();
                            } else {
                                depositPresenter.masterCardOrVisa = null;
                            }
                        }
                        depositPresenter.requestDeposit(etAmount.getText().toString(), ((Fund)selectedMethod).getMinimumAmount(), ((Fund)selectedMethod).getMaximumAmount(), paymentKeyword, paymentId, currency,
                            network);
                        return;
                    }
                    showAmountRangeError(false);
                }
                break;

            default:
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public void populateMethods(List<?> loadedMethods, boolean populate, boolean extraMethod, boolean onlyThisMethod) {
           // A null or empty list leaves methods unchanged and shows only the no-deposit text,
           // with the title, label, dropdown and button hidden.
           if (!StringUtils.hasItems(loadedMethods)) {
            // Hide action button and dropdown
            tvCommonDesc.setText(getString(R.string.no_available_deposit));
            tvCommonTitle.setVisibility(View.GONE);
            svDepositInfo.setVisibility(View.VISIBLE);
            tvDepositUsingLabel.setVisibility(View.GONE);
            llDropDown.setVisibility(View.GONE);
            btnAction.setVisibility(View.GONE);
            return;
        }
        // The copy is edited while the loop walks loadedMethods, so removing entries never
        // disturbs the loop.
        List<Object> methods_1 = new ArrayList<>(loadedMethods);

        // Only the first element's type picks which flattening runs. A FundMethod with submethods
        // is removed and its submethods are added at the end, so [A, B(b1, b2), C] becomes [A, C,
        // b1, b2].
        if (StringUtils.hasItems(loadedMethods) && loadedMethods.get(0) instanceof FundMethod) {
            for (Object method : loadedMethods) {
                FundMethod obj1 = (FundMethod) method;
                if (StringUtils.hasItems(obj1.getSubmethods())) {
                    methods_1.remove(method);
                    methods_1.addAll(obj1.getSubmethods());
                }
            }
        }
        if (StringUtils.hasItems(loadedMethods) && loadedMethods.get(0) instanceof DepositLimitIoM) {
            for (Object method : loadedMethods) {
                DepositLimitIoM obj2 = (DepositLimitIoM) method;
                List<DepositLimitIoM> submethods = obj2.getSubmethods();
                if (!StringUtils.hasItems(submethods)) continue;
                // A DepositLimitIoM with two or more submethods is replaced by them at the end of
                // the list. With exactly one, the parent stays and takes that submethod's IoM name
                // as its network, which onViewClicked later sends.
                if (submethods.size() > 1) {
                    methods_1.remove(method);
                    methods_1.addAll(obj2.getSubmethods());
                } else {
                    DepositLimitIoM m = submethods.get(0);
                    obj2.setNetwork(m.getMethodNameIOM());
                }
            }
        }

        this.methods = new ArrayList<>(methods_1);
        List<String> providerNames = new ArrayList<>();
        // FundMethod entries are named by provider and DepositLimitIoM entries by IoM method name;
        // entries of any other type add no name.
        for (Object m : this.methods) {
            if (m instanceof FundMethod) {
                providerNames.add(((Fund) m).getProvider());
            } else if (m instanceof DepositLimitIoM) {
                providerNames.add(((DepositLimitIoM) m).getMethodNameIOM());
            }

        }
        String[] uiMethods = providerNames.toArray(new String[providerNames.size()]);
        ProviderSpinnerAdapter adapter =
                new ProviderSpinnerAdapter(this,requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, uiMethods);

        dropdown.setAdapter(adapter);
        dropdown.setOnItemSelectedListener(new ProviderSelectionListener(this));
        // With the default position of 0, any non-empty name list selects the first name; a stored
        // position past the end is ignored.
        if (selectedPosition < uiMethods.length) {
            dropdown.setSelection(selectedPosition);
        }
    }

    @Override
    public void showAmountErrorFormatted(int text, String minimum) {
        // Fills the text resource's placeholder with the minimum, for example a minimum of "10" in
        // a "Minimum is %s" resource.
        tvAmountErr.setText(getResources().getString(text,
                minimum));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int title, int desc) {
        llErr.setVisibility(View.VISIBLE);
        // Only the title resource is shown, in the general error bar instead of under the amount
        // field.
        tvErr.setText(getResources().
                getString(title));
    }

    @Override
    public void showWithdrawError(String desc) {
        tvAmountErr.setText(R.string.withdraw_not_completed);
        // An empty desc falls back to the default description. The field then gets the error
        // background and a right-hand error icon, which onChangePwdInputText does not remove.
        tvAmountErr.setText(desc.equals("") ? getString(R.string.withdraw_not_completed_desc) : desc);
        tvAmountErr.setVisibility(View.VISIBLE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(
                null, null, getResources().getDrawable(R.drawable.ic_odds_error), null);
    }

    @Override
    public void showAmountErrorRes(int title, int desc) {
        // Only the desc resource is shown; the field is marked with the error background and icon,
        // as in showWithdrawError.
        tvAmountErr.setText(getResources().getString(desc));
        tvAmountErr.setVisibility(View.VISIBLE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        etAmount.setCompoundDrawablesWithIntrinsicBounds(
                null, null, getResources().getDrawable(R.drawable.ic_odds_error), null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Taking focus off the field on pause triggers the OnFocusChange handler, which resets the
        // button and error views.
        etAmount.clearFocus();
    }

    @Override
    public void onDestroy() {
        // The dialog made its deposit presenter itself, so Moxy does not destroy it.
        depositPresenter.onDestroy();
        super.onDestroy();
    }


    @Override
    public void showAmountErrorRes2(int text) {
        // Unlike showAmountErrorRes, this shows the text without changing the field's background
        // or icon.
        tvAmountErr.setText(getResources().getString(text));
        tvAmountErr.setVisibility(View.VISIBLE);
    }


    @Override
    public void showAmountErrorText(String msg) {
        // Shows a ready-made message under the amount field, such as the digit-count errors from
        // onViewClicked.
        tvAmountErr.setText(msg);
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDepositError() {
        llErr.setVisibility(View.VISIBLE);
        // Uses the general error bar, which onViewClicked hides again once a non-empty amount is
        // submitted.
        tvErr.setText(getString(R.string.deposit_error));
    }

    @Override
    public void setSelectedPosition(int position) {
        // Only stores the position; it takes effect the next time populateMethods runs.
        selectedPosition = position;
    }

    @OnFocusChange({R.id.et_amount})
    @OnTextChanged({R.id.et_amount})
    public void onChangePwdInputText() {
        // Hides errors and validations
        btnAction.setEnabled(etAmount.getText().length() > 0);
        tvAmountErr.setVisibility(View.GONE);
        llErr.setVisibility(View.GONE);
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded);
    }

    @Override
    public void showAmountRangeError(boolean max) {
        etAmount.setBackgroundResource(R.drawable.bg_edit_text_rounded_err);
        double min = ((Fund)methods.get(selectedIndex)).getMinimumAmount();
        double max2 = ((Fund)methods.get(selectedIndex)).getMaximumAmount();
        String minAmount = currency + " " + min;
        String maxAmount = currency + " " + max2;
        tvAmountErr.setText(getString(R.string.min_max_amount, minAmount, maxAmount));
        tvAmountErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDepositMessage(String msg) {
        DepositEventDispatcher.onDepositMessage(this, msg);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onDepositError(String msg, String method) {
        DepositEventDispatcher.onDepositError(this, msg, method);

    }

    @Override
    public void onDepositSubmit() {
        // All five deposit callbacks show the same success dialog; none of them goes through
        // proceedWithProvider.
        showSuccessDialog();
    }

    @Override
    public void onDepositContinue() {
        showSuccessDialog();
    }

    @Override
    public void onDepositAgain() {
        showSuccessDialog();
    }

    @Override
    public void onDepositRestart() {
        showSuccessDialog();
    }

    @Override
    public void onDepositRetry() {
        showSuccessDialog();
    }

    @Override
    public void launchPaygate(CreditDebitCardsResponse request, String amount) {
        // This launcher casts the entry to FundMethod and passes its provider and keyword to the
        // web activity; the other launchers below expect a DepositLimitIoM entry.
        FundMethod method = (FundMethod) methods.get(selectedIndex);
        startActivity(DepositPaygateWebActivity.createIntent(requireContext(), method.getProvider(), method.getKeyword(),request,amount));
    }

    @Override
    public void launchSkrill(String type, String id) {
        Context context = requireContext();
        String provider = ((DepositLimitIoM)methods.get(selectedIndex)).getProvider();
        // The extras are keyed "type", "id" and "title", and the title is the selected entry's
        // provider.
        Intent intent = new Intent(context, SkrillWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("title", provider);
        startActivity(intent);
    }

    @Override
    public void launchAdyen(String str, AdyenPostBody body) {
        // The title shown by the web activity is the selected DepositLimitIoM entry's provider.
        startActivity(AdyenWebActivity.createIntent(requireContext(), str,
                ((DepositLimitIoM)methods.get(selectedIndex)).getProvider(), body));
    }

    @Override
    public void launchNeteller(String url) {
        startActivity(NetellerWebActivity.createIntent(requireContext(), url,
                ((DepositLimitIoM) methods.get(selectedIndex)).getProvider()));
    }

    @Override
    public void launchNetellerRetry(String url) {
        // Does the same as launchNeteller: it opens the same activity with the given URL and the
        // provider as its title.
        startActivity(NetellerWebActivity.createIntent(requireContext(), url,
                ((DepositLimitIoM) methods.get(selectedIndex)).getProvider()));
    }

    @Override
    public void launchTrustly(String type) {
        Context context = this.requireContext();
        String provider = ((DepositLimitIoM)methods.get(selectedIndex)).getProvider();
        // Unlike launchSkrill, this passes no "id" extra, only "type" and "title".
        Intent intent = new Intent(context, TrustlyWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", provider);
        startActivity(intent);
    }

    @Override
    public void proceedWithProvider(String str) {
        // An empty list or an out-of-range index does nothing, so no dialog opens.
        if (StringUtils.hasItems(methods) && selectedIndex < methods.size()) {
            boolean isVoucher = false;
            boolean isUssd = false;
            boolean isDpo = false;
            Object depositMethodObj = methods.get(selectedIndex);
            if (depositMethodObj instanceof FundMethod) {
                FundMethod method = (FundMethod) depositMethodObj;
                // isUssd and isVoucher are set only for FundMethod entries, and isDpo only for
                // DepositLimitIoM entries; every other case keeps false.
                isUssd = method.getKeyword().contains("ussd");
                if (method.getKeyword().equals("easyload") ||
                        method.getKeyword().equals("1voucher")) {
                    isVoucher = true;
                }
            }
            if (depositMethodObj instanceof DepositLimitIoM) {
                isDpo = ((DepositLimitIoM) depositMethodObj).getProvider().contains("DPO");
            }
            // The amount is parsed and re-formatted before display. The fourth flag is the
            // opposite of isVoucher, so it is false only for the two voucher keywords.
            QuickDepositSuccessFragment df = QuickDepositSuccessFragment.newInstance(
                    AppComponent.formatAmount(AppComponent.parseAmount(etAmount.getText().toString())),
                    currency, isUssd, !isVoucher, isDpo, str, null);

            // When the dialog is already added nothing is shown and no retry task is posted.
            if (df.isAdded())return;
            df.setCancelable(false);

            df.show(requireActivity().getSupportFragmentManager(), "");
            // new Handler() runs on the calling thread's looper, and RetryDepositTask runs 100 ms
            // after the dialog is shown.
            new Handler().postDelayed(new RetryDepositTask(this), 100);
        }
    }

    // Shows the success dialog with fixed flags (false, true, false) and empty strings, whatever
    // method is selected, then posts SuccessDisplayTask 100 ms later.
    public final void showSuccessDialog() {
        double parsedAmount = AppComponent.parseAmount(etAmount.getText().toString());
        String formattedAmount = AppComponent.formatAmount(parsedAmount);
        QuickDepositSuccessFragment df = QuickDepositSuccessFragment.newInstance(formattedAmount, currency, false, true, false, "", "");

        if (df.isAdded()) return;
        df.setCancelable(false);
        df.show(requireActivity().getSupportFragmentManager(), "");
        new Handler().postDelayed(new SuccessDisplayTask(this), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with a non-null data Intent is handled; result 0 completes the
        // deposit and clears the amount after proceeding with the selected provider.
        if (requestCode == 0 && data != null) {
            if (resultCode == 0) {
                // The presenter is told the request was sent before the success dialog opens, and
                // the amount is cleared afterwards.
                depositPresenter.depositRequestSent();
                proceedWithProvider(((Fund)methods.get(selectedIndex)).getProvider());
                etAmount.setText("");
                return;
            }
            if (resultCode != 0) {
                // Every non-zero result code shows the not-completed error under the amount field
                // and keeps the typed amount.
                showAmountErrorRes(R.string.withdraw_not_completed, R.string.withdraw_not_completed_desc);
            }
        }
    }

    @Override
    public void onDepositStarted() {
        DepositEventDispatcher.onDepositStarted(this);
    }

    @Override
    public void onMethodsListUpdated(List<?> list, boolean empty, String text, boolean flag) {

    }

    @Override
    public void onPaymentPrepared(String str, String str2, String str3, String str4, String str5, Double value) {
            // Has no effect beyond requireActivity, which throws IllegalStateException when the
            // fragment is not attached to an activity.
            requireActivity();
    }

    @Override
    public void onSubmethodsLoaded(List list) {
        DepositEventDispatcher.onSubmethodsLoaded(this, list);
    }

    @Override
    public void onPesalinkData(PesalinkData data) {
        DepositEventDispatcher.onPesalinkData(this, data);
    }

    @Override
    public void onDepositDone() {
        DepositEventDispatcher.onDepositDone(this);
    }

    @Override
    public void launchMobileMoney(String type) {
        Context context = requireContext();
        String provider = ((DepositLimitIoM)methods.get(selectedIndex)).getProvider();
        // The extras are the same as in launchTrustly: "type", plus the provider as "title".
        Intent intent = new Intent(context, MobileMoneyWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", provider);
        startActivity(intent);
    }

    @Override
    public void handleDepositResult(boolean success) {
        // On success the dialog goes to the selected provider's success flow; on failure the
        // general deposit error bar is shown.
        if (success) {
            proceedWithProvider(((Fund)methods.get(selectedIndex)).getProvider());
            return;
        }
        showDepositError();
    }

    @Override
    public void onDepositSuccess() {
        // Success, failure, URL and progress events are forwarded to DepositEventDispatcher
        // without any local handling.
        DepositEventDispatcher.onDepositSuccess(this);
    }

    @Override
    public void onDepositFailed(String errorMsg) {
        DepositEventDispatcher.onDepositFailed(this, errorMsg);
    }

    @Override
    public void onDepositUrl(String url) {
        DepositEventDispatcher.onDepositUrl(this, url);
    }

    @Override
    public void onDepositProgress(int progress) {
        DepositEventDispatcher.onDepositProgress(this, progress);
    }
}
