/*
 * Base screen for a view-model-driven fragment: the subclass supplies the layout, the view model
 * and the live-chat flags, and this class wires the view model's LiveData to the host activity and
 * to on-screen feedback. The host activity is picked up in onAttach as up to four optional
 * listener interfaces. onCreate builds the view model, and onViewCreated observes it against the
 * view lifecycle and looks up the parent frame and progress wheel. onPause and onResume push
 * live-chat button state to the host, and onDestroyView drops the view references. Errors reach
 * the user as snackbars on the parent frame, mapped error-code strings, or InfoDialog instances.
 */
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
import android.webkit.SslErrorHandler;

import com.evtario.sportpesa.commonmodule.utils.SnackbarUtils;

import listeners.ParentListener;

public abstract class CommonBaseFragmentMVVM<VM extends BaseViewModel>
        extends Fragment {

    /**
     * Sentinel meaning "no live-chat message"; a button message equal to it hides the button.
     */
    public static final int DEFAULT_INT = 0;

    public VM viewModel;

    public FrameLayout flParent;
    public ProgressWheel progressWheel;
    /**
     * Messages indexed by error code, loaded from R.array.error_codes once the view exists; null
     * before onViewCreated.
     */
    public String[] errorCodes;

    public ParentListener parentListener;

    public LiveChatListener liveChatListener;

    public MessageListener messageListener;

    /** The host's callback for a screen whose view is being inflated. */
    public listeners.FragmentHostCallback hostCallback;

    /**
     * Called once in onCreate; the result is cast unchecked to VM, so it must really be an
     * instance of the subclass's VM type.
     */
    public abstract BaseViewModel createViewModel();

    public abstract int getLayoutId();

    public abstract boolean[] getLiveChatFlags();

    public void onUserVisibilityChanged(boolean userVisible) {}

    /**
     * Scans every configured live-chat button for one whose class-name list contains clName, then
     * tells the host which message to show. Nothing is sent when there are no buttons or the host
     * is not a LiveChatListener.
     */
    public final void updateLiveChatButton(String clName) {
        LiveChatButton[] buttons = MarketUtils.liveChatButtons;

        if (buttons != null && buttons.length > 0 && liveChatListener != null) {

            int message = DEFAULT_INT;

            for (LiveChatButton b: buttons) {
                for (String clN: b.classNames) {
                    // The break leaves only the inner loop, so scanning goes on through the
                    // remaining buttons and the last matching button wins.
                    if (clN.equals(clName)) {
                        message = b.buttonMessage;
                        break;
                    }
                }
            }

            // Example: if clName matches a button whose message is 7, the host gets (7, true); if
            // nothing matches, message stays 0 and the host gets (0, false).
            boolean isVisible = message != DEFAULT_INT;

            liveChatListener.setLiveChatButton(message, isVisible);
        }
    }

    public void notifyMessageListener(boolean isSuccess, String errorCode, String message) {
        if (messageListener != null) {
            messageListener.onMessage(isSuccess, errorCode, message);
        }
    }

    /**
     * From API 33 (TIRAMISU) a receiver's export flag must be given, so the receiver is registered
     * as exported; older versions use the two-argument overload. Needs an attached activity.
     */
    public final void registerReceiverCompat(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
    }

    /** Registers the {@link BroadcastReceiver} so that only senders holding the
     * "com.google.android.gms.auth.api.phone.permission.SEND" permission can deliver to it. */
    public final void registerReceiverWithPermission(BroadcastReceiver receiver, IntentFilter filter) {
        // The five-argument overload that takes flags exists from API 26 (O); earlier versions use
        // the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(receiver, filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is set only if the host context implements that interface; otherwise the
        // field stays null.
        if (context instanceof ParentListener) {
            parentListener = (ParentListener) context;
        }
        if (context instanceof LiveChatListener) {
            liveChatListener = (LiveChatListener) context;
        }
        if (context instanceof MessageListener) {
            messageListener = (MessageListener) context;
        }
        if (context instanceof listeners.FragmentHostCallback) {
            hostCallback = (listeners.FragmentHostCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads viewModel without a null check.
        viewModel = (VM) createViewModel();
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

        // All observers are tied to the view lifecycle, so they are removed in onDestroyView.
        // LiveData delivers only from STARTED onward, so flParent and progressWheel, found below,
        // are already set when the first value arrives.
        viewModel.manualProgress.observe(getViewLifecycleOwner(), // manual progress state
                visible -> setProgressVisible(visible));

        viewModel.progress.observe(getViewLifecycleOwner(), // progress state
                visible -> setProgressVisible(visible));

        // These three observers call parentListener directly, so the host activity is expected to
        // implement ParentListener.
        viewModel.loadingClosed.observe(getViewLifecycleOwner(), // close loading dialog
                message -> parentListener.closeLoading());

        viewModel.apiFail.observe(getViewLifecycleOwner(), // api fail
                message -> parentListener.onApiFail(message));

        viewModel.networkState.observe(getViewLifecycleOwner(), // network connectivity
                connected -> parentListener.onNetworkConnectivityChanged(connected));

        viewModel.messageError.observe(getViewLifecycleOwner(), // message error
                message -> showMessage(message));

        // The value is a pair of the SslError and its SslErrorHandler, handed on unchanged.
        viewModel.sslError.observe(getViewLifecycleOwner(),  // ssl error
                val -> showSslErrorDialog(val.first, val.second));

        viewModel.errorCode.observe(getViewLifecycleOwner(), // error code
                code -> showErrorCode(code));

        flParent = view.findViewById(R.id.fl_parent);
        progressWheel = view.findViewById(R.id.progressBar);

        // Loaded here rather than in onCreate so it is read once a view exists; showErrorCode
        // ignores codes until then.
        errorCodes = getResources().getStringArray(R.array.error_codes);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the host's live-chat button while this screen is paused, but only when live chat
        // is enabled for the market.
        if (liveChatListener != null && MarketUtils.isLiveChatEnabled()) {
            liveChatListener.setLiveChatButton(DEFAULT_INT, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (liveChatListener != null) {
            // Flags go to the host only when the subclass returns a non-empty array; null or empty
            // leaves the host's flags unchanged.
            boolean[] flags = getLiveChatFlags();
            if (flags != null && flags.length > 0)
                liveChatListener.setLiveChatFlags(getLiveChatFlags());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The views belong to the destroyed view; clearing them lets setProgressVisible skip work
        // after the view is gone.
        flParent = null;
        progressWheel = null;
    }

    public final void showToast(int id) {
        AppComponent.makeToast(getContext(), getString(id));
    }

    public final void showMessage(String msg) {
        SnackbarUtils.showSnackbar(flParent, msg);
    }

    public void setProgressVisible(boolean visible) {
        if (progressWheel != null) {
            // When m_2.c() returns false, the change is posted to the wheel's message queue and
            // the method runs again from there.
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
        // Index 0 is excluded as well as out-of-range codes. Example: with five entries, codes 1
        // to 4 show a message, and codes 0, 5 or -1 show nothing.
        if (errorCodes != null && code > 0 && code < errorCodes.length)
            showMessage(errorCodes[code]);
    }

    /**
     * Displays a dialog prompting the user whether to continue after encountering an SSL error.
     */
    public final void showSslErrorDialog(SslError sslError, SslErrorHandler handler) {

        // Resources and the context below need the fragment to be attached.
        if (!isAdded()) return;

        final String sslErrorMessage;
        final String title = getResources().getString(R.string.ssl_title);
        final String validatingMessage = getResources().getString(R.string.ssl_not_valid);
        final String expiredMessage = getResources().getString(R.string.ssl_expired);
        final String idMismatchMessage = getResources().getString(R.string.ssl_idmismatch);
        final String untrustedMessage = getResources().getString(R.string.ssl_untrusted);
        final String continueMessage = getResources().getString(R.string.do_u_wanna_continue);
        final String positiveButtonText = getResources().getString(R.string.label_continue);
        final String negativeButtonText = getResources().getString(R.string.label_cancel);

        InfoDialog dialog = new InfoDialog(getContext());

        // Picks the detail text by the primary error; any other code adds no detail text.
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

        // The first text is the title, a space and the detail, e.g. the ssl_title string followed
        // by the ssl_expired string for SSL_EXPIRED.
        dialog.setContent(
                title + " " + sslErrorMessage,
                continueMessage, positiveButtonText, negativeButtonText,
                true, false);

        // Handles the dialog's continue and cancel actions
        dialog.listener = new DialogActions(this, handler, 3);
    }

    /** The error dialog with this message and one button. */
    public void showInfoDialog(String message) {
        // getString throws if the fragment is not attached, so every overload checks isAdded
        // first.
        if (!isAdded()) return;
        new InfoDialog(getContext()).showDialog(getString(R.string.dialog_error_title), message,
                getString(R.string.label_ok), true);
    }

    /** The error dialog with the message of this string id. */
    public void showInfoDialog(int messageId) {
        if (isAdded()) showInfoDialog(getString(messageId));
    }

    /** The error dialog with the general message (something went wrong). */
    public void showInfoDialog() {
        if (isAdded()) showInfoDialog(getString(R.string.err_something_went_wrong));
    }

    /** Shows or hides the screen's progress wheel. */
    public void showLoading(boolean visible) {
        setProgressVisible(visible);
    }

    /**
     * The screens' view models take the screen as their lifecycle owner; ViewModelProvider(this)
     * builds them with the app's factory.
     */
    @NonNull
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory gets this fragment and the value 0; ViewModelProvider(this) calls it to
        // build the screens' view models.
        return new factories.ViewModelFactory(this, 0);
    }
}
