/*
 * Screen where the user enters an amount, or a voucher PIN, for one chosen deposit or withdrawal
 * method. onCreate unpacks the method object from the arguments into plain fields, and
 * onViewCreated uses those fields, the keyword and AppConfig region flags to set up labels, input
 * filters and spans. submit hands the entry to WithdrawDepositAmountPresenter. The presenters then
 * call back through the three view interfaces to show errors, refresh the balance, list pending
 * withdrawals, open the next fragment through the host's FragmentNavigator, or start a web
 * activity. Several callbacks read etAmount again when they run, so the field must still hold the
 * entry until the next screen opens.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.astropay.AstropayWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.CardItemVH;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DecimalDigitsInputFilter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawView;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.PendingWithdrawVH;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import base.app.modules.funds.AttrIds;
import base.app.modules.funds.ColorIds;
import base.app.modules.funds.DrawableIds;
import base.app.modules.funds.LayoutIds;
import base.app.modules.funds.StringIds;
import base.app.modules.funds.ViewIds;
import base.app.modules.funds.ui.cashier.amount.AmountTextWatcher;
import base.app.modules.funds.ui.cashier.amount.AmountValidationWatcher;
import base.app.modules.funds.ui.cashier.amount.FaqSpan;
import base.app.modules.funds.ui.cashier.amount.FocusChangeListener;
import navigation.NavigationClickListener;
import base.app.modules.funds.ui.cashier.amount.PendingWithdrawClickListener;
import base.app.modules.funds.ui.cashier.amount.ShowErrorPairRunnable;
import base.app.modules.funds.ui.cashier.amount.ShowErrorRunnable;
import base.app.modules.funds.ui.cashier.amount.ShowMessageRunnable;
import base.app.modules.funds.ui.cashier.amount.ShowToastRunnable;
import base.app.modules.funds.ui.cashier.amount.SkrillNetellerSpan;
import base.app.modules.funds.ui.cashier.amount.UssdLinkSpan;

import dialogs.InfoDialog;

import xd.AppConfig;

import java.util.ArrayList;
import java.util.List;

import k.b.j0;

/**
 * One instance takes callbacks from three presenters (amount, balance and cancel-withdraw), so
 * each interface method below updates the same views and fields.
 */
@SuppressLint({ "SetTextI18n", "NonConstantResourceId" })
public class WithdrawDepositAmountFragment extends CommonBaseFragment
		implements WithdrawDepositAmountView, UserBalanceView, CancelWithdrawView {

	// Builds the arguments that onCreate reads back. The key "show" carries embedded and "type" carries
	// isWithdraw.
	public static WithdrawDepositAmountFragment newInstance(Object obj, boolean embedded, boolean isWithdraw, String currency, String balance) {
		Bundle args = new Bundle();
		WithdrawDepositAmountFragment fragment = new WithdrawDepositAmountFragment();
		// onCreate reads this key back through j0.a, so the two calls must stay paired on the same
		// key.
		args.putParcelable("object", j0.b(obj));
		args.putString("currency", currency);
		args.putBoolean("show", embedded);
		args.putBoolean("type", isWithdraw);
		args.putString("balance", balance);
		fragment.setArguments(args);
		return fragment;
	}

	// Writes the same keys as newInstance, but "type" is fixed to false, so onCreate always treats
	// the screen as a deposit.
	public static WithdrawDepositAmountFragment newDepositInstance(Object obj, boolean embedded, String currency, String balance) {
		Bundle args = new Bundle();
		WithdrawDepositAmountFragment fragment = new WithdrawDepositAmountFragment();
		args.putParcelable("object", j0.b(obj));
		args.putBoolean("show", embedded);
		args.putString("currency", currency);
		args.putBoolean("type", false);
		args.putString("balance", balance);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(ViewIds.et_amount)
	public EditText etAmount;
	@BindView(ViewIds.ll_deposit_info)
	public LinearLayout llDepositInfo;
	@BindView(ViewIds.ll_pending_withdraw)
	public LinearLayout llPendingWithdraw;
	@BindView(ViewIds.ll_withdraw)
	public LinearLayout llWithdraw;
	@BindView(ViewIds.rl_amount)
	public RelativeLayout rlAmount;
	@BindView(ViewIds.rl_balance)
	public RelativeLayout rlBalance;
	@BindView(ViewIds.sv_content)
	public ScrollView svContent;
	@BindView(ViewIds.toolbar)
	public Toolbar toolbar;
	@BindView(ViewIds.tv_amount_label)
	public TextView tvAmountLabel;
	@BindView(ViewIds.tv_balance)
	public TextView tvBalance;
	@BindView(ViewIds.tv_btn_withdraw)
	public TextView tvBtnWithdraw;
	@BindView(ViewIds.tv_charges_txt)
	public TextView tvChargesTxt;
	@BindView(ViewIds.tv_deposit_desc)
	public TextView tvDepositDesc;
	@BindView(ViewIds.tv_deposit_title)
	public TextView tvDepositTitle;
	@BindView(ViewIds.tv_err_desc)
	public TextView tvErrDesc;
	@BindView(ViewIds.tv_err_title)
	public TextView tvErrTitle;
	@BindView(ViewIds.tv_faq)
	public TextView tvFaq;
	@BindView(ViewIds.tv_fee)
	public TextView tvFee;
	@BindView(ViewIds.tv_fee_applied)
	public TextView tvFeeApplied;
	@BindView(ViewIds.tv_flash_title)
	public TextView tvFlashTitle;
	@BindView(ViewIds.tv_link_info)
	public TextView tvLinkInfo;
	@BindView(ViewIds.tv_min_max_limit)
	public TextView tvMinMaxLimit;
	@BindView(ViewIds.tv_skrill_neteller_desc)
	public TextView tvSkrillNetellerDesc;
	@BindView(ViewIds.v_separator)
	public View vSeparator;

	@BindView(ViewIds.cl_err_container)
	public ConstraintLayout clErrContainer;
	@BindString(StringIds.faq1)
	public String faq1;
	@BindString(StringIds.faq2)
	public String faq2;
	@BindString(StringIds.faq3)
	public String faq3;
	@BindString(StringIds.faq3deposit)
	public String faq3deposit;
	@BindColor(ColorIds.all_set)
	public int clrAllSet;
	@BindColor(ColorIds.link_click)
	public int clrClick;
	@BindString(StringIds.skrill)
	public String strSkrill;
	@BindString(StringIds.neteller)
	public String strNeteller;

	@BindView(ViewIds.tv_currency_chips_eq)
	public TextView tvcurrencyChipsEq;
	// Starts from the arguments and is replaced on each setBalance call, which also replaces
	// currency.
	public String balance;
	public String currency;
	// Taken from whichever method object arrives; onViewCreated strips one fixed suffix from it
	// before building the toolbar title, and later labels use the stripped value.
	public String methodTitle;
	// Picks the setup branch in onViewCreated and the route in submit. It is compared with equals,
	// so it has to be set before the view is created.
	public String keyword;

	// Bounds shown in the limit text and passed to requestDeposit. updateFeeLabels shows a total
	// only for an amount inside [minAmount, maxAmount], both ends included.
	public double minAmount;
	public double maxAmount;

	// Only a FundMethod sets this. For the other method types it stays false, which hides the
	// amount row in the mobile-money branch.
	public boolean depositEnabled;

	public WithdrawDepositAmountPresenter presenter;
	public CancelWithdrawPresenter paymentStatusPresenter;

	// Set from the "show" argument. When true, the screen sits inside another layout: no toolbar,
	// no analytics event, and the button label carries the method name.
	public boolean embedded;

	public String pendingReference;
	public boolean isWithdraw;

	// Holds a FundMethod, DepositLimitIoM or WithdrawMethod. The e-wallet withdrawal setup casts
	// it straight to WithdrawMethod.
	public Object methodObject;
	public boolean hasPendingWithdraw;
	// Both stay null until setSafaricomPhones supplies them.
	public String primaryNumber;
	public String alternateNumber;

	// Filled only from DepositLimitIoM or WithdrawMethod. When it is null, submit looks up a
	// provider id by keyword instead.
	public String methodId;
	// Comes only from WithdrawMethod. It is the card id on the e-wallet card and the method sent
	// with an IoM withdrawal.
	public String paymentMethodId;
	public String network;

	// feeType 1 means feeAmount is a fixed sum; any other value makes it a percentage. A feeAmount
	// of zero or less hides both fee labels.
	public double feeAmount;
	public long feeType;
	public double balanceAmount;
	public UserBalancePresenter balancePresenter;
	// Created in onViewCreated, so the pending-withdrawal callbacks work only after the view
	// exists.
	public PendingWithdrawVH pendingWithdrawHelper;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Without arguments, every field below keeps its Java default.
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			this.methodObject = j0.a(arguments.getParcelable("object"));
			this.embedded = arguments.getBoolean("show");
			this.isWithdraw = arguments.getBoolean("type");
			this.currency = arguments.getString("currency");
			this.balance = arguments.getString("balance");
			// The runtime type decides which fields get filled. For example, a FundMethod leaves
			// methodId, network and the fee fields at null or 0, while only a WithdrawMethod sets
			// paymentMethodId and balanceAmount.
			Object obj = this.methodObject;
			if (obj instanceof FundMethod) {
				FundMethod fundMethod = (FundMethod) obj;
				this.methodTitle = fundMethod.getProvider();
				this.keyword = fundMethod.getKeyword();
				this.minAmount = fundMethod.getMinimumAmount();
				this.maxAmount = fundMethod.getMaximumAmount();
				this.depositEnabled = fundMethod.isDepositEnabled();
			} else if (obj instanceof DepositLimitIoM) {
				DepositLimitIoM depositLimitIoM = (DepositLimitIoM) obj;
				this.methodTitle = depositLimitIoM.getMethodNameIOM();
				this.keyword = depositLimitIoM.getProvider();
				this.minAmount = depositLimitIoM.getMinimumAmount();
				this.maxAmount = depositLimitIoM.getMaximumAmount();
				this.methodId = depositLimitIoM.getMethodId();
				this.network = depositLimitIoM.getNetwork();
				this.feeAmount = depositLimitIoM.getFeeAmount();
				this.feeType = depositLimitIoM.getFeeType();
			} else if (obj instanceof WithdrawMethod) {
				WithdrawMethod withdrawMethod = (WithdrawMethod) obj;
				this.methodTitle = withdrawMethod.getMethodNameIOM();
				this.keyword = withdrawMethod.getProvider();
				this.minAmount = withdrawMethod.getMinimum();
				this.maxAmount = withdrawMethod.getMaximum();
				this.methodId = withdrawMethod.getExternalId();
				this.paymentMethodId = withdrawMethod.getDetailedPaymentMethodId();
				this.feeAmount = withdrawMethod.getFee();
				this.feeType = withdrawMethod.getFeeType();
				this.balanceAmount = withdrawMethod.getBalanceAmount();
			}
		}
		// checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
		// Otherwise the permission is requested with request code 0 each time the fragment is
		// created.
		if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_SMS") != 0) {
			ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.READ_SMS"}, 0);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Built before onResume can start getPendingWithdraw, whose callbacks draw into
		// llPendingWithdraw through this helper.
		this.pendingWithdrawHelper = new PendingWithdrawVH(requireContext());
		// Embedded mode: 8 is View.GONE for the toolbar. The margins are zeroed and a 24 dp top
		// margin is set on the balance row. The casts assume the layout puts svContent in a
		// FrameLayout and rlBalance in a RelativeLayout.
		if (this.embedded) {
			this.toolbar.setVisibility(8);
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.svContent.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, 0);
			this.svContent.setLayoutParams(layoutParams);
			this.rlBalance.setBackground(null);
			RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.rlBalance.getLayoutParams();
			layoutParams2.setMargins(0, ContextUtils.dp2pixels(requireContext(), 24.0f), 0, 0);
			this.rlBalance.setLayoutParams(layoutParams2);
		} else {
			// The analytics event is sent only on the standalone screen, once per view creation.
			if (this.isWithdraw) {
				this.presenter.setAnalyticsWithdrawEvent(this.methodTitle);
			} else {
				this.presenter.setAnalyticsDepositEvent(this.methodTitle);
			}
			this.toolbar.setVisibility(0);
			// Shows the info link only in a min-amount-only region, and never for the "bank_tr"
			// keyword.
			if (AppConfig.isMinAmountOnlyRegion() && !this.keyword.equals("bank_tr")) {
				this.tvLinkInfo.setVisibility(0);
			}
		}
		// With currency "ZAR" and balance "150.00" the label reads "ZAR 150.00". In a
		// chips-currency build the prefix is dropped and it reads "150.00".
		this.tvBalance.setText((AppConfig.isChipsCurrency() ? "" : this.currency + " ") + this.balance);
		this.toolbar.setNavigationIcon(DrawableIds.ic_back_white);
		this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		// In a min-amount-only region only the minimum is shown. Elsewhere both bounds appear,
		// each with its own currency prefix.
		if (AppConfig.isMinAmountOnlyRegion()) {
			this.tvMinMaxLimit.setText(getString(StringIds.min_amount, this.currency, MoneyUtils.getMoneyFormat(this.minAmount)));
		} else {
			this.tvMinMaxLimit.setText(getString(StringIds.min_max_amount, this.currency + " " + MoneyUtils.getMoneyFormat(this.minAmount), this.currency + " " + MoneyUtils.getMoneyFormat(this.maxAmount)));
		}
		// Android calls text watchers in the order they were added, so AmountTextWatcher sees each
		// edit before AmountValidationWatcher.
		this.etAmount.addTextChangedListener(new AmountTextWatcher(this));
		this.etAmount.setOnFocusChangeListener(new FocusChangeListener(this));
		this.etAmount.addTextChangedListener(new AmountValidationWatcher(this));
		this.tvAmountLabel.setText(this.isWithdraw ? StringIds.amount_to_withdraw : StringIds.amount_to_deposit);
		// The plain method name without this suffix is what goes into the toolbar title and every
		// later label.
		if (this.methodTitle.contains(" by AstroPay")) {
			this.methodTitle = this.methodTitle.replace(" by AstroPay", "");
		}
		// Title is the method name, a space, then "withdraw" or "deposit". The "paygate" branch
		// replaces it with a shortened name.
		this.toolbar.setTitle(new StringBuilder().append(this.methodTitle).append(" ").append(getString(this.isWithdraw ? StringIds.withdraw : StringIds.deposit)).toString());
		// The first match wins. The keywords are compared exactly except "1voucher" and
		// "easyload", which ignore case. The "MPesa" test looks at methodTitle, so it runs only
		// when no keyword above matched.
		if (this.keyword.equals("ussd")) {
			this.tvFlashTitle.setVisibility(0);
			this.tvFlashTitle.setText(getString(StringIds.za_ussd_all_banks_except));
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			String securePayment = getString(StringIds.za_ussd_secure_payment) + " ";
			String securePaymentLink = getString(StringIds.za_ussd_secure_payment2);
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(securePayment);
			spannableStringBuilder.append(securePaymentLink).append(".");
			// The spans run from the end of securePayment (which includes its trailing space) to
			// the end of the link text, so the final "." is left out. 33 is
			// SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is bold.
			spannableStringBuilder.setSpan(new UssdLinkSpan(this), securePayment.length(), securePaymentLink.length() + securePayment.length(), 33);
			spannableStringBuilder.setSpan(new StyleSpan(1), securePayment.length(), securePayment.length() + securePaymentLink.length(), 33);
			spannableStringBuilder.setSpan(new ForegroundColorSpan(this.clrAllSet), securePayment.length(), securePayment.length() + securePaymentLink.length(), 33);
			this.tvChargesTxt.setText(spannableStringBuilder);
			// Lets clickable spans in this text react to taps; without a movement method the
			// TextView ignores them.
			this.tvChargesTxt.setMovementMethod(LinkMovementMethod.getInstance());
			this.llDepositInfo.setVisibility(8);
			this.etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
			// 8194 is TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL, giving a numeric keyboard
			// that allows a decimal point.
			this.etAmount.setInputType(8194);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
		} else if (this.keyword.equals("capitec")) {
			this.tvFlashTitle.setVisibility(8);
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method_capitec, this.methodTitle));
			this.etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		} else if (this.keyword.equals("paygate")) {
			this.tvFlashTitle.setVisibility(8);
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			String str = this.methodTitle;
			// Drop the bracketed suffix from the provider name
			if (str.contains(" (")) {
				// "Cards (local)" splits into "Cards" and "local)", so str becomes "Cards". For "A
				// (" the split gives one piece, so the full name is kept.
				String[] split = this.methodTitle.split(" \\(");
				if (split.length > 1) {
					str = split[0];
				}
			}
			// Replaces the title set above and feeds the shortened name to the info link.
			// methodTitle itself keeps the full name for the button and later screens.
			this.toolbar.setTitle(new StringBuilder().append(str).append(" ").append(getString(StringIds.deposit)).toString());
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, str, getString(StringIds.deposit)));
			this.etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		} else if (this.keyword.equals("eft")) {
			this.tvFlashTitle.setVisibility(0);
			this.tvFlashTitle.setText(getString(StringIds.za_eft_all_banks_except));
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
			this.etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		} else if (this.keyword.equalsIgnoreCase("1voucher")) {
			this.etAmount.setHint(getString(StringIds.pin_number_hint, this.methodTitle));
			this.tvAmountLabel.setText(StringIds.pin_number);
			this.tvChargesTxt.setVisibility(8);
			this.llDepositInfo.setVisibility(8);
			this.etAmount.setInputType(2);
			// Called after the setup above so its length filter and fixed limit message replace
			// the defaults.
			applyVoucherInput(false);
		} else if (this.keyword.equalsIgnoreCase("easyload")) {
			this.etAmount.setHint(getString(StringIds.pin_number_hint, this.methodTitle));
			this.tvAmountLabel.setText(StringIds.pin_number);
			this.tvChargesTxt.setVisibility(8);
			this.llDepositInfo.setVisibility(8);
			this.etAmount.setInputType(2);
			applyVoucherInput(true);
		} else if (this.keyword.equals("safaricom") || this.keyword.equals("vodacom") || this.keyword.equals("airtel_money") || this.keyword.equals("tigopesa") || this.keyword.equals("halopesa") || this.keyword.equals("zantel") || this.keyword.equals("huduma_agent")) {
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvChargesTxt.setVisibility(8);
			this.rlAmount.setVisibility(this.depositEnabled ? 0 : 8);
			this.vSeparator.setVisibility(this.depositEnabled ? 0 : 8);
			this.llDepositInfo.setVisibility(0);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
			updateSafaricomTitle();
		} else if (this.methodTitle.equals("MPesa")) {
			// Caps the entry at 16 characters. Unlike the branches above, no decimal filter or
			// decimal input type is set here.
			this.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvFlashTitle.setVisibility(8);
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			updateFeeLabels();
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
		} else {
			// Default branch. The hint is set first and then possibly overwritten below. In a
			// min-amount-only region, the input is switched to decimals.
			this.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			if (AppConfig.isEWalletRegion() && this.isWithdraw) {
				this.etAmount.setHint(getString(StringIds.withdraw_amount_hint, this.currency.toUpperCase()));
				this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.withdrawal)));
				// updateFeeLabels runs again after this block either way. etAmount is normally
				// still empty here, so both calls only set the fee label and the dash placeholder.
				updateFeeLabels();
			} else {
				this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
				this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(this.isWithdraw ? StringIds.withdrawal : StringIds.deposit)));
				if (AppConfig.isMinAmountOnlyRegion()) {
					this.etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
					this.etAmount.setInputType(8194);
				}
			}
			updateFeeLabels();
			this.tvFlashTitle.setVisibility(8);
			// Replaces any earlier charges text; for the "ara_digital_bank" keyword the line is
			// hidden instead.
			this.tvChargesTxt.setText(getString(StringIds.withdraw_charges_apply_advice));
			if (this.keyword.equals("ara_digital_bank")) {
				this.tvChargesTxt.setVisibility(8);
			}
			this.llDepositInfo.setVisibility(8);
		}
		// Runs after the keyword branch, so in this region the charges text, input filters and
		// input type set above are all replaced.
		if (AppConfig.isEWalletRegion()) {
			// "104" is Neteller, "103" is Skrill
			boolean equals = this.methodId.equals("104");
			if (equals || this.methodId.equals("103")) {
				this.tvSkrillNetellerDesc.setVisibility(0);
				// The same method name fills both slots of the description string.
				String description = getString(StringIds.skrill_neteller_description, equals ? this.strNeteller : this.strSkrill, equals ? this.strNeteller : this.strSkrill);
				String tapHere = getString(StringIds.skrill_neteller_tap_here);
				String toCreate = " " + getString(StringIds.skrill_neteller_to_create);
				SpannableString spannableString = new SpannableString(description + tapHere + toCreate);
				// The link covers only the "tap here" text: it starts at description.length() and
				// is tapHere.length() long, so the leading space of toCreate stays outside.
				spannableString.setSpan(new SkrillNetellerSpan(this, equals), description.length(), description.length() + tapHere.length(), 33);
				spannableString.setSpan(new StyleSpan(1), description.length(), description.length() + tapHere.length(), 33);
				spannableString.setSpan(new ForegroundColorSpan(this.clrClick), description.length(), description.length() + tapHere.length(), 33);
				this.tvSkrillNetellerDesc.setMovementMethod(LinkMovementMethod.getInstance());
				this.tvSkrillNetellerDesc.setText(spannableString);
			}
			// Reads faq1 + faq2 + a final part that depends on direction. Only faq2 carries the
			// link: with faq1 of 20 characters and faq2 of 8, the spans cover [20, 28).
			SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(this.faq1);
			spannableStringBuilder2.append(this.faq2);
			spannableStringBuilder2.append(this.isWithdraw ? this.faq3 : this.faq3deposit);
			FaqSpan faqSpan = new FaqSpan(this);
			spannableStringBuilder2.setSpan(faqSpan, this.faq1.length(), this.faq1.length() + this.faq2.length(), 33);
			spannableStringBuilder2.setSpan(new StyleSpan(1), this.faq1.length(), this.faq1.length() + this.faq2.length(), 33);
			spannableStringBuilder2.setSpan(new ForegroundColorSpan(this.clrAllSet), this.faq1.length(), this.faq1.length() + this.faq2.length(), 33);
			this.tvFaq.setText(spannableStringBuilder2);
			this.tvFaq.setVisibility(0);
			this.tvFaq.setMovementMethod(LinkMovementMethod.getInstance());
			if (this.isWithdraw) {
				// Precondition: an e-wallet withdrawal must be built from a WithdrawMethod, or
				// these casts throw ClassCastException.
				String provider = ((WithdrawMethod) this.methodObject).getProvider();
				String cardId = provider.equalsIgnoreCase("astropay")
						? ((WithdrawMethod) this.methodObject).getExternalId() + " (astropay)" : this.paymentMethodId;
				new CardItemVH(requireContext(), this.flParent).bindCard((WithdrawMethod) this.methodObject, this.methodTitle, cardId, this.balanceAmount, this.currency);
			}
			// The charges line is hidden for withdrawals and shown for deposits, with the
			// secure-payment text.
			this.tvChargesTxt.setVisibility(this.isWithdraw ? 8 : 0);
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.etAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		}
		if (this.embedded) {
			// When embedded, the button names the method. On the standalone screen it uses the
			// plain tab label.
			this.tvBtnWithdraw.setText(getString(this.isWithdraw ? StringIds.withdraw_with_provider : StringIds.deposit_method_label_btn, this.methodTitle));
		} else {
			this.tvBtnWithdraw.setText(getString(this.isWithdraw ? StringIds.tab_withdraw : StringIds.tab_deposit));
		}
		if (AppConfig.isChipsCurrency()) {
			// setMinimumHeight takes pixels, so 50 here does not scale with density. The chips
			// line formats its text with the current currency.
			this.llWithdraw.setMinimumHeight(50);
			this.tvBtnWithdraw.setTextSize(12.0f);
			this.tvcurrencyChipsEq.setText(getString(StringIds.withdraw_with_chips, this.currency));
			this.tvcurrencyChipsEq.setVisibility(0);
		}
	}

	public final void applyVoucherInput(boolean easyLoad) {
		// Replaces every filter on the field. Easyload PINs are capped at 14 characters and
		// 1voucher PINs at 16, and neither gets the decimal-digits filter.
		this.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(easyLoad ? 14 : 16)});
		// The limit line shows a fixed "voucher only" message instead of amount bounds.
		this.tvMinMaxLimit.setText(easyLoad ? StringIds.easyvoucher_only : StringIds.flash_1voucher_only);
		this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
	}

	public final void updateSafaricomTitle() {
		// getInfoText is expected to return an ArrayList of string resource ids, with the title at
		// index 0 and the description at index 1.
		ArrayList<Integer> safDepositStrings = (ArrayList<Integer>) FundsProvider.getInfoText(this.keyword, "");
		if (this.keyword.equals("safaricom")) {
			String str;
			if (StringUtils.isNotEmpty(this.alternateNumber)) {
				// With primary "0700", alternate "0711" and an "or" resource of "or", str becomes
				// "0700 or 0711". An empty alternate leaves only the primary number.
				str = this.primaryNumber.concat(" ").concat(getString(StringIds.or).concat(" ")).concat(this.alternateNumber);
			} else {
				str = this.primaryNumber;
			}
			this.tvDepositTitle.setText(String.format(getString(safDepositStrings.get(0)), str));
			this.tvDepositDesc.setText(String.format(getString(safDepositStrings.get(1)), str));
		} else {
			// Other keywords show the resources as they are, with no number substituted.
			this.tvDepositTitle.setText(safDepositStrings.get(0));
			this.tvDepositDesc.setText(safDepositStrings.get(1));
		}
	}

	public final void updateFeeLabels() {
		// Reads the field each time it is called, so calling it again after an edit recomputes the
		// total for the new text.
		String enteredAmount = getEnteredAmount();
		String str = getString(StringIds.fee_with_deducted_label);
		// Placeholder text: a dash after the currency, shown until the entry is valid.
		String feeText = " " + this.currency + " \u2013 ";
		if (this.feeAmount > 0.0d) {
			double total;
			// Fee type 1 is a fixed amount, otherwise a percentage
			if (this.feeType == 1L) {
				// Fixed fee: with feeAmount 10 and an entry of 200, total = 200 + 10 = 210.
				this.tvFee.setText(getString(StringIds.fee_label, this.currency, MoneyUtils.getMoneyFormat(this.feeAmount)));
				if (StringUtils.isNumeric(enteredAmount)) {
					total = Double.parseDouble(enteredAmount) + this.feeAmount;
				} else {
					total = 0.0d;
				}
			} else {
				// Percentage fee: the label shows e.g. "2.5%". With an entry of 200, total = 200 ×
				// 2.5 / 100 + 200 = 205. Non-numeric or empty text gives 0, but that total is
				// never shown because the check below fails too.
				this.tvFee.setText(getString(this.isWithdraw ? StringIds.fee_label_percentage : StringIds.fee_label_percentage_provider, this.feeAmount + "%"));
				if (StringUtils.isNumeric(enteredAmount)) {
					total = Double.parseDouble(enteredAmount) * this.feeAmount / 100.0d + Double.parseDouble(enteredAmount);
				} else {
					total = 0.0d;
				}
			}
			// Both bounds are inclusive. With min 50 and max 5000, an entry of 200 removes the
			// dash and appends MoneyUtils' format of the total. An entry of 20 keeps the dash.
			if (StringUtils.isNumeric(enteredAmount) && Double.parseDouble(enteredAmount) >= this.minAmount && Double.parseDouble(enteredAmount) <= this.maxAmount) {
				feeText = feeText.replace("\u2013", "") + MoneyUtils.getMoneyFormat(total);
			}
			SpannableString spannableString = new SpannableString(str + feeText);
			// Only the fee part after the label text is bold.
			spannableString.setSpan(new StyleSpan(1), str.length(), str.length() + feeText.length(), 33);
			this.tvFeeApplied.setText(spannableString);
			// Inside this branch feeAmount is always above 0, so tvFee is always visible.
			// tvFeeApplied is INVISIBLE (4) for deposits, which keeps its space in the layout.
			this.tvFee.setVisibility((this.isWithdraw || this.feeAmount > 0.0d) ? 0 : 8);
			this.tvFeeApplied.setVisibility(this.isWithdraw ? 0 : 4);
		} else {
			this.tvFee.setVisibility(8);
			this.tvFeeApplied.setVisibility(8);
		}
	}

	// One handler for three views. Each navigation casts the host listener to BaseNavActivity; if
	// its navigator is null, nothing opens.
	@OnClick({ViewIds.tv_link_info, ViewIds.img_net_deposit, ViewIds.ll_withdraw})
	public void onClick(View view) {
		if (view.getId() == ViewIds.tv_link_info) {
			FragmentPushListener navigationHost = this.fragmentPushListener;
			// Opens the method info screen with the third flag false; showMobileMoneyInstructions
			// passes true there.
			Fragment fragment = DepositInfoFragment.newInstance(this.methodTitle, this.keyword, false, this.isWithdraw, false, "", "");
			FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
			if (navigator != null) {
				navigator.open(fragment);
			}
		} else if (view.getId() == ViewIds.img_net_deposit) {
			new InfoDialog(requireContext()).show(getString(StringIds.net_deposit), getString(StringIds.net_deposit_dialog_help), getString(StringIds.label_okay), true, true, false, "", "", "", true);
		} else if (view.getId() == ViewIds.ll_withdraw) {
			submit();
		}
	}

	// The deposit or withdraw button: hands the entered amount (or voucher PIN) to the presenter. A
	// deposit goes with the method's provider ids; a Pesalink withdrawal starts with the account
	// check; an Isle of Man withdrawal goes to the saved method; any other withdrawal by keyword.
	public void submit() {
		String amount = getEnteredAmount();
		if (!this.isWithdraw) {
			// methodId is null when the method came from a FundMethod, so the provider id is then
			// looked up from the keyword.
			String providerId = this.methodId != null ? this.methodId : FundsProvider.getExternalProviderIdByProviderName(this.keyword);
			this.presenter.requestDeposit(amount, this.minAmount, this.maxAmount, this.keyword, providerId, "", this.network);
		} else if (this.keyword.equals("pesalink")) {
			// This check comes before the IoM check, so a "pesalink" withdrawal always starts with
			// verification. openVerifyView later reads the amount again.
			this.presenter.verifyAccount();
		} else if (CommonConfig.isIOM()) {
			this.presenter.requestWithdrawIoM(this.paymentMethodId, amount, this.keyword, this.methodTitle);
		} else {
			this.presenter.requestWithdraw(this.keyword, amount);
		}
	}

	public final String getEnteredAmount() {
		// Returns the raw text, which may be empty or not a number; the presenter and
		// updateFeeLabels check it themselves.
		return this.etAmount.getText().toString();
	}

	// Takes two resource ids and updates the views directly on the calling thread, unlike the
	// overloads that post through runOnUiThread. The limit line is left unchanged.
	@Override
	public void showErrorMsg(int i, int i2) {
		this.tvErrTitle.setText(i);
		this.tvErrDesc.setText(i2);
		this.clErrContainer.setVisibility(0);
		this.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
		this.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.ic_odds_error), null);
	}

	@Override
	public void onUssdSentSuccess() {
		// The amount is cleared first, then the success screen opens.
		this.etAmount.setText("");
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_initiated), getString(StringIds.deposit_initiated_descr), this.embedded, 2, false);
		// Changes the success fragment's own argument bundle: "type" becomes true and an info icon
		// is added before it opens. This relies on newInstance having set arguments.
		Bundle args = fragment.getArguments();
		args.putBoolean("type", true);
		args.putInt("icon", DrawableIds.ic_info);
		fragment.setArguments(args);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	// Marks the field as an error and shows the limit line in the error colour at full opacity.
	// With z true both bounds are shown even in a min-amount-only region.
	public void showLimitError(boolean z) {
		this.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
		this.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.ic_odds_error), null);
		this.tvMinMaxLimit.setVisibility(0);
		this.tvMinMaxLimit.setTextColor(getResources().getColor(ColorIds.border_edit_text_err));
		this.tvMinMaxLimit.setAlpha(1.0f);
		if (z) {
			this.tvMinMaxLimit.setText(getString(StringIds.min_max_amount, this.currency + " " + MoneyUtils.getMoneyFormat(this.minAmount), this.currency + " " + MoneyUtils.getMoneyFormat(this.maxAmount)));
			return;
		}
		if (AppConfig.isMinAmountOnlyRegion()) {
			this.tvMinMaxLimit.setText(getString(StringIds.min_amount, this.currency, MoneyUtils.getMoneyFormat(this.minAmount)));
		} else {
			this.tvMinMaxLimit.setText(getString(StringIds.min_max_amount, this.currency + " " + MoneyUtils.getMoneyFormat(this.minAmount), this.currency + " " + MoneyUtils.getMoneyFormat(this.maxAmount)));
		}
	}

	@Override
	public void showErrorMsg() {
		// Only shows the container and the limit error; the error title and description keep
		// whatever text they last held.
		this.setErrorState(true);
	}

	@Override
	public void showEnterAmountErr(boolean z) {
		this.showLimitError(z);
	}

	@Override
	public int getLayoutResourceId() {
		return LayoutIds.fragment_withdraw_amount;
	}

	@Override
	public boolean[] viewsVisibilities() {
		// Fixed flags for the base fragment, in the order it expects.
		return new boolean[]{false, true, false, false, false};
	}

	@Override
	public void onPause() {
		super.onPause();
		// Moving focus to the parent takes it off the amount field before the keyboard is hidden.
		// The null check guards only requestFocus.
		ViewGroup viewGroup = this.flParent;
		if (viewGroup != null) {
			viewGroup.requestFocus();
		}
		ContextUtils.hideSoftKeyboard(this.flParent);
	}

	public void setErrorState(boolean z) {
		// true shows the error container and the limit error with region-based text. false
		// restores the dimmed 0.4 limit line, removes the error icon and puts back the themed
		// border.
		if (z) {
			this.clErrContainer.setVisibility(0);
			this.showLimitError(false);
			return;
		}
		this.clErrContainer.setVisibility(8);
		this.tvMinMaxLimit.setTextColor(ThemeUtils.getColorAttr(requireContext(), AttrIds.not_available_title));
		this.tvMinMaxLimit.setAlpha(0.4f);
		this.etAmount.setCompoundDrawablesRelative(null, null, null, null);
		this.etAmount.setBackgroundResource(ThemeUtils.getResourceIdAttr(requireContext(), AttrIds.border_edit_text));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The balance is refetched on every resume, for example after returning from a payment web
		// activity.
		this.balancePresenter.getBalance();
		// Embedded in the withdraw flow: load the pending withdrawals
		if (this.embedded && this.isWithdraw) {
			// Pending withdrawals are loaded only when embedded in a withdrawal flow. The results
			// land in setPendingWithdraws or showNoPendingWithdraw.
			this.presenter.getPendingWithdraw(false);
		}
	}

	public void showDepositSuccess() {
		// Unlike most success paths, this leaves etAmount as it is.
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void setBalance(String str, String str2) {
		// Also replaces currency, so any label built after this uses the new value.
		this.balance = str;
		this.currency = str2;
		this.tvBalance.setText((AppConfig.isChipsCurrency() ? "" : this.currency + " ") + this.balance);
	}

	@Override
	public void onPegbWebViewStatus(boolean z) {
		if (z) {
			FragmentPushListener navigationHost = this.fragmentPushListener;
			// Success always opens with embedded false, whatever this screen's own mode is.
			Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), false, 2, false);
			FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
			if (navigator != null) {
				navigator.open(fragment);
			}
			return;
		}
		// Failure fills the error texts and then calls setErrorState, which adds the limit error.
		this.tvErrTitle.setText(getString(StringIds.deposit_error));
		this.tvErrDesc.setText(getString(StringIds.deposit_error_description));
		this.setErrorState(true);
	}

	@Override
	public void onActivityResult(int i, int i2, Intent intent) {
		// Only request code 0 with a non-null Intent is handled. -1 is RESULT_OK and 0 is
		// RESULT_CANCELED; any other result code, or a null Intent, is ignored.
		if (i == 0 && intent != null) {
			if (i2 == -1) {
				// The presenter is told first, then the field is cleared and the success screen
				// opens.
				this.presenter.depositRequestSent();
				this.etAmount.setText("");
				FragmentPushListener navigationHost = this.fragmentPushListener;
				Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
				FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
				if (navigator != null) {
					navigator.open(fragment);
				}
			} else if (i2 == 0) {
				showErrorMsg(StringIds.deposit_error, StringIds.deposit_error_description);
			}
		}
	}

	@Override
	public void showErrorMsg(final int i, final String str) {
		// These callbacks post to the UI thread through the activity, so the presenter may call them from
		// other threads.
		requireActivity().runOnUiThread(new ShowMessageRunnable(this, i, str));
	}

	@Override
	public void setSafaricomPhones(String primary, String alternate) {
		// Ignored unless the keyword is "safaricom". When it applies, the numbers are stored and
		// the deposit title and description are redrawn with them.
		if (this.keyword.equals("safaricom")) {
			this.primaryNumber = primary;
			this.alternateNumber = alternate;
			updateSafaricomTitle();
		}
	}

	@Override
	public void showNoPendingWithdraw() {
		this.pendingWithdrawHelper.showNoPendingWithdraw(this.llPendingWithdraw);
	}

	@Override
	public void showCancelWithdrawMessage(boolean success) {
		Context context = this.requireContext();
		// A toast shows on both outcomes. Only a successful cancel on the embedded screen clears
		// the pending list and refetches the balance.
		int i = success ? StringIds.cancel_withdraw_success : StringIds.cancel_withdraw_err;
		ToastUtils.showToast(context, getString(i));
		if (success && this.embedded) {
			showNoPendingWithdraw();
			this.balancePresenter.getBalance();
		}
	}

	@Override
	public void openFlutterwaveView(String str, String str2, String str3, String str4, String str5, Double d) {
		// Flutterwave's checkout (under webUrl) finds the deposit by its reference, username_requestId.
		String url = this.presenter.cc.getWebUrl() + "/pay/flutterwave?tx_ref=" + Uri.encode(str5);
		// Uri.encode percent-encodes the reference so reserved characters cannot break the query.
		// The page opens in the same web activity that netellerRequestDepositSuccess uses.
		startActivity(NetellerWebActivity.createIntent(requireContext(), url, this.methodTitle));
	}

	@Override
	public void setIsHakikishaEnabled(boolean z) {
		this.hasPendingWithdraw = z;
	}

	@Override
	public void setFAQUrl(String str) {
		this.pendingReference = str;
	}

	@Override
	public void onSkrillWebViewSuccess() {
		this.etAmount.setText("");
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void onRequestedSuccessfully(String str) {
		// In instant or direct payout regions the withdrawal is finished here: the field is
		// cleared and the completed screen opens.
		if (AppConfig.isInstantPayoutRegion() || AppConfig.isDirectPayoutRegion()) {
			this.etAmount.setText("");
			FragmentPushListener navigationHost = this.fragmentPushListener;
			Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.success_title), getString(StringIds.withdraw_completed_text), this.embedded, 2, true);
			FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
			if (navigator != null) {
				navigator.open(fragment);
			}
			return;
		}
		FragmentPushListener navigationHost2 = this.fragmentPushListener;
		// Other regions go on to the OTP screen. The field is not cleared on this path, so the OTP
		// screen gets the amount still entered.
		Fragment fragment2 = WithdrawOTPCodeFragment.newInstance(this.methodTitle, this.keyword, getEnteredAmount());
		FragmentNavigator navigator2 = ((BaseNavActivity) navigationHost2).navigator;
		if (navigator2 != null) {
			navigator2.open(fragment2);
		}
	}

	@Override
	public void showErrorMsg(String str) {
		// Posts to the UI thread, like the other runnable-based callbacks.
		this.requireActivity().runOnUiThread(new ShowErrorRunnable(this, str));
	}

	@Override
	public void showVerifyErrorMsg(final int i) {
		this.requireActivity().runOnUiThread(new ShowToastRunnable(this, i));
	}

	@Override
	public void openVerifyView(PesalinkData pesalinkData) {
		FragmentPushListener navigationHost = this.fragmentPushListener;
		String str = this.methodTitle;
		// The amount is read when verification comes back, not when the button was tapped, so
		// edits made in between are carried over.
		String enteredAmount = getEnteredAmount();
		Bundle bundle = new Bundle();
		Fragment withdrawVerifyAccountFragment = new WithdrawVerifyAccountFragment();
		bundle.putString("title", str);
		bundle.putString("amount", enteredAmount);
		// Keys "title", "amount" and "object" are what the verify screen receives; the Pesalink
		// data is packed through j0.b like this fragment's own argument.
		bundle.putParcelable("object", j0.b(pesalinkData));
		withdrawVerifyAccountFragment.setArguments(bundle);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(withdrawVerifyAccountFragment);
		}
	}

	@Override
	public void onAmountErr(String str) {
		this.tvErrTitle.setText(StringIds.withdraw_not_completed);
		TextView errDesc = this.tvErrDesc;
		// An empty message is replaced by the default "not completed" description. This overload
		// runs on the calling thread.
		if (str.equals("")) {
			str = getString(StringIds.withdraw_not_completed_desc);
		}
		errDesc.setText(str);
		this.clErrContainer.setVisibility(0);
		this.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
		this.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.ic_odds_error), null);
	}

	@Override
	public void onIoMWithdrawSuccess() {
		this.etAmount.setText("");
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.success_title), getString(StringIds.withdraw_completed_text), this.embedded, 2, true);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void onVoucherSentSuccess() {
		this.etAmount.setText("");
		FragmentPushListener navigationHost = this.fragmentPushListener;
		// Same as the other deposit successes except for the int argument, 3 here instead of 2.
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 3, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void openWithdrawErr() {
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawUnverifiedFragment.newInstance(false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void setPendingWithdraws(final List<PendingWithdraw> list) {
		PendingWithdrawVH pendingWithdrawHelper = this.pendingWithdrawHelper;
		LinearLayout linearLayout = this.llPendingWithdraw;
		String str = this.currency;
		// The click listener is built around this fragment, so clicks on a pending item come back
		// here.
		pendingWithdrawHelper.showPendingWithdraw(linearLayout, list, str, new PendingWithdrawClickListener(this));
	}

	@Override
	public void onAmountErr(final int i, final int i2) {
		// Posts to the UI thread before showing the title and description pair.
		this.requireActivity().runOnUiThread(new ShowErrorPairRunnable(this, i, i2));
	}

	@Override
	public void onAdyenWebViewSuccess() {
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showMobileMoneyInstructions() {
		FragmentPushListener navigationHost = this.fragmentPushListener;
		String str = this.methodTitle;
		String str2 = this.keyword;
		// Fixed arguments: the third flag is true and isWithdraw is false, even on a withdrawal
		// screen.
		Fragment fragment = DepositInfoFragment.newInstance(str, str2, true, false, false, "", "");
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void onTrustlyWebViewSuccess() {
		this.etAmount.setText("");
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showConfirmMsg(String str) {
		// "safaricom".equals(str) is null-safe: a null or any other value picks the generic
		// deposit title.
		String title = "safaricom".equals(str) ? getString(StringIds.ussd_sent_to_mobile) : getString(StringIds.deposit_successfull);
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(title, getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void onNetellerWebViewSuccess() {
		FragmentPushListener navigationHost = this.fragmentPushListener;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showErrorMsg(int i) {
		// Shows only the description: the title view is hidden, then setErrorState(true) adds the
		// container and limit error.
		this.tvErrDesc.setText(getResources().getText(i));
		this.tvErrTitle.setVisibility(8);
		this.clErrContainer.setVisibility(0);
		this.setErrorState(true);
	}

	@Override
	public void fnbEWalletSentSuccess(String str) {
		FragmentPushListener navigationHost = this.fragmentPushListener;
		String str2 = this.methodTitle;
		String str3 = this.keyword;
		// Opens the OTP screen with the amount currently in the field.
		Fragment fragment = WithdrawOTPCodeFragment.newInstance(str2, str3, getEnteredAmount());
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse data, String str) {
		// The card response and the extra string are passed unchanged to the card payment web
		// activity.
		Intent intent = DepositPaygateWebActivity.createIntent(this.requireContext(), this.methodTitle, this.keyword, data, str);
		this.startActivity(intent);
	}

	@Override
	public void netellerRequestDepositSuccess(String paymentId) {
		// Here the payment id is passed as the activity's URL argument, the same slot
		// openFlutterwaveView fills with its URL.
		Intent intent = NetellerWebActivity.createIntent(this.requireContext(), paymentId, this.methodTitle);
		startActivity(intent);
	}

	@Override
	public void openAdyenView(String str, AdyenPostBody adyenPostBody) {
		// Started with startActivity, not for a result, so the outcome does not come back through
		// onActivityResult.
		startActivity(AdyenWebActivity.createIntent(requireContext(), str, methodTitle, adyenPostBody));
	}

	public void openAstropayWeb(String str) {
		Context context = requireContext();
		String str2 = this.methodTitle;
		Intent intent = new Intent(context, AstropayWebActivity.class);
		// The value goes in as the "type" extra, with the method title as "title"; the trustly and
		// mobile-money launches below use the same two keys.
		intent.putExtra("type", str);
		intent.putExtra("title", str2);
		startActivity(intent);
	}

	@Override
	public void trustlyRequestDepositSuccess(String str) {
		Context context = requireContext();
		String str2 = this.methodTitle;
		Intent intent = new Intent(context, TrustlyWebActivity.class);
		intent.putExtra("type", str);
		intent.putExtra("title", str2);
		startActivity(intent);
	}

	@Override
	public void onFluwvMobileMoneySuccess(String str) {
		Context context = requireContext();
		String str2 = this.methodTitle;
		Intent intent = new Intent(context, MobileMoneyWebActivity.class);
		intent.putExtra("type", str);
		intent.putExtra("title", str2);
		startActivity(intent);
	}

	@Override
	public void skrillRequestDepositSuccess(String type, String id) {
		Context context = requireContext();
		String str3 = this.methodTitle;
		Intent intent = new Intent(context, SkrillWebActivity.class);
		intent.putExtra("type", type);
		// The Skrill launch adds an "id" extra next to "type" and "title".
		intent.putExtra("id", id);
		intent.putExtra("title", str3);
		startActivity(intent);
	}
}
