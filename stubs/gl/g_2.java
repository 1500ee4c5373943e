// Stand-in name for the next-match function of kotlin.text.Regex.findAll (MatchResult::next) as the code names it; hands on to kotlin-stdlib.
package gl;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<e_2, e_2> {

    public static final g_2 C = new g_2();

    @Override
    public e_2 invoke(e_2 match) {
        return match.next();
    }
}
