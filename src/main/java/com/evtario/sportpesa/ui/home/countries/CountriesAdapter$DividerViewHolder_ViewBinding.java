/*
 * Connects a CountriesAdapter.DividerViewHolder to its header row. The constructor fills
 * tvLeagueName and sends debounced clicks on the close image to onClickItem. The close image is
 * held only by this binding, not by the holder, so that unbind can detach its listener. unbind
 * nulls target before anything else, so calling it twice throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CountriesAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  public CountriesAdapter.DividerViewHolder target;

  public View imgCloseView;

  @UiThread
  public CountriesAdapter$DividerViewHolder_ViewBinding(final CountriesAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickItem'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeagueName = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
