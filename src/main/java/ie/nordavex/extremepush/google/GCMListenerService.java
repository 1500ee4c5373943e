/*
 * Handles incoming GCM push messages: the "message" extra is parsed into a Message, recorded as
 * presented, and then, depending on push settings, either sent to local receivers as a broadcast
 * or shown as a notification. onCreate initializes PushManager before any message callback runs.
 * The other callbacks only log.
 */
package ie.nordavex.extremepush.google;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmListenerService;

import sdk.push.core.PushManager;
import sdk.push.core.parser.MessageParser;
import app.push.notification.Logger;
import sdk.push.core.util.NotificationHelper;
import sdk.push.core.util.PushSettings;

import ie.nordavex.extremepush.api.model.Message;

import java.lang.ref.WeakReference;

public class GCMListenerService extends GcmListenerService {
	public static final String logTag = GCMListenerService.class.getSimpleName();

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs once per service creation. PushManager.instance can still be null later, so message
		// handling checks it.
		PushManager.initializer.initialize(this);
	}

	@Override
	public void onMessageReceived( String from, Bundle data) {
		Logger.debug(logTag, "Received GCM message");

		String message = data.getString("message");

		// A missing or empty "message" extra ends handling silently, with nothing recorded or
		// shown.
		if (!TextUtils.isEmpty(message)) {
			Message parsedMessage = MessageParser.parse(message, new WeakReference<Context>(this.getApplication()
					.getApplicationContext()), false);

			// When parsing yields null, nothing is recorded, broadcast or shown.
			if (parsedMessage == null) {
				return;
			}

			// Without an instance the record step is skipped, but the message can still be
			// broadcast or shown below.
			if(PushManager.instance != null) {
				PushManager.instance.clear();

				PushManager.instance.record("push", parsedMessage, "present", null);
			}

			// Enabled and not silent: the message is broadcast locally when immediate processing is
			// set, else shown here. Disabled or silent: nothing is shown.
			if (PushSettings.isEnabled(this) && !PushSettings.isSilent(this)) {
				if (PushSettings.isEnabled(this) && PushSettings.isImmediateProcessing(this)) {
					// Deliver the message to local receivers for immediate processing
					Logger.debug(logTag, "Immediate push processing selected");
					Intent intent = new Intent("ie.nordavex.extremepush.action_message");
					intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", parsedMessage);
					// This flag lets receivers of the shared action tell immediate-processing
					// deliveries from other messages.
					intent.putExtra("ie.nordavex.extremepush.extras_immediate_processing", true);
					LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
				} else {
					// Reached without immediate processing. A notification is shown
					// instead of the broadcast.
					NotificationHelper.showNotification(parsedMessage, null, getApplicationContext());
					Logger.debug(logTag, "Local broadcast not sent. Notification generated");
				}
			}

		}
	}

	@Override
	public void onDeletedMessages() {
		Logger.debug(logTag, "Deleted messages on server");
	}

	@Override
	public void onSendError(String msgId, String error) {
		Logger.debug(logTag, "Upstream message send error. Id=" + msgId + ", error" + error);
	}

	@Override
	public void onMessageSent(String msgId) {
		Logger.debug(logTag, "Upstream message sent. Id=" + msgId);
	}
}
