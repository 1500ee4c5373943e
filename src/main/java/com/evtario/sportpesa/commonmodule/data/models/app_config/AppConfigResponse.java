/*
 * Holds the remote configuration as plain fields with getters: service addresses, widget and page
 * links, support numbers, feature switches, timings, and the lists behind menus, payment methods,
 * partners and app versions. Nothing in it computes or checks a value. Each getter returns its
 * field as it is, so nulls and defaults pass straight to the callers. The only default that
 * differs from Java's is the live section switch, which is on when the config leaves it out.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import com.evtario.sportpesa.commonmodule.data.models.Partner;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

/**
 * Remote app configuration (config/app_config.json): service addresses, feature switches, support
 * numbers, menus and app versions. It is stored whole in the preferences and read from there by
 * the screens.
 */
public class AppConfigResponse {

    /**
     * Regulator links of the trust screen (South Africa), read directly by TrustPresenter.
     */
    public CustomUrl national_gambling;
    /**
     * Like national_gambling, this is null when the config has no such entry; check it, and then
     * isEnabled(), before showing the link.
     */
    public CustomUrl financial_intelligence;

    /**
     * Payment page addresses of the Isle of Man e-wallets, read directly by the deposit screens.
     */
    public PaymentUrls payment_skrill_iom;
    /**
     * Either wallet field may be null if the config lacks it, so read its addresses only after a
     * null check.
     */
    public PaymentUrls payment_trustly_iom;

    /**
     * None of these fields has a setter or a name annotation, so their values come only from the
     * parsed config, matched by field name. Renaming a field, including the capitalised
     * ESportsWidgetUrl, stops it from being read from both stored and fresh configs.
     */
    private String webUrl;
    private String cdnService;
    private String userService;
    private String offerService;
    private String liveOfferService;
    private String liveUserService;
    private String liveSocketService;
    private String searchService;
    private String luckyNumbersService;
    private String depositCashInService;
    private String depositCashOutService;
    private String watchAndBetService;
    private String watchAndBetAuthManagerService;
    private String watchAndBetLiveStreamUrl;
    private String jp2020Url;
    private String jp2020Widget;
    private String betgamesWidgetUrl;
    private String ESportsWidgetUrl;
    private String luckyNumbersWidgetUrl;
    private String casinoWidgetUrl;
    private String casinoWebUrl;
    private String betBuilderUrl;
    private String betSlipShareUrl;
    private String goalRushTermsCondsUrl;
    private String connexoneUrl;
    private String url;
    private String customName;
    private String currency;
    private String number1Help;
    private String safariComNumber1;
    private String safariComNumber2;
    private String airtelNumber1;
    private String airtelNumber2;
    /**
     * Kept as text; any numeric use must parse it and handle null or malformed text.
     */
    private String minOddMultibet;
    private String showJpBannerSince;
    private String oddinInitialSport;
    private String defaultCasinoCategoryAndroid;

    /**
     * These are plain booleans, so a switch missing from the config reads as false; only
     * liveSectionEnabled below defaults to on.
     */
    private boolean checkVersion;
    private boolean hasTaxes;
    private boolean checkUserLocation;
    private boolean casinoEnabled;
    private boolean downloadCasinoDialogDisabled;
    private boolean globalSearchEnabled;
    private boolean hakikishaEnabled;
    private boolean jackpotEnabled;
    private boolean jp2020Enabled;
    private boolean JPBannersEnabled;
    private boolean livePersonChatEnabled;
    private boolean megaJackpotEnabled;
    private boolean moreMenuDownloadCasinoEnabled;
    private boolean otpRegistrationEnabled;
    private boolean quickDepositEnabled;
    private boolean rafikiPromoEnabled;
    private boolean resetWithToken;
    private boolean watchAndBetEnabled;

    /**
     * A missing value reads as 0; nothing here substitutes another duration.
     */
    private int inactivitySecond;
    private int minutesToHighlightLiveTimer;
    private int cashoutExpireSecond;

    /**
     * These lists stay null when the config omits them; unlike BasicResponse.getNames(), no getter
     * here replaces null with an empty list.
     */
    private List<Language> languages;
    private List<AppInfo> versions;
    private List<MainMenuItem> mainMenuItems;
    private List<FooterImage> moreFooterImgs;
    private List<FundMethod> depositMethods;
    private List<FundMethod> withdrawMethods;
    private List<Partner> partners;
    private List<Sponsor> sponsors;
    private List<String> oddsFilter;
    private LiveTracker liveTracker;

    /**
     * Base address of the website; terms, help and other pages are built on it.
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Address of the CDN that serves images and other assets.
     */
    public String getCdnService() {
        return cdnService;
    }

    /**
     * The service getters return the configured address unchanged, with no check that it is
     * present or well formed.
     */
    public String getUserService() {
        return userService;
    }

    public String getOfferService() {
        return offerService;
    }

    public String getLiveOfferService() {
        return liveOfferService;
    }

    public String getLiveUserService() {
        return liveUserService;
    }

    public String getLiveSocketService() {
        return liveSocketService;
    }

    public String getSearchService() {
        return searchService;
    }

    public String getLuckyNumbersService() {
        return luckyNumbersService;
    }

    public String getDepositCashInService() {
        return depositCashInService;
    }

    public String getDepositCashOutService() {
        return depositCashOutService;
    }

    public String getWatchAndBetService() {
        return watchAndBetService;
    }

    public String getWatchAndBetAuthManagerService() {
        return watchAndBetAuthManagerService;
    }

    public String getWatchAndBetLiveStreamUrl() {
        return watchAndBetLiveStreamUrl;
    }

    public String getJp2020Url() {
        return jp2020Url;
    }

    public String getJp2020Widget() {
        return jp2020Widget;
    }

    public String getBetgamesWidgetUrl() {
        return betgamesWidgetUrl;
    }

    public String getESportsWidgetUrl() {
        return ESportsWidgetUrl;
    }

    public String getLuckyNumbersWidgetUrl() {
        return luckyNumbersWidgetUrl;
    }

    public String getCasinoWidgetUrl() {
        return casinoWidgetUrl;
    }

    public String getCasinoWebUrl() {
        return casinoWebUrl;
    }

    public String getBetBuilderUrl() {
        return betBuilderUrl;
    }

    public String getBetSlipShareUrl() {
        return betSlipShareUrl;
    }

    public String getGoalRushTermsCondsUrl() {
        return goalRushTermsCondsUrl;
    }

    public String getConnexoneUrl() {
        return connexoneUrl;
    }

    /**
     * Download address of the newest app package.
     */
    public String getUrl() {
        return url;
    }

    public String getCustomName() {
        return customName;
    }

    /**
     * This is the config's currency, kept apart from the per-player currency in LoginResponse; the
     * two are not reconciled here.
     */
    public String getCurrency() {
        return currency;
    }

    public String getNumber1Help() {
        return number1Help;
    }

    public String getSafariComNumber1() {
        return safariComNumber1;
    }

    public String getSafariComNumber2() {
        return safariComNumber2;
    }

    public String getAirtelNumber1() {
        return airtelNumber1;
    }

    public String getAirtelNumber2() {
        return airtelNumber2;
    }

    public String getMinOddMultibet() {
        return minOddMultibet;
    }

    /**
     * This is text, not a parsed date; its format is whatever the config sends, and it is null
     * when absent.
     */
    public String getShowJpBannerSince() {
        return showJpBannerSince;
    }

    public String getOddinInitialSport() {
        return oddinInitialSport;
    }

    public String getDefaultCasinoCategoryAndroid() {
        return defaultCasinoCategoryAndroid;
    }

    public boolean getCheckVersion() {
        return checkVersion;
    }

    public boolean getHasTaxes() {
        return hasTaxes;
    }

    public boolean getCheckUserLocation() {
        return checkUserLocation;
    }

    public boolean isCasinoEnabled() {
        return casinoEnabled;
    }

    /**
     * The sense is inverted: true disables the casino download dialog, while an absent key reads
     * as false, meaning not disabled.
     */
    public boolean isDownloadCasinoDialogDisabled() {
        return downloadCasinoDialogDisabled;
    }

    public boolean isGlobalSearchEnabled() {
        return globalSearchEnabled;
    }

    public boolean isHakikishaEnabled() {
        return hakikishaEnabled;
    }

    public boolean isJackpotEnabled() {
        return jackpotEnabled;
    }

    public boolean isJp2020Enabled() {
        return jp2020Enabled;
    }

    public boolean isJPBannersEnabled() {
        return JPBannersEnabled;
    }

    public boolean isLivePersonChatEnabled() {
        return livePersonChatEnabled;
    }

    public boolean isMegaJackpotEnabled() {
        return megaJackpotEnabled;
    }

    public boolean isMoreMenuDownloadCasinoEnabled() {
        return moreMenuDownloadCasinoEnabled;
    }

    public boolean isOtpRegistrationEnabled() {
        return otpRegistrationEnabled;
    }

    public boolean isQuickDepositEnabled() {
        return quickDepositEnabled;
    }

    public boolean isRafikiPromoEnabled() {
        return rafikiPromoEnabled;
    }

    public boolean isResetWithToken() {
        return resetWithToken;
    }

    public boolean isWatchAndBetEnabled() {
        return watchAndBetEnabled;
    }

    public int getInactivitySecond() {
        return inactivitySecond;
    }

    /**
     * This is a count of minutes, unlike the second-based inactivity and cash-out values beside
     * it.
     */
    public int getMinutesToHighlightLiveTimer() {
        return minutesToHighlightLiveTimer;
    }

    /**
     * How long a bet's cash-out offer stands on the bet details, in seconds.
     */
    public int getCashoutExpireSecond() {
        return cashoutExpireSecond;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    /**
     * The versions in release order; the last one is the newest.
     */
    public List<AppInfo> getVersions() {
        return versions;
    }

    /**
     * Each MainMenuItem carries only an id; the list keeps the order in which it was parsed.
     */
    public List<MainMenuItem> getMainMenuItems() {
        return mainMenuItems;
    }

    public List<FooterImage> getMoreFooterImgs() {
        return moreFooterImgs;
    }

    /**
     * Returns the stored list itself, not a copy. FundMethod's setters therefore change the limits
     * inside this config object, and every caller holding this instance sees the edited values.
     */
    public List<FundMethod> getDepositMethods() {
        return depositMethods;
    }

    /**
     * The list is shared the same way as the deposit list; the two are separate fields and may
     * hold different limits for the same keyword.
     */
    public List<FundMethod> getWithdrawMethods() {
        return withdrawMethods;
    }

    public List<Partner> getPartners() {
        return partners;
    }

    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    /**
     * These are raw strings; any parsing of the odds values happens in the caller.
     */
    public List<String> getOddsFilter() {
        return oddsFilter;
    }

    /**
     * Null when the config has no liveTracker block, so check it before calling
     * isLiveTrackerEnabled().
     */
    public LiveTracker getLiveTracker() {
        return liveTracker;
    }

    /** The live section (its tab) is on unless the config turns it off. */
    private Boolean liveSectionEnabled;

    /**
     * A boxed Boolean separates an absent key (null) from an explicit false. Null and true both
     * give true, and only a stored false turns the section off.
     */
    public boolean isLiveSectionEnabled() {
        return liveSectionEnabled == null || liveSectionEnabled;
    }
}
