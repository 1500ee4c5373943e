// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one, see e.g.c.r); hands on to Gson 2.10.1.
package d.h.c;

public class k_2 extends e.g.c.r {
    public k_2() {
        this(new com.google.gson.Gson());
    }

    public k_2(com.google.gson.Gson gson) {
        super(gson);
    }

    /** fromJson(json, classOfT) under its obfuscated name. */
    public <T> T a(String json, Class<T> classOfT) {
        return unwrap().fromJson(json, classOfT);
    }
}
