// Stand-in name for kotlin.text.Regex as the code names it; hands on to kotlin-stdlib.
package gl;

import kotlin.text.Regex;

public final class h_2 {

    public final Regex regex;

    public h_2(String pattern) {
        this.regex = new Regex(pattern);
    }
}
