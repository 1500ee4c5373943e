// Stand-in name for androidx.core.content.ContextCompat as the code names it; hands on to AndroidX core.
package support.core.content;

/** getColor(context, id) and the other static helpers are ContextCompat's own. */
public class ColorResources extends androidx.core.content.ContextCompat {
    protected ColorResources() {
    }
}
