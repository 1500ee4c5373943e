// Stand-in name for com.google.gson.LongSerializationPolicy as the code names it; hands on to Gson 2.10.1.
package e.g.c;

import com.google.gson.LongSerializationPolicy;

public final class d0 {
    public static final LongSerializationPolicy DEFAULT = LongSerializationPolicy.DEFAULT;

    private d0() {
    }
}
