// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one, see e.g.c.r); hands on to Gson 2.10.1.
package hb;

public class Gson extends n_2 {
    public Gson() {
        this(new com.google.gson.Gson());
    }

    public Gson(com.google.gson.Gson gson) {
        super(gson);
    }
}
