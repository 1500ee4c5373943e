package helpers;

import java.util.List;

/**
 * List helpers of the match lists' view model.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The position of the list's last item; -1 for an empty list or none. */
    public static int lastIndex(List<?> list) {
        return list == null ? -1 : list.size() - 1;
    }
}
