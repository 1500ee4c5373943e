// Stand-in name for com.google.gson.GsonBuilder as the code names it (g = serializeNulls, h = datePattern, a() = create()); hands on to Gson 2.10.1.
package hb;

public class GsonBuilder extends o_2 {
    @Override
    public Gson a() {
        return new Gson(build());
    }
}
