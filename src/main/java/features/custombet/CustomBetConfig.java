package features.custombet;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * JengaBet, the bet builder on a single match (custom bets), is offered in Kenya and Tanzania.
 */
public final class CustomBetConfig {

    private CustomBetConfig() {
    }

    public static boolean isEnabled() {
        return CommonConfig.isKenya() || CommonConfig.isTanzania();
    }
}
