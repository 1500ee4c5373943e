// Part of the stand-in backend (stubs/backend): the operator's services that the served config names,
// each at its own path prefix of this one server, so that routes of different services never collide.
package backend;

public enum Service {

    USER("userService", "user/"),
    OFFER("offerService", "offer/"),
    LIVE_OFFER("liveOfferService", "liveoffer/"),
    LIVE_USER("liveUserService", "liveuser/"),
    SEARCH("searchService", "search/"),
    LUCKY_NUMBERS("luckyNumbersService", "luckynumbers/"),
    JP2020("jp2020Url", "jp2020/"),
    WATCH_AND_BET("watchAndBetService", "watchandbet/"),
    WATCH_AND_BET_AUTH("watchAndBetAuthManagerService", "watchandbetauth/"),
    CASH_IN("depositCashInService", "cashin/"),
    CASH_OUT("depositCashOutService", "cashout/"),
    /**
     * The web site: its pages (WebRoutes) and the APIs that take webUrl as their base. webUrl is its
     * own host (StandInBackend.webUrl), whose paths are the ones under this prefix.
     */
    WEB("webUrl", "web/"),
    CDN("cdnService", "cdn/"),
    SHARE("betSlipShareUrl", "share/"),
    LIVE_SOCKET("liveSocketService", "livesocket/"),
    DOWNLOAD(null, "download/");

    /** The key of this service's base URL in config/app_config.json (null: not a config key). */
    public final String configKey;
    /** Path prefix on this server, with a trailing slash and no leading one. */
    public final String prefix;

    Service(String configKey, String prefix) {
        this.configKey = configKey;
        this.prefix = prefix;
    }

    /** The route pattern of a path relative to this service: USER.path("player/{version}/balance"). */
    public String path(String relative) {
        return "/" + prefix + (relative.startsWith("/") ? relative.substring(1) : relative);
    }

    /** This service's base URL on the given backend, with a trailing slash (what Retrofit needs). */
    public String url(StandInBackend backend) {
        return backend.baseUrl() + prefix;
    }
}
