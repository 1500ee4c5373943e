/*
 * Static helpers give stream, iteration, removal and spliterator operations to any Collection.
 * Each first checks for b_2 and hands the call to that type's own method. Otherwise it falls back
 * to code written against the plain java.util interfaces.
 */
package j$.util;

import j$.util.stream.Stream;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Consumer;
import java.util.function.Predicate;

// Dispatches to the library's own collection type when possible, otherwise uses a generic fallback.
public final class Collection$_EL {
    public static void forEach(Collection collection, Consumer consumer) {
        if (collection instanceof b_2) {
            ((b_2) collection).forEach(consumer);
            return;
        }
        // Checked up front, so a null consumer fails even on an empty collection, where the loop
        // would never call it.
        Objects.requireNonNull(consumer);
        for (Object element : collection) {
            consumer.accept(element);
        }
    }

    public static Stream parallelStream(Collection collection) {
        return collection instanceof b_2 ? ((b_2) collection).parallelStream_2() : U.f(collection);
    }

    public static boolean removeIf(Collection collection, Predicate predicate) {
        if (collection instanceof b_2) {
            return ((b_2) collection).removeIf(predicate);
        }
        Objects.requireNonNull(predicate);
        boolean removed = false;
        // Removal goes through the iterator so the collection is not changed behind the loop; the
        // result is true if at least one element matched.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (predicate.test(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static j0_2 spliterator(Collection collection) {
        if (collection instanceof b_2) {
            return ((b_2) collection).spliterator_2();
        }
        // Order matters: LinkedHashSet and SortedSet are tested before Set, since both are Sets
        // and would otherwise take the generic Set branch.
        if (collection instanceof LinkedHashSet) {
            LinkedHashSet linkedHashSet = (LinkedHashSet) collection;
            return new v0_2(17, Objects.requireNonNull(linkedHashSet));
        } else if (collection instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) collection;
            return new T(sortedSet, sortedSet);
        } else if (collection instanceof Set) {
            Set set = (Set) collection;
            return new v0_2(1, Objects.requireNonNull(set));
        } else if (!(collection instanceof List)) {
            return new v0_2(0, Objects.requireNonNull(collection));
        } else {
            List list = (List) collection;
            // RandomAccess lists get a_2; other lists go to v0_2 with a different int argument
            // than sets or plain collections.
            return list instanceof RandomAccess ? new a_2(list) : new v0_2(16, Objects.requireNonNull(list));
        }
    }

    public static Stream stream(Collection collection) {
        return collection instanceof b_2 ? ((b_2) collection).stream_2() : U.g(collection);
    }
}
