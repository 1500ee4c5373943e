package analytics;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;

/**
 * The analytics events sender as the MVVM screens name it. FirebaseCustomAnalytics extends it, so
 * the graph hands them the same FirebaseAnalyticsProvider the presenters use.
 */
public interface AnalyticsTracker {

    // part: more

    /**
     * Sends an event without parameters; the tracker is the FirebaseCustomAnalytics of the graph.
     */
    default void trackEvent(String event) {
        ((FirebaseCustomAnalytics) this).setCustomEvent(event);
    }
    // part: registration (issue 6)

    /** Sends an event without parameters (the registration steps). */
    default void logEvent(String event) {
        ((FirebaseCustomAnalytics) this).setCustomEvent(event);
    }

    /** Sends an event with its parameters. */
    default void logEvent(String event, Bundle params) {
        ((FirebaseCustomAnalytics) this).setCustomEvent(event, params);
    }
}
