// Stand-in name for com.google.gson.DefaultDateTypeAdapter as the code names it; its pattern is handed to GsonBuilder.setDateFormat by e.g.c.r (Gson 2.10.1).
package e.g.c;

public final class a {
    public final String pattern;

    public a(String datePattern) {
        this.pattern = datePattern;
    }
}
