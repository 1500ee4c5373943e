// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one, see e.g.c.r); hands on to Gson 2.10.1.
package hb;

public class n_2 extends d.h.c.Gson {
    public n_2() {
        this(new com.google.gson.Gson());
    }

    public n_2(com.google.gson.Gson gson) {
        super(gson);
    }

    /** fromJson(json, classOfT) under its obfuscated name. */
    public <T> T c(String json, Class<T> classOfT) {
        return unwrap().fromJson(json, classOfT);
    }

    /** toJson(src) under its obfuscated name. */
    public String i(Object src) {
        return unwrap().toJson(src);
    }
}
