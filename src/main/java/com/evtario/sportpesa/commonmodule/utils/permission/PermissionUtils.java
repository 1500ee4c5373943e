package com.evtario.sportpesa.commonmodule.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods to check and request runtime permissions
 */
public abstract class PermissionUtils {

    /**
     * Always throws, so this class is only used through its static methods.
     */
    public PermissionUtils() {
        throw new IllegalStateException("PermissionUtils class");
    }

    /**
     * Check if given permission is granted(true) or denied(false)
     *
     * @param ctx        context
     * @param permission check if given permission is granted
     * @return permission grant/denied
     */
    public static boolean hasPermission(Context ctx, String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check if given permissions are granted
     *
     * @param ctx         context
     * @param permissions permission granted
     * @return permission grant/denied
     */
    public static boolean hasPermissions(Context ctx, String... permissions) {
        // A null context or array counts as granted, and so does an empty varargs list.
        if (ctx == null || permissions == null) return true;

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Request user for permissions
     *
     * @param ctx         context
     * @param permissions permissions to be sent
     * @param code        request code
     */
    public static void reqPermissions(Context ctx, String[] permissions, int code) {
        // ctx must be an Activity, or the cast throws ClassCastException.
        ActivityCompat.requestPermissions(((Activity) ctx), permissions, code);
    }

    /**
     * Provide additional rationale to users when requesting permissions
     *
     * @param ctx             context
     * @param perms_to_change permission to be changed
     * @return whether a rationale should be shown
     */
    public static boolean showRequestRationale(Context ctx, String perms_to_change) {
        // ctx must be an Activity here as well.
        return ActivityCompat.shouldShowRequestPermissionRationale(((Activity) ctx)
                , perms_to_change);
    }

    /**
     * Manual check for permission
     *
     * @param grantResults granted results
     * @return true if there are results and all of them are granted
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as not granted.
        if (grantResults.length < 1) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Request the storage permissions that are not granted yet
     *
     * @param ctx context
     * @return true if all storage permissions are already granted
     */
    public static boolean storageRequestPermissions(Context ctx) {
        // Returns true only when both storage permissions are already held.
        boolean storage_perm1 = PermissionUtils
                .hasPermission(ctx, PermissionRequestCodes.STORAGE_PERMS[0]);

        boolean storage_perm2 = PermissionUtils
                .hasPermission(ctx, PermissionRequestCodes.STORAGE_PERMS[1]);

        List<String> need_to_go_grant_list = new ArrayList<>();
        if (!storage_perm1) need_to_go_grant_list.add(
                PermissionRequestCodes.STORAGE_PERMS[0]);
        if (!storage_perm2) need_to_go_grant_list.add(
                PermissionRequestCodes.STORAGE_PERMS[1]);

        // Only the missing permissions are requested: if just write is missing, the array is
        // [WRITE_EXTERNAL_STORAGE].
        if (!need_to_go_grant_list.isEmpty()) {
            reqPermissions(ctx, need_to_go_grant_list.toArray(
                    new String[need_to_go_grant_list.size()])
                    , PermissionRequestCodes.CODE_STORAGE);
            // False means a request is in flight; the outcome comes back later under CODE_STORAGE
            // (1), not from this call.
            return false;
        }

        return true;
    }
}
