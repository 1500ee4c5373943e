package common;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * The sales channel the app sends with its bets: 24 for the casino app, 22 for the sportsbook.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static Integer getChannel() {
        return CommonConfig.isCasinoApp() ? 24 : 22;
    }
}
