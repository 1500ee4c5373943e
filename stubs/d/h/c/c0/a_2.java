// Stand-in name for com.google.gson.reflect.TypeToken as the code names it; hands on to Gson 2.10.1.
package d.h.c.c0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Used as {@code new a_2<List<X>>() {}.getType()}. Gson 2.10.1 only accepts direct subclasses of
 * TypeToken, so this reads the type argument of the anonymous subclass and hands it to
 * TypeToken.get.
 */
public abstract class a_2<T> {
    private final TypeToken<?> token;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("a_2 must be created with a type argument: new a_2<...>() {}");
        }
        token = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return token.getType();
    }
}
