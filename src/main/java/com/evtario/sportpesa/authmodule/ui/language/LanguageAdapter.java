/*
 * Adapter for the language list: position 0 is a header row, and each later position shows
 * items[position - 1]. Layout ids double as view types, and onCreateViewHolder inflates exactly
 * those ids. A row's label is looked up as a string resource named from the language code, first
 * with the resource prefix and then without it, falling back to the raw code. Tapping a row passes
 * the language's locale to listener.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;

import app.modules.core.auth.LayoutIds;
import app.modules.core.auth.StringIds;
import app.modules.core.auth.ViewIds;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

public class LanguageAdapter extends BaseRViewAdapter {

    /**
     * The two layout ids also serve as view types, so they must differ for the header/item split
     * to work.
     */
    public static final int itemLayoutId = LayoutIds.inc_settings_item;
    public static final int dividerLayoutId = LayoutIds.adapter_divider_language;
    public final String resourcePrefix;
    public LanguageCallback listener;

    /**
     * resPrefix is prepended with an underscore when looking up language-name string resources.
     */
    public LanguageAdapter(String resPrefix) {
        super();
        resourcePrefix = resPrefix;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header divider
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a language row.
        if (position == 0) return dividerLayoutId;
        else return itemLayoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (getItemViewType(position) == itemLayoutId) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // The header takes position 0, so position 1 maps to items[0]; with 3 languages,
            // getItemCount returns 4.
            Language item = (Language) items.get(position - 1);
            itemViewHolder.setLanguage(item);
        } else if (getItemViewType(position) == dividerLayoutId) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) viewHolder;
            dividerViewHolder.tvTitle.setText(context.getString(StringIds.language_header));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == itemLayoutId) {
            View v = layoutInflater.inflate(itemLayoutId, parent, false);
            holder = new ItemViewHolder(v);
        } else if (viewType == dividerLayoutId) {
            View v = layoutInflater.inflate(dividerLayoutId, parent, false);
            holder = new DividerViewHolder(v);
        } else {
            // Any view type other than the two layout ids is rejected.
            throw createUnknownViewTypeException();
        }
        return holder;
    }

    @Override
    public int getLoadingTextId() {
        return StringIds.loading_more_items;
    }

    @Override
    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public class DividerViewHolder extends BaseViewHolder {

        @BindView(ViewIds.tv_lang_title)
        public TextView tvTitle;

        public DividerViewHolder(final View v) {
            super(v);
        }
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(ViewIds.tv_title)
        public TextView tvTitle;

        public Language language;

        public ItemViewHolder(final View v) {
            super(v);
        }

        @OnClick(ViewIds.ll_item)
        void languageClicked() {
            // Sends the locale rather than the display name; the position argument is always 0.
            listener.changeLanguage(language.getLocale(), 0);
        }

        void setLanguage(Language language) {
            // Kept so a later tap knows which language this row shows.
            this.language = language;

            if (language != null) {
                // Prefer the prefixed string resource, fall back to the plain language code
                int resId = LanguageAdapter.this.context.getResources().getIdentifier(resourcePrefix + "_"
                        + language.getLanguage().toLowerCase(), "string", LanguageAdapter.this.context.getPackageName());
                if (resId == 0)
                    resId = LanguageAdapter.this.context.getResources().getIdentifier(language.getLanguage().toLowerCase(), "string", LanguageAdapter.this.context.getPackageName());
                // Worked example: prefix "p" and language "EN" try string "p_en", then "en"
                // (getIdentifier returns 0 when not found); if both are missing, the title shows
                // "EN" unchanged.
                tvTitle.setText(resId != 0 ? LanguageAdapter.this.context.getString(resId) : language.getLanguage());
            }
        }
    }
}
