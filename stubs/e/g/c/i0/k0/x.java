// Stand-in name for com.google.gson.internal.bind.TypeAdapters as the code names it; hands on to Gson 2.10.1 through e.g.c.r.
package e.g.c.i0.k0;

public final class x {
    private x() {
    }

    /**
     * TypeAdapters.newFactory(type, adapter) under its obfuscated name. The code only registers the
     * date adapter for Date, Timestamp and java.sql.Date, which GsonBuilder.setDateFormat covers in
     * one step, so the adapter itself is returned and e.g.c.r hands its pattern to setDateFormat.
     */
    public static Object d(e.g.c.j0.a<?> type, e.g.c.a typeAdapter) {
        return typeAdapter;
    }
}
