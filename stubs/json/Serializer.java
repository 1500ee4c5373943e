// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one, see e.g.c.r); hands on to Gson 2.10.1.
package json;

import java.lang.reflect.Type;

public class Serializer extends hb.Serializer {
    public Serializer() {
        this(new com.google.gson.Gson());
    }

    public Serializer(com.google.gson.Gson gson) {
        super(gson);
    }

    public String toJson(Object src) {
        return unwrap().toJson(src);
    }

    /** fromJson(json, typeOfT) under its renamed name. */
    public <T> T fromJsonOfType(String json, Type typeOfT) {
        return unwrap().fromJson(json, typeOfT);
    }
}
