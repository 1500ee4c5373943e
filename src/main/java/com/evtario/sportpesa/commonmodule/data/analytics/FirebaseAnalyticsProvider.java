/*
 * Sends analytics events to Firebase for the FirebaseCustomAnalytics methods. Every event goes to
 * logEvent on the instance fetched in the constructor, and logging is skipped when that field is
 * null.
 */
package com.evtario.sportpesa.commonmodule.data.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsProvider implements FirebaseCustomAnalytics {

    public FirebaseAnalytics firebaseanalytics;

    public FirebaseAnalyticsProvider(Context context) {
        this.firebaseanalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void setCustomEvent(String eventId) {
        if (firebaseanalytics != null) {
            firebaseanalytics.logEvent(eventId, null);
        }
    }

    @Override
    public void setRefreshEvent(String tag) {
        // Puts the caller's view tag under the CURRENT_VIEW key and logs it as a PULL_TO_REFRESH
        // event.
        Bundle bundle = new Bundle();
        bundle.putString(CommonFirebaseAnalyticsEvents.CURRENT_VIEW, tag);
        setCustomEvent(CommonFirebaseAnalyticsEvents.PULL_TO_REFRESH, bundle);

    }

    @Override
    public void setLoginEvent(Bundle bundle) {
        // Logs under the literal event name "login".
        setCustomEvent("login", bundle);
    }

    @Override
    public void setCustomEvent(String eventId, Bundle bundle) {
        if (firebaseanalytics != null) {
            firebaseanalytics.logEvent(eventId, bundle);
        }
    }
}
