/*
 * Holds the state behind the Goal Rush screen as LiveData streams that GoalRushFragment observes.
 * The constructor takes its dependencies from the app component, publishes the referral and terms
 * links, and publishes a jackpot banner when the config allows it and the banner date check
 * passes. loadGames builds a seed list and requests today's games for the stored country code. The
 * request passes through request, result and event callbacks into a GamesSubscriber. A repeat
 * request is blocked while the inherited loading or requested flag is set. showGames assembles the
 * displayed list around headerItems and publishes it with the selected index.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ag.GamesSubscriber;

import b6.ViewUtils;

import bf.GamesRepository;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.goal_rush.GoalRushError;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.ui.home.matches.JackpotBannerItem;

import hb.Serializer;

import ii.FragmentEventListener;
import ii.GamesRequestCallback;
import ii.GamesResultCallback;
import ii.GoalRushLinks;
import ii.GoalRushListUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import je.CollectionUtils;
import je.DateUtils;

import k9.ErrorConsumer;

import l6.ListUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import zd.AnalyticsTracker;

public class GoalRushViewModel extends BaseRecyclerViewModel {
	
	public Long gameId;
	public Long eventId;
	public HashMap sharesMap;
	
	public MutableLiveData<GoalRushLinks> infoLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
	public MutableLiveData<GoalRushError> errorLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
	public MutableLiveData eventsLiveData = new MutableLiveData();
	public MutableLiveData<GoalRushListUpdate> listLiveData = new MutableLiveData<>();
	public MutableLiveData<JackpotBannerItem> jackpotLiveData = new MutableLiveData<>();
	/**
	 * Unlike the plain MutableLiveData fields, these two are LifecycleAwareLiveData instances
	 * bound to the owner passed to the constructor.
	 */
	public LifecycleAwareLiveData sharesLiveData;
	public LifecycleAwareLiveData dialogLiveData;
	
	public boolean hasLoaded = false;
	public GamesRepository gamesRepository;
	public AppPreferences preferences;
	public AnalyticsTracker analytics;
	public Serializer configProvider;
	/**
	 * It is empty after construction, and showGames copies its current contents into every list it
	 * publishes.
	 */
	public final ArrayList<Object> headerItems;
	
	public GoalRushViewModel(LifecycleOwner owner) {
		super(owner);
		sharesLiveData = new LifecycleAwareLiveData<>(owner);
		dialogLiveData = new LifecycleAwareLiveData<>(owner);
		kf.AppComponent component = ViewUtils.appComponent;
		gamesRepository = (GamesRepository) component.gamesRepositoryProvider.get();
		preferences = (AppPreferences) component.preferencesProvider.get();
		analytics = (AnalyticsTracker) component.analyticsProvider.get();
		configProvider = (Serializer) component.serializerProvider.get();
		
		// The referral link is the config web URL followed by "/goal-rush/referral/"; a web URL
		// "w" gives "w/goal-rush/referral/". It is set in the constructor, so the fragment's
		// observer receives it as soon as it subscribes.
		infoLiveData.setValue(
				new GoalRushLinks(
						((BasePreferences) preferences).getConfig().getWebUrl()
								+ "/goal-rush/referral"
								+ "/",
						((BasePreferences) preferences).getConfig().getGoalRushTermsCondsUrl(),
						((BasePreferences) preferences).getCountryCode()
				)
		);

		headerItems = new ArrayList<>();

		int lastEventIndex;
		// lastEventIndex is -1 when there is no events start info.
		if (((AppPreferencesImpl) preferences).getEventsStartInfo() != null) {
			lastEventIndex = ListUtils.lastIndex(
					((AppPreferencesImpl) preferences).getEventsStartInfo().eventsStartTimes);
		} else {
			lastEventIndex = -1;
		}

		// The last event start time is passed only when events info exists, its list is non-empty
		// and the index is not negative; otherwise null is passed. A missing first-game info also
		// passes null.
		boolean mushroomBannerVisible = DateUtils.isBannerVisible(
				((BasePreferences) preferences).getConfig().getShowJpBannerSince(),
				((AppPreferencesImpl) preferences).getFirstGameInfo() != null ?
						((AppPreferencesImpl) preferences).getFirstGameInfo().getFirstGameStartUtc() : null,
				((AppPreferencesImpl) preferences).getEventsStartInfo() != null &&
						CollectionUtils.isNotEmpty(
								((AppPreferencesImpl) preferences).getEventsStartInfo().eventsStartTimes) &&
						lastEventIndex >= 0 ?
						((AppPreferencesImpl) preferences).getEventsStartInfo().eventsStartTimes.get(
								lastEventIndex) : null
		);

		// The banner is published only when JP banners are enabled and the date check returned
		// true. Otherwise jackpotLiveData never gets a value, so its observer is never called.
		if (((BasePreferences) preferences).getConfig().isJPBannersEnabled() && mushroomBannerVisible)
			jackpotLiveData.setValue(
					new JackpotBannerItem(
							((AppPreferencesImpl) preferences).getFirstGameInfo(),
							((AppPreferencesImpl) preferences).getEventsStartInfo(),
							((BasePreferences) preferences).getConfig().isMegaJackpotEnabled()
					));
	}
	
	public final void loadGames(boolean refresh, String activeUserTitle, SpannableStringBuilder s) {
		// A refresh clears state and publishes loading true before the guards. It therefore still
		// happens when the guards below then skip the request.
		if (refresh) {
			clearState();
			loadingLiveData.setValue(true);
		}
		
		if (loading)
			return;
		
		if (requested)
			return;
		
		// requested is set before the request is built, so any further call returns early until
		// the flag is cleared again.
		requested = true;

		// The seed list holds a GoalRushError carrying the active-user title and spannable,
		// followed by an empty list, and is handed to GamesSubscriber.
		List<Object> initialErrors = new ArrayList<>();
		initialErrors.add(new GoalRushError(activeUserTitle, s, true, false, true));
		initialErrors.add(new ArrayList());

		// Schedulers.io() and AndroidSchedulers.mainThread() are supplied to the chain. The
		// callbacks receive this model, and the result callbacks and the subscriber also get the
		// refresh flag.
		gamesRepository.api.getTodayGames(((BasePreferences) preferences).getCountryCode())
				.g(Schedulers.io())
				.e(AndroidSchedulers.mainThread())
				.a(new GamesRequestCallback(this, 0))
				.b(new GamesRequestCallback(this, 1))
				.a(new GamesResultCallback(this, refresh, 0))
				.b(new GamesResultCallback(this, refresh, 1))
				.c(new FragmentEventListener(this, 0), ErrorConsumer.DEFAULT)
				.f(new GamesSubscriber(
						this, false, refresh, initialErrors, 3));
	}
	
	/**
	 * State 1 caps at 45 and any other state at 90, so (47, 1) gives "45 + 2", (93, 2) gives "90 +
	 * 3" and (45, 1) gives "45". Both values are unboxed, so a null argument throws
	 * NullPointerException.
	 */
	public final String formatMinute(Long minute, Long state) {
		return state == 1L
				? minute > 45L ? "45 + " + (minute - 45L) : minute.toString()
				: minute > 90L ? "90 + " + (minute - 90L) : minute.toString();
	}

	public final void showGames(Integer selectedIndex, boolean exclusive) {
		// The order is always an empty list, the header items, a blank GoalRushError and the
		// marker "play". With no headers this gives three items.
		ArrayList<Object> list = new ArrayList<>();
		list.add(new ArrayList());
		list.addAll(headerItems);
		list.add(new GoalRushError("", null, false, false, false));
		list.add("play");

		listLiveData.setValue(new GoalRushListUpdate(list, selectedIndex, exclusive));
	}
}
