/*
 * Turns amounts into display strings and parses typed amounts back into BigDecimal. Each formatter
 * builds a fresh DecimalFormat per call and asks CommonConfig whether the market shows two
 * decimals or none. All but plusMinusWidgetsValue force ',' grouping and '.' decimal symbols. The
 * formatters differ in locale, grouping size and rounding: fee text rounds half up, while the
 * other amounts are cut to the shown digits. The parsers give zero for null or unparseable text.
 */
package com.evtario.sportpesa.commonmodule.utils;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class MoneyUtils {

    public MoneyUtils() {
        throw new IllegalStateException("MoneyUtils class");
    }

    public static String getFeeMoneyFormat(double amt) {
        // Starts from the device locale's pattern, so the grouping size comes from that locale
        // while the separators are replaced below.
        DecimalFormat decimalFormat =
                (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols decimalFormatSymbols =
                decimalFormat.getDecimalFormatSymbols();
        // getDecimalFormatSymbols hands back a copy, so these edits only take effect once the
        // symbols are set back on the format further down.
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        // Two decimals for South Africa, IOM or Kenya, none elsewhere; setting both max and min
        // makes 5 show as "5.00" rather than "5".
        decimalFormat.setMaximumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isIOM() || CommonConfig.isKenya() ? 2 : 0);
        decimalFormat.setMinimumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isIOM() || CommonConfig.isKenya() ? 2 : 0);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // HALF_UP with no decimals turns 2.5 into "3"; with two decimals 7.5 gives "7.50".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(Double.valueOf(String.valueOf(amt).trim().replace(",", "")));
    }

    public static String getMoneyFormat(double amt) {
        // Locale.UK here, unlike the fee formatter, so the pattern does not vary with the device.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setMaximumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isIOM() || CommonConfig.isKenya() ? 2 : 0);
        decimalFormat.setMinimumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isIOM() || CommonConfig.isKenya() ? 2 : 0);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // FLOOR moves toward the lower value: 2.99 gives "2" with no decimals, 10.019 gives
        // "10.01" with two, and -2.5 gives "-3".
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(Double.valueOf(String.valueOf(amt).trim().replace(",", "")));
    }

    public static String getMoneyFormatBetSlipAmountEt(double amt) {
        DecimalFormat decimalFormat =
                (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setMaximumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isKenya() || CommonConfig.isIOM() ? 2 : 0);
        decimalFormat.setMinimumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isKenya() || CommonConfig.isIOM() ? 2 : 0);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // Forces groups of three whatever the default locale's pattern, so 1234567 reads
        // "1,234,567" in a no-decimal market.
        decimalFormat.setGroupingSize(3);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);

        // Tanzania formats the value after a round trip through its text form; other markets
        // format the double directly.
        return CommonConfig.isTanzania() ?
                decimalFormat.format(Double.valueOf(String.valueOf(amt).trim().replace(",", ""))) :
                decimalFormat.format(amt);
    }

    public static String plusMinusWidgetsValue(double value) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        // No grouping, and the default locale's own symbols are kept, so the decimal separator
        // follows the device; 1234.567 gives "1234.56" with two decimals where the locale uses
        // '.'.
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setMaximumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isKenya() || CommonConfig.isIOM() ? 2 : 0);
        decimalFormat.setMinimumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isKenya() || CommonConfig.isIOM() ? 2 : 0);
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return CommonConfig.isTanzania() ?
                decimalFormat.format(Double.valueOf(String.valueOf(value).trim()
                        .replace(",", ""))) : decimalFormat.format(value);
    }

    public static String possibleWinFormatter(BigDecimal value) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setGroupingSize(3);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isIOM() || CommonConfig.isKenya() ? 2 : 0);
        decimalFormat.setMinimumFractionDigits(CommonConfig.isSouthAfrica()
                || CommonConfig.isIOM() || CommonConfig.isKenya() ? 2 : 0);
        // setScale with ROUND_DOWN cuts toward zero before formatting, leaving the format nothing
        // to round: 12345.678 gives "12,345.67" or "12,345". Unlike FLOOR, -1.5 becomes "-1".
        // value must not be null.
        return decimalFormat.format(
                value.setScale(CommonConfig.isSouthAfrica()
                        || CommonConfig.isIOM() || CommonConfig.isKenya() ? 2 : 0,
                        BigDecimal.ROUND_DOWN));
    }

    public static BigDecimal strToBigDecimal(String str) {
        try {
            if (str != null) {
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                decimalFormatSymbols.setGroupingSeparator(',');
                decimalFormatSymbols.setDecimalSeparator('.');
                // Default-locale symbols with ',' and '.' forced, so "1,234.50" parses to 1234.5
                // on any device; parse stops at the first unusable character, so "12abc" gives 12.
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.00#", decimalFormatSymbols);
                decimalFormat.setGroupingSize(3);
                // Makes parse return a BigDecimal, which the cast below relies on.
                decimalFormat.setParseBigDecimal(true);
                return (BigDecimal) decimalFormat.parse(str);
            } else {
                return BigDecimal.ZERO;
            }
        } catch (ParseException e) {
            TLog.e("BigDecimal ParseException: " + e.toString());
        }
        return new BigDecimal(0);
    }

    public static BigDecimal strToBigDecimalBetSlipAmountEt(String str) {
        try {
            if (str != null) {
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                decimalFormatSymbols.setDecimalSeparator('.');
                decimalFormatSymbols.setGroupingSeparator(',');
                DecimalFormat decimalFormat = new DecimalFormat("###0.00#", decimalFormatSymbols);
                decimalFormat.setGroupingSize(3);
                decimalFormat.setParseBigDecimal(true);
                return (BigDecimal) decimalFormat.parse(str);
            } else {
                return BigDecimal.ZERO;
            }
        } catch (ParseException e) {
            TLog.e("BigDecimal ParseException: " + e.toString());
        }
        return new BigDecimal(0);
    }
}
