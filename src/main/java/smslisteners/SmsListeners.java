package smslisteners;

import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * What the code step does with the start of an SMS retrieval: it only logs it.
 */
public final class SmsListeners {

    public static final OnSuccessListener<Object> ON_SUCCESS = result -> TLog.d("SMS retriever started");
    public static final OnFailureListener ON_FAILURE = e -> TLog.e("SMS retriever failed: " + e);

    private SmsListeners() {
    }
}
