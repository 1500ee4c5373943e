/*
 * Shows the markets of one live event. It fills a header with sport, league, teams and either a
 * score line or tennis sets, lists the markets through a lazily built adapter, and shows either a
 * web widget or a live-stream holder. newInstance packs the arguments and onCreate reads them and
 * asks the presenter for the event. The presenter then calls back through the view methods
 * (setHeaderText, setLtBGWidget, setCdnUrl, loadLiveStream, setAlreadySelectedOdds). Those
 * callbacks share the adapter's event and selections, sportId, cdnService and streamHolder. For
 * soccer a main-thread handler drives a TimerRunnable, and its callbacks are cleared on each
 * header update and in onDestroyView.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindDimen;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.permission.PermissionUtils;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.utils.web_js_listener.WVLiveStreamJsInterface;
import com.evtario.sportpesa.za.R;

import app.main.core.ui.BettingListener;

import e.k.b.p0;
import e.k.b.w0;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;

import k.b.j0;

import org.joda.time.DateTime;

import xd.AppConfig;

/**
 * The suppression covers the R.id and R.dimen values used as annotation arguments for the view and
 * dimension bindings below.
 */
@SuppressLint("NonConstantResourceId")
public class LiveMarketsFragment extends CommonBaseRViewFragment implements LiveMarketsView, MarketOddsView, BettingListener {

    private static final String ID = "id";
    private static final String SPORT_ID = "sport";
    /**
     * Bundle key for the boolean that becomes isEnabledFlag; newInstance writes this key, ID and
     * SPORT_ID, but not WATCH_AND_BET.
     */
    private static final String FEATURES = "any_bool2";
    /**
     * Read in onCreate only when the arguments contain it; otherwise watchAndBet stays null and no
     * stream holder is built.
     */
    private static final String WATCH_AND_BET = "object";
    /**
     * Hosts the widget page; it is hidden whenever a stream provider exists, and shown only in
     * widget mode without one.
     */
    @BindView(R.id.wv_widget)
    public WebView wvWidget;

    public LiveMarketsPresenter presenter;
    /**
     * Despite its name this is the market odds presenter; hideProgress, onAttach and onResume all
     * call its setAlreadySelectedOdds with 4.
     */
    public MarketOddsPresenter progressView;

    public long eventId;
    public long sportId;
    /**
     * Becomes the fourth entry of getFeatureFlags, the only entry there that varies.
     */
    public boolean isEnabledFlag;
    @BindDimen(R.dimen.tab_layout_height)
    public int tabLayoutHeight;

    public LiveMarketsAdapter adapter;
    public WatchAndBet watchAndBet;
    /**
     * Computed in onViewCreated from watchAndBet; decides whether streamHolder or wvWidget is
     * used.
     */
    public boolean hasStreamProvider;
    /**
     * Null unless a stream provider exists; setCdnUrl and loadLiveStream return early while it is
     * null.
     */
    public LiveStreamViewHolder streamHolder;
    /**
     * Set by setCdnUrl and used as the prefix of the asset URLs built in setHeaderText and
     * setCdnUrl.
     */
    public String cdnService;
    /**
     * Set by setLtBGWidget and read again in onViewCreated to decide the widget's visibility.
     */
    public boolean isWidgetMode;

    /**
     * Replaced on each soccer header update after the previous handler's callbacks are removed, so
     * only the latest timer keeps running.
     */
    public Handler timerHandler;
    @BindView(R.id.cl_header)
    public ConstraintLayout clHeader;
    @BindView(R.id.img_sport_header)
    public ImageView imgSportHeader;
    @BindView(R.id.tv_country_league)
    public TextView tvCountryLeague;
    @BindView(R.id.tv_team1)
    public TextView tvTeam1;
    @BindView(R.id.tv_team2)
    public TextView tvTeam2;
    @BindView(R.id.tv_team1_tennis)
    public TextView tvTeam1Tennis;
    @BindView(R.id.tv_team2_tennis)
    public TextView tvTeam2Tennis;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_result_points_team1)
    public TextView tvResultPointsTeam1;
    @BindView(R.id.tv_result_points_team2)
    public TextView tvResultPointsTeam2;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.cl_score)
    public ConstraintLayout clScore;
    @BindView(R.id.ll_tennis)
    public LinearLayout llTennis;
    @BindView(R.id.g_other_sports)
    public Group gOtherSports;

    public LiveMarketsFragment() {
    }

    /**
     * Packs the event id, sport id and enable flag into the arguments that onCreate reads back, so
     * the values survive fragment re-creation.
     */
    public static LiveMarketsFragment newInstance(long eventId, long sportId, boolean isEnabled) {
        LiveMarketsFragment fragment = new LiveMarketsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ID, eventId);
        bundle.putLong(SPORT_ID, sportId);
        bundle.putBoolean(FEATURES, isEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_markets;
    }

    @Override
    public int getEmptyIconId() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getEmptyDescriptionId() {
        return R.string.no_markets_available;
    }

    @Override
    public int getEmptyTitleId() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public boolean[] getFeatureFlags() {
        // Five flags are handed to the base fragment; only the fourth depends on this instance,
        // taken from the arguments.
        return new boolean[]{false, true, true, isEnabledFlag, true};
    }

    @Override
    public void hideProgress() {
        // Does nothing until both the adapter and the odds presenter exist.
        if (adapter != null && progressView != null) {
            progressView.setAlreadySelectedOdds(4);
        }
    }

    @Override
    public BaseRViewAdapter createAdapter() {
        // The adapter is built once and reused, so its event and selections survive later calls;
        // the help callback reads sportId at click time, not at creation.
        if (adapter == null) {
            adapter = new LiveMarketsAdapter();
            adapter.setContext(getContext());
            adapter.clickListener = new AdapterClickListener(this);
            adapter.helpCallback = marketId -> presenter.getHelpText(sportId, marketId);
        }
        return adapter;
    }

    @Override
    public void setLtBGWidget(long sportId, boolean isWidgetMode, String url) {
        this.isWidgetMode = isWidgetMode;
        clScore.setVisibility(isWidgetMode ? View.GONE : View.VISIBLE);
        if (isWidgetMode) {
            wvWidget.loadUrl(url);
            wvWidget.setVisibility(hasStreamProvider ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void loadMoreItems() {
        // The two calls differ only in their boolean arguments: (false, true) here for paging and
        // (true, false) in loadData for a fresh load.
        presenter.getMarkets(false, true, eventId);
    }

    @Override
    public void loadData() {
        presenter.getMarkets(true, false, eventId);
    }

    /**
     * Builds the script that calls the WebViewResizer bridge registered in onViewCreated. Tennis
     * asks for 370 and every other sport for 300, so a tennis event yields processHeight(370).
     */
    public final String getResizeScript() {
        String script = "javascript:window.WebViewResizer.processHeight(300);";
        if (sportId == SportIcons.SOCCER.liveSportId) {
            script = "javascript:window.WebViewResizer.processHeight(300);";
        } else if (sportId == SportIcons.BASKETBALL.liveSportId) {
            script = "javascript:window.WebViewResizer.processHeight(300);";
        } else if (sportId == SportIcons.TENNIS.liveSportId) {
            script = "javascript:window.WebViewResizer.processHeight(370);";
        }
        return script;
    }

    /**
     * Looks up a string resource named "live_" plus the event status. It returns an empty string
     * when the fragment is detached or no such resource exists, because getIdentifier then gives
     * 0.
     */
    public final String getLiveStatusText(LiveEvent event) {
        if (!isAdded() || getContext() == null) {
            return "";
        }
        int id = getResources().getIdentifier("live_" + event.getStatus(), "string", getContext().getPackageName());
        if (id != 0) {
            return getResources().getString(id);
        }
        return "";
    }

    /**
     * Splits a space-separated set score and fills the views tv_result_setsN_teamT by name. For
     * state "6 3 2" and team 1 it fills sets1 to sets3 of team1. Set 3 becomes bold, and sets 1
     * and 2 become normal at alpha 0.6.
     */
    public final void showResultSets(String state, int team) {
        String[] sets = state.split(" ");
        if (getView() == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (sets.length > 0) {
            for (int i = 0; i < sets.length; i++) {
                String identifier = "tv_result_sets" + String.valueOf(i + 1) + "_team" + String.valueOf(team);
                int id = getResources().getIdentifier(identifier, "id", getContext().getPackageName());
                TextView tv = getView().findViewById(id);
                tv.setText(sets[i]);
                if (i == sets.length - 1) { // show last team result points
                    tv.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                } else {
                    tv.setAlpha(0.6f);
                    tv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                }
                tv.setVisibility(View.VISIBLE);
            }
        } else {
            String identifier = "tv_result_sets" + String.valueOf(1) + "_team" + String.valueOf(team);
            int id = getResources().getIdentifier(identifier, "id", getContext().getPackageName());
            TextView tv = getView().findViewById(id);
            tv.setText(state);
        }
    }

    /**
     * Hands the event to the adapter and redraws it first. Then it sets the sport icon, the league
     * line and the teams. The tennis layout shows points and sets and hides the other-sports
     * group. Other sports show the result line and hide the tennis block. Timing depends on the
     * event's own sport id.
     */
    @Override
    public void setHeaderText(LiveEvent event) {
        adapter.event = event;
        adapter.notifyDataSetChanged();

        String iconName = null;
        // The icon is chosen by the fragment's sportId, and sports other than these three get no
        // icon request.
        if (sportId == SportIcons.BASKETBALL.liveSportId) {
            iconName = "basket_live.png";
        } else if (sportId == SportIcons.TENNIS.liveSportId) {
            iconName = "tennis_live.png";
        } else if (sportId == SportIcons.SOCCER.liveSportId) {
            iconName = "soccer_live.png";
        }
        if (StringUtils.isNotEmpty(iconName)) {
            p0.d().e(cdnService + "/assets/shared/" + iconName).b(imgSportHeader, null);
        }
        tvCountryLeague.setText(getString(R.string.country_league, event.getCountry().getName(), event.getCompetition().getName()));

        if (sportId != SportIcons.TENNIS.liveSportId) {
            tvResult.setText(getString(R.string.result_match, event.getState().getCompetitorA(), event.getState().getCompetitorB()));
            tvTeam1.setText(event.getTeam1());
            tvTeam2.setText(event.getTeam2());
            llTennis.setVisibility(View.GONE);
        } else {
            gOtherSports.setVisibility(View.GONE);
            tvTeam1Tennis.setText(event.getTeam1());
            tvTeam2Tennis.setText(event.getTeam2());
            // Points and sets are written only when the state holds them, so views keep their
            // earlier text otherwise.
            if (event.getState().getSubScore() != null) {
                tvResultPointsTeam1.setText(event.getState().getSubScoreCompetitorA());
                tvResultPointsTeam2.setText(event.getState().getSubScoreCompetitorB());
            }
            if (event.getState().getScore() != null) {
                showResultSets(event.getState().getCompetitorA(), 1);
                showResultSets(event.getState().getCompetitorB(), 2);
            }
        }


        // Current time and event time both pass through the same live format before being
        // compared. If now is ten minutes past the event time, the calendar holds 600000 ms. If
        // the event time is not earlier, it starts at 1000 ms.
        if (event.getSportId() == SportIcons.SOCCER.liveSportId) {
            String serverDate = DateUtils.dateTimeToStr(new DateTime(), DateUtils.INPUT_FORMAT_LIVE);
            String eventDate = DateUtils.dateTimeToStr(new DateTime(event.getState().getTime()), DateUtils.INPUT_FORMAT_LIVE);
            Calendar calendar = Calendar.getInstance();
            if (DateUtils.parseToDateTime(serverDate, DateUtils.INPUT_FORMAT_LIVE).getMillis() > DateUtils.parseToDateTime(eventDate, DateUtils.INPUT_FORMAT_LIVE).getMillis()) {
                calendar.setTimeInMillis(Math.abs(DateUtils.parseToDateTime(serverDate, DateUtils.INPUT_FORMAT_LIVE).getMillis() - DateUtils.parseToDateTime(eventDate, DateUtils.INPUT_FORMAT_LIVE).getMillis()));
            } else {
                calendar.setTimeInMillis(1000);
            }
            // Callbacks from an earlier header update are removed before a new handler is created,
            // so two timers never run at once.
            if (timerHandler != null) {
                timerHandler.removeCallbacksAndMessages(null);
            }
            // The time is applied at once and the runnable is first posted a second later.
            TimerRunnable.applyTime(event, calendar);
            timerHandler = new Handler(Looper.getMainLooper());
            timerHandler.postDelayed(new TimerRunnable(this, event, calendar), 1000);
        } else if (event.getSportId() == SportIcons.BASKETBALL.liveSportId) {
            // The running clock is appended only when the event has started and is not in BREAK,
            // HalfTime or ENDED. A started quarter shows "<status> · <time>", and a break shows
            // the status text alone.
            String timeText = event.hasStatus("STARTED") &&
                    !event.hasStatus("BREAK") &&
                    !event.hasStatus("HalfTime") &&
                    !event.hasStatus("ENDED") ? " · " + DateUtils.getBasketballLiveTimeFormat(event.getTime()) : "";

            timeText = getLiveStatusText(event) + timeText;
            tvTime.setText(timeText);
        } else {
            tvTime.setText(getLiveStatusText(event));
        }

    }

    /**
     * Drops the market's selection, clears the choices recorded on the event and redraws all rows;
     * it does nothing before the adapter exists.
     */
    public void onSelectionRemoved(long marketId) {
        if (adapter != null) {
            adapter.selections.remove(Long.valueOf(marketId));
            LiveEvent event = adapter.event;
            if (event != null) {
                event.clearChosenOddsSelections();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selections) {
        // Clears the old selections and the event's chosen odds and redraws before the new map is
        // copied in. A null map leaves no selection, and a second redraw shows the result.
        adapter.selections.clear();
        LiveEvent event = adapter.event;
        if (event != null) {
            event.clearChosenOddsSelections();
        }
        adapter.notifyDataSetChanged();
        if (selections != null) {
            adapter.selections.putAll(selections);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
    }

    @Override
    public void loadLiveStream(WatchAndBetToken token, BigDecimal balance, String streamUrl) {
        // Checked before the holder test, so it is evaluated even when the method then returns.
        boolean canShowDataDialog = DataConsumptionDialog.canShow(getContext());
        if (streamHolder == null) {
            return;
        }

        // The token and bridge are set only for a positive balance. The bridge is added before
        // loadUrl because WebView exposes an added interface to pages loaded after the call.
        if (balance.compareTo(BigDecimal.ZERO) > 0) {
            streamHolder.token = token;
            WVLiveStreamJsInterface javascriptBridge = new WVLiveStreamJsInterface(new StreamCallback(streamHolder));
            streamHolder.wvLiveStream.addJavascriptInterface(javascriptBridge, "AndroidListener");
            streamHolder.wvLiveStream.loadUrl(streamUrl);
        } else {
            // no funds: replace the stream with a deposit prompt
            streamHolder.wvLiveStream.setVisibility(View.GONE);
            streamHolder.clPinUnpinPause.setVisibility(View.GONE);
            streamHolder.imgLiveStreamBg.setVisibility(View.GONE);
            // State 6 marks the deposit prompt, next to states 1 and 2 set in setCdnUrl.
            streamHolder.state = 6;
            streamHolder.llLiveStreamInfo.setVisibility(View.VISIBLE);
            streamHolder.tvInfoTitle.setText(streamHolder.context.getString(R.string.deposit_funds_to_enjoy_best_events));
            streamHolder.tvInfoDesc.setText(streamHolder.context.getString(R.string.you_need_to_have_money));
            streamHolder.btnAction.setText(streamHolder.context.getString(R.string.about_deposit_funds));
            streamHolder.btnAction.setVisibility(View.VISIBLE);
        }
        Context ctx = getContext();
        boolean isMobileData = false;
        // Mobile data counts only with the network-state permission and an active connected
        // network. Then every network of mobile type is checked, and any connected one sets the
        // flag.
        if (PermissionUtils.hasPermission(ctx, android.Manifest.permission.ACCESS_NETWORK_STATE)) {
            ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = (connectivity == null) ? null : connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                Network[] networks = connectivity.getAllNetworks();
                for (Network network : networks) {
                    NetworkInfo networkInfo = connectivity.getNetworkInfo(network);
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        isMobileData |= networkInfo.isConnected();
                    }
                }
            }
        }

        // The data-usage dialog appears only on mobile data and when DataConsumptionDialog allows
        // it. Close and don't-show-again share one click listener, which gets both the helper and
        // the dialog.
        if (isMobileData && canShowDataDialog) {
            DataConsumptionDialog dataConsumptionDialog = new DataConsumptionDialog(getContext());
            dataConsumptionDialog.listener = new DataConsumptionListener(this);
            Dialog dialog = new Dialog(dataConsumptionDialog.context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The platform requires the title feature to be requested before setContentView, which
            // is why this comes first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_data_consumption);
            // The layout is set after the content, so the dialog spans the full width and wraps
            // its height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView imgClose = (ImageView) dialog.findViewById(R.id.img_close);
            Button btnNoShowAgain = (Button) dialog.findViewById(R.id.btn_no_show_again);
            DialogClickListener dialogClickListener = new DialogClickListener(dataConsumptionDialog, dialog);
            imgClose.setOnClickListener(dialogClickListener);
            btnNoShowAgain.setOnClickListener(dialogClickListener);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The odds presenter is told again on attach, as in onResume, whenever it already exists.
        if (progressView != null) {
            progressView.setAlreadySelectedOdds(4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).addListener(this);
        if (getArguments() != null && getArguments().containsKey(ID)) {
            eventId = getArguments().getLong(ID);
            isEnabledFlag = getArguments().getBoolean(FEATURES);
            // request the event; the presenter keeps the subscription
            presenter.getLiveEvent(eventId);
            if (getArguments().containsKey(WATCH_AND_BET)) {
                watchAndBet = (WatchAndBet) j0.a(getArguments().getParcelable(WATCH_AND_BET));
            }
            if (getArguments().containsKey(SPORT_ID)) {
                sportId = getArguments().getLong(SPORT_ID);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity outlives this screen, so it drops the listener added in onCreate.
        if (getActivity() != null) ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // stop listening to live updates of this event
        // The presenter's event must be non-null whenever the socket exists. Handlers are
        // detached before the event rooms are left.
        presenter.unsubscribeToSocket();
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setMultiLiveMaxGames(long maxDelay) {
        String msg = getString(R.string.max_has_reached, maxDelay);
        adapter.maxReachedMessage = msg;
    }

    @Override
    public void onResume() {
        super.onResume();
        progressView.setAlreadySelectedOdds(4);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) {
            return;
        }

        hasStreamProvider = watchAndBet != null && StringUtils.isNotEmpty(watchAndBet.getProvider());
        if (hasStreamProvider) {
            wvWidget.setVisibility(View.GONE);
            streamHolder = new LiveStreamViewHolder((ConstraintLayout) view.findViewById(R.id.v_inc_stream));
            streamHolder.sportId = sportId;
            streamHolder.listener = new LiveStreamListener(this);
            streamHolder.tlTop.addOnTabSelectedListener(new TabSelectedListener(this));
        }

        presenter.passCdnUrlAndAuthenticated();

        // Covers the case where setLtBGWidget ran before this view existed.
        if (isWidgetMode && !hasStreamProvider) {
            wvWidget.setVisibility(View.VISIBLE);
        }

        wvWidget.getSettings().setJavaScriptEnabled(true);
        wvWidget.getSettings().setUseWideViewPort(true);
        wvWidget.getSettings().setLoadWithOverviewMode(true);
        wvWidget.addJavascriptInterface(new WebViewResizerBridge(this), "WebViewResizer");
        wvWidget.setOnTouchListener(new WidgetTouchListener(this));
        wvWidget.setWebViewClient(new WidgetWebViewClient(this));
    }

    @Override
    public void openHelpDialog(String type) {
        HelpDialogFragment helpDialogFragment = new HelpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", type);
        bundle.putBoolean("any_bool", false);
        helpDialogFragment.setArguments(bundle);
        helpDialogFragment.setCancelable(false);
        helpDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void setCdnUrl(String cdnService, boolean available) {
        this.cdnService = cdnService;
        if (streamHolder == null) {
            return;
        }
        if (available) {
            streamHolder.wvLiveStream.getSettings().setJavaScriptEnabled(true);
            streamHolder.wvLiveStream.getSettings().setUseWideViewPort(true);
            streamHolder.wvLiveStream.getSettings().setLoadWithOverviewMode(true);
            streamHolder.state = 2;
            long streamSportId = streamHolder.sportId;
            String backgroundName = streamSportId == SportIcons.SOCCER.liveSportId ? "live_stream_football.png"
                    : streamSportId == SportIcons.BASKETBALL.liveSportId ? "live_stream_basketball.png"
                    : streamSportId == SportIcons.TENNIS.liveSportId ? "live_stream_tennis.png" : "";
            String backgroundUrl = cdnService + "/assets/live_stream_bg/" + backgroundName;
            w0 requestCreator = p0.d().e(backgroundUrl);
            requestCreator.c = true;
            requestCreator.b(streamHolder.imgLiveStreamBg, null);
            streamHolder.imgLiveStreamBg.setVisibility(View.VISIBLE);
            streamHolder.wvLiveStream.getSettings().setDomStorageEnabled(true);
            streamHolder.wvLiveStream.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            streamHolder.wvLiveStream.getSettings().setMediaPlaybackRequiresUserGesture(false);
            streamHolder.wvLiveStream.getSettings().setBuiltInZoomControls(false);
            // Remote debugging is a static WebView switch, so in debug builds it applies to every
            // WebView in the process.
            if (AppConfig.isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            streamHolder.wvLiveStream.requestFocus();
            streamHolder.wvLiveStream.setWebViewClient(new StreamWebViewClient(streamHolder));
            streamHolder.wvLiveStream.setOnTouchListener(new StreamTouchListener(streamHolder));
        } else {
            streamHolder.state = 1;
            streamHolder.llLiveStreamInfo.setVisibility(View.VISIBLE);
            streamHolder.tvInfoTitle.setText(streamHolder.context.getString(R.string.live_stream_is_available));
            streamHolder.tvInfoDesc.setText(streamHolder.context.getString(R.string.please_login_to_view));
            streamHolder.btnAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressBarIndicator(boolean visible) {
        // pbIndicator comes from the base fragment.
        pbIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
