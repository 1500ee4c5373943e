// Stand-in name for the group values of kotlin.text.MatcherMatchResult (groupValues) as the code names it; hands on to kotlin-stdlib.
package gl;

import java.util.AbstractList;
import java.util.List;

public final class d_2 extends AbstractList<String> {

    private final List<String> values;

    public d_2(e_2 match) {
        this.values = match.result.getGroupValues();
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
