// Part of the stand-in backend (stubs/backend): the push service (its API under push/api/, which the push SDK
// calls at the push_server_url setting). It records what each install reports (impressions of its messages, action
// and event hits, location checks, entering and leaving areas, beacons) and answers from what it recorded: the inbox
// badge is the count of messages shown and not yet opened, the inbox lists the messages shown, and a location check
// answers the areas of fixtures.json ("push") near the reported location.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PushRoutes implements Routes {

    private static final Map<StandInBackend, PushRoutes> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    /** One report: its kind (the route's last segment) and its JSON body. */
    public static final class Report {
        public final String kind;
        public final JsonObject body;

        Report(String kind, JsonObject body) {
            this.kind = kind;
            this.body = body;
        }

        public String field(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private final List<Report> reports = Collections.synchronizedList(new ArrayList<>());

    /** The push service of this backend. */
    public static PushRoutes of(StandInBackend backend) {
        return BY_BACKEND.get(backend);
    }

    /** What was reported so far, oldest first; kind null: all. */
    public List<Report> reports(String kind) {
        List<Report> out = new ArrayList<>();
        synchronized (reports) {
            for (Report r : reports) if (kind == null || kind.equals(r.kind)) out.add(r);
        }
        return out;
    }

    @Override
    public void register(Router router, StandInBackend backend) {
        BY_BACKEND.put(backend, this);
        for (String kind : new String[]{"actionHit", "eventHit", "locationHit", "locationExit", "beaconHit", "beaconExit"}) {
            router.post("/push/api/" + kind, r -> {
                Report report = record(kind, r);
                return Response.json(Map.of("success", true, "count", count(kind, report.field("device_id"))));
            });
        }
        router.post("/push/api/impressionsHit", r -> {
            Report report = record("impressionsHit", r);
            JsonArray items = report.body.has("impressions") ? report.body.getAsJsonArray("impressions") : new JsonArray();
            return Response.json(Map.of("success", true, "count", items.size()));
        });
        router.post("/push/api/inboxBadge", r -> {
            Report report = record("inboxBadge", r);
            return Response.json(Map.of("badge", unopened(report.field("device_id")).size()));
        });
        router.post("/push/api/inboxMobile", r -> {
            Report report = record("inboxMobile", r);
            StringBuilder html = new StringBuilder("<ul>");
            for (Map.Entry<String, String> m : shown(report.field("device_id")).entrySet()) {
                html.append("<li>").append(WebRoutes.escape(m.getValue())).append("</li>");
            }
            return Response.json(Map.of("html", html.append("</ul>").toString(), "max_age", 300,
                    "base_url", backend.baseUrl() + "push/inbox/"));
        });
        router.post("/push/api/locationCheck", r -> {
            Report report = record("locationCheck", r);
            JsonObject push = backend.fixtures().section("push");
            JsonArray near = new JsonArray();
            if (report.body.has("latitude") && report.body.has("longitude")) {
                double lat = report.body.get("latitude").getAsDouble();
                double lng = report.body.get("longitude").getAsDouble();
                double reach = push.has("checkDistance") ? push.get("checkDistance").getAsDouble() : 0;
                for (JsonElement e : push.has("areas") ? push.getAsJsonArray("areas") : new JsonArray()) {
                    JsonObject area = e.getAsJsonObject();
                    if (metres(lat, lng, area.get("latitude").getAsDouble(), area.get("longitude").getAsDouble()) <= reach) {
                        near.add(area);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("locations", near);
            for (String key : new String[]{"interval", "displacement", "rate"}) {
                if (push.has(key)) answer.add(key, push.get(key));
            }
            return Response.json(answer);
        });
    }

    private Report record(String kind, Request request) {
        JsonElement json = request.json();
        Report report = new Report(kind, json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject());
        reports.add(report);
        return report;
    }

    private long count(String kind, String device) {
        return reports(kind).stream().filter(r -> device != null && device.equals(r.field("device_id"))).count();
    }

    /** The messages shown on the install: id -> title, in the order shown. */
    private Map<String, String> shown(String device) {
        Map<String, String> shown = new LinkedHashMap<>();
        for (JsonObject i : impressions(device)) {
            if ("present".equals(text(i, "action"))) {
                shown.put(text(i, "id"), text(i, "title") != null ? text(i, "title") : text(i, "id"));
            }
        }
        return shown;
    }

    /** The ids of the messages shown on the install and not opened. */
    private Set<String> unopened(String device) {
        Set<String> ids = new LinkedHashSet<>(shown(device).keySet());
        for (JsonObject i : impressions(device)) {
            if ("click".equals(text(i, "action"))) ids.remove(text(i, "id"));
        }
        return ids;
    }

    private List<JsonObject> impressions(String device) {
        List<JsonObject> out = new ArrayList<>();
        for (Report r : reports("impressionsHit")) {
            if (device == null || !device.equals(r.field("device_id")) || !r.body.has("impressions")) continue;
            for (JsonElement e : r.body.getAsJsonArray("impressions")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** Distance along the earth's surface (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
