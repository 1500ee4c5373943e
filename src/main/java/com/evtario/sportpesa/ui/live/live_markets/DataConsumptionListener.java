package com.evtario.sportpesa.ui.live.live_markets;

/**
 * The data notice closed: the stream, already loading, keeps the focus.
 */
public class DataConsumptionListener implements DataConsumptionDialog.Listener {

    public final LiveMarketsFragment fragment;

    public DataConsumptionListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClosed(boolean noShowAgain) {
        if (fragment.streamHolder != null) fragment.streamHolder.wvLiveStream.requestFocus();
    }
}
