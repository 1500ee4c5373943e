package binding;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the numbered array resources of one name: prefix1, prefix2, ... up to the first number
 * that has no array (arrays_avatar: row1, txt1, ...).
 */
public final class TypedArrayLoader {
    private TypedArrayLoader() {
    }

    public static List<TypedArray> loadArrays(Context context, String prefix) {
        List<TypedArray> arrays = new ArrayList<>();
        for (int i = 1; ; i++) {
            int id = context.getResources().getIdentifier(prefix + i, "array", context.getPackageName());
            if (id == 0) {
                return arrays;
            }
            arrays.add(context.getResources().obtainTypedArray(id));
        }
    }
}
