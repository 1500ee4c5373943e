// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one, see e.g.c.r); hands on to Gson 2.10.1.
package d.h.c;

public class Gson extends k_2 {
    public Gson() {
        this(new com.google.gson.Gson());
    }

    public Gson(com.google.gson.Gson gson) {
        super(gson);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return unwrap().fromJson(json, classOfT);
    }
}
