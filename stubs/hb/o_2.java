// Stand-in name for com.google.gson.GsonBuilder as the code names it (g = serializeNulls, h = datePattern, a() = create()); hands on to Gson 2.10.1.
package hb;

public class o_2 {
    public boolean g;
    public String h;

    public n_2 a() {
        return new n_2(build());
    }

    protected final com.google.gson.Gson build() {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        if (g) builder.serializeNulls();
        if (h != null) builder.setDateFormat(h);
        return builder.create();
    }
}
