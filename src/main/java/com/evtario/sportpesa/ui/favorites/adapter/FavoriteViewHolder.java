/*
 * Shows one favorite team as a row in a card-style RecyclerView list, choosing a rounded or square
 * background and outer margins from the row's place in the list. The four background resource ids
 * are resolved from the theme once per holder. bind then picks one of them from the caller-set
 * itemCount and the row position, and sets the sport icon and team name. The listener and favorite
 * fields are read by the binding class's click handler.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.za.R;

import app.client.core.common.utils.ThemeHelper;
import app.mobile.sports.ui.favorites.listener.FavoriteListener;

@SuppressLint("NonConstantResourceId")
public class FavoriteViewHolder extends BaseViewHolder {
    @BindView(R.id.rl_item)
    public RelativeLayout rlFavoriteItem;
    @BindView(R.id.img_sport)
    public ImageView imgSport;
    @BindView(R.id.tv_team_name)
    public TextView tvTeamName;
    @BindView(R.id.v_separator)
    public View separator;

    public FavoriteListener listener;
    public Favorite favorite;
    /**
     * Total rows in the list, which the caller must set before bind. With the default of 0, no row
     * is treated as the last one.
     */
    public int itemCount;

    public final Context context;
    public final int rectBackground;
    public final int roundedBackground;
    public final int roundedBottomBackground;
    public final int roundedTopBackground;

    public FavoriteViewHolder(View v) {
        super(v);

        context = v.getContext();
        rectBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rect);
        roundedBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rounded);
        roundedBottomBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rounded_bottom);
        roundedTopBackground = ThemeHelper.resolveResourceId(context, R.attr.bg_favorite_rounded_top);
    }

    public void bind(Favorite favorite, int position) {
        this.favorite = favorite;
        // A null favorite is still stored, but the views keep whatever an earlier bind put in
        // them.
        if (favorite == null) {
            return;
        }

        // Example with itemCount 3: position 0 gets a 16dp top margin, the rounded top and a
        // separator; position 1 gets no vertical margin, the square background and a separator;
        // position 2 gets a 16dp bottom margin, the rounded bottom and no separator. A single row
        // is rounded on all corners, with 16dp above and below.
        if (itemCount == 1) {
            setItemMargins(16, 16,
                    roundedBackground, false);
        } else {
            if (position == 0) {
                setItemMargins(16, 0,
                        roundedTopBackground, true);
            } else {
                if (position == itemCount - 1) {
                    setItemMargins(0, 16,
                            roundedBottomBackground, false);
                } else {
                    setItemMargins(0, 0,
                            rectBackground, true);
                }
            }
        }
        imgSport.setImageResource(SportIcons.getIconWithSportId(favorite.getSportId()));
        tvTeamName.setText(favorite.getTeamName());
    }

    public void setItemMargins(int top, int bottom, int background, boolean visible) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rlFavoriteItem.getLayoutParams();
        // The side margins are always 8dp; top and bottom arrive in dp and are converted to pixels
        // here.
        params.setMargins(ContextUtils.dp2pixels(context, 8),
                ContextUtils.dp2pixels(context, top),
                ContextUtils.dp2pixels(context, 8),
                ContextUtils.dp2pixels(context, bottom));
        rlFavoriteItem.setBackgroundResource(background);
        separator.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Setting the changed params back on the view makes it lay out again with the new margins.
        rlFavoriteItem.setLayoutParams(params);
    }
}
