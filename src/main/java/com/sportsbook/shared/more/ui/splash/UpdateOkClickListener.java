package com.sportsbook.shared.more.ui.splash;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.evtario.sportpesa.commonmodule.utils.permission.PermissionRequestCodes;
import com.evtario.sportpesa.commonmodule.utils.permission.PermissionUtils;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

/**
 * "Okay" of the forced update dialog: downloads the new APK, asking for the storage permissions
 * first when they are missing.
 */
public class UpdateOkClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public UpdateOkClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (PermissionUtils.hasPermissions(activity, PermissionRequestCodes.STORAGE_PERMS)) {
            activity.downloadApk();
        } else {
            ActivityCompat.requestPermissions(activity, PermissionRequestCodes.STORAGE_PERMS,
                    PermissionRequestCodes.CODE_STORAGE);
        }
    }
}
