package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginView;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintView;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;

import javax.crypto.Cipher;

/**
 * Fingerprint dialog. TYPE_ENABLE (after a password login, content = that password) and
 * TYPE_ENABLE_FROM_SETTINGS encrypt the password with the fingerprint-bound key and keep it;
 * TYPE_LOGIN (content = the login action) decrypts the kept password with the finger and logs in
 * with it. TYPE_ENABLE_FROM_SETTINGS first asks for the password and checks it with a login, as the
 * pattern dialog does for a pattern. The sensor and the Keystore work is FingerPrintPresenter's;
 * the login LoginPresenter's.
 */
public class FingerprintDialogFragment extends CommonBaseDialogFragment implements FingerPrintView, LoginView {

    public static final int TYPE_ENABLE = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_ENABLE_FROM_SETTINGS = 3;
    public static final String KEY_TYPE = "type";
    public static final String KEY_CONTENT = "content";

    /** What the opener wants to hear back from the dialog. */
    public interface FingerprintListener {
        void onFingerprintEnabled();

        void onFingerprintLogin(String pwd, String loginAction);
    }

    /** Set by FingerprintDialogFragment$$PresentersBinder. */
    public FingerPrintPresenter presenter;
    public LoginPresenter loginPresenter;
    public FingerprintListener listener;

    public int type;
    public String content;
    public TextView tvTitle;
    public TextView tvStatus;
    public Button btnCancel;
    public EditText etPwd;
    public Button btnConfirm;

    public static FingerprintDialogFragment newInstance(int type, String content) {
        FingerprintDialogFragment dialog = new FingerprintDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_CONTENT, content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_fingerprint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        type = args != null ? args.getInt(KEY_TYPE, TYPE_LOGIN) : TYPE_LOGIN;
        content = args != null ? args.getString(KEY_CONTENT, "") : "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_fingerprint_title);
        tvStatus = view.findViewById(R.id.tv_fingerprint_status);
        btnCancel = view.findViewById(R.id.btn_fingerprint_cancel);
        etPwd = view.findViewById(R.id.et_fingerprint_pwd);
        btnConfirm = view.findViewById(R.id.btn_fingerprint_confirm);

        tvTitle.setText(type == TYPE_LOGIN ? R.string.login_with_fingerprint : R.string.enable_fingerprint_login);
        tvStatus.setText(R.string.touch_fingerprint_sensor_on_your_device);
        btnCancel.setText(type == TYPE_ENABLE ? R.string.label_later : R.string.label_cancel);
        btnCancel.setOnClickListener(v -> {
            // "Later" after a login stops the question from coming back.
            if (type == TYPE_ENABLE) presenter.setFingerprintLaterDialog();
            dismissAllowingStateLoss();
        });

        if (type == TYPE_ENABLE_FROM_SETTINGS) {
            // The password first: the finger is read once the login with it has passed.
            tvStatus.setText(R.string.confirm_your_pwd);
            etPwd.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setOnClickListener(v -> {
                loginPresenter.enableFromSettingsPage(true);
                loginPresenter.fingerPrintAvailable = true;
                loginPresenter.setPwd(etPwd.getText().toString());
                loginPresenter.login(null, "fingerprint");
            });
            return;
        }
        readFinger(content);
    }

    /** Starts the sensor: a login decrypts the kept password, the other types encrypt pwd. */
    public void readFinger(String pwd) {
        Context context = requireContext();
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        if (type != TYPE_LOGIN) presenter.setFingerprintPwd(pwd);
        presenter.setFingerPrintAvailable(FingerPrintUtils.isAvailableFingerPrintFragment(context, fingerprintManager),
                fingerprintManager, type == TYPE_LOGIN ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE);
    }

    @Override
    public void onDestroyView() {
        presenter.resetVariables();
        super.onDestroyView();
    }

    // ---- FingerPrintView ----------------------------------------------------------------

    @Override
    public void onFingerprintEnabled() {
        if (listener != null) listener.onFingerprintEnabled();
        showRequestResponseMessage(R.string.fingerprint_enabled);
        dismissAllowingStateLoss();
    }

    @Override
    public void showAuthError(int err) {
        tvStatus.setText(err);
    }

    @Override
    public void showFingerPrintError(int strRes) {
        tvStatus.setText(strRes);
    }

    @Override
    public void showTooManyAttemptsErr() {
        tvStatus.setText(R.string.fingerprint_too_many_attempts);
    }

    @Override
    public void signIn(String username, String password) {
        loginPresenter.fingerPrintAvailable = true;
        loginPresenter.setUsr(username);
        loginPresenter.setPwd(password);
        loginPresenter.login(null, "fingerprint");
    }

    // ---- LoginView: the login with the decrypted password --------------------------------

    @Override
    public void onAuthorizedSuccess(String pwd, boolean enableFingerprintFromSettingsPage, String marketLayout,
                                    boolean isFreeJackpotEnabled) {
        if (enableFingerprintFromSettingsPage) {
            // The password of the settings' switch is right: the finger now keeps it.
            etPwd.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            tvStatus.setText(R.string.touch_fingerprint_sensor_on_your_device);
            readFinger(pwd);
            return;
        }
        if (listener != null) listener.onFingerprintLogin(pwd, content);
        // Opened by the main screen without a listener: it restarts, as after a pattern login.
        else if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).openScreenAction(content);
        dismissAllowingStateLoss();
    }

    @Override
    public void showUsrError(int errorRes) {
        tvStatus.setText(errorRes);
    }

    @Override
    public void showPwdError(int errorRes) {
        tvStatus.setText(errorRes);
    }

    @Override
    public void clearPassword() {
    }

    @Override
    public void setRememberedUsername(String rememberedUsername) {
    }

    @Override
    public void setLoginButtonStates(boolean fingerPrintAvailable, boolean isFingerPrintConfigured, boolean patternConfigured) {
    }

    @Override
    public void showTermsAndConditionsDialog(String content, String tcVersion, String ppVersion) {
    }

    @Override
    public void showTermsAndConditionsAndPrivacyDialog(String contentTC, String contentPP, String tcVersion, String ppVersion) {
    }
}
