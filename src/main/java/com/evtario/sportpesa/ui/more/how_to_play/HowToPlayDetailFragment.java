/*
 * Shows one guide page in a WebView. onViewCreated reads the guide and title from the arguments,
 * sets the title and asks the presenter for the CDN address. setLanguage must come before
 * prepareView, which joins all three into the page path. Otherwise the path holds the word null in
 * place of the language.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailView;

/**
 * One how-to-play guide (opened from the guides of HowToPlayFragment): its page of the CDN in the
 * player's language, which the presenter gives with the CDN's address.
 */
public class HowToPlayDetailFragment extends CommonBaseFragment implements HowToPlayDetailView {

    /**
     * Argument keys that newInstance writes and onViewCreated reads back.
     */
    public static final String KEY_GUIDE = "guide";
    public static final String KEY_TITLE = "title";

    /** Set by HowToPlayDetailFragment$$PresentersBinder. */
    public HowToPlayDetailPresenter presenter;

    public String guide;
    public String language;
    public WebView webView;

    public static HowToPlayDetailFragment newInstance(String guide, String title) {
        HowToPlayDetailFragment fragment = new HowToPlayDetailFragment();
        Bundle args = new Bundle();
        args.putString(KEY_GUIDE, guide);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play_detail;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        guide = requireArguments().getString(KEY_GUIDE);
        ((TextView) view.findViewById(R.id.tv_how_to_play_title)).setText(requireArguments().getString(KEY_TITLE));
        webView = view.findViewById(R.id.webview);
        // webView is assigned just before this call because prepareView, which receives the CDN
        // address, loads into it.
        presenter.getCdnURL();
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    /** The guide's page: CDN/how-to-play/{language}/{guide}.html. */
    @Override
    public void prepareView(String cdnURL) {
        // Example: language en and guide deposit give cdnURL + "/how-to-play/en/deposit.html". A
        // cdnURL that already ends in a slash yields a double slash.
        webView.loadUrl(cdnURL + "/how-to-play/" + language + "/" + guide + ".html");
    }
}
