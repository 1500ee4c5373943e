/*
 * Binds PatternDialogFragment's view fields to views found under a root view and wires its click
 * handling. Both buttons forward to onViewClicks, while the show-password icon toggles password
 * masking inline. unbind undoes all of this: it nulls the fragment's fields and detaches the three
 * listeners, and it may run only once.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.main.core.auth.Drawables;
import app.main.core.auth.IdRes;

public class PatternDialogFragment_ViewBinding implements Unbinder {
  public PatternDialogFragment target;

  public View btnLaterView;

  public View btnYesView;

  public View showHidePwdView;

  /**
   * findRequiredView throws if the layout lacks any of the nine IDs looked up here, and castView
   * throws if a found view has a different type than the field.
   */
  public PatternDialogFragment_ViewBinding(final PatternDialogFragment target, View source) {
    this.target = target;

    target.imgPattern = Utils.castView(Utils.findRequiredView(source, IdRes.img_pattern, "field 'imgPattern'"), IdRes.img_pattern, "field 'imgPattern'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, IdRes.tv_title, "field 'tvTitle'"), IdRes.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, IdRes.tv_desc, "field 'tvDesc'"), IdRes.tv_desc, "field 'tvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, IdRes.btn_later, "field 'btnLater' and method 'onViewClicks'");
    target.btnLater = Utils.castView(view, IdRes.btn_later, "field 'btnLater'", Button.class);
    btnLaterView = view;
    // The debounced listener keeps a fast double tap from running onViewClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        // castParam checks that the clicked view is a Button before it is passed on, which matches
        // the parameter type of onViewClicks.
        target.onViewClicks(Utils.castParam(doClick, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, IdRes.btn_yes, "field 'btnYes' and method 'onViewClicks'");
    target.btnYes = Utils.castView(view, IdRes.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        target.onViewClicks(Utils.castParam(doClick, "doClick", 0, "onViewClicks", 0, Button.class));
      }
    });
    target.patternLockView = Utils.castView(Utils.findRequiredView(source, IdRes.pattern_lock_view, "field 'patternLockView'"), IdRes.pattern_lock_view, "field 'patternLockView'", PatternLockView.class);
    target.clPwdContainer = Utils.castView(Utils.findRequiredView(source, IdRes.cl_pwd_container, "field 'clPwdContainer'"), IdRes.cl_pwd_container, "field 'clPwdContainer'", ConstraintLayout.class);
    target.etPwd = Utils.castView(Utils.findRequiredView(source, IdRes.et_pwd, "field 'etPwd'"), IdRes.et_pwd, "field 'etPwd'", SettingsEditText.class);
    // The icon is not stored on the fragment; only this binding keeps a reference to it, so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, IdRes.img_show_pwd, "method 'showHidePassword'");
    showHidePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        PatternDialogFragment fragment = target;
        ImageView imgShowPwd = Utils.castParam(doClick, "doClick", 0, "showHidePassword", 0, ImageView.class);
        // toggle between plain and masked password text
        if (fragment.etPwd.getTransformationMethod() != null) {
          fragment.etPwd.setTransformationMethod(null);
          imgShowPwd.setImageResource(Drawables.ic_pwd_hide);
        } else {
          fragment.etPwd.setTransformationMethod(new PasswordTransformationMethod());
          imgShowPwd.setImageResource(Drawables.ic_pwd_show);
        }
        SettingsEditText etPwd = fragment.etPwd;
        // Puts the cursor back at the end of the text after the switch, so the user can keep
        // typing.
        etPwd.setSelection(etPwd.getTxt().length());
      }
    });
  }

  @Override
  public void unbind() {
    PatternDialogFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPattern = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnLater = null;
    target.btnYes = null;
    target.patternLockView = null;
    target.clPwdContainer = null;
    target.etPwd = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the fragment, reachable.
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    showHidePwdView.setOnClickListener(null);
    showHidePwdView = null;
  }
}
