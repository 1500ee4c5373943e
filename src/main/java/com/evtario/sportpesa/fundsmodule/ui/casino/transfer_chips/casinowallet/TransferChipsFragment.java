/*
 * Manages transfers between a sports balance and a casino chips balance: the fragment shows the
 * source and destination balances, takes an amount typed or stepped with plus and minus controls,
 * and enables the transfer button. onCreate reads the direction, currency and both balances from
 * its arguments, and onStart calls switchDirection, which derives sourceBalance and
 * destinationBalance and resets the form. Typed amounts go through onAmountChanged to applyAmount,
 * or to showTransferTooLarge when they exceed the source. Both paths call updateLimitMessage and
 * updateConfirmButton to gate the plus and minus controls. For chips-to-sports transfers
 * updateTaxes stores a tax that can reduce the amount left in the source. Region checks pick step
 * sizes, input filters and where the currency and chips labels go.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import static device.DeviceInfo.isDecimalRegion;
import static device.DeviceInfo.isKenya;
import static device.DeviceInfo.isTanzania;
import static device.DeviceInfo.isWholeNumberRegion;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import b6.r_2;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.utils.DecimalDigitsInputFilter;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import components.AppComponent;
import funds.casino.CasinoRepositoryImpl;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import androidx.core.content.ContextCompat;

import factories.ViewModelFactory;

import hc.EditorActionHandler;


import java.math.BigDecimal;
import java.math.RoundingMode;


import mf.FundsIdRes;
import mf.FundsLayoutRes;
import mf.FundsStringRes;

import sf.TransferChipsBinding;

import androidx.lifecycle.ViewModelProvider;

import vd.CommonColorRes;
import vd.CommonStringRes;
import vd.ResourceDrawables;

import wf.TransferChipsSubscriber;

import xd.AppConfig;

import xf.AmountFocusListener;
import xf.KeyboardInsetsCallback;
import xf.TransferChipsClickListener;
import xf.TransferChipsClickableSpan;
import xf.TransferChipsObserver;

/**
 * Holds the form state for one transfer in public fields that switchDirection resets and the
 * amount methods update. The methods read binding, the balances and taxesViewModel directly, so
 * they need onCreate and onCreateView to have run first.
 */
@SuppressLint("SetTextI18n")
public class TransferChipsFragment extends CommonBaseFragmentMVVM<TransferChipsViewModel> {

    public static final int DEFAULT_VALUE;
    /**
     * Set once in onCreateView after every required child is found; the other methods reach all
     * views through it.
     */
    public TransferChipsBinding binding;
    public String amountText;
    /**
     * Direction flag: true moves the sports balance into chips, false moves chips back. It
     * defaults to true and is overwritten from the "any_bool" argument.
     */
    public boolean sportsToCasino = true;
    /**
     * Set by showTransferTooLarge and cleared by switchDirection and by in-range amounts in
     * onAmountChanged. While it is true, updateLimitMessage leaves the entire-balance hint alone
     * and applyAmount keeps the error panel visible.
     */
    public boolean limitReached = false;
    /**
     * Guards the quote request at the end of showTransferTooLarge.
     */
    public boolean canRequestRefresh = true;
    /**
     * Increment used by the plus-control check: 50 in Kenya, 1000 in Tanzania, 1 in decimal and
     * whole-number regions, and otherwise left at 0.
     */
    public int stepAmount;
    /**
     * Raw balances parsed from the arguments; switchDirection copies them into sourceBalance and
     * destinationBalance according to the direction.
     */
    public BigDecimal sportsBalance = BigDecimal.valueOf(0);
    public BigDecimal chipsBalance = BigDecimal.valueOf(0);
    /**
     * Currency text from the arguments, placed before amounts in labels and hints;
     * Bundle.getString gives null when the key is absent.
     */
    public String currency;
    /**
     * Derived by switchDirection as the wallet being debited and the wallet being credited. All
     * labels and limit checks compare against these rather than the raw balances.
     */
    public BigDecimal sourceBalance = BigDecimal.valueOf(0);
    public BigDecimal destinationBalance = BigDecimal.valueOf(0);
    /**
     * Amount being moved. switchDirection sets it back to zero, and whether it is above zero gates
     * the minus control and the transfer button.
     */
    public BigDecimal transferAmount = BigDecimal.valueOf(0);
    /**
     * Read here but not assigned by these methods. A value of zero or below counts as no maximum,
     * so chips-to-sports falls back to sourceBalance and skips the tax deduction.
     */
    public BigDecimal maximumBalance = BigDecimal.valueOf(0);
    /**
     * Last tax stored by updateTaxes for chips-to-sports. It is boxed, and updateLimitMessage
     * treats null as no tax.
     */
    public Double taxAmount = 0.0;
    /**
     * Created in onCreate so that onViewCreated can observe its taxesLiveData; that order is
     * required.
     */
    public TransferChipsTaxesConfirmViewModel taxesViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        // Same layout that onCreateView inflates itself.
        return FundsLayoutRes.fragment_transfer_chips;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProvider, so the same TransferChipsViewModel
        // instance comes back for as long as the fragment's ViewModel store lives.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(TransferChipsViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Eight observers are bound to the view lifecycle, so they stop receiving updates when the
        // view is destroyed and are registered again on the next onViewCreated. Each one gets this
        // fragment and a distinct index from 0 to 7.
        super.onViewCreated(view, savedInstanceState);

        ((TransferChipsViewModel) viewModel).chipsLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 0));

        ((TransferChipsViewModel) viewModel).feeLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 1));

        ((TransferChipsViewModel) viewModel).errorLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 2));

        ((TransferChipsViewModel) viewModel).confirmLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 3));

        ((TransferChipsViewModel) viewModel).resultLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 4));

        ((TransferChipsViewModel) viewModel).progressLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 5));

        ((TransferChipsViewModel) viewModel).submitEnabledLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 6));

        // taxesViewModel is set only in onCreate, which the fragment lifecycle runs before
        // onViewCreated, so it is non-null here.
        taxesViewModel.taxesLiveData.observe(getViewLifecycleOwner(), new TransferChipsObserver(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments bundle is optional, but when it is present, balance and chips must be
            // numeric strings: new BigDecimal throws on null or unparsable text and fails fragment
            // creation. The direction defaults to sports-to-casino when the flag is absent.
            sportsToCasino = getArguments().getBoolean("any_bool", true);
            currency = getArguments().getString("currency");
            sportsBalance = new BigDecimal(getArguments().getString("balance"));
            chipsBalance = new BigDecimal(getArguments().getString("chips"));
        }
        // Regions are checked in order, so a device reporting Kenya gets 50 even if a later check
        // would also match. With no match stepAmount stays 0, and the plus check then compares the
        // bare amount.
        if (isKenya()) stepAmount = 50;
        else if (isTanzania()) stepAmount = 1000;
        else if (isDecimalRegion() || isWholeNumberRegion()) stepAmount = 1;
        ChipsBalanceViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(ChipsBalanceViewModel.class);
        // Obtained with the same factory and owner as the main ViewModel, so both share this
        // fragment's scope.
        taxesViewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(TransferChipsTaxesConfirmViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the view returned to the framework is this one, cast to
        // FrameLayout.
        View view = getLayoutInflater().inflate(FundsLayoutRes.fragment_transfer_chips, null, false);
        // Required children are looked up in order; the first missing one is reported.
        int id = FundsIdRes.button_transfer;
        // Each failed lookup breaks out of this labelled block while id still holds the missing
        // child's id, so the exception below names that exact resource.
        findViews:
        {
            // Views kept in locals are passed to the binding. The others are only checked for
            // presence, but taking any of them out of the layout still fails here.
            Button buttonTransfer = (Button) r_2.A(view, id);
            if (buttonTransfer == null) break findViews;
            id = FundsIdRes.card_view_amount;
            if ((CardView) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.card_view_minus;
            CardView cardViewMinus = (CardView) r_2.A(view, id);
            if (cardViewMinus == null) break findViews;
            id = FundsIdRes.card_view_plus;
            CardView cardViewPlus = (CardView) r_2.A(view, id);
            if (cardViewPlus == null) break findViews;
            id = FundsIdRes.edit_text_amount;
            EditText editTextAmount = (EditText) r_2.A(view, id);
            if (editTextAmount == null) break findViews;
            // The cast requires the layout root to be a FrameLayout; it is passed to the binding
            // as both its first and its sixth argument.
            FrameLayout rootLayout = (FrameLayout) view;
            id = FundsIdRes.guide_line;
            if ((Guideline) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.guide_line_quarter;
            if ((Guideline) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.guide_line_third_quarter;
            if ((Guideline) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.image_view_direction;
            if ((ImageView) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.image_view_from;
            ImageView imageViewFrom = (ImageView) r_2.A(view, id);
            if (imageViewFrom == null) break findViews;
            id = FundsIdRes.image_view_minus;
            if ((ImageView) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.image_view_plus;
            if ((ImageView) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.image_view_to;
            ImageView imageViewTo = (ImageView) r_2.A(view, id);
            if (imageViewTo == null) break findViews;
            id = FundsIdRes.linear_layout_add_maximum_balance;
            LinearLayout linearLayoutAddMaximumBalance = (LinearLayout) r_2.A(view, id);
            if (linearLayoutAddMaximumBalance == null) break findViews;
            id = FundsIdRes.linear_layout_entire_balance_info;
            LinearLayout linearLayoutEntireBalanceInfo = (LinearLayout) r_2.A(view, id);
            if (linearLayoutEntireBalanceInfo == null) break findViews;
            id = FundsIdRes.linear_layout_error;
            LinearLayout linearLayoutError = (LinearLayout) r_2.A(view, id);
            if (linearLayoutError == null) break findViews;
            id = FundsIdRes.text_view_error_description;
            TextView textViewErrorDescription = (TextView) r_2.A(view, id);
            if (textViewErrorDescription == null) break findViews;
            id = FundsIdRes.text_view_error_title;
            TextView textViewErrorTitle = (TextView) r_2.A(view, id);
            if (textViewErrorTitle == null) break findViews;
            id = FundsIdRes.text_view_from;
            TextView textViewFrom = (TextView) r_2.A(view, id);
            if (textViewFrom == null) break findViews;
            id = FundsIdRes.text_view_go_to_sports_wallet;
            TextView textViewGoToSportsWallet = (TextView) r_2.A(view, id);
            if (textViewGoToSportsWallet == null) break findViews;
            id = FundsIdRes.text_view_info_description;
            if ((TextView) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.text_view_info_title;
            TextView textViewInfoTitle = (TextView) r_2.A(view, id);
            if (textViewInfoTitle == null) break findViews;
            id = FundsIdRes.text_view_looking_for_deposit;
            if ((TextView) r_2.A(view, id) == null) break findViews;
            id = FundsIdRes.text_view_tax;
            TextView textViewTax = (TextView) r_2.A(view, id);
            if (textViewTax == null) break findViews;
            id = FundsIdRes.text_view_title;
            TextView textViewTitle = (TextView) r_2.A(view, id);
            if (textViewTitle == null) break findViews;
            id = FundsIdRes.text_view_to;
            TextView textViewTo = (TextView) r_2.A(view, id);
            if (textViewTo == null) break findViews;
            id = FundsIdRes.text_view_transfer_quote;
            if ((TextView) r_2.A(view, id) == null) break findViews;
            // Built only after every check passes, so binding is non-null for every method that
            // runs after onCreateView.
            binding = new TransferChipsBinding(rootLayout, buttonTransfer, cardViewMinus, cardViewPlus,
                    editTextAmount, rootLayout, imageViewFrom, imageViewTo, linearLayoutAddMaximumBalance,
                    linearLayoutEntireBalanceInfo, linearLayoutError, textViewErrorDescription,
                    textViewErrorTitle, textViewFrom, textViewGoToSportsWallet, textViewInfoTitle,
                    textViewTax, textViewTitle, textViewTo);
            return rootLayout;
        }
        // Reached only through a break; getResourceName turns the last id tried into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // switchDirection runs on every start, so returning to the fragment resets the amount, the
        // error panels and the labels to the current balances.
        super.onStart();
        switchDirection(sportsToCasino);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ the keyboard insets are followed by an animation callback.
            binding.rootLayout.setWindowInsetsAnimationCallback(new KeyboardInsetsCallback(this));
        } else {
            // Below API 30 the amount field's IME action goes to an editor action listener,
            // created with index 12.
            binding.editTextAmount.setOnEditorActionListener(new EditorActionHandler(this, 12));
        }

        // Minus, plus, transfer and go-to-sports-wallet each get a TransferChipsClickListener,
        // with indices 1 to 4. Index 0 is attached later by updateLimitMessage to the add-maximum
        // row.
        binding.cardViewMinus.setOnClickListener(new TransferChipsClickListener(this, 1));

        binding.cardViewPlus.setOnClickListener(new TransferChipsClickListener(this, 2));

        // Kenya and decimal regions accept a decimal point and use DecimalDigitsInputFilter(9, 2).
        // Tanzania and whole-number regions accept digits only and use (8, 1). A region matching
        // neither keeps the layout's input type and filters.
        if (isKenya() || isDecimalRegion()) {
            binding.editTextAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.editTextAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
        } else if (isTanzania() || isWholeNumberRegion()) {
            binding.editTextAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.editTextAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 1)});
        }

        // Focus changes on the amount field are handled by AmountFocusListener.
        binding.editTextAmount.setOnFocusChangeListener(
                new AmountFocusListener(this));

        binding.buttonTransfer.setOnClickListener(new TransferChipsClickListener(this, 3));

        binding.textViewGoToSportsWallet.setOnClickListener(new TransferChipsClickListener(this, 4));
    }

    /**
     * Tax is shown only for chips-to-sports. In the other direction the text is hidden and
     * taxAmount keeps its previous value.
     */
    public final void updateTaxes(double taxAmount) {
        if (sportsToCasino) {
            isKenya();
            binding.textViewTax.setVisibility(View.GONE);
        } else {
            // Stored before the region check, so other regions keep the value even though the text
            // stays hidden.
            this.taxAmount = taxAmount;
            binding.textViewTax.setVisibility(View.VISIBLE);
            // Kenya and Tanzania use different prefix strings, each followed by the currency, a
            // space and the formatted tax.
            if (isKenya()) binding.textViewTax.setText(getString(
                    CommonStringRes.taxes_apply_estimated) + currency + " " + AppComponent.formatDecimal(taxAmount));
            else if (isTanzania())
                binding.textViewTax.setText(getString(
                        CommonStringRes.taxes_apply_estimated_tz) + currency + " " + AppComponent.formatDecimal(taxAmount));
            else binding.textViewTax.setVisibility(View.GONE);
            // A zero tax is greyed; a nonzero tax keeps whatever colour the view already has.
            if (taxAmount == 0) binding.textViewTax.setTextColor(getResources().getColor(CommonColorRes.btn_dialog_gray_txt));
        }
    }

    /**
     * Recomputes the whole form for one direction. It resets the tax, may request a quote, picks
     * the source and destination, clears the amount, and refreshes the error panel and both step
     * controls.
     */
    public final void switchDirection(Boolean sportsToCasino) {
        AppComponent.hideKeyboard(binding.rootLayout);
        this.sportsToCasino = sportsToCasino;
        // Passing 0.0 hides the tax line for sports-to-casino; for chips-to-sports it sets
        // taxAmount to 0 before any quote arrives.
        updateTaxes(0.0);

        // Casino to sports transfers request the transfer quote for the chips balance.
        if (!sportsToCasino && (isKenya() || isTanzania())) {
            // Needs a logged-in user from AppConfig. When nobody is logged in no request is made,
            // and the form still renders.
            TransferChipsViewModel transferViewModel = (TransferChipsViewModel) viewModel;
            String chips = chipsBalance.toString();
            if (chips != null && !chips.isEmpty() && AppConfig.getInstance().loggedIn) {
                LoginResponse login = AppConfig.getInstance().user;
                // If StringUtils does not accept the chips string as numeric, the params carry a
                // null amount.
                Double amount = StringUtils.isNumeric(chips) ? Double.valueOf(Double.parseDouble(chips)) : null;
                // The user's currency code "KSH" is sent as "KES"; any other code passes through
                // unchanged, together with the country ISO.
                TransferParams params = new TransferParams(amount,
                        login.getCurrency().equals("KSH") ? "KES" : login.getCurrency(), login.getCountryISO());
                ((CasinoRepositoryImpl) transferViewModel.transferRepository).getWalletDebitInfo(AppConfig.getInstance().userToken,
                        AppConfig.getInstance().userId, params)
                        .subscribe(new TransferChipsSubscriber(transferViewModel, 1));
            }
        }

        // The defaults describe chips-to-sports (chips icon to money icon); the sports-to-casino
        // branch overwrites all four.
        String message = getString(FundsStringRes.casino_to_sports_detail);
        String btnText = getString(CommonStringRes.label_continue);
        Drawable sourceImage = ContextCompat.getDrawable(binding.rootView.getContext(), ResourceDrawables
                .ic_transfer_chips);
        Drawable destinationImage = ContextCompat.getDrawable(binding.rootView.getContext(), ResourceDrawables
                .ic_money);

        if (sportsToCasino) {
            // Sports-to-casino debits the sports balance and credits chips. The hint is the
            // currency followed by "0" in Tanzania and whole-number regions, or by "0.00"
            // elsewhere.
            sourceBalance = sportsBalance;
            destinationBalance = chipsBalance;
            message = getString(FundsStringRes.sports_to_casino_detail);
            btnText = getString(CommonStringRes.transfer_to_casino);
            sourceImage = ContextCompat.getDrawable(binding.rootView.getContext(), ResourceDrawables
                    .ic_money);
            destinationImage = ContextCompat.getDrawable(binding.rootView.getContext(), ResourceDrawables
                    .ic_transfer_chips);
            binding.editTextAmount.setHint(currency + " " + ((isTanzania() || isWholeNumberRegion()) ? "0" : "0.00"));
        } else {
            // For chips-to-sports the source is the chips balance, minus taxAmount only when a
            // maximumBalance above zero is set.
            if (maximumBalance.compareTo(BigDecimal.ZERO) <= 0) {
                sourceBalance = chipsBalance;
            } else {
                sourceBalance = chipsBalance.subtract(new BigDecimal(taxAmount));
            }
            destinationBalance = sportsBalance;
            // Kenya drops the currency prefix and appends the chips label instead, giving "0.00"
            // followed by a space and the chips string.
            binding.editTextAmount.setHint((isKenya() ? "" : currency + " ") + ((isTanzania() || isWholeNumberRegion()) ? "0" : "0.00") +
                    ((isKenya() ? " " + getString(FundsStringRes.chips) : "")));
        }

        // Any previous amount and limit state is dropped, so the new direction starts from zero
        // with transfer disabled.
        transferAmount = new BigDecimal(0);
        limitReached = false;
        binding.buttonTransfer.setEnabled(false);
        binding.buttonTransfer.setText(btnText);
        binding.editTextAmount.setText(null);
        binding.textViewTitle.setText(message);

        // In Kenya the currency goes in front of the sports-wallet side and the chips label after
        // the casino side; other regions put the currency in front of both. For Kenya
        // sports-to-casino, the source is the currency plus the formatted sports balance, and the
        // destination is the formatted chips balance plus the chips label.
        String source = isKenya() ? ((sportsToCasino && isKenya()) ? currency + " " : "") +
                AppComponent.formatAmount(sourceBalance) +
                ((!sportsToCasino && isKenya()) ? " " + getString(FundsStringRes.chips)
                        : "") : currency + " " + AppComponent.formatAmount(sourceBalance);

        String destination = isKenya() ? ((isKenya() && !sportsToCasino) ? currency + " " : "") +
                AppComponent.formatAmount(destinationBalance) +
                ((sportsToCasino && isKenya()) ? " " + getString(FundsStringRes.chips) : "") : currency + " " + AppComponent.formatAmount(destinationBalance);

        binding.textViewFrom.setText(source);
        binding.textViewTo.setText(destination);
        binding.imageViewFrom.setImageDrawable(sourceImage);
        binding.imageViewTo.setImageDrawable(destinationImage);
        // Both panels are hidden first; only the empty-balance case below reopens the error panel.
        binding.linearLayoutError.setVisibility(View.GONE);
        binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);

        // doubleValue() == 0 matches zero at any scale, such as 0.00, which BigDecimal.equals
        // against a plain zero would not.
        if (sourceBalance != null && sourceBalance.doubleValue() == 0) {
            binding.linearLayoutError.setVisibility(View.VISIBLE);
            if (sportsToCasino) {
                binding.textViewErrorDescription.setVisibility(View.VISIBLE);
                binding.textViewErrorTitle.setText(getString(FundsStringRes.empty_current_sports_balance));
                // Bounds of the link inside the localized message.
                int firstIndex, lastIndex;
                // The language picks the span offsets for the deposit link. An unlisted language
                // gets 0 to 0, an empty span, so the message shows with no tappable part. Swahili
                // uses a larger end offset in Tanzania.
                switch (((TransferChipsViewModel) viewModel).preferences.getLanguage()) {
                    default: {
                        firstIndex = lastIndex = 0;
                    }
                    break;
                    case "sw": {
                        firstIndex = 10;
                        lastIndex = isTanzania() ? 22 : 18;
                    }
                    break;
                    case "pt": {
                        firstIndex = 7;
                        lastIndex = 21;
                    }
                    break;
                    case "en": {
                        firstIndex = 7;
                        lastIndex = 21;
                    }
                    break;
                    case "es": {
                        firstIndex = 10;
                        lastIndex = 30;
                    }
                    break;
                    case "uk": {
                        firstIndex = 12;
                        lastIndex = 29;
                    }
                    break;
                    case "ru": {
                        firstIndex = 12;
                        lastIndex = 28;
                    }
                    break;
                }
                SpannableString goToSportsWalletMsg =
                        new SpannableString(getString(FundsStringRes.please_make_a_deposit_to_continue));
                // Taps on the link go to TransferChipsClickableSpan with index 0, and the colour
                // span covers the same range. LinkMovementMethod, set below, is what lets the
                // TextView deliver clicks to the span.
                ClickableSpan clickableSpan = new TransferChipsClickableSpan(this, 0);
                goToSportsWalletMsg.setSpan(clickableSpan, firstIndex, lastIndex, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                goToSportsWalletMsg.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(CommonColorRes.btn_confirm_bet)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textViewErrorDescription.setText(goToSportsWalletMsg);
                binding.textViewErrorDescription.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.textViewErrorTitle.setText(getString(FundsStringRes.empty_current_casino_balance));
                binding.textViewErrorDescription.setVisibility(View.GONE);
            }
            // With nothing to move the amount field is disabled; any nonzero source enables it
            // again.
            binding.editTextAmount.setEnabled(false);
        } else
            binding.editTextAmount.setEnabled(true);

        // The limit check runs against the reset amount of 0; updateConfirmButton then leaves the
        // minus control disabled.
        updateLimitMessage();
        updateConfirmButton();
    }

    /**
     * Despite its name, this drives only the minus control: enabled with the confirm tint when
     * transferAmount is above zero, disabled and greyed otherwise.
     */
    public final void updateConfirmButton() {
        if (transferAmount.doubleValue() > 0) {
            binding.cardViewMinus.setBackgroundTintList(ContextCompat.getColorStateList(binding.cardViewMinus.getContext(), CommonColorRes
                    .btn_confirm_bet));
            binding.cardViewMinus.setEnabled(true);
        } else {
            binding.cardViewMinus.setBackgroundTintList(ContextCompat.getColorStateList(binding.cardViewMinus.getContext(), CommonColorRes
                    .bg_bh_separator_dark));
            binding.cardViewMinus.setEnabled(false);
        }
    }

    /**
     * Reads the typed amount, hides the keyboard and routes the value. Empty text resets the form,
     * out-of-range values go to limit handling, and anything else goes to applyAmount.
     */
    public final void onAmountChanged() {
        if (!binding.editTextAmount.getText().toString().isEmpty()) {
            // Commas are stripped so that formatted text such as "1,200" parses as 1200. A lone
            // "." returns early, leaving the field as typed.
            amountText = binding.editTextAmount.getText().toString().trim().replace(",", "");
            if (amountText.equals(".")) return;
            AppComponent.clearFocus(requireActivity());
            AppComponent.hideKeyboard(requireActivity());
            // Double.parseDouble throws on text it cannot read; the input filters set in onStart
            // limit what can be typed.
            transferAmount = BigDecimal.valueOf(Double.parseDouble(amountText));
            binding.buttonTransfer.setEnabled(true);
            // Example: a sourceBalance of 500 with "1,200" gives 1200, which is above the source.
            // Sports-to-casino then clamps through showTransferTooLarge, while chips-to-sports
            // asks the ViewModel for a quote on "1200".
            if (transferAmount.doubleValue() < 0 || transferAmount.compareTo(sourceBalance) > 0) {
                if (sportsToCasino) showTransferTooLarge();
                else ((TransferChipsViewModel) viewModel).transferChips(amountText, false);
            } else {
                // In-range amounts clear the limit flag and ask applyAmount to request a tax quote
                // as well.
                limitReached = false;
                applyAmount(true);
            }
        } else switchDirection(sportsToCasino);
    }

    /**
     * Rewrites the labels for the current transferAmount. When getTaxQuote is set, a
     * chips-to-sports quote is requested after the labels are updated.
     */
    public final void applyAmount(boolean getTaxQuote) {
        BigDecimal remainingAmount;
        // Tax is taken off only when moving chips with a maximumBalance above zero. Example:
        // source 1000, amount 300 and tax 15 leave 685; without a maximum the remainder is 700.
        if (sportsToCasino || maximumBalance.compareTo(BigDecimal.ZERO) <= 0) {
            remainingAmount = sourceBalance.subtract(transferAmount);
        } else {
            remainingAmount = sourceBalance.subtract(transferAmount).subtract(BigDecimal.valueOf(taxAmount));
        }
        String remaining = AppComponent.formatAmount(remainingAmount);
        // The destination shows what it will hold after the transfer: a destination of 200 plus an
        // amount of 300 shows 500.
        String transfer = AppComponent.formatAmount(transferAmount.add(destinationBalance));

        // A remainder of zero or below is shown as "0" rather than as a negative balance.
        if (remainingAmount.doubleValue() <= 0) remaining = "0";

        String source = isKenya() ? ((sportsToCasino && isKenya()) ? currency + " " : "") + remaining + ((!sportsToCasino && isKenya()) ? " " + getString(FundsStringRes.chips) : "") : currency + " " + remaining;
        String destination = isKenya() ? ((isKenya() && !sportsToCasino) ? currency + " " : "") + transfer + ((sportsToCasino && isKenya()) ? " " + getString(FundsStringRes.chips) : "") : currency + " " + transfer;

        binding.buttonTransfer.setEnabled(transferAmount.doubleValue() > 0);
        // A zero amount restores the hint and clears the field, then returns before the labels,
        // controls or quote are touched. Outside Kenya this hint uses "0" in every region.
        if (transferAmount.doubleValue() == 0) {
            binding.editTextAmount.setHint(isKenya() ? ((sportsToCasino) ? currency + " " + "0.00" : "0.00 " + getString(FundsStringRes.chips)) : currency + " " + "0");
            binding.editTextAmount.setText(null);
            return;
        }

        // The field is rewritten with the formatted amount, replacing what the user typed.
        binding.editTextAmount.setText(AppComponent.formatAmount(transferAmount));
        binding.textViewFrom.setText(source);
        binding.textViewTo.setText(destination);
        updateConfirmButton();
        updateLimitMessage();
        // Only chips-to-sports fetches a quote, and it sends amountText, the last typed string,
        // not the formatted value.
        if (!sportsToCasino && getTaxQuote) {
            ((TransferChipsViewModel) viewModel).transferChips(amountText, false);
        }
        // Error panel visibility follows limitReached.
        if (!limitReached) {
            binding.linearLayoutError.setVisibility(View.GONE);
        } else {
            binding.linearLayoutError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides whether one more step fits. The plus control is disabled when amount plus
     * stepAmount, plus tax for chips-to-sports, exceeds sourceBalance or the regional cap.
     */
    public final void updateLimitMessage() {
        BigDecimal sourceAmount;
        // A null taxAmount counts as no tax. Example for Kenya sports-to-casino: amount 960 and
        // step 50 give 1010, above a source of 1000, so plus is disabled.
        if (sportsToCasino || taxAmount == null) {
            sourceAmount = BigDecimal.valueOf(transferAmount.doubleValue() + stepAmount);
        } else {
            sourceAmount = BigDecimal.valueOf(transferAmount.doubleValue() + taxAmount + stepAmount);
        }
        // Kenya uses a lower cap than the other regions.
        double maxAllowedTransfer = isKenya() ? 9.99999999E06 : 9.99999999E08;
        if (sourceBalance != null && (sourceAmount.doubleValue() > sourceBalance.doubleValue() ||
                sourceAmount.doubleValue() > maxAllowedTransfer)) {
            binding.cardViewPlus.setBackgroundTintList(ContextCompat.getColorStateList(binding.cardViewPlus.getContext(),
                    CommonColorRes.bg_bh_separator_dark));
            binding.cardViewPlus.setEnabled(false);
            // The entire-balance hint is updated only while no limit is shown, so it does not
            // appear alongside the error panel from showTransferTooLarge.
            if (!limitReached) {
                // Remainder after the amount and the tax, rounded up to cents. Example: source
                // 1000, amount 960 and tax 0 give 40, so the hint is shown. A remainder of 0, or a
                // source equal to one step, hides it.
                double remaining = BigDecimal.valueOf(sourceBalance.subtract(transferAmount)
                        .doubleValue() - taxAmount).setScale(2, RoundingMode.CEILING).doubleValue();
                if (sourceBalance.doubleValue() == stepAmount || remaining == 0) {
                    binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);
                } else {
                    binding.linearLayoutEntireBalanceInfo.setVisibility(View.VISIBLE);
                    // Sports-to-casino quotes sourceBalance; chips-to-sports quotes maximumBalance
                    // when it is above zero, otherwise sourceBalance.
                    String text = sportsToCasino ?
                            getString(FundsStringRes.maximum_balance_transfer_sports_label, currency + " " + AppComponent.formatAmount(sourceBalance)) :
                            getString(FundsStringRes.maximum_balance_transfer_label, currency + " " + AppComponent.formatAmount(
                                    maximumBalance.compareTo(BigDecimal.ZERO) > 0 ? maximumBalance : sourceBalance));
                    binding.textViewInfoTitle.setText(text);
                    // Tapping the row uses TransferChipsClickListener index 0; the listener is
                    // attached again each time the hint is shown.
                    binding.linearLayoutAddMaximumBalance.setOnClickListener(new TransferChipsClickListener(this, 0));
                }
            }
        } else {
            binding.cardViewPlus.setBackgroundTintList(ContextCompat.getColorStateList(binding.cardViewPlus.getContext(),
                    CommonColorRes.btn_confirm_bet));
            binding.cardViewPlus.setEnabled(true);
        }
    }

    /**
     * Handles an amount above the source. It shows the error panel with the maximum, clamps
     * transferAmount to what can be moved, and updates the labels and the transfer button.
     */
    public final void showTransferTooLarge() {
        // limitReached is set before updateLimitMessage runs below, so that call skips the
        // entire-balance hint.
        limitReached = true;
        canRequestRefresh = false;
        binding.linearLayoutEntireBalanceInfo.setVisibility(View.GONE);
        binding.linearLayoutError.setVisibility(View.VISIBLE);

        // The maximum shown is sourceBalance for sports-to-casino or when no maximumBalance is
        // set, and maximumBalance otherwise.
        String max = sportsToCasino || maximumBalance.compareTo(BigDecimal.ZERO) <= 0 ? currency + " " + AppComponent.formatAmount(sourceBalance) :
                currency + " " + AppComponent.formatAmount(maximumBalance);
        String msg;
        if (sportsToCasino) {
            msg = getString(CommonStringRes.transfer_sports_to_casino, max);
        } else {
            msg = getString(FundsStringRes.maximum_balance_transfer_label, max);
        }

        binding.textViewErrorTitle.setText(msg);
        binding.buttonTransfer.setEnabled(false);

        // Bounds of the link inside the localized message.
        int index = 0, indexTo = 0;
        // Uses per-language offsets in the same way as the deposit link in switchDirection;
        // unlisted languages get an empty span. Swahili uses different offsets in Tanzania.
        switch (((TransferChipsViewModel) viewModel).preferences.getLanguage()) {
            default: {
                indexTo = 0;
                index = indexTo;
            }
            break;
            case "sw": {
                index = 23;
                indexTo = 32;
                if (isTanzania()) {
                    index = 25;
                    indexTo = 37;
                }
            }
            break;
            case "pt": {
                index = 24;
                indexTo = 38;
            }
            break;
            case "en": {
                index = 24;
                indexTo = 38;
            }
            break;
            case "es": {
                index = 32;
                indexTo = 47;
            }
            break;
            case "uk": {
                index = 24;
                indexTo = 40;
            }
            break;
            case "ru": {
                index = 24;
                indexTo = 43;
            }
            break;
        }
        String tryLowerMsg = getString(CommonStringRes.transfer_try_smaller_amount);
        String tryLower = tryLowerMsg;
        SpannableString message = new SpannableString(tryLower);
        // Index 1 separates this link's click handling from the deposit link's index 0.
        ClickableSpan clickableSpan = new TransferChipsClickableSpan(this, 1);
        message.setSpan(clickableSpan, index, indexTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(getResources().getColor(CommonColorRes
                .btn_confirm_bet)), index, indexTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textViewErrorDescription.setText(message);
        binding.textViewErrorDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // The try-smaller link is shown only for sports-to-casino.
        binding.textViewErrorDescription.setVisibility(sportsToCasino ? View.VISIBLE : View.GONE);
        // These run before the clamp below, so they see the amount that led to this method.
        updateLimitMessage();
        updateConfirmButton();

        // The amount is clamped to what the source covers, after tax for chips-to-sports, rounded
        // down to cents. Example: source 1000 and tax 12.345 give 987.655, floored to 987.65.
        transferAmount = BigDecimal.valueOf(sourceBalance.doubleValue() - (sportsToCasino ? 0 : taxAmount));
        transferAmount = transferAmount.setScale(2, RoundingMode.FLOOR);
        // A clamp to zero shows a literal "0.00", with Kenya's chips suffix or, elsewhere, the
        // currency prefix.
        if (transferAmount.doubleValue() == 0) {
            binding.editTextAmount.setText((isKenya() ? "" : currency + " ") + "0.00" +
                    ((isKenya() ? " " + getString(FundsStringRes.chips) : "")));
        } else {
            binding.editTextAmount.setText(AppComponent.formatAmount(transferAmount));
        }
        String remaining;
        // Follows applyAmount's tax rule: tax comes off the remainder only for chips-to-sports
        // with a maximumBalance above zero.
        if (!sportsToCasino && maximumBalance.compareTo(BigDecimal.ZERO) > 0) {
            remaining = AppComponent.formatAmount(BigDecimal.valueOf(sourceBalance.doubleValue() -
                    transferAmount.doubleValue() - taxAmount));
        } else {
            remaining = AppComponent.formatAmount(BigDecimal.valueOf(sourceBalance.doubleValue() -
                    transferAmount.doubleValue()));
        }
        // The formatted remainder is parsed back after its commas are removed, and any value of
        // zero or below is shown as "0".
        double min = Double.parseDouble(remaining.replace(",", ""));
        if (min <= 0) remaining = "0";
        String transfer = AppComponent.formatAmount(transferAmount.add(destinationBalance));

        String source = isKenya() ? (sportsToCasino && isKenya() ? currency + " " : "") + remaining +
                ((!sportsToCasino && isKenya()) ? " " + getString(FundsStringRes.chips)
                        : "") : currency + " " + remaining;

        String destination = isKenya() ? (isKenya() && !sportsToCasino ? currency + " " : "") + transfer +
                ((sportsToCasino && isKenya()) ? " " + getString(FundsStringRes.chips) : "") : currency + " " + transfer;

        // Sports-to-casino keeps transfer enabled; chips-to-sports only while the clamped amount is
        // within maximumBalance. limitReached mirrors the button.
        binding.buttonTransfer.setEnabled(sportsToCasino || transferAmount.compareTo(maximumBalance) <= 0);
        // limitReached is read back from the button, so it is true only when a chips-to-sports
        // clamp exceeds maximumBalance. Example: a maximumBalance of 800 with a clamp of 987.65
        // disables transfer and sets limitReached.
        limitReached = !binding.buttonTransfer.isEnabled();
        binding.textViewFrom.setText(source);
        binding.textViewTo.setText(destination);
        if (!sportsToCasino && canRequestRefresh)
            ((TransferChipsViewModel) viewModel).transferChips(transferAmount.toString(), false);
    }

}
