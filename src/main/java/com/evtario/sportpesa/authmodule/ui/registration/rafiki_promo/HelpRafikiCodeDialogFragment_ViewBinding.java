/*
 * Butter Knife binding that wires the help dialog. It looks up the three views and the OK button
 * in the inflated layout, attaches a debounced click handler that calls onBtnClicked, and copies
 * the two help strings from resources. unbind reverses the view and listener wiring.
 */
package com.evtario.sportpesa.authmodule.ui.registration.rafiki_promo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class HelpRafikiCodeDialogFragment_ViewBinding implements Unbinder {
  public HelpRafikiCodeDialogFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View btnOk;

  @UiThread
  public HelpRafikiCodeDialogFragment_ViewBinding(HelpRafikiCodeDialogFragment target,
      View source) {
    this.target = target;

    // findRequired* throws if the id is absent from the layout or the view has the wrong type, so
    // the layout and the fields must match.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    target.imgDialog = Utils.findRequiredViewAsType(source, R.id.img_dialog, "field 'imgDialog'", ImageView.class);
    target.imgDialogTitle = Utils.findRequiredViewAsType(source, R.id.img_dialog_title, "field 'imgDialogTitle'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClicked'");
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rafikiHelpText1 = res.getString(R.string.rafiki_register_help1);
    target.rafikiHelpText2 = res.getString(R.string.rafiki_register_help2);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpRafikiCodeDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields are left as they are; only the views and the listener are released.
    target.tvContent = null;
    target.imgDialog = null;
    target.imgDialogTitle = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
