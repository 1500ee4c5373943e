package analytics;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;

/**
 * The analytics events sender as the MVVM screens name it. FirebaseCustomAnalytics extends it, so
 * the graph hands them the same FirebaseAnalyticsProvider the presenters use.
 */
public interface AnalyticsTracker {

    /** An event without parameters, as the MVVM screens and the casino presenters send it. */
    void logEvent(String event);

    /** The same, under the name the More screens call. */
    default void trackEvent(String event) {
        logEvent(event);
    }

    // part: registration (issue 6)

    /** Sends an event with its parameters. */
    default void logEvent(String event, Bundle params) {
        ((FirebaseCustomAnalytics) this).setCustomEvent(event, params);
    }

    /** The same, as the Kenyan code step names it. */
    default void track(String event, Bundle params) {
        logEvent(event, params);
    }

    // part: shell-shell

    /** Names the signed-in player to the analytics (the login event with the player's ids). */
    default void identifyUser(String userId, String username, String email) {
        Bundle params = new Bundle();
        params.putString("user_id", userId);
        params.putString("username", username);
        params.putString("email", email);
        ((FirebaseCustomAnalytics) this).setLoginEvent(params);
    }
}
