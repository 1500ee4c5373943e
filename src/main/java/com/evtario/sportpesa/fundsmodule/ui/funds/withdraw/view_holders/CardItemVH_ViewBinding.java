/*
 * Sets and clears the view fields of a CardItemVH in ButterKnife's binding form. The constructor
 * looks up each id in source, casts the view to the field's type and writes it into target, then
 * resolves the green colour. unbind nulls the same view fields and drops target, so it can run
 * only once per binding.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.fundsmodule.R;

public class CardItemVH_ViewBinding implements Unbinder {
    public CardItemVH target;

    public CardItemVH_ViewBinding(CardItemVH target, View source) {
        this.target = target;

        // findRequiredView fails with a message naming the field when the id is absent from
        // source, and castView fails naming the field when the view is of the wrong type.
        target.vCardItem = Utils.castView(Utils.findRequiredView(source, R.id.inc_carditem, "field 'vCardItem'"), R.id.inc_carditem, "field 'vCardItem'", ViewGroup.class);
        target.tvWithdrawalTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_withdrawal_method, "field 'tvWithdrawalTitle'"), R.id.tv_withdrawal_method, "field 'tvWithdrawalTitle'", TextView.class);
        target.tvNetDeposit = Utils.castView(Utils.findRequiredView(source, R.id.tv_net_deposit, "field 'tvNetDeposit'"), R.id.tv_net_deposit, "field 'tvNetDeposit'", TextView.class);
        target.imgNetDeposit = Utils.castView(Utils.findRequiredView(source, R.id.img_net_deposit, "field 'imgNetDeposit'"), R.id.img_net_deposit, "field 'imgNetDeposit'", ImageView.class);
        target.imgCardMethod = Utils.castView(Utils.findRequiredView(source, R.id.img_card_method, "field 'imgCardMethod'"), R.id.img_card_method, "field 'imgCardMethod'", ImageView.class);
        target.tvCardName = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName'"), R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_amount, "field 'tvCardAmount'"), R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
        target.imgVerified = Utils.castView(Utils.findRequiredView(source, R.id.img_verified, "field 'imgVerified'"), R.id.img_verified, "field 'imgVerified'", ImageView.class);

        // The colour is resolved once, from source's context, at binding time.
        target.clrGreen = ContextCompat.getColor(source.getContext(), R.color.tick_green);
    }

    @Override
    public void unbind() {
        CardItemVH mTarget = target;
        // A second unbind finds target already null and throws.
        if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first marks this binding as spent; clrGreen is an int, so it is left as
        // it is.
        target = null;
        mTarget.vCardItem = null;
        mTarget.tvWithdrawalTitle = null;
        mTarget.tvNetDeposit = null;
        mTarget.imgNetDeposit = null;
        mTarget.imgCardMethod = null;
        mTarget.tvCardName = null;
        mTarget.tvCardAmount = null;
        mTarget.imgVerified = null;
    }
}
