/*
 * Connects the login screen's views to a LoginFragment and wires their listeners to the fragment
 * and its presenter. The constructor looks up each view by id, casts it and stores it in a field
 * of the fragment, then attaches listeners: some call methods on the fragment, some go to its
 * presenter, and some act on the views directly. It ends by reading a colour and several strings
 * into the fragment. The view fields of this class keep every view that has a listener, so that
 * unbind can remove those listeners after it has cleared the fragment's fields. Call unbind at
 * most once after construction, because a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.authmodule.R;
import com.sportsbook.shared.common.data.AppActions;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import xd.AppConfig;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;

  /**
   * Each of these view fields holds a view that got a listener, so unbind can still reach it after
   * the matching field on the fragment has been set to null.
   */
  public View etPhoneView;
  /**
   * The watcher instance is kept because removeTextChangedListener takes the same object that was
   * added.
   */
  public TextWatcher phoneTextWatcher;
  public View etPwdView;
  public TextWatcher pwdTextWatcher;
  public View cbRememberView;
  public View btnLoginView;
  public View tvForgotUsernameView;
  public View tvForgotPasswordView;
  public View imgFingerprintPatternView;
  public View fabLiveChatView;
  public View tvLpMsgView;
  public View imgShowPwdView;
  public View imgCloseView;
  public View btnRegisterView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error that is raised when the
    // id is not in the layout.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onChangePhoneText'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    etPhoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke: the presenter gets the current phone text, and login is enabled
        // only when validateUser accepts that text and the password field is not empty.
        target.loginPresenter.setUsr(target.etPhone.getTxt());
        target.btnLogin.setEnabled(target.loginPresenter.validateUser(target.etPhone.getTxt()) && (StringUtils.isNotEmpty(target.etPwd.getTxt())));
        // Any edit to the phone number hides the excluded-user error panel.
        target.llExcludedErr.setVisibility(View.GONE);

        // Fingerprint wins over pattern: when both are configured, only this branch runs. When
        // neither is configured, the icon and the button background stay as they were.
        if (target.loginPresenter.isFingerprintAvailableAndConfigured()) {
          target.imgFingerprintPattern.setImageResource(R.drawable.ic_fingerprint);
          target.btnLogin.setBackground(ContextCompat.getDrawable(target.getContext(), AppConfig.isFinix() ? R.drawable.btn_login_with_fingerprint_pattern_finix : R.drawable.btn_login_with_fingerprint_pattern));
          target.imgFingerprintPattern.setVisibility(View.VISIBLE);

          // The combined icon and background are shown first, then undone unless the typed text
          // exactly equals the stored fingerprint user. For example, if the stored user is "abc",
          // typing "ab" hides the icon and restores the plain login background, and typing one
          // more "c" shows them again.
          if (!target.loginPresenter.pref.getFingerprintUser().equals(target.etPhone.getTxt())) {
            target.imgFingerprintPattern.setVisibility(View.GONE);
            target.btnLogin.setBackground(ContextCompat.getDrawable(target.getContext(), AppConfig.isFinix() ? R.drawable.btn_finix_yellow : R.drawable.btn_login));
          }
        } else if (target.loginPresenter.isPatternConfigured()) {
          // This mirrors the fingerprint branch with the pattern icon. The visuals only stay when
          // the typed text matches the stored pattern user.
          target.imgFingerprintPattern.setImageResource(AppConfig.isFinix() ? R.drawable.ic_pattern_finix : R.drawable.ic_pattern);
          target.btnLogin.setBackground(ContextCompat.getDrawable(target.getContext(), AppConfig.isFinix() ? R.drawable.btn_login_with_fingerprint_pattern_finix : R.drawable.btn_login_with_fingerprint_pattern));
          target.imgFingerprintPattern.setVisibility(View.VISIBLE);

          if (!target.loginPresenter.pref.getPatternUser().equals(target.etPhone.getTxt())) {
            target.imgFingerprintPattern.setVisibility(View.GONE);
            target.btnLogin.setBackground(ContextCompat.getDrawable(target.getContext(), AppConfig.isFinix() ? R.drawable.btn_finix_yellow : R.drawable.btn_login));
          }
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    // The password field gets three hooks. The focus listener and the text watcher both call
    // onChangePwdInputText.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd', method 'onPwdInputAction', method 'onChangePwdInputText', and method 'onChangePwdInputText'");
    target.etPwd = Utils.castView(view, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    etPwdView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME Done action is consumed; returning false for any other action leaves it to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // This asks the fragment's root view to take focus. If it gets focus, focus leaves the
          // password field and the focus listener below fires, and then the keyboard is hidden.
          ViewGroup root = (ViewGroup) target.getView();
          if (root != null) {
            root.requestFocus();
          }
          components.AppComponent.hideKeyboard(target.getView());
          return true;
        }
        return false;
      }
    });
    // This fires when the field gains focus and when it loses it, because the focus flag is
    // ignored.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onChangePwdInputText();
      }
    });
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onChangePwdInputText();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.cb_remember, "field 'cbRemember' and method 'onRememberMeClick'");
    target.cbRemember = Utils.castView(view, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    cbRememberView = view;
    // The click only logs an analytics event. The CheckBox has already toggled itself before the
    // click listener runs, so isChecked gives the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Bundle bundle = new Bundle();
        // The boolean is boxed and stored as a Serializable under "enabled".
        bundle.putSerializable("enabled", target.cbRemember.isChecked());
        target.loginPresenter.analytics.logEvent("remember_password", bundle);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // does not start two login attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The login button, the forgot-username and forgot-password links, the fingerprint/pattern
        // icon, close and register all call the same onViewClicked, which gets the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_title, "field 'tvLoginTitle'");
    target.tvLoginTitle = Utils.castView(view, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    // The separators are kept as plain Views, with no cast.
    target.vSeparator = view;
    view = Utils.findRequiredView(source, R.id.v_separator_forgot, "field 'vSeparatorforgot'");
    target.vSeparatorforgot = view;
    view = Utils.findRequiredView(source, R.id.tv_forgot_you_usr, "field 'tvForgotUsername' and method 'onViewClicked'");
    target.tvForgotUsername = Utils.castView(view, R.id.tv_forgot_you_usr, "field 'tvForgotUsername'", TextView.class);
    tvForgotUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_you_pwd, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_you_pwd, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fingerprint_pattern, "field 'imgFingerprintPattern' and method 'onViewClicked'");
    target.imgFingerprintPattern = Utils.castView(view, R.id.img_fingerprint_pattern, "field 'imgFingerprintPattern'", ImageView.class);
    imgFingerprintPatternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exclude_err, "field 'llExcludedErr'");
    target.llExcludedErr = Utils.castView(view, R.id.ll_exclude_err, "field 'llExcludedErr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_remember, "field 'llRemember'");
    Utils.castView(view, R.id.ll_remember, "field 'llRemember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_login, "field 'llBtnLogin'");
    Utils.castView(view, R.id.ll_btn_login, "field 'llBtnLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_inputs, "field 'llInputs'");
    Utils.castView(view, R.id.ll_inputs, "field 'llInputs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mail, "field 'tvMail'");
    target.tvMail = Utils.castView(view, R.id.tv_mail, "field 'tvMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_log_err, "field 'tvLogErr'");
    target.tvLogErr = Utils.castView(view, R.id.tv_log_err, "field 'tvLogErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_live_chat, "field 'fabLiveChat' and method 'onLiveChatClick'");
    target.fabLiveChat = Utils.castView(view, R.id.fab_live_chat, "field 'fabLiveChat'", FloatingActionButton.class);
    fabLiveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The live-chat button and the message text send the same OpenChat broadcast. What happens
        // next depends on whichever receiver is registered for that action. requireActivity throws
        // if the fragment is not attached.
        target.requireActivity().sendBroadcast(new Intent().setAction(AppActions.OpenChat));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lp_msg, "field 'tvLpMsg' and method 'onLiveChatClick'");
    target.tvLpMsg = Utils.castView(view, R.id.tv_lp_msg, "field 'tvLpMsg'", TextView.class);
    tvLpMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requireActivity().sendBroadcast(new Intent().setAction(AppActions.OpenChat));
      }
    });
    // The show-password icon is not stored on the fragment; it is looked up only to attach this
    // click handler.
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    imgShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to the ImageView that showHidePassword takes as its
        // first parameter.
        final ImageView icon = Utils.castParam(clicked, "doClick", 0, "showHidePassword", 0, ImageView.class);
        // A null transformation method means the password is shown in plain text. So this branch
        // hides it again and swaps the icon to match the new state.
        if (target.etPwd.getTransformationMethod() != null) {
          target.etPwd.setTransformationMethod(null);
          icon.setImageResource(R.drawable.ic_pwd_hide);
        } else {
          target.etPwd.setTransformationMethod(new PasswordTransformationMethod());
          icon.setImageResource(R.drawable.ic_pwd_show);
        }
        // After switching the transformation, this moves the cursor to the end of the current
        // text.
        target.etPwd.setSelection(target.etPwd.getTxt().length());
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The resources are read once, at bind time, from the context of the source view.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor turns the colour resource into a packed ARGB int.
    target.redErrClr = ContextCompat.getColor(context, R.color.red_err);
    target.userBlocked = res.getString(R.string.user_blocked);
    target.customerCareEmail = res.getString(R.string.cc_email);
    target.userBlocked2 = res.getString(R.string.user_blocked2);
    target.loginToSP = res.getString(R.string.login_to_sport_pesa);
    target.loginToFinix = res.getString(R.string.login_to_finix);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second unbind finds null
    // and throws.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls every view field set on the fragment, so the fragment no longer holds views after
    // unbinding.
    target.etPhone = null;
    target.tvNew = null;
    target.etPwd = null;
    target.cbRemember = null;
    target.btnLogin = null;
    target.tvLoginTitle = null;
    target.vSeparator = null;
    target.vSeparatorforgot = null;
    target.tvForgotUsername = null;
    target.tvForgotPassword = null;
    target.imgFingerprintPattern = null;
    target.llExcludedErr = null;
    target.tvMail = null;
    target.tvLogErr = null;
    target.fabLiveChat = null;
    target.tvLpMsg = null;

    ((TextView) etPhoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etPwdView).setOnEditorActionListener(null);
    etPwdView.setOnFocusChangeListener(null);
    ((TextView) etPwdView).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    etPwdView = null;
    // The rest of the click listeners are cleared the same way, and then each view reference is
    // dropped.
    cbRememberView.setOnClickListener(null);
    cbRememberView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgotUsernameView.setOnClickListener(null);
    tvForgotUsernameView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    imgFingerprintPatternView.setOnClickListener(null);
    imgFingerprintPatternView = null;
    fabLiveChatView.setOnClickListener(null);
    fabLiveChatView = null;
    tvLpMsgView.setOnClickListener(null);
    tvLpMsgView = null;
    imgShowPwdView.setOnClickListener(null);
    imgShowPwdView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
