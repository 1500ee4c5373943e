/*
 * Base for MVP activities. onCreate inflates the subclass's layout, binds its views, and looks up
 * the optional progress bar, the optional toolbar and the error_codes messages. Presenters then
 * drive the screen through the BaseMvpView callbacks below: the loading wheel, snackbars and
 * toasts for errors, the token-expired wipe and the shutdown screen. Callbacks left empty here do
 * nothing unless a subclass overrides them.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

/**
 * Base screen for MVP activities: sets the layout from getLayoutId, binds its views and shows the
 * presenters' loading and error states on the layout's progressBar, when it has one.
 */
public abstract class CommonBaseActivity extends MvpAppCompatActivity implements BaseMvpView {

    public ProgressWheel progressWheel;
    /** The layout's toolbar, when it has one (the web payment screens set its title). */
    public Toolbar toolbar;
    public String[] errorCodes;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById, which would otherwise
        // find no views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Null when the layout has no progressBar, which is why showLoadingIndicator checks it.
        progressWheel = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar);
        // Index i + 1 holds the message for APIError.ERROR_RETURN_CODES[i]; index 0 has no own
        // message.
        errorCodes = getResources().getStringArray(R.array.error_codes);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if (progressWheel != null) {
            // post queues the change on the view's UI thread, so the call works from whatever
            // thread the presenter uses.
            progressWheel.post(() -> progressWheel.setVisibility(show ? View.VISIBLE : View.GONE));
        }
    }

    @Override
    public void showRequestError(int errorCode) {
        // Skips index 0 (no own message) and out-of-range codes; for example, return code 29 maps
        // to index 1 and shows errorCodes[1].
        if (errorCode > 0 && errorCode < errorCodes.length)
            SnackbarUtils.showSnackbar(findViewById(android.R.id.content), errorCodes[errorCode]);
    }

    @Override
    public void showRequestResponseMessage(int messageCode) {
        ToastUtils.showToast(this, getString(messageCode));
    }

    @Override
    public void showRequestUnknownError(String msg, int errorCode) {
        // The errorCode argument is not used here; only the text is shown.
        SnackbarUtils.showSnackbar(findViewById(android.R.id.content), msg);
    }

    @Override
    public void showRequestUnknownError(int messageCode) {
        SnackbarUtils.showSnackbar(findViewById(android.R.id.content), getString(messageCode));
    }

    @Override
    public void showResetPassword(String msg, int v) {
    }

    @Override
    public void showNotFoundView(boolean show) {
    }

    @Override
    public void onTokenExpired(boolean redirectToLogin, String message, String tag) {
        // finish is passed as the callback, so the screen closes after the session is wiped.
        ExpiredToken.wipeOut(this, redirectToLogin, message, this::finish);
    }

    @Override
    public void showTemporalyShutdownActivity() {
        // The intent clears the task, so this activity and every other activity of the task are
        // removed.
        startActivity(TemporalyShutdownActivity.getIntentClearTask(this));
    }

    @Override
    public void showSelfExcludedErr() {
    }

    @Override
    public void showUserBlockedErr() {
    }
}
