/*
 * Builds the More screen from the cached app configuration: language choices, extra game rows,
 * info rows, footer images, partner logos and a link to a companion app. Visibility is decided by
 * build-time AppConfig switches, by the boolean array passed in the arguments and by configuration
 * values. onCreate reads the argument arrays and logs the screen size. onViewCreated asks the
 * presenter's view state to run configureView. The fields presenter, featureFlags, contentStrings
 * and rootView are shared by these steps and must be filled before configureView reads them. A
 * language change runs onLanguageItemSelected, then updateLanguage, then setNewLanguage, which
 * either saves the language for a logged-in user or restarts the host through apiClient.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.models.Partner;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.FooterImage;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.moremodule.mvp.MorePresenter;
import com.evtario.sportpesa.moremodule.mvp.MoreView;

import app.auth.profile.ErrorCallbacks;
import app.auth.profile.LoadingView;
import app.auth.profile.ProfilePresenter;
import app.auth.profile.SettingsPresenter;
import app.main.modules.auth.settings.language.LanguageView;
import app.common.config.AppConfigManager;
import app.main.modules.more.DrawableIds;
import app.main.modules.more.LayoutIds;
import app.main.modules.more.StringIds;
import app.main.modules.more.ViewIds;
import app.main.modules.more.listeners.AboutUsClickListener;
import app.main.modules.more.listeners.FaqClickListener;
import app.main.modules.more.listeners.HowToPlayClickListener;
import app.main.modules.more.listeners.LanguageItemClickListener;
import app.main.modules.more.listeners.LegalClickListener;
import app.main.modules.more.listeners.LicenceClickListener;
import app.main.modules.more.listeners.LiveChatClickListener;
import app.main.modules.more.listeners.MoreFunItemClickListener;
import app.main.modules.more.listeners.PartnerClickListener;
import app.main.modules.more.listeners.RafikiPromoClickListener;
import app.main.modules.more.listeners.ResponsibleClickListener;
import app.main.modules.more.listeners.SpNewsClickListener;
import app.main.modules.more.listeners.SupportClickListener;
import app.main.modules.more.listeners.TcClickListener;
import app.main.modules.more.listeners.TrustClickListener;

import lib.app.core.more.ui.ImageLoadListener;

import xd.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for MorePresenter and as the language, error and loading view, so presenter
 * code can call back into it through getViewState. presenter.pref is cast to AppConfigManager
 * throughout, so the preferences object must be that type.
 */
@SuppressLint("NonConstantResourceId")
public class MoreFragment extends CommonBaseFragment implements MoreView, LanguageView,
        ErrorCallbacks, LoadingView {

    /**
     * ButterKnife fields: each is filled from the view with the matching id when binding runs, and
     * is only usable while the fragment's view exists.
     */
    @BindView(ViewIds.rl_change_language)
    public RelativeLayout rlChangeLanguage;
    @BindView(ViewIds.tv_change_language_label)
    public TextView tvChangeLanguageLabel;
    @BindView(ViewIds.ll_language_items)
    public LinearLayout llLanguageItems;
    @BindView(ViewIds.tv_current_language)
    public TextView tvCurrentLanguage;
    @BindView(ViewIds.ll_more_fun)
    public LinearLayout llMoreFun;
    @BindView(ViewIds.tv_more_fun_label)
    public TextView tvMoreFunLabel;
    @BindView(ViewIds.tv_more_apps)
    public TextView tvMoreApps;
    @BindView(ViewIds.ll_more_apps)
    public LinearLayout llMoreApps;
    /**
     * The separators are typed as ViewGroup, but the code here only toggles their visibility.
     */
    @BindView(ViewIds.v_separator_about_us)
    public ViewGroup vAboutSeparator;
    @BindView(ViewIds.v_separator_how_to_play)
    public ViewGroup vHowToPlaySeparator;
    @BindView(ViewIds.v_separator_live_chat)
    public ViewGroup vLiveChatSeparator;
    @BindView(ViewIds.v_separator_support)
    public ViewGroup vSupportSeparator;
    @BindView(ViewIds.v_separator_responsible_games)
    public ViewGroup vResponsibleSeparator;
    @BindView(ViewIds.ll_footer_images)
    public LinearLayout llFooterImages;
    @BindView(ViewIds.tv_version)
    public TextView tvVersion;
    @BindView(ViewIds.ll_partners)
    public LinearLayout llPartners;
    @BindView(ViewIds.ll_partners_images)
    public LinearLayout llPartnersImages;
    @BindView(ViewIds.img_sp_or_casino)
    public ImageView imgSpOrCasino;
    @BindView(ViewIds.tv_sp_or_casino)
    public TextView tvSpOrCasino;
    @BindView(ViewIds.ll_sp_score_app_no_casino)
    public LinearLayout llSpScoreAppNoCasino;
    @BindView(ViewIds.img_arrow)
    public ImageView imgArrow;

    /**
     * Supplies pref, analytics and getViewState. It is read in onCreate, so it has to be assigned
     * before the fragment is created.
     */
    public MorePresenter presenter;
    public ProfilePresenter loginPresenter;
    /**
     * Host activity callback. It restarts the app and receives clicks from the game rows. It stays
     * null unless the host implements MoreInteractionCallback.
     */
    public MoreInteractionCallback apiClient;
    /**
     * Taken from the "any_bool" argument. configureView indexes it directly, so it must be
     * non-null and hold at least three entries by then.
     */
    public boolean[] featureFlags;
    /**
     * Overwritten on every configureView call with the authentication state, not with the promo
     * flag from the configuration.
     */
    public boolean rafikiPromoEnabled;
    /**
     * Refreshed from the configuration on each configureView call. The partner loop declares a
     * local with the same name, which hides this field there.
     */
    public String webUrl;
    public View rootView;
    public boolean flag;
    public LoginResponse loginResponse;
    /**
     * Taken from the "content" argument, with the same null risk as featureFlags when no arguments
     * are set.
     */
    public String[] contentStrings;
    public String countryCode;
    /**
     * Used instead of loginPresenter to save the language when the build has the extended menu.
     */
    public SettingsPresenter settingsPresenter;

    @Override
    public void updateLanguage(String language) {
        // Both the cached language and the value passed on to setNewLanguage are lowercased.
        String locale = language.toLowerCase();
        // An empty result after lowercasing skips both storing and pushing the new language, but
        // the locale step below still runs. A null language throws at toLowerCase before this
        // point.
        if (StringUtils.hasText(locale)) {
            ((AppConfigManager) presenter.pref).setLanguage(locale);
            ((MoreView) presenter.getViewState()).setNewLanguage(((AppConfigManager) presenter.pref).isAuthenticated(), locale);
        }
        Context context = getContext();
        // Re-applies whatever language code the application object reports, independent of the
        // value just stored.
        String appLanguage = SportpesaApplication.getLanguageCode();
        if (StringUtils.hasText(appLanguage)) {
            SportpesaApplication.localeHelper.setLocale(context, appLanguage);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutIds.fragment_more;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Defaults, indexed by position. In configureView, index 0 gates the language row, 1 the How
        // to play row and 2 the Rafiki promo. Indices 3 and 4 are not read in this class.
        return new boolean[]{
                false,
                false,
                true,
                true,
                false
        };
    }

    /**
     * Inflates one game row and appends it to llMoreFun. icon is a drawable id and name is a
     * string id. The menu item's id goes to the click listener, which is how the host callback can
     * tell the rows apart.
     */
    @SuppressLint("InflateParams")
    public final void addMoreFunItem(MainMenuItem item, int icon, int name) {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the row's own layout_ attributes are dropped and llMoreFun
        // supplies default layout params when the row is added.
        View v = vi.inflate(LayoutIds.inc_more_fun_item, null);

        // The row layout's root must be a RelativeLayout, or this cast throws.
        ItemMoreFunHolder holder = new ItemMoreFunHolder((RelativeLayout) v);
        holder.callback = apiClient;
        int id = item.getId();
        Context context = holder.root.getContext();
        // Without a context the row is still added, but with no text, no icon and no click
        // handling.
        if (context != null) {

            holder.tvName.setText(context.getString(name));
            holder.imgIcon.setImageResource(icon);
            holder.root.setOnClickListener(new MoreFunItemClickListener(holder, id));
        }
        llMoreFun.addView(v);
    }

    @Override
    public void onLanguageUpdated() {
        // Requires apiClient to be set. The restart is what makes the new language take effect
        // once the server-side update has completed.
        apiClient.doRestart(getContext());
    }

    /**
     * A logged-in user's choice is saved through the settings or profile presenter. A logged-out
     * user gets an immediate restart instead. The analytics event is logged on every path.
     */
    @Override
    public void setNewLanguage(final boolean loggedIn, final String language) {
        if (loggedIn) {
            if (AppConfig.hasExtendedMenu()) {
                // In extended-menu builds only the language argument is meaningful. The first
                // argument is null and the second is false.
                settingsPresenter.updateSettings(null,
                        false,
                        language);
            } else {
                // The language is the seventh argument. Every other argument is null, except the
                // eighth, which is false.
                loginPresenter.updateProfile(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        language,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        } else {
            apiClient.doRestart(getContext());
        }
        // Logged after the save or restart has been requested, so it records the choice even when
        // the restart has already started.
        Bundle bundle = new Bundle();
        bundle.putString("Language_selected", language);
        presenter.analytics.setCustomEvent("Change_Language", bundle);
    }

    @Override
    public void showAlreadySelectedLanguage() {
        // Shown when the tapped language matches the stored one, as decided in
        // onLanguageItemSelected.
        ToastUtils.showToast(
                getContext(),
                getString(StringIds.language_already_selected)
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // apiClient is set only when the context implements MoreInteractionCallback and otherwise stays null.
        // addMoreFunItem hands it to each item as the click callback.
        if (context instanceof MoreInteractionCallback) {
            apiClient = (MoreInteractionCallback) context;
        }
    }

    @Override
    public void onLanguageItemSelected(String language, int selectedPosition) {
        // Runs before the comparison below, so tapping the current language still leaves only the
        // tapped row checked.
        for (int i = 0; i < llLanguageItems.getChildCount(); i++) {
            // Gives the radio-button behaviour by hand. Each row is a RelativeLayout whose first
            // child must be a RadioButton, or the casts throw. selectedPosition must match the
            // child order built in configureView.
            if (i != selectedPosition) {
                ((RadioButton) ((RelativeLayout) llLanguageItems.getChildAt(i)).getChildAt(0))
                        .setChecked(false);
            }
        }

        // Comparison ignores case. With "EN" stored and "en" tapped, the user sees the toast and
        // no update happens.
        if (((AppConfigManager) presenter.pref).getLanguage().equalsIgnoreCase(language)) {
            ((MoreView) presenter.getViewState()).showAlreadySelectedLanguage();
        } else {
            ((MoreView) presenter.getViewState()).updateLanguage(language);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both arrays stay null, and configureView will fail when it indexes
        // them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both arrays come from the arguments. "content" must hold at least two entries,
            // because configureView reads index 0 (support) and index 1 (version text).
            contentStrings = bundle.getStringArray("content");
            featureFlags = bundle.getBooleanArray("any_bool");
        }

        // onCreate runs after attach, so the activity is present here for the display lookup.
        final Activity activity = getActivity();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Uses the current display metrics, so the numbers follow orientation. A 1080 by 2340
        // portrait screen logs Width "1080" and Height "2340".
        final Pair<Integer, Integer> resolution = new Pair<>(displaymetrics.widthPixels, displaymetrics.heightPixels);
        Bundle params = new Bundle();
        params.putString("Device_Resolution_Width", String.valueOf(resolution.first));
        params.putString("Device_Resolution_Height", String.valueOf(resolution.second));
        presenter.analytics.setCustomEvent("Device_Resolution", params);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rootView is cleared here; configureView dereferences it for every row.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Language> emptyLanguages = new ArrayList<>();
        AppConfigResponse response = ((AppConfigManager) presenter.pref).getAppConfig();
        // Without a cached configuration nothing is configured, and the rows keep their layout
        // defaults.
        if (response != null) {
            // A null or empty language list is replaced by an empty list. That makes the size
            // check false, which hides the language row.
            List<Language> languages = StringUtils.isNotEmpty(response.getLanguages())
                    ? response.getLanguages() : emptyLanguages;
            ((MoreView) presenter.getViewState()).configureView(
                    response.isRafikiPromoEnabled() && ((AppConfigManager) presenter.pref).isAuthenticated(),
                    response.getCdnService(),
                    ((AppConfigManager) presenter.pref).getTheme(),
                    languages.size() > 1,
                    presenter.pref);
        }
        // Keeps the created view for the row lookups that configureView makes through
        // findViewById.
        rootView = view;
    }

    /**
     * Fills every section of the screen in order: language, games, promo, info rows, version,
     * footer images, partners and companion app. Sections built from lists are cleared first, so
     * calling this again rebuilds them instead of adding duplicates.
     */
    @Override
    public void configureView(boolean showRafiki, String cdnUrl, String theme,
                            boolean multiLanguage, CommonPreferences prefs) {
        AppConfigManager configManager = (AppConfigManager) prefs;
        AppConfigResponse configResponse = configManager.getAppConfig();
        String language = configManager.getLanguage();
        rafikiPromoEnabled = configManager.isAuthenticated();
        countryCode = configManager.getCountryOfRes();
        loginResponse = configManager.getUser();
        // getAppConfig must return non-null here. onViewCreated checks this before calling, but
        // other callers must do the same.
        webUrl = configResponse.getWebUrl();

        final List<Language> languages = configResponse.getLanguages();

        //change language
        llLanguageItems.removeAllViews();
        if (multiLanguage) {
            // Even with several languages, the row only shows when featureFlags[0] is set. The
            // items are still built, whichever way it goes.
            rlChangeLanguage.setVisibility(featureFlags[0] ? View.VISIBLE : View.GONE);
            // Looks up a string resource named prefix, underscore, lowercased language. For
            // language "EN" and prefix P it looks for "P_en". getIdentifier returns 0 when no such
            // name exists.
            int langId = getResources().getIdentifier(AppConfig.getResourcePrefix() + "_" + language.toLowerCase(),
                    "string",
                    getContext().getPackageName());

            // Falls back to the first configured language's name with no prefix. At least one of
            // the two names must exist, because getString throws for id 0.
            if (langId == 0) {
                String lang = languages.get(0).getLanguage();
                langId = getResources().getIdentifier(lang.toLowerCase(), "string", getContext().getPackageName());
            }
            tvCurrentLanguage.setText(getString(langId));

            String locale = language.toLowerCase();
            // When no language is stored, the first configured locale becomes the checked one.
            if (!StringUtils.hasText(locale)) {
                locale = languages.get(0).getLocale().toLowerCase();
            }

            // pos follows the order rows are added, so it equals the child index that
            // onLanguageItemSelected uses to uncheck the others.
            int pos = 0;
            for (Language l : configResponse.getLanguages()) {

                // Matches on lowercased locale. A stored "EN" checks the row whose locale is "en".
                boolean isSelected = l.getLocale().toLowerCase().equals(locale);
                LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = vi.inflate(LayoutIds.inc_language_item, null);

                ItemLanguageHolder holder = new ItemLanguageHolder((RelativeLayout) v);
                // The fragment is the row's callback. The click listener gets the row, its
                // Language and its position.
                holder.callback = this;

                Context context = holder.root.getContext();
                if (context != null) {
                    // Same prefix-first then plain-name lookup as for the current-language label.
                    // Here, though, a name that is not found gives blank text instead of an
                    // exception.
                    int resId = context.getResources()
                            .getIdentifier(AppConfig.getResourcePrefix() + "_" + l.getLocale().toLowerCase(),
                                    "string",
                                    context.getPackageName());
                    if (resId == 0) {
                        resId = context.getResources()
                                .getIdentifier(l.getLanguage().toLowerCase(),
                                        "string",
                                        context.getPackageName());
                    }

                    holder.tvName.setText(resId != 0 ? context.getString(resId) : "");
                    holder.rbLang.setChecked(isSelected);
                    holder.rbLang.setOnClickListener(new LanguageItemClickListener(holder, l, pos));
                }
                llLanguageItems.addView(v);
                pos++;
            }
        } else {
            rlChangeLanguage.setVisibility(View.GONE);
        }

        //more fun section
        llMoreFun.removeAllViews();
        // The saved menu order wins. An empty or null order falls back to the configuration's main
        // menu items.
        List<MainMenuItem> menuItems = configManager.getMenuOrder();
        if (!StringUtils.isNotEmpty(menuItems)) {
            menuItems = configResponse.getMainMenuItems();
        }
        // The first two entries are always skipped, so a row can only come from index 2 onward.
        // With five items, only indices 2, 3 and 4 are checked. A list of two or fewer hides the
        // whole section.
        if (menuItems != null && menuItems.size() > 2) {
            for (int i = 2; i < menuItems.size(); i++) {
                MainMenuItem item = menuItems.get(i);
                // Only ids 3 to 8 produce a row. Any other id is skipped without adding anything.
                switch (item.getId()) {
                    case 8:
                        addMoreFunItem(item, DrawableIds.ic_virtuals, StringIds.label_virtuals);
                        break;

                    case 6:
                        addMoreFunItem(item, DrawableIds.ic_tab_betgames, StringIds.label_betgames);
                        break;

                    case 7:
                        addMoreFunItem(item, DrawableIds.ic_casino, StringIds.label_casino);
                        break;

                    case 5:
                        addMoreFunItem(item, DrawableIds.ic_tab_jackpot,
                                AppConfig.hasPartners() ? StringIds.label_mega_jp : StringIds.label_jackpots);
                        break;

                    case 4:
                        addMoreFunItem(item, DrawableIds.ic_tab_numbers, StringIds.label_lucky_numbers);
                        break;

                    case 3:
                        addMoreFunItem(item, DrawableIds.ic_tab_jengabets, StringIds.label_jengabets);
                        break;
                }
            }
        } else {
            tvMoreFunLabel.setVisibility(View.GONE);
            llMoreFun.setVisibility(View.GONE);
        }

        //rafiki promo
        if (showRafiki && featureFlags[2]) {
            // The promo row and the separator above it are shown or hidden together.
            rootView.findViewById(ViewIds.v_rafiki_promo).setVisibility(View.VISIBLE);
            rootView.findViewById(ViewIds.v_separator_over_rafiki).setVisibility(View.VISIBLE);
            // ItemHolder wraps an existing row in the layout. Only its title and click listener
            // are set here.
            ItemHolder holder = new ItemHolder(rootView.findViewById(ViewIds.v_rafiki_promo));
            holder.setTitle(StringIds.label_rafiki_promo);
            holder.listener = new RafikiPromoClickListener(this);
        } else {
            rootView.findViewById(ViewIds.v_rafiki_promo).setVisibility(View.GONE);
            rootView.findViewById(ViewIds.v_separator_over_rafiki).setVisibility(View.GONE);
        }

        //about us
        ItemHolder itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_about_us));
        itemHolder.setTitle(StringIds.label_about_us);
        itemHolder.listener = new AboutUsClickListener(this);

        // The about row and its separator appear only in extended-menu builds.
        itemHolder.root.setVisibility(AppConfig.hasExtendedMenu() ? View.VISIBLE : View.GONE);
        vAboutSeparator.setVisibility(AppConfig.hasExtendedMenu() ? View.VISIBLE : View.GONE);

        //how to play
        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_how_to_play));
        itemHolder.setTitle(StringIds.label_how_to_play);
        itemHolder.listener = new HowToPlayClickListener(this);

        // featureFlags[1] controls both the how-to-play row and its separator.
        itemHolder.root.setVisibility(featureFlags[1] ? View.VISIBLE : View.GONE);
        vHowToPlaySeparator.setVisibility(featureFlags[1] ? View.VISIBLE : View.GONE);


        //support
        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_support));
        itemHolder.setTitle(StringIds.label_support);
        itemHolder.listener = new SupportClickListener(this);

        // Requires contentStrings to hold index 0, or this throws.
        final String support = contentStrings[0];

        //live chat
        ItemHolder itemLiveChat = new ItemHolder(rootView.findViewById(ViewIds.v_live_chat));
        // One configuration switch drives three views: the support separator, the chat row and the
        // chat separator.
        boolean livePersonChatEnabled = configResponse.isLivePersonChatEnabled();
        vSupportSeparator.setVisibility(livePersonChatEnabled ? View.VISIBLE : View.GONE);

        itemLiveChat.root.setVisibility(livePersonChatEnabled ? View.VISIBLE : View.GONE);
        vLiveChatSeparator.setVisibility(livePersonChatEnabled ? View.VISIBLE : View.GONE);

        // The dot is set only when the chat row's layout provides it.
        if (itemLiveChat.imgGreenDot != null) {
            itemLiveChat.imgGreenDot.setVisibility(View.VISIBLE);
        }

        itemLiveChat.listener = new LiveChatClickListener(this);
        itemLiveChat.setTitle(StringIds.live_person_chat);
        //end live chat

        //faq
        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_faq));
        itemHolder.setTitle(StringIds.label_freq_faq);
        itemHolder.listener = new FaqClickListener(this);

        // FAQ shows only in extended-menu builds and has no separator of its own.
        itemHolder.root.setVisibility(AppConfig.hasExtendedMenu() ? View.VISIBLE : View.GONE);


        //trust
        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_trust));
        itemHolder.setTitle(StringIds.label_trust);
        itemHolder.listener = new TrustClickListener(this);

        // Trust shows only in partner builds.
        itemHolder.root.setVisibility(AppConfig.hasPartners() ? View.VISIBLE : View.GONE);

        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_responsible_games));
        itemHolder.setTitle(StringIds.label_responsible_gaming);
        itemHolder.listener = new ResponsibleClickListener(this);

        // The separator is hidden only when both switches are off. With partners on and the
        // extended menu off, it stays visible.
        vResponsibleSeparator.setVisibility((!AppConfig.hasPartners() && !AppConfig.hasExtendedMenu()) ? View.GONE : View.VISIBLE);


        //sp news
        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_sp_news));
        itemHolder.setTitle(StringIds.label_sp_news);
        itemHolder.listener = new SpNewsClickListener(this);
        // News appears only in extended-menu builds.
        itemHolder.root.setVisibility(AppConfig.hasExtendedMenu() ? View.VISIBLE : View.GONE);

        // Legal, terms and licence get no visibility call, so they keep whatever the layout sets.
        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_legal));
        itemHolder.setTitle(StringIds.label_legal);
        itemHolder.listener = new LegalClickListener(this);

        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_tc));
        itemHolder.setTitle(StringIds.label_tc);
        itemHolder.listener = new TcClickListener(this);

        itemHolder = new ItemHolder(rootView.findViewById(ViewIds.v_licence));
        itemHolder.setTitle(StringIds.label_licence);
        itemHolder.listener = new LicenceClickListener(this);

        // With a build label the prefix is a space followed by the label; otherwise it is empty.
        // contentStrings[1] supplies the version itself.
        String versionPrefix = "";
        if (AppConfig.showBuildLabel()) {
            String buildLabel = AppConfig.buildLabel;
            versionPrefix = " " + buildLabel;
        }
        // The version string resource takes two arguments: the prefix, then the version. With
        // build label "beta" and version "3.2", the arguments are " beta" and "3.2".
        tvVersion.setText(getString(StringIds.version, versionPrefix, contentStrings[1]));

        llFooterImages.removeAllViews();
        if (StringUtils.isNotEmpty(configResponse.getMoreFooterImgs())) { //setup footer items
            for (FooterImage footerImage : configResponse.getMoreFooterImgs()) {
                StringBuilder urlBuilder = new StringBuilder();
                // Produces cdn/assets/racing/<density>/<name>_dark.png when the theme equals
                // "t_dark", and _light.png for any other theme.
                String imageFaceUrl = urlBuilder
                        .append(cdnUrl)
                        .append("/assets/")
                        .append("racing/")
                        .append(ImageLoader.getDeviceDensity(getContext()))
                        .append("/")
                        .append(footerImage.getImageName())
                        .append("_")
                        .append(theme.equals(new StringBuilder().append("t").append("_").append("dark").toString())
                                ? "d" + "ark" : "l" + "ig" + "ht")
                        .append(".png")
                        .toString();
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

                // Each footer image gets 1dp margins left and right and 24dp below, with dp
                // converted to pixels for this device.
                layoutParams.setMargins(ContextUtils.dp2pixels(getContext(), 1), 0, ContextUtils.dp2pixels(getContext(), 1), ContextUtils.dp2pixels(getContext(), 24));

                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(layoutParams);

                // Loads the URL into the view using the cache duration from preferences. The view
                // is added to the layout straight after, whatever the load result.
                ImageLoader.imgLoad(
                        iv,
                        imageFaceUrl,
                        configManager.getImgCacheDuration(),
                        new ImageLoadListener(configManager)
                );
                llFooterImages.addView(iv);
            }
        }


        // The partner section is only shown in partner builds, and nothing here hides it in other
        // builds.
        if (AppConfig.hasPartners()) {
            llPartners.setVisibility(View.VISIBLE);
            String baseUrlWithoutLang = cdnUrl + "/assets/";
            llPartnersImages.removeAllViews();
            // The partner list must be non-null, since its size is read with no check.
            List<Partner> partnerList = configResponse.getPartners();
            for (int i = 0; i < partnerList.size(); i++) {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // Width 0 with weight 1 splits the row evenly. Three partners each get about a
                // third of the width minus a 1dp end margin, at a fixed 54dp height.
                layoutParams.height = ContextUtils.dp2pixels(getContext(), 54);
                layoutParams.width = 0;
                layoutParams.weight = 1;
                layoutParams.setMarginEnd(ContextUtils.dp2pixels(getContext(), 1));

                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(layoutParams);
                final String webUrl = partnerList.get(i).getLink();

                // Partner images use the assets path without the density folder or theme suffix
                // that footer images have.
                ImageLoader.imgLoad(
                        iv,
                        baseUrlWithoutLang + partnerList.get(i).getImageName(),
                        configManager.getImgCacheDuration(),
                        new ImageLoadListener(configManager)
                );
                // Only a logo with a non-empty link is clickable.
                if (StringUtils.hasText(webUrl)) {
                    iv.setOnClickListener(new PartnerClickListener(this, webUrl));
                }
                llPartnersImages.addView(iv);
            }
        }

        // With no casino address, the two-app row is hidden and the standalone score-app row shown
        // instead.
        if (!StringUtils.hasText(configResponse.getCasinoWebUrl())) {
            llMoreApps.setVisibility(View.GONE);
            tvMoreApps.setVisibility(View.GONE);
            llSpScoreAppNoCasino.setVisibility(View.VISIBLE);
        } else {
            llSpScoreAppNoCasino.setVisibility(View.GONE);
            llMoreApps.setVisibility(View.VISIBLE);
            tvMoreApps.setVisibility(View.VISIBLE);
            // The entry switches to the casino app only when the score app is not the default and
            // the casino app is not hidden; otherwise it keeps its layout defaults.
            // The row opens the app it shows: the casino app's web address, or the score app.
            llMoreApps.setOnClickListener(v -> onSpScoreAppClick());
            // Both checks must pass. If the score app is the default, or the casino app is hidden,
            // the row keeps the score-app click set just above.
            if (!AppConfig.isScoreAppDefault() && !AppConfig.isCasinoAppHidden()) {
                imgSpOrCasino.setImageResource(DrawableIds.ic_casino_app);
                tvSpOrCasino.setText(getString(StringIds.sp_casino_app));
                llMoreApps.setOnClickListener(new PartnerClickListener(this, configResponse.getCasinoWebUrl()));
            }
        }
    }

    @OnClick(ViewIds.ll_sp_score_app_no_casino)
    public void onSpScoreAppClick() {
        final String packageName = "com.sportpesa.scores";
        PackageManager manager = getActivity().getPackageManager();

        Intent launchIntent = manager.getLaunchIntentForPackage(packageName);
        // A null launch intent means the package is not installed or has no launcher activity.
        if (launchIntent != null) {
            startActivity(launchIntent);
            presenter.analytics.setCustomEvent("Opened_installed_sp_score_app");
        } else {
            try {
                // This path logs no analytics event. Only the installed and browser paths do.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                presenter.analytics.setCustomEvent("Opened_sp_score_app");
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&gl=ES")));
            }
        }
    }
}
