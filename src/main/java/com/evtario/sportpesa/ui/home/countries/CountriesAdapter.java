/*
 * Extends MatchesAdapter so that one list can show countries, leagues and matches, with a row
 * layout chosen per item. Match items use the matches layout and are handled by the parent class.
 * A League at position 0 gets a header with a close button, any other Country or League gets a
 * clickable card row, and the last slot shows a progress bar while loading. setCtx resolves the
 * four theme backgrounds the cards use, so it needs to run before rows are bound. Clicks go
 * through countriesCallback: countries call openLeagues, leagues call openMatches, and the header
 * close calls openCountries.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.MatchesAdapter;

public class CountriesAdapter extends MatchesAdapter {
	@LayoutRes
	public static final int LAYOUT_ID = R.layout.adapter_countries;
	@LayoutRes
	public static final int DIVIDER_LAYOUT_ID = R.layout.adapter_header_league_separator;

	public int bgRect;
	public int bgRounded;
	public int bgRoundedBottom;
	public int bgRoundedTop;

	@Override
	public int getItemViewType(int position) {
		// While loading, the last position is the progress row rather than a data item.
		if (loading && position == getItemCount() - 1) {
			return BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID;
		} else {
			if (data.get(position) instanceof Match) {
				return R.layout.adapter_matches;
			} else if (data.get(position) instanceof Country
					|| data.get(position) instanceof League) {
				// Only a League at position 0 becomes the header naming the current list. Any
				// other Country or League becomes a card row.
				return  data.get(position) instanceof League
						&& position == 0
						?  DIVIDER_LAYOUT_ID
						: getLayoutResourceId();
			}
		}
		// Any other item type yields 0. onCreateViewHolder passes that to the parent, and
		// onBindViewHolder then throws through incorrectGetItemViewType.
		return 0;
	}

	@Override
	public void setCtx(Context ctx) {
		super.setCtx(ctx);
		bgRect        = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rect);
		bgRounded     = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded);
		bgRoundedBottom = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_bottom);
		bgRoundedTop = ThemeUtils.getResourceIdAttr(ctx, R.attr.bg_favorite_rounded_top);
	}

	@NonNull
	@Override
	public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == LAYOUT_ID) {
			return new CountryViewHolder(inflate(parent, LAYOUT_ID));
		} else if (viewType == DIVIDER_LAYOUT_ID) {
			return new DividerViewHolder(inflate(parent, DIVIDER_LAYOUT_ID));
		} else if (viewType == BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID) {
			return new BaseRViewAdapter.LoadingViewHolder(inflate(parent, BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID));
		} else {
			return super.onCreateViewHolder(parent, viewType);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
		if (holder.getItemViewType() == R.layout.adapter_matches) {
			super.onBindViewHolder(holder, position);

		} else if (holder.getItemViewType() == LAYOUT_ID) {
			// The flag passed to bindItem decides what a click opens: leagues for a country,
			// matches for a league.
			if (data.get(position) instanceof Country) {
				Country item = (Country) data.get(position);
				((CountryViewHolder) holder).bindItem(
						item.getName(),
						item.getId(),
						position,
						true);
			} else {
				League item = (League) data.get(position);
				((CountryViewHolder) holder).bindItem(
						item.getName(),
						item.getId(),
						position,
						false);
			}
		} else if (holder.getItemViewType() == DIVIDER_LAYOUT_ID) {
			if (data.get(position) instanceof League) {
				((DividerViewHolder) holder).bind((League) data.get(position));
			}
		} else if (holder.getItemViewType() == BaseRViewAdapter.PROGRESS_BAR_LAYOUT_ID) {
			((BaseRViewAdapter.LoadingViewHolder) holder).bind();
		} else {
			throw incorrectGetItemViewType();
		}
	}

	@Override
	public int getLayoutResourceId() {
		return LAYOUT_ID;
	}

	@Override
	public int getLoadingTitle() {
		return R.string.loading_more_games;
	}

	public class CountryViewHolder extends MainViewHolder {

		public boolean isCountry;
		public long itemId;
		@BindView(R.id.rl_item)
		public RelativeLayout rlCountryItem;
		@BindView(R.id.v_separator)
		public View separator;
		@BindView(R.id.tv_country_name)
		public TextView tvCountryName;

		public CountryViewHolder(View view) {
			super(view);
		}

		/**
		 * The id and kind are stored before the null-title check, so clicks still work. With a
		 * null title, the text and shape stay as a recycled row left them.
		 */
		public void bindItem(String title, long itemId, int position, boolean isCountry) {
			this.isCountry = isCountry;
			this.itemId = itemId;
			if (title == null) return;

			tvCountryName.setText(title);
			// Chooses the card shape by position. A single country fills data alone, while a
			// single league sits after the header at 0, so data size is 2; either one is fully
			// rounded. Example: leagues with size 4 give position 1 a rounded top, position 2 a
			// plain rectangle with a separator, and position 3 a rounded bottom with no separator.
			if ((data.size() == 1 && isCountry) || (data.size() == 2 && !isCountry)) {
				applyLayout(6, 16, bgRounded, false);
			} else if ((position == 0 && isCountry) || (position == 1 && !isCountry)) {
				applyLayout(6, 0, bgRoundedTop, true);
			} else if (position == data.size() - 1) {
				applyLayout(0, 16, bgRoundedBottom, false);
			} else {
				applyLayout(0, 0, bgRect, true);
			}
		}

		@SuppressLint("ClickableViewAccessibility")
		public void applyLayout(int marginTop, int marginBottom, int bg, boolean hasSeparator) {
			// The cast requires the row container's params to be RecyclerView.LayoutParams,
			// otherwise it throws ClassCastException. Margins are converted from dp to pixels: 8
			// dp left and right, with top and bottom taken from the arguments.
			ViewGroup.MarginLayoutParams lp =
					(RecyclerView.LayoutParams) rlCountryItem.getLayoutParams();
			lp.setMargins(ContextUtils.dp2pixels(ctx, 8.0F),
					ContextUtils.dp2pixels(ctx, marginTop),
					ContextUtils.dp2pixels(ctx, 8.0F),
					ContextUtils.dp2pixels(ctx, marginBottom));
			rlCountryItem.setBackgroundResource(bg);
			separator.setVisibility(hasSeparator ? View.VISIBLE : View.GONE);
			// Setting the params again makes the changed margins take effect.
			rlCountryItem.setLayoutParams(lp);
		}

		// Countries open their leagues, leagues open their matches
		@OnClick(R.id.rl_item)
		public void onClickItem() {
			if (isCountry) {
				countriesCallback.openLeagues(itemId);
			} else {
				countriesCallback.openMatches(itemId);
			}
		}
	}

	public class DividerViewHolder extends MainViewHolder {

		@BindView(R.id.tv_league_name)
		public TextView tvLeagueName;

		public DividerViewHolder(View view) {
			super(view);
		}

		public void bind(League item) {
			tvLeagueName.setText(item.getName());
		}

		@OnClick(R.id.img_close)
		public void onClickItem() {
			// Closing the league header calls openCountries, which takes no id.
			countriesCallback.openCountries();
		}
	}
}
