/*
 * Builds picker entries of the form "Name (+callingCode)" for every ISO country. It uses a
 * PhoneNumberHelper to look up calling codes and the default locale for names. The entries are
 * sorted, the SPECIAL_COUNTRIES are moved to the top in their listed order, and a divider string
 * follows them. Pseudo-regions and entries with no calling code are dropped. findCountryName maps
 * a country code back to a display name.
 */
package com.evtario.sportpesa.authmodule.utils;

import phone.numbers.core.util.PhoneNumberHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class CountryPhonePrefix {

    public CountryPhonePrefix() {
        // Static-only holder; creating an instance throws.
        throw new IllegalStateException("CountryNamesCodes class");
    }

    public static final String WORLD = "World";
    public static final String CANARY_ISLANDS = "Canary Islands";
    public static final String DIVIDER = "---------------------------------";
    public static final String XA = "XA";
    public static final String XB = "XB";
    public static final String PLUS_ZERO = "(+0)";

    public static String[] SPECIAL_COUNTRIES = { "Nigeria", "Ghana", "Zambia", "Ireland", "Botswana", "Namibia", "Morocco", "Isle of Man", "New Zealand", "Uganda", "Rwanda"};
    /**
     * Both lists below name only countries that also appear in SPECIAL_COUNTRIES.
     */
    public static String[] COUNTRIES_WITH_BANK_TRANSFER_RESTRICTIONS = {"Nigeria", "Ghana", "Rwanda", "Uganda", "Zambia"};
    public static String[] COUNTRIES_CORS = { "Uganda", "Zambia", "Ghana", "Rwanda"};

    public static boolean containsName(List<String> list, String country) {
        for (String item : list) {
            if (item.equals(country)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every available locale; the last one whose country equals code wins. It returns ""
     * when none match, for example for a lowercase code.
     */
    public static String findCountryName(String code){
        Locale loc;
        String countryName = "";
        Locale[] availableLocales = Locale.getAvailableLocales();
        for (Locale locale : availableLocales) {
            loc = locale;
            if (loc.getCountry().equals(code)) countryName = loc.getDisplayCountry();
        }

        return countryName;
    }

    public static List<String> getCountryPhonePrefix(PhoneNumberHelper instance) {
        String[] countryCodes = Locale.getISOCountries();
        List<String> list = new ArrayList<>();
        for (String countryCode : countryCodes) {
            Locale locale = new Locale("", countryCode);
            String countryName = locale.getDisplayCountry();
            StringBuilder countryNameBuilder = new StringBuilder(countryName)
                    .append(" (+");
            String regionCode = countryCode.toUpperCase();
            // Unknown regions get calling code 0 and are filtered out below
            int callingCode;
            if (!instance.isValidRegionCode(regionCode)) {
                PhoneNumberHelper.logger.log(Level.WARNING, "Invalid or missing region code ("
                        + (regionCode == null ? "null" : regionCode) + ") provided.");
                callingCode = 0;
            } else {
                callingCode = instance.getCountryCodeForValidRegion(regionCode);
            }
            countryNameBuilder.append(callingCode)
                    .append(")");
            // Skips empty names and exact duplicates of the full "Name (+code)" string.
            if (countryName.length() > 0 && !containsName(list, countryNameBuilder.toString()))
                list.add(countryNameBuilder.toString());
        }
       
        Collections.sort(list);
        // Starts with bare names so that each slot exists in order; a special country that is not
        // found keeps its bare name, without a code.
        List<String> orderedCountries = new ArrayList<>(Arrays.asList(SPECIAL_COUNTRIES));

        for (int i = list.size() - 1; i >= 0; i--) {
            String countryNameCode = list.get(i);
            String[] temp;

            for (int j = 0; j < SPECIAL_COUNTRIES.length; j++) {
                // Splitting on " (" leaves the name; for example, "Ghana (+233)" gives "Ghana".
                temp = countryNameCode.split(" \\(");

                if (temp[0].equalsIgnoreCase(SPECIAL_COUNTRIES[j])) {
                    // remove(Object) drops the first equal string, and entries are unique, so the
                    // right one goes. Iterating backwards keeps index i valid after a removal.
                    list.remove(countryNameCode);
                    orderedCountries.set(j, countryNameCode);
                }
                else if (temp[0].equalsIgnoreCase(WORLD) || temp[0].equalsIgnoreCase(XA)
                        || temp[0].equalsIgnoreCase(XB)
                        || temp[0].equalsIgnoreCase(CANARY_ISLANDS)
                        || countryNameCode.contains(PLUS_ZERO)) {
                    // This test runs once per special country; after the first removal, the later
                    // calls find nothing and change nothing.
                    list.remove(countryNameCode);
                }
            }
        }

        list.addAll(0, orderedCountries);
        // The divider lands at index 11, after the special countries.
        list.add(SPECIAL_COUNTRIES.length, DIVIDER);

        return list;
    }
}
