/*
 * Shows the step 1 reset form and passes its input to the presenter. The form has a phone or
 * username field, a PIN field and an ID field, and AppConfig market flags choose which of them
 * show. The presenter answers through the ResetPasswordStep1View methods: field errors, the shared
 * error panel, or success. On success the fragment reaches into the host activity's step 2
 * fragment, gives its view model the returned params and may start a reset-code expiration
 * request. It then moves the pager to page 1. presenter must be non-null before collectInputs
 * runs.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1View;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

import com.evtario.sportpesa.authmodule.R;
import core.app.modules.auth.presentation.reset.ResetCodeExpirationEndAction;
import core.app.modules.auth.presentation.reset.ResetCodeExpirationStartAction;
import core.app.modules.auth.presentation.reset.ResetCodeExpirationSubscriber;
import core.app.modules.auth.ui.callbacks.ViewUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import xd.AppConfig;

import e.g.b.c0.e_2;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep1Fragment extends CommonBaseFragment implements ResetPasswordStep1View {

    @BindString(R.string.reset_pwd_title) public String resetTitle;
    @BindView(R.id.ll_err) public LinearLayout llErr;
    @BindView(R.id.tv_title_err) public TextView tvTitleErr;
    @BindView(R.id.tv_desc_err) public TextView tvDescErr;
    @BindView(R.id.et_phone) public SettingsEditText etPhone;
    @BindView(R.id.et_pin) public SettingsEditText etPin;
    @BindView(R.id.et_za_id) public SettingsEditText etIdNumber;
    @BindView(R.id.tv_sms_will_send) public TextView tvSmsWillSend;
    @BindView(R.id.tv_introduce_text) public TextView tvIntroduceText;
    @BindView(R.id.tv_already_have) public TextView tvAlreadyResetPass;
    @BindView(R.id.v_separator) public View vSeparator;
    @BindView(R.id.ll_pin) public LinearLayout llPin;
    @BindView(R.id.ll_za_id) public LinearLayout llZaId;
    @BindView(R.id.v_separator_za_id) public View vSeparatorZaID;

    /**
     * Read from the arguments in onCreate; configureView shows a non-empty id in the error panel.
     */
    public String pendingId, pendingContent;
    public ResetPasswordStep1Presenter presenter;

    public ViewUtils callback;

    /**
     * The values go in as fragment arguments, so they are still there when the fragment is
     * re-created.
     */
    static ResetPasswordStep1Fragment newInstance(String id, String content) {
        ResetPasswordStep1Fragment fragment = new ResetPasswordStep1Fragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public int getLayoutResourceId() {
        return R.layout.fragment_reset_pwd_step1;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // callback stays null if the host is not a ViewUtils. onResetPwdStep1Success casts it to
        // ResetPasswordActivity, so it assumes that host.
        if (context instanceof ViewUtils) {
            callback = (ViewUtils) context;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            pendingId = args.getString("id");
            pendingContent = args.getString("content");
        }
    }

    @Override public void configureView() {
        // The presenter resets by a code sent by SMS, never by a link.
        boolean sendWithUrl = false;
        // A pending id is shown as the error title, with content as the text, before any input.
        // This is the case where the activity was started with an "id" extra.
        if (StringUtils.isNotEmpty(pendingId)) {
            tvTitleErr.setText(pendingId);
            tvDescErr.setText(pendingContent);
            llErr.setVisibility(View.VISIBLE);
        }
        String descript = AppConfig.isIom()
                ? getString(R.string.descript_reset_pass_iom)
                : getString(R.string.descript_reset_pass);
        tvIntroduceText.setText(descript);
        // Since sendWithUrl is false, this link is hidden only in ZA. For ZA, the ID row and its
        // separator show, the link hides and the SMS note shows. For IOM, the PIN row and
        // separator show, the SMS note hides and the phone field becomes a username text field.
        tvAlreadyResetPass.setVisibility(AppConfig.isZa() || sendWithUrl
                ? View.GONE : View.VISIBLE);
        vSeparator.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);
        llPin.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);
        tvSmsWillSend.setVisibility(AppConfig.isIom() ? View.GONE : View.VISIBLE);
        tvSmsWillSend.setText(sendWithUrl ? R.string.sms_will_be_sent_url : R.string.sms_will_be_sent);
        llZaId.setVisibility(AppConfig.isZa() ? View.VISIBLE : View.GONE);
        vSeparatorZaID.setVisibility(AppConfig.isZa() ? View.VISIBLE : View.GONE);

        if (AppConfig.isIom()) {
            etPhone.setHint(R.string.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void collectInputs() {
        ViewGroup root = (ViewGroup) getView();
        // Taking focus on the root moves it out of the edit text before the inputs are read.
        if (root != null) {
            root.requestFocus();
        }
        e_2.k0(getView());
        // The old error is hidden so that only the presenter's reply can show it again.
        llErr.setVisibility(View.GONE);
        presenter.resetPwdStep1(
                etPhone.getTxt(),
                etPin.getTxt(),
                AppConfig.isZa() ? etIdNumber.getTxt() : "",
                false);
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[] { true, false, true, true, true };
    }

    /**
     * Skips the step 1 request and opens step 2 with null params. When AppConfig.isZa() is true,
     * onResetPwdStep1Success returns at once, so this does nothing.
     */
    @OnClick(R.id.tv_already_have) void onAlreadyResetPassClick() {
        onResetPwdStep1Success(null);
    }

    /**
     * Only the IME Done action is consumed; returning false for any other action lets the default
     * handling run.
     */
    @OnEditorAction(R.id.et_pin) public boolean onInputAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewGroup root = (ViewGroup) getView();
            if (root != null) {
                root.requestFocus();
            }
            e_2.k0(getView());
            return true;
        }
        return false;
    }

    @Override public void showPhoneErr(@StringRes int errorId) {
        etPhone.setError(getResources().getString(errorId));
    }

    /**
     * Opens SuccessfullyResetActivity with the reset title as its "title" extra.
     */
    public void navigateToSuccess() {
        Intent intent = new Intent(getContext(), SuccessfullyResetActivity.class);
        intent.putExtra("title", resetTitle);
        startActivity(intent);
    }

    @Override public void showPinErr() {
        etPin.setError(getString(R.string.err_input_empty));
    }

    @Override public void showIdNumberErr(@StringRes int errorId) {
        etIdNumber.setError(getResources().getString(errorId));
    }

    @Override public void onResetPwdStep1Success(ResetPasswordParams params) {
        if (params == null && AppConfig.isZa())
            return;
        ResetPasswordActivity activity = (ResetPasswordActivity) callback;
        ResetPasswordStep2Fragment step2 = activity.step2Fragment;
        // binding is null until step 2's view exists; then the phone prefill here and the resend
        // display below are skipped.
        SportsBooksEditText step2Phone = step2.binding == null ? null : step2.binding.etPhone;
        if (step2Phone != null && params != null) {
            // The returned user is written into step 2 and the field is locked, so step 2 works on
            // the same account.
            step2Phone.setText(params.getUsr());
            step2Phone.setEnabled(false);
        }
        ResetPasswordStep2ViewModel step2Model = step2.viewModel;
        // Replaced even with null; it carries the ZA ID. Step 2 creates fresh params before
        // validating.
        step2Model.params = params;
        // For markets with expiring codes, the expiration request runs on step 2's repository. The
        // start and end actions wrap the call, and the subscription is added to the view model's
        // disposables so it is disposed with them.
        if (AppConfig.isExpiringCodeMarket() || AppConfig.isSecondExpiringCodeMarket()) {
            String apiVersion = ApiVersionDetector.getApiVersion();
            step2Model.disposables.add(step2Model.resetApi.authRepository.resetCodeExpiration(apiVersion)
                    .doOnSubscribe(new ResetCodeExpirationStartAction(step2Model))
                    .doOnTerminate(new ResetCodeExpirationEndAction(step2Model))
                    .subscribe(new ResetCodeExpirationSubscriber(step2Model)));
        }
        if (step2.binding != null) {
            step2.showResendAvailable();
        }
        // The page changes last, so step 2 is set up before it shows; onPageSelected then shows
        // the back arrow.
        activity.vpResetPwd.setCurrentItem(1);
    }

    /**
     * Uses the same panel that configureView fills from the pending id.
     */
    @Override public void showErr(@StringRes int titleId, @StringRes int errId) {
        tvTitleErr.setText(getResources().getString(titleId));
        tvDescErr.setText(getResources().getString(errId));
        llErr.setVisibility(View.VISIBLE);
    }

    @Override public void resendCalledSuccessfully() {
        ToastUtils.showToast(getContext(), getString(R.string.reset_code_sent_again));
    }

    @Override public void showCustomerCareError() {
        showErr(R.string.label_customer_care, R.string.reset_contact_customer_care);
    }

    @Override public void showDoesntExistUserError() {
        showErr(R.string.information_wrong_title, R.string.information_wrong_desc);
    }
}
