/*
 * Shows the e-sports section: a toolbar, a web view container, a jackpot banner and a
 * not-available panel. j0 reads two flags from the arguments and, when the app config allows it,
 * publishes jackpot banner data to the view model. k0 binds the layout and asks MainActivity to
 * update its toolbar. w0 fills the toolbar, chooses between the web view container and the
 * not-available panel by Android version, clears the e-sports red-dot preference and starts
 * observing the view model's widget, location and banner data. m0 disposes the view model and
 * removes refreshTask from the handler.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.t_2;

import banners.JpBannerBinding;

import bridge.WidgetListener;

import broadcast.AvatarBroadcastActions;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.home.matches.JackpotBannerData;
import com.evtario.sportpesa.ui.main.MainActivity;

import esports.ESportsObserver;

import events.EventUtils;

import factories.ViewModelFactory;

import helpers.CollectionUtils;
import helpers.JackpotBannerHelper;

import tasks.RefreshTask;

import b6.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class ESportsWidgetFragment
        extends BaseFragmentMVVM<ESportsViewModel> implements WidgetListener {

    /**
     * Read from the arguments in j0; both flags feed getLiveChatFlags.
     */
    public boolean anyBool;
    public boolean anyNewBool;

    /**
     * Built in k0, then given the title text and the e-sports icon in w0.
     */
    public t_2 toolbarBinding;
    public String widgetTitle;
    public ESportsWebViewFragment webViewFragment;

    /**
     * Assigned in k0 only when all three child views exist.
     */
    public t_2 binding;
    /**
     * Created on the thread that constructs the fragment; m0 removes refreshTask from it.
     */
    public Handler handler = new Handler();
    public RefreshTask refreshTask = RefreshTask.INSTANCE;

    @Override
    public final int getLayoutId() {
        return com.evtario.sportpesa.za.R.layout.fragment_esports;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ESportsViewModel) new androidx.lifecycle.ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(ESportsViewModel.class);
    }

    /**
     * These keys must match the ones j0 reads back.
     */
    public static ESportsWidgetFragment newInstance(boolean bool, boolean newBool) {
        ESportsWidgetFragment fragment = new ESportsWidgetFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", bool);
        args.putBoolean("any_new_bool", newBool);
        fragment.P0(args);
        return fragment;
    }

    @Override
    public final void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);

        UserBalanceViewModel userBalanceViewModel = (UserBalanceViewModel) new androidx.lifecycle.ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(UserBalanceViewModel.class);

        // The containsKey checks keep a flag at false when its key is absent.
        if (A != null) {
            if (A.containsKey("any_bool")) {
                anyBool = A.getBoolean("any_bool");
            }
            if (A.containsKey("any_new_bool")) {
                anyNewBool = A.getBoolean("any_new_bool");
            }
        }

        // Resolved here and applied to the toolbar in w0.
        widgetTitle = Z(com.evtario.sportpesa.za.R.string.widget_supports_odin);

        ESportsViewModel eSportsViewModel = (ESportsViewModel) viewModel;
        int index;
        // index is -1 when there are no jackpot events, so no event start time is passed below.
        if (((AppPreferencesImpl) eSportsViewModel.preferences).getJackpotEvents() != null) {
            index = EventUtils.findIndex(((AppPreferencesImpl) eSportsViewModel.preferences).getJackpotEvents().eventsStartTimes);
        } else {
            index = -1;
        }
        // The helper receives the banner start setting, the jackpot's first game start or null,
        // and the event start at index, or null when the list is empty or index is negative.
        boolean showBanner = JackpotBannerHelper.shouldShowBanner(
                ((BasePreferences) eSportsViewModel.preferences).getAppConfig().getShowJpBannerSince(),
                ((AppPreferencesImpl) eSportsViewModel.preferences).getJackpot() != null
                        ? ((AppPreferencesImpl) eSportsViewModel.preferences).getJackpot().getFirstGameStartUtc() : null,
                ((AppPreferencesImpl) eSportsViewModel.preferences).getJackpotEvents() != null
                        && CollectionUtils.hasItems(((AppPreferencesImpl) eSportsViewModel.preferences).getJackpotEvents().eventsStartTimes)
                        && index >= 0
                        ? ((AppPreferencesImpl) eSportsViewModel.preferences).getJackpotEvents().eventsStartTimes.get(index) : null);
        // Banner data is published only when the config enables jackpot banners and the helper
        // agrees; otherwise jackpotBanner keeps no value.
        if (((BasePreferences) eSportsViewModel.preferences).getAppConfig().isJPBannersEnabled() && showBanner) {
            eSportsViewModel.jackpotBanner.setValue(new JackpotBannerData(
                    ((AppPreferencesImpl) eSportsViewModel.preferences).getJackpot(),
                    ((AppPreferencesImpl) eSportsViewModel.preferences).getJackpotEvents(),
                    ((BasePreferences) eSportsViewModel.preferences).getAppConfig().isMegaJackpotEnabled()));
        }
    }

    @Override
    public final View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = P().inflate(com.evtario.sportpesa.za.R.layout.fragment_esports, null, false);
        FrameLayout rootLayout = (FrameLayout) root;
        // Binds the layout views; the id of the first missing one is reported below
        int id = com.evtario.sportpesa.za.R.id.fl_web_view;
        FrameLayout flWebView = (FrameLayout) ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.fl_web_view);
        if (flWebView != null) {
            id = com.evtario.sportpesa.za.R.id.v_jp_banner;
            View vJpBanner = ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.v_jp_banner);
            if (vJpBanner != null) {
                // The banner view is bound as a nested binding before the last lookup.
                JpBannerBinding jpBannerBinding = JpBannerBinding.bind(vJpBanner);
                id = com.evtario.sportpesa.za.R.id.v_not_available;
                View vNotAvailable = ViewUtils.findChildViewById(root, com.evtario.sportpesa.za.R.id.v_not_available);
                if (vNotAvailable != null) {
                    t_2 notAvailableBinding = t_2.c(vNotAvailable);
                    // The root is passed twice, together with the container and the two nested
                    // bindings.
                    binding = new t_2(rootLayout, rootLayout, flWebView, jpBannerBinding, notAvailableBinding, 12);
                    toolbarBinding = t_2.f(P());

                    ((MainActivity) listener).updateToolbar();

                    return binding.d();
                }
            }
        }
        // id names the view that was missing, for the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void m0() {
        // Disposing the view model and removing refreshTask stop work that is still pending.
        super.m0();
        ((ESportsViewModel) viewModel).dispose();
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public final void u0() {
        super.u0();
        // The intent carries only the AvatarBroadcastActions action and is sent only when I() is
        // non-null.
        Intent intent = new Intent();
        if (I() != null) {
            I().sendBroadcast(intent.setAction(AvatarBroadcastActions.ACTION));
        }
    }

    @Override
    public final void w0(View view, Bundle savedInstanceState) {
        super.w0(view, savedInstanceState);

        ((TextView) toolbarBinding.z).setText(widgetTitle);
        ((TextView) toolbarBinding.y).setVisibility(View.GONE);
        ((ImageView) toolbarBinding.w).setImageResource(com.evtario.sportpesa.za.R.drawable.ic_esports);

        // On Android 8.0 (API 26) and above, the web view container is shown and the not-available
        // panel hidden; below that, the reverse. Despite its name, error is true exactly when the
        // web view container is used.
        boolean error = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (error) {
            ((FrameLayout) binding.x).setVisibility(View.VISIBLE);
            ((t_2) binding.z).e().setVisibility(View.GONE);
        } else {
            ((FrameLayout) binding.x).setVisibility(View.GONE);
            ((t_2) binding.z).e().setVisibility(View.VISIBLE);
        }

        // The view model's preferences are reached through the AppPreferencesImpl cast.
        BasePreferences preferences = (AppPreferencesImpl) ((ESportsViewModel) viewModel).preferences;
        // The red-dot flag is cleared while holding the shared preferences' lock; apply writes the
        // change asynchronously.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putBoolean("show_esports_red_dot", false).apply();
        }

        ((ESportsViewModel) viewModel).widgetData.observe(H0(), new ESportsObserver(this, 0));
        ((ESportsViewModel) viewModel).locationRestricted.observe(H0(), new ESportsObserver(this, 1));
        ((ESportsViewModel) viewModel).jackpotBanner.observe(H0(), new ESportsObserver(this, 2));
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onError(String message, String throwable) {
        // Only logs the raw text passed as throwable, after a fixed parse-error marker.
        ViewUtils.log("Error=Error parsing||raw=" + throwable);
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Five flags in fixed positions: false, anyBool, true, true and the inverse of anyNewBool.
        // For example, anyBool true and anyNewBool true give {false, true, true, true, false}.
        return new boolean[]{false, anyBool, true, true, !anyNewBool};
    }

    @Override
    public final void onDataLoaded() {}

    @Override
    public final void openLogin() {
        // Passes LoginActivity's intent, built with an empty string, to U0.
        U0(LoginActivity.createIntent(L(), ""));
    }
}
