/*
 * Fills a LinearLayout with pending-withdrawal views by hand instead of through a recycler
 * adapter. showNoPendingWithdraw builds an empty-state block, and showPendingWithdraw builds a
 * header followed by one card per withdrawal. Both first remove all children of the container, so
 * each call replaces what the previous call drew. Tapping a card's cancel button opens a yes/no
 * dialog. Its callback is given this holder, the caller's CancelWithdrawCallback and that card's
 * withdrawal.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw.CancelWithdrawCallback;

import d.k.a.c.b.a.h.p.WithdrawCancelDialogCallback;

import java.util.List;

public class PendingWithdrawVH {

    /**
     * Used for strings, theme colours, dp conversion and building the cancel dialog.
     */
    public Context ctx;
    public LayoutInflater inflater;

    public PendingWithdrawVH(Context ctx) {
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public void showNoPendingWithdraw(LinearLayout llRoot) {
        // Clearing first stops the empty state from stacking on top of old cards.
        llRoot.removeAllViews();

        // Inflated with no parent, so llRoot.addView gives it the default layout params of the
        // container.
        View noData = inflater.inflate(R.layout.inc_not_available, null, false);

        TextView tvTitle = noData.findViewById(R.id.tv_err_title);
        TextView tvDesc = noData.findViewById(R.id.tv_err_desc);
        ImageView ivIcon = noData.findViewById(R.id.img_icon);
        LinearLayout llRoot2 = noData.findViewById(R.id.ll_not_available);

        // Title and icon are both dimmed to 40% opacity. The description is hidden, so only the
        // title text is shown.
        tvTitle.setAlpha(0.4f);
        tvTitle.setText(ctx.getString(R.string.no_withdraw_pending));
        tvDesc.setVisibility(View.GONE);

        ivIcon.setImageResource(R.drawable.ic_pending_withdraw);
        // SRC_IN tints the icon with the not_available_title theme colour while keeping the icon's
        // shape.
        ivIcon.setColorFilter(ThemeUtils.getColorAttr(ctx, R.attr.not_available_title),
                PorterDuff.Mode.SRC_IN);
        ivIcon.setAlpha(0.4f);

        llRoot2.setGravity(Gravity.CENTER_HORIZONTAL);
        // The icon is given full width, wrap-content height and a 60dp top margin, converted to
        // pixels by ContextUtils.dp2pixels, which moves it down from the top of the block.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, ContextUtils.dp2pixels(ctx, 60f), 0, 0);
        ivIcon.setLayoutParams(params);

        llRoot2.setVisibility(View.VISIBLE);

        llRoot.addView(noData);
    }

    @SuppressLint("InflateParams")
    public void showPendingWithdraw(LinearLayout llRoot, List<PendingWithdraw> withdraws, String currency,
                                    CancelWithdrawCallback callback) {
        // Clears any earlier empty state or cards before rebuilding.
        llRoot.removeAllViews();

        // The header is always added first, so an empty list leaves only this header in the
        // container.
        View divider = inflater.inflate(R.layout.adapter_divider, null, false);
        TextView tvTitle = divider.findViewById(R.id.tv_withdrawal_method);
        tvTitle.setText(ctx.getString(R.string.withdraw_divider_text));
        llRoot.addView(divider);

        // Adds one card per withdrawal in list order.
        for (int i = 0; i < withdraws.size(); i++) {
            View pendingView = inflater.inflate(R.layout.adapter_withdraw_pending_card, null, false);

            PendingWithdraw withdraw = withdraws.get(i);

            TextView tvAmount = pendingView.findViewById(R.id.tv_amount);
            tvAmount.setText(withdraw.getAmount());

            TextView tvAmountCurrency = pendingView.findViewById(R.id.tv_amount_currency);
            // The same currency string is shown on every card, next to each amount as given.
            tvAmountCurrency.setText(currency);

            TextView tvDesc = pendingView.findViewById(R.id.tv_description);
            tvDesc.setText(withdraw.getWithdrawTo());

            TextView tvDate = pendingView.findViewById(R.id.tv_date);
            // The request date is formatted by DateUtils using INPUT_SECOND_FORMAT.
            tvDate.setText(DateUtils.parseTimeStampToDate(withdraw.getDateRequest(),
                    DateUtils.INPUT_SECOND_FORMAT));

            TextView tvRequestId = pendingView.findViewById(R.id.tv_request_id);
            tvRequestId.setText(withdraw.getRequestId());

            TextView tvCancel = pendingView.findViewById(R.id.tv_cancel);
            // The listener below is attached on every card, but a GONE button cannot be tapped, so
            // cancelling works only when showCancelButton() is true.
            tvCancel.setVisibility(withdraw.showCancelButton() ? View.VISIBLE : View.GONE);
            // The lambda captures this iteration's withdraw, so each card's dialog refers to its
            // own withdrawal.
            tvCancel.setOnClickListener(v -> {
                MCommonDialog in = new MCommonDialog(ctx);
                // The callback is attached before the dialog is shown, so the answer is delivered
                // to the handler built from this holder, the caller's callback and this
                // withdrawal.
                in.setCallback(new WithdrawCancelDialogCallback(this, callback, withdraw));
                // Asks the cancel question with an empty message and yes/no button labels taken
                // from string resources.
                in.showYesNoDialog(ctx.getString(R.string.cancel_withdraw_title_diag),
                        "", ctx.getString(R.string.yes), ctx.getString(R.string.no),
                        true, false,true);
            });

            llRoot.addView(pendingView);
        }
    }
}
