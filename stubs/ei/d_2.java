// Stand-in name for kotlin.jvm.internal.Intrinsics as the code names it; hands on to kotlin-stdlib.
package ei;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {
    }

    /** checkNotNull(value) */
    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue(value, expression) */
    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, paramName) */
    public static void n(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** areEqual(first, second) */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** !isNullOrBlank() of a text: it holds something else than blanks. */
    public static boolean R(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }
}
