// Stand-in name for androidx.collection.ArrayMap as the code names it; hands on to AndroidX Collection.
package c.e;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> {
}
