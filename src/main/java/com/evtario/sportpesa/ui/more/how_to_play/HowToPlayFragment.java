package com.evtario.sportpesa.ui.more.how_to_play;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayView;

/**
 * How to play (opened by MainActivity.openPromoScreen("pt_htp")). The presenter logs the visit and
 * says whether the player is logged in; a player who is not is asked to log in to play.
 */
public class HowToPlayFragment extends CommonBaseFragment implements HowToPlayView {

    /** Set by HowToPlayFragment$$PresentersBinder. */
    public HowToPlayPresenter presenter;

    public TextView tvLoginHint;
    public boolean authenticated;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvLoginHint = view.findViewById(R.id.tv_how_to_play_login);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void configView(boolean authenticated) {
        this.authenticated = authenticated;
        if (tvLoginHint != null) {
            tvLoginHint.setVisibility(authenticated ? View.GONE : View.VISIBLE);
        }
    }
}
