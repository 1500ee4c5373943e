/*
 * Renders one row per transaction in the history list, using a single layout for both real rows
 * and the loading row. onBindViewHolder reads each TransactionResponse from the base adapter's
 * items and prefixes amount and balance with the currency held in the public field. It picks the
 * amount colour from the sign and swaps some descriptions for fixed labels. ItemViewHolder
 * supplies the text views and both colours.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.client.core.common.utils.RxUtils;
import app.client.core.common.utils.ThemeHelper;
import com.evtario.sportpesa.transactionsmodule.R;
import e.g.b.c0.e_2;

public class TransactionsAdapter extends BaseRViewAdapter {

    /**
     * Serves as the view type for every position and for the loading row, so onCreateViewHolder
     * only has to recognise this one value.
     */
    public static final int layoutId = R.layout.adapter_transactions_history;
    /**
     * Prefix for the amount and balance text, set from outside through this public field.
     */
    public String currency;

    @Override
    public int getItemViewType(int position) {
        return layoutId;
    }

    @Override
    public int getLoadingViewType() {
        return layoutId;
    }

    @Override
    public int getLoadingTextRes() {
        return R.string.loading_more_items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == layoutId) {
            return new ItemViewHolder(inflater.inflate(layoutId, parent, false));
        } else {
            throw unsupportedViewType();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        if (baseHolder.getItemViewType() == layoutId) {
            ItemViewHolder h = (ItemViewHolder) baseHolder;

            TransactionResponse t =
                    (TransactionResponse) items.get(position);

            // A null entry is the loading row. It clears the transaction fields and shows the
            // loading text.
            if (t != null) {
                h.tvId.setText(context.getString(R.string.transaction_id,t.getRefId()));
                // The sign test works on the raw string. An amount such as "1 500" has its spaces
                // stripped to "1500" and parses to 1500.0. It is shown as currency, a space, "+"
                // and e_2.Z's result, while a text containing "-" gets no "+". A value parseDouble
                // cannot read throws NumberFormatException.
                String amount = currency + " " + (t.getAmount().contains("-") ? "" : "+") +
                    e_2.Z(Double.parseDouble(t.getAmount().replaceAll("\\s", "")));
                h.tvAmount.setText(amount);

                String balance = currency + " " + e_2.Z(t.getBalance());
                h.tvBalance.setText(balance);

                h.tvDate.setText(RxUtils.formatDisplayDate(RxUtils.toLocalDate(t.getTimestamp())));

                // Negative amounts take the theme colour read in the holder's constructor; all
                // others use the resource colour.
                h.tvAmount.setTextColor(t.getAmount()
                        .contains("-") ? h.clrNegative : h.clrPositive);

                // Checks run in order on the lower-cased text. "Withholding tax refund" contains
                // "refund", so it skips the tax label, has no "rafiki" and is shown unchanged.
                if (t.getDescription().toLowerCase().contains("withhold") &&
                        !t.getDescription().toLowerCase().contains("refund"))
                    h.tvDescription.setText(R.string.withholding_tax_deduction_label);
                else if (t.getDescription().toLowerCase().contains("rafiki"))
                    h.tvDescription.setText(R.string.rafiki_bonus);
                else
                    h.tvDescription.setText(t.getDescription());
            } else {
                h.tvId.setText("");
                h.tvAmount.setText("");
                h.tvBalance.setText("");
                h.tvDate.setText("");
                h.tvDescription.setText(getLoadingTextRes());
            }
        }
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_id) public TextView tvId;
        @BindView(R.id.tv_amount) public TextView tvAmount;
        @BindView(R.id.tv_balance) public TextView tvBalance;
        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.tv_description) public TextView tvDescription;

        @BindColor(R.color.positive_amount) public int clrPositive;
        public int clrNegative;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Read from a theme attribute rather than a colour resource, so it follows the active
            // theme.
            clrNegative = ThemeHelper.getThemeColor(context, R.attr.negative_amount);
        }
    }

}
