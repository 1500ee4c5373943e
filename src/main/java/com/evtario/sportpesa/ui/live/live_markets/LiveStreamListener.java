package com.evtario.sportpesa.ui.live.live_markets;

import com.evtario.sportpesa.ui.MainActivity;

/**
 * Taps on the live stream block. With the stream ready (state 2) the presenter asks for a stream
 * token and the balance, and the screen then loads the stream (loadLiveStream); on the deposit
 * prompt (state 6) the funds screen opens.
 */
public class LiveStreamListener {

    public final LiveMarketsFragment fragment;

    public LiveStreamListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    public void onAction(int state) {
        if (state == 2 && fragment.watchAndBet != null) {
            fragment.presenter.getWatchAndBetToken(fragment.watchAndBet.getGroupId());
        } else if (state == 6) {
            ((MainActivity) fragment.requireActivity()).openFunds(0);
        }
    }
}
