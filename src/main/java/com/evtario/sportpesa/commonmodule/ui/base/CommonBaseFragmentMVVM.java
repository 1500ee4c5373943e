package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.m_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import actions.DialogActions;

import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import components.AppComponent;

import market.MarketUtils;

import fragments.LiveChatListener;
import fragments.MessageListener;

import dialogs.InfoDialog;
import dialogs.SslErrorAction;

import loaders.TypedArrayLoader;

import listeners.ParentListener;

public abstract class CommonBaseFragmentMVVM<VM extends BaseViewModel>
        extends Fragment {

    public static final int DEFAULT_INT = 0;

    public BaseViewModel viewModel;

    public FrameLayout flParent;
    public ProgressWheel progressWheel;
    public String[] errorCodes;

    public ParentListener parentListener;

    public LiveChatListener liveChatListener;

    public MessageListener messageListener;

    public abstract BaseViewModel createViewModel();

    public abstract int getLayoutId();

    public abstract boolean[] getLiveChatFlags();

    public void onUserVisibilityChanged(boolean userVisible) {}

    public final void updateLiveChatButton(String clName) {
        LiveChatButton[] buttons = MarketUtils.liveChatButtons;

        if (buttons != null && buttons.length > 0 && liveChatListener != null) {

            int message = DEFAULT_INT;

            for (LiveChatButton b: buttons) {
                for (String clN: b.classNames) {
                    if (clN.equals(clName)) {
                        message = b.buttonMessage;
                        break;
                    }
                }
            }

            boolean isVisible = message != DEFAULT_INT;

            liveChatListener.setLiveChatButton(message, isVisible);
        }
    }

    public void notifyMessageListener(boolean isSuccess, String errorCode, String message) {
        if (messageListener != null) {
            messageListener.onMessage(isSuccess, errorCode, message);
        }
    }

    public final void registerReceiverCompat(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            I().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            I().registerReceiver(receiver, filter);
        }
    }

    /** Registers the {@link BroadcastReceiver} so that only senders holding the
     * "com.google.android.gms.auth.api.phone.permission.SEND" permission can deliver to it. */
    public final void registerReceiverWithPermission(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            H0().registerReceiver(receiver, filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null, Context.RECEIVER_EXPORTED);
        } else {
            I().registerReceiver(receiver, filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ParentListener) {
            parentListener = (ParentListener) context;
        }
        if (context instanceof LiveChatListener) {
            liveChatListener = (LiveChatListener) context;
        }
        if (context instanceof MessageListener) {
            messageListener = (MessageListener) context;
        }
    }

    @Override
    public void j0(@Nullable Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        viewModel = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                          @Nullable ViewGroup container,
                          @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        viewModel.manualProgress.l(b0(), // manual progress state
                visible -> setProgressVisible(visible));

        viewModel.progress.l(b0(), // progress state
                visible -> setProgressVisible(visible));

        viewModel.loadingClosed.l(b0(), // close loading dialog
                message -> parentListener.closeLoading());

        viewModel.apiFail.l(b0(), // api fail
                message -> parentListener.onApiFail(message));

        viewModel.networkState.l(b0(), // network connectivity
                connected -> parentListener.onNetworkConnectivityChanged(connected));

        viewModel.messageError.l(b0(), // message error
                message -> showMessage(message));

        viewModel.sslError.l(b0(),  // ssl error
                val -> showSslErrorDialog(val.first, val.second));

        viewModel.errorCode.l(b0(), // error code
                code -> showErrorCode(code));

        flParent = view.findViewById(R.id.fl_parent);
        progressWheel = view.findViewById(R.id.progressBar);

        errorCodes = W().getStringArray(R.array.error_codes);
    }

    @Override
    public void q0() {
        super.q0();

        if (liveChatListener != null && MarketUtils.isLiveChatEnabled()) {
            liveChatListener.setLiveChatButton(DEFAULT_INT, false);
        }
    }

    @Override
    public void s0() {
        super.s0();

        if (liveChatListener != null) {
            boolean[] flags = getLiveChatFlags();
            if (flags != null && flags.length > 0)
                liveChatListener.setLiveChatFlags(getLiveChatFlags());
        }
    }

    @Override
    public void m0() {
        super.m0();

        flParent = null;
        progressWheel = null;
    }

    public final void showToast(int id) {
        AppComponent.makeToast(L(), Z(id));
    }

    public final void showMessage(String msg) {
        TypedArrayLoader.displayMessage(flParent, msg);
    }

    public void setProgressVisible(boolean visible) {
        if (progressWheel != null) {
            if (m_2.c()) {
                progressWheel.setVisibility(visible ? View.VISIBLE : View.GONE);
            } else {
                progressWheel.post(() -> setProgressVisible(visible));
            }
        }
    }

    /**
     * Shows the message that belongs to the given error code
     */
    public void showErrorCode(int code) {
        if (errorCodes != null && code > 0 && code < errorCodes.length)
            showMessage(errorCodes[code]);
    }

    /**
     * Displays a dialog prompting the user whether to continue after encountering an SSL error.
     */
    public final void showSslErrorDialog(SslError sslError, SslErrorAction handler) {

        if (!c0()) return;

        final String sslErrorMessage;
        final String title = W().getString(R.string.ssl_title);
        final String validatingMessage = W().getString(R.string.ssl_not_valid);
        final String expiredMessage = W().getString(R.string.ssl_expired);
        final String idMismatchMessage = W().getString(R.string.ssl_idmismatch);
        final String untrustedMessage = W().getString(R.string.ssl_untrusted);
        final String continueMessage = W().getString(R.string.do_u_wanna_continue);
        final String positiveButtonText = W().getString(R.string.label_continue);
        final String negativeButtonText = W().getString(R.string.label_cancel);

        InfoDialog dialog = new InfoDialog(L());

        switch (sslError.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                sslErrorMessage = untrustedMessage;
                break;
            case SslError.SSL_EXPIRED:
                sslErrorMessage = expiredMessage;
                break;
            case SslError.SSL_IDMISMATCH:
                sslErrorMessage = idMismatchMessage;
                break;
            case SslError.SSL_NOTYETVALID:
                sslErrorMessage = validatingMessage;
                break;
            default:
                sslErrorMessage = "";
                break;
        }

        dialog.setContent(
                title + " " + sslErrorMessage,
                continueMessage, positiveButtonText, negativeButtonText,
                true, false);

        // Handles the dialog's continue and cancel actions
        dialog.listener = new DialogActions(this, handler, 3);
    }
}
