// Stand-in name for com.google.gson.FieldNamingPolicy as the code names it; hands on to Gson 2.10.1.
package e.g.c;

import com.google.gson.FieldNamingPolicy;

public final class i_2 {
    public static final FieldNamingPolicy IDENTITY = FieldNamingPolicy.IDENTITY;

    private i_2() {
    }
}
