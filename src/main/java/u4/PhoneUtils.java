package u4;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * The international dialling code of the market (no "+"), put in front of local phone numbers
 * before they are sent.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static String getDialCode() {
        if (CommonConfig.isSouthAfrica()) return "27";
        if (CommonConfig.isKenya()) return "254";
        if (CommonConfig.isTanzania()) return "255";
        if (CommonConfig.isIOM()) return "44";
        return "";
    }

    /**
     * The username a phone number registers under: a local number (0821234567) or a national one
     * (821234567) with the dialling code in front of it (27821234567); anything else as it is.
     */
    public static String toUsername(String phone) {
        if (phone == null || getDialCode().isEmpty()) return phone;
        if (phone.length() == utils.PhoneConstants.localNumberLength && phone.startsWith("0")) {
            return getDialCode() + phone.substring(1);
        }
        if (phone.length() == utils.PhoneConstants.nationalNumberLength && !phone.startsWith("0")) {
            return getDialCode() + phone;
        }
        return phone;
    }
}
