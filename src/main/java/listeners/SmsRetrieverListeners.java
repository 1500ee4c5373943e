package listeners;

import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * What the second reset step does with the start of an SMS retrieval: it only logs it.
 */
public final class SmsRetrieverListeners {

    public static final OnSuccessListener<Object> SUCCESS_LISTENER = result -> TLog.d("SMS retriever started");
    public static final OnFailureListener FAILURE_LISTENER = e -> TLog.e("SMS retriever failed: " + e);

    private SmsRetrieverListeners() {
    }
}
