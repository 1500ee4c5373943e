// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one, see e.g.c.r); hands on to Gson 2.10.1.
package hb;

public class Serializer extends Gson {
    public Serializer() {
        this(new com.google.gson.Gson());
    }

    public Serializer(com.google.gson.Gson gson) {
        super(gson);
    }

    /** toJson(src) under its renamed name. */
    public String serialize(Object src) {
        return unwrap().toJson(src);
    }
}
