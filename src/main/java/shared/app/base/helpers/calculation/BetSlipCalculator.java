package shared.app.base.helpers.calculation;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The bet slip's sums as the dialog and its adapter name them. The capped wins, the excise and
 * withholding taxes and the amount formats are OddsUtils' (pre-match and JengaBet on the
 * pre-match caps, live, the "virtual" path, on the live caps); the multi-bet bonus is the
 * pre-match bonus percentage of the restrictions taken from the profit.
 */
public class BetSlipCalculator {

    public static final BigDecimal PERCENT_BASE = new BigDecimal(100);

    public final OddsUtils utils = new OddsUtils();

    /** Amounts keep cents in South Africa, Kenya and the Isle of Man, whole units elsewhere. */
    public static int amountScale() {
        return CommonConfig.isSouthAfrica() || CommonConfig.isKenya() || CommonConfig.isIOM() ? 2 : 0;
    }

    public static String formatOdds(BigDecimal odds) {
        return odds.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatPayout(BigDecimal amount) {
        return OddsUtils.possibleWinningsFormatted(amount);
    }

    public String formatAmount(BigDecimal amount) {
        return utils.possibleWinFormatter(amount);
    }

    public String formatNetAmount(BigDecimal amount) {
        return utils.possibleWinFormatterRoundUp(amount);
    }

    public BigDecimal stakeAfterExciseTax(BigDecimal exciseTax, BigDecimal amount) {
        return utils.calculateStake(exciseTax, amount);
    }

    public BigDecimal calculatePossibleWin(BigDecimal odds, BigDecimal amount, boolean isMulti) {
        return utils.calcPosWinPreMatchJenga(odds, amount, isMulti);
    }

    public BigDecimal calculateVirtualPossibleWin(BigDecimal odds, BigDecimal amount, boolean isMulti) {
        return utils.calcPosWinLive(odds, amount, isMulti);
    }

    /** The bonus on the profit (odds x stake - stake); zero without restrictions. */
    public BigDecimal calculateBonus(BigDecimal odds, BigDecimal amount) {
        BetSlipRestrictions restrictions = utils.preMatchBR;
        if (restrictions == null || restrictions.getBonusPercentagePrematch() == null) {
            return BigDecimal.ZERO;
        }
        return odds.multiply(amount).subtract(amount)
                .multiply(restrictions.getBonusPercentagePrematch())
                .divide(PERCENT_BASE, amountScale(), RoundingMode.DOWN);
    }

    public BigDecimal calculateVirtualBonus(BigDecimal odds, BigDecimal amount) {
        return calculateBonus(odds, amount);
    }

    public BigDecimal calculateWin(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds, boolean isMulti,
                                   int bonusIndex, boolean withExciseTax, int betSlipType) {
        return withExciseTax ? utils.calcWinWithExciseTaxPreMatchJenga(exciseTax, amount, odds, isMulti)
                : calculatePossibleWin(odds, amount, isMulti);
    }

    public BigDecimal calculateVirtualWin(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds, boolean isMulti,
                                          int bonusIndex, boolean withExciseTax, int betSlipType) {
        return withExciseTax ? utils.calcWinWithExciseTaxLive(exciseTax, amount, odds, isMulti)
                : calculateVirtualPossibleWin(odds, amount, isMulti);
    }

    public BigDecimal calculateWithholdingTax(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds,
                                              BigDecimal withHoldRate, boolean isMulti, boolean isVirtual,
                                              int bonusIndex, int betSlipType) {
        return utils.calcWithHoldingTaxWithExciseTax(exciseTax, amount, odds, withHoldRate, isMulti, isVirtual);
    }

    /** The win on the stake after excise tax, less the withholding tax. */
    public BigDecimal calculatePayout(BigDecimal exciseTax, BigDecimal amount, BigDecimal odds,
                                      BigDecimal withHoldRate, boolean isMulti, boolean isVirtual,
                                      int bonusIndex, int betSlipType) {
        return utils.calcPossiblePayoutWithExciseTax(exciseTax, amount, odds, withHoldRate, isMulti, isVirtual);
    }
}
