// Part of the stand-in backend (stubs/backend): one HTTP request as the routes see it, with its path
// parameters, query, form fields (url-encoded or multipart) and JSON body already taken apart.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Request {

    public final String method;
    /** Decoded path, repeated slashes collapsed ("/web//faq" -> "/web/faq"). */
    public final String path;
    public final Map<String, List<String>> headers;
    public final Map<String, String> query;
    /** Form fields of an url-encoded or multipart body (text parts only). */
    public final Map<String, String> form;
    /** File parts of a multipart body: field name -> bytes. */
    public final Map<String, byte[]> files;
    public final byte[] body;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private JsonElement json;

    Request(String method, String rawPath, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = decode(rawPath == null ? "/" : rawPath).replaceAll("/{2,}", "/");
        this.headers = headers;
        this.query = parseUrlEncoded(rawQuery);
        this.body = body;
        this.files = new LinkedHashMap<>();
        String type = header("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            this.form = parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            this.form = new LinkedHashMap<>();
            parseMultipart(type, body, form, files);
        } else {
            this.form = Collections.emptyMap();
        }
    }

    /** A path parameter of the matched route ("{version}" -> pathParam("version"); a "**" tail is "rest"). */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** A field by name: form first, then query, then a top-level value of a JSON object body. */
    public String param(String name) {
        if (form.containsKey(name)) return form.get(name);
        if (query.containsKey(name)) return query.get(name);
        JsonElement j = json();
        if (j != null && j.isJsonObject()) {
            JsonElement v = j.getAsJsonObject().get(name);
            if (v != null && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }
        return null;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    /** The body parsed as JSON, or null when it is empty or not JSON. */
    public JsonElement json() {
        if (json == null && body.length > 0) {
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                return null;
            }
        }
        return json;
    }

    public JsonObject jsonObject() {
        JsonElement j = json();
        return j != null && j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return method + " " + path;
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decodeForm(k), decodeForm(v));
        }
        return out;
    }

    private static String decodeForm(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        // a path keeps "+" as it is; only %xx escapes are decoded
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseMultipart(String type, byte[] body, Map<String, String> form, Map<String, byte[]> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1); // byte-for-byte
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String head = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                files.put(name, bytes);
            } else {
                form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
