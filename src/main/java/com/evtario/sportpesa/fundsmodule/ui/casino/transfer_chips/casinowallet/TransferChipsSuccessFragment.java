/*
 * Shows the outcome of a chips transfer, built from a flag and four strings passed as fragment
 * arguments. newInstance packs these values and onCreateView unpacks them. onCreateView then binds
 * the child views by hand and fills in the balance, title, description and tax lines according to
 * anyBool and the market that DeviceInfo reports. onCreate must create the chips balance view
 * model before onViewCreated asks it to load the balance. The close button and the toolbar
 * navigation both call navigateToTab, which picks a tab from the same flag and market.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b6.r_2;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import binding.TransferChipsSuccessBinding;

import factories.ViewModelFactory;

import drawables.DrawableUtils;

import java.math.BigDecimal;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import funds.FundsIds;
import funds.FundsLayouts;
import funds.FundsStrings;

import androidx.lifecycle.ViewModelProvider;

import commonres.ResourceDrawables;
import commonres.CommonStringRes;

import components.AppComponent;
import device.DeviceInfo;

@SuppressLint("SetTextI18n")
public class TransferChipsSuccessFragment extends CommonBaseFragmentMVVM<BaseViewModel> {

    /**
     * Set once in onCreateView and used afterwards by navigateToTab's listeners and the view
     * setup.
     */
    public TransferChipsSuccessBinding binding;
    /**
     * Defaults to true but is overwritten from the "any_bool" argument whenever arguments exist.
     * It selects both the text branch and the tab picked by navigateToTab.
     */
    public boolean anyBool = true;
    /**
     * Parsed from the "balance" argument string and formatted for display.
     */
    public BigDecimal balance;
    /**
     * Holds the raw "content" argument; in the non-anyBool branch it must parse as a number to
     * produce the tax line.
     */
    public String content;
    public String currency;
    public String amount;
    public ChipsBalanceViewModel chipsBalanceViewModel;

    /**
     * Each value is stored under the key that onCreateView reads back. A null anyBool throws
     * NullPointerException on unboxing in putBoolean.
     */
    public static TransferChipsSuccessFragment newInstance(Boolean anyBool, String balance, String amount, String currency, String content) {

        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        args.putString("balance", balance);
        args.putString("amount", amount);
        args.putString("currency", currency);
        args.putString("content", content);
        TransferChipsSuccessFragment fragment = new TransferChipsSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return FundsLayouts.fragment_transfer_chips_success;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Returns a new five-element array, all false, on every call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewCreated calls loadBalance on this field, so it must be assigned before then.
        chipsBalanceViewModel = (ChipsBalanceViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(ChipsBalanceViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, and bindViews throws if any required child is
        // missing.
        binding = bindViews(getLayoutInflater().inflate(getLayoutId(), null, false));
        // Without arguments, no text is set and neither navigation listener is attached, so the
        // screen stays at its layout defaults.
        if (getArguments() != null) {
            // A null or non-numeric "balance" string makes the BigDecimal constructor throw, which
            // aborts view creation.
            this.balance = new BigDecimal(getArguments().getString("balance"));
            currency = getArguments().getString("currency");
            amount = getArguments().getString("amount");
            content = getArguments().getString("content");
            anyBool = getArguments().getBoolean("any_bool");
            ((TextView) binding.balanceView).setText((DeviceInfo.isKenya() && anyBool ? "" : currency + " ") + AppComponent.formatBalance(balance) + (DeviceInfo.isKenya() && anyBool ? " " + getString(FundsStrings.chips) : ""));
            ((TextView) binding.titleView).setText(getString(FundsStrings.updated_casino_balance));
            ((TextView) binding.descriptionView).setText(getString(FundsStrings.transfered_from_casino_to_sports, (DeviceInfo.isKenya() ? "" : currency + " ") + amount) + (DeviceInfo.isKenya() ? " " + getString(FundsStrings.chips) : ""));
            ((ImageView) binding.transferIconView).setImageDrawable(DrawableUtils.getDrawable(binding.getRoot().getContext(), ResourceDrawables.ic_transfer_chips));
            // The text set just above is the default; this branch and the Kenya case of the else
            // branch replace the description. Example with anyBool true outside Kenya, currency
            // "C" and amount "5": the content is "C 5".
            if (anyBool) {
                // This local shadows the content field only inside this block; the tax parsing
                // below reads the field.
                String content = (DeviceInfo.isKenya() ? "" : currency + " ") + amount + (DeviceInfo.isKenya() ? " " + getString(FundsStrings.chips) : "");
                if (DeviceInfo.isKenya()) {
                    // Kenya shows both sides of the conversion, so currency "C" and amount "5"
                    // give "C 5 = 5 " followed by the chips string.
                    content = currency + " " + amount + " = " + amount + " " + getString(FundsStrings.chips);
                    ((TextView) binding.taxView).setVisibility(View.VISIBLE);
                    ((TextView) binding.taxView).setText(FundsStrings.excise_tax_applicable);
                }
                ((TextView) binding.titleView).setText(getString(FundsStrings.updated_casino_balance));
                ((TextView) binding.descriptionView).setText(getString(FundsStrings.transfered_from_sports_to_casino, content));
                ((ImageView) binding.transferIconView).setImageDrawable(DrawableUtils.getDrawable(binding.getRoot().getContext(), ResourceDrawables.ic_transfer_chips));
            } else {
                // Only in Kenya is the description replaced, with the chips amount first and the
                // currency amount second.
                if (DeviceInfo.isKenya() && DeviceInfo.isKenya()) {
                    String content = amount + " " + getString(FundsStrings.chips) + " = " + currency + " " + amount;
                    ((TextView) binding.descriptionView).setText(getString(FundsStrings.transfered_from_casino_to_sports, content));
                }

                // An empty content leaves the tax view's visibility as the layout defines it. A
                // non-empty value that is not a number makes Double.parseDouble throw
                // NumberFormatException.
                if (StringUtils.isNotEmpty(content)) {
                    // The value goes through a double before becoming a BigDecimal, so it carries
                    // double precision, not the exact decimal text.
                    BigDecimal taxValue = BigDecimal.valueOf(Double.parseDouble(content));
                    if (DeviceInfo.isKenya()) {
                        ((TextView) binding.taxView).setVisibility(View.VISIBLE);
                        ((TextView) binding.taxView).setText(getString(CommonStringRes.kra_tax_label) + ":" + currency + " " + AppComponent.formatDecimal(taxValue));
                    } else if (DeviceInfo.isTanzania()) {
                        ((TextView) binding.taxView).setVisibility(View.VISIBLE);
                        ((TextView) binding.taxView).setText(getString(CommonStringRes.tra_tax_label) + " " + currency + " " + AppComponent.formatDecimal(taxValue));
                    } else {
                        ((TextView) binding.taxView).setVisibility(View.GONE);
                    }

                }
            }
            ((Button) binding.closeButton).setOnClickListener(v -> navigateToTab());
            ((Toolbar) binding.toolbar).setNavigationOnClickListener(v -> navigateToTab());
        }
        // Returned even when there were no arguments, in which case the views are unpopulated.
        return binding.getRoot();
    }

    // Looks up every required child view and fails with the resource name of the first one missing
    private TransferChipsSuccessBinding bindViews(View view) {
        int id = FundsIds.button_close;
        Button buttonClose = (Button) r_2.A(view, id);
        if (buttonClose != null) {
            id = FundsIds.card_view_amount;
            CardView cardViewAmount = (CardView) r_2.A(view, id);
            if (cardViewAmount != null) {
                // The inflated root itself must be a FrameLayout, or this cast throws
                // ClassCastException.
                FrameLayout root = (FrameLayout) view;
                id = FundsIds.image_view_success;
                ImageView imageViewSuccess = (ImageView) r_2.A(view, id);
                if (imageViewSuccess != null) {
                    id = FundsIds.image_view_to;
                    ImageView imageViewTo = (ImageView) r_2.A(view, id);
                    if (imageViewTo != null) {
                        id = FundsIds.text_view_balance;
                        TextView textViewBalance = (TextView) r_2.A(view, id);
                        if (textViewBalance != null) {
                            id = FundsIds.text_view_description;
                            TextView textViewDescription = (TextView) r_2.A(view, id);
                            if (textViewDescription != null) {
                                id = FundsIds.text_view_success;
                                TextView textViewSuccess = (TextView) r_2.A(view, id);
                                if (textViewSuccess != null) {
                                    id = FundsIds.text_view_tax;
                                    TextView textViewTax = (TextView) r_2.A(view, id);
                                    if (textViewTax != null) {
                                        id = FundsIds.text_view_title;
                                        TextView textViewTitle = (TextView) r_2.A(view, id);
                                        if (textViewTitle != null) {
                                            id = FundsIds.toolbar_casino_wallet;
                                            Toolbar toolbarCasinoWallet = (Toolbar) r_2.A(view, id);
                                            if (toolbarCasinoWallet != null) {
                                                id = FundsIds.tv_header_title;
                                                TextView tvHeaderTitle = (TextView) r_2.A(view, id);
                                                if (tvHeaderTitle != null) {
                                                    // The root FrameLayout is passed in two argument
                                                    // positions.
                                                    return new TransferChipsSuccessBinding(root, buttonClose, cardViewAmount, root,
                                                            imageViewSuccess, imageViewTo, textViewBalance, textViewDescription,
                                                            textViewSuccess, textViewTax, textViewTitle, toolbarCasinoWallet,
                                                            tvHeaderTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreate having already assigned chipsBalanceViewModel, or this throws
        // NullPointerException.
        chipsBalanceViewModel.loadBalance(true, false);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // This view model is separate from chipsBalanceViewModel. Both come from a
        // ViewModelProvider scoped to this fragment with the same factory arguments.
        return (TransferChipsViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(TransferChipsViewModel.class);
    }

    /**
     * Tab 3 is chosen when anyBool is false or the market is Kenya. Only anyBool true outside
     * Kenya selects tab 2. This requires parentListener to be a BaseNavActivity, or the cast
     * throws ClassCastException.
     */
    public final void navigateToTab() {
        ((BaseNavActivity) parentListener).selectTab(!anyBool || DeviceInfo.isKenya() ? 3 : 2);
    }
}
