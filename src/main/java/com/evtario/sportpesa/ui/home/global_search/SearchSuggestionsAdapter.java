/*
 * Feeds a dropdown of search suggestions from its own list, overriding getCount and getItem
 * instead of using ArrayAdapter's storage. setList stores the filter lowercased and puts the
 * quick-links title first, followed by the suggestions. getView draws the first row in the theme
 * color and later rows in gray, bolding and recoloring the first case-insensitive match of the
 * keyword.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsAdapter extends ArrayAdapter<String> {

	@LayoutRes
	public static final int LAYOUT_ID = R.layout.adapter_global_search_suggestions;

	public String keyword;
	public List<String> data = new ArrayList<>();
	public LayoutInflater inflater;
	public int clrGray;
	public int clrWhite;
	public String strQuickLinks;
	public ForegroundColorSpan clrSpan;

	public SearchSuggestionsAdapter(Context ctx) {
		super(ctx, LAYOUT_ID);
		clrWhite = ThemeUtils.getColorAttr(ctx, R.attr.team_name);
		clrSpan = new ForegroundColorSpan(clrWhite);
		clrGray = ContextCompat.getColor(ctx, R.color.txt_suggestions);
		strQuickLinks = ctx.getString(R.string.quick_links);
		// The context must be an Activity, or this cast throws ClassCastException.
		inflater = ((Activity) ctx).getLayoutInflater();
	}

	public void clearList() {
		data.clear();
		notifyDataSetChanged();
	}

	public void setList(List<String> suggestions, String filter) {
		// filter must be non-null. It is lowercased so that it matches the lowercased row text in
		// getView.
		keyword = filter.toLowerCase();
		data.clear();
		data.add(strQuickLinks);
		data.addAll(suggestions);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public String getItem(int i) {
		return data.get(i);
	}

	@NonNull
	@Override
	public View getView(int position, View rowView, @NonNull ViewGroup viewGroup) {
		if (rowView == null) {
			rowView = inflater.inflate(LAYOUT_ID, viewGroup, false);
		}

		TextView tvTitle = rowView.findViewById(R.id.tv_title);
		ImageView imgSportType = rowView.findViewById(R.id.img_sport);
		String txt = getItem(position);
		tvTitle.setText(txt);
		// Position 0 holds the quick-links title added by setList and is not highlighted.
		if (position == 0) {
			tvTitle.setTextColor(clrWhite);
		} else {
			tvTitle.setTextColor(clrGray);
			// Highlight the part of the suggestion matching the keyword
			final String search = txt.toLowerCase();
			if (search.contains(keyword)) {
				// Example: keyword "ars" in "Arsenal" gives start 0 and end 3, so "Ars" is bolded
				// and colored.
				final int start = search.indexOf(keyword);
				final int end = start + keyword.length();
				Spannable spannable = Spannable.Factory.getInstance().newSpannable(txt);
				spannable.setSpan(new StyleSpan(Typeface.BOLD),
						start,
						end,
						0);
				spannable.setSpan(clrSpan,
						start,
						end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Only matching rows get a spannable. Other rows keep the plain text set above, so
				// a reused row shows no old highlight.
				tvTitle.setText(spannable, TextView.BufferType.SPANNABLE);
			}
		}

		return rowView;
	}
}
