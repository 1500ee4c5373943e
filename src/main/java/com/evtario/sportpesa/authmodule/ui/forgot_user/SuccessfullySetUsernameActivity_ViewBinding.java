/*
 * Fills the activity's annotated fields from the inflated view and from resources, and connects
 * the go-home button. The button sends an ACTION_GO_HOME broadcast through the activity. The
 * constructor must run before the activity's onCreate body reads these fields. unbind may be
 * called only once: it nulls the view fields and detaches the click listener.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.core.auth.ColorIds;
import app.modules.core.auth.StringIds;
import app.modules.core.auth.ViewIds;
import com.sportsbook.shared.common.data.AppActions;

public class SuccessfullySetUsernameActivity_ViewBinding implements Unbinder {
  public SuccessfullySetUsernameActivity target;

  public View viewGoHomePage;

  public SuccessfullySetUsernameActivity_ViewBinding(final SuccessfullySetUsernameActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; castView throws when the
    // view is not a TextView.
    target.tvModalTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_modal_title, "field 'tvModalTitle'"), ViewIds.tv_modal_title, "field 'tvModalTitle'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, ViewIds.tv_text, "field 'tvText'"), ViewIds.tv_text, "field 'tvText'", TextView.class);
    target.tvTryAgain = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_try_again, "field 'tvTryAgain'"), ViewIds.tv_try_again, "field 'tvTryAgain'", TextView.class);
    // The error text names the handler method for butterknife's failure message if the button is
    // missing.
    view = Utils.findRequiredView(source, ViewIds.btn_go_home_page, "method 'onHomePageClicked'");
    viewGoHomePage = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap sends a single broadcast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBroadcast(new Intent().setAction(AppActions.ACTION_GO_HOME));
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values assigned here are what onCreate later reads; registerTitle can still be
    // replaced there by the intent extra.
    target.blueLinkClr = ContextCompat.getColor(context, ColorIds.loading_indicator);
    target.registerTitle = res.getString(StringIds.title_register);
    target.tryAgainNotReceivedTxt = res.getString(StringIds.try_again_not_receive);
    target.tryAgainTxt = res.getString(StringIds.try_again_txt);
  }

  @Override
  public void unbind() {
    SuccessfullySetUsernameActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModalTitle = null;
    target.tvTryAgain = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewGoHomePage.setOnClickListener(null);
    viewGoHomePage = null;
  }
}
