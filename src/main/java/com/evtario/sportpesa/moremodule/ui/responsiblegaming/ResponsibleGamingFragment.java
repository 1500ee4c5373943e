/*
 * Shows a toolbar above a WebView that receives the address published by
 * ResponsibleGamingViewModel. createViewModel builds the view model through ViewModelFactory, and
 * onCreate subscribes to its urlData. onCreateView inflates the layout, checks that both required
 * child views exist, and wraps them in a MultiLayoutBinding. It then sets the toolbar's navigation
 * handler, turns JavaScript on in the WebView and attaches an AppWebViewClient.
 */
package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import b6.ViewUtils;

import listeners.FragmentClickListener;

import web.AppWebViewClient;

import observers.FragmentObserver;

import factories.ViewModelFactory;

import sharedbinding.MultiLayoutBinding;

import androidx.lifecycle.ViewModelProvider;

import res.LayoutIds;
import res.ViewIds;

public class ResponsibleGamingFragment extends CommonBaseFragmentMVVM<ResponsibleGamingViewModel> {

    public MultiLayoutBinding binding;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_responsible_gaming;
    }

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(this, DEFAULT_FLAG);
        // ViewModelProvider scoped to this fragment returns the same instance after a
        // configuration change, so the URL is built once per fragment scope, not once per
        // rotation.
        return new ViewModelProvider(this, factory).get
                (ResponsibleGamingViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the fragment as owner, any stored URL is delivered once the fragment is at least
        // started, and the observer is removed on destroy. viewModel must already be set when
        // super.onCreate returns, or this call throws.
        viewModel.urlData.observe(this, new FragmentObserver(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(LayoutIds.fragment_responsible_gaming, null, false);
        FrameLayout layout = (FrameLayout) v;
        // Holds the id of the view looked up last, for the error message
        int id = ViewIds.tb_responsible_gaming;
        Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(v, id);
        if (toolbar != null) {
            id = ViewIds.wv_responsible_gaming;
            WebView webView = (WebView) ViewUtils.findChildViewById(v, id);
            if (webView != null) {
                binding = new MultiLayoutBinding(layout, layout, toolbar, webView, 16);
                FrameLayout root = binding.getRoot();

                //init toolbar
                ((Toolbar) binding.primaryView).setNavigationOnClickListener(new FragmentClickListener(this, 8));
                //setup webview
                ((WebView) binding.secondaryView).getSettings().setJavaScriptEnabled(true);
                ((WebView) binding.secondaryView).setWebViewClient(new AppWebViewClient(this, 11));

                return root;
            }
        }
        // Reached when either lookup returns null, and id then names the missing view. For
        // example, a layout with the toolbar but no WebView reports the resource name of
        // wv_responsible_gaming.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }
}
