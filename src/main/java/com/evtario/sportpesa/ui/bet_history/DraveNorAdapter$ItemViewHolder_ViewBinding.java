/*
 * Wires an ItemViewHolder to its inflated bet card. Each required child view is found by id, cast
 * to its widget type and stored in a holder field, and a debounced click anywhere on the card
 * calls multiBetClick. Colours, the four state-badge drawables and the label strings are read from
 * the row's context and stored on the holder, ready for bind. unbind can run only once: it clears
 * the view fields and detaches the card listener, while the resource values stay on the holder.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.za.R;

public class DraveNorAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public DraveNorAdapter.ItemViewHolder target;

    public DraveNorAdapter$ItemViewHolder_ViewBinding(DraveNorAdapter.ItemViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, so every id here must exist in
        // adapter_dravenor_card, the layout onCreateViewHolder inflates for these holders.
        target.tvId = Utils.castView((view = Utils.findRequiredView
                (source, R.id.tv_title, "field 'tvId'")),
                R.id.tv_title, "field 'tvId'", TextView.class);
        target.tvWinnings = Utils.castView((view = Utils.findRequiredView(source, R.id
                .tv_winnings, "field 'tvWinnings'")), R.id
                .tv_winnings, "field 'tvWinnings'", TextView.class);
        target.tvPossibleWinnings = Utils.castView((view =
                Utils.findRequiredView(source, R.id.tv_possible_winnings, "field 'tvPossibleWinnings'")), R.id.tv_possible_winnings, "field 'tvPossibleWinnings'", TextView.class);
        target.tvBoostLabel = Utils.castView((view = Utils.findRequiredView(source, R.id
                .tv_boost_label, "field 'tvBoostLabel'")), R.id.tv_boost_label, "field 'tvBoostLabel'", TextView.class);
        target.tvMultiplier = Utils.castView((view = Utils.findRequiredView(source, R.id
                .tv_multiplier, "field 'tvMultiplier'")), R.id
                .tv_multiplier, "field 'tvMultiplier'", TextView.class);
        target.imgLighting = Utils.castView((view = Utils.findRequiredView(source, R.id
                .img_lighting, "field 'imgLighting'")), R.id
                .img_lighting, "field 'imgLighting'", ImageView.class);
        target.tvDate = Utils.castView((view = Utils.findRequiredView(source, R.id
                .tv_date, "field 'tvDate'")), R.id.tv_date, "field 'tvDate'",
                TextView.class);
        target.tvDescription = Utils.castView((view = Utils.findRequiredView(source, R.id
                .tv_description, "field 'tvDescription'")), R.id
                .tv_description, "field 'tvDescription'", TextView.class);
        target.tvState = Utils.castView((view = Utils.findRequiredView(source, R.id
                .tv_state, "field 'tvState'")), R.id.tv_state,
                "field 'tvState'", TextView.class);
        target.llMultibet = Utils.castView((view = Utils.findRequiredView
                (source, R.id.ll_multibet, "field 'llMultibet'")), R.id
                .ll_multibet, "field 'llMultibet'", LinearLayout.class);

        // The card root gets no holder field; it is kept in cardView only so unbind can reach it
        // and remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_dravenor_card,
                "method 'multiBetClick'");
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.multiBetClick();
            }
        });

        // Resources are resolved once, when the holder is created, from the row view's own
        // context, so they follow that context's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.balanceColor = ContextCompat.getColor(context, R.color.balance_color);
        target.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
        target.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
        target.refundedBG = ContextCompat.getDrawable(context, R.drawable
                .bg_bh_state_refunded);
        target.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);

        target.winningsText = res.getString(R.string.winnings);
        target.refundedText = res.getString(R.string.label_refunded);
        res.getString(R.string.tab_jackpot);
        res.getString(R.string.tab_megajackpot);
        target.possibleWinText = res.getString(R.string.possible_win_amount);
        target.possiblePayoutText = res.getString(R.string.label_possible_payout_lw);
        target.payoutText = res.getString(R.string.label_payout_lw);

    }

    @Override
    public void unbind() {
        // Same single-use guard as the other binding: a repeated unbind throws instead of being
        // ignored.
        DraveNorAdapter.ItemViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvId = null;
        target.tvWinnings = null;
        target.tvPossibleWinnings = null;
        target.tvBoostLabel = null;
        target.tvMultiplier = null;
        target.imgLighting = null;
        target.tvDate = null;
        target.tvDescription = null;
        target.tvState = null;
        target.llMultibet = null;

        // The click listener captured the holder directly from the constructor argument, so
        // clearing this.target alone would not stop clicks from reaching it; the listener has to
        // be removed.
        cardView.setOnClickListener(null);
        cardView = null;
    }

    public View cardView;
}
