/*
 * Null-safe checks and defaults for strings, lists, boxed numbers and BigDecimal. The number
 * checks reject null and anything not above zero. The getOk methods replace null with zero, false
 * or the shared ZERO.
 */
package com.evtario.sportpesa.commonmodule.utils;

import java.math.BigDecimal;
import java.util.List;

public class PrimitiveTypeUtils {

    public final static String EMPTY_STR = "";
    public final static BigDecimal ZERO = new BigDecimal(0);

    public PrimitiveTypeUtils() {
        throw new IllegalStateException("PrimitiveTypeUtils class");
    }

    public static boolean okObj(Object obj) {
        return obj != null;
    }

    public static boolean isStringOk(String str) {
        // Trims first, so "  " is not ok, and replaceNull turns it into "".
        return str != null && length(str.trim()) > 0;
    }

    public static String replaceNull(String str) {
        return isStringOk(str) ? str : EMPTY_STR;
    }

    /**
     * different from {@link String#length()} as it will
     * return 0 if {@param str} is null
     */
    public static int length(String str) {
        return str == null ? 0 : str.length();
    }

    public static boolean isListOk(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isDoubleOk(Double d) {
        // Strictly positive: 0 and -1.5 give false.
        return d != null && d > 0;
    }

    public static int getOkInt(Integer i) {
        return i != null ? i : 0;
    }

    public static long getOkLong(Long l) {
        return l != null ? l : 0;
    }

    public static double getOkDouble(Double d) {
        return d != null ? d : 0;
    }

    public static float getOkFloat(Float f) {
        return f != null ? f : 0;
    }

    public static boolean getOkBoolean(Boolean b) {
        return b != null ? b : false;
    }

    public static BigDecimal getOkBgDec(BigDecimal b) {
        return b != null ? b : ZERO;
    }

    public static BigDecimal getOkBigDecimal(BigDecimal b){
        // Gives a new zero each call, equal in value to the ZERO that getOkBgDec returns.
        return b != null ? b : new BigDecimal(0);
    }

    public static boolean isValidLong(Long id) {
        return id != null && id > 0;
    }

    public static boolean isIntOk(Integer i) {
        return i != null && i > 0;
    }


    public static boolean isNumeric(String str) {
        try {
            // Accepts whatever Double.parseDouble does, such as " 12 ", "1e3" or "NaN". null is
            // not caught, since parseDouble throws NullPointerException for it.
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

}
