// Stand-in name for kotlin.text.StringsKt as the code names it; hands on to kotlin-stdlib.
package gl;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** contains(text, other) */
    public static boolean l0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
