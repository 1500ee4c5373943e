package core;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * Request facts that the payment calls send along.
 */
public class ViewUtils {

    public ViewUtils() {
        throw new IllegalStateException("ViewUtils class");
    }

    /**
     * The sales channel of this app: 24 for the casino app, 22 for the sports app.
     */
    public static int getChannel() {
        return CommonConfig.isCasinoApp() ? 24 : 22;
    }
}
