/*
 * Shows the Goal Rush games screen and its share flow. On setup it builds a description whose
 * trailing "more details" part is coloured and clickable, asks GoalRushViewModel for the first
 * load, and subscribes to nine of the model's LiveData streams through FragmentObserver instances
 * tagged 0 to 8. Finishing a load refreshes the data, requests a fresh game list and logs the
 * screen view. For sharing, showShareDialog opens GoalRushShareDialog with the amount and keeps a
 * ShareCallback as the dialog's dismiss listener. shareToPlatform then turns the picked platform
 * code into a Facebook or Twitter share built from shareUrlPrefix, shareGameId and shareText.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.w_2;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.za.R;

import fb.StringUtils;

import ge.ViewModelFactory;

import ii.BottomDialog;
import ii.ClickSpan;
import ii.FragmentObserver;
import ii.ViewModelStoreProvider;

import java.util.HashMap;
import java.util.Objects;

import je.ColorUtils;

import jf.SkeletonUtils;

import q9.ShareUtils;

import qb.AdapterListener;

import yc.ShareCallback;

public class GoalRushFragment extends BaseRViewFragmentMVVM<GoalRushViewModel>
		implements ViewModelStoreProvider {
	
	/**
	 * Equals the 0 that GoalRushShareDialog passes to its dismiss listener when no platform row
	 * was tapped.
	 */
	public static final int NO_SELECTION = 0;
	
	public w_2 binding;
	public BottomDialog bottomDialog;
	public SelectorBottomDialogFragment selectorDialog;
	
	/**
	 * Also set as the share dialog's dismiss listener in showShareDialog, and set to null again in
	 * m0.
	 */
	public ShareCallback shareCallback;
	public String shareText;
	/**
	 * shareUrlPrefix and shareGameId are joined to form the shared link; for example, prefix "p/"
	 * and id 42 give "p/42".
	 */
	public Long shareGameId;
	public String shareUrlPrefix;
	public String shareTitle;
	public boolean sharePending;
	public boolean shareEnabled;
	
	public String activeUserTitle;
	/**
	 * Built once in j0 and passed to every loadGames call, so the first load and each refresh get
	 * the same spannable.
	 */
	public SpannableStringBuilder descriptionText;
	
	@Override
	public final void onUserVisibilityChanged(boolean visible) {
		super.onUserVisibilityChanged(visible);
		// emptyView is inherited, and this block runs only once it has been assigned; it reapplies
		// the same content on every visibility change.
		if (emptyView != null) {
			emptyView.setImageHeight(getResources().getDimensionPixelSize(R.dimen._100sdp));
			emptyView.setButtonVisible(false);
			
			emptyView.setContent(R.string.no_games_available_goal_rush,
					R.string.no_games_available_highlights_descr,
					R.drawable.ic_sport_soccer);
		}
	}
	
	@Override
	public final void j0(Bundle savedInstanceState) {
		super.j0(savedInstanceState);
		activeUserTitle = getString(R.string.active_user);
		String activeUserDesc = getString(R.string.active_user_desc);
		String moreDetails = getString(R.string.more_details);
		
		// The colour comes from the same theme attribute used to colour the clickable span below.
		int color = ColorUtils.getThemeColor(L(), R.attr.bet_history_reset_dates);
		SpannableStringBuilder s = new SpannableStringBuilder(StringUtils.concat(activeUserDesc, moreDetails));
		// The span indices are correct only if concat places moreDetails directly after
		// activeUserDesc; with descriptions of 20 and 12 characters the span covers 20 to 32,
		// exactly the appended text.
		int spanStart = activeUserDesc.length();
		int spanEnd = activeUserDesc.length() + moreDetails.length();
		// With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not absorbed
		// into the clickable or coloured span.
		s.setSpan(new ClickSpan(this, 1), spanStart, spanEnd,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		StringUtils.applyColorSpan(color, s, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		descriptionText = s;
		
		// The first load passes refresh false, so loadGames neither clears state nor publishes a
		// loading value before its guards run.
		viewModel.loadGames(false, activeUserTitle, descriptionText);
		
		// Each observer's tag selects the handling for its stream, so a tag must stay paired with
		// its LiveData. The jackpot stream is the only one observed with H0() as owner instead of
		// this.
		viewModel.infoLiveData.observe(this, new FragmentObserver(this, 0));
		viewModel.loadingLiveData.observe(this, new FragmentObserver(this, 1));
		viewModel.errorLiveData.observe(this, new FragmentObserver(this, 2));
		viewModel.refreshLiveData.observe(this, new FragmentObserver(this, 3));
		viewModel.sharesLiveData.observe(this, new FragmentObserver(this, 4));
		viewModel.eventsLiveData.observe(this, new FragmentObserver(this, 5));
		viewModel.listLiveData.observe(this, new FragmentObserver(this, 6));
		viewModel.dialogLiveData.observe(this, new FragmentObserver(this, 7));
		viewModel.jackpotLiveData.observe(H0(), new FragmentObserver(this, 8));
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is inflated without the container parameter, and its root view is returned.
		binding = w_2.k(getLayoutInflater());
		return binding.h();
	}
	
	@Override
	public final void m0() {
		// Unhooks the selector dialog's listener and drops the share callback, so neither is
		// reached through this fragment afterwards.
		super.m0();
		if (selectorDialog != null) {
			selectorDialog.listener = null;
		}
		shareCallback = null;
	}
	
	@Override
	public final int getEmptyTitleRes() {return R.string.no_games_available_goal_rush;}
	
	@Override
	public final int getEmptyMessageRes() {return R.string.no_games_available_highlights_descr;}
	
	@Override
	public final int getEmptyImageRes() {
		// This getter also hides the empty view's button as a side effect, and it needs emptyView
		// to be non-null.
		emptyView.setButtonVisible(false);
		return R.drawable.ic_sport_soccer;
	}
	
	@Override
	public final boolean[] getLiveChatFlags() {
		return new boolean[]{true, false, true, true, true};
	}
	
	@Override
	public final void onLoadStarted() {
		if (!getAdapter().expanded) {
			Objects.requireNonNull(viewModel);
		}
	}
	
	@Override
	public final void onLoadFinished() {
		reloadData();
		
		viewModel.loadGames(true, activeUserTitle, descriptionText);
		viewModel.analytics.trackScreen("Goal Rush");
	}
	
	public final void showShareDialog(HashMap shares, String amount, boolean exclusive) {
		// The amount travels in the arguments under "amount", the key GoalRushShareDialog reads
		// back in its j0.
		GoalRushShareDialog dialog = new GoalRushShareDialog();
		
		Bundle args = new Bundle();
		args.putString("amount", amount);
		dialog.P0(args);
		
		// If c0() is true the dialog is dropped and never shown, and shareCallback keeps its
		// previous value.
		if (dialog.c0())
			return;
		// A single ShareCallback instance becomes both the dialog's dismiss listener and the
		// fragment's shareCallback field.
		dialog.dismissListener =
				shareCallback = new ShareCallback(this, exclusive, shares, 4);
		
		dialog.b1(K(), "");
	}
	
	// 1 shares to Facebook, 3 to Twitter
	public final void shareToPlatform(int shareType) {
		// Only 1 and 3 do anything; 0 (nothing picked) or any other code falls through the switch
		// without effect.
		switch (shareType) {
			case 1: {
				Context context = I();
				String shareLink = shareUrlPrefix + shareGameId;
				// Only shareText is URL-encoded before it goes into the sharer query; the link is
				// appended as it is.
				String encodedText = ShareUtils.urlEncode(shareText);
				context.startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse(
								"https://www.facebook.com/sharer/sharer.php?u=" + shareLink
										+ "&text=" + encodedText)));
				viewModel.analytics.trackEvent("Shared_Facebook_GR");
				break;
			}
			case 3:
				// The Twitter path receives the same text and link as the Facebook path, but
				// ShareUtils builds the share itself.
				ShareUtils.shareTwitter(I(), shareText, shareUrlPrefix + shareGameId);
				viewModel.analytics.trackEvent("Shared_Twitter_GR");
				break;
		}
	}

	@Override
	public final BottomDialog getAdapter() {
		// The BottomDialog is created lazily on first access, initialised once and given an
		// AdapterListener tagged 18. Later calls, including the expanded check in onLoadStarted,
		// return the same instance.
		if (bottomDialog == null) {
			bottomDialog = new BottomDialog();
			bottomDialog.init(L());
			bottomDialog.listener = new AdapterListener(this, 18);
		}
		return bottomDialog;
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// The layout must contain a ViewGroup with id v_skeleton, or the cast or the setup
		// receives nothing usable.
		SkeletonUtils.setupSkeleton((ViewGroup) view.findViewById(R.id.v_skeleton));
		
		// binding.d must be a FrameLayout for this cast to succeed.
		FrameLayout parent = (FrameLayout) binding.d;
		parent.setBackgroundColor(
				ColorUtils.getThemeColor(L(), R.attr.matches_list_background));
	}
	
	@Override
	public final BaseViewModel createViewModel() {
		return new androidx.lifecycle.ViewModelProvider(
				this, new ViewModelFactory(this, 0)).get(GoalRushViewModel.class);
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.fragment_recycler_view_scrollable_host;
	}
	
	@Override
	public final BaseRecyclerViewModel createRecyclerViewModel() {
		return new androidx.lifecycle.ViewModelProvider(this,
				new ViewModelFactory(this, 0)).get(GoalRushViewModel.class);
	}
}
