package compat.text.builder.strings;

/**
 * Starts a StringBuilder with the given text.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder build(String start) {
        return new StringBuilder(start);
    }
}
