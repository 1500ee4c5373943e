// Stand-in name for com.google.i18n.phonenumbers.PhoneNumberUtil as the code names it (final-ish, so wrapped); hands on to libphonenumber.
package phone.numbers.core.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.logging.Logger;

/**
 * The code reads PhoneNumberUtil's logger and calls two of its private helpers under their own
 * names; they hand on to the public API that gives the same answers.
 */
public class PhoneNumberHelper {
    public static final Logger logger = Logger.getLogger(PhoneNumberUtil.class.getName());

    private final PhoneNumberUtil util;

    public PhoneNumberHelper(PhoneNumberUtil util) {
        this.util = util;
    }

    public static PhoneNumberHelper getInstance() {
        return new PhoneNumberHelper(PhoneNumberUtil.getInstance());
    }

    /** = PhoneNumberUtil.isValidRegionCode: a region the metadata knows. */
    public boolean isValidRegionCode(String regionCode) {
        return regionCode != null && util.getSupportedRegions().contains(regionCode);
    }

    /** = PhoneNumberUtil.getCountryCodeForValidRegion */
    public int getCountryCodeForValidRegion(String regionCode) {
        return util.getCountryCodeForRegion(regionCode);
    }
}
