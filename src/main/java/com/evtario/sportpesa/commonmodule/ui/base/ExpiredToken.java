/*
 * Ends a user session. Stored preferences are wiped at once, a dialog explains why, and closing
 * that dialog in any way asks the host to clear its task.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackConfirm;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;

public class ExpiredToken {

    /**
     * Implemented by the caller to clear its task once the user leaves the dialog.
     */
    public interface ClearIntentCallback {
        void clearMainIntentTask();
    }

    public ExpiredToken() {
        TLog.e("User's token expiration");
    }

    public static void wipeOut(Context context, boolean isAccountBlocked, String errorCodeMsg, final ClearIntentCallback callback) {
        CommonPreferences pro = new CommonPreferencesProvider(context);
        MCommonDialog dialog = new MCommonDialog(context);
        // Cleared before the dialog appears, so session data is gone even if the user never
        // responds.
        pro.clearAllPreferences(false);

        dialog.setCallback(new CallbackConfirm() {

            @Override
            public void onClickAction() {
                callback.clearMainIntentTask();
            }

            @Override
            public void onClickImageAction() {
            }

            @Override
            public void dialogCancelled() {
                callback.clearMainIntentTask();
            }
        });
        // message
        String msg = errorCodeMsg;
        // A blocked account takes priority. Otherwise, text containing "token" (case-sensitive),
        // such as "Invalid token", becomes the generic expired message, and any other text is
        // shown as given. errorCodeMsg must therefore be non-null when the account is not blocked.
        if (isAccountBlocked) {
            msg = context.getString(R.string.err_account_blocked);
        } else if (errorCodeMsg.contains("token")) {
            msg = context.getString(R.string.err_token_expired);
        }

        dialog.showTokenExpired(context.getString(R.string.invalid_session),
                msg, context.getString(R.string.label_okay));
    }
}
