// Stand-in for the SMS Retriever client (com.google.android.gms.auth.api.phone.SmsRetrieverClient) as the code names it.
// The SMS Retriever is a Play-services outside service: this plain stand-in starts a retrieval that succeeds at once;
// the SMS itself reaches the app's SMSReceiver as the SMS_RETRIEVED broadcast the phone network (a test, the start command) sends.
package smsretriever;

import android.app.Activity;

import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverHelper {

    /** The retrievals started, for a run to show. */
    public static int started;

    public final Activity activity;

    public SmsRetrieverHelper(Activity activity) {
        this.activity = activity;
    }

    /** = startSmsRetriever(): waits for the next SMS to this app (five minutes on a phone). */
    public tasks.PendingTask<Void> startRetriever() {
        started++;
        return new tasks.PendingTask<>(Tasks.forResult(null));
    }
}
