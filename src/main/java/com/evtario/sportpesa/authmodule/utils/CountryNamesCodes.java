/*
 * Builds the country list for a picker. It lists every ISO country by its display name in the
 * default locale, with its code, in alphabetical order. A fixed group of countries is moved to the
 * top in SPECIAL_COUNTRIES order, with a divider item after them. It also maps Brazilian state
 * codes to names.
 */
package com.evtario.sportpesa.authmodule.utils;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class CountryNamesCodes {

    /**
     * The order here is the order at the top of the list, and its length is where the divider
     * goes.
     */
    public static String[] SPECIAL_COUNTRIES = new String[]{"Nigeria", "Ghana", "Zambia", "Ireland", "Botswana", "Namibia", "Morocco", "Isle of Man", "New Zealand", "Uganda", "Rwanda"};

    public CountryNamesCodes() {
        // Static-only holder; creating an instance throws.
        throw new IllegalStateException("CountryNamesCodes class");
    }

    public static boolean containsItem(List<CountryItem> list, String country) {
        for (CountryItem item : list) {
            if (item.name.equals(country)) {
                return true;
            }
        }
        return false;
    }

    public static List<CountryItem> getCountryNamesAndCodes() {
        List<CountryItem> list = new ArrayList<>();
        for (String countryCode : Locale.getISOCountries()) {
            Locale locale = new Locale("", countryCode);
            String countryName = locale.getDisplayCountry();
            // Empty names and names already present are skipped, so a name shared by two codes
            // keeps the first code.
            if (countryName.length() > 0 && !containsItem(list, countryName))
                list.add(new CountryItem(countryName, countryCode));
        }

        // compareTo orders by character code, so lowercase or accented initials sort after plain
        // uppercase ones.
        Collections.sort(list, (s1, s2) -> s1.name.compareTo(s2.name));

        List<CountryItem> orderedCountries = new ArrayList<>();

        for (String special : SPECIAL_COUNTRIES) {
            // Placeholders with an empty code keep each slot in order. A special country whose
            // display name does not match, for example under another default locale, stays as a
            // codeless placeholder.
            orderedCountries.add(new CountryItem(special, ""));
        }

        // Walks backwards so that removing index i does not shift items not yet visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            String countryName = list.get(i).name;
            String countryCode = list.get(i).code;

            for (int j = 0; j < SPECIAL_COUNTRIES.length; j++) {
                if (countryName.equalsIgnoreCase(SPECIAL_COUNTRIES[j])) {
                    list.remove(i);
                    orderedCountries.set(j, new CountryItem(countryName, countryCode));
                }
            }

            // Drops pseudo-regions and any name containing "(+0)". A name removed as special above
            // never matches these tests, so the second remove does not hit another item.
            if (countryName.equalsIgnoreCase("World") ||
                    countryName.equalsIgnoreCase("XA") ||
                    countryName.equalsIgnoreCase("XB") ||
                    countryName.equalsIgnoreCase("Canary Islands") ||
                    countryName.contains("(+0)")) {
                list.remove(i);
            }
        }

        list.addAll(0, orderedCountries);
        // The divider goes at index 11, right after the special countries, giving 11 specials, the
        // divider, then the rest.
        list.add(SPECIAL_COUNTRIES.length, new CountryItem("---------------------------------", "---------------------------------"));

        return list;
    }

    /**
     * Returns the state name for a known code and the code itself otherwise; for example, "SP"
     * gives "São Paulo" and "XX" gives "XX".
     */
    public static String getStateName(String code) {
        String state = getStatesBrazil().get(code);
        return PrimitiveTypeUtils.isStringOk(state) ? state : code;
    }

    /**
     * Builds a new insertion-ordered map on each call through an anonymous subclass.
     */
    public static LinkedHashMap<String, String> getStatesBrazil() {
        return new LinkedHashMap<String, String>() {{put("AC", "Acre");put("AL", "Alagoas");put("AP", "Amapá");put("AM", "Amazonas");put("BA", "Bahia");put("CE", "Ceará");put("DF", "Distrito Federal");put("ES", "Espírito Santo");put("GO", "Goiás");put("MA", "Maranhão");put("MT", "Mato Grosso");put("MS", "Mato Grosso do Sul ");put("MG", "Minas Gerais");put("PA", "Pará");put("PB", "Paraíba");put("PR", "Paraná");put("PE", "Pernambuco");put("PI", "Piauí");put("RJ", "Rio de Janeiro");put("RN", "Rio Grande do Norte");put("RS", "Rio Grande do Sul");put("RO", "Rondônia");put("RR", "Roraima");put("SC", "Santa Catarina");put("SP", "São Paulo");put("SE", "Sergipe");put("TO", "Tocantins");}};
    }
}
