/*
 * Runs a pattern-lock login dialog whose behaviour depends on a mode read from the arguments: 1
 * offers a later option, 2 is for an already configured pattern, and 3 asks for the password
 * first. Button clicks and the presenter callbacks of PatternLoginView switch the same views
 * between password entry, pattern drawing and retry states. Drawn patterns reach the code through
 * a PatternLockListener that holds this fragment. The success flag is set only by onPatternEnabled
 * and is passed to dismissListener when the dialog closes.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import c.h.f.a;

import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.authmodule.ui.tc.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import components.AppComponent;
import app.main.core.auth.ColorRes;
import app.main.core.auth.IdRes;
import app.main.core.auth.LayoutRes;
import app.main.core.auth.StringRes;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import app.main.core.auth.feature.login.LoginViewDefaults;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;
import app.main.core.auth.feature.login.pattern.PatternLoginView;
import app.main.core.auth.login.LoginHost;
import app.main.core.auth.ui.dialogs.listeners.DismissListener;
import app.main.core.auth.ui.dialogs.pattern.PatternLockListener;
import app.common.config.AppConfigManager;
import dialogs.InfoDialog;

public class PatternDialogFragment extends CommonBaseDialogFragment
        implements PatternLoginView {

    private static final String TYPE = "type";
    /**
     * Only the values 1, 2 and 3 select a branch; any other value keeps the layout's default views
     * and ignores the mode-specific handling.
     */
    public int mode;

    /**
     * Argument key for the screen name that onLoginSuccess later hands to the host activity.
     */
    private static final String OBJECT = "object";

    public String extra;
    public PatternPresenter model;
    public LoginPresenter loginPresenter;

    @BindView(IdRes.img_pattern) public ImageView imgPattern;
    @BindView(IdRes.tv_title) public TextView tvTitle;
    @BindView(IdRes.tv_desc) public TextView tvDesc;
    @BindView(IdRes.btn_later) public Button btnLater;
    @BindView(IdRes.btn_yes) public Button btnYes;
    @BindView(IdRes.pattern_lock_view) public PatternLockView patternLockView;

    @BindView(IdRes.cl_pwd_container) public ConstraintLayout clPwdContainer;
    @BindView(IdRes.et_pwd) public SettingsEditText etPwd;

    public String screen;
    public InfoDialog infoDialog;
    public DismissListener dismissListener;
    /**
     * Cleared in onCreate, set only by onPatternEnabled, and read by onDismiss.
     */
    public boolean success;

    /**
     * Stores the mode under TYPE and the origin screen under OBJECT; onCreate reads both back.
     */
    public static PatternDialogFragment newInstance(int type, String from) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putString(OBJECT, from);
        PatternDialogFragment fragment = new PatternDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public LoginHost host;

    /**
     * host stays null when the context does not implement LoginHost; the failure branch of
     * onLoginSuccess casts host to MainActivity, so it relies on the activity being one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginHost)
            this.host = (LoginHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each creation so onDismiss reports false unless onPatternEnabled runs on this
        // instance.
        this.success = false;
        //initial configs
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt(TYPE);

            // Mode 1 copies the "content" argument into model.pwd, so model must already be
            // assigned before onCreate runs or this throws a NullPointerException.
            if (mode == 1) {
                String extra = args.getString("content");
                model.pwd = extra;
            }

            // Without this key, screen stays null.
            if (args.containsKey(OBJECT)) {
                screen = args.getString(OBJECT);
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.fragment_pattern_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here so onPatternEnabled can show it after the dialog is dismissed.
        infoDialog = new InfoDialog(getContext());
        // Mode 2 goes straight to pattern drawing, and its later button offers password entry
        // instead. Mode 3 reveals the password field and turns the buttons into cancel and
        // confirm.
        if (mode == 2) {//already configured
            btnLater.setText(getString(StringRes.enter_pwd));
            setTitleAndDesc(StringRes.confirm_your_pattern,
                    StringRes.draw_your_pattern);
        } else if (mode == 3) {//use pwd
            clPwdContainer.setVisibility(View.VISIBLE);
            btnLater.setText(getString(StringRes.label_cancel));
            btnYes.setText(getString(StringRes.action_confirm));
            tvTitle.setText(getString(StringRes.confirm_your_pwd));
            tvDesc.setText(getString(StringRes.introduce_pwd));
        }
        patternLockView.setTactileFeedbackEnabled(true);
        // The listener gets this fragment, so results of a drawn pattern come back through the
        // view methods below.
        patternLockView.r.add(new PatternLockListener(this));
    }

    /**
     * Puts the dialog into the drawing state: the lock view is shown and the yes button is hidden,
     * so the only input left is the pattern.
     */
    private void setTitleAndDesc(int titleId, int descId) {
        patternLockView.setVisibility(View.VISIBLE);
        btnYes.setVisibility(View.GONE);
        tvTitle.setText(getResources().getString(titleId));
        tvDesc.setText(getResources().getString(descId));
    }

    /**
     * Looks for an added LoginFragment in the activity's fragment manager so that a second login
     * dialog is never stacked on top of one already shown.
     */
    private boolean isLoginShown() {
        for (Fragment f : requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment && f.isAdded()) {
                return true;
            }
        }
        return false;
    }

    @OnClick
    public void onViewClicks(Button view) {
        if (view.getId() == IdRes.btn_later) {
            // The dismiss comes first, so the dialog closes even when the login dialog is already
            // showing and the method returns early.
            dismiss();
            if (mode == 2) {//try other actions
                LoginFragment fragment = new LoginFragment();
                if (isLoginShown()) {
                    return;
                }
                fragment.setCancelable(false);
                fragment.show(requireActivity().getSupportFragmentManager(), "");
            } else if (mode == 1) {//disable popup from showing
                // The preference is changed only while the button still reads "later". For
                // example, in mode 1 a tap on yes relabels it to cancel, and a later tap on it
                // then only closes the dialog.
                if (btnLater.getText().equals(getString(StringRes.action_later))) {
                    ((AppConfigManager) model.pref).setPatternLaterDialog(false);
                }
            }
        } else if (view.getId() == IdRes.btn_yes) {
            // Gives focus to the root view and hides the keyboard before sending the typed
            // password. The answer returns through onLoginSuccess.
            if (mode == 3) {// user preferred to use pwd
                if (getView() != null)
                    getView().requestFocus();
                AppComponent.hideKeyboard(getView());
                loginPresenter.enableFromSettingsPage(false);
                loginPresenter.setPwd(etPwd.getTxt());
                loginPresenter.login(
                        null, "pattern");
            } else {
                // Reached in modes 1 and 2 and for any other mode; it switches to drawing with the
                // configure description and turns the later button into cancel.
                setTitleAndDesc(
                        StringRes.confirm_your_pattern,
                        StringRes.draw_your_pattern_configure);
                btnLater.setText(getString(StringRes.label_cancel));
            }
        }
    }

    /**
     * Tints the icon as failed and hides the yes button. The later label depends on the mode, and
     * mode 3 keeps its current label.
     */
    @Override
    public void showPatternFailed(int msgId) {
        imgPattern.setColorFilter(a.b(getContext(), ColorRes.fingerprint_pattern_icon_failed));
        btnYes.setVisibility(View.GONE);
        patternLockView.setViewMode(2);
        if (mode == 2)
            btnLater.setText(getString(StringRes.enter_pwd));
        else if (mode == 1)
            btnLater.setText(getString(StringRes.label_cancel));

        tvTitle.setText(getString(StringRes.try_again));
        tvDesc.setText(getResources().getString(msgId));

    }

    /**
     * A fatal pattern error shows a toast and closes the dialog, with success still false.
     */
    @Override
    public void onPatternError(int msgId) {
        ToastUtils.showToast(getContext(), msgId);
        dismiss();
    }

    @Override
    public void onPatternEnabled() {
        // Set before dismiss so that onDismiss passes true to the listener.
        this.success = true;
        patternLockView.setViewMode(0);
        dismiss();
        infoDialog.show(
                StringRes.label_success,
                StringRes.login_with_pattern_enabled);
    }

    /**
     * On success, the returned value becomes model.pwd and the dialog moves from password entry to
     * pattern drawing, so mode 3 runs password, then login, then pattern. On failure, the dialog
     * closes if it is still added and the host opens the screen saved from the arguments.
     */
    @Override
    public void onLoginSuccess(String value, boolean success,
                               String msg, boolean showLoader) {
        if (success) {// pattern configured
            //show to confirm pattern
            model.pwd = value;
            clPwdContainer.setVisibility(View.GONE);
            btnLater.setText(getString(StringRes.label_cancel));
            setTitleAndDesc(StringRes.confirm_your_pattern,
                    StringRes.draw_your_pattern_configure);
        } else {
            if (isAdded()) {
                dismiss();
            }
            ((MainActivity) host).openScreenAction(screen);
        }
    }

    @Override
    public void setPhoneError(int msgId) {
        ToastUtils.showToast(getContext(), getResources().getString(msgId));
    }

    @Override
    public void setPasswordError(int msgId) {
        ToastUtils.showToast(getContext(), getResources().getString(msgId));
    }

    /**
     * Same login call as the mode 3 confirm path, tagged "pattern", but with both username and
     * password set.
     */
    @Override
    public void loginWithCredentials(String username, String password) {
        loginPresenter.setUsr(username);
        loginPresenter.setPwd(password);
        loginPresenter.login(null, "pattern");
    }

    /**
     * Ignored here; the buttons are set by mode and by the callbacks instead.
     */
    @Override
    public void updateFingerprintPatternButton(
            boolean fp, boolean pl, boolean pwd) {
        //DO NOTHING
    }


    /**
     * Shown on the parent fragment manager, so it does not depend on this dialog staying open.
     */
    @Override
    public void showTermsDialog(String identity,
                                String terms, String bUrl) {
       DialogFragment tcDialogFragment = TCDialogFragment
                .newInstance(identity, terms, bUrl);
        tcDialogFragment.setCancelable(true);
        tcDialogFragment.show(getParentFragmentManager(), "");
    }

    @Override
    public void showTermsAndPrivacyDialog(String identity, String privacyUrl, String termsUrl, String liveChatUrl) {
        DialogFragment tcDialogFragment = TCPPDialogFragment
                .newInstance(identity, privacyUrl, termsUrl, liveChatUrl);
        tcDialogFragment.setCancelable(true);
        tcDialogFragment.show(getParentFragmentManager(), "");
    }

    @Override
    public void showRegisterLink() {

    }

    /**
     * Same guard as the mode 2 later path: this dialog closes first, and a new login dialog opens
     * only if none is already added.
     */
    @Override
    public void openLogin() {
        dismiss();
        LoginFragment fragment = new LoginFragment();
        if (isLoginShown()) {
            return;
        }
        fragment.setCancelable(false);
        fragment.show(requireActivity().getSupportFragmentManager(), "");

    }

    @Override
    public void fillCredentials(String username, String password) {
        //Do nothing
    }

    @Override
    public void setLiveChatTimeout(int timeout) {
        LoginViewDefaults.setLiveChatTimeout(this, timeout);
    }

    /**
     * Runs on every close, including the dismiss calls above, and reports whether a pattern was
     * enabled.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismissed(success);
        }
    }
}
