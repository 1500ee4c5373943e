/*
 * Runs the login screen. onCreate binds every required view from the layout, subscribes to the
 * LoginViewModel's LiveData and wires the click, focus and text listeners, and onViewClicked
 * routes taps by view ID to login, password reset, registration or the fingerprint and pattern
 * shortcuts. Country checks through DeviceInfo change the username input type, the visible links
 * and which registration screen opens. When MarketUtils enables live chat, a Handler posts a
 * PollRunnable on a delay; onPause stops it and onDestroy clears the handler. Auth callbacks
 * report back through broadcasts, and onAuthSuccess also finishes the activity.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.u_2;
import androidx.biometric.v_2;
import androidx.biometric.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import b6.ViewUtils;

import authres.DrawableRes;
import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import authbinding.LoginBinding;

import authdialog.AuthDialogListener;

import java.util.concurrent.Executor;

import utils.CollectionUtils;

import widgets.IncludeToolbarBinding;

import loginlisteners.LoginAnimationListener;
import loginlisteners.LoginClickListener;
import loginlisteners.LoginFocusListener;
import loginlisteners.LoginObserver;
import loginlisteners.LoginTextWatcher;
import loginlisteners.PollRunnable;

import iom.IoMRegistrationHolder;

import commonresources.CommonColors;
import commonres.CommonDrawables;
import commonres.CommonResourceIds;
import commonres.CommonStringRes;

import broadcast.AvatarBroadcastActions;

import loginstate.LoginUiState;

import editor.LoginEditorActionListener;

import factories.ViewModelFactory;

import components.AppComponent;

import market.MarketUtils;

import device.DeviceInfo;

/**
 * Suppresses the lint check on using resource IDs as constants, since onViewClicked compares view
 * IDs against ResourceIds values in an if chain.
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends LiveChatBaseActivityMVVM<LoginViewModel> implements AuthDialogListener {
    /**
     * Passed as the mode when onPause hides live chat; with show false the mode is never read.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned once in onCreate before any other view access, so every method that touches views
     * relies on onCreate having completed.
     */
    public LoginBinding binding;

    /**
     * These strings are filled from resources in onCreate and stay null until then.
     */
    public String userBlockedMessage;
    public String userBlocked2Message;
    public String emailLinkText;
    public String sportPesaLoginTitle;
    public String finixLoginTitle;
    /**
     * Holds a resolved color value, not a resource ID.
     */
    public int redErrColor;

    // stops polling when the screen is not visible to the user
    public Handler pollHandler;
    /**
     * Created together with pollHandler only when live chat is enabled; otherwise both stay null,
     * and every polling method checks both before use.
     */
    public PollRunnable pollRunnable;
    /**
     * Zero means no delay set yet; startPolling turns it into a delay of at least 12 seconds.
     */
    public int retryDelaySeconds;
    /**
     * Computed once in onCreate and copied into the view model's fingerprintSupported flag.
     */
    public boolean fingerprintAvailable;

    /**
     * Rebuilt on each tap of the forgot-username link; onPause dismisses it when it is still
     * showing.
     */
    public Dialog forgotDialog = null;
    /**
     * Read from the launching intent and handed to the fingerprint and pattern dialog fragments;
     * onDestroy resets it to null.
     */
    public String action;


    /**
     * Used by biometric prompt to run its authentication callbacks
     */
    public Executor authExecutor;
    // Detects events related to a user's biometric credentials
    public v_2 biometricPrompt;
    /**
     * Built in onCreate whether or not the biometric prompt is supported.
     */
    public u_2 promptInfo;

    public boolean loginEnabled = true;

    // The text watchers are added on the first resume only, as the fields keep them across pauses
    private boolean textWatchersAdded;

    /**
     * Puts the action under the key "action", which onCreate reads back. A null action still adds
     * the key, so hasExtra is true and the field ends up null.
     */
    public static Intent createIntent(Context context, String action) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("action", action);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the returned view is the layout root
        // itself, which setContentView attaches below.
        View view = getLayoutInflater().inflate(ResourceLayouts.activity_login, null, false);
        LoginBinding loginBinding = null;
        // id always holds the ID of the last lookup, so when the block breaks early it names the
        // view that was missing.
        int id = ResourceIds.btn_fingerprint_pattern;
        // Binds the layout's views, stopping at the first required view that is missing
        findViews:
        {
            ImageButton btnFingerprintPattern = (ImageButton) ViewUtils.findChildViewById(view, id);
            if (btnFingerprintPattern == null) break findViews;
            id = ResourceIds.btn_login;
            Button btnLogin = (Button) ViewUtils.findChildViewById(view, id);
            if (btnLogin == null) break findViews;
            id = ResourceIds.cb_remember;
            CheckBox cbRemember = (CheckBox) ViewUtils.findChildViewById(view, id);
            if (cbRemember == null) break findViews;
            id = ResourceIds.et_phone;
            SportsBooksEditText etPhone = (SportsBooksEditText) ViewUtils.findChildViewById(view, id);
            if (etPhone == null) break findViews;
            id = ResourceIds.et_pwd;
            SportsBooksEditText etPwd = (SportsBooksEditText) ViewUtils.findChildViewById(view, id);
            if (etPwd == null) break findViews;
            // The root needs no lookup because the inflated view is the ConstraintLayout; it is
            // passed to LoginBinding twice, and the second slot is what onViewClicked later reads
            // as flParent.
            ConstraintLayout root = (ConstraintLayout) view;
            id = ResourceIds.img_close;
            ImageView imgClose = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgClose == null) break findViews;
            id = ResourceIds.ll_exclude_err;
            LinearLayout llExcludeErr = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llExcludeErr == null) break findViews;
            id = ResourceIds.ll_remember;
            LinearLayout llRemember = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llRemember == null) break findViews;
            id = ResourceIds.tv_already_using_sportpesa_sms;
            TextView tvAlreadyUsingSportpesaSms = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvAlreadyUsingSportpesaSms == null) break findViews;
            id = ResourceIds.tv_btn_register;
            TextView tvBtnRegister = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvBtnRegister == null) break findViews;
            id = ResourceIds.tv_forgot_you_pwd;
            TextView tvForgotYouPwd = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvForgotYouPwd == null) break findViews;
            id = ResourceIds.tv_forgot_you_usr;
            TextView tvForgotYouUsr = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvForgotYouUsr == null) break findViews;
            id = ResourceIds.tv_get_a_password;
            TextView tvGetAPassword = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvGetAPassword == null) break findViews;
            id = ResourceIds.tv_log_err;
            TextView tvLogErr = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvLogErr == null) break findViews;
            id = ResourceIds.tv_login_title;
            TextView tvLoginTitle = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvLoginTitle == null) break findViews;
            id = ResourceIds.tv_mail;
            TextView tvMail = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvMail == null) break findViews;
            id = ResourceIds.tv_not_existing_user;
            TextView tvNotExistingUser = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvNotExistingUser == null) break findViews;
            id = ResourceIds.v_lp_button;
            View vLpButtonView = ViewUtils.findChildViewById(view, id);
            if (vLpButtonView == null) break findViews;
            // The included toolbar layout is wrapped in its own binding, which setupLiveChat and
            // showLiveChat use for the live chat text and button.
            IncludeToolbarBinding vLpButton = IncludeToolbarBinding.bind(vLpButtonView);
            id = ResourceIds.v_separator1;
            // This separator is only checked for presence and is not kept in the binding.
            if (ViewUtils.findChildViewById(view, id) == null) break findViews;
            id = ResourceIds.v_separator2;
            View vSeparator2 = ViewUtils.findChildViewById(view, id);
            if (vSeparator2 == null) break findViews;
            // Reached only when every lookup above succeeded; any break leaves loginBinding null.
            loginBinding = new LoginBinding(root, btnFingerprintPattern, btnLogin, cbRemember, etPhone,
                    etPwd, root, imgClose, llExcludeErr, llRemember,
                    tvAlreadyUsingSportpesaSms, tvBtnRegister, tvForgotYouPwd, tvForgotYouUsr, tvGetAPassword,
                    tvLogErr, tvLoginTitle, tvMail, tvNotExistingUser, vLpButton, vSeparator2);
        }
        // Example: if tv_mail is absent, id still holds ResourceIds.tv_mail, and the exception
        // reads "Missing required view with ID: " followed by that resource's full name.
        if (loginBinding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = loginBinding;
        setContentView(view);

        // Feeds the view model at the model.fingerprintSupported assignment below and picks which
        // LoginUiState is set.
        fingerprintAvailable = FingerPrintUtils.isAvailableFingerPrint(this);

        userBlockedMessage = getString(ResourceStrings.user_blocked);
        emailLinkText = getString(ResourceStrings.cc_email);
        userBlocked2Message = getString(ResourceStrings.user_blocked2);
        sportPesaLoginTitle = getString(ResourceStrings.login_to_sport_pesa);
        finixLoginTitle = getString(ResourceStrings.login_to_finix);
        redErrColor = getResources().getColor(CommonColors.red_err);

        ((LoginViewModel) viewModel).savedCredentials.observe(this, new LoginObserver(this, 0));
        ((LoginViewModel) viewModel).inactivitySeconds.observe(this, new LoginObserver(this, 1));
        ((LoginViewModel) viewModel).termsLinks.observe(this, new LoginObserver(this, 2));
        ((LoginViewModel) viewModel).usernameError.observe(this, new LoginObserver(this, 3));
        ((LoginViewModel) viewModel).passwordError.observe(this, new LoginObserver(this, 4));
        ((LoginViewModel) viewModel).loginUiState.observe(this, new LoginObserver(this, 5));
        ((LoginViewModel) viewModel).rememberCheckStatus.observe(this, new LoginObserver(this, 6));
        ((LoginViewModel) viewModel).goTo.observe(this, new LoginObserver(this, 7));
        ((LoginViewModel) viewModel).loading.observe(this, new LoginObserver(this, 8));
        ((LoginViewModel) viewModel).errorMessage.observe(this, new LoginObserver(this, 9));

        // The live chat views come from the included toolbar binding; the three common views are
        // looked up afterwards because they are found through the activity's content view.
        setupLiveChat((IncludeToolbarBinding) binding.vLpButton);
        toolbar = (Toolbar) findViewById(CommonResourceIds.toolbar);
        parentLayout = (ConstraintLayout) findViewById(CommonResourceIds.fl_parent);
        progressWheel = (ProgressWheel) findViewById(CommonResourceIds.progressBar);

        // When the intent lacks the extra, action keeps its null default.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("action")) {
            action = intent.getStringExtra("action");
        }

        ((CheckBox) binding.cbRemember).setOnClickListener(new LoginClickListener(this, 1));
        ((TextView) ((IncludeToolbarBinding) binding.vLpButton).tvLiveChat)
                .setOnClickListener(new LoginClickListener(this, 3));
        ((FloatingActionButton) ((IncludeToolbarBinding) binding.vLpButton).fabLiveChat)
                .setOnClickListener(new LoginClickListener(this, 4));
        ((SportsBooksEditText) binding.etPwd).getRightIconImageView()
                .setOnClickListener(new LoginClickListener(this, 5));

        // imgClose, btnLogin, tvForgotYouPwd, tvGetAPassword, tvBtnRegister, btnFingerprintPattern
        // and tvForgotYouUsr are the views whose IDs onViewClicked branches on.
        binding.imgClose.setOnClickListener(new LoginClickListener(this, 6));

        ((Button) binding.btnLogin).setOnClickListener(new LoginClickListener(this, 7));
        binding.tvForgotYouPwd.setOnClickListener(new LoginClickListener(this, 8));
        binding.tvGetAPassword.setOnClickListener(new LoginClickListener(this, 9));
        binding.tvBtnRegister.setOnClickListener(new LoginClickListener(this, 10));
        ((ImageButton) binding.btnFingerprintPattern).setOnClickListener(new LoginClickListener(this, 11));

        binding.tvForgotYouUsr.setOnClickListener(new LoginClickListener(this, 2));

        ((SportsBooksEditText) binding.etPwd).setOnFocusChangeListener(new LoginFocusListener(this, 2));

        ((TextView) binding.tvLoginTitle)
                .setText(DeviceInfo.isFinix() ? finixLoginTitle : sportPesaLoginTitle);
        // Only one shortcut is offered: with a sensor, the state carries the stored fingerprint
        // setting; without one, it carries the stored pattern setting. Example: no sensor and
        // pattern enabled gives LoginUiState(false, false, true).
        LoginViewModel model = (LoginViewModel) viewModel;
        model.fingerprintSupported = fingerprintAvailable;
        if (fingerprintAvailable) {
            model.loginUiState.setValue(new LoginUiState(true, model.credentialStore.isFingerprintEnabled(), false));
        } else {
            model.loginUiState.setValue(new LoginUiState(false, false, model.credentialStore.isPatternEnabled()));
        }

        // On IoM the field accepts a username as well as a phone number, so it takes text input
        // and shows the forgot-username link, while the SMS and get-a-password links are hidden;
        // other markets use a numeric keyboard.
        if (DeviceInfo.isIoM()) {
            ((SportsBooksEditText) binding.etPhone).setInputType(InputType.TYPE_CLASS_TEXT);

            binding.tvForgotYouUsr.setVisibility(View.VISIBLE);
            binding.tvForgotYouUsr.setEnabled(true);
            binding.tvAlreadyUsingSportpesaSms.setVisibility(View.GONE);
            binding.tvGetAPassword.setVisibility(View.GONE);
            ((View) binding.vSeparator2).setVisibility(View.GONE);

            ((SportsBooksEditText) binding.etPhone).setHint(
                    ResourceStrings.label_username_or_phone_number);
        } else {
            ((SportsBooksEditText) binding.etPhone).setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The first poll is scheduled right away; without live chat, the polling methods do
        // nothing because the handler and runnable stay null.
        if (MarketUtils.isLiveChatEnabled()) {
            pollHandler = new Handler();
            pollRunnable = new PollRunnable(this, 0);
            startPolling();
        }

        ((SportsBooksEditText) binding.etPwd).setTransformationMethod(
                new PasswordTransformationMethod());

        // The main executor makes the biometric callbacks run on the UI thread, where they may
        // touch views.
        authExecutor = ContextCompat.getMainExecutor(this);

        // biometricPrompt is assigned only under this check, and onViewClicked calls it only under
        // the same check, so it is non-null wherever it is used.
        if (AppComponent.isBiometricPromptSupported()) {
            biometricPrompt = new v_2(this,
                    authExecutor, new w_2(this, 1));
        }

        // Fields a and d get the unlock title and the cancel label before a() produces promptInfo.
        u_2 promptBuilder = new u_2();
        promptBuilder.a = getString(ResourceStrings.unlock_with_fingerprint);
        promptBuilder.d = getString(CommonStringRes.label_cancel);
        promptInfo = promptBuilder.a();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        action = null;
        if (pollHandler != null && pollRunnable != null) {
            pollHandler.removeCallbacksAndMessages(null);
        }
        if (pollHandler != null && pollRunnable != null) {
            pollHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopPolling();
        showLiveChat(DEFAULT_FLAG, false);

        if (forgotDialog != null && forgotDialog.isShowing()) {
            forgotDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        // tvForgotYouUsr is disabled when its dialog opens, so on IoM each resume makes the link
        // tappable again.
        super.onResume();
        if (DeviceInfo.isIoM()) binding.tvForgotYouUsr.setEnabled(true);

        // The flag is set before the watchers are added, so every later resume skips this block.
        if (!textWatchersAdded) {
            textWatchersAdded = true;
            ((SportsBooksEditText) binding.etPhone).addTextWatcher(
                    new LoginTextWatcher(this, 0));
            ((SportsBooksEditText) binding.etPwd).addTextWatcher(
                    new LoginTextWatcher(this, 1));
        }
        ((SportsBooksEditText) binding.etPhone).setOnFocusChangeListener(new LoginFocusListener(this, 0));
        ((SportsBooksEditText) binding.etPwd).setOnFocusChangeListener(new LoginFocusListener(this, 1));
        ((SportsBooksEditText) binding.etPwd).setOnEditorActionListener(
                new LoginEditorActionListener(this, 3));
        // Tanzania and South Africa show SMS-specific text on this link.
        if (DeviceInfo.isTanzania() || DeviceInfo.isSouthAfrica()) {
            binding.tvAlreadyUsingSportpesaSms.setText(ResourceStrings.action_forgot_password_sms);
        }

        // The username is normalized into the model first because validateUsr checks loginParams;
        // login is enabled only when it returns 0 and the password field has text, which keeps the
        // button correct for prefilled fields.
        LoginViewModel model = (LoginViewModel) viewModel;
        model.setNormalizedUsername(((SportsBooksEditText) binding.etPhone).getText());
        ((Button) binding.btnLogin).setEnabled(model.loginParams.validateUsr() == 0
                && CollectionUtils.hasText(((SportsBooksEditText) binding.etPwd).getText()));
    }

    /**
     * Dispatches on the tapped view's ID; an ID matching no branch does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ResourceIds.img_close) {
            finish();
        } else if (id == ResourceIds.btn_login) {
            // The keyboard is hidden and focus cleared before both fields are copied into the
            // model, and then login receives the remember checkbox state with the "password"
            // method.
            AppComponent.hideKeyboard((ConstraintLayout) binding.flParent);
            AppComponent.clearFocus((ConstraintLayout) binding.flParent);
            ((LoginViewModel) viewModel).setNormalizedUsername(((SportsBooksEditText) binding.etPhone).getText());
            ((LoginViewModel) viewModel).setPassword(((SportsBooksEditText) binding.etPwd).getText());
            ((LoginViewModel) viewModel).login(((CheckBox) binding.cbRemember).isChecked(),
                    "password", false);
        } else if (id == ResourceIds.tv_forgot_you_pwd || id == ResourceIds.tv_get_a_password) {
            // The forgot-password and get-a-password links both open the reset screen.
            startActivity(new Intent(this, ResetPasswordActivity.class));
        } else if (id == ResourceIds.tv_forgot_you_usr) {
            // The link is disabled while its dialog is open, so repeated taps do not stack more
            // dialogs.
            binding.tvForgotYouUsr.setEnabled(false);
            forgotDialog = new Dialog(this);
            forgotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); // Transparent window background


            // Window features must be requested before content is set, so this call has to come
            // before setContentView.
            forgotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forgotDialog.setContentView(ResourceLayouts.dialog_login_with_phone);
            // Called after the content is set, so the dialog fills the screen width and takes the
            // height of its content.
            forgotDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            // The dialog layout's btn_action is given LoginClickListener index 0.
            Button dismissPop = forgotDialog.findViewById(ResourceIds.btn_action);
            dismissPop.setOnClickListener(new LoginClickListener(this, 0));

            forgotDialog.show();
        } else if (id == ResourceIds.tv_btn_register) {
            // The registration screen depends on the market: Kenya, IoM, Tanzania and South Africa
            // each have their own, and any other market gets the generic RegistrationActivity. The
            // analytics event is logged after whichever one starts.
            if (DeviceInfo.isKenya()) {
                startActivity(new Intent(this, RegistrationKEActivity.class));
            } else if (DeviceInfo.isIoM()) {
                IoMRegistrationHolder companion = RegistrationIoMActivity.Companion;
                startActivity(new Intent(this, RegistrationIoMActivity.class));
            } else if (DeviceInfo.isTanzania()) {
                startActivity(new Intent(this, RegistrationTZActivity.class));
            } else if (DeviceInfo.isSouthAfrica()) {
                startActivity(new Intent(this, RegistrationZAActivity.class));
            } else {
                startActivity(new Intent(this, RegistrationActivity.class));
            }
            ((LoginViewModel) viewModel).analyticsTracker.logEvent("main_register");
        } else if (id == ResourceIds.btn_fingerprint_pattern) {
            // Fingerprint takes priority when the device supports it and it is enabled in the
            // store: the system prompt is used when supported, otherwise a dialog fragment that
            // reports back through this listener. Pattern is the fallback when a login is
            // remembered; if neither applies, the tap does nothing.
            LoginViewModel model = (LoginViewModel) viewModel;
            if (model.fingerprintSupported && model.credentialStore.isFingerprintEnabled()) {
                if (AppComponent.isBiometricPromptSupported()) {
                    biometricPrompt.b(promptInfo);
                } else {
                    FingerprintDialogFragment fingerprintDialogFragment =
                            FingerprintDialogFragment.newInstance(
                                    2, action);
                    fingerprintDialogFragment.setCancelable(true);
                    fingerprintDialogFragment.listener = this;
                    fingerprintDialogFragment.show(
                            getSupportFragmentManager(), "");
                }
            } else if (((LoginViewModel) viewModel).hasRememberedLogin()) {
                DialogFragment patternDialogFragment =
                        PatternDialogFragment.newInstance(2, action);
                patternDialogFragment.setCancelable(true);
                patternDialogFragment.show(
                        getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public final void onAuthSuccess() {
        Intent avatarIntent = new Intent();
        avatarIntent.setAction(AvatarBroadcastActions.LOGGED_IN);
        sendBroadcast(avatarIntent);
        finish();
    }

    @Override
    public final void onPinEntered(String pin) {
        // Nothing to do on this screen
    }

    @Override
    public final void onLinkClicked(String url) {
        Intent avatarIntent = new Intent();
        avatarIntent.setAction(AvatarBroadcastActions.OPEN_LINK);
        avatarIntent.putExtra("link", url);
        sendBroadcast(avatarIntent);
    }

    /**
     * Shows the fingerprint or pattern shortcut when it belongs to the entered username.
     */
    public final void updateBiometricButton() {
        ((SportsBooksEditText) binding.etPhone).setError(null, false);
        ((Button) binding.btnLogin).setEnabled(
                ((LoginViewModel) viewModel).validateUsername(((SportsBooksEditText) binding.etPhone).getText())
                        && CollectionUtils.hasText(((SportsBooksEditText) binding.etPwd).getText()));
        // The error panel is hidden on every call, as the typed text has changed.
        binding.llExcludeErr.setVisibility(View.GONE);
        LoginViewModel model = (LoginViewModel) viewModel;
        // Fingerprint is checked before pattern, as in onViewClicked, so the button shows at most
        // one icon.
        if (model.fingerprintSupported && model.credentialStore.isFingerprintEnabled()) {
            ((ImageButton) binding.btnFingerprintPattern).setImageResource(DrawableRes.ic_fingerprint);
            ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.VISIBLE);
            String username = ((SportsBooksEditText) binding.etPhone).getText();
            // The stored username must match the typed text exactly. Example: stored "0712" and
            // typed "071" hides the shortcut and puts the regular background back on the login
            // button.
            if (!model.credentialStore.getFingerprintUsername().equals(username)) {
                ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.GONE);
                ((Button) binding.btnLogin).setBackground(ContextCompat.getDrawable(this,
                        DeviceInfo.isFinix() ? CommonDrawables.btn_finix_yellow : CommonDrawables.btn_login));
            }
        } else if (model.hasRememberedLogin()) {
            ((ImageButton) binding.btnFingerprintPattern).setImageResource(
                    DeviceInfo.isFinix() ? DrawableRes.ic_pattern_finix : DrawableRes.ic_pattern);
            ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.VISIBLE);
            String username = ((SportsBooksEditText) binding.etPhone).getText();
            // The same exact-match rule applies to the stored pattern username. When neither
            // shortcut applies, this method leaves the button's visibility as it was.
            if (!model.credentialStore.getPatternUsername().equals(username)) {
                ((ImageButton) binding.btnFingerprintPattern).setVisibility(View.GONE);
                ((Button) binding.btnLogin).setBackground(ContextCompat.getDrawable(this,
                        DeviceInfo.isFinix() ? CommonDrawables.btn_finix_yellow : CommonDrawables.btn_login));
            }
        }
    }

    /**
     * Enables login only when the username validates and validatePwd returns 0; the password is
     * stored in the model first because validatePwd reads loginParams.
     */
    public final void updateSubmitButton() {
        LoginViewModel model = (LoginViewModel) viewModel;
        boolean enabled = false;
        if (model.validateUsername(((SportsBooksEditText) binding.etPhone).getText())) {
            model.setPassword(((SportsBooksEditText) binding.etPwd).getText());
            enabled = model.loginParams.validatePwd() == 0;
        }
        ((Button) binding.btnLogin).setEnabled(enabled);

        boolean enabledAgain = false;
        if (model.validateUsername(((SportsBooksEditText) binding.etPhone).getText())) {
            model.setPassword(((SportsBooksEditText) binding.etPwd).getText());
            enabledAgain = model.loginParams.validatePwd() == 0;
        }
        ((Button) binding.btnLogin).setEnabled(enabledAgain);
        // The normalized username is stored so the model's username check runs on the current
        // text.
        model.setNormalizedUsername(((SportsBooksEditText) binding.etPhone).getText());
        model.isUsernameValid();
        // Hides the error panel, as updateBiometricButton does, once the user edits a field.
        binding.llExcludeErr.setVisibility(View.GONE);

    }

    @Override
    public final void startPolling() {
        if (retryDelaySeconds == 0) {
            retryDelaySeconds = 40;
        } else if (retryDelaySeconds < 12) {
            retryDelaySeconds = 12;
        }

        if (pollHandler != null && pollRunnable != null) {
            // The long multiplier keeps the millisecond product in long arithmetic, and the post
            // happens once per call.
            pollHandler.postDelayed(pollRunnable, retryDelaySeconds * 1000L);
        }
    }

    @Override
    public final void stopPolling() {
        if (pollHandler != null && pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public final boolean isLiveChatEnabled() {
        return !DeviceInfo.isIoM();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (LoginViewModel) new ViewModelProvider(this,
                new ViewModelFactory(this, 0)).get(LoginViewModel.class);
    }

    @Override
    public final void showLiveChat(int mode, boolean show) {
        if (show) {
            ((FloatingActionButton) ((IncludeToolbarBinding) binding.vLpButton).fabLiveChat).show();
            if (mode != 0) {
                ((TextView) ((IncludeToolbarBinding) binding.vLpButton).tvLiveChat).setText(mode);
            }
            Animation scaleUpAnimation = new AlphaAnimation(0, 1);
            scaleUpAnimation.setFillAfter(true);
            scaleUpAnimation.setDuration(1000);
            scaleUpAnimation.setAnimationListener(new LoginAnimationListener(this, 0));
            ((TextView) ((IncludeToolbarBinding) binding.vLpButton).tvLiveChat).startAnimation(scaleUpAnimation);
        } else {
            ((FloatingActionButton) ((IncludeToolbarBinding) binding.vLpButton).fabLiveChat).hide();
            ((TextView) ((IncludeToolbarBinding) binding.vLpButton).tvLiveChat).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setRememberMe(boolean remember) {
        ((LoginViewModel) viewModel).preferences.setRememberMe(remember);
        if (remember) {
            rememberMeHandler.onEnabled();
        }
    }

    /**
     * Checks "remember" only when a password was supplied, so saved credentials with an empty
     * password leave it unchecked; password must not be null because its length is read.
     */
    public final void fillCredentials(String username, String password) {
        ((SportsBooksEditText) binding.etPhone).setText(username);
        ((SportsBooksEditText) binding.etPwd).setText(password);
        ((CheckBox) binding.cbRemember).setChecked(password.length() > 0);
    }

    /**
     * Shows the message together with the underlined email link.
     * @param emailText  The message to show
     * @param isUserBlocked determines whether the email link is visible
     */
    public final void showLinkMessage(String emailText, boolean isUserBlocked) {
        // The underline covers the whole email link text, from index 0 to its length.
        SpannableString spannableString = new SpannableString(emailLinkText);
        spannableString.setSpan(
                new UnderlineSpan(),
                0, spannableString.length(),
                0);
        ((TextView) binding.tvMail).setOnClickListener(new LoginClickListener(this, 12));

        ((TextView) binding.tvMail).setText(spannableString);
        // The message always goes to tvLogErr, and the panel is always shown; the email link is
        // visible only for blocked users. updateBiometricButton and updateSubmitButton hide the
        // panel again.
        binding.tvLogErr.setText(emailText);

        ((TextView) binding.tvMail).setVisibility(isUserBlocked ? View.VISIBLE : View.GONE);
        binding.llExcludeErr.setVisibility(View.VISIBLE);
    }
}
