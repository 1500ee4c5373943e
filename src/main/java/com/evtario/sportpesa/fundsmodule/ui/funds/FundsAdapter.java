/*
 * Feeds the funds screen's RecyclerView with a mixed list of deposit methods, withdrawal methods,
 * pending withdrawals, dividers, a balance line, an empty-state card and a pair of bottom buttons.
 * getItemViewType maps each element of the inherited items list to one of seven layout ids by its
 * class. onCreateViewHolder inflates that layout into the matching inner holder, and
 * onBindViewHolder casts back and calls its bind. The holders are inner classes that read the
 * adapter's shared currency, withdrawMode and callback fields directly, so those must be set
 * before rows are bound or clicked.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ColorUtils;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawCallback;
import com.evtario.sportpesa.fundsmodule.utils.FundsTooltip;

import app.modules.main.funds.FundsColors;
import app.modules.main.funds.FundsDrawables;
import app.modules.main.funds.FundsIds;
import app.modules.main.funds.FundsLayouts;
import app.modules.main.funds.FundsStrings;
import app.modules.main.funds.FundsTextColors;

import xd.AppConfig;

public class FundsAdapter extends BaseRViewAdapter {

    /**
     * Each view type is the layout resource id itself, so onCreateViewHolder can pass the type
     * straight to inflate.
     */
    public static final int TYPE_FUND = FundsLayouts.adapter_funds;
    public static final int TYPE_WITHDRAW_IOM = FundsLayouts.adapter_withdraw_iom;
    public static final int TYPE_PENDING_WITHDRAW = FundsLayouts.adapter_withdraw_pending_card;
    public static final int TYPE_DIVIDER = FundsLayouts.adapter_divider;
    public static final int TYPE_BALANCE_DIVIDER = FundsLayouts.adapter_balance_divider;
    public static final int TYPE_NOT_AVAILABLE = FundsLayouts.inc_not_available;
    public static final int TYPE_BOTTOM_BUTTONS = FundsLayouts.adapter_payment_bottom_buttons;
    /**
     * Receives navigation requests from fund, withdrawal-method, divider and bottom-button rows
     * and must be set before any of them is tapped.
     */
    public FundsCallback callback;
    public FundsTooltip verificationHelper;
    /**
     * Currency label appended to withdrawal-method balances, shown beside pending amounts and put
     * before the balance line unless AppConfig hides it.
     */
    public String currency;
    public CancelWithdrawCallback withdrawCallback;
    /**
     * When true, withdrawal-method rows with a balance of zero or less are dimmed to 0.4 alpha and
     * ignore taps; when false every such row is opaque and clickable.
     */
    public boolean withdrawMode;

    @Override
    public int getDefaultLayoutId() {
        return TYPE_FUND;
    }

    @Override
    public int getLoadMoreTextId() {
        return FundsStrings.loading_more_items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == TYPE_FUND) {
            return new ItemViewHolder(inflater.inflate(TYPE_FUND, parent, false));
        } else if (i == TYPE_WITHDRAW_IOM) {
            return new IoMItemViewHolder(inflater.inflate(TYPE_WITHDRAW_IOM, parent, false));
        } else if (i == TYPE_PENDING_WITHDRAW) {
            return new PendingWithdrawViewHolder(inflater.inflate(TYPE_PENDING_WITHDRAW, parent, false));
        } else if (i == TYPE_DIVIDER) {
            return new DividerViewHolder(inflater.inflate(TYPE_DIVIDER, parent, false));
        } else if (i == TYPE_NOT_AVAILABLE) {
            return new NotAvailableHolder(inflater.inflate(TYPE_NOT_AVAILABLE, parent, false));
        } else if (i == TYPE_BALANCE_DIVIDER) {
            return new BalanceDividerViewHolder(inflater.inflate(TYPE_BALANCE_DIVIDER, parent, false));
        } else if (i == TYPE_BOTTOM_BUTTONS) {
            return new BottomButtonsViewHilder(inflater.inflate(TYPE_BOTTOM_BUTTONS, parent, false));
        }
        throw createInvalidViewTypeException();
    }

    @Override
    public int getItemViewType(int i) {
        // The checks run in this order and the first match wins, so BalanceDivider is tested
        // before CommonDivider and keeps the balance layout even if it also matches CommonDivider.
        // Anything unmatched, including a null element since instanceof is false for null, becomes
        // TYPE_NOT_AVAILABLE.
        if (items.get(i) instanceof FundMethod || items.get(i) instanceof DepositLimitIoM)
            return TYPE_FUND;
        else if (items.get(i) instanceof WithdrawMethod)
            return TYPE_WITHDRAW_IOM;
        else if (items.get(i) instanceof PendingWithdraw)
            return TYPE_PENDING_WITHDRAW;
        else if (items.get(i) instanceof BalanceDivider)
            return TYPE_BALANCE_DIVIDER;
        else if (items.get(i) instanceof CommonDivider)
            return TYPE_DIVIDER;
        else if (items.get(i) instanceof BottomButtons)
            return TYPE_BOTTOM_BUTTONS;
        else
            return TYPE_NOT_AVAILABLE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Each branch casts to the holder onCreateViewHolder built for the same type, so
        // getItemViewType must give the same answer for a position as when the holder was chosen,
        // or the cast fails.
        if (getItemViewType(position) == TYPE_FUND) {
            ((ItemViewHolder) viewHolder).bind((position));
        } else if (getItemViewType(position) == TYPE_WITHDRAW_IOM) {
            ((IoMItemViewHolder) viewHolder).bind((position));
        } else if (getItemViewType(position) == TYPE_PENDING_WITHDRAW) {
            ((PendingWithdrawViewHolder) viewHolder).bind((position));
        } else if (getItemViewType(position) == TYPE_DIVIDER) {
            ((DividerViewHolder) viewHolder).bind((position));
        }  else if (getItemViewType(position) == TYPE_BALANCE_DIVIDER) {
            ((BalanceDividerViewHolder) viewHolder).bind(position);
        } else if (getItemViewType(position) == TYPE_NOT_AVAILABLE) {
            ((NotAvailableHolder) viewHolder).bind();
        } else if (getItemViewType(position) == TYPE_BOTTOM_BUTTONS) {
            ((BottomButtonsViewHilder) viewHolder).bind();
        }
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(FundsIds.tv_payment_method_name)
        public TextView tvPaymentMethodName;

        /**
         * The item bound last, either a FundMethod or a DepositLimitIoM; onItemClick reads it
         * rather than looking the position up again.
         */
        public Object model;

        public ItemViewHolder(View view) {
            super(view);
        }

        void bind(int position) {
            model = items.get(position);
            // getItemViewType routes only non-null FundMethod and DepositLimitIoM items to this
            // holder, so in the adapter's own binding path this check always passes.
            if (model != null) {
                if (model instanceof FundMethod) {
                    tvPaymentMethodName.setText(((Fund) model).getProvider());
                } else if (model instanceof DepositLimitIoM) {
                    tvPaymentMethodName.setText(((DepositLimitIoM) model).getMethodNameIOM());
                }
            }
        }

        @OnClick({FundsIds.rl_item, FundsIds.tv_payment_method_name})
        public void onItemClick() {
            if (model instanceof FundMethod) {
                FundMethod item = ((FundMethod) model);
                // Keywords are matched exactly and case-sensitively; any keyword not listed falls
                // to default, which opens the amount screen just like the first group.
                switch (item.getKeyword()) {
                    case "ussd":
                    case "capitec":
                    case "paygate":
                    case "eft":
                    case "1voucher":
                    case "easyload":
                    case "fnlewallet":
                        callback.openWithdrawDepositAmountFragment(item, item.getProvider(), item.getKeyword());
                        break;
                    case "voucher":
                        callback.openDepositSubMethods(item.getProvider(), item.getSubmethods());
                        break;
                    case "bank_tr":
                        callback.openDetailedWithdrawFragment(item);
                        break;
                    case "safaricom":
                    case "vodacom":
                    case "airtel_money":
                    case "tigopesa":
                    case "halopesa":
                    case "zantel":
                        callback.openAmountViewFromDeposit(item);
                        break;
                    default:
                        callback.openWithdrawDepositAmountFragment(item, item.getProvider(), item.getKeyword());
                        break;
                }
            } else {
                DepositLimitIoM item = ((DepositLimitIoM) model);
                switch (item.getMethodId()) {
                    // Method id 110 opens a sub-method chooser only when the list passes isListOk
                    // and has at least two entries, so three entries open the chooser while one
                    // goes straight to the amount screen. Empty provider and keyword strings are
                    // passed for these items.
                    case "110":
                        if (PrimitiveTypeUtils.isListOk(item.getSubmethods()) && item.getSubmethods().size() > 1)
                            callback.openDepositSubMethods(item.getMethodNameIOM(), item.getSubmethods());
                        else
                            callback.openWithdrawDepositAmountFragment(item, "", "");
                        break;
                    default:
                        callback.openWithdrawDepositAmountFragment(item, "", "");
                        break;
                }
            }

        }
    }

    public class IoMItemViewHolder extends BaseViewHolder {
        @BindView(FundsIds.rl_item)
        public RelativeLayout rlItem;
        @BindView(FundsIds.tv_payment_method_name)
        public TextView tvPaymentMethodName;
        @BindView(FundsIds.img_method)
        public ImageView imgMethod;
        @BindView(FundsIds.tv_amount)
        public TextView tvAmount;
        @BindView(FundsIds.img_verified)
        public ImageView imgVerified;

        /**
         * Used to tint the badge of fully verified methods.
         */
        @BindColor(FundsColors.tick_green)
        public int clrGreen;

        public WithdrawMethod method;

        public IoMItemViewHolder(View view) {
            super(view);
        }

        void bind(int position) {
            method = ((WithdrawMethod) items.get(position));
            if (method != null) {
                // The drawable name comes from the method name, lower-cased with spaces turned
                // into underscores, so "Bank Card" looks for ic_card_bank_card.
                String name = method.getMethodNameIOM().toLowerCase().replace(" ", "_");
                // getIdentifier returns 0 when no drawable has that name, which is what triggers
                // the fallback below.
                int id = context.getResources().getIdentifier("ic_card_" + name, "drawable", context.getPackageName());
                // No icon for this method: use the default card icon
                if (id == 0)
                    id = context.getResources().getIdentifier("ic_card_default", "drawable", context.getPackageName());

                imgMethod.setImageResource(id);
                tvPaymentMethodName.setText(method.getPaymentMethodId());
                // If getMoneyFormat yields 150.00 and currency is EUR, the text reads "150.00
                // EUR".
                tvAmount.setText(MoneyUtils.getMoneyFormat(method.getBalanceAmount()) + " " + currency);

                // Badge states: verify above 0 with verified above 1 shows the badge with the
                // green tint applied. Verify above 0 with verified 0 or 1 shows it without
                // applying a tint. Otherwise INVISIBLE hides it but keeps its space, so the row
                // does not shift.
                if (method.getVerify() > 0 && method.getVerified() > 1) {
                    imgVerified.setVisibility(View.VISIBLE);
                    imgVerified.setImageDrawable(ThemeUtils.getTintedDrawable(imgVerified.getDrawable(), clrGreen));
                } else if (method.getVerify() > 0 && method.getVerified() <= 1) {
                    imgVerified.setVisibility(View.VISIBLE);
                } else {
                    imgVerified.setVisibility(View.INVISIBLE);
                }
                // For example, a balance of 0 gives 0.4 when withdrawMode is true and 1.0 when it
                // is false.
                rlItem.setAlpha(((method.getBalanceAmount() > 0) || !withdrawMode) ? 1.0f : 0.4f);
            }
        }

        @OnClick(FundsIds.rl_item)
        void withdrawMethodClicked() {
            // Mirrors the dimming rule in bind, so dimmed rows do nothing on tap.
            if (withdrawMode && method.getBalanceAmount() <= 0)
                return;
            // An unverified flutterwave method, meaning verify above 0 and verified 0 or 1, goes
            // to the detailed screen; every other case opens the amount screen with empty provider
            // and keyword.
            if (method.getKeyword().equals("flutterwave") && method.getVerify() > 0 && method.getVerified() <= 1)
                callback.openDetailedWithdrawFragment(method);
            else
                callback.openWithdrawDepositAmountFragment(method, "", "");
        }

        @OnClick(FundsIds.img_verified)
        void onVerifiedClick() {
            verificationHelper.onVerifiedClick(method, imgVerified);
        }
    }

    public class PendingWithdrawViewHolder extends BaseViewHolder {
        @BindView(FundsIds.tv_amount)
        public TextView tvAmount;
        @BindView(FundsIds.tv_amount_currency)
        public TextView tvCurrency;
        @BindView(FundsIds.tv_description)
        public TextView tvWithdrawTo;
        @BindView(FundsIds.tv_date)
        public TextView tvDate;
        @BindView(FundsIds.tv_request_id)
        public TextView tvRequestID;
        @BindView(FundsIds.tv_cancel)
        public TextView tvCancel;
        public PendingWithdraw withdraw;

        public PendingWithdrawViewHolder(View view) {
            super(view);
        }

        void bind(int position) {
            withdraw = ((PendingWithdraw) items.get(position));
            if (withdraw != null) {
                // The amount string is shown as given, without MoneyUtils formatting, and the
                // currency goes in its own view.
                tvAmount.setText(withdraw.getAmount());
                tvCurrency.setText(currency);
                tvWithdrawTo.setText(withdraw.getWithdrawTo());
                tvDate.setText(DateUtils.parseTimeStampToDate(withdraw.getDateRequest(), DateUtils.INPUT_SECOND_FORMAT));
                tvRequestID.setText(withdraw.getRequestId());
                // GONE rather than INVISIBLE, so a card without a cancel action reserves no space
                // for it.
                tvCancel.setVisibility(withdraw.showCancelButton() ? View.VISIBLE : View.GONE);
            }
        }

        @OnClick(FundsIds.tv_cancel)
        void cancelClick() {
            // Uses the withdrawal bound last, so a recycled card cancels the item it currently
            // shows.
            withdrawCallback.onCancelWithdrawClick(withdraw.getWithdrawId());
        }
    }

    public class DividerViewHolder extends BaseViewHolder {
        @BindView(FundsIds.tv_withdrawal_method)
        public TextView tvTitle;
        @BindView(FundsIds.img_net_deposit)
        public ImageView imgNetDeposit;
        @BindView(FundsIds.tv_net_deposit)
        public TextView tvNetDeposit;

        public DividerViewHolder(View view) {
            super(view);
        }

        void bind(int position) {
            CommonDivider divider = (CommonDivider) items.get(position);
            // getTitle is used as a string resource id and resolved through the holder's context.
            tvTitle.setText(context.getString(divider.getTitle()));

            // The icon and text are shown or hidden together, and GONE removes their space when
            // absent.
            if (divider.showNetDeposit()) {
                imgNetDeposit.setVisibility(View.VISIBLE);
                tvNetDeposit.setVisibility(View.VISIBLE);
            } else {
                imgNetDeposit.setVisibility(View.GONE);
                tvNetDeposit.setVisibility(View.GONE);
            }
        }

        @OnClick(FundsIds.img_net_deposit)
        void netDepositHelpClicked() {
            callback.openNetDepositHelp();
        }
    }

    public class BalanceDividerViewHolder extends BaseViewHolder {
        @BindView(FundsIds.tv_balance)
        public TextView tvBalance;

        public BalanceDividerViewHolder(View view) {
            super(view);
        }

        void bind(int position) {
            BalanceDivider divider = (BalanceDivider) items.get(position);
            // With the currency hidden only the balance shows; otherwise it is currency, a space
            // and the balance, so EUR and 12.50 give "EUR 12.50".
            tvBalance.setText((AppConfig.isCurrencyHidden() ? "" : currency + " ") + divider.getBalance());
        }
    }

    public class NotAvailableHolder extends BaseViewHolder {

        @BindView(FundsIds.ll_not_available)
        public LinearLayout llNotAvailable;
        @BindView(FundsIds.img_icon)
        public ImageView imgIcon;
        @BindView(FundsIds.tv_err_title)
        public TextView tvTitle;
        @BindView(FundsIds.tv_err_desc)
        public TextView tvDesc;

        @BindString(FundsStrings.no_withdraw_pending)
        public String textNoWithdrawPending;


        public NotAvailableHolder(View view) {
            super(view);
        }

        /**
         * Every bind reapplies the full styling, so a recycled holder always ends in the same
         * state whatever item led here: title and icon faded to 0.4, description hidden, icon
         * tinted with not_available_title.
         */
        void bind() {
            tvTitle.setAlpha(0.4f);
            tvTitle.setText(textNoWithdrawPending);
            tvDesc.setVisibility(View.GONE);
            imgIcon.setImageResource(FundsDrawables.ic_pending_withdraw);
            // SRC_IN keeps only the drawable's shape and paints it in the given colour.
            imgIcon.setColorFilter(ColorUtils.getColor(context, FundsTextColors.not_available_title), PorterDuff.Mode.SRC_IN);
            imgIcon.setAlpha(0.4f);
            llNotAvailable.setGravity(Gravity.CENTER_HORIZONTAL);
            // The card fills its parent's width and wraps its height. The icon gets new
            // LinearLayout params with a 60 dp top margin, converted to pixels by dp2pixels so the
            // gap looks the same across screen densities.
            llNotAvailable.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, ContextUtils.dp2pixels(context, 60.0f), 0, 0);
            imgIcon.setLayoutParams(llp);
            llNotAvailable.setVisibility(View.VISIBLE);
        }
    }

    public class BottomButtonsViewHilder extends BaseViewHolder {
        public BottomButtonsViewHilder(View view) {
            super(view);
        }

        void bind() {
        }

        @OnClick({FundsIds.btn_deposit_funds, FundsIds.btn_withdraw_funds})
        public void onViewClicked(Button btn) {
            // Passes true for the withdraw button and false for the deposit button, the only other
            // id bound to this handler.
            callback.onBottomButtonsClick(btn.getId() == FundsIds.btn_withdraw_funds);
        }
    }
}
