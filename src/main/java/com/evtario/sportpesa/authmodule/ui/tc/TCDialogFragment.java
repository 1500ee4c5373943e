/*
 * Shows a terms-and-conditions dialog. newInstance packs the content and two URLs into arguments.
 * onCreate unpacks them and subscribes to the view model's termsAccepted and termsError LiveData.
 * onCreateView binds a cancel button, an OK button and a WebView, and onViewCreated enables
 * JavaScript and loads the content string. The order matters: onCreateView sets binding before
 * onViewCreated reads it. Dismissing the dialog while ResetPasswordActivity hosts it also finishes
 * that activity.
 */
package com.evtario.sportpesa.authmodule.ui.tc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.biometric.t_2;

import b6.ViewUtils;

import authres.ResourceIds;
import authres.ResourceLayouts;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

import factories.ViewModelFactory;

import listeners.TermsListener;

import terms.TCClickListener;
import terms.TCDialog;
import terms.TCObserver;

import androidx.lifecycle.ViewModelProvider;

import web.WebClient;

public class TCDialogFragment extends CommonBaseDialogFragmentMVVM<TCDialogViewModel> {

    public static final int DEFAULT_VALUE = 0;
    public t_2 binding;

    public String content, termsUrl, privacyUrl;
    /**
     * Set only when the hosting context implements TermsListener; otherwise it stays null.
     */
    public TermsListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TermsListener)
            listener = (TermsListener) context;
    }

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelFactory viewModelFactory =
                new ViewModelFactory(this, 0);

        // Scoped to this fragment's ViewModelStore, so the instance survives the fragment's
        // configuration changes.
        return (TCDialogViewModel) new ViewModelProvider(this, viewModelFactory)
                .get(TCDialogViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return ResourceLayouts.dialog_fragment_tc;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TCDialog(this, getActivity(), getTheme(), 0);
    }

    /**
     * The argument keys "content", "tc" and "pp" must match the keys read in onCreate. Any of these
     * values may be null.
     */
    public static TCDialogFragment newInstance(String content, String termsUrl, String privacyUrl) {
        TCDialogFragment fragment = new TCDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("tc", termsUrl);
        args.putString("pp", privacyUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout parameters from the container are applied to the
        // root.
        View root = getLayoutInflater().inflate(
        ResourceLayouts.dialog_fragment_tc, null, false);

        // Views are bound by hand; a missing one fails with its resource name
        int viewId = ResourceIds.btn_cancel;
        Button cancelButton = (Button) ViewUtils.findChildViewById(root, viewId);
        if (cancelButton != null) {
            viewId = ResourceIds.btn_ok;
            View okButton = (Button) ViewUtils.findChildViewById(root, viewId);
            if (okButton != null) {
                FrameLayout rootLayout = (FrameLayout) root;
                viewId = ResourceIds.webview;
                WebView webView = (WebView) ViewUtils.findChildViewById(root, viewId);
                if (webView != null) {
                    binding = new t_2(rootLayout, cancelButton, okButton, rootLayout, webView, 2);

                    // Both buttons get the same listener class; they differ only in the integer
                    // passed, 0 for OK and 1 for cancel.
                    okButton.setOnClickListener(new TCClickListener(this, 0));

                    ((Button) binding.w).setOnClickListener(new TCClickListener(this, 1));
                    return binding.d();
                }
            }
        }
        // viewId holds the ID of the first lookup that returned null, so the message names the
        // missing view.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Checked after the base dismissal runs; under any other host the activity stays open.
        if (getActivity() instanceof ResetPasswordActivity)
            getActivity().finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave content, termsUrl and privacyUrl null.
        Bundle args = getArguments();
        if (args != null) {
            content = args.getString("content");
            termsUrl = args.getString("tc");
            privacyUrl = args.getString("pp");
        }

        ((TCDialogViewModel) viewModel).termsAccepted.observe(this, new TCObserver(this, 0));

        ((TCDialogViewModel) viewModel).termsError.observe(this, new TCObserver(this, 1));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on binding having been set in onCreateView, which the framework calls before this
        // callback.
        super.onViewCreated(view, savedInstanceState);

        ((WebView) binding.z).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.z).setWebViewClient(new WebClient(this,2));

        ((WebView) binding.z).loadUrl(content);
    }
}
