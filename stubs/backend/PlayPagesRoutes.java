// Part of the stand-in backend (stubs/backend): the pages about playing that the app opens in web
// views. The JP2020 widget (config jp2020Widget) lists the JP2020 jackpot's games with their
// outcomes; a tap hands the pick to the app through the JS bridge it registers
// (AndroidListener.receiveJavascriptObject), whose bet slip then books the bet on the JP2020
// service. The JP2020 help (CDN jp2020/help.html) shows the prize table in the player's theme; the
// how-to-play guides (CDN how-to-play/{language}/{guide}.html) come from fixtures.json "howToPlay".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayPagesRoutes implements Routes {

    @Override
    public void register(Router router, StandInBackend backend) {
        JsonObject jp2020 = backend.fixtures().section("sportsbook").getAsJsonObject("jp2020");
        router.get(Service.WEB.path("widgets/jp2020"), r -> Response.html(widgetPage(backend, jp2020)));
        router.get(Service.CDN.path("jp2020/help.html"), r -> Response.html(helpPage(jp2020, r.param("theme", ""))));
        router.get(Service.CDN.path("how-to-play/{language}/{guide}"), r -> {
            JsonObject guides = backend.fixtures().section("howToPlay");
            JsonObject language = guides.has(r.pathParam("language"))
                    ? guides.getAsJsonObject(r.pathParam("language")) : guides.getAsJsonObject("en");
            String guide = r.pathParam("guide").replaceFirst("\\.html$", "");
            if (!language.has(guide)) throw ApiError.notFound("No guide " + guide);
            StringBuilder steps = new StringBuilder();
            for (JsonElement step : language.getAsJsonArray(guide)) {
                steps.append("<li>").append(WebRoutes.escape(step.getAsString())).append("</li>");
            }
            return Response.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + guide
                    + "</title></head><body><ol>" + steps + "</ol></body></html>");
        });
    }

    /** One game of the JP2020 jackpot as the widget hands it to the app (Jp2020Event). */
    private static Map<String, Object> event(JsonObject fixture, int order) {
        List<Map<String, Object>> outcomes = new ArrayList<>();
        JsonObject market = fixture.getAsJsonArray("markets").get(0).getAsJsonObject();
        for (JsonElement s : market.getAsJsonArray("selections")) {
            JsonObject o = s.getAsJsonObject();
            outcomes.add(Map.of("type", o.get("name").getAsString(), "id", o.get("id").getAsLong(),
                    "odds", o.get("odds").getAsString()));
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", fixture.get("id").getAsLong());
        event.put("order", order);
        event.put("competitors", List.of(Map.of("name", fixture.get("home").getAsString()),
                Map.of("name", fixture.get("away").getAsString())));
        event.put("outcomes", outcomes);
        return event;
    }

    /**
     * The widget: a row of outcomes for each game; a tap sends "selectOddMJ" (or "removeOddMJ" for
     * a picked one), "Quick pick" sends one random outcome for every game ("quickPickMJ"). On load
     * it sends its jackpot id ("loadStoredValuesMJ"); the app answers with the picks to highlight.
     */
    static String widgetPage(StandInBackend backend, JsonObject jp2020) {
        String jpId = jp2020.get("jackpotId").getAsString();
        JsonArray ids = backend.fixtures().jackpot(jp2020.get("jackpot").getAsLong()).getAsJsonArray("fixtureIds");
        List<Map<String, Object>> events = new ArrayList<>();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject fixture = backend.fixtures().fixture(ids.get(i).getAsLong());
            Map<String, Object> event = event(fixture, i + 1);
            events.add(event);
            rows.append("<li>").append(WebRoutes.escape(fixture.get("home").getAsString() + " - " + fixture.get("away").getAsString()));
            for (Object o : (List<?>) event.get("outcomes")) {
                String type = (String) ((Map<?, ?>) o).get("type");
                rows.append(" <button id=\"b").append(event.get("id")).append(type).append("\" onclick=\"pick(").append(i)
                        .append(",'").append(type).append("')\">").append(type).append("</button>");
            }
            rows.append("</li>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Super Jackpot</title></head><body>"
                + "<h1>Super Jackpot</h1><ol>" + rows + "</ol><button onclick=\"quickPick()\">Quick pick</button><script>"
                + "var jpId='" + jpId + "';var events=" + Response.GSON.toJson(events) + ";var picked={};"
                + "function send(action,payload){if(window.AndroidListener)"
                + "AndroidListener.receiveJavascriptObject(JSON.stringify({detail:{action:action,payload:payload}}));}"
                + "function pick(i,type){var e=events[i];var key=e.id+type;"
                + "send(picked[key]?'removeOddMJ':'selectOddMJ',[{jpId:jpId,type:type,event:e}]);}"
                + "function quickPick(){var p=[];for(var i=0;i<events.length;i++){var o=events[i].outcomes;"
                + "p.push({jpId:jpId,type:o[Math.floor(Math.random()*o.length)].type,event:events[i]});}send('quickPickMJ',p);}"
                + "window.addEventListener('message',function(m){var d=m.detail||{};if(d.action!=='loadStoredValuesMJ')return;"
                + "picked={};var sel=(d.payload&&d.payload.selectedEvents&&d.payload.selectedEvents.events)||[];"
                + "for(var i=0;i<sel.length;i++){var id=String(sel[i].id||'').replace('sr:match:','');"
                + "for(var j=0;j<(sel[i].outcomes||[]).length;j++)picked[id+sel[i].outcomes[j]]=true;}"
                + "var b=document.getElementsByTagName('button');for(var k=0;k<b.length;k++)"
                + "b[k].style.fontWeight=picked[b[k].id.substring(1)]?'bold':'normal';});"
                + "send('loadStoredValuesMJ',[{jpId:jpId}]);</script></body></html>";
    }

    /** The prize of each number of right picks, with the stake of each number of games. */
    static String helpPage(JsonObject jp2020, String theme) {
        String currency = jp2020.get("currency").getAsString();
        StringBuilder rows = new StringBuilder();
        for (JsonElement p : jp2020.getAsJsonArray("prizes")) {
            JsonObject prize = p.getAsJsonObject();
            rows.append("<tr><td>").append(WebRoutes.escape(prize.get("jpTitle").getAsString())).append(" right</td><td>")
                    .append(currency).append(' ').append(prize.get("prize").getAsBigDecimal().toPlainString()).append("</td></tr>");
        }
        StringBuilder stakes = new StringBuilder();
        for (JsonElement a : jp2020.getAsJsonArray("amounts")) {
            JsonObject amount = a.getAsJsonObject();
            stakes.append("<li>").append(WebRoutes.escape(amount.get("jpTitle").getAsString())).append(" games: ")
                    .append(currency).append(' ').append(amount.get("amount").getAsBigDecimal().toPlainString()).append("</li>");
        }
        boolean light = theme.contains("light");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Super Jackpot prizes</title></head>"
                + "<body style=\"background:" + (light ? "#ffffff;color:#000000" : "#1b1b1b;color:#ffffff") + "\">"
                + "<h1>Super Jackpot prizes</h1><table>" + rows + "</table><h2>Stakes</h2><ul>" + stakes + "</ul></body></html>";
    }
}
