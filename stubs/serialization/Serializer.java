// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one, see e.g.c.r); hands on to Gson 2.10.1.
package serialization;

public class Serializer extends json.Serializer {
    public Serializer() {
        this(new com.google.gson.Gson());
    }

    public Serializer(com.google.gson.Gson gson) {
        super(gson);
    }

    /** fromJson(json, classOfT) under its renamed name. */
    public <T> T deserialize(String json, Class<T> classOfT) {
        return unwrap().fromJson(json, classOfT);
    }
}
