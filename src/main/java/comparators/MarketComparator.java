package comparators;

import com.evtario.sportpesa.data.models.Market;

import java.util.Comparator;

/**
 * Orders markets; the number picks the order. 4: the lines of the over/under markets of the
 * market picker, by their spec value (0.5, 1.5, 2.5 ...).
 */
public final class MarketComparator implements Comparator<Market> {
    public final Object owner;
    public final int kind;

    public MarketComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Market a, Market b) {
        return kind == 4 ? Double.compare(a.getSpecValue(), b.getSpecValue()) : 0;
    }
}
