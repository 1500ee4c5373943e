/*
 * Shows a deposit-confirmation dialog. The static factory packs the amount, currency, provider
 * flags, title and content into arguments, onCreate copies them into public fields, and
 * onCreateView inflates the layout, binds its views and picks the heading and description from
 * those fields. The details row and both separators appear only when showDetails is set. Tapping
 * either the action button or the background dismisses the dialog.
 */
package com.evtario.sportpesa.ui.betslip.quick_deposit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ResetPasswordStep1Binding;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import factories.ViewModelFactory;

import utils.CollectionUtils;

import java.util.ArrayList;

import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import compat.text.builder.strings.StringHelper;

import androidx.lifecycle.ViewModelProvider;

import b6.ViewUtils;

/**
 * The lint check is suppressed because onButtonClick switches on R.id values, which a switch needs
 * to treat as constants.
 */
@SuppressLint("NonConstantResourceId")
public class QuickDepositSuccessFragment
        extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    /**
     * Assigned only in onCreateView, and only once every required view has been found; it is null
     * before that.
     */
    public ResetPasswordStep1Binding binding;

    /**
     * These strings are copied from the arguments in onCreate, so they stay null until then, or
     * when their key is absent; title and content also decide which texts the dialog shows.
     */
    public String amount;
    public String title;
    public String content;
    public String currency;

    /**
     * The flags default to false when there are no arguments.
     */
    public boolean mpesa;
    public boolean showDetails;
    public boolean cheetahpay;

    /**
     * The bundle keys written here must match the keys read back in onCreate. Renaming one on either
     * side silently yields null or false.
     */
    public static QuickDepositSuccessFragment newInstance(String amount, String currency,
                                                           boolean cheetahpay, boolean showDetails,
                                                           boolean mpesa, String title,
                                                           String content) {
        QuickDepositSuccessFragment fragment = new QuickDepositSuccessFragment();
        Bundle args = new Bundle();
        args.putString("amount", amount);
        args.putString("currency", currency);
        // cheetahpay is stored under the key any_bool, and onCreate reads that same key back into
        // cheetahpay.
        args.putBoolean("any_bool", cheetahpay);
        args.putBoolean("show", showDetails);
        args.putBoolean("mpesa", mpesa);
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        // This is the same layout that onCreateView inflates directly.
        return com.evtario.sportpesa.za.R.layout.fragment_quick_deposit_success;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The plain BaseViewModel is enough here because the dialog keeps its state in its own
        // fields.
        return (BaseViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(BaseViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field keeps its default: the strings stay null and the flags
        // stay false.
        if (args != null) {
            amount = args.getString("amount");
            currency = args.getString("currency");
            cheetahpay = args.getBoolean("any_bool");
            showDetails = args.getBoolean("show");
            mpesa = args.getBoolean("mpesa");
            title = args.getString("title");
            content = args.getString("content");
            String safariNumber1 = args.getString("safari_number1");
            String safariNumber2 = args.getString("safari_number2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container argument plays no part in it.
        View root = getLayoutInflater()
                .inflate(com.evtario.sportpesa.za.R.layout.fragment_quick_deposit_success, null, false);

        // Binds the layout views; the id of the first missing one is reported below
        int id = com.evtario.sportpesa.za.R.id.btn_action;
        Button btnAction = (Button) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.btn_action);
        if (btnAction != null) {
            // The root itself is cast to FrameLayout and is passed twice to the binding
            // constructor.
            FrameLayout rootLayout = (FrameLayout) root;
            id = com.evtario.sportpesa.za.R.id.img_success;
            ImageView imgSuccess = (ImageView) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.img_success);
            if (imgSuccess != null) {
                id = com.evtario.sportpesa.za.R.id.ll_amount;
                LinearLayout llAmount = (LinearLayout) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.ll_amount);
                if (llAmount != null) {
                    id = com.evtario.sportpesa.za.R.id.ll_bg;
                    LinearLayout llBg = (LinearLayout) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.ll_bg);
                    if (llBg != null) {
                        id = com.evtario.sportpesa.za.R.id.tv_amount;
                        TextView tvAmount = (TextView) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.tv_amount);
                        if (tvAmount != null) {
                            id = com.evtario.sportpesa.za.R.id.tv_amount_label;
                            TextView tvAmountLabel = (TextView) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.tv_amount_label);
                            if (tvAmountLabel != null) {
                                id = com.evtario.sportpesa.za.R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.tv_desc);
                                if (tvDesc != null) {
                                    id = com.evtario.sportpesa.za.R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.tv_title);
                                    if (tvTitle != null) {
                                        id = com.evtario.sportpesa.za.R.id.v_separator1;
                                        View vSeparator1 = ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.v_separator1);
                                        if (vSeparator1 != null) {
                                            id = com.evtario.sportpesa.za.R.id.v_separator2;
                                            View vSeparator2 = ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.v_separator2);
                                            if (vSeparator2 != null) {
                                                // Built only once all ten child lookups have
                                                // succeeded.
                                                binding = new ResetPasswordStep1Binding(rootLayout, btnAction, rootLayout,
                                                        imgSuccess, llAmount, llBg, tvAmount, tvAmountLabel, tvDesc,
                                                        tvTitle, vSeparator1, vSeparator2, 10);

                                                ((LinearLayout) binding.llAmount).setVisibility(showDetails ? View.VISIBLE : View.GONE);
                                                ((View) binding.vSeparator1).setVisibility(showDetails ? View.VISIBLE : View.GONE);
                                                ((View) binding.vSeparator2).setVisibility(showDetails ? View.VISIBLE : View.GONE);

                                                // The prefix is a space, the currency and another
                                                // space, such as " KES " for currency KES;
                                                // appendAndShow receives that prefix along with the
                                                // amount and the amount view.
                                                StringHelper.appendAndShow(StringHelper.build(" ").append(currency).append(" "),
                                                        amount, (TextView) binding.tvAmount);

                                                // Branch order decides the texts. cheetahpay, or a
                                                // title exactly equal to "safaricom", is checked
                                                // first, then mpesa, then virtualpay and airtel
                                                // ignoring case, and any other title is looked up.
                                                // So when both mpesa and cheetahpay are true, the
                                                // USSD texts win.
                                                if (cheetahpay || title.equals("safaricom")) {
                                                    ((TextView) binding.tvTitle).setText(getString(com.evtario.sportpesa.za.R.string.ussd_sent_to_mobile));
                                                    ((TextView) binding.tvDesc).setText(getString(com.evtario.sportpesa.za.R.string.ussd_operation_completed));
                                                } else if (mpesa) {
                                                    ((TextView) binding.tvTitle).setText(getString(com.evtario.sportpesa.za.R.string.iom_mobile_money_title));
                                                    ((TextView) binding.tvDesc).setText(getString(com.evtario.sportpesa.za.R.string.iom_mobile_money_desc));
                                                } else if (title.equalsIgnoreCase("virtualpay")) {
                                                    // For virtualpay, content acts as a country code:
                                                    // "GH" picks its own title and description, and any
                                                    // other value shows one string as the title and
                                                    // clears the description.
                                                    if (content.equals("GH")) {
                                                        ((TextView) binding.tvTitle).setText(getString(com.evtario.sportpesa.za.R.string.iom_mm_gh_title_vp));
                                                        ((TextView) binding.tvDesc).setText(getString(com.evtario.sportpesa.za.R.string.iom_mm_gh_desc_vp));
                                                    } else {
                                                        ((TextView) binding.tvTitle).setText(getString(com.evtario.sportpesa.za.R.string.iom_mm_ug_desc));
                                                        ((TextView) binding.tvDesc).setText("");
                                                    }
                                                } else if (title.equalsIgnoreCase("airtel")) {
                                                    // Airtel keeps the texts from the layout
                                                } else {
                                                    // Turns the title into a lookup key: the format
                                                    // result has its spaces replaced by underscores and
                                                    // is then lower-cased. If format returns "Card
                                                    // Payment", the key becomes "card_payment".
                                                    String paymentMethod = CollectionUtils.format(title);
                                                    paymentMethod = paymentMethod.replace(" ", "_");
                                                    paymentMethod = paymentMethod.toLowerCase();

                                                    // Only a two-element result is used: the first id
                                                    // sets the title and the second sets the
                                                    // description, which is cleared when that id is zero
                                                    // or less. A result of any other size leaves the
                                                    // layout texts in place.
                                                    ArrayList<Integer> list = (ArrayList<Integer>) FundsProvider.getInfoText(paymentMethod, content);
                                                    if (list.size() == 2) {
                                                        ((TextView) binding.tvTitle).setText(getString(list.get(0)));
                                                        ((TextView) binding.tvDesc).setText(list.get(1) > 0 ? getString(list.get(1)) : "");
                                                    }
                                                }

                                                ((Button) binding.btnAction).setOnClickListener(v -> onButtonClick(v));
                                                ((LinearLayout) binding.llBg).setOnClickListener(v -> onButtonClick(v));

                                                // This is the only normal exit; a missing view on
                                                // any path falls through to the exception below.
                                                return binding.getRoot();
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
        // id still holds the last view that was looked up, which is the one that was missing, and
        // its resource name goes into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both the action button and the background close the dialog, and only while it is visible.
     */
    public final void onButtonClick(View v) {
        // Clicks from any other id are ignored.
        switch (v.getId()) {
            case com.evtario.sportpesa.za.R.id.btn_action:
            case com.evtario.sportpesa.za.R.id.ll_bg:
                if(isVisible()) getDialog().dismiss();
                break;
        }
    }

}
