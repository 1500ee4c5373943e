/*
 * Lists the user's favorite teams in an editable, card-style RecyclerView in which any row can be
 * deleted. onAttach must run before rows are bound, because it resolves the four theme backgrounds
 * that onBindViewHolder chooses from by row position. Deleting a row removes it from the shared
 * items list, tells RecyclerView which rows were removed or changed, then reports the team id to
 * the listener. Each holder keeps the favorite and position from its last bind for use by that
 * delete.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.za.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;

import app.client.core.common.utils.ThemeHelper;
import app.mobile.sports.ui.favorites.listener.FavoriteListener;

public class FavoritesSettingsAdapter extends BaseRViewAdapter {

    /**
     * These background drawable ids are resolved in onAttach and stay 0 until then.
     */
    public int rectBackground;
    public int roundedBackground;
    public int roundedBottomBackground;
    public int roundedTopBackground;

    /**
     * Told about each deleted team, so it must be set before any row is deleted.
     */
    public FavoriteListener listener;

    @Override
    public int getItemLayoutRes() {
        return R.layout.adapter_favorites_settings;
    }

    @Override
    public int getLoadingMoreTextRes() {
        return R.string.loading_more_games;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout id is the only accepted view type; any other type ends in the exception.
        switch (viewType) {
            case R.layout.adapter_favorites_settings:
                return new ItemViewHolder(layoutInflater.inflate(R.layout.adapter_favorites_settings, parent, false));

            default:
                throw createUnsupportedViewTypeException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case R.layout.adapter_favorites_settings:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                Favorite favorite = (Favorite) items.get(position);
                // Favorite and position are stored on every bind, even for a null item, so that
                // onDeleteItem acts on the row's current index.
                itemHolder.favorite = favorite;
                itemHolder.position = position;
                if (favorite != null) {
                    // The same position rule as FavoriteViewHolder.bind, but the count is read
                    // live from items. With three rows, row 0 is rounded at the top with a
                    // separator, row 1 is square with a separator, and row 2 is rounded at the
                    // bottom without one.
                    if (items.size() == 1) {
                        itemHolder.setItemMargins(16, 16,
                                roundedBackground, false);
                    } else {
                        if (position == 0) {
                            itemHolder.setItemMargins(16, 0,
                                    roundedTopBackground, true);
                        } else {
                            if (position == items.size() - 1) {
                                itemHolder.setItemMargins(0, 16,
                                        roundedBottomBackground, false);
                            } else {
                                itemHolder.setItemMargins(0, 0,
                                        rectBackground, true);
                            }
                        }
                    }
                    itemHolder.tvTeamName.setText(favorite.getTeamName());
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        rectBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rect);
        roundedBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rounded);
        roundedBottomBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rounded_bottom);
        roundedTopBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rounded_top);
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_fav_item)
        public RelativeLayout rlItem;
        @BindView(R.id.tv_team_name)
        public TextView tvTeamName;
        @BindView(R.id.v_separator)
        public View vSeparator;

        /**
         * The adapter index from the last bind, kept current by the range refresh in onDeleteItem.
         */
        public int position;
        public Favorite favorite;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        // Removes this item and refreshes the rows whose backgrounds depend on their position.
        void onDeleteItem() {
            // The item is removed before the notifications so the adapter count already matches.
            // Example with 4 rows, deleting position 1: items drops to 3, row 1 is reported
            // removed, and rows 1 and 2 are rebound so the rows that moved up get their new
            // positions and backgrounds.
            FavoritesSettingsAdapter.this.items.remove(position);
            FavoritesSettingsAdapter.this.notifyItemRemoved(position);
            FavoritesSettingsAdapter.this.notifyItemRangeChanged(position, FavoritesSettingsAdapter.this.items.size() - position);
            // When the last row was deleted there is no later row to rebind, so the new last row
            // is refreshed to take the rounded bottom. Example: with 3 rows, deleting row 2 leaves
            // a size of 2, which equals the position, so row 1 is rebound.
            if (FavoritesSettingsAdapter.this.items.size() == position) {
                FavoritesSettingsAdapter.this.notifyItemChanged(position - 1);
            }

            FavoritesSettingsAdapter.this.listener.onFavoriteRemoved(favorite.getTeamId());
        }

        public void setItemMargins(int top, int bottom, int background, boolean visible) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rlItem.getLayoutParams();
            params.setMargins(ContextUtils.dp2pixels(FavoritesSettingsAdapter.this.context, 8),
                    ContextUtils.dp2pixels(FavoritesSettingsAdapter.this.context, top),
                    ContextUtils.dp2pixels(FavoritesSettingsAdapter.this.context, 8),
                    ContextUtils.dp2pixels(FavoritesSettingsAdapter.this.context, bottom));
            rlItem.setBackgroundResource(background);
            vSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
            rlItem.setLayoutParams(params);
        }
    }
}
