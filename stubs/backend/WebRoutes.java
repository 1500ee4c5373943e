// Part of the stand-in backend (stubs/backend): the web pages that web views open under webUrl (terms,
// FAQ, widgets, chat ...): any GET under web/ that no other route takes answers a small HTML page
// naming its path. Any GET under cdn/ answers a 1x1 PNG (images and assets of cdnService).
package backend;

import java.util.Base64;
import java.util.Map;

public final class WebRoutes implements Routes {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Override
    public void register(Router router, StandInBackend backend) {
        router.get(Service.WEB.path("**"), request -> Response.html(page(request)));
        router.get(Service.CDN.path("**"), request -> Response.bytes("image/png", PNG));
    }

    static String page(Request request) {
        String path = request.pathParam("rest");
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> q : request.query.entrySet()) {
            query.append("<li>").append(escape(q.getKey())).append(" = ").append(escape(q.getValue())).append("</li>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(path) + "</title></head>"
                + "<body><h1>" + escape(path) + "</h1><p>Stand-in page for /" + escape(path) + "</p>"
                + (query.length() > 0 ? "<ul>" + query + "</ul>" : "") + "</body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
