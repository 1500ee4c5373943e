package com.evtario.sportpesa.commonmodule.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import listeners.ParentListener;

/**
 * Base screen for MVVM activities. It creates the view model in onCreate and shows the states
 * every view model publishes (progress, messages, error codes) on the views the subclass looks up
 * after setting its content: toolbar, parentLayout (fl_parent) and progressWheel (progressBar).
 * It is the ParentListener of the MVVM fragments it hosts.
 */
public abstract class CommonBaseActivityMVVM<VM extends BaseViewModel> extends AppCompatActivity
        implements ParentListener {

    public VM viewModel;
    public Toolbar toolbar;
    public ViewGroup parentLayout;
    public ProgressWheel progressWheel;
    public String[] errorCodes;

    public abstract BaseViewModel createViewModel();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (VM) createViewModel();
        errorCodes = getResources().getStringArray(R.array.error_codes);

        viewModel.progress.observe(this, this::setProgressVisible);
        viewModel.manualProgress.observe(this, this::setProgressVisible);
        viewModel.loadingClosed.observe(this, message -> closeLoading());
        viewModel.apiFail.observe(this, this::onApiFail);
        viewModel.messageError.observe(this, this::showMessage);
        viewModel.errorCode.observe(this, this::showErrorCode);
    }

    public void setProgressVisible(boolean visible) {
        if (progressWheel != null) {
            progressWheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showMessage(String message) {
        View anchor = parentLayout != null ? parentLayout : findViewById(android.R.id.content);
        SnackbarUtils.showSnackbar(anchor, message);
    }

    /**
     * Shows the message that belongs to the given error code.
     */
    public void showErrorCode(int code) {
        if (errorCodes != null && code > 0 && code < errorCodes.length) {
            showMessage(errorCodes[code]);
        }
    }

    @Override
    public void closeLoading() {
        setProgressVisible(false);
    }

    @Override
    public void onApiFail(String message) {
        setProgressVisible(false);
        showMessage(message);
    }

    @Override
    public void onNetworkConnectivityChanged(boolean connected) {
    }

    /**
     * The screens' view models take the screen as their lifecycle owner; ViewModelProvider(this)
     * builds them with the app's factory.
     */
    @androidx.annotation.NonNull
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new factories.ViewModelFactory(this, 0);
    }
}
