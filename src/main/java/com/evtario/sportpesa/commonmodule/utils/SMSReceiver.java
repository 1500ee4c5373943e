package com.evtario.sportpesa.commonmodule.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the code out of the SMS the registration and reset screens wait for. The screens register
 * it at run time for the SMS Retriever's SMS_RETRIEVED broadcast; the code (the first group of 4
 * to 6 digits in the message) goes to listener and otpListener, a timeout of the retrieval to
 * their onOTPTimeOut.
 */
public class SMSReceiver extends BroadcastReceiver {

    /** What a screen does with the code of the SMS. */
    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }

    private static final Pattern CODE = Pattern.compile("(?<![0-9])([0-9]{4,6})(?![0-9])");

    public OTPReceiveListener listener;
    public OTPReceiveListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String code = codeOf(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            if (code == null) return;
            if (listener != null) listener.onOTPReceived(code);
            if (otpListener != null) otpListener.onOTPReceived(code);
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            if (listener != null) listener.onOTPTimeOut();
            if (otpListener != null) otpListener.onOTPTimeOut();
        }
    }

    /** The code in the message: its first group of 4 to 6 digits, or null. */
    public static String codeOf(String message) {
        if (message == null) return null;
        Matcher m = CODE.matcher(message);
        return m.find() ? m.group(1) : null;
    }
}
