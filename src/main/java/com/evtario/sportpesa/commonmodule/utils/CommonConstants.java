/*
 * Holds shared constants: numeric channel ids and counts, web page path fragments with their query
 * strings, URI prefixes and schemes, MIME types, header names and values, short PT_ codes, string
 * keys, and fixture numbers and logins for tests. Each field is a public static final primitive or
 * String literal, so each is a compile-time constant. Its value is copied into any code that uses
 * it, and changing it needs that code recompiled.
 */
package com.evtario.sportpesa.commonmodule.utils;

public class CommonConstants {
    public static final int CHANNEL_ID = 22;
    public static final String EWALLET_TERMS_COND_URL = "https://wallet.masterpass.com/Wallet/masterpass/en-ae/terms.html";
    public static final String NETELLER_CREATE_ACCOUNT = "https://member.neteller.com/signUp";
    public static final String SKRILL_CREATE_ACCOUNT = "https://account.skrill.com/wallet/account/sign-up";
    public static final int REQUEST_FAVORITES_COUNT = 15;
    public static final int CASINO_CHANNEL_ID = 24;
    public static final long TEXT_WATCHER_QUERY_DELAY = 500;
    public static final String HEADER_ANDROID_APP = "android-app";
    /**
     * Each page path ending in "_locale=" leaves that parameter empty, so a locale code appended
     * directly completes the query: CASINO_RULES + LOCALE_EN gives
     * "/casino_rules?view=app&_locale=en".
     */
    public static final String CASINO_RULES = "/casino_rules?view=app&_locale=";
    public static final String GAME_RULES = "/game_rules?view=app&_locale=";
    /**
     * LICENCE and LEGAL_COMPLIANCE carry title=0 where the other page paths carry view=app.
     */
    public static final String LICENCE = "/footer/licence?title=0&_locale=";
    public static final String LEGAL_COMPLIANCE = "/footer/legal?title=0&_locale=";
    public static final int REQUEST_COUNT = 20;
    public static final int MAX_FAVORITES = 10;
    public static final String ANDROID_JS_LISTENER = "AndroidListener";
    /**
     * These prefixes include the "://" separator, unlike SCHEME_HTTPS, which is the bare scheme
     * name.
     */
    public static final String PROTOCOL_HTTP = "http://";
    public static final String PROTOCOL_HTTPS = "https://";
    /**
     * SP_APP and CHANNEL hold the same "/app" string, so either one gives the same result in a
     * comparison.
     */
    public static final String SP_APP = "/app";
    public static final String HEADER_CASINO_ANDROID_APP = "casino-android-app";
    /**
     * The version segments v1 to v5 are spread over VERSION and VERSION2 to VERSION5. VERSION has
     * no number suffix and holds v1.
     */
    public static final String VERSION = "v1";
    /**
     * Digits only, with no plus sign. TEST_USER_ZA5 shows the form: "27" followed by the nine
     * digits that remain of a local number once its leading 0 is dropped.
     */
    public static final String ZA_PREFIX = "27";
    public static final String CHANNEL = "/app";
    /**
     * FILE and CONTENT_FILE are URI prefixes ending in "://" to be joined with a path. FILE_JPG
     * and FILE_PDF are MIME types and take no prefix.
     */
    public static final String FILE = "file://";
    public static final String SPACE = " ";
    public static final String VERSION5 = "v5";
    public static final String VERSION4 = "v4";
    public static final String FILE_JPG = "image/jpg";
    public static final String FILE_PDF = "application/pdf";
    public static final String CONTENT_FILE = "content://";
    public static final String CUSTOMER_CARE_EMAIL = "care@betting.example";
    public static final String ZA_SUPPORT_EMAIL = "support@betting-za.example";
    public static final String VERSION3 = "v3";
    public static final String VERSION2 = "v2";
    public static final String SPORTPESA_NEWS = "https://www.bettingnews.example";
    public static final String FAQ_LABEL = "/faq";
    public static final String FAQS = "/faq?view=app&_locale=";
    /**
     * LOCALE is a path segment with a leading slash, while LOCALE_EN is the bare code used after
     * "_locale=".
     */
    public static final String LOCALE = "/en";
    /**
     * A single non-ASCII character, written as a Unicode escape so the source stays ASCII.
     */
    public static final String AWESOME_SEPARATOR = "\u2324";
    public static final String LOCALE_EN = "en";
    public static final String RAFIKI_PROMOTION_BONUS = "/rafiki_bonus?view=app&_locale=";
    public static final String ABOUT_US = "https://www.betting.example/";
    public static final String DARK = "dark";
    public static final String LIGHT = "light";
    public static final String TC_PLAIN_LIGHT = "plain-light";
    /**
     * Goes after a page path's locale. For example, TERMS_CONDITIONS + "en" + TC_THEME + DARK
     * gives "/terms_and_conditions?view=app&_locale=en&theme=dark". The leading & relies on a
     * query already being open.
     */
    public static final String TC_THEME = "&theme=";
    public static final String TERMS_CONDITIONS = "/terms_and_conditions?view=app&_locale=";
    public static final String PROMOTION_TERMS = "/promotion_terms?view=app&_locale=";
    public static final String BETTING_TERMS = "/betting_terms?view=app&_locale=";
    public static final String PRIVACY_POLICY = "/privacy_policy?view=app&_locale=";
    /**
     * A header name, sent with CASH_IN_OUT_HEADER_VALUE as its value.
     */
    public static final String CASH_IN_OUT_HEADER = "x-channel";
    public static final String CASH_IN_OUT_HEADER_VALUE = "app";
    public static final String SP_APP_PACKAGE_NAME = "com.evtario.sportpesa";
    /**
     * Each SC_ value is distinct, so shortcut identifiers can be told apart by exact string
     * comparison.
     */
    public static final String SC_OPEN_PAGE_SHORTCUT = "SC_OPEN";
    public static final String SC_OPEN_BET_HISTORY = "SCDraveNor";
    public static final String SC_OPEN_SEARCH = "SCSearch";
    public static final String SC_OPEN_FUNDS = "SCFunds";
    public static final String SC_OPEN_LIVE = "SCLive";
    public static final String SP_SCORE_APP = "https://play.google.com/store/apps/details?id=com.sportpesa.scores&gl=ES";
    public static final String SP_SCORE_APP_PACKAGE_NAME = "com.sportpesa.scores";
    public static final int LIVE_REQUEST_COUNT = 15;
    public static final String SCHEME_HTTPS = "https";
    public static final String INVALID_DATE = "Invalid date";
    /**
     * Apart from TEST_USER_ZA5, the ZA fixture numbers have 10 digits and a leading 0, matching
     * LOCAL_NUMBER_LENGTH. TEST_USER, TEST_USER_TZ_2 and TEST_USER_ZA5 have no leading 0 and are
     * longer: 12, 12 and 11 digits.
     */
    public static final String TEST_USER = "254700000001";
    public static final String TEST_USER_TZ_2 = "255700000002";
    public static final String TEST_USER_ZA = "0700000003";
    public static final String TEST_USER_ZA1 = "0700000004";
    public static final String TEST_USER_ZA2 = "0700000005";
    public static final String TEST_USER_ZA5 = "27700000006";
    public static final String TEST_USER_ZA3 = "0700000007";
    public static final String TEST_PSD = "<TEST_PASSWORD>";
    public static final String TEST_IOM_USER = "test_user";
    public static final String TEST_IOM_PWD = "<TEST_IOM_PASSWORD>";
    public static final String TEST_PIN = "<TEST_PIN>";
    /**
     * UNVERIFIED and VERIFIED differ only by the "un" prefix, so a contains check for "verified"
     * matches both.
     */
    public static final String UNVERIFIED = "unverified";
    public static final String VERIFIED = "verified";
    public static final String KEY_DATE_PICKER = "DatePicker";
    public static final String FICA = "fica";
    /**
     * All PT_ codes are distinct, but "pt_cl" is a prefix of "pt_clayout", so a startsWith check
     * on PT_CHANGE_LANG also matches PT_CHANGE_LAYOUT.
     */
    public static final String PT_PAYMENT_METHODS = "pt_payment_methods";
    public static final String PT_DEPOSIT_LIMITS = "pt_deposit_limits";
    public static final String PT_RAFIKI_PROMO = "pt_rp";
    public static final String PT_TRANSACTIONS = "pt_ts";
    public static final String PT_CHANGE_LANG = "pt_cl";
    public static final String PT_CHANGE_LAYOUT = "pt_clayout";
    public static final String PT_VERIFY_ID = "pt_ver_id";
    public static final String PT_DOWNLOAD_APP = "pt_dapp";
    public static final String PT_HOW_TO_PLAY = "pt_htp";
    public static final String PT_MAIN_ACTIVITY = "pt_ma";
    public static final String PT_SELF_EXC = "pt_self_exc";

    /**
     * Keys are case-sensitive literals. KEY_VOUCHER's value is camelCase, while the others are
     * lower case or snake_case.
     */
    public static final String KEY_ID          ="id";
    public static final String KEY_TITLE       ="title";
    public static final String KEY_AMOUNT      ="amount";
    public static final String KEY_BALANCE     ="balance";
    public static final String KEY_CARD_BALANCE="card_balance";
    public static final String KEY_CONTENT     ="content";
    public static final String KEY_CONTENT2    ="content2";
    public static final String KEY_AID         ="aid";
    public static final String KEY_PP          ="pp";
    public static final String KEY_MPESA       ="mpesa";
    public static final String KEY_MSG         ="msg";
    public static final String KEY_VOUCHER     ="isEasyVoucher";
    public static final String KEY_TYPE        ="type";
    public static final String KEY_FEE         ="fee";

    public static final String KEY_CURRENCY    ="currency";
    public static final String KEY_EXT_ID      ="external_id";
    public static final String KEY_TC          ="tc";
    public static final String KEY_LINK        ="link";
    public static final String KEY_TOKEN_EXPIRED  ="token_expired";

    public static final String KEY_SAFARI_NUMBER1="safari_number1";
    public static final String KEY_SAFARI_NUMBER2="safari_number2";

    public static final String KEY_TEAMID      ="team_id";
    public static final String KEY_TEAM1       ="team1";
    public static final String KEY_TEAM2       ="team2";
    public static final String KEY_OBJECT      ="object";
    public static final String KEY_AUTH_PASS   ="auth_pwd";
    public static final String KEY_MIN_LIMIT   ="min_limit";
    public static final String KEY_MAX_LIMIT   ="max_limit";
    public static final String KEY_SHOW        ="show";
    public static final String KEY_USER_CAN_SELECT_ANY_METHOD    ="user_can_select_any_method";
    public static final String KEY_BOOL        ="any_bool";
    public static final String KEY_NEW_BOOL    ="any_new_bool";
    //GENERAL ACTIONS
    public static final String GENERAL_TYPE_ACTION="action";
    /**
     * GENERAL_TYPE_ACTION, GENERAL_MSG, GENERAL_CODE, GENERAL_TYPE_PAYLOAD and GENERAL_TYPE_DETAIL
     * name fields of a message. GENERAL_ACTION_CREATE_PLAYER, GENERAL_MSG_TYPE_SUCCESS and
     * GENERAL_ERR_UNDEFINED are values rather than names.
     */
    public static final String GENERAL_ACTION_CREATE_PLAYER="createPlayer";
    public static final String GENERAL_MSG     ="message";
    public static final String GENERAL_CODE    ="code";
    public static final String GENERAL_TYPE_PAYLOAD="payload";
    public static final String GENERAL_TYPE_DETAIL ="detail";
    public static final String GENERAL_MSG_TYPE_SUCCESS="success";
    public static final String GENERAL_ERR_UNDEFINED   ="undefined";


    //TRANSFORM ACTIONS CONSTANTS
    public static final int TRANSFORM_OLD = 0;
    /**
     * TRANSFORM_OLD is 0, so an int field left at its default value reads as TRANSFORM_OLD.
     */
    public static final int TRANSFORM_NEW = 1;

    /** Digits of a phone number in the local format, with its leading 0 (0821234567). */
    public static final int LOCAL_NUMBER_LENGTH = 10;
}
