/*
 * Hands a click on a card row's verified badge to the tooltip, together with that row's card and
 * badge image.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.utils.FundsTooltip;

/**
 * The verified badge of the card row: shows whether the card's account is verified.
 */
public final class VerifyClickListener implements View.OnClickListener {

    public final CardItemVH holder;
    public final FundsTooltip tooltip;
    public final WithdrawMethod card;

    public VerifyClickListener(CardItemVH holder, FundsTooltip tooltip, WithdrawMethod card) {
        this.holder = holder;
        this.tooltip = tooltip;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // holder.imgVerified is read at click time, so the tooltip is anchored to the badge the
        // holder shows now.
        tooltip.onVerifiedClick(card, holder.imgVerified);
    }
}
