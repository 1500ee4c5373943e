/*
 * Binds the activity's pager and navigation icon after the base binding runs, and undoes this in
 * unbind. Each view is looked up by id and cast; a missing view or a wrong type fails with a
 * message naming the field. The icon and next views are kept so unbind can detach their click
 * listeners.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity_ViewBinding;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import com.evtario.sportpesa.authmodule.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPasswordActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {
  public ResetPasswordActivity target;

  public View navIconView;

  public View nextView;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vpResetPwd = Utils.castView(Utils.findRequiredView(source, R.id.vp_reset_pass, "field 'vpResetPwd'"), R.id.vp_reset_pass, "field 'vpResetPwd'", ViewPagerNonSwipeable.class);
    view = Utils.findRequiredView(source, R.id.img_nav_icon, "field 'imgNavIcon' and method 'onNavigationClick'");
    target.imgNavIcon = Utils.castView(view, R.id.img_nav_icon, "field 'imgNavIcon'", ImageView.class);
    navIconView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a double tap does not call onNavigationClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigationClick();
      }
    });
    // ll_next has no field, only the onNextClicked handler, but the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onNextClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpResetPwd = null;
    target.imgNavIcon = null;

    navIconView.setOnClickListener(null);
    navIconView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
