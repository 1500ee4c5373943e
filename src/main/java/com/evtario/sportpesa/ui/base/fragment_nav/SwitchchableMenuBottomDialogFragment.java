/*
 * Shows a bottom sheet of switchable menu rows. newInstance packs the item list, selected id and
 * badge flag into a Bundle under keys that j0 reads back into fields. onAttach takes the click
 * listener from the host context and n0 drops it. onCreateView inflates bottom_sheet and builds
 * binding only if every required child is found. onViewCreated then walks items, chooses which to
 * show and passes each to addMenuItem, which inflates a row, fills it and appends it through
 * binding.
 */
package com.evtario.sportpesa.ui.base.fragment_nav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import core.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.za.R;

import dialog.DialogListeners;

import java.util.List;

import menu.MenuItemHolder;
import menu.MenuItemOnClick;
import menu.ItemClickListener;

import org.parceler.Parcels;

import config.FlavorConfig;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SwitchchableMenuBottomDialogFragment extends BottomSheetDialogFragment
    implements View.OnClickListener {
  public w_2 binding;
  public static final int DEFAULT_ID = 0;
  // Compared with a row position equal to list index plus two, not with an item id, so DEFAULT_ID
  // (0) matches no row.
  public int selectedId;
  public List<MainMenuItem> items;
  // Only the item with id 7 receives this flag; every other row is built with the badge off.
  public boolean showBadge;
  public ItemClickListener listener;

  public static SwitchchableMenuBottomDialogFragment newInstance(List<MainMenuItem> items,
      int selectedId, boolean showBadge) {
    SwitchchableMenuBottomDialogFragment fragment = new SwitchchableMenuBottomDialogFragment();
    Bundle args = new Bundle();
    // Parcels.wrap turns the list into a Parcelable so it can travel in the Bundle; the three keys
    // here must match the ones checked in j0.
    args.putParcelable("object", Parcels.wrap(items));
    args.putInt("id", selectedId);
    args.putBoolean("any_bool", showBadge);
    fragment.P0(args);
    return fragment;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // When the host does not implement ItemClickListener, only an error is logged; listener stays
    // null and each row built later gets that null listener.
    if (context instanceof ItemClickListener) {
      listener = (ItemClickListener) context;
    } else {
      AppUtils.logError("SwithchableMenuBottomDialogFragment  must implement ItemClickListener");
    }
  }

  @Override
  public final void j0(Bundle savedInstanceState) {
    super.j0(savedInstanceState);
    Bundle args = A;
    // All three keys must be present, otherwise none of the fields are read and items, selectedId
    // and showBadge keep their defaults.
    if (args != null && args.containsKey("object") && args.containsKey("id") &&
        args.containsKey("any_bool")) {
      items = (List<MainMenuItem>) Parcels.unwrap(args.getParcelable("object"));
      selectedId = args.getInt("id");
      showBadge = args.getBoolean("any_bool");
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = P().inflate(R.layout.bottom_sheet, null, false);
    // i is updated before each lookup so the exception at the end names the first view that was
    // not found.
    int i = R.id.ll_item;
    ViewStub llItem = (ViewStub) AppUtils.findChildViewById(view, i);
    if (llItem != null) {
      i = R.id.ll_items;
      LinearLayout llItems = (LinearLayout) AppUtils.findChildViewById(view, i);
      if (llItems != null) {
        i = R.id.tv_customize_tab_text;
        TextView tvCustomizeTabText = (TextView) AppUtils.findChildViewById(view, i);
        if (tvCustomizeTabText != null) {
          i = R.id.tv_customize_tab_title;
          TextView tvCustomizeTabTitle = (TextView) AppUtils.findChildViewById(view, i);
          if (tvCustomizeTabTitle != null) {
            i = R.id.v_separator;
            View vSeparator = AppUtils.findChildViewById(view, i);
            if (vSeparator != null) {
              binding = new w_2((ConstraintLayout) view, llItem, llItems,
                      tvCustomizeTabText, tvCustomizeTabTitle, vSeparator,
                      12);
              return binding.i();
            }
          }
        }
      }
    }
    // Reached only when one of the five lookups returned null.
    String name = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final void n0() {
    super.n0();
    // Drops the reference taken in onAttach; rows already built keep the listener that was copied
    // into their holders.
    listener = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    C0.setOnShowListener(DialogListeners.ON_SHOW);
    for (int i = 0; i < items.size(); i++) {
      MainMenuItem item = items.get(i);
      // Example: index 0 gives position 2 and index 1 gives position 3, so the first two items are
      // skipped unless one is selected (selectedId 2 or 3); from index 2 on (position 4 and up)
      // every item is considered.
      int position = i + 1 + 1;
      // Only items past position 3 and the currently selected one are listed
      if (position > 3 || position == selectedId) {
        // Only ids 3 to 10 produce a row and any other id is skipped silently; id 5 takes its
        // label from FlavorConfig.hasMegaJackpot(), and id 7 is the only case that forwards
        // showBadge.
        switch (item.getId()) {
          case 3:
            addMenuItem(item, R.drawable.ic_tab_jengabets, R.string.label_jengabets,
                position == selectedId, selectedId, i, false);
            break;
          case 4:
            addMenuItem(item, R.drawable.ic_tab_numbers, R.string.label_lucky_numbers_long,
                position == selectedId, selectedId, i, false);
            break;
          case 5:
            addMenuItem(item, R.drawable.ic_tab_jackpot,
                FlavorConfig.hasMegaJackpot() ? R.string.label_mega_jp : R.string.label_jackpots,
                position == selectedId, selectedId, i, false);
            break;
          case 6:
            addMenuItem(item, R.drawable.ic_tab_betgames, R.string.label_betgames,
                position == selectedId, selectedId, i, false);
            break;
          case 7:
            addMenuItem(item, R.drawable.ic_casino, R.string.label_casino,
                position == selectedId, selectedId, i, showBadge);
            break;
          case 8:
            addMenuItem(item, R.drawable.ic_virtuals, R.string.label_virtuals,
                position == selectedId, selectedId, i, false);
            break;
          case 9:
            addMenuItem(item, R.drawable.ic_esports, R.string.label_esports,
                position == selectedId, selectedId, i, false);
            break;
          case 10:
            addMenuItem(item, R.drawable.ic_aviator, R.string.label_aviator,
                    position == selectedId, selectedId, i, false);
            break;
        }
      }
    }
  }

  // Inflates inc_sw_menu_item and wraps it in a MenuItemHolder that gets the current listener,
  // then fills title, icon and check state and appends the row through binding, so onCreateView
  // must have built binding first. The position passed here is the list index i, not the i + 2
  // value used for selection.
  public final void addMenuItem(MainMenuItem item, int icon, int title, boolean checked,
                           int selectedId, int position, boolean showBadge) {
    LayoutInflater inflater =
        (LayoutInflater) L().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View itemView = inflater.inflate(R.layout.inc_sw_menu_item, null);
    MenuItemHolder holder = new MenuItemHolder(this, itemView);
    holder.listener = listener;
    // Text, icons, badge and click handler are set only when L() is non-null; otherwise the row is
    // still appended, unfilled.
    if (L() != null) {
      ((TextView) holder.binding.tvTitle).setText(L().getString(title));
      ((ImageView) holder.binding.imgIcon).setImageResource(icon);
      ((ImageView) holder.binding.imgCheck).setTag(checked ? "checked" : "");
      ((ImageView) holder.binding.imgCheck).setImageResource(
          checked ? holder.checkedIcon : holder.uncheckedIcon);
      // The badge is only ever made visible here; when showBadge is false its visibility stays as
      // the row layout defines it.
      if (showBadge) {
        ((ImageView) holder.binding.imgBadge).setVisibility(View.VISIBLE);
      }
      ((ImageView) holder.binding.imgCheck).setOnClickListener(
          new MenuItemOnClick(holder, item, selectedId, position));
    }
    ((LinearLayout) binding.d).addView(itemView);
  }

  @Override
  public final void m0() {
    super.m0();
  }

  @Override
  public final void onClick(View view) {
    V0();
  }
}
