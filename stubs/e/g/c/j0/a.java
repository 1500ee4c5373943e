// Stand-in name for com.google.gson.reflect.TypeToken as the code names it; hands on to Gson 2.10.1.
package e.g.c.j0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** new a<>(cls) = TypeToken.get(cls). */
public final class a<T> {
    private final TypeToken<T> token;

    public a(Class<T> type) {
        this.token = TypeToken.get(type);
    }

    public Type getType() {
        return token.getType();
    }
}
