// Stand-in name for kotlin.collections.ArraysKt as the code names it; hands on to kotlin-stdlib.
package q9;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class h_2 {
    private h_2() {
    }

    /** toList(array) */
    public static <T> List<T> F0(T[] array) {
        return ArraysKt.toList(array);
    }
}
