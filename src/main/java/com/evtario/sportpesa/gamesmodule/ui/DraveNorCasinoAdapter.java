/*
 * Lists casino history records in a RecyclerView, one DraveNorCasino per row, using the items,
 * context and inflater of BaseRViewAdapter. onCreateViewHolder inflates the single row layout into
 * an ItemViewHolder. onBindViewHolder then fills its date, id, game name, stake and return, and
 * styles the return by comparing it with the stake.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.client.core.common.utils.RxUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.gamesmodule.R;
import com.evtario.sportpesa.gamesmodule.R2;
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;

import e.g.b.c0.e_2;

/**
 * Has a single view type, layoutId, and one DraveNorCasino per row.
 */
public class DraveNorCasinoAdapter extends BaseRViewAdapter {
    /**
     * The layout resource id also serves as the only view type, and both onCreateViewHolder and
     * onBindViewHolder check against it.
     */
    public static final int layoutId = R.layout.adapter_dravenor_casino_card;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder itemHolder = (BaseViewHolder) holder;
        // Holders of any other view type are left as they are here.
        if (itemHolder.getItemViewType() != layoutId) return;
        ItemViewHolder iHolder = (ItemViewHolder) itemHolder;
        DraveNorCasino casino = (DraveNorCasino) items.get(position);
        if (casino == null) return;

        iHolder.tvDate.setText(RxUtils.formatDate(casino.getTime(), RxUtils.DATE_TIME_FORMAT));
        // The id is formatted into the id_label_param string.
        iHolder.tvId.setText(context.getString(R.string.id_label_param, casino.getId().toString()));
        // An empty game name is replaced by the game_name_not_provided text.
        iHolder.tvGameName.setText(StringUtils.isNotEmpty(casino.getGameName())
                ? casino.getGameName() : context.getString(R.string.game_name_not_provided));
        iHolder.tvStake.setText(context.getString(R.string.chips_value, e_2.Z(casino.getStake())));
        iHolder.tvReturn.setText(context.getString(R.string.chips_value, e_2.Z(casino.getReturnValue())));

        // A return above the stake is shown bold at full opacity, and anything else is shown faded
        // and regular. Example: stake 10 and return 25 gives bold; stake 10 and return 10 gives
        // faded, since equal values do not pass the strict check.
        if (casino.getStake() < casino.getReturnValue()) {
            iHolder.tvReturn.setAlpha(1.0f);
            iHolder.tvReturn.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold));
        } else {
            iHolder.tvReturn.setAlpha(0.6f);
            iHolder.tvReturn.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
        }
    }

    @Override
    public int getLoadingMessageId() {
        return R.string.loading_more_items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than layoutId throws the base class's unknown-view-type exception.
        if (viewType != layoutId) {
            throw unknownViewTypeException();
        }
        return new ItemViewHolder(inflater.inflate(layoutId, parent, false));
    }

    /**
     * The view type is fixed to layoutId for every row.
     */
    @Override
    public int getItemViewType() {
        return layoutId;
    }

    /**
     * The row views are bound through ButterKnife with R2 ids, which are constants that
     * annotations can use.
     */
    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_id) public TextView tvId;
        @BindView(R2.id.tv_game_name) public TextView tvGameName;
        @BindView(R2.id.tv_stake) public TextView tvStake;
        @BindView(R2.id.tv_date) public TextView tvDate;
        @BindView(R2.id.tv_return) public TextView tvReturn;

        public ItemViewHolder(View v) {
            super(v);
        }
    }
}
