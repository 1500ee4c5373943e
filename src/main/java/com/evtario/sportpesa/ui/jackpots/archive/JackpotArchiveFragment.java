/*
 * Shows the jackpot archive as a web page in a WebView, inside a swipe-to-refresh wrapper, with a
 * not-available panel that stays hidden. onCreate reads an optional flag. onCreateView inflates
 * the layout, binds its four required children into binding and starts observing the view model's
 * URL live data. onViewCreated then sets up the refresh layout, the panel and the WebView through
 * that binding, so it relies on onCreateView having run first. Pages can call the fragment through
 * a JsInterface registered as AndroidListener, and the event callbacks here do nothing.
 */
package com.evtario.sportpesa.ui.jackpots.archive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.biometric.t_2;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.za.R;

import d9.AppComponent;

import gc.UrlObserver;

import ii.FragmentEventListener;

import org.json.JSONObject;

import te.DeviceInfo;

import vj.JsEventListener;
import vj.JsInterface;

import jc.ScrollChangedListener;

import zf.JsWebViewClient;

import ge.ViewModelFactory;

@SuppressLint("NonConstantResourceId")
public class JackpotArchiveFragment
        extends BaseFragmentMVVM<JackpotArchiveViewModel>
        implements JsEventListener {

    /**
     * Stays false unless onCreate finds an "any_bool" entry; it becomes the second flag returned
     * by getLiveChatFlags.
     */
    public boolean anyBool;
    public JsInterface jsListener;
    public String pageUrl;

    /**
     * Built in onCreateView; onViewCreated casts e_3 to the SwipeRefreshLayout, f to the t_2 panel
     * and g to the WebView.
     */
    public w_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no A the flag keeps its default of false.
        if (A == null) return;
        if (A.containsKey("any_bool")) {
            this.anyBool = A.getBoolean("any_bool");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = P().inflate(R.layout.fragment_jackpot_archive, null, false);
        FrameLayout root = (FrameLayout) view;

        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.nsv_jp2020;
        NestedScrollView scrollView = (NestedScrollView) ViewUtils.findChildViewById(view, R.id.nsv_jp2020);
        if (scrollView != null) {
            missingId = R.id.swipe_refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewUtils.findChildViewById(view,
                    R.id.swipe_refresh_layout);
            if (refreshLayout != null) {
                missingId = R.id.v_not_available;
                View notAvailableView = ViewUtils.findChildViewById(view, R.id.v_not_available);
                if (notAvailableView != null) {
                    t_2 notAvailable = t_2.c(notAvailableView);
                    missingId = R.id.web_view;
                    WebView webView = (WebView) ViewUtils.findChildViewById(view, R.id.web_view);
                    if (webView != null) {
                        binding = new w_2(root, root, scrollView, refreshLayout, notAvailable, webView, 15);

                        ((MainActivity) listener).expandAppBar();

                        // The view model posts the URL from its constructor, and LiveData hands
                        // the latest value to an observer once it becomes active, so a URL posted
                        // before this call still arrives.
                        viewModel.urlLiveData.observe(H0(), new UrlObserver(this, 12));

                        return binding.h();
                    }
                }
            }
        }
        // Reached when any lookup returns null, and missingId names the first view not found
        // because it is advanced just before each lookup; for example, a layout without
        // swipe_refresh_layout reports that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh layout gets a FragmentEventListener for pull-to-refresh; then the panel gets
        // the widget_supports text with its y view and root hidden, and the WebView is made
        // visible in its place.
        AppComponent.setupRefresh(L(), (SwipeRefreshLayout) binding.e_3);
        ((SwipeRefreshLayout) binding.e_3).setOnRefreshListener(
                new FragmentEventListener(this, 6));

        ((TextView) ((t_2) binding.f).z).setText(Z(R.string.widget_supports));
        ((TextView) ((t_2) binding.f).y).setVisibility(View.GONE);
        ((WebView) binding.g).setVisibility(View.VISIBLE);
        ((t_2) binding.f).e().setVisibility(View.GONE);

        ((WebView) binding.g).getViewTreeObserver().addOnScrollChangedListener(
                new ScrollChangedListener(this, 2));

        ((WebView) binding.g).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.g).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.g).getSettings().setAllowFileAccessFromFileURLs(true);
        ((WebView) binding.g).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.g).getSettings().setCacheMode(
                WebSettings.LOAD_DEFAULT);

        ((WebView) binding.g).getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Remote WebView debugging is turned on only when DeviceInfo.isDebug is true, and this
        // static call applies to every WebView in the process.
        if (DeviceInfo.isDebug()){
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // jsListener is non-null here only if an earlier onViewCreated set it; the JsInterface
        // created below is then registered under the same name.
        if (jsListener != null){
            ((WebView) binding.g).addJavascriptInterface(jsListener, "AndroidListener");
        }

        ((WebView) binding.g).requestFocus();

        ((WebView) binding.g).setWebViewClient(new JsWebViewClient(this, 6));

        jsListener = new JsInterface(this);
        ((WebView) binding.g).addJavascriptInterface(jsListener, "AndroidListener");
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment hands back the same JackpotArchiveViewModel
        // for as long as the fragment's view model store lives.
        ViewModelFactory factory = new ViewModelFactory(this, 0);
        return new androidx.lifecycle.ViewModelProvider(this, factory).get(JackpotArchiveViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jackpot_archive;
    }

    @Override
    public final void onEvent(String param, String event) { }

    @Override
    public final void onJsonEvent(String param, JSONObject event) { }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Five live chat flags, of which only the second varies, taken from anyBool.
        return new boolean[]{false, anyBool, true, true, true};
    }
}
