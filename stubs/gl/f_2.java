// Stand-in name for the first-match function of kotlin.text.Regex.findAll (find(input, startIndex)) as the code names it; hands on to kotlin-stdlib.
package gl;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;

public final class f_2 implements Function0<e_2> {

    private final h_2 regex;
    private final CharSequence input;
    private final int startIndex;

    public f_2(h_2 regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public e_2 invoke() {
        MatchResult first = regex.regex.find(input, startIndex);
        return first == null ? null : new e_2(first);
    }
}
