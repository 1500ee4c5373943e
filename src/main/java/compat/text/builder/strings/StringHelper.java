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

    /** Shows the built text followed by text in the view. */
    public static void appendAndShow(StringBuilder start, String text, android.widget.TextView view) {
        view.setText(start.append(text).toString());
    }
}
