// Part of the stand-in backend (stubs/backend): the pages of the web site. The pages the app opens
// under the config's webUrl (terms and rules, privacy and cookie policies, FAQ, licence, legal,
// responsible gaming, the rafiki bonus, the password reset link), and the pages that the config
// names under web/ (chat, trust, partners, widgets ...; a route of their own, such as a widget with
// its script, wins over these): each answers a small HTML page naming its path, its query and its
// language. Any GET under cdn/ answers a 1x1 PNG (images and assets of cdnService).
package backend;

import com.google.gson.JsonElement;

import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class WebRoutes implements Routes {

    /** The page paths (under webUrl) that the app's screens open. */
    static final String[] PAGES = {
            "terms_and_conditions", "promotion_terms", "betting_terms", "game_rules", "casino_rules",
            "privacy_policy", "cookie_policy", "faq", "footer/licence", "footer/legal",
            "responsible-gaming", "rafiki_bonus", "profile/resetpassword"
    };

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Override
    public void register(Router router, StandInBackend backend) {
        for (String page : PAGES) {
            router.get(Service.WEB.path(page), request -> Response.html(page(page, request)));
        }
        Set<String> named = new LinkedHashSet<>();
        webPages(backend.fixtures().config(), named);
        for (String page : named) {
            router.get(Service.WEB.path(page + "/**"), request -> Response.html(page(page, request)));
        }
        router.get(Service.CDN.path("**"), request -> Response.bytes("image/png", PNG));
    }

    /** The paths under web/ of the "{base}web/..." addresses in the config (nested ones too). */
    private static void webPages(JsonElement e, Set<String> out) {
        String prefix = ConfigRoutes.BASE + Service.WEB.prefix;
        if (e.isJsonPrimitive() && e.getAsString().startsWith(prefix)) {
            out.add(e.getAsString().substring(prefix.length()).replaceAll("[?#].*$", ""));
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) webPages(x, out);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) webPages(x.getValue(), out);
        }
    }

    static String page(String path, Request request) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> q : request.query.entrySet()) {
            query.append("<li>").append(escape(q.getKey())).append(" = ").append(escape(q.getValue())).append("</li>");
        }
        String lang = request.query.getOrDefault("_locale", "");
        return "<!DOCTYPE html><html lang=\"" + escape(lang) + "\"><head><meta charset=\"utf-8\"><title>"
                + escape(path) + "</title></head><body><h1>" + escape(path) + "</h1><p>Stand-in page for /"
                + escape(path) + "</p>" + (query.length() > 0 ? "<ul>" + query + "</ul>" : "") + "</body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
