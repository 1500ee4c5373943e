/*
 * Builds the rows of the logged-in user menu and routes taps on them. getView picks one of two
 * layouts by the item's type: it fills the balance row with balance and chips text, and gives each
 * action row an icon and a click that calls onItemClick with the item's id. The owner sets the
 * listener after construction. onItemClick closes the menu when the context is the main screen,
 * then dispatches by id either to the listener or to the activity's presenter or navigator.
 */
package com.evtario.sportpesa.commonmodule.ui;

import com.evtario.sportpesa.ui.settings.SPSettingsSectionHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.za.R;

import java.util.List;

import app.main.core.funds.main.callbacks.FundsCallbacks;

/**
 * Rows of the logged-in user menu (a ListPopupWindow of the main screen): the balance row first,
 * then the action rows. A tap on an action row opens its screen in the listener.
 */
public class LoggedMenuAdapter extends BaseAdapter {

    public final Context context;
    public final List<LoggedMenuItem> items;
    public final boolean casinoEnabled;
    /**
     * Set after construction; while it is null, taps on action rows do nothing, and the menu does
     * not even close.
     */
    public FundsCallbacks listener;

    public LoggedMenuAdapter(Context context, List<LoggedMenuItem> items, boolean casinoEnabled) {
        this.context = context;
        this.items = items;
        this.casinoEnabled = casinoEnabled;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LoggedMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The same id picks the action in onItemClick, so ids must match the cases there.
        return items.get(position).getId();
    }

    @Override
    public int getViewTypeCount() {
        // Android requires every getItemViewType result to lie between 0 and this count minus 1,
        // so LoggedMenuItem types must be 0 or 1. Keeping the two types apart means a recycled
        // convertView always has the layout its row needs.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoggedMenuItem item = items.get(position);
        boolean balanceRow = item.getType() == LoggedMenuItem.TYPE_BALANCE;
        View view = convertView;
        // Inflates only when there is no recycled view; a reused view is simply refilled below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(balanceRow
                    ? R.layout.item_logged_menu_balance : R.layout.item_logged_menu, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_menu_label)).setText(item.getLabel());
        if (balanceRow) {
            ((TextView) view.findViewById(R.id.tv_menu_balance)).setText(item.getBalanceValue());
            TextView chips = view.findViewById(R.id.tv_menu_chips);
            chips.setText(item.getChipsValue());
            // Chips show only when both flags hold; for example, casinoEnabled true with
            // isChipsEnabled false hides them.
            chips.setVisibility(casinoEnabled && item.isChipsEnabled() ? View.VISIBLE : View.GONE);
            // Clearing the listener keeps the balance row from acting as a button.
            view.setOnClickListener(null);
        } else {
            ((ImageView) view.findViewById(R.id.img_menu_icon)).setImageResource(item.getIconRes());
            // The lambda captures this row's item, so a tap reports the id bound at this call.
            view.setOnClickListener(v -> onItemClick(item.getId()));
        }
        return view;
    }

    /** Closes the menu and opens the screen of an action row. */
    public void onItemClick(int id) {
        if (listener == null) {
            return;
        }
        // The menu is dismissed only when the context is the main screen; any other context leaves
        // it open.
        if (context instanceof com.evtario.sportpesa.ui.MainActivity) {
            ((com.evtario.sportpesa.ui.MainActivity) context).userMenuPopup.dismiss();
        }
        // An id without a case, such as 0 or 7, does nothing beyond the dismissal above.
        switch (id) {
            case 1:
                listener.openFunds(0);
                break;
            case 2:
                listener.openScShortcut("SCDraveNor");
                break;
            case 3:
                listener.openMenuPage("pt_ts");
                break;
            // This case casts the context straight to MainActivity, so it expects the menu to live
            // on that screen.
            case 6:
                // The main screen's presenter checks the player's profile before the transfer opens
                ((com.evtario.sportpesa.ui.MainActivity) context).presenter.transferChips();
                break;
            // Cases 4 and 5 cast the context to BaseNavActivity to reach its navigator.
            case 4:
                ((BaseNavActivity<?>) context).navigator.navigateTo(new com.evtario.sportpesa.ui.favorites.FavoritesFragment());
                break;
            case 5:
                // The settings hub, with its rows (deposit limits,
                // self-exclusion, payment methods, dark mode, layout), in the main screen's container
                SettingsFragment settings = new SettingsFragment();
                Bundle args = new Bundle();
                args.putBooleanArray("any_bool", SPSettingsSectionHelper.ITEMS_VISIBILITIES);
                settings.setArguments(args);
                ((BaseNavActivity<?>) context).navigator.navigateTo(settings);
                break;
        }
    }
}
