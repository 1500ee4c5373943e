package marketutils;

import com.evtario.sportpesa.data.models.Market;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The market picker's over/under lines: the markets of column 3 of the markets board, which the
 * picker shows as one row, in the order of their lines (spec values).
 */
public final class MarketUtils {

    /** No line to show: the position findIndex gives for an empty list. */
    public static final int NO_LINE = -2;

    /** The column of the markets board that holds the over/under lines. */
    public static final String LINES_COLUMN = "3";

    private MarketUtils() {
    }

    /**
     * The position among the lines of the one chosen for their column (byColumn: the player's
     * custom markets by column), or 0 when none of them is. sameLine: the chosen market counts only
     * with the same spec value, not just the same id.
     */
    public static int findDefaultIndex(Map<String, Market> byColumn, List<Market> lines, boolean sameLine) {
        Market chosen = byColumn.get(LINES_COLUMN);
        if (chosen == null) return 0;
        for (int i = 0; i < lines.size(); i++) {
            Market line = lines.get(i);
            if (line.getId() == chosen.getId() && (!sameLine || line.getSpecValue() == chosen.getSpecValue())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The position of the line to show: the given one, or the first when it is out of range and
     * firstWhenOut; NO_LINE without lines (or out of range otherwise).
     */
    public static int findIndex(List<Market> lines, int index, boolean firstWhenOut) {
        if (lines.isEmpty()) return NO_LINE;
        if (index >= 0 && index < lines.size()) return index;
        return firstWhenOut ? 0 : NO_LINE;
    }

    /** The line at this position among the markets' lines (column 3, by spec value). */
    public static Market getMarketAt(List<Market> markets, int index) {
        List<Market> lines = new ArrayList<>();
        for (Market m : markets) {
            if (LINES_COLUMN.equals(m.getColumn())) lines.add(m);
        }
        lines.sort((a, b) -> Double.compare(a.getSpecValue(), b.getSpecValue()));
        return lines.get(index);
    }
}
