/*
 * Runs the login screen as a dialog fragment that a LoginPresenter drives through the
 * LoginScreenView callbacks. onCreate reads the optional "type" argument and whether fingerprint
 * hardware exists; onCreateView then uses that flag to set the presenter's login-button state,
 * applies per-market labels and, when live chat is enabled, schedules a delayed live-chat prompt.
 * Each edit of either field pushes the text to the presenter and enables the login button only
 * when both values validate. Clicks either start other screens or hand the login to the presenter,
 * which reports back through onLoginSuccess, the error methods or the terms dialogs. Pending
 * live-chat callbacks are cancelled in onPause and onDestroyView.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import com.evtario.sportpesa.authmodule.R;
import app.feature.betting.auth.R2;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import app.main.core.auth.feature.login.LoginScreenView;
import app.main.core.auth.login.LoginHost;
import app.feature.betting.auth.ui.login.FadeAnimationListener;
import app.feature.betting.auth.ui.login.LinkClickableSpan;
import app.feature.betting.auth.ui.login.LiveChatRunnable;
import app.feature.betting.auth.ui.login.TouchInteractionListener;
import app.feature.betting.auth.ui.login.UserInteractionWindowCallback;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import app.common.config.AppConfigManager;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import xd.AppConfig;
import market.MarketUtils;
import components.AppComponent;

/**
 * Binds its views, colours and strings through ButterKnife R2 ids, and compares clicked view ids
 * against R ids inside onViewClicked.
 */
@SuppressLint("NonConstantResourceId")
public class LoginFragment extends CommonBaseDialogFragment implements LoginScreenView {

    @BindView(R2.id.tv_submit_heading_abt) public TextView tvLoginTitle;
    @BindView(R2.id.tv_mail_excluded) public TextView tvMail;
    @BindView(R2.id.tv_new_here) public TextView tvNew;
    @BindView(R2.id.tv_log_err) public TextView tvLogErr;
    @BindView(R2.id.set_et_phone) public SettingsEditText etPhone;
    @BindView(R2.id.set_et_pwd) public SettingsEditText etPwd;
    @BindView(R2.id.cb_remember_me) public CheckBox cbRemember;
    @BindView(R2.id.btn_login) public Button btnLogin;
    @BindView(R2.id.ll_excluded_err) public LinearLayout llExcludedErr;
    @BindView(R2.id.tv_forgot_you_pwd) public TextView tvForgotPassword;
    @BindView(R2.id.tv_forgot_you_usr) public TextView tvForgotUsername;
    @BindView(R2.id.img_fingerprint_pattern) public ImageView imgFingerprintPattern;
    @BindView(R2.id.v_divider) public View vSeparator;
    @BindView(R2.id.v_divider2) public View vSeparatorforgot;
    @BindColor(R2.color.alert_error) public int redErrClr;
    @BindView(R2.id.fab_live_chat) public FloatingActionButton fabLiveChat;
    @BindView(R2.id.tv_lp_msg_txt) public TextView tvLpMsg;
    @BindString(R2.string.action_login_to_sp) public String loginToSP;
    @BindString(R2.string.action_login_to_finix) public String loginToFinix;
    @BindString(R2.string.user_blocked) public String userBlocked;
    @BindString(R2.string.user_blocked_2) public String userBlocked2;
    @BindString(R2.string.mail) public String customerCareEmail;

    /**
     * Created only when live chat is enabled, so every use of it first checks for null.
     */
    public Handler handler;
    public Runnable liveChatRunnable;
    public boolean hasFingerprintOrPattern;
    /**
     * Copied from the "type" argument in onCreate; later passed to the fingerprint and pattern
     * dialogs and set as the action of the intent started on login success.
     */
    public String loginAction;
    /**
     * Set only when the attaching context implements LoginHost, otherwise it stays null.
     */
    public LoginHost host;
    /**
     * Seconds before the live-chat prompt; only the value held when scheduleLiveChatTimer runs
     * counts, so it has to be set before onCreateView.
     */
    public int liveChatTimeout;

    /**
     * Must already be set when onCreateView runs, because that method dereferences it without a
     * check.
     */
    public LoginPresenter loginPresenter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams paramsun = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //init
        tvLoginTitle.setText(AppConfig.isFinix() ? loginToFinix : loginToSP);

        // Relies on onCreate having set hasFingerprintOrPattern, which happens before the view is
        // created.
        loginPresenter.fingerPrintAvailable = hasFingerprintOrPattern;
        // With fingerprint hardware the first flag is true and the second reflects a configured
        // fingerprint; without it only the third flag can be true, taken from a configured
        // pattern.
        if (hasFingerprintOrPattern) {
            loginPresenter.getViewState().setLoginButtonStates(true, ((AppConfigManager) loginPresenter.pref).isFingerprintConfigured(), false);
        } else {
            loginPresenter.getViewState().setLoginButtonStates(false, false, ((AppConfigManager) loginPresenter.pref).isPatternConfigured());
        }

        if (AppConfig.isKenya()) {
            tvForgotPassword.setText(R.string.action_forgot_password_sms_or_ussd);
        } else if (AppConfig.isTanzania()) {
            tvForgotPassword.setText(R.string.action_forgot_password_sms);
        }

        // IoM logs in by username, so the phone field becomes plain text with a username hint and
        // the forgot-username link is shown and enabled.
        if (AppConfig.isIom()) {
            etPhone.setHint(R.string.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            vSeparatorforgot.setVisibility(View.VISIBLE);
            tvForgotUsername.setVisibility(View.VISIBLE);
            tvForgotUsername.setEnabled(true);
        }

        // getDialog() is dereferenced here, so this path requires the fragment to be shown as a
        // dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //setup live chat on modal
        if (MarketUtils.isLiveChatEnabled()) {
            //start the timer
            handler = new Handler();
            liveChatRunnable = new LiveChatRunnable(this);
            // Posts the runnable only after both handler and liveChatRunnable exist, which the two
            // lines above guarantee.
            scheduleLiveChatTimer();
        }

        return v;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Passing null removes every pending callback and message on the handler, so the live-chat
        // runnable cannot fire after the views are gone.
        if (handler != null) {
            if (liveChatRunnable != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void fillCredentials(String usr, String pwd) {
        // Puts the cursor at the end of each field; a null argument fails at length().
        etPhone.setText(usr);
        etPhone.setSelection(usr.length());
        etPwd.setText(pwd);
        etPwd.setSelection(pwd.length());
        // The remember box is checked only for a stored non-empty password, e.g. "" leaves it
        // unchecked.
        cbRemember.setChecked(pwd.length() > 0);
    }

    @Override
    public void setPhoneError(int error) {
        etPhone.setError(getResources().getString(error));
    }

    @Override
    public void setPasswordError(int error) {
        etPwd.setError(getResources().getString(error));
    }

    @Override
    public void updateFingerprintPatternButton(boolean hasFingerprint,
                                               boolean hasPattern,
                                               boolean hasLegacyPattern) {

        // Fingerprint plus pattern shows the icon with whatever image it already has; a legacy
        // pattern swaps in the pattern icon; otherwise the icon and divider are removed and the
        // plain login button background is used.
        if (hasFingerprint && hasPattern) {
            vSeparator.setVisibility(View.VISIBLE);
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            btnLogin.setBackground(ContextCompat.getDrawable(
                    getContext(),
                    AppConfig.isFinix()
                            ? R.drawable.btn_login_with_fingerprint_pattern_finix
                            : R.drawable.btn_login_with_fingerprint_pattern));
        } else if (hasLegacyPattern) {
            vSeparator.setVisibility(View.VISIBLE);
            imgFingerprintPattern.setImageResource(AppConfig.isFinix() ? R.drawable.ic_pattern_finix : R.drawable.ic_pattern);
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            btnLogin.setBackground(ContextCompat.getDrawable(
                    getContext(),
                    AppConfig.isFinix()
                            ? R.drawable.btn_login_with_fingerprint_pattern_finix
                            : R.drawable.btn_login_with_fingerprint_pattern));
        } else {
            vSeparator.setVisibility(View.GONE);
            imgFingerprintPattern.setVisibility(View.GONE);
            btnLogin.setBackground(ContextCompat.getDrawable(
                    getContext(),
                    AppConfig.isFinix()? R.drawable.btn_finix_yellow : R.drawable.btn_login));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginHost) {
            this.host = ((LoginHost) context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("type")) {
            loginAction = arguments.getString("type");
        }
        // Stored here so that onCreateView can hand it to the presenter.
        hasFingerprintOrPattern = FingerPrintUtils.isAvailableFingerPrint(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        etPhone.clearFocus();
        etPwd.clearFocus();

        // Stops a prompt that has not fired yet and hides any that is showing; onResume does not
        // schedule it again.
        if (handler != null) {
            if (liveChatRunnable != null) {
                handler.removeCallbacks(liveChatRunnable);
            }
        }

        showLiveChatMessage(0, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Turns the forgot-username link back on, since clicking it disables it to block a second
        // launch while that screen is open.
        if (AppConfig.isIom()) {
            tvForgotUsername.setEnabled(true);
        }
    }

    /**
     * Runs on every focus change and text change of either field.
     */
    @OnFocusChange({R2.id.set_et_pwd, R2.id.set_et_phone})
    @OnTextChanged({R2.id.set_et_phone, R2.id.set_et_pwd})
    public void onChangePwdInputText() {
        loginPresenter.setUsr(etPhone.getTxt());
        boolean valid = false;
        // The password is only pushed and validated once the user value is valid, so an invalid
        // user keeps the button disabled whatever the password is.
        if (loginPresenter.validateUser(etPhone.getTxt())) {
            loginPresenter.setPwd(etPwd.getTxt());
            valid = loginPresenter.validatePassword(etPwd.getTxt());
        }
        btnLogin.setEnabled(valid);
        // Any edit hides the excluded or blocked error panel.
        llExcludedErr.setVisibility(View.GONE);
    }

    @OnClick({R2.id.btn_login, R2.id.tv_forgot_you_pwd, R2.id.tv_forgot_you_usr, R2.id.btn_register, R2.id.img_close, R2.id.img_fingerprint_pattern})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.img_close){
            //if modal
            if (getShowsDialog()) {
                dismiss();
            }

        }

        else if(id == R.id.btn_login){
            // Moves focus to the root view so neither field keeps it before the keyboard is
            // hidden.
            if (getView() != null) {
                getView().requestFocus();
            }
            AppComponent.hideKeyboard(getView());

            // Both values are pushed again here because the text listener skips setPwd while the
            // user value is invalid.
            loginPresenter.setUsr(etPhone.getTxt());
            loginPresenter.setPwd(etPwd.getTxt());
            loginPresenter.login(cbRemember.isChecked(),
                    "password");
        }

        else if(id == R.id.tv_forgot_you_pwd){
            Context context = getContext();
            startActivity(new Intent(context,ResetPasswordActivity.class));
        }

        else if(id == R.id.tv_forgot_you_usr){
            // Disabled before launching so a quick second tap cannot open ForgotUserActivity
            // twice; onResume re-enables it on IoM.
            tvForgotUsername.setEnabled(false);
            Context context = getContext();
            startActivity(new Intent(context, ForgotUserActivity.class));
        }

        else if(id == R.id.btn_register){
            // Markets are checked in the order Kenya, IoM, Tanzania, South Africa; any other
            // market gets the generic RegistrationActivity, and the event is logged in every case.
            if (AppConfig.isKenya()) {
                Context context = getContext();
                startActivity(new Intent(context, RegistrationKEActivity.class));
            } else if (AppConfig.isIom()) {
                Context context = getContext();
                startActivity(new Intent(context, RegistrationIoMActivity.class));
            } else if (AppConfig.isTanzania()) {
                Context context = getContext();
                startActivity(new Intent(context, RegistrationTZActivity.class));
            } else if (AppConfig.isSouthAfrica()) {
                Context context = getContext();
                startActivity(new Intent(context, RegistrationZAActivity.class));
            } else {
                Context context = getContext();
                startActivity(new Intent(context, RegistrationActivity.class));
            }

            loginPresenter.analytics.logEvent("main_register");
        }

        else if(id == R.id.img_fingerprint_pattern){
            // Closes this dialog first, then shows the fingerprint dialog when fingerprint is
            // available and configured, else the pattern dialog if a pattern exists, else nothing.
            dismiss();

            if (loginPresenter.isFingerprintAvailableAndConfigured()) {
                //show fingerprint dialog
                DialogFragment dialogFragment = FingerprintDialogFragment.newInstance(
                        2,
                        loginAction);
                dialogFragment.setCancelable(true);
                dialogFragment.show(getParentFragmentManager(), "");
            } else if (loginPresenter.isPatternConfigured()) {
                DialogFragment dialogFragment = PatternDialogFragment.newInstance(
                        2,
                        loginAction
                );
                dialogFragment.setCancelable(true);
                dialogFragment.show(getParentFragmentManager(), "");
            }
        }
    }

    @Override
    public void setLiveChatTimeout(int seconds) {
        this.liveChatTimeout = seconds;
    }

    /**
     * Clamps the timeout before posting: 0 becomes the 40 second default and anything below 12,
     * negatives included, becomes 12. For example 5 gives 12 seconds, posted as 12000 ms, while 30
     * stays 30000 ms.
     */
    public void scheduleLiveChatTimer() {
        if (this.liveChatTimeout == 0) {
            this.liveChatTimeout = 40;//default
        } else if (this.liveChatTimeout < 12) {
            this.liveChatTimeout = 12;//put a floor
        }

        if (handler != null) {
            if (liveChatRunnable != null) {
                handler.postDelayed(liveChatRunnable, liveChatTimeout * 1000L);
            }
        }
    }

    @Override
    public void checkLiveChatButtons(String name) {
        //is some button setup for this screen?
        LiveChatButton[] temp = MarketUtils.liveChatButtons;
        // A null or empty button list returns early and leaves the current live-chat state as it
        // is.
        if (!(temp != null && temp.length > 0)) {
            return;
        }

        //some button setup, check if it applies to this screen
        int messageResId = 0;

        for (LiveChatButton button : temp) {

            //check each classname in the button info
            for (String classname : button.classNames) {

                //check if the classnames can return this screen
                if (classname.equals(name)) {
                    messageResId = button.buttonMessage;
                    // Breaks only the inner loop, so later buttons are still checked and the last
                    // matching button's message wins; e.g. two buttons both listing the name give
                    // the second one's message.
                    break;//found it
                }
            }
        }

        //may have received button id, show it
        showLiveChatMessage(messageResId, messageResId != 0);
    }

    @Override
    public void showSelfExcludedErr() {
        // Shows the separate mail view, while showUserBlockedErr hides it and puts the address
        // inside the error text instead.
        tvMail.setVisibility(View.VISIBLE);
        llExcludedErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserBlockedErr() {
        LinkClickableSpan clickableSpan = new LinkClickableSpan(this);
        tvMail.setVisibility(View.GONE);
        SpannableStringBuilder sb = new SpannableStringBuilder(userBlocked);
        sb.append(customerCareEmail);
        sb.append(userBlocked2);
        // The span covers exactly the email part of the joined text: if userBlocked is 10 chars
        // and the email 15, the span runs from 10 to 25, exclusive at both ends so text typed next
        // to it is not styled.
        int start = userBlocked.length();
        int end = start + customerCareEmail.length();
        sb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(redErrClr), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLogErr.setText(sb);
        // Without LinkMovementMethod the clickable span would not receive taps.
        tvLogErr.setMovementMethod(LinkMovementMethod.getInstance());
        llExcludedErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTermsDialog(String title, String message, String button) {
        // Shown on the parent fragment manager with an empty tag and closable by the user; the
        // terms-and-privacy variant below does the same.
        DialogFragment termsDialog = TCDialogFragment.newInstance(title, message, button);
        termsDialog.setCancelable(true);
        termsDialog.show(getParentFragmentManager(), "");
    }

    @Override
    public void showTermsAndPrivacyDialog(
            String title,
            String terms,
            String buttonTerms,
            String buttonPrivacy) {

        DialogFragment termsDialog = TCPPDialogFragment.newInstance(title, terms, buttonTerms, buttonPrivacy);
        termsDialog.setCancelable(true);
        termsDialog.show(getParentFragmentManager(), "");
    }

    public void showLiveChatMessage(int messageResId, boolean startAnim) {

        //init as on
        if (startAnim) {
            fabLiveChat.show();

            // An id of 0 keeps the text the message view already has.
            if (messageResId != 0) {
                tvLpMsg.setText(messageResId);
            }

            //animate the alpha slowly
            AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
            // setFillAfter keeps the view fully opaque after the one second fade-in instead of
            // snapping back to transparent.
            alphaAnim.setFillAfter(true);
            alphaAnim.setDuration(1000);
            alphaAnim.setAnimationListener(new FadeAnimationListener(this));
            tvLpMsg.startAnimation(alphaAnim);

        } else {
        //init as off
            fabLiveChat.hide();
            tvLpMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRegisterLink() {
        tvNew.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResetPassword(String username, int content) {
        Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", username);
        // The resource id is resolved to its string here, so the reset screen gets the "content"
        // text rather than an id.
        bundle.putString("content", getResources().getString(content));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onLoginSuccess(String pwd, boolean hasJackpot, String btTypeId, boolean btEnabled) {
        if (getShowsDialog()) {
            //if modal, close automatically
            dismiss();
        }
        // Requires the host to be a MainActivity; a host of another type, or none, fails at this
        // cast or at the first use of activity.
        MainActivity activity = (MainActivity) this.host;
        if (StringUtils.isNotEmpty(btTypeId)) {
            // Only a non-empty id changes the setting: "2" sets bet type two on, any other value
            // sets it off.
            activity.preferences.setBetTypeTwo(btTypeId.equals("2"));
        }
        // On Tanzania, a free-jackpot setting equal to "free jackpot" turns the free jackpot off.
        if (AppConfig.isTanzania() && activity.preferences.getJackpotSettings().getFreeJackpot().equals("free jackpot")) {
            activity.preferences.setFreeJackpotEnabled(false);
        }
        SportpesaApplication.getInstance();
        if (activity.sessionTracker != null) {
            activity.sessionTracker.identifyUser(activity.preferences.getUserId(), activity.preferences.getUsername(), activity.preferences.getEmail());
        }
        boolean hasAction = StringUtils.isNotEmpty(loginAction);
        // NEW_TASK together with CLEAR_TASK discards the existing task, so MainActivity restarts
        // as the only activity in a new task.
        Intent intent = new Intent(activity, MainActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("auth_pwd", pwd);
        // SC_OPEN is true only when a login action was supplied; the same action, possibly null,
        // becomes the intent action.
        intent.putExtra("SC_OPEN", hasAction);
        activity.startActivity(intent.setAction(loginAction));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Wraps the existing window callback instead of replacing it, so normal event handling
            // continues while touches are reported to TouchInteractionListener.
            window.setCallback(new UserInteractionWindowCallback(window.getCallback(), getActivity(), new TouchInteractionListener(this)));
        }
    }
}
