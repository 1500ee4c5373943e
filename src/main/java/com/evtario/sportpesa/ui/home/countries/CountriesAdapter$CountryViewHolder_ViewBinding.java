/*
 * Connects a CountriesAdapter.CountryViewHolder to its row's views. The constructor looks up the
 * row container, the name text and the separator by id, assigns them to the holder's fields, and
 * attaches a debounced click listener on the row that calls onClickItem. unbind clears those
 * fields and removes the listener. It may run only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CountriesAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  public CountriesAdapter.CountryViewHolder target;

  public View rlItemView;

  @UiThread
  public CountriesAdapter$CountryViewHolder_ViewBinding(final CountriesAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // If the layout has no R.id.rl_item, the lookup fails and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlCountryItem' and method 'onClickItem'");
    target.rlCountryItem = Utils.castView(view, R.id.rl_item, "field 'rlCountryItem'", RelativeLayout.class);
    // The row view is kept here so that unbind can remove the listener from the same view.
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCountryItem = null;
    target.tvCountryName = null;
    target.separator = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
