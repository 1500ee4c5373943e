package com.evtario.sportpesa.commonmodule.utils.permission;

import android.Manifest;

/**
 * PermissionUtils reads STORAGE_PERMS at indexes 0 and 1, so keep both entries and their order.
 */
public class PermissionRequestCodes {

    // request code for storage permissions
    public final static int CODE_STORAGE = 1;

    // storage permissions requested at runtime
    public static String[] STORAGE_PERMS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
