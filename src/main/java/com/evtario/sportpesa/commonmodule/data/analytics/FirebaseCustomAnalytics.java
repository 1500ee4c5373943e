package com.evtario.sportpesa.commonmodule.data.analytics;

import android.os.Bundle;

import analytics.AnalyticsTracker;

/**
 * Analytics events sent by the presenters. FirebaseAnalyticsProvider sends them to Firebase.
 */
public interface FirebaseCustomAnalytics extends AnalyticsTracker {

    void setCustomEvent(String eventId);

    void setCustomEvent(String eventId, Bundle bundle);

    void setRefreshEvent(String tag);

    void setLoginEvent(Bundle bundle);

    @Override
    default void logEvent(String event) {
        setCustomEvent(event);
    }
}
