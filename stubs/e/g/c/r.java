// Stand-in name for com.google.gson.Gson as the code names it (Gson is final: this wraps one); hands on to Gson 2.10.1.
package e.g.c;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import e.g.c.i0.u;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The root of the Gson stand-in names: d.h.c.k_2, d.h.c.Gson, hb.n_2, hb.Gson, hb.Serializer,
 * json.Serializer and serialization.Serializer extend it in that order, so one object serves every
 * name. {@link #unwrap()} gives the real Gson (e.g. for GsonConverterFactory.create).
 */
public class r {
    private final Gson gson;

    protected r(Gson gson) {
        this.gson = gson;
    }

    /**
     * Gson's inlined full constructor, rebuilt with GsonBuilder's public setters: excluder (only
     * Excluder.DEFAULT is passed), naming, instance creators, serializeNulls,
     * complexMapKeySerialization, generateNonExecutableJson, htmlSafe, prettyPrinting, lenient,
     * serializeSpecialFloatingPointValues, long policy and the type adapter factories.
     */
    public r(u excluder, FieldNamingStrategy fieldNamingStrategy, Map<Type, InstanceCreator<?>> instanceCreators,
             boolean serializeNulls, boolean complexMapKeySerialization, boolean generateNonExecutableGson,
             boolean htmlSafe, boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
             LongSerializationPolicy longSerializationPolicy, List<?> typeAdapterFactories) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy);
        for (Map.Entry<Type, InstanceCreator<?>> entry : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeySerialization) builder.enableComplexMapKeySerialization();
        if (generateNonExecutableGson) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (serializeSpecialFloatingPointValues) builder.serializeSpecialFloatingPointValues();
        for (Object factory : typeAdapterFactories) {
            if (factory instanceof a) {
                builder.setDateFormat(((a) factory).pattern);
            } else {
                builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
            }
        }
        this.gson = builder.create();
    }

    public Gson unwrap() {
        return gson;
    }

    /** fromJson(json, classOfT) under its obfuscated name. */
    public <T> T d(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
