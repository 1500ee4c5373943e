/*
 * Shows a bottom sheet with Facebook and Twitter share rows and reports which one the user tapped.
 * The amount arrives through the fragment arguments and is formatted into the description text.
 * onCreateView looks up every required view by id, builds the binding, wires both rows to
 * ShareClickListener and fails with the name of the first missing view. onShareClick records
 * platform code 3 or 1 and logs the matching event through GoalRushShareViewModel. onDismiss then
 * hands the recorded code, or 0 if nothing was tapped, to dismissListener, which GoalRushFragment
 * sets to its ShareCallback.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;
import com.evtario.sportpesa.za.R;

import dc.BottomSheetSelectorBinding;

import ge.ViewModelFactory;

import ii.ShareClickListener;

import je.DismissListener;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class GoalRushShareDialog
		extends BaseBottomDialogFragmentMVVM<GoalRushShareViewModel> {

	public BottomSheetSelectorBinding binding;

	// It can be null; onDismiss checks it before reporting the selection.
	public DismissListener dismissListener;

	// 1 for Facebook, 3 for Twitter, 0 when nothing was picked
	public int selectedPlatform = 0;
	
	// Stays null when the arguments lack "amount". getString formats a null argument as the text
	// "null".
	public String amount;
	
	@Override
	public final boolean isFullHeight() {
		return false;
	}
	
	@Override
	public final void j0(Bundle savedInstanceState) {
		super.j0(savedInstanceState);
		
		Bundle arguments = A;
		if (arguments != null) {
			// The value is copied only when the key is present, so a missing key leaves amount
			// unchanged.
			if (arguments.containsKey("amount"))
				amount = arguments.getString("amount");
		}
	}
	
	@Override
	public final BaseViewModel createViewModel() {
		return new ViewModelProvider(
				this, new ViewModelFactory(this, 0)).get(GoalRushShareViewModel.class);
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.dialog_fragment_goal_rush_share;
	}

	@Override
	public final int getTitleRes() {
		return 0;
	}

	@Override
	public final int getDescriptionRes() {
		return 0;
	}

	@Override
	public final int getIconRes() {
		return 0;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated root is cast to FrameLayout, so the layout's top-level element must be one.
		View view = getLayoutInflater().inflate(R.layout.dialog_fragment_goal_rush_share, null,
				false);
		
		FrameLayout root = (FrameLayout) view;
		// id always holds the last id looked up. When a lookup returns null, the nesting falls
		// through to the exception with that id, naming the first missing view.
		int id = R.id.img_social_facebook;
		ImageView imgSocialFacebook = (ImageView) ViewUtils.findView(view, id);
		if (imgSocialFacebook != null) {
			id = R.id.img_social_twitter;
			ImageView imgSocialTwitter = (ImageView) ViewUtils.findView(view, id);
			if (imgSocialTwitter != null) {
				id = R.id.ll_social_facebook;
				LinearLayout llSocialFacebook = (LinearLayout) ViewUtils.findView(view, id);
				if (llSocialFacebook != null) {
					id = R.id.ll_social_twitter;
					LinearLayout llSocialTwitter = (LinearLayout) ViewUtils.findView(
							view, id);
					if (llSocialTwitter != null) {
						id = R.id.tv_share_selection_desc;
						TextView tvShareSelectionDesc = (TextView) ViewUtils.findView(
								view, id);
						if (tvShareSelectionDesc != null) {
							id = R.id.tv_share_selection_title;
							TextView tvShareSelectionTitle = (TextView) ViewUtils.findView(view, id);
							if (tvShareSelectionTitle != null) {
								id = R.id.tv_social_facebook;
								TextView tvSocialFacebook = (TextView) ViewUtils.findView(
										view, id);
								if (tvSocialFacebook != null) {
									id = R.id.tv_social_twitter;
									TextView tvSocialTwitter = (TextView) ViewUtils.findView(view, id);
									if (tvSocialTwitter != null) {
										id = R.id.v_separator;
										View vSeparator = ViewUtils.findView(
												view, id);
										if (vSeparator != null) {
											// root fills both of the first two binding slots.
											binding = new BottomSheetSelectorBinding(
													root, root, imgSocialFacebook, imgSocialTwitter,
													llSocialFacebook, llSocialTwitter,
													tvShareSelectionDesc, tvShareSelectionTitle,
													tvSocialFacebook, tvSocialTwitter, vSeparator);
											// The Twitter row gets listener tag 0 and the Facebook
											// row tag 1.
											llSocialTwitter.setOnClickListener(
													new ShareClickListener(this, 0));
											((LinearLayout) binding.llSocialFacebook).setOnClickListener(
													new ShareClickListener(this, 1));
											String desc = getString(
													R.string.share_selection_desc, amount);
											binding.tvShareSelectionDesc.setText(desc);
											return binding.getRoot();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the failing id into its resource name for the exception message.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
	
	public final void onShareClick(View view) {
		// Twitter maps to 3 and Facebook to 1, the codes GoalRushFragment.shareToPlatform acts on.
		// Any other id leaves selectedPlatform unchanged, and W0(false, false) still runs for
		// every click.
		switch (view.getId()) {
			case R.id.ll_social_twitter: {
				this.selectedPlatform = 3;
				viewModel.trackEvent("Shared_Twitter_GR");
				break;
			}
			case R.id.ll_social_facebook: {
				this.selectedPlatform = 1;
				viewModel.trackEvent("Shared_Facebook_GR");
				break;
			}
		}
		W0(false, false);
	}

	@Override
	public final void setupDialog(Dialog dialog, int style) {
		super.setupDialog(dialog, style);
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// After the base dismissal, the listener receives the last recorded code; for example,
		// tapping Facebook gives 1 and tapping nothing gives 0.
		super.onDismiss(dialog);
		if (dismissListener != null) {
			dismissListener.onDismissed(selectedPlatform);
		}
	}
	
}
