/*
 * Shared base for full-screen dialog screens that show request results as snackbars, toasts and a
 * progress wheel. A subclass supplies its layout id. onCreateView inflates that layout, binds it
 * with ButterKnife and paints the window background. onViewCreated looks up the parent container,
 * the progress view and the error text table, and onResume stretches the window to fill its
 * parent. The BaseMvpView display methods depend on those looked-up fields, so they can only be
 * called after onViewCreated.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import b.h.f.a_2;


import butterknife.ButterKnife;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import d.d.a.b_2;

public abstract class CommonBaseDialogFragment extends b_2 implements BaseMvpView {

    /**
     * Anchor view for every snackbar this class shows; it is looked up by the fl_parent id.
     */
    public FrameLayout flParent;
    public ProgressWheel pbIndicator;
    /**
     * Error texts from the error_codes array, indexed by the numeric code that showRequestError
     * receives.
     */
    public String[] errorCodes;
    public int bg;

    public CommonInteractionCallback commonInteractionCallback;

    public CommonBaseDialogFragment() {
    }

    public abstract int getLayoutResourceId();

    /**
     * Removes this fragment through a transaction on its fragment manager; when the fragment has
     * no manager, nothing happens.
     */
    public void dismissCurrentPage() {
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(CommonBaseDialogFragment.this);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback stays null unless the host context implements CommonInteractionCallback,
        // and onTokenExpired relies on it being set.
        if (context instanceof CommonInteractionCallback) {
            commonInteractionCallback = (CommonInteractionCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, view);
        bg = a_2.a(getContext(), R.color.login_dialog_transparent_bg);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(bg));
            getDialog().getWindow().requestFeature(1);

        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs on every resume, so the window is sized to match its parent in both directions
            // each time.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onTokenExpired(boolean isAccountBlocked,
                               String errorCodeMsg, String errorTitle) {
        commonInteractionCallback.interactionWipeOut(isAccountBlocked, errorCodeMsg, errorTitle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subclass layouts must contain views with the fl_parent and progressBar ids, or these
        // fields stay null and the display methods below cannot use them.
        flParent = view.findViewById(R.id.fl_parent);
        pbIndicator = view.findViewById(R.id.progressBar);
        errorCodes = getResources().getStringArray(R.array.error_codes);
        bg = a_2.a(getContext(), R.color.login_dialog_transparent_bg);
    }

    @Override
    public void showLoadingIndicator(boolean showLoading) {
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
        // Only true shows the no-data snackbar; false hides nothing.
        if (notFound) {
            SnackbarUtils.showSnackbar(flParent, getString(R.string.no_data));
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        // Only codes from 1 to length minus one are shown. With five texts, code 3 shows
        // errorCodes[3], while 0, 5 or a negative code shows nothing.
        if (errorCode > 0 && errorCode < errorCodes.length) {
            SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
        }
    }

    @Override
    public void showRequestResponseMessage(int messageResourceId) {
        ToastUtils.showToast(getContext(), getString(messageResourceId));
    }

    @Override
    public void showRequestUnknownError(String errorMessage, int errorCode) {
        // The given text is shown as it is, with no lookup in errorCodes.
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

    @Override
    public void showRequestUnknownError(int messageResourceId) {
        SnackbarUtils.showSnackbar(flParent, getString(messageResourceId));
    }

}
