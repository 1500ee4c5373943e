/*
 * Fills the card row of a withdrawal screen from one WithdrawMethod plus the method name, account
 * name, balance and currency. The constructor binds the annotated views and the green colour
 * through ButterKnife against rootView, so it must run before bindCard touches any of them.
 * bindCard shows the row, resolves a card icon by name from the app's drawables, and picks one of
 * three states for the verified badge. It then builds a tooltip over rootView and hands it, with
 * the card, to the click listener on that badge.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.utils.FundsTooltip;

import e.g.b.c0.e_2;

public class CardItemVH {
    @BindView(R.id.inc_carditem) public ViewGroup vCardItem;
    @BindView(R.id.tv_withdrawal_method) public TextView tvWithdrawalTitle;
    @BindView(R.id.tv_net_deposit) public TextView tvNetDeposit;
    @BindView(R.id.img_net_deposit) public ImageView imgNetDeposit;
    @BindView(R.id.img_card_method) public ImageView imgCardMethod;
    @BindView(R.id.tv_card_name) public TextView tvCardName;
    @BindView(R.id.tv_card_amount) public TextView tvCardAmount;
    @BindView(R.id.img_verified) public ImageView imgVerified;

    public Context context;
    public FrameLayout rootView;
    @BindColor(R.color.tick_green) public int clrGreen;

    public CardItemVH(Context context, FrameLayout rootView) {
        ButterKnife.bind(this, rootView);
        this.context = context;
        this.rootView = rootView;
    }

    public void bindCard(WithdrawMethod card, String method, String accName, double balance, String currency) {
        vCardItem.setVisibility(View.VISIBLE);
        tvWithdrawalTitle.setText(context.getString(R.string.withdrawal_method));
        tvNetDeposit.setVisibility(View.VISIBLE);
        imgNetDeposit.setVisibility(View.VISIBLE);

        // Falls back to the default card icon when no drawable matches the method name
        int identifier = context.getResources().getIdentifier("ic_card_" +
                method.toLowerCase().replace(" ", "_"), "drawable", context.getPackageName());
        // For a method of "Visa Card" the first lookup asks for drawable "ic_card_visa_card";
        // getIdentifier returns 0 when no such drawable exists, and only then is "ic_card_default"
        // used. The method must be non-null, since toLowerCase is called on it.
        if (identifier == 0) identifier = context.getResources().getIdentifier("ic_card_" +
                "default", "drawable", context.getPackageName());

        imgCardMethod.setImageResource(identifier);
        tvCardName.setText(accName);
        tvCardAmount.setText(e_2.Z(balance) + " " + currency);
        // verify above 0 with verified above 1 shows a green-tinted badge; verify above 0 with
        // verified at 1 or below shows the badge untinted; otherwise it is INVISIBLE, so it still
        // keeps its space. Example: verify 1 and verified 2 gives the green badge.
        if (card.getVerify() > 0 && card.getVerified() > 1) {
            imgVerified.setVisibility(View.VISIBLE);
            // The tint is applied to whatever drawable the view holds at this moment.
            imgVerified.setImageDrawable(ThemeUtils.getTintedDrawable(imgVerified.getDrawable(), clrGreen));
        } else if (card.getVerify() > 0 && card.getVerified() <= 1) {
            imgVerified.setVisibility(View.VISIBLE);
        } else {
            imgVerified.setVisibility(View.INVISIBLE);
        }

        // A new tooltip is built on every bind, and the listener is replaced along with it.
        FundsTooltip verHelper = new FundsTooltip();
        verHelper.buildTooltip(context, rootView);
        imgVerified.setOnClickListener(new VerifyClickListener(this, verHelper, card));
    }
}
