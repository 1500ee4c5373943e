package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import com.evtario.sportpesa.authmodule.R;
import core.app.modules.auth.data.api.ProfileApi;
import core.app.modules.auth.presentation.reset.ResetPasswordStep2EndAction;
import core.app.modules.auth.presentation.reset.ResetPasswordStep2Presenter;
import core.app.modules.auth.presentation.reset.ResetPasswordStep2StartAction;
import core.app.modules.auth.presentation.reset.ResetPasswordStep2Subscriber;
import core.app.modules.auth.presentation.reset.ResetPasswordStep2View;
import core.app.modules.auth.ui.callbacks.ViewUtils;
import core.app.modules.common.ui.base.ViewPagerAdapter;
import core.app.modules.config.AppConfig;

import e.g.b.c0.e_2;

import l.q;

/**
 * Two-page password reset flow. Page 0 holds step 1 and page 1 holds step 2. The navigation icon,
 * the Next button and the page listener all depend on these indexes.
 */
@SuppressLint("NonConstantResourceId")
public class ResetPasswordActivity extends LiveChatBaseActivity implements ViewUtils {

    @BindView(R.id.vp_reset_pass) public ViewPagerNonSwipeable vpResetPwd;
    @BindView(R.id.img_nav_icon) public ImageView imgNavIcon;

    public static final int PAGE_STEP1_INDEX = 0;

    @Override public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    public ResetPasswordStep1Fragment step1Fragment;
    public ResetPasswordStep2Fragment step2Fragment;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These defaults only cover a missing extras bundle. Bundle.getString still returns null
        // for an absent key, so step 1 must accept null id and content.
        String id = "", content = "";
        Bundle data = getIntent().getExtras();
        if (data != null) {
            id = data.getString("id");
            content = data.getString("content");
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        step1Fragment = ResetPasswordStep1Fragment.newInstance(id, content);
        adapter.addFragment(step1Fragment);
        // Insertion order fixes the page indexes: step 1 is at 0 and step 2 is at 1.
        adapter.addFragment(step2Fragment = new ResetPasswordStep2Fragment());
        // Swiping is off, so step 2 is reached only through setCurrentItem(1) in the step 1
        // fragment's onParamsLoaded.
        vpResetPwd.setPagingEnabled(false);
        vpResetPwd.setAdapter(adapter);
        vpResetPwd.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // On page 1 the icon is a back arrow, and anywhere else a close icon, matching
                // what onNavigationClick does for each page.
                imgNavIcon.setImageResource(position == 1 ? R.drawable.ic_back_white : R.drawable.ic_close);
            }
        });
        vpResetPwd.setCurrentItem(PAGE_STEP1_INDEX);
    }

    /**
     * On step 2 this returns to step 1 and keeps the activity. On any other page it closes the
     * activity.
     */
    @OnClick(R.id.img_nav_icon) void onNavigationClick() {
        if (vpResetPwd.getCurrentItem() == 1)
            vpResetPwd.setCurrentItem(0);
        else finish();
    }

    @OnClick(R.id.ll_next) void onNextClicked() {
        if (vpResetPwd.getCurrentItem() == 0)
            step1Fragment.collectInputs();
        else {
            ResetPasswordStep2Fragment fragment = step2Fragment;
            ViewGroup root = fragment.rootView;
            if (root != null) {
                root.requestFocus();
            }
            e_2.k0(fragment.rootView);
            fragment.vError.setVisibility(View.GONE);
            fragment.llCustomerCareErr.setVisibility(View.GONE);

            ResetPasswordStep2Presenter presenter = fragment.presenter;
            String usr = fragment.etPhone.getTxt();
            String code = fragment.etCode.getTxt();
            String pwd = fragment.etPwd.getTxt();
            String confirmPwd = fragment.etConfirmPwd.getTxt();
            // params can be null here, because onParamsLoaded stores null when step 2 is opened
            // from the "already have" link.
            if (presenter.params == null) {
                presenter.params = new ResetPasswordParams();
            }
            // The presenter's params take usr and pwd before the validate calls, which read from
            // that object.
            presenter.params.setPwd(pwd);
            presenter.params.setUsr(usr);
            ResetPasswordStep2View step2View = (ResetPasswordStep2View) presenter.viewState;

            // Every check runs so that all field errors are shown together
            int codeError = TextUtils.isEmpty(code) ? R.string.err_input_empty : 0;
            if (codeError != 0) {
                step2View.showCodeError(codeError);
            }
            boolean valid = codeError == 0;
            int usrError = presenter.params.validateUsr();
            if (usrError != 0) {
                step2View.showUsrError(usrError);
            }
            valid &= usrError == 0;
            int pwdError = presenter.params.validatePwd();
            if (pwdError != 0) {
                step2View.showPwdError(pwdError);
            }
            valid &= pwdError == 0;
            // When AppConfig.isIom() is true, the confirm-password check is skipped and cannot
            // make the form invalid.
            if (!AppConfig.isIom()) {
                int confirmPwdError = presenter.params.validateConfirmPwd(confirmPwd);
                if (confirmPwdError != 0) {
                    step2View.showConfirmPwdError(confirmPwdError);
                }
                valid &= confirmPwdError == 0;
            }

            if (!valid) {
                step2View.showValidationFailed(ResetPasswordStep2Presenter.class.getSimpleName());
            } else {
                // The request is sent with a new params object, not presenter.params. usr is sent
                // as both usr and username, and the typed code is sent as otp.
                ResetPasswordParams params = new ResetPasswordParams();
                params.setUsr(usr);
                params.setUsername(usr);
                params.setPwd(pwd);
                params.setOtp(code);
                ProfileApi api = presenter.api;
                String apiVersion = ApiVersionDetector.getApiVersion();
                q subscription = api.service.resetPasswordStep2(apiVersion, params).f(l.w.a.a()).d(l.r.b.a.a())
                        .a(new ResetPasswordStep2StartAction(presenter))
                        .b(new ResetPasswordStep2EndAction(presenter))
                        .e(new ResetPasswordStep2Subscriber(presenter, usr, pwd));
                // The subscription is handed to the presenter's subscriptions and is not kept by
                // the activity.
                presenter.subscriptions.a(subscription);
            }
        }
    }
}
