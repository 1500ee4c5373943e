// Stand-in name for kotlin.text.MatcherMatchResult as the code names it; hands on to kotlin-stdlib.
package gl;

import kotlin.text.MatchResult;

public final class e_2 {

    public final MatchResult result;
    /** groupValues, made on first use (new d_2(match)). */
    public d_2 c;

    public e_2(MatchResult result) {
        this.result = result;
    }

    /** The next match after this one, or null. */
    public e_2 next() {
        MatchResult next = result.next();
        return next == null ? null : new e_2(next);
    }
}
