/*
 * Connects the history screen fragment to its layout. The constructor finds each required view by
 * id, casts it to its field's type and stores it on the fragment, then attaches debounced click
 * listeners. Both date text views route to fromClicked, and the filter icon shows the fragment's
 * filter popup again. It also resolves the calendar header color. unbind nulls every view field
 * and removes the three listeners; a second call throws.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.za.R;

public class DraveNorFragment_ViewBinding implements Unbinder {
  public DraveNorFragment target;

  public View fromDateView;

  public View toDateView;

  public View filterView;

  public DraveNorFragment_ViewBinding(final DraveNorFragment target, View source) {
    this.target = target;

    View view;
    target.llTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_tab_layout, "field 'llTabLayout'"), R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate' and method 'fromClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView to fit fromClicked's parameter, and fromClicked
        // tells the two fields apart by id.
        target.fromClicked(Utils.castParam(p0, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate' and method 'fromClicked'");
    target.tvToDate = Utils.castView(view, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromClicked(Utils.castParam(p0, "doClick", 0, "fromClicked", 0, TextView.class));
      }
    });
    target.tbDraveNor = Utils.castView(Utils.findRequiredView(source, R.id.tb_dravenor, "field 'tbDraveNor'"), R.id.tb_dravenor, "field 'tbDraveNor'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'filterClicked'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The popup is dismissed and then shown on every click; filterPopup is created in the
        // fragment's onViewCreated, which has to run before the first click.
        target.filterPopup.dismiss();
        target.filterPopup.show();
      }
    });
    Context context = source.getContext();
    // Resolved through ContextCompat from the same color resource named in the fragment's
    // BindColor annotation.
    target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
  }

  @Override
  public void unbind() {
    DraveNorFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tbDraveNor = null;
    target.imgFilter = null;

    // Listeners are removed through the raw views kept by this binding, since the target's typed
    // fields are already null at this point.
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
