/*
 * Builds and drives the More menu screen: the layout is inflated by hand, each required child is
 * looked up, and the views are bundled into a FragmentMoreBinding before click listeners are
 * attached. MoreViewModel supplies language, currency, dialog and download-casino state, which the
 * fragment observes once its view exists, along with the results of two edit-account view models.
 * Language rows call back into onLanguageSelected, which unchecks the other radio buttons and
 * sends the choice back to MoreViewModel as either a dialog request or a language change. Extra
 * menu entries are appended with addMoreFunItem, and openScoreApp launches the scores app or opens
 * its store page while logging analytics events.
 */
package com.evtario.sportpesa.moremodule.ui.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ah.MoreClickListener;
import ah.MoreObserver;

import b6.ViewUtils;

import bh.MoreFunItemHolder;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import gc.FragmentObserver;

import ge.ViewModelFactory;

import jf.FragmentMoreBinding;

import oc.OnLanguageSelectedListener;

import sg.MenuItemClickListener;

import androidx.lifecycle.ViewModelProvider;

import vd.CommonLayouts;

import wd.SeparatorBinding;

import xg.MoreIds;
import xg.MoreLayouts;

import zg.MoreFunListener;

@SuppressLint("NonConstantResourceId")
public class MoreFragment extends CommonBaseFragmentMVVM<MoreViewModel>
        implements OnLanguageSelectedListener {

    /**
     * Assigned in k0 each time the view is inflated; onLanguageSelected and addMoreFunItem read
     * it, so they must only run after the view exists.
     */
    public FragmentMoreBinding binding;

    public EditAccountViewModel editAccountViewModel;
    public EditAccountIomViewModel editAccountIomViewModel;

    /**
     * Both arrays come from the argument bundle keys content and any_bool and stay null when no
     * arguments were given.
     */
    public String[] contentItems;
    public String pendingLanguage;
    public String selectedLanguage;
    public boolean hasChanged;
    public boolean[] contentFlags;
    public LoginResponse loginResponse;

    /**
     * Set only when the attached context implements MoreFunListener; addMoreFunItem hands it to
     * every item holder even when it is still null.
     */
    public MoreFunListener listener;
    public boolean loggedOut = false;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return MoreLayouts.fragment_more;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so repeated calls with the same owner return the same
        // MoreViewModel instance.
        return (MoreViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(MoreViewModel.class);
    }

    @Override
    public final void m0() {
        super.m0();
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Returns a new five-element array on each call, with only the third and fourth entries
        // true.
        return new boolean[] {
                false, false, true, true, false
        };
    }

    @Override
    public final void i0(Context context) {
        super.i0(context);
        // Any other context leaves listener unchanged, so it stays null unless an earlier attach
        // set it.
        if (context instanceof MoreFunListener) {
            listener = (MoreFunListener) context;
        }
    }

    @Override
    public final void v0() {
        // Marks the lifecycle call as handled without running the base implementation
        X = true;
    }

    @Override
    public final void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        // Arguments are optional; when they are absent, the content arrays are left as they were.
        Bundle args = A;
        if (args != null) {
            contentItems = args.getStringArray("content");
            contentFlags = args.getBooleanArray("any_bool");
        }

        // Both edit-account view models use this fragment as owner, so they are kept in its
        // view-model store and their results can be observed in w0.
        editAccountViewModel = (EditAccountViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(EditAccountViewModel.class);
        editAccountIomViewModel = (EditAccountIomViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(EditAccountIomViewModel.class);

        MoreViewModel moreViewModel = (MoreViewModel) viewModel;
        Activity activity = I();
        // Reads the default display's size in pixels and logs one Device_Resolution event per
        // call; for example, width 1080 and height 2340 are sent as the strings "1080" and "2340".
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Pair<Integer, Integer> resolution = new Pair<>(metrics.widthPixels, metrics.heightPixels);
        Bundle params = new Bundle();
        params.putString("Device_Resolution_Width", String.valueOf(resolution.first));
        params.putString("Device_Resolution_Height", String.valueOf(resolution.second));
        moreViewModel.analytics.logEventWithParams("Device_Resolution", params);
    }

    @Override
    public final View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so nothing is attached here; the layout
        // root must be a FrameLayout or the cast throws ClassCastException.
        View view = P().inflate(MoreLayouts.fragment_more, null, false);
        FrameLayout root = (FrameLayout) view;

        // Every child is required: the first missing ID throws from requireChild, so a layout
        // change that drops or renames one of these views breaks inflation.
        ImageView imgArrow = (ImageView) requireChild(view, MoreIds.img_arrow);
        ImageView imgSpOrCasino = (ImageView) requireChild(view, MoreIds.img_sp_or_casino);
        LinearLayout llFooterImgs = (LinearLayout) requireChild(view, MoreIds.ll_footer_imgs);
        LinearLayout llLanguageItems = (LinearLayout) requireChild(view, MoreIds.ll_language_items);
        LinearLayout llLogout = (LinearLayout) requireChild(view, MoreIds.ll_logout);
        LinearLayout llMoreApps = (LinearLayout) requireChild(view, MoreIds.ll_more_apps);
        LinearLayout llMoreFun = (LinearLayout) requireChild(view, MoreIds.ll_more_fun);
        LinearLayout llPartners = (LinearLayout) requireChild(view, MoreIds.ll_partners);
        LinearLayout llPartnersImgs = (LinearLayout) requireChild(view, MoreIds.ll_partners_imgs);
        LinearLayout llSpOrCasino = (LinearLayout) requireChild(view, MoreIds.ll_sp_or_casino);
        LinearLayout llSpScoreApp = (LinearLayout) requireChild(view, MoreIds.ll_sp_score_app);
        LinearLayout llSpScoreAppNoCasino = (LinearLayout) requireChild(view, MoreIds.ll_sp_score_app_no_casino);
        RelativeLayout rlChangeLanguage = (RelativeLayout) requireChild(view, MoreIds.rl_change_language);
        TextView tvChangeLangLabel = (TextView) requireChild(view, MoreIds.tv_change_lang_label);
        TextView tvCurrentLanguage = (TextView) requireChild(view, MoreIds.tv_current_language);
        TextView tvMoreApps = (TextView) requireChild(view, MoreIds.tv_more_apps);
        TextView tvMoreFunLabel = (TextView) requireChild(view, MoreIds.tv_more_fun_label);
        TextView tvSpOrCasino = (TextView) requireChild(view, MoreIds.tv_sp_or_casino);
        TextView tvVersion = (TextView) requireChild(view, MoreIds.tv_version);
        androidx.biometric.t_2 vAboutUs = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_about_us));
        SeparatorBinding vAboutUsSeparator =
                new SeparatorBinding((LinearLayout) requireChild(view, MoreIds.v_about_us_separator), 1);
        androidx.biometric.t_2 vFaq = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_faq));
        androidx.biometric.t_2 vHowToPlay = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_how_to_play));
        SeparatorBinding vHowToPlaySeparator =
                new SeparatorBinding((LinearLayout) requireChild(view, MoreIds.v_how_to_play_separator), 1);
        androidx.biometric.t_2 vLegal = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_legal));
        androidx.biometric.t_2 vLicence = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_licence));
        androidx.biometric.t_2 vLiveChat = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_live_chat));
        SeparatorBinding vLiveChatSeparator =
                new SeparatorBinding((LinearLayout) requireChild(view, MoreIds.v_live_chat_separator), 1);
        androidx.biometric.t_2 vRafikiPromo = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_rafiki_promo));
        androidx.biometric.t_2 vResponsibleGames =
                androidx.biometric.t_2.a(requireChild(view, MoreIds.v_responsible_games));
        SeparatorBinding vResponsibleGamesSeparator =
                new SeparatorBinding((LinearLayout) requireChild(view, MoreIds.v_responsible_games_separator), 1);
        SeparatorBinding vSeparatorOverRafiki =
                new SeparatorBinding((LinearLayout) requireChild(view, MoreIds.v_separator_over_rafiki), 1);
        androidx.biometric.t_2 vSpNews = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_sp_news));
        androidx.biometric.t_2 vSupport = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_support));
        SeparatorBinding vSupportSeparator =
                new SeparatorBinding((LinearLayout) requireChild(view, MoreIds.v_support_separator), 1);
        androidx.biometric.t_2 vTc = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_tc));
        androidx.biometric.t_2 vTrust = androidx.biometric.t_2.a(requireChild(view, MoreIds.v_trust));

        // Argument order must match the FragmentMoreBinding constructor exactly; swapping two
        // views of the same type would still compile but wire the wrong view.
        binding = new FragmentMoreBinding(root, imgArrow, imgSpOrCasino, llFooterImgs,
                llLanguageItems, llLogout, llMoreApps, llMoreFun,
                llPartners, llPartnersImgs, llSpOrCasino, llSpScoreApp,
                llSpScoreAppNoCasino, rlChangeLanguage, tvChangeLangLabel, tvCurrentLanguage, tvMoreApps,
                tvMoreFunLabel, tvSpOrCasino, tvVersion, vAboutUs, vAboutUsSeparator, vFaq, vHowToPlay,
                vHowToPlaySeparator, vLegal, vLicence, vLiveChat, vLiveChatSeparator, vRafikiPromo,
                vResponsibleGames, vResponsibleGamesSeparator,
                vSeparatorOverRafiki, vSpNews, vSupport, vSupportSeparator, vTc, vTrust);

        // Each row gets its own MoreClickListener index, 0 to 3, in the order: score app, score
        // app without casino, sport-or-casino, and change language.
        llSpScoreApp.setOnClickListener(new MoreClickListener(this, 0));

        ((LinearLayout) binding.llSpScoreAppNoCasino).setOnClickListener(new MoreClickListener(this, 1));

        ((LinearLayout) binding.llSpOrCasino).setOnClickListener(new MoreClickListener(this, 2));

        ((RelativeLayout) binding.rlChangeLanguage)
                .setOnClickListener(new MoreClickListener(this, 3));

        FragmentMoreBinding moreBinding = binding;
        FrameLayout rootView;
        // Both branches pick the binding's root, so the method always returns the inflated
        // FrameLayout.
        switch (moreBinding.variant) {
            case 0:
                rootView = moreBinding.root;
                break;
            default:
                rootView = moreBinding.root;
                break;
        }
        return rootView;
    }

    // Finds a required child view, failing with its resource name when it is absent
    private static View requireChild(View root, int id) {
        View child = ViewUtils.findChildViewById(root, id);
        if (child == null) {
            // getResourceName turns the numeric ID into its package:type/name form, so the
            // exception names the missing view.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void w0(View view, Bundle savedInstanceState) {
        // Observers are tied to the view's lifecycle and added every time the view is created;
        // the index tells each MoreObserver which value it handles.
        super.w0(view, savedInstanceState);
        ((MoreViewModel) viewModel).languageChanged.observe(getViewLifecycleOwner(), new MoreObserver(this, 0));
        ((MoreViewModel) viewModel).currencyChanged.observe(getViewLifecycleOwner(), new MoreObserver(this, 1));
        ((MoreViewModel) viewModel).showLanguageDialog.observe(getViewLifecycleOwner(), new MoreObserver(this, 2));
        ((MoreViewModel) viewModel).languageSelected.observe(getViewLifecycleOwner(), new MoreObserver(this, 3));
        // MoreObserver indices 4 and 5 separate the two edit-account results, while
        // download-casino visibility goes to a FragmentObserver with its own index 5.
        editAccountViewModel.editAccountResult.l(getViewLifecycleOwner(), new MoreObserver(this, 4));
        editAccountIomViewModel.editAccountResult.l(getViewLifecycleOwner(), new MoreObserver(this, 5));
        ((MoreViewModel) viewModel).downloadCasinoVisible.observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
    }

    @Override
    public final void onLanguageSelected(String languageCode, int position){

        // select one at a time
        for (int i = 0; i < binding.llLanguageItems.getChildCount(); i++) {
            // The row at position is left untouched; every child must be a RelativeLayout whose
            // first child is a RadioButton, or the casts throw.
            if (i != position) {
                ((RadioButton)(((RelativeLayout) binding.llLanguageItems.getChildAt(i)).getChildAt(0)))
                        .setChecked(false);
            }
        }

        MoreViewModel moreViewModel = (MoreViewModel) viewModel;
        // The comparison ignores case, so choosing EN while en is stored counts as the current
        // language and only raises showLanguageDialog; any other code is pushed to
        // languageSelected, and both are observed by MoreObserver in w0.
        if (((BasePreferences) moreViewModel.preferences).getLanguage().equalsIgnoreCase(languageCode)) {
            moreViewModel.showLanguageDialog.setValue(Boolean.TRUE);
        } else {
            moreViewModel.languageSelected.setValue(languageCode);
        }
    }

    public final void addMoreFunItem(MainMenuItem item, int imageRes, int titleRes, boolean isMaintenance) {
        // Needs binding set by k0, since every new row is appended to llMoreFun.
        LayoutInflater inflater = (LayoutInflater) L()
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent so it can be appended at the end of llMoreFun below; each call
        // adds one more row, so calling twice for the same item shows it twice.
        View view = inflater.inflate(CommonLayouts.inc_more_fun_item, null);
        MoreFunItemHolder itemHolder =
                new MoreFunItemHolder((ConstraintLayout) view);
        itemHolder.listener = listener;
        // The menu item's ID is read before the context check and captured by the click listener.
        int id = item.getId();
        // With no context, the row is still added but keeps its layout defaults, with no title,
        // icon or click handler set here.
        if (itemHolder.root.getContext() != null) {
            ((TextView) itemHolder.binding.tvTitle).setText(itemHolder.root.getContext().getString(titleRes));
            ((ImageView) itemHolder.binding.imgIcon).setImageResource(imageRes);
            // Maintenance items show the badge; both branches give the icon the holder's padding
            // on every side and a -1 color filter, which is opaque white (0xFFFFFFFF) applied in
            // SRC_ATOP mode.
            if (isMaintenance) {
                ((ImageView) itemHolder.binding.imgMaintenance).setVisibility(View.VISIBLE);
                int padding = itemHolder.padding;
                ((ImageView) itemHolder.binding.imgIcon).setPadding(padding, padding, padding, padding);
                ((ImageView) itemHolder.binding.imgIcon).setColorFilter(-1);
            } else {
                int padding = itemHolder.padding;
                ((ImageView) itemHolder.binding.imgIcon).setPadding(padding, padding, padding, padding);
                ((ImageView) itemHolder.binding.imgIcon).setColorFilter(-1);
                ((ImageView) itemHolder.binding.imgMaintenance).setVisibility(View.GONE);
            }
            ((ImageView) itemHolder.binding.imgIcon).requestLayout();
            // MenuItemClickListener receives the holder, the item ID and index 1.
            itemHolder.root.setOnClickListener(new MenuItemClickListener(itemHolder, id, 1));
        }
        ((LinearLayout) binding.llMoreFun).addView(view);
    }

    public final void openScoreApp() {
        // A non-null launch intent means the package is installed and launchable, so it is opened
        // directly and logged as the installed case.
        Intent intent = I()
                .getPackageManager()
                .getLaunchIntentForPackage("com.sportpesa.scores");

        if (intent != null) {
            U0(intent);

            ((MoreViewModel) viewModel).trackEvent("Opened_installed_sp_score_app");
        } else {
            try { // Check if play store is installed.
                // Opens the store page through a market URI; if no activity handles that scheme,
                // ActivityNotFoundException sends control to the fallback, which is the only path
                // that logs Opened_sp_score_app.
                U0(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.sportpesa.scores")
                        )
                );
            } catch (android.content.ActivityNotFoundException anfe) {
                ((MoreViewModel) viewModel).trackEvent("Opened_sp_score_app");

                // Play store is not installed -> open branded play store webpage.
                U0(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.sportpesa.scores&gl=ES")
                        )
                );
            }
        }
    }
}
