package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragment;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogView;

/**
 * The JP2020 help (the jackpot's prize table and rules), opened by the JP2020 page: the page of
 * the CDN in the player's theme, as the presenter gives them.
 */
public class JPHelpDialog extends CommonBaseDialogFragment implements JPHelpDialogView {

    public static final String HELP_PAGE = "/jp2020/help.html?theme=";

    /** Set by JPHelpDialog$$PresentersBinder. */
    public JPHelpDialogPresenter presenter;

    public WebView webView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_jp_help;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webview);
        view.findViewById(R.id.btn_jp_help_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void prepareView(String theme, String cdnUrl) {
        if (webView != null) {
            webView.loadUrl(cdnUrl + HELP_PAGE + theme);
        }
    }
}
