/*
 * Computes bet-slip figures: combination counts, accumulated odds, capped possible wins, excise
 * and withholding tax, and display strings for money values. Instance methods depend on the
 * pre-match and live restriction objects, which are read from preferences once in the constructor,
 * so the caps in force are the ones stored when the instance was built. The tax methods form a
 * chain: calculateStake removes excise from the amount, the capped-win methods multiply the stake
 * by the odds and apply a cap, and the payout method subtracts withholding tax computed from that
 * same win. The formatters other than jp202PrizeFormatter show two decimals when isSouthAfrica(),
 * isKenya() or isIOM() is true, and whole numbers otherwise.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import static com.evtario.sportpesa.commonmodule.config.CommonConfig.isIOM;
import static com.evtario.sportpesa.commonmodule.config.CommonConfig.isKenya;
import static com.evtario.sportpesa.commonmodule.config.CommonConfig.isSouthAfrica;
import static java.math.BigDecimal.ROUND_DOWN;
import static java.math.BigDecimal.ROUND_HALF_DOWN;

public class OddsUtils {
    @Inject
    public Preferences pref;

    /**
     * Either restriction object may be null; the capped-win methods then return the uncapped
     * product.
     */
    public BetSlipRestrictions preMatchBR;
    public LiveBetRestrictions liveBR;

    public OddsUtils() {
        // This call fills pref, and the next two lines read from it, so it must run first.
        AppDaggerWrapper.getAppGraph().inject(this);
        preMatchBR = pref.getBetSlipRestrictions();
        liveBR = pref.getLiveBetRestrictions();
    }

    /**
     * Each match with two picks doubles the line count and each with three picks triples it;
     * one-pick matches add nothing, and matches with any other count are ignored. Example: two
     * two-pick matches and one three-pick match give 2^2 × 3 = 12, and no multi-pick matches give
     * 1.
     */
    public static BigDecimal calculateCombinations(List<Object> selected) {
        Integer count2Port = countMatchesWithNPredictions(2, selected);
        Integer count3Port = countMatchesWithNPredictions(3, selected);
        return count3Port > 0 ? BigDecimal.valueOf(Math.pow(2, count2Port) * (count3Port > 0 ? Math.pow(3, count3Port) : 0))
                : BigDecimal.valueOf(Math.pow(2, count2Port));
    }

    /**
     * Multiplies all the odds together at full precision, then rounds once to four decimals, or to
     * five when isSouthAfrica(), isKenya() or isIOM() is true. Example: 1.5 and 2.25 give 3.375,
     * returned as 3.3750. Null or empty input gives zero at that scale.
     */
    public static BigDecimal calculateTotalOddsFormatted(List<BigDecimal> odds) {
        if (odds == null) {
            odds = Collections.emptyList();
        }

        BigDecimal res = null;
        if (!odds.isEmpty()) {
            res = odds.get(0);
            for (int i = 1; i < odds.size(); i++) {
                res = res.multiply(odds.get(i));
            }
        }

        if (res == null) {
            res = BigDecimal.ZERO;
        }

        int scale = 4;
        if (isSouthAfrica() || isKenya() || isIOM()) scale = 5;

        return res.setScale(scale, BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * Every element must be a Match with a non-null selection collection; the cast is unchecked,
     * so any other type fails with ClassCastException inside the loop.
     */
    public static int countMatchesWithNPredictions(int targetCount, List<Object> matches) {
        int result = 0;
        for (Match m : ((List<Match>) (Object) matches)) {
            if (m.getChosenOddsSelections().size() == targetCount) {
                result++;
            }
        }
        return result;
    }


    /**
     * The win is odds × amount; when it is above the live single or multi max payout, the result
     * becomes that max payout plus the amount. Example: odds 3, amount 100 and a single max of 250
     * give 300, which is above 250, so 350 is returned. A win exactly equal to the cap is kept.
     */
    public BigDecimal calcPosWinLive(BigDecimal odds, BigDecimal amount, boolean isMulti) {
        BigDecimal calc = odds.multiply(amount);
        if (liveBR != null) {
            if (!isMulti && BigDecimal.valueOf(liveBR.getSingleMaxPayout()).compareTo(calc) < 0) {
                calc = BigDecimal.valueOf(liveBR.getSingleMaxPayout()).add(amount);
            } else if (isMulti && BigDecimal.valueOf(liveBR.getMultiMaxPayout()).compareTo(calc) < 0) {
                calc = BigDecimal.valueOf(liveBR.getMultiMaxPayout()).add(amount);
            }
        }
        return calc;
    }

    /**
     * Caps the win the same way as calcPosWinLive but uses the pre-match limits, and skips either
     * limit when it is null.
     */
    public BigDecimal calcPosWinPreMatchJenga(BigDecimal odds, BigDecimal amount, boolean isMulti) {
        BigDecimal calc = odds.multiply(amount);
        if (preMatchBR != null) {
            if (!isMulti && preMatchBR.getPosWinMaxSingle() != null && preMatchBR.getPosWinMaxSingle().compareTo(calc) < 0) {
                calc = preMatchBR.getPosWinMaxSingle().add(amount);
            } else if (isMulti && preMatchBR.getPosWinMaxMulti() != null && preMatchBR.getPosWinMaxMulti().compareTo(calc) < 0) {
                calc = preMatchBR.getPosWinMaxMulti().add(amount);
            }
        }
        return calc;
    }

    /**
     * Example with exciseTax 0, amount 100, odds 3 and withHoldTax 20: the win is 300.00, the
     * withholding tax is (300.00 − 100) × 0.20000 = 40.00, so 260.00 is returned.
     */
    public BigDecimal calcPossiblePayoutWithExciseTax(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds, BigDecimal withHoldTax, boolean isMulti, boolean isLive) {
        BigDecimal calc = isLive ? calcWinWithExciseTaxLive(exciseTax, amount, odds, isMulti)
         : calcWinWithExciseTaxPreMatchJenga(exciseTax, amount, odds, isMulti);

        // The withholding method recomputes the win from the same arguments instead of reusing
        // calc, so both calls must get identical inputs.
        BigDecimal withHoldingTax = calcWithHoldingTaxWithExciseTax(exciseTax, amount, odds, withHoldTax, isMulti, isLive);
        BigDecimal possibleWinNet = calc.subtract(withHoldingTax);
        return possibleWinNet;
    }

    public BigDecimal calcWinWithExciseTaxLive(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds, boolean isMulti) {
        BigDecimal stake = calculateStake(exciseTax, amount);
        // Truncates to cents after the cap is applied, so 123.459 becomes 123.45.
        return calcPosWinLive(odds, stake, isMulti).setScale(2, ROUND_DOWN);
    }

    public BigDecimal calcWinWithExciseTaxPreMatchJenga(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds, boolean isMulti) {
        BigDecimal stake = calculateStake(exciseTax, amount);
        return calcPosWinPreMatchJenga(odds, stake, isMulti).setScale(2, ROUND_DOWN);
    }

    public BigDecimal calcWithHoldingTaxWithExciseTax(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds, BigDecimal withHoldRate, boolean isMulti, boolean isLive) {
        BigDecimal possibleWin = isLive ? calcWinWithExciseTaxLive(exciseTax, amount, odds, isMulti)
                : calcWinWithExciseTaxPreMatchJenga(exciseTax, amount, odds, isMulti);
        // Tax is charged on the win minus the full amount entered, not minus the post-excise
        // stake. The rate is a percentage, reduced to five decimals before the multiplication.
        return possibleWin.subtract(amount).multiply(withHoldRate.divide(new BigDecimal(100), 5, ROUND_HALF_DOWN)).setScale(2, ROUND_HALF_DOWN);
    }

    /**
     * Returns the part of the amount that calculateStake removes: 107.50 at 7.5 percent leaves a
     * stake of 100.00, so 7.50 is returned.
     */
    public BigDecimal calculateExciseTax(BigDecimal exciseTax, BigDecimal amount) {
        BigDecimal stake = calculateStake(exciseTax, amount);
        return amount.subtract(stake);
    }

    public String calculateLivePossibleWinningsFormatted(BigDecimal odds, BigDecimal amount, boolean isMulti) {
        int scale = isSouthAfrica() || isKenya() || isIOM() ? 2 : 0;
        // ROUND_DOWN truncates instead of rounding, so 1234.999 shows as 1234.99 when the flags
        // are set and as 1234 when they are not.
        BigDecimal possibleWinnings = calcPosWinLive(odds, amount, isMulti).setScale(scale, ROUND_DOWN);

        // Uses the device locale but forces ',' as the grouping separator, grouped by threes, and
        // '.' as the decimal separator. The value passes through a double before formatting.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);

        scale = isSouthAfrica() || isIOM() || isKenya() ? 2 : 0;
        return format.format(possibleWinnings.setScale(scale, ROUND_DOWN).doubleValue());
    }

    public String calculatePossibleWinningsFormatted(BigDecimal odds, BigDecimal amount, boolean isMulti) {
        // The BigDecimal is formatted directly, without a double. The UK instance keeps at most
        // three fraction digits and drops trailing zeros, so 1234.50 shows as 1,234.5.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);
        int scale = isSouthAfrica() || isIOM() || isKenya() ? 2 : 0;
        BigDecimal possibleWinnings = calcPosWinPreMatchJenga(odds, amount, isMulti).setScale(scale, ROUND_DOWN);

        return format.format(possibleWinnings);
    }


    /**
     * Treats the amount as the stake plus excise on that stake, so stake = amount / (1 +
     * exciseTax/100), rounded half up to two decimals. Dividing by 100 always terminates, so the
     * unscaled divide does not throw.
     */
    public BigDecimal calculateStake(BigDecimal exciseTax, BigDecimal amount) {
        BigDecimal taxPercentage = exciseTax.divide(new BigDecimal(100));
        BigDecimal denominator = taxPercentage.add(new BigDecimal(1));
        return amount.divide(denominator, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Shows whole units only: 1234567.89 is truncated and shown as 1,234,567.
     */
    public String jp202PrizeFormatter(BigDecimal prize) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);

        return format.format(prize.setScale(0, ROUND_DOWN));
    }

    public String possibleWinFormatter(BigDecimal posWin) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);
        // Setting both limits forces exactly two decimals or none, so 1234.5 shows as 1,234.50
        // when the flags are set and as 1,234 when they are not.
        format.setMaximumFractionDigits(isSouthAfrica() || isIOM() || isKenya() ? 2 : 0);
        format.setMinimumFractionDigits(isSouthAfrica() || isIOM() || isKenya() ? 2 : 0);

        int scale = isSouthAfrica() || isIOM() || isKenya() ? 2 : 0;
        return format.format(posWin.setScale(scale, ROUND_DOWN));
    }

    public String possibleWinFormatterRoundUp(BigDecimal posWin) {
        // Starts from the device locale, but the symbols set below fix the separators. Like
        // possibleWinFormatter, it truncates with ROUND_DOWN.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        format.setDecimalFormatSymbols(symbols);
        format.setMaximumFractionDigits(isSouthAfrica() || isIOM() || isKenya() ? 2 : 0);
        format.setMinimumFractionDigits(isSouthAfrica() || isIOM() || isKenya() ? 2 : 0);

        // The scale here lists South Africa, IOM and Kenya, like the fraction-digit settings above.
        int scale = isSouthAfrica() || isIOM() || isKenya() ? 2 : 0;
        return format.format(posWin.setScale(scale, ROUND_DOWN));
    }

    /**
     * A static variant that sets only the minimum fraction digits and formats through a double.
     * With the flags set, 1234.567 becomes 1234.56 and shows as 1,234.56; without them it shows as
     * 1,234.
     */
    public static String possibleWinningsFormatted(BigDecimal amount) {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.UK);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        format.setGroupingSize(3);
        boolean older = isSouthAfrica() || isIOM() || isKenya();
        format.setMinimumFractionDigits(older ? 2 : 0);
        format.setDecimalFormatSymbols(symbols);
        return format.format(amount.setScale(older ? 2 : 0, BigDecimal.ROUND_DOWN).doubleValue());
    }
}
