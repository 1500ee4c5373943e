package analytics;

/**
 * The analytics events sender as the MVVM screens name it. FirebaseCustomAnalytics extends it, so
 * the graph hands them the same FirebaseAnalyticsProvider the presenters use.
 */
public interface AnalyticsTracker {
}
