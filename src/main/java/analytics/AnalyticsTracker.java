package analytics;

/**
 * The analytics events sender as the MVVM screens name it. FirebaseCustomAnalytics extends it, so
 * the graph hands them the same FirebaseAnalyticsProvider the presenters use.
 */
public interface AnalyticsTracker {

    // part: transactions and casino ----------------------------------------------------------

    /** An event without parameters, as the MVVM screens and the casino presenters send it. */
    void logEvent(String event);
}
