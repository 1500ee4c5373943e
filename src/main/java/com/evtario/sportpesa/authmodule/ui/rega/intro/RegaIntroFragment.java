/*
 * Shows the registration intro screen and turns its two actions into calls on the host activity's
 * RegaIntroListener. onAttach stores the host as the listener. onCreate reads an optional
 * "content" argument and observes the view model's OTP flag. onCreateView builds the view binding
 * and gives the get-started button and the skip text their click listeners. onViewClicked picks
 * the listener method from the clicked view's id and from the market that DeviceInfo reports; the
 * skip path also logs an analytics event through the view model's tracker.
 */
package com.evtario.sportpesa.authmodule.ui.rega.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import authres.ResourceIds;
import authres.ResourceLayouts;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import gc.FragmentObserver;

import factories.ViewModelFactory;

import device.DeviceInfo;

import u4.RegaIntroBinding;
import androidx.lifecycle.ViewModelProvider;

import uc.RegaIntroListener;

import vc.IntroClickListener;

@SuppressLint("NonConstantResourceId")
public class RegaIntroFragment
  extends CommonBaseFragmentMVVM<RegaIntroViewModel>
{
  public static final int DEFAULT_VALUE = 0;
  
  /**
   * Stays null until onCreateView has found every required child view, so code that runs before
   * then must not read it.
   */
  public RegaIntroBinding binding;
  /**
   * Null unless the arguments carry a "content" key.
   */
  public String content;
  /**
   * The host activity, set in onAttach; onViewClicked does nothing while this is null.
   */
  public RegaIntroListener listener;

  
  public RegaIntroFragment() {}
  
  @Override
  public final int getLayoutId() {
    return ResourceLayouts.fragment_rega_intro;
  }
  
  @Override
  public final BaseViewModel createViewModel()
  {
    // ViewModelProvider returns the instance it already holds for this fragment's store, if any,
    // so the same model outlives a configuration change.
    RegaIntroViewModel regaIntroViewModel = (RegaIntroViewModel)new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(RegaIntroViewModel.class);
    
    return regaIntroViewModel;
  }
  

  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    // The host activity must implement RegaIntroListener, or this cast throws ClassCastException
    // when the fragment attaches.
    listener = ((RegaIntroListener)paramContext);
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    
    // Both checks are needed: with no arguments, or with no such key, content keeps its previous
    // value. After this, the OTP LiveData is observed with this fragment as the lifecycle owner,
    // so the observer is dropped when the fragment is destroyed.
    if ((getArguments() != null) && (getArguments().containsKey("content"))) {
      content = getArguments().getString("content");
    }
    
    ((RegaIntroViewModel)viewModel).otpEnabledData.observe(this, new FragmentObserver(this, 1)); }
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle SavedInstance) {
    // The layout is inflated without a parent; the fragment framework attaches the returned root
    // to the container itself.
    View view = getLayoutInflater().inflate(ResourceLayouts.fragment_rega_intro, null, false);
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int viewId = ResourceIds.btn_lets_get_started;
    // The sixteen required children are checked one after another. The first null result skips the
    // rest of the chain and falls through to the throw at the end. For example, if img_rega_timer
    // returns null, viewId still holds img_rega_timer, and the exception names that view.
    Button btnLetsGetStarted = (Button)b6.r_2.A(view, viewId);
    if (btnLetsGetStarted != null) {
      // The inflated root doubles as the outer container, which is why it is passed twice to the
      // binding below.
      FrameLayout clProfileFragment = (FrameLayout)view;
      viewId = ResourceIds.img_application;
      ImageView imgApplication = (ImageView)b6.r_2.A(view, viewId);
      if (imgApplication != null) {
        viewId = ResourceIds.img_rega_best_odds;
        ImageView imgRegaBestOdds = (ImageView)b6.r_2.A(view, viewId);
        if (imgRegaBestOdds != null) {
          viewId = ResourceIds.img_rega_casino_offer;
          ImageView imgRegaCasinoOffer = (ImageView)b6.r_2.A(view, viewId);
          if (imgRegaCasinoOffer != null) {
            viewId = ResourceIds.img_rega_create_own;
            ImageView imgRegaCreateOwn = (ImageView)b6.r_2.A(view, viewId);
            if (imgRegaCreateOwn != null) {
              viewId = ResourceIds.img_rega_live_statistics;
              ImageView imgRegaLiveStatistics = (ImageView)b6.r_2.A(view, viewId);
              if (imgRegaLiveStatistics != null) {
                viewId = ResourceIds.img_rega_timer;
                ImageView imgRegaTimer = (ImageView)b6.r_2.A(view, viewId);
                if (imgRegaTimer != null) {
                  viewId = ResourceIds.tv_action_skip;
                  TextView tvActionSkip = (TextView)b6.r_2.A(view, viewId);
                  if (tvActionSkip != null) {
                    viewId = ResourceIds.tv_already_completed_this_step;
                    TextView tvAlreadyCompletedThisStep = (TextView)b6.r_2.A(view, viewId);
                    if (tvAlreadyCompletedThisStep != null) {
                      viewId = ResourceIds.tv_join_community;
                      TextView tvJoinCommunity = (TextView)b6.r_2.A(view, viewId);
                      if (tvJoinCommunity != null) {
                        viewId = ResourceIds.tv_rega_best_odds;
                        TextView tvRegaBestOdds = (TextView)b6.r_2.A(view, viewId);
                        if (tvRegaBestOdds != null) {
                          viewId = ResourceIds.tv_rega_casino_offer;
                          TextView tvRegaCasinoOffer = (TextView)b6.r_2.A(view, viewId);
                          if (tvRegaCasinoOffer != null) {
                            viewId = ResourceIds.tv_rega_create_own;
                            TextView tvRegaCreateOwn = (TextView)b6.r_2.A(view, viewId);
                            if (tvRegaCreateOwn != null) {
                              viewId = ResourceIds.tv_rega_live_statistics;
                              TextView tvRegaLiveStatistics = (TextView)b6.r_2.A(view, viewId);
                              if (tvRegaLiveStatistics != null) {
                                viewId = ResourceIds.tv_rega_timer;
                                TextView tvRegaTimer = (TextView)b6.r_2.A(view, viewId);
                                if (tvRegaTimer != null) {
                                  viewId = ResourceIds.tv_welcome_spe;
                                  TextView tvWelcomeSpe = (TextView)b6.r_2.A(view, viewId);
                                  if (tvWelcomeSpe != null) {
                                    // Reached only when all sixteen children are non-null.
                                    binding = new RegaIntroBinding(
                                        clProfileFragment, 
                                        btnLetsGetStarted, 
                                        clProfileFragment, 
                                        imgApplication, 
                                        imgRegaBestOdds, 
                                        imgRegaCasinoOffer, 
                                        imgRegaCreateOwn, 
                                        imgRegaLiveStatistics, 
                                        imgRegaTimer, 
                                        tvActionSkip, 
                                        tvAlreadyCompletedThisStep, 
                                        tvJoinCommunity, 
                                        tvRegaBestOdds, 
                                        tvRegaCasinoOffer, 
                                        tvRegaCreateOwn, 
                                        tvRegaLiveStatistics, 
                                        tvRegaTimer, 
                                        tvWelcomeSpe, 
                                        2);
                                    // Only the button and the skip text get click handlers; the
                                    // image and the other text views just display content.
                                    btnLetsGetStarted.setOnClickListener(new IntroClickListener(this, 0));
                                    ((TextView)binding.tvActionSkip).setOnClickListener(new IntroClickListener(this, 1));
                                    return 
                                      binding.getRoot();
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returns null. getResourceName turns the stored id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
  

  @Override
  public final void onViewCreated(View v, Bundle SavedInstance)
  {
    super.onViewCreated(v, SavedInstance);
  }
  
  @Override
  public final boolean[] getLiveChatFlags() {
    // Builds a new array on every call, so a caller that changes it does not affect the next call.
    return new boolean[] { true, false, true, true, true };
  }
  
  /**
   * The clicked view's id decides the action. The get-started button calls the strict or normal
   * variant; any other id is treated as skip.
   */
  public final void onViewClicked(View v) {
    if (listener != null) {
      if (v.getId() == ResourceIds.btn_lets_get_started) {
        // In a strict-password market, the button calls onGetStartedStrict instead of
        // onGetStarted.
        if (DeviceInfo.isStrictPasswordMarket()) {
          listener.onGetStartedStrict();
        } else {
          listener.onGetStarted();
        }
      } else {
        ((RegaIntroViewModel)viewModel).repository.logEvent("initial_step_code");
        
        // The event is logged before this check runs. In a market that is neither Kenya nor
        // strict-password, skip logs the event and calls no listener method. Kenya is tested
        // first, so it wins if both checks are true.
        if (DeviceInfo.isKenya()) {
          listener.onSkipIntro(null);
        } else if (DeviceInfo.isStrictPasswordMarket()) {
          listener.onSkipIntroStrict(null);
        }
      }
    }
  }
}
