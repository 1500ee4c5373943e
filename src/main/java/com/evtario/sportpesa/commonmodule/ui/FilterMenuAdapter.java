/*
 * Supplies rows for a filter menu from a fixed array of FilterMenuItem. getView inflates or reuses
 * a row, keeps its views in an ItemViewHolder stored as the view's tag, and styles the row by its
 * position. The first and last rows get their own backgrounds, the separator shows only on the
 * first row, and the row at selectedIndex gets bold text and a tick. Rows are reported as disabled
 * to the list, so clicks reach the caller only through the holder's own click handler, which
 * passes the bound position to listener.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;

import app.common.core.res.CommonIds;
import app.common.core.res.DrawableIds;
import app.common.core.res.LayoutIds;
import app.client.core.common.utils.ThemeHelper;
import app.common.core.util.listener.FilterMenuListener;

public class FilterMenuAdapter implements ListAdapter {

    public final Context context;
    public final FilterMenuItem[] items;
    /**
     * Must be set before any row is clicked, because onItemClick calls it without a null check.
     */
    public FilterMenuListener listener;
    /**
     * Defaults to 0, so the first row shows as selected until the caller sets another index; a
     * value outside 0 to length-1 marks no row.
     */
    public int selectedIndex;
    public final static int itemLayoutRes = LayoutIds.inc_dravenor_filter_item;

    public FilterMenuAdapter(Context context, FilterMenuItem[] items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Observers are never stored, so changing selectedIndex notifies nothing; rows change their
     * style only when getView runs again.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Do nothing
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Do nothing
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, which matches hasStableIds returning false.
        return 0; /* Not implemented */
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return (items.length == 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ItemViewHolder holder;
        // A new row is inflated without a parent and its holder is kept in the tag. A recycled row
        // reuses the holder from its tag, so any convertView passed in must have come from this
        // adapter.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(itemLayoutRes, null);
            holder = new ItemViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ItemViewHolder) v.getTag();
        }
        {
            FilterMenuItem item = items[position];
            // Rewritten on every bind, so a recycled row reports its current position when
            // clicked.
            holder.position = position;

            if (item != null) {

                // With three items, row 0 gets the top background, row 1 the rect one and row 2
                // the bottom one. With a single item the position 0 check wins, so that row gets
                // the top background.
                if (position == 0) {
                    holder.rlItem.setBackgroundResource(ThemeHelper.resolveResourceId(context,
                            DrawableIds.btn_logged_menu_top));

                } else if (position == (items.length - 1)) {
                    holder.rlItem.setBackgroundResource(ThemeHelper.resolveResourceId(context,
                            DrawableIds.btn_logged_menu_bottom));

                } else {
                    holder.rlItem.setBackgroundResource(ThemeHelper.resolveResourceId(context,
                            DrawableIds.btn_logged_menu_rect));
                }

                holder.tvLabel.setText(item.getLabel());
                if (position == selectedIndex) {
                    holder.tvLabel.setTypeface(null, Typeface.BOLD);
                    holder.imgTick.setVisibility(View.VISIBLE);
                } else {
                    holder.tvLabel.setTypeface(null, Typeface.NORMAL);
                    holder.imgTick.setVisibility(View.GONE);
                }

                if (position == 0) {
                    holder.vSeparator.setVisibility(View.VISIBLE);
                } else {
                    holder.vSeparator.setVisibility(View.GONE);
                }

            } else {
                // A null entry still takes up a row, but it shows no label, no background and no
                // tick.
                holder.tvLabel.setText(null);
                holder.rlItem.setBackgroundResource(0);
                holder.imgTick.setVisibility(View.GONE);
            }
        }
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling every row stops the list's own item click and selection handling; clicks
        // arrive instead through the row container's listener bound by ButterKnife.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    /**
     * Non-static so that onItemClick can reach the adapter's listener. ButterKnife.bind fills the
     * annotated fields and hooks up onItemClick through
     * FilterMenuAdapter$ItemViewHolder_ViewBinding.
     */
    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder {

        /**
         * Set each time the row is bound to a position, and reported to the listener on click.
         */
        public int position;

        @BindView(CommonIds.tv_label)
        public TextView tvLabel;

        @BindView(CommonIds.img_tick)
        public ImageView imgTick;

        @BindView(CommonIds.v_separator)
        public View vSeparator;

        @BindView(CommonIds.rl_filter_item)
        public RelativeLayout rlItem;

        public ItemViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        // Forwards a click on the row to the adapter's listener
        @OnClick(CommonIds.rl_filter_item)
        public void onItemClick() {
            listener.onFilterItemSelected(position);
        }
    }

}
