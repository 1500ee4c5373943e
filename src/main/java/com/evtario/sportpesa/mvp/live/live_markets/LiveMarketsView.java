/*
 * Declares the calls made on the live markets screen beyond those of BaseRecyclerMvpView: loading
 * a stream, setting the header, opening help, setting the CDN address, the multi-live limit, the
 * tracker widget and a progress bar. LiveMarketsView$$State implements each one to record and
 * forward it.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;

import java.math.BigDecimal;

public interface LiveMarketsView extends BaseRecyclerMvpView {

    void loadLiveStream(WatchAndBetToken t, BigDecimal balance, String watchAndBetLiveStreamUrl);

    void setHeaderText(LiveEvent liveEvent);

    void openHelpDialog(String content);

    void setCdnUrl(String cdnUrl, boolean authenticated);

    void setMultiLiveMaxGames(long multiMaxGames);

    void setLtBGWidget(long sportId, boolean liveTrackerEnabled, String bgWidgetLink);

    void showProgressBarIndicator(boolean show);
}
