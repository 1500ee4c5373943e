package com.evtario.sportpesa.commonmodule.utils;

import java.util.regex.Pattern;

/**
 * Input rules of the account forms (login, registration, profile, password). Each check takes the
 * text as typed; null counts as empty. The checks of optional fields accept an empty text, the
 * presenters test for emptiness themselves where a field is required.
 */
public class ValidationUtils {

    /** Length of a South African identity number. */
    public static final int LENGTH_ID_NUMBER = 13;

    private static final Pattern LETTERS = Pattern.compile("[\\p{L} ]*");
    private static final Pattern LETTERS_SPACE_NUMBERS = Pattern.compile("[\\p{L}0-9 ]*");
    private static final Pattern NAME = Pattern.compile("[\\p{L} '\\-]*");
    private static final Pattern CITY = Pattern.compile("[\\p{L} '.\\-]*");
    private static final Pattern ADDRESS = Pattern.compile("[\\p{L}0-9 ,.'/#\\-]*");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}");
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9]{10,12}");
    private static final Pattern ID_NUMBER = Pattern.compile("[A-Za-z0-9]{1," + LENGTH_ID_NUMBER + "}");
    private static final Pattern PIN = Pattern.compile("[0-9]{4}");
    private static final Pattern USERNAME_IOM = Pattern.compile("[A-Za-z0-9_.]{4,20}");
    private static final Pattern DOCUMENT_ID = Pattern.compile("[A-Za-z0-9]{5,20}");
    private static final Pattern CPF = Pattern.compile("[0-9]{11}");

    public ValidationUtils() {
        throw new IllegalStateException("ValidationUtils class");
    }

    private static boolean matches(Pattern pattern, String text) {
        return pattern.matcher(text == null ? "" : text.trim()).matches();
    }

    /** Letters and spaces only; an empty text passes. */
    public static boolean isOnlyLetters(String text) {
        return matches(LETTERS, text);
    }

    /** Letters, digits and spaces only; an empty text passes. */
    public static boolean isOnlyLettersSpaceAndNumbers(String text) {
        return matches(LETTERS_SPACE_NUMBERS, text);
    }

    /** A Kenyan name: letters, spaces, hyphens and apostrophes. */
    public static boolean isOnlyValidCharactersKe(String text) {
        return matches(NAME, text);
    }

    /** A Kenyan city, county or sub-county: letters, spaces, hyphens, apostrophes and dots. */
    public static boolean isOnlyValidCharactersCityKe(String text) {
        return matches(CITY, text);
    }

    public static boolean isValidCity(String text) {
        return matches(CITY, text);
    }

    /** Letters, digits, spaces and , . ' / # - only; an empty text passes. */
    public static boolean isValidAddress(String text) {
        return matches(ADDRESS, text);
    }

    public static boolean isValidAddressKE(String text) {
        return matches(ADDRESS, text);
    }

    /** A first name or surname of the Isle of Man form: at least two name characters. */
    public static boolean isValidNameIoM(String text) {
        return text != null && text.trim().length() >= 2 && matches(NAME, text);
    }

    /** A username of the Isle of Man form (a referral): 4 to 20 letters, digits, _ or . */
    public static boolean isValidUsernameIoM(String text) {
        return matches(USERNAME_IOM, text);
    }

    public static boolean isValidEmail(String text) {
        return matches(EMAIL, text);
    }

    /** 10 to 12 digits, with an optional leading +. */
    public static boolean isValidPhoneNumber(String text) {
        return matches(PHONE, text);
    }

    /** At least one letter and at least one digit (the length rules are the presenters'). */
    public static boolean isValidPassword(String text) {
        if (text == null) return false;
        boolean letter = false, digit = false;
        for (char c : text.toCharArray()) {
            if (Character.isLetter(c)) letter = true;
            else if (Character.isDigit(c)) digit = true;
        }
        return letter && digit;
    }

    /** An identity or passport number: 1 to LENGTH_ID_NUMBER letters or digits. */
    public static boolean isValidIDNumber(String text) {
        return matches(ID_NUMBER, text);
    }

    /** The four-digit PIN of the Isle of Man password reset. */
    public static boolean isPinOk(String text) {
        return matches(PIN, text);
    }

    /**
     * A document id of the country of the document: a South African id number, a Brazilian CPF
     * (11 digits), else 5 to 20 letters or digits.
     */
    public static boolean isValidDocumentId(String documentId, String countryName) {
        if ("South Africa".equalsIgnoreCase(countryName)) return isZaID(documentId);
        if ("Brazil".equalsIgnoreCase(countryName)) return matches(CPF, documentId);
        return matches(DOCUMENT_ID, documentId);
    }

    /**
     * A South African identity number: 13 digits, YYMMDD a real date, the citizenship digit 0 or 1,
     * and the last digit the Luhn check digit of the first twelve.
     */
    public static boolean isZaID(String id) {
        if (id == null || !id.matches("[0-9]{13}")) return false;
        int year = Integer.parseInt(id.substring(0, 2));
        int month = Integer.parseInt(id.substring(2, 4));
        int day = Integer.parseInt(id.substring(4, 6));
        int maxDay = month == 2 ? (year % 4 == 0 ? 29 : 28)
                : (month == 4 || month == 6 || month == 9 || month == 11) ? 30 : 31;
        if (month < 1 || month > 12 || day < 1 || day > maxDay) return false;
        if (id.charAt(10) != '0' && id.charAt(10) != '1') return false;
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int d = id.charAt(12 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    // The checks of the request-code dialog

    /** Digits of a South African ID number. */
    public static final int ID_NUMBER_LENGTH = LENGTH_ID_NUMBER;
    /** Digits of a phone number without its leading 0, and with it. */
    public static final int PHONE_LENGTH = 9;
    public static final int PHONE_LENGTH_WITH_ZERO = 10;

    /** An ID or passport number of at most ID_NUMBER_LENGTH letters or digits. */
    public static boolean hasValidLength(String text) {
        return isValidIDNumber(text);
    }

    /** A South African ID number (see isZaID). */
    public static boolean isValidIdNumber(String text) {
        return isZaID(text);
    }

    /** Digits only, at least one. */
    public static boolean isDigitsOnly(String text) {
        return text != null && text.matches("[0-9]+");
    }
}
