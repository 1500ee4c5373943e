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

    /** Sends an event with its parameters. */
    default void logEvent(String event, Bundle params) {
        ((FirebaseCustomAnalytics) this).setCustomEvent(event, params);
    }

    /** The same, as the Kenyan code step names it. */
    default void track(String event, Bundle params) {
        logEvent(event, params);
    }

    /** Sets the screen that the next trackScreen() reports. */
    default void setScreenName(String screen) {
        CurrentScreen.name = screen;
    }

    /** Sends the current-screen event of the screen last set with setScreenName. */
    default void trackScreen() {
        Bundle data = new Bundle();
        data.putString("screen", CurrentScreen.name);
        logEvent("Current_view", data);
    }

    /** The screen set last: there is one current screen in the app. */
    final class CurrentScreen {
        static String name;
    }

    /** Names the signed-in player to the analytics (the login event with the player's ids). */
    default void identifyUser(String userId, String username, String email) {
        Bundle params = new Bundle();
        params.putString("user_id", userId);
        params.putString("username", username);
        params.putString("email", email);
        ((FirebaseCustomAnalytics) this).setLoginEvent(params);
    }

    /** Sets the current screen and reports it (the match lists' view model). */
    default void setCurrentScreen(String screen) {
        setScreenName(screen);
        trackScreen();
    }
}
