/*
 * Connects MainActivity's view fields and click handlers to an inflated view tree, using
 * ButterKnife's binding helpers. The constructor looks up each required view by id and stores it
 * on the activity. It then attaches one shared debouncing listener to the clickable views, a
 * separate listener to the back arrow, and reads the dp7 dimension. unbind reverses this: it nulls
 * the activity's fields, then detaches every stored click listener. It may be called only once per
 * binding.
 */
package com.evtario.sportpesa.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.za.R;

/**
 * Binds the main screen's header, tab bar, bet slip bar and live chat views and its dp7 size, and
 * its clicks: the header and bar buttons go to onViewClicks, the back arrow (when the layout has
 * it) to onBackClicked. The clicked views are kept so unbind can remove their listeners.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind tests this field to detect a second call.
   */
  public MainActivity target;

  /**
   * The clicked views are kept here, apart from the activity's fields, so unbind can still reach
   * them after it has nulled those fields.
   */
  public View imgProfilePictureView;
  public View imgProfileArrowView;
  public View imgSearchView;
  public View llBtnBalanceView;
  public View btnRegisterBetslipView;
  public View btnLoginBetslipView;
  public View llBtnChipsView;
  public View llBetslipView;
  public View fabLiveChatView;
  public View tvLpMsgView;
  public View imgFreeJpView;
  public View llShadowView;
  public View imgBackArrowView;

  /**
   * Searches the whole window's decor view, so views anywhere in the activity's layout are found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One instance serves every header and bar button. ButterKnife's debouncing listener ignores
    // further clicks until the main thread has run again, so a fast double tap reaches
    // onViewClicks once. onViewClicks receives the clicked view and must tell the buttons apart by
    // it.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    };

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing or the view has another type. A layout lacking any of these ids therefore
    // fails right here, inside the constructor.
    target.tvBetslipTitle = Utils.findRequiredViewAsType(source, R.id.tv_betslip_title, "field 'tvBetslipTitle'", TextView.class);
    target.tvBetslipType = Utils.findRequiredViewAsType(source, R.id.tv_betslip_type, "field 'tvBetslipType'", TextView.class);
    target.tvBetslipOdds = Utils.findRequiredViewAsType(source, R.id.tv_betslip_odds, "field 'tvBetslipOdds'", TextView.class);
    target.tvBetslipCount = Utils.findRequiredViewAsType(source, R.id.tv_betslip_count, "field 'tvBetslipCount'", TextView.class);
    target.btnLoginBetslip = Utils.findRequiredViewAsType(source, R.id.btn_login_betslip, "field 'btnLoginBetslip'", Button.class);
    target.btnRegisterBetslip = Utils.findRequiredViewAsType(source, R.id.btn_register_betslip, "field 'btnRegisterBetslip'", Button.class);
    target.tvBtnBalance = Utils.findRequiredViewAsType(source, R.id.tv_btn_balance, "field 'tvBtnBalance'", TextView.class);
    target.tvBtnChips = Utils.findRequiredViewAsType(source, R.id.tv_btn_chips, "field 'tvBtnChips'", TextView.class);
    target.tvHaveCode = Utils.findRequiredViewAsType(source, R.id.tv_have_code, "field 'tvHaveCode'", TextView.class);
    target.btnBalance = Utils.findRequiredViewAsType(source, R.id.ll_btn_balance, "field 'btnBalance'", LinearLayout.class);
    target.btnChips = Utils.findRequiredViewAsType(source, R.id.ll_btn_chips, "field 'btnChips'", LinearLayout.class);
    target.imgSportpesaLogo = Utils.findRequiredViewAsType(source, R.id.img_sportpesa_logo, "field 'imgSportpesaLogo'", ImageView.class);
    target.imgEmojiFlag = Utils.findRequiredViewAsType(source, R.id.img_emoji_flag, "field 'imgEmojiFlag'", ImageView.class);
    target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView.class);
    target.imgProfileArrow = Utils.findRequiredViewAsType(source, R.id.img_profile_arrow, "field 'imgProfileArrow'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.fabLiveChat = Utils.findRequiredViewAsType(source, R.id.fab_live_chat, "field 'fabLiveChat'", FloatingActionButton.class);
    target.llBetslip = Utils.findRequiredViewAsType(source, R.id.ll_betslip, "field 'llBetslip'", LinearLayout.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", TabLayout.class);
    target.imgBtnChips = Utils.findRequiredViewAsType(source, R.id.img_btn_chips, "field 'imgBtnChips'", ImageView.class);
    target.imgFreeJP = Utils.findRequiredViewAsType(source, R.id.img_free_jp, "field 'imgFreeJP'", ImageView.class);
    target.tvLpMsg = Utils.findRequiredViewAsType(source, R.id.tv_lp_msg, "field 'tvLpMsg'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.img_back_arrow, "field 'imgBackArrow'", ImageView.class);

    // These ids were all required above, so each lookup returns the same view already stored on
    // the activity. Setting a listener here replaces any listener the view had before.
    imgProfilePictureView = source.findViewById(R.id.img_profile_picture);
    imgProfilePictureView.setOnClickListener(click);
    imgProfileArrowView = source.findViewById(R.id.img_profile_arrow);
    imgProfileArrowView.setOnClickListener(click);
    imgSearchView = source.findViewById(R.id.img_search);
    imgSearchView.setOnClickListener(click);
    llBtnBalanceView = source.findViewById(R.id.ll_btn_balance);
    llBtnBalanceView.setOnClickListener(click);
    btnRegisterBetslipView = source.findViewById(R.id.btn_register_betslip);
    btnRegisterBetslipView.setOnClickListener(click);
    btnLoginBetslipView = source.findViewById(R.id.btn_login_betslip);
    btnLoginBetslipView.setOnClickListener(click);
    llBtnChipsView = source.findViewById(R.id.ll_btn_chips);
    llBtnChipsView.setOnClickListener(click);
    llBetslipView = source.findViewById(R.id.ll_betslip);
    llBetslipView.setOnClickListener(click);
    fabLiveChatView = source.findViewById(R.id.fab_live_chat);
    fabLiveChatView.setOnClickListener(click);
    tvLpMsgView = source.findViewById(R.id.tv_lp_msg);
    tvLpMsgView.setOnClickListener(click);
    imgFreeJpView = source.findViewById(R.id.img_free_jp);
    imgFreeJpView.setOnClickListener(click);
    llShadowView = source.findViewById(R.id.ll_shadow);
    llShadowView.setOnClickListener(click);
    // When the view is absent, the null check leaves imgBackArrowView null and without a listener.
    // unbind guards against the same null.
    imgBackArrowView = source.findViewById(R.id.img_back_arrow);
    if (imgBackArrowView != null) {
      // The back arrow gets its own debouncing listener, so its taps call onBackClicked and never
      // onViewClicks.
      imgBackArrowView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClicked();
        }
      });
    }

    // getDimensionPixelSize converts the dimension to whole pixels by rounding. For example, a 3dp
    // value at density 1.5 is 4.5 px, which becomes 5.
    target.dp7 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp7);
  }

  /**
   * Single use: a second call throws IllegalStateException. The target field is nulled before any
   * other work, so even a call that fails partway marks the binding as cleared.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, MainActivity code that reads these fields sees null. Any view access after
    // unbind must therefore check for null.
    target.tvBetslipTitle = null;
    target.tvBetslipType = null;
    target.tvBetslipOdds = null;
    target.tvBetslipCount = null;
    target.btnLoginBetslip = null;
    target.btnRegisterBetslip = null;
    target.tvBtnBalance = null;
    target.tvBtnChips = null;
    target.tvHaveCode = null;
    target.btnBalance = null;
    target.btnChips = null;
    target.imgSportpesaLogo = null;
    target.imgEmojiFlag = null;
    target.imgProfilePicture = null;
    target.imgProfileArrow = null;
    target.imgSearch = null;
    target.llShadow = null;
    target.flContainer = null;
    target.fabLiveChat = null;
    target.llBetslip = null;
    target.tabsLayout = null;
    target.imgBtnChips = null;
    target.imgFreeJP = null;
    target.tvLpMsg = null;
    target.appBarLayout = null;
    target.imgBackArrow = null;

    // Each listener is removed before its reference is dropped. A removed listener stops clicks
    // reaching the activity, whose fields are now null.
    if (imgProfilePictureView != null) {
      imgProfilePictureView.setOnClickListener(null);
    }
    imgProfilePictureView = null;
    if (imgProfileArrowView != null) {
      imgProfileArrowView.setOnClickListener(null);
    }
    imgProfileArrowView = null;
    if (imgSearchView != null) {
      imgSearchView.setOnClickListener(null);
    }
    imgSearchView = null;
    if (llBtnBalanceView != null) {
      llBtnBalanceView.setOnClickListener(null);
    }
    llBtnBalanceView = null;
    if (btnRegisterBetslipView != null) {
      btnRegisterBetslipView.setOnClickListener(null);
    }
    btnRegisterBetslipView = null;
    if (btnLoginBetslipView != null) {
      btnLoginBetslipView.setOnClickListener(null);
    }
    btnLoginBetslipView = null;
    if (llBtnChipsView != null) {
      llBtnChipsView.setOnClickListener(null);
    }
    llBtnChipsView = null;
    if (llBetslipView != null) {
      llBetslipView.setOnClickListener(null);
    }
    llBetslipView = null;
    if (fabLiveChatView != null) {
      fabLiveChatView.setOnClickListener(null);
    }
    fabLiveChatView = null;
    if (tvLpMsgView != null) {
      tvLpMsgView.setOnClickListener(null);
    }
    tvLpMsgView = null;
    if (imgFreeJpView != null) {
      imgFreeJpView.setOnClickListener(null);
    }
    imgFreeJpView = null;
    if (llShadowView != null) {
      llShadowView.setOnClickListener(null);
    }
    llShadowView = null;
    // This is the one listener that may never have been set, since the back-arrow view is looked
    // up without a requirement.
    if (imgBackArrowView != null) {
      imgBackArrowView.setOnClickListener(null);
    }
    imgBackArrowView = null;
  }
}
