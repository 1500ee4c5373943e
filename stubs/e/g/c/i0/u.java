// Stand-in name for com.google.gson.internal.Excluder as the code names it; d = Excluder.DEFAULT, which is GsonBuilder's own default (Gson 2.10.1).
package e.g.c.i0;

public final class u {
    public static final u d = new u();

    private u() {
    }
}
