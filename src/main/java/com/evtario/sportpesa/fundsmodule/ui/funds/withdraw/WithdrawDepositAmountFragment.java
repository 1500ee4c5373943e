package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.CardItemVH;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import base.app.modules.common.data.prefs.AppConfigManager;
import base.app.modules.common.ui.base.BaseFragment;
import base.app.modules.common.utils.DecimalInputFilter;
import base.app.modules.common.utils.StringUtils;
import base.app.modules.common.utils.ThemeHelper;
import base.app.modules.common.utils.dialogs.InfoDialog;
import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import base.app.modules.common.utils.navigation.fragments.NavigationHost;
import base.app.modules.config.AppConfig;
import base.app.modules.funds.AttrIds;
import base.app.modules.funds.ColorIds;
import base.app.modules.funds.DrawableIds;
import base.app.modules.funds.LayoutIds;
import base.app.modules.funds.StringIds;
import base.app.modules.funds.ViewIds;
import base.app.modules.funds.mvp.balance.BalancePresenter;
import base.app.modules.funds.mvp.balance.PaymentMethodsView;
import e.i.a.h.j.b.deposit.DepositPresenter;
import e.i.a.h.j.b.deposit.DepositResultListener;
import base.app.modules.funds.mvp.cashier.amount.PendingWithdrawsSubscriber;
import base.app.modules.funds.mvp.cashier.amount.RequestTerminateAction;
import base.app.modules.funds.mvp.cashier.amount.RequestTransformer;
import base.app.modules.funds.mvp.cashier.amount.otp.OtpFlowView;
import base.app.modules.funds.mvp.cashier.amount.otp.PaymentStatusPresenter;
import base.app.modules.funds.types.PaymentMethodType;
import base.app.modules.funds.ui.cashier.amount.AmountTextWatcher;
import base.app.modules.funds.ui.cashier.amount.AmountValidationWatcher;
import base.app.modules.funds.ui.cashier.amount.FaqSpan;
import base.app.modules.funds.ui.cashier.amount.FocusChangeListener;
import base.app.modules.funds.ui.cashier.amount.NavigationClickListener;
import base.app.modules.funds.ui.cashier.amount.PendingWithdrawClickListener;
import base.app.modules.funds.ui.cashier.amount.ShowErrorPairRunnable;
import base.app.modules.funds.ui.cashier.amount.ShowErrorRunnable;
import base.app.modules.funds.ui.cashier.amount.ShowMessageRunnable;
import base.app.modules.funds.ui.cashier.amount.ShowToastRunnable;
import base.app.modules.funds.ui.cashier.amount.SkrillNetellerSpan;
import base.app.modules.funds.ui.cashier.amount.UssdLinkSpan;
import base.app.modules.funds.ui.cashier.amount.pending.PendingWithdrawHelper;
import base.lib.widgets.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import k.b.j0;

/**
 * Amount entry screen shared by deposit and withdraw. Its layout is chosen by the method keyword
 * and the app region. When embedded it drops the toolbar; otherwise it stands alone and logs an
 * access event.
 */
@SuppressLint({ "SetTextI18n", "NonConstantResourceId" })
public class WithdrawDepositAmountFragment extends BaseFragment
		implements DepositResultListener, PaymentMethodsView, OtpFlowView {

	// Builds the arguments that Y6 reads back. The key "show" carries embedded and "type" carries
	// isWithdraw.
	public static WithdrawDepositAmountFragment newInstance(Object obj, boolean embedded, boolean isWithdraw, String currency, String balance) {
		Bundle args = new Bundle();
		WithdrawDepositAmountFragment fragment = new WithdrawDepositAmountFragment();
		args.putParcelable("object", j0.b(obj));
		args.putString("currency", currency);
		args.putBoolean("show", embedded);
		args.putBoolean("type", isWithdraw);
		args.putString("balance", balance);
		fragment.setArguments(args);
		return fragment;
	}

	// Same as newInstance, but "type" is always false, so the screen opens in deposit mode.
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

	@BindView
	public EditText etAmount;
	@BindView
	public LinearLayout llDepositInfo;
	@BindView
	public LinearLayout llPendingWithdraw;
	@BindView
	public LinearLayout llWithdraw;
	@BindView
	public RelativeLayout rlAmount;
	@BindView
	public RelativeLayout rlBalance;
	@BindView
	public ScrollView svContent;
	@BindView
	public Toolbar toolbar;
	@BindView
	public TextView tvAmountLabel;
	@BindView
	public TextView tvBalance;
	@BindView
	public TextView tvBtnWithdraw;
	@BindView
	public TextView tvChargesTxt;
	@BindView
	public TextView tvDepositDesc;
	@BindView
	public TextView tvDepositTitle;
	@BindView
	public TextView tvErrDesc;
	@BindView
	public TextView tvErrTitle;
	@BindView
	public TextView tvFaq;
	@BindView
	public TextView tvFee;
	@BindView
	public TextView tvFeeApplied;
	@BindView
	public TextView tvFlashTitle;
	@BindView
	public TextView tvLinkInfo;
	@BindView
	public TextView tvMinMaxLimit;
	@BindView
	public TextView tvSkrillNetellerDesc;
	@BindView
	public View vSeparator;

	@BindView
	public ConstraintLayout clErrContainer;
	@BindString
	public String faq1;
	@BindString
	public String faq2;
	@BindString
	public String faq3;
	@BindString
	public String faq3deposit;
	@BindColor
	public int clrAllSet;
	@BindColor
	public int clrClick;
	@BindString
	public String strSkrill;
	@BindString
	public String strNeteller;

	@BindView
	public TextView tvcurrencyChipsEq;
	public String balance;
	public String currency;
	public String methodTitle;
	public String keyword;

	public double minAmount;
	public double maxAmount;

	public boolean depositEnabled;

	public DepositPresenter presenter;
	public PaymentStatusPresenter paymentStatusPresenter;

	public boolean embedded;

	public String pendingReference;
	public boolean isWithdraw;

	public Object methodObject;
	public boolean hasPendingWithdraw;
	public String primaryNumber;
	public String alternateNumber;

	public String methodId;
	public String paymentMethodId;
	public String network;

	public double feeAmount;
	public long feeType;
	public double balanceAmount;
	public BalancePresenter balancePresenter;
	public PendingWithdrawHelper pendingWithdrawHelper;

	@Override
	public void Y6(Bundle bundle) {
		super.Y6(bundle);
		// The keys read here must match the ones the factory methods write: "show" is embedded and
		// "type" is isWithdraw. An object of any other type leaves methodTitle and keyword null,
		// and onViewCreated dereferences both.
		Bundle arguments = this.g_4;
		if (arguments != null) {
			this.methodObject = j0.a(arguments.getParcelable("object"));
			this.embedded = arguments.getBoolean("show");
			this.isWithdraw = arguments.getBoolean("type");
			this.currency = arguments.getString("currency");
			this.balance = arguments.getString("balance");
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
		// A result other than 0 (PERMISSION_GRANTED) asks for READ_SMS, with request code 0.
		if (ContextCompat.checkSelfPermission(z6(), "android.permission.READ_SMS") != 0) {
			ActivityCompat.requestPermissions(m5(), new String[]{"android.permission.READ_SMS"}, 0);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		this.pendingWithdrawHelper = new PendingWithdrawHelper(z6());
		if (this.embedded) {
			this.toolbar.setVisibility(8);
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.svContent.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, 0);
			this.svContent.setLayoutParams(layoutParams);
			this.rlBalance.setBackground(null);
			RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.rlBalance.getLayoutParams();
			layoutParams2.setMargins(0, DisplayUtils.dpToPx(z6(), 24.0f), 0, 0);
			this.rlBalance.setLayoutParams(layoutParams2);
		} else {
			if (this.isWithdraw) {
				this.presenter.logEvent("Access_to_funds_withdraw", "Withdraw_Method", this.methodTitle);
			} else {
				this.presenter.logEvent("Access_to_funds_deposit", "Deposit_Method", this.methodTitle);
			}
			this.toolbar.setVisibility(0);
			// In min-amount-only regions the info link is shown for every standalone method except
			// bank_tr.
			if (AppConfig.isMinAmountOnlyRegion() && !this.keyword.equals("bank_tr")) {
				this.tvLinkInfo.setVisibility(0);
			}
		}
		// Chips currency shows the bare balance without a currency prefix; setBalance repeats this
		// rule.
		this.tvBalance.setText((AppConfig.isChipsCurrency() ? "" : this.currency + " ") + this.balance);
		this.toolbar.setNavigationIcon(DrawableIds.ic_back_white);
		this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		if (AppConfig.isMinAmountOnlyRegion()) {
			// Min-amount-only regions show just the minimum; other regions show both bounds.
			this.tvMinMaxLimit.setText(getString(StringIds.min_amount, this.currency, DisplayUtils.formatAmount(this.minAmount)));
		} else {
			this.tvMinMaxLimit.setText(getString(StringIds.min_max_amount, this.currency + " " + DisplayUtils.formatAmount(this.minAmount), this.currency + " " + DisplayUtils.formatAmount(this.maxAmount)));
		}
		this.etAmount.addTextChangedListener(new AmountTextWatcher(this));
		this.etAmount.setOnFocusChangeListener(new FocusChangeListener(this));
		this.etAmount.addTextChangedListener(new AmountValidationWatcher(this));
		this.tvAmountLabel.setText(this.isWithdraw ? StringIds.amount_to_withdraw : StringIds.amount_to_deposit);
		// The " by AstroPay" suffix is removed before the toolbar title is built, so every later
		// text that uses methodTitle gets the shorter name.
		if (this.methodTitle.contains(" by AstroPay")) {
			this.methodTitle = this.methodTitle.replace(" by AstroPay", "");
		}
		this.toolbar.setTitle(new StringBuilder().append(this.methodTitle).append(" ").append(getString(this.isWithdraw ? StringIds.withdraw : StringIds.deposit)).toString());
		if (this.keyword.equals("ussd")) {
			this.tvFlashTitle.setVisibility(0);
			this.tvFlashTitle.setText(getString(StringIds.za_ussd_all_banks_except));
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			String securePayment = getString(StringIds.za_ussd_secure_payment) + " ";
			String securePaymentLink = getString(StringIds.za_ussd_secure_payment2);
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(securePayment);
			spannableStringBuilder.append(securePaymentLink).append(".");
			// securePayment already ends with a space, so the link, bold and colour spans cover
			// only the link text. The trailing "." stays outside them. Flag 33 is
			// SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is bold.
			spannableStringBuilder.setSpan(new UssdLinkSpan(this), securePayment.length(), securePaymentLink.length() + securePayment.length(), 33);
			spannableStringBuilder.setSpan(new StyleSpan(1), securePayment.length(), securePayment.length() + securePaymentLink.length(), 33);
			spannableStringBuilder.setSpan(new ForegroundColorSpan(this.clrAllSet), securePayment.length(), securePayment.length() + securePaymentLink.length(), 33);
			this.tvChargesTxt.setText(spannableStringBuilder);
			this.tvChargesTxt.setMovementMethod(LinkMovementMethod.getInstance());
			this.llDepositInfo.setVisibility(8);
			this.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
			// 8194 is TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL, a numeric keyboard that allows
			// a decimal point.
			this.etAmount.setInputType(8194);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
		} else if (this.keyword.equals("capitec")) {
			this.tvFlashTitle.setVisibility(8);
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method_capitec, this.methodTitle));
			this.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		} else if (this.keyword.equals("paygate")) {
			this.tvFlashTitle.setVisibility(8);
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			String str = this.methodTitle;
			// Drop the bracketed suffix from the provider name
			if (str.contains(" (")) {
				// For example, "Name (X)" becomes "Name". A title ending in " (" splits into one
				// element, because Java drops trailing empty strings, so it stays unchanged.
				String[] split = this.methodTitle.split(" \\(");
				if (split.length > 1) {
					str = split[0];
				}
			}
			// This replaces the toolbar title set above with the shortened name.
			this.toolbar.setTitle(new StringBuilder().append(str).append(" ").append(getString(StringIds.deposit)).toString());
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, str, getString(StringIds.deposit)));
			this.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		} else if (this.keyword.equals("eft")) {
			this.tvFlashTitle.setVisibility(0);
			this.tvFlashTitle.setText(getString(StringIds.za_eft_all_banks_except));
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
			this.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		} else if (this.keyword.equalsIgnoreCase("1voucher")) {
			this.etAmount.setHint(getString(StringIds.pin_number_hint, this.methodTitle));
			this.tvAmountLabel.setText(StringIds.pin_number);
			this.tvChargesTxt.setVisibility(8);
			this.llDepositInfo.setVisibility(8);
			// 2 is TYPE_CLASS_NUMBER, which gives digits only; voucher PINs take no decimal point.
			this.etAmount.setInputType(2);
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
			// depositEnabled is only set from a FundMethod. For any other method type it stays
			// false and the amount row is hidden.
			this.rlAmount.setVisibility(this.depositEnabled ? 0 : 8);
			this.vSeparator.setVisibility(this.depositEnabled ? 0 : 8);
			this.llDepositInfo.setVisibility(0);
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
			updateSafaricomTitle();
		} else if (this.methodTitle.equals("MPesa")) {
			this.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			this.tvFlashTitle.setVisibility(8);
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.llDepositInfo.setVisibility(8);
			updateFeeLabels();
			this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
		} else {
			this.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
			this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
			if (AppConfig.isEWalletRegion() && this.isWithdraw) {
				this.etAmount.setHint(getString(StringIds.withdraw_amount_hint, this.currency.toUpperCase()));
				this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.withdrawal)));
				updateFeeLabels();
			} else {
				this.etAmount.setHint(getString(StringIds.deposit_amount_hint, this.currency.toUpperCase()));
				this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.withdrawal)));
				if (AppConfig.isMinAmountOnlyRegion()) {
					this.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
					this.etAmount.setInputType(8194);
				}
			}
			updateFeeLabels();
			this.tvFlashTitle.setVisibility(8);
			this.tvChargesTxt.setText(getString(StringIds.withdraw_charges_apply_advice));
			// This is hidden here, but in an e-wallet region the block below sets its visibility
			// again.
			if (this.keyword.equals("ara_digital_bank")) {
				this.tvChargesTxt.setVisibility(8);
			}
			this.llDepositInfo.setVisibility(8);
		}
		// This region block runs after all keyword branches above, so its input filter, input type
		// and charges text replace whatever a branch set. methodId is only filled from
		// DepositLimitIoM or WithdrawMethod, so this block relies on the method being one of
		// those.
		if (AppConfig.isEWalletRegion()) {
			// "104" is Neteller, "103" is Skrill
			boolean equals = this.methodId.equals("104");
			if (equals || this.methodId.equals("103")) {
				this.tvSkrillNetellerDesc.setVisibility(0);
				String description = getString(StringIds.skrill_neteller_description, equals ? this.strNeteller : this.strSkrill, equals ? this.strNeteller : this.strSkrill);
				String tapHere = getString(StringIds.skrill_neteller_tap_here);
				String toCreate = " " + getString(StringIds.skrill_neteller_to_create);
				SpannableString spannableString = new SpannableString(description + tapHere + toCreate);
				// The tap span covers only tapHere, which sits between the description and
				// toCreate; toCreate starts with its own space.
				spannableString.setSpan(new SkrillNetellerSpan(this, equals), description.length(), description.length() + tapHere.length(), 33);
				spannableString.setSpan(new StyleSpan(1), description.length(), description.length() + tapHere.length(), 33);
				spannableString.setSpan(new ForegroundColorSpan(this.clrClick), description.length(), description.length() + tapHere.length(), 33);
				this.tvSkrillNetellerDesc.setMovementMethod(LinkMovementMethod.getInstance());
				this.tvSkrillNetellerDesc.setText(spannableString);
			}
			SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(this.faq1);
			spannableStringBuilder2.append(this.faq2);
			spannableStringBuilder2.append(this.isWithdraw ? this.faq3 : this.faq3deposit);
			FaqSpan faqSpan = new FaqSpan(this);
			// Only faq2 carries the click, bold and colour spans. The third part depends on
			// whether this is a withdraw or a deposit.
			spannableStringBuilder2.setSpan(faqSpan, this.faq1.length(), this.faq1.length() + this.faq2.length(), 33);
			spannableStringBuilder2.setSpan(new StyleSpan(1), this.faq1.length(), this.faq1.length() + this.faq2.length(), 33);
			spannableStringBuilder2.setSpan(new ForegroundColorSpan(this.clrAllSet), this.faq1.length(), this.faq1.length() + this.faq2.length(), 33);
			this.tvFaq.setText(spannableStringBuilder2);
			this.tvFaq.setVisibility(0);
			this.tvFaq.setMovementMethod(LinkMovementMethod.getInstance());
			if (this.isWithdraw) {
				// A withdraw here always casts the method object to WithdrawMethod; any other type
				// fails the cast. AstroPay cards are labelled by external id plus " (astropay)",
				// all others by the detailed payment method id.
				String provider = ((WithdrawMethod) this.methodObject).getProvider();
				String cardId = provider.equalsIgnoreCase("astropay")
						? ((WithdrawMethod) this.methodObject).getExternalId() + " (astropay)" : this.paymentMethodId;
				new CardItemVH(z6(), this.rootView).bindCard((WithdrawMethod) this.methodObject, this.methodTitle, cardId, this.balanceAmount, this.currency);
			}
			this.tvChargesTxt.setVisibility(this.isWithdraw ? 8 : 0);
			this.tvChargesTxt.setText(getString(StringIds.za_cdc_secure_payment));
			this.etAmount.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
			this.etAmount.setInputType(8194);
		}
		if (this.embedded) {
			this.tvBtnWithdraw.setText(getString(this.isWithdraw ? StringIds.withdraw_with_provider : StringIds.deposit_method_label_btn, this.methodTitle));
		} else {
			this.tvBtnWithdraw.setText(getString(this.isWithdraw ? StringIds.tab_withdraw : StringIds.tab_deposit));
		}
		if (AppConfig.isChipsCurrency()) {
			// setMinimumHeight takes pixels, while setTextSize(float) takes sp.
			this.llWithdraw.setMinimumHeight(50);
			this.tvBtnWithdraw.setTextSize(12.0f);
			this.tvcurrencyChipsEq.setText(getString(StringIds.withdraw_with_chips, this.currency));
			this.tvcurrencyChipsEq.setVisibility(0);
		}
	}

	// Replaces any earlier filter with a length cap of 14 characters for easyload and 16 for
	// 1voucher, and swaps the limit text for a voucher-only notice.
	public final void applyVoucherInput(boolean easyLoad) {
		this.etAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(easyLoad ? 14 : 16)});
		this.tvMinMaxLimit.setText(easyLoad ? StringIds.easyvoucher_only : StringIds.flash_1voucher_only);
		this.tvLinkInfo.setText(getString(StringIds.learn_more_about_method, this.methodTitle, getString(StringIds.deposit)));
	}

	// The list from getDepositInfoTexts must hold at least two string resource ids: index 0 is the
	// title and index 1 the description. Only safaricom formats them with the number text,
	// "primary or alternate" when an alternate exists.
	public final void updateSafaricomTitle() {
		ArrayList<Integer> safDepositStrings = (ArrayList<Integer>) PaymentMethodType.getDepositInfoTexts(this.keyword, "", false);
		if (this.keyword.equals("safaricom")) {
			String str;
			if (StringUtils.isNotEmpty(this.alternateNumber)) {
				str = this.primaryNumber.concat(" ").concat(getString(StringIds.or).concat(" ")).concat(this.alternateNumber);
			} else {
				str = this.primaryNumber;
			}
			this.tvDepositTitle.setText(String.format(getString(safDepositStrings.get(0)), str));
			this.tvDepositDesc.setText(String.format(getString(safDepositStrings.get(1)), str));
		} else {
			this.tvDepositTitle.setText(safDepositStrings.get(0));
			this.tvDepositDesc.setText(safDepositStrings.get(1));
		}
	}

	// Rebuilds the fee line from the current field text. Fee type 1 adds the fee as a fixed sum,
	// any other type as a percentage. For example, amount 200 with fee 5 gives 205 as a fixed fee,
	// or 200 * 5 / 100 + 200 = 210 as a percentage.
	public final void updateFeeLabels() {
		String enteredAmount = getEnteredAmount();
		String str = getString(StringIds.fee_with_deducted_label);
		String feeText = " " + this.currency + " \u2013 ";
		if (this.feeAmount > 0.0d) {
			double total;
			// Fee type 1 is a fixed amount, otherwise a percentage
			if (this.feeType == 1L) {
				this.tvFee.setText(getString(StringIds.fee_label, this.currency, DisplayUtils.formatDecimal(this.feeAmount)));
				if (StringUtils.isNumeric(enteredAmount)) {
					total = Double.parseDouble(enteredAmount) + this.feeAmount;
				} else {
					total = 0.0d;
				}
			} else {
				this.tvFee.setText(getString(this.isWithdraw ? StringIds.fee_label_percentage : StringIds.fee_label_percentage_provider, this.feeAmount + "%"));
				if (StringUtils.isNumeric(enteredAmount)) {
					total = Double.parseDouble(enteredAmount) * this.feeAmount / 100.0d + Double.parseDouble(enteredAmount);
				} else {
					total = 0.0d;
				}
			}
			// The dash is swapped for the total only when the amount is numeric and inside
			// [minAmount, maxAmount]. Empty, non-numeric or out-of-range input keeps " <currency>
			// – " as a placeholder, so the 0 total computed above is never shown.
			if (StringUtils.isNumeric(enteredAmount) && Double.parseDouble(enteredAmount) >= this.minAmount && Double.parseDouble(enteredAmount) <= this.maxAmount) {
				feeText = feeText.replace("\u2013", "") + DisplayUtils.formatDecimal(total);
			}
			SpannableString spannableString = new SpannableString(str + feeText);
			// Only the part after the label is bold, because the span starts at the label's
			// length.
			spannableString.setSpan(new StyleSpan(1), str.length(), str.length() + feeText.length(), 33);
			this.tvFeeApplied.setText(spannableString);
			this.tvFee.setVisibility((this.isWithdraw || this.feeAmount > 0.0d) ? 0 : 8);
			// Deposits make the total line INVISIBLE (4) rather than GONE, so it still holds its
			// space in the layout.
			this.tvFeeApplied.setVisibility(this.isWithdraw ? 0 : 4);
		} else {
			// With no positive fee, both fee lines are removed from the layout.
			this.tvFee.setVisibility(8);
			this.tvFeeApplied.setVisibility(8);
		}
	}

	@OnClick
	public void onClick(View view) {
		// The navigation host must be a BaseNavActivity. If its navigator is null, nothing opens.
		if (view.getId() == ViewIds.tv_link_info) {
			NavigationHost navigationHost = this.navigationHost;
			Fragment fragment = DepositInfoFragment.newInstance(this.methodTitle, this.keyword, false, this.isWithdraw, false, "", "");
			FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
			if (navigator != null) {
				navigator.open(fragment);
			}
		} else if (view.getId() == ViewIds.img_net_deposit) {
			new InfoDialog(z6()).show(getString(StringIds.net_deposit), getString(StringIds.net_deposit_dialog_help), getString(StringIds.label_okay), true, true, false, "", "", "", true);
		}
	}

	public final String getEnteredAmount() {
		return this.etAmount.getText().toString();
	}

	@Override
	public void showError(int i, int i2) {
		this.tvErrTitle.setText(i);
		this.tvErrDesc.setText(i2);
		this.clErrContainer.setVisibility(0);
		this.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
		this.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.ic_odds_error), null);
	}

	@Override
	public void showDepositInitiated() {
		this.etAmount.setText("");
		NavigationHost navigationHost = this.navigationHost;
		// The "type" and "icon" entries are added to the success screen's arguments before it
		// opens.
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_initiated), getString(StringIds.deposit_initiated_descr), this.embedded, 2, false);
		Bundle args = fragment.g_4;
		args.putBoolean("type", true);
		args.putInt("icon", DrawableIds.ic_info);
		fragment.setArguments(args);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	// When z is true the min-max text is forced even in min-amount-only regions; when false the
	// region decides, as in onViewCreated.
	public void showLimitError(boolean z) {
		this.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
		this.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.ic_odds_error), null);
		this.tvMinMaxLimit.setVisibility(0);
		this.tvMinMaxLimit.setTextColor(getResources().getColor(ColorIds.border_edit_text_err));
		this.tvMinMaxLimit.setAlpha(1.0f);
		if (z) {
			this.tvMinMaxLimit.setText(getString(StringIds.min_max_amount, this.currency + " " + DisplayUtils.formatAmount(this.minAmount), this.currency + " " + DisplayUtils.formatAmount(this.maxAmount)));
			return;
		}
		if (AppConfig.isMinAmountOnlyRegion()) {
			this.tvMinMaxLimit.setText(getString(StringIds.min_amount, this.currency, DisplayUtils.formatAmount(this.minAmount)));
		} else {
			this.tvMinMaxLimit.setText(getString(StringIds.min_max_amount, this.currency + " " + DisplayUtils.formatAmount(this.minAmount), this.currency + " " + DisplayUtils.formatAmount(this.maxAmount)));
		}
	}

	@Override
	public void showErrorState() {
		this.setErrorState(true);
	}

	@Override
	public void showAmountError(boolean z) {
		this.showLimitError(z);
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.fragment_withdraw_amount;
	}

	@Override
	public boolean[] getSectionVisibility() {
		return new boolean[]{false, true, false, false, false};
	}

	@Override
	public void b7() {
		super.b7();
		ViewGroup viewGroup = this.rootView;
		// Moving focus to the root takes it off the amount field before the keyboard is hidden.
		if (viewGroup != null) {
			viewGroup.requestFocus();
		}
		DisplayUtils.hideKeyboard(this.rootView);
	}

	// false restores the neutral look: no error container, dimmed limit text at 0.4 alpha, no
	// error icon and the themed field border.
	public void setErrorState(boolean z) {
		if (z) {
			this.clErrContainer.setVisibility(0);
			this.showLimitError(false);
			return;
		}
		this.clErrContainer.setVisibility(8);
		this.tvMinMaxLimit.setTextColor(ThemeHelper.resolveColor(z6(), AttrIds.not_available_title));
		this.tvMinMaxLimit.setAlpha(0.4f);
		this.etAmount.setCompoundDrawablesRelative(null, null, null, null);
		this.etAmount.setBackgroundResource(ThemeHelper.resolveResourceId(z6(), AttrIds.border_edit_text));
	}

	@Override
	public void h7() {
		super.h7();
		// The balance reloads every time this runs, not only on first display.
		this.balancePresenter.loadBalance();
		// Embedded in the withdraw flow: load the pending withdrawals
		if (this.embedded && this.isWithdraw) {
			DepositPresenter presenter = this.presenter;
			presenter.repository.getPendingWithdraws(ApiVersionDetector.getApiVersion(), ((AppConfigManager) presenter.preferences).getToken(), ((AppConfigManager) presenter.preferences).getUsername())
					.a(new RequestTransformer(presenter, false)).b(new RequestTerminateAction(presenter)).e(new PendingWithdrawsSubscriber(presenter));
		}
	}

	@Override
	public void showDepositSuccess() {
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	// Both the balance and the currency are replaced, and text built later uses the new currency.
	@Override
	public void setBalance(String str, String str2) {
		this.balance = str;
		this.currency = str2;
		this.tvBalance.setText((AppConfig.isChipsCurrency() ? "" : this.currency + " ") + this.balance);
	}

	@Override
	public void onDepositResult(boolean z) {
		if (z) {
			NavigationHost navigationHost = this.navigationHost;
			Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), false, 2, false);
			FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
			if (navigator != null) {
				navigator.open(fragment);
			}
			return;
		}
		this.tvErrTitle.setText(getString(StringIds.deposit_error));
		this.tvErrDesc.setText(getString(StringIds.deposit_error_description));
		this.setErrorState(true);
	}

	@Override
	public void onActivityResult(int i, int i2, Intent intent) {
		// Only request code 0 that comes back with data is handled; any other result is ignored.
		if (i == 0 && intent != null) {
			if (i2 == 0) {
				this.presenter.confirmDeposit();
				this.etAmount.setText("");
				NavigationHost navigationHost = this.navigationHost;
				Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
				FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
				if (navigator != null) {
					navigator.open(fragment);
				}
			} else if (i2 == 0) {
				showError(StringIds.deposit_error, StringIds.deposit_error_description);
			}
		}
	}

	@Override
	public void showMessage(final int i, final String str) {
		// These callbacks post to the UI thread through m5(), so the presenter may call them from
		// other threads.
		m5().runOnUiThread(new ShowMessageRunnable(this, i, str));
	}

	@Override
	public void setSafaricomNumbers(String primary, String alternate) {
		// Numbers for any keyword other than safaricom are ignored.
		if (this.keyword.equals("safaricom")) {
			this.primaryNumber = primary;
			this.alternateNumber = alternate;
			updateSafaricomTitle();
		}
	}

	@Override
	public void hidePendingWithdraw() {
		this.pendingWithdrawHelper.hide(this.llPendingWithdraw);
	}

	@Override
	public void onCancelWithdrawResult(boolean success) {
		// The toast shows on both outcomes. Only a success in embedded mode also hides the pending
		// list and reloads the balance.
		Context context = this.z6();
		int i = success ? StringIds.cancel_withdraw_success : StringIds.cancel_withdraw_err;
		DisplayUtils.showToast(context, getString(i));
		if (success && this.embedded) {
			hidePendingWithdraw();
			this.balancePresenter.loadBalance();
		}
	}

	@Override
	public void onPaymentDetails(String str, String str2, String str3, String str4, String str5, Double d) {
		m5();
	}

	@Override
	public void setPendingLoaded(boolean z) {
		this.hasPendingWithdraw = z;
	}

	@Override
	public void setPendingReference(String str) {
		this.pendingReference = str;
	}

	@Override
	public void showDepositSuccessToast() {
		this.etAmount.setText("");
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void onWithdrawResult(String str) {
		// Instant and direct payout regions finish here. All other regions continue to the OTP
		// screen, which receives the amount still in the field.
		if (AppConfig.isInstantPayoutRegion() || AppConfig.isDirectPayoutRegion()) {
			this.etAmount.setText("");
			NavigationHost navigationHost = this.navigationHost;
			Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.success_title), getString(StringIds.withdraw_completed_text), this.embedded, 2, true);
			FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
			if (navigator != null) {
				navigator.open(fragment);
			}
			return;
		}
		NavigationHost navigationHost2 = this.navigationHost;
		// The amount is read before anything clears the field, so the OTP screen gets the entered
		// value.
		Fragment fragment2 = WithdrawOTPCodeFragment.newInstance(this.methodTitle, this.keyword, getEnteredAmount());
		FragmentNavigator navigator2 = ((BaseNavActivity) navigationHost2).navigator;
		if (navigator2 != null) {
			navigator2.open(fragment2);
		}
	}

	@Override
	public void showErrorMessage(String str) {
		this.m5().runOnUiThread(new ShowErrorRunnable(this, str));
	}

	@Override
	public void showToastRes(final int i) {
		this.m5().runOnUiThread(new ShowToastRunnable(this, i));
	}

	@Override
	public void showVerifyAccount(PesalinkData pesalinkData) {
		NavigationHost navigationHost = this.navigationHost;
		String str = this.methodTitle;
		String enteredAmount = getEnteredAmount();
		Bundle bundle = new Bundle();
		Fragment withdrawVerifyAccountFragment = new WithdrawVerifyAccountFragment();
		bundle.putString("title", str);
		bundle.putString("amount", enteredAmount);
		bundle.putParcelable("object", j0.b(pesalinkData));
		withdrawVerifyAccountFragment.setArguments(bundle);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(withdrawVerifyAccountFragment);
		}
	}

	// str must not be null. An empty string falls back to the default description.
	@Override
	public void showWithdrawError(String str) {
		this.tvErrTitle.setText(StringIds.withdraw_not_completed);
		TextView errDesc = this.tvErrDesc;
		if (str.equals("")) {
			str = getString(StringIds.withdraw_not_completed_desc);
		}
		errDesc.setText(str);
		this.clErrContainer.setVisibility(0);
		this.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err);
		this.etAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(DrawableIds.ic_odds_error), null);
	}

	@Override
	public void showWithdrawSuccess() {
		this.etAmount.setText("");
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.success_title), getString(StringIds.withdraw_completed_text), this.embedded, 2, true);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showDepositSuccessWithCount() {
		this.etAmount.setText("");
		NavigationHost navigationHost = this.navigationHost;
		// This differs from the other deposit success screens only in passing 3 instead of 2.
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 3, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void openUnverifiedWithdraw() {
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawUnverifiedFragment.newInstance(false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showPendingWithdraws(final List<PendingWithdraw> list) {
		PendingWithdrawHelper pendingWithdrawHelper = this.pendingWithdrawHelper;
		LinearLayout linearLayout = this.llPendingWithdraw;
		String str = this.currency;
		pendingWithdrawHelper.show(linearLayout, list, str, new PendingWithdrawClickListener(this));
	}

	@Override
	public void showErrorAsync(final int i, final int i2) {
		this.m5().runOnUiThread(new ShowErrorPairRunnable(this, i, i2));
	}

	@Override
	public void showDepositSuccessScreen() {
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void openDepositInfo() {
		NavigationHost navigationHost = this.navigationHost;
		String str = this.methodTitle;
		String str2 = this.keyword;
		Fragment fragment = DepositInfoFragment.newInstance(str, str2, true, false, false, "", "");
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showDepositSuccessDialog() {
		this.etAmount.setText("");
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showDepositResult(String str) {
		// A "safaricom" result shows the USSD-sent title instead of the plain success title.
		String title = "safaricom".equals(str) ? getString(StringIds.ussd_sent_to_mobile) : getString(StringIds.deposit_successfull);
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawSuccessFragment.newInstance(title, getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void showDepositSuccessView() {
		NavigationHost navigationHost = this.navigationHost;
		Fragment fragment = WithdrawSuccessFragment.newInstance(getString(StringIds.deposit_successfull), getString(StringIds.deposit_success_description), this.embedded, 2, false);
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	// The title is hidden and only the description is shown. setErrorState(true) then also turns
	// the limit text into an error.
	@Override
	public void showErrorRes(int i) {
		this.tvErrDesc.setText(getResources().getText(i));
		this.tvErrTitle.setVisibility(8);
		this.clErrContainer.setVisibility(0);
		this.setErrorState(true);
	}

	@Override
	public void openWithdrawOtp(String str) {
		NavigationHost navigationHost = this.navigationHost;
		String str2 = this.methodTitle;
		String str3 = this.keyword;
		Fragment fragment = WithdrawOTPCodeFragment.newInstance(str2, str3, getEnteredAmount());
		FragmentNavigator navigator = ((BaseNavActivity) navigationHost).navigator;
		if (navigator != null) {
			navigator.open(fragment);
		}
	}

	@Override
	public void openPaygateWeb(CreditDebitCardsResponse data, String str) {
		Intent intent = DepositPaygateWebActivity.createIntent(this.z6(), this.methodTitle, this.keyword, data, str);
		this.startActivity(intent);
	}

	@Override
	public void openNetellerWeb(String paymentId) {
		Intent intent = NetellerWebActivity.createIntent(this.z6(), paymentId, this.methodTitle);
		startActivity(intent);
	}

	@Override
	public void openAdyenWeb(String str, AdyenPostBody adyenPostBody) {
		startActivity(AdyenWebActivity.createIntent(z6(), str, methodTitle, adyenPostBody));
	}

	@Override
	public void openAstropayWeb(String str) {
		Context context = z6();
		String str2 = this.methodTitle;
		Intent intent = new Intent(context, AstropayWebActivity.class);
		intent.putExtra("type", str);
		intent.putExtra("title", str2);
		startActivity(intent);
	}

	@Override
	public void openTrustlyWeb(String str) {
		Context context = z6();
		String str2 = this.methodTitle;
		Intent intent = new Intent(context, TrustlyWebActivity.class);
		intent.putExtra("type", str);
		intent.putExtra("title", str2);
		startActivity(intent);
	}

	@Override
	public void openMobileMoneyWeb(String str) {
		Context context = z6();
		String str2 = this.methodTitle;
		Intent intent = new Intent(context, MobileMoneyWebActivity.class);
		intent.putExtra("type", str);
		intent.putExtra("title", str2);
		startActivity(intent);
	}

	@Override
	public void openSkrillWeb(String type, String id) {
		Context context = z6();
		String str3 = this.methodTitle;
		Intent intent = new Intent(context, SkrillWebActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("id", id);
		intent.putExtra("title", str3);
		startActivity(intent);
	}
}
