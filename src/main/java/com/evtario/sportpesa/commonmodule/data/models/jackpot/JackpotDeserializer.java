/*
 * Builds a JackpotSummary from a Gson tree by hand. Each numeric or flag field goes through
 * getNumber or getBoolean, which never throw for a bad value, and only the two text fields are
 * taken directly.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a JackpotSummary field by field. Missing or null fields keep their defaults (0 or false),
 * and numbers sent as text are read as numbers, so a partial summary still parses.
 */
public class JackpotDeserializer implements JsonDeserializer<JackpotSummary> {

    @Override
    public JackpotSummary deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        // A JSON null, array or plain value yields null rather than an empty summary.
        if (json == null || !json.isJsonObject()) return null;
        JsonObject object = json.getAsJsonObject();

        JackpotSummary summary = new JackpotSummary();
        // Counts go through a double and then a cast, so 12.7 becomes 12 and anything above
        // Integer.MAX_VALUE clamps to it.
        summary.id = (int) getNumber(object, "id");
        summary.megaId = (int) getNumber(object, "megaId");
        summary.betAmount = getNumber(object, "betAmount");
        summary.megaBetAmount = getNumber(object, "megaBetAmount");
        summary.jpJackpotSize = (int) getNumber(object, "jpJackpotSize");
        summary.jpMegaSize = (int) getNumber(object, "jpMegaSize");
        summary.active = getBoolean(object, "active");
        summary.megaActive = getBoolean(object, "megaActive");
        summary.promoEnabled = getBoolean(object, "promoEnabled");
        JsonElement firstGameStart = object.get("firstGameStartUtc");
        summary.firstGameStartUtc = firstGameStart != null && firstGameStart.isJsonPrimitive() ? firstGameStart.getAsString() : null;
        JsonElement startTimes = object.get("eventsStartTimes");
        // Without an array here, eventsStartTimes is left as JackpotSummary sets it.
        if (startTimes != null && startTimes.isJsonArray()) {
            summary.eventsStartTimes = new java.util.ArrayList<>();
            for (JsonElement time : startTimes.getAsJsonArray()) summary.eventsStartTimes.add(time.getAsString());
        }
        return summary;
    }

    private static double getNumber(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element == null || !element.isJsonPrimitive()) return 0;
        try {
            // A string primitive is parsed too: "250" gives 250.0, while "n/a" or a boolean throws
            // NumberFormatException and gives 0.
            return element.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean getBoolean(JsonObject object, String name) {
        JsonElement element = object.get(name);
        // Gson parses text with Boolean.parseBoolean, so "TRUE" gives true but the number 1 gives
        // false.
        return element != null && element.isJsonPrimitive() && element.getAsBoolean();
    }
}
