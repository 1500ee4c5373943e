/*
 * Built through newInstance, which stores three strings in the arguments bundle under content, tc
 * and pp. onCreate copies them into public fields, and onViewCreated loads content as a URL into a
 * JavaScript-enabled web view that uses a WebClient. Creating the fragment without newInstance
 * leaves every field null, so the web view stays blank.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.R;

import web.WebClient;

/**
 * One page of the terms and privacy-policy dialog: the page at content (the terms or the privacy
 * policy) in a web view. The versions the dialog accepts (tc, pp) come along with it.
 */
public class TCContentFragment extends Fragment {

    /**
     * Filled in onCreate from the arguments, so they are still null before that call.
     */
    public String content, tcContent, ppContent;

    /**
     * The keys here must match those read in onCreate: "content", "tc" and "pp".
     */
    public static TCContentFragment newInstance(String content, String tcContent, String ppContent) {
        TCContentFragment fragment = new TCContentFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("tc", tcContent);
        args.putString("pp", ppContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields keep their null defaults.
        if (getArguments() != null) {
            content = getArguments().getString("content");
            tcContent = getArguments().getString("tc");
            ppContent = getArguments().getString("pp");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain R.id.webview, or onViewCreated fails when it uses the result of
        // findViewById.
        return inflater.inflate(R.layout.fragment_tc_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.webview);
        // The client is set before loadUrl, so the first page load already goes through WebClient.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClient(this, 2));
        // content is a URL, not HTML; when it is null nothing is loaded.
        if (content != null) webView.loadUrl(content);
    }
}
