package shared.app.base.helpers.calculation;

import com.evtario.sportpesa.data.models.betlip.BetSlipType;

import java.math.BigDecimal;
import java.util.List;

/**
 * Counts and sums over the bet slip's rows. Rows of item types 2 to 5 (placed slips, notes and
 * the multi-bet bonus rows) are helper rows; the others are slips.
 */
public class BetSlipUtils {

    public static boolean isSlip(BetSlipType type) {
        int itemType = type.getItemType();
        return itemType != 2 && itemType != 3 && itemType != 4 && itemType != 5;
    }

    public static int countBetSlips(List<?> items) {
        int count = 0;
        for (Object item : items) {
            if (item instanceof BetSlipType && isSlip((BetSlipType) item)) count++;
        }
        return count;
    }

    /** The picks of every slip. */
    public static int countSelections(List<?> items) {
        int count = 0;
        for (Object item : items) {
            if (item instanceof BetSlipType && isSlip((BetSlipType) item)) {
                count += ((BetSlipType) item).matchSize();
            }
        }
        return count;
    }

    /** The position of the bonus row (item type 5) of the slip type, or -1. */
    public static int findBonusIndex(List<?> items, int betSlipType) {
        for (int i = 0; i < items.size(); i++) {
            BetSlipType type = (BetSlipType) items.get(i);
            if (type.getItemType() == 5 && type.getBetSlipType() == betSlipType) return i;
        }
        return -1;
    }

    /** A multi bet with a bonus row wins its bonus on top. */
    public static BigDecimal possibleWinWithBonus(BigDecimal stake, BigDecimal possibleWin, BigDecimal bonus,
                                                  int bonusIndex, int betSlipType, boolean isMulti) {
        return isMulti && bonusIndex != -1 ? possibleWin.add(bonus) : possibleWin;
    }
}
