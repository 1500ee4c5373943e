// Stand-in name for Kotlin's String?.isNullOrBlank() as the code names it (inline-only in kotlin-stdlib, so Java cannot call it): its negation, on kotlin.text.StringsKt.isBlank.
package ei;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    /** !isNullOrBlank() of a text: it holds something else than blanks. */
    public static boolean R(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }
}
