/*
 * Extends the matches list so that one RecyclerView can show favorite teams, match rows, section
 * dividers and a trailing loading row. getItemViewType picks the type from the class of each data
 * item. onCreateViewHolder builds favorite, divider and loading holders itself and leaves other
 * types, such as match rows, to MatchesAdapter. Favorite rows are drawn as one rounded card:
 * setCtx must run first to resolve the themed backgrounds. The shapes also assume that favorites
 * sit at positions 0 to favoritesCount - 1.
 */
package com.evtario.sportpesa.ui.favorites;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.utils.SportIcons;

public class FavoritesAdapter extends MatchesAdapter {

    /**
     * Same resource as getLayoutResourceId, so the type values produced by getItemViewType and
     * checked in the bind and create methods agree.
     */
    public static final int LAYOUT_ID = R.layout.adapter_favorites;
    public static final int DIVIDER_LAYOUT_ID = R.layout.adapter_divider;
    public FavoritesCallback callback;
    /**
     * Drawable ids resolved from theme attributes in setCtx; they stay 0 until setCtx runs.
     */
    public int bgRect;
    public int bgRounded;
    public int bgRoundedBottom;
    public int bgRoundedTop;
    /**
     * Number of Favorite rows, used to tell single, first, middle and last rows apart.
     */
    public int favoritesCount;

    @Override public int getItemViewType(int position) {
        // While loading, the last position is the progress row and is answered without reading
        // data.
        if (loading && position == getItemCount() - 1) {
            return BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID;
        } else if (data.get(position) instanceof Favorite) {
            return getLayoutResourceId();
        } else if (data.get(position) instanceof Match) {
            return R.layout.adapter_matches;
        } else {
            return DIVIDER_LAYOUT_ID;
        }
    }

    public void setCallback(FavoritesCallback callback) {
        this.callback = callback;
    }

    @Override public void setCtx(Context ctx) {
        super.setCtx(ctx);

        bgRect = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rect);
        bgRounded = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded);
        bgRoundedBottom = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_bottom);
        bgRoundedTop = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_top);
    }

    public void setFavoritesCount(int count) {
        favoritesCount = count;
    }

    @SuppressWarnings("unchecked") @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // LAYOUT_ID and getLayoutResourceId both name adapter_favorites, so favorite rows land
        // here.
        if (holder.getItemViewType() == LAYOUT_ID) {
            FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
            Favorite favorite = (Favorite) data.get(position);
            favoriteViewHolder.favorite = favorite;
            if (favorite != null) {
                // With favoritesCount 3, position 0 gets a 16dp top margin, a rounded top and a
                // separator. Position 1 gets a plain rect with a separator. Position 2 gets a 16dp
                // bottom margin, a rounded bottom and no separator. A single favorite gets both
                // margins and the fully rounded shape.
                if (favoritesCount == 1) {
                    favoriteViewHolder.applyItemStyle(16, 16, bgRounded, false);
                } else if (position == 0) {
                    favoriteViewHolder.applyItemStyle(16, 0, bgRoundedTop, true);
                } else if (position == favoritesCount - 1) {
                    favoriteViewHolder.applyItemStyle(0, 16, bgRoundedBottom, false);
                } else {
                    favoriteViewHolder.applyItemStyle(0, 0, bgRect, true);
                }

                favoriteViewHolder.imgSport.setImageResource(
                        SportIcons.getIconWithSportId(favorite.getSportId()));
                favoriteViewHolder.tvTeamName.setText(favorite.getTeamName());
            }
        } else if (holder.getItemViewType() == R.layout.adapter_matches) {
            // Match rows use the parent's ItemViewHolder, which MatchesAdapter creates in
            // super.onCreateViewHolder.
            Match match = (Match) data.get(position);
            ((MatchesAdapter.ItemViewHolder) holder).bind(match, position, null);
        } else if (holder.getItemViewType() == DIVIDER_LAYOUT_ID) {
            CommonDivider divider = (CommonDivider) data.get(position);
            ((DividerViewHolder) holder).bind(divider);
        } else if (holder.getItemViewType() == BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID) {
            ((BaseRViewAdapter.LoadingViewHolder) holder).bind();
        } else {
            // Reached only for a view type that none of the branches above handle.
            throw incorrectGetItemViewType();
        }
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_ID) {
            return new FavoriteViewHolder(inflate(parent, LAYOUT_ID));
        } else if (viewType == DIVIDER_LAYOUT_ID) {
            return new DividerViewHolder(inflate(parent, DIVIDER_LAYOUT_ID));
        } else if (viewType == BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID) {
            return new BaseRViewAdapter.LoadingViewHolder(
                    inflate(parent, BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID));
        } else {
            // Remaining types, including adapter_matches, are built by MatchesAdapter.
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override public int getLayoutResourceId() {
        return R.layout.adapter_favorites;
    }

    @Override public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    /**
     * Holder for one favorite team row. It keeps the bound Favorite so the click handler can
     * report it.
     */
    public class FavoriteViewHolder extends MainViewHolder {

        @BindView(R.id.rl_item) public RelativeLayout rlFavoriteItem;
        @BindView(R.id.img_sport) public ImageView imgSport;
        @BindView(R.id.tv_team_name) public TextView tvTeamName;
        @BindView(R.id.v_separator) public View separator;

        public Favorite favorite;

        public FavoriteViewHolder(View v) {
            super(v);
        }

        @OnClick(R.id.rl_item) void onClickItem() {
            // callback has to be set through setCallback before a row is tapped. The team and
            // sport come from the favorite stored in onBindViewHolder.
            callback.openMatches(favorite.getTeamId(), favorite.getSportId(), favorite.getTeamName());
        }

        /**
         * Margins are given in dp and converted to pixels, with left and right fixed at 8dp. The
         * separator shows only where another favorite follows.
         */
        public void applyItemStyle(int topMargin, int bottomMargin, int bgRes, boolean isVisibleSeparator) {
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) rlFavoriteItem.getLayoutParams();
            params.setMargins(ContextUtils.dp2pixels(ctx, 8.0F),
                    ContextUtils.dp2pixels(ctx, topMargin),
                    ContextUtils.dp2pixels(ctx, 8.0F),
                    ContextUtils.dp2pixels(ctx, bottomMargin));
            rlFavoriteItem.setBackgroundResource(bgRes);
            separator.setVisibility(isVisibleSeparator ? View.VISIBLE : View.GONE);
            // Setting the params again after changing them makes the row lay itself out with the
            // new margins.
            rlFavoriteItem.setLayoutParams(params);
        }
    }

    public class DividerViewHolder extends MainViewHolder {

        @BindView(R.id.tv_withdrawal_method) public TextView tvTitle;

        public DividerViewHolder(View v) {
            super(v);
        }

        public void bind(CommonDivider divider) {
            // getTitle returns a string resource id, which is resolved with the adapter's context.
            tvTitle.setText(ctx.getString(divider.getTitle()));
        }
    }
}
