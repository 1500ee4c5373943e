/*
 * Shared base for screens hosted as fragments, with the same BaseMvpView display methods as the
 * dialog base. onAttach picks up as many as three optional host callbacks. onCreateView inflates
 * the subclass layout, binds it and loads the error text table. onViewCreated then looks up the
 * parent and progress views and reports the subclass's visibility flags to the main page. The
 * loading indicator can be switched from any thread, and a token expiry reaches the host only when
 * a callback was attached.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.Validate;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.fragment_nav.FragmentPushListener;

import d.d.a.c_2;

public abstract class CommonBaseFragment extends c_2 implements BaseMvpView {

    public FrameLayout flParent;
    public ProgressWheel pbIndicator;
    public String[] errorCodes;

    public FragmentPushListener fragmentPushListener;
    public CommonInteractionCallback commonInteractionCallback;
    public CommonMainPageCallback commonMainPageCallback;

    public abstract int getLayoutResourceId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each callback is stored only if the host context implements that interface; the others
        // stay null.
        if (context instanceof FragmentPushListener) {
            fragmentPushListener = (FragmentPushListener) context;
        }
        if (context instanceof CommonMainPageCallback) {
            commonMainPageCallback = (CommonMainPageCallback) context;
        }
        if (context instanceof CommonInteractionCallback) {
            commonInteractionCallback = (CommonInteractionCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, view);
        // Loaded here, before onViewCreated, so showRequestError can index it as soon as the view
        // exists.
        errorCodes = getResources().getStringArray(R.array.error_codes);
        return view;
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked,
                               String errorCodeMsg, String errorTitle) {
        // Does nothing when the host does not implement CommonInteractionCallback.
        if (commonInteractionCallback != null)
            commonInteractionCallback.interactionWipeOut(isAccountBlocked, errorCodeMsg, errorTitle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        flParent = view.findViewById(R.id.fl_parent);
        pbIndicator = view.findViewById(R.id.progressBar);

        // Lets the host show or hide its own views for this screen, using the flags the subclass
        // returns from viewsVisibilities.
        if (commonMainPageCallback != null) {
            commonMainPageCallback.viewsVisibilities(viewsVisibilities());
        }
    }

    @Override
    public void showLoadingIndicator(boolean showLoading) {
        // Off the UI thread, the change is posted to the progress view's message queue, because
        // views may only be touched from the UI thread.
        if (!Validate.isUiThread())
            pbIndicator.post(() -> pbIndicator.setVisibility(showLoading ? View.VISIBLE : View.GONE));
        else
            pbIndicator.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelfExcludedErr() {
        //Implement if needed
    }

    @Override
    public void showUserBlockedErr() {
        //Implement if needed
    }

    @Override
    public void showNotFoundView(boolean notFound) {

    }

    @Override
    public void showRequestError(int errorCode) {
        // Same range rule as the dialog base: with five texts, code 4 shows errorCodes[4], and
        // codes 0 or 5 show nothing.
        if (errorCode > 0 && errorCode < errorCodes.length)
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
    }

    @Override
    public void showRequestResponseMessage(int messageResourceId) {
        ToastUtils.showToast(getContext(), getString(messageResourceId));
    }

    @Override
    public void showRequestUnknownError(String errorMessage, int errorCode) {
        SnackbarUtils.showSnackbar(flParent, errorMessage);
    }

    @Override
    public void showResetPassword(String errorCodeMsg, int errorCode) {
        //For implementation
    }

    @Override
    public void showTemporalyShutdownActivity() {
        startActivity(TemporalyShutdownActivity.getIntentClearTask(getContext()));
    }

    /**
     * Empty hook for subclasses to handle the back key.
     */
    public void onBackPressed() {
        //For implementation
    }

    @Override
    public void showRequestUnknownError(int messageResourceId) {
        SnackbarUtils.showSnackbar(flParent, getString(messageResourceId));
    }

    /**
     * Flags passed unchanged to CommonMainPageCallback.viewsVisibilities in onViewCreated; that
     * callback decides what they mean.
     */
    public abstract boolean[] viewsVisibilities();
}
