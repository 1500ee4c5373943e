/*
 * Shows a transparent progress screen that acts as the SplashPresenter's view, turning presenter
 * callbacks into navigation, snackbars, update dialogs, download progress and APK installation. On
 * creation it stores credentials passed as Intent extras into the presenter's preference store. It
 * also keeps the last path segment of the Intent's data URI and forwards it to the main screen. A
 * storage permission result with both permissions granted leads to downloadApk, which hands the
 * download back to the presenter; the presenter later reports progress and calls installNewApk.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import com.sportsbook.shared.common.data.AppActions;
import app.common.config.AppConfigManager;
import com.sportsbook.shared.common.utils.SnackbarActionListener;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import dialogs.InfoDialog;
import com.sportsbook.shared.common.utils.dialogs.PermissionListener;
import com.evtario.sportpesa.commonmodule.utils.permission.PermissionRequestCodes;
import xd.AppConfig;
import com.sportsbook.shared.more.LayoutIds;
import com.sportsbook.shared.more.StringIds;
import com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter;
import com.evtario.sportpesa.moremodule.mvp.splash.SplashView;
import com.sportsbook.shared.more.ui.splash.CancelClickListener;
import com.sportsbook.shared.more.ui.splash.DownloadProgressRunnable;
import com.sportsbook.shared.more.ui.splash.RetryClickListener;
import com.sportsbook.shared.more.ui.splash.UpdateLaterClickListener;
import com.sportsbook.shared.more.ui.splash.UpdateNowClickListener;
import com.sportsbook.shared.more.ui.splash.UpdateOkClickListener;
import com.sportsbook.shared.resources.ActionIds;

import e.g.b.c0.e_2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.b.j0;

public class SplashActivity extends CommonBaseActivity
        implements SplashView {
    /**
     * Read in onCreate through presenter.pref, so it must already be set when the credential
     * extras are present or onCreate throws.
     */
    public SplashPresenter presenter;
    /**
     * Only dismissed or updated here after null checks, so progress calls that arrive before the
     * dialog exists are ignored.
     */
    public ProgressDialog progressDialog;

    public InfoDialog permissionHelper;

    /**
     * Holds the last path segment of the launch Intent's data URI; openMainActivity sends it as
     * the "shareable_link" extra only when it is non-empty.
     */
    public String apkName;

    @Override
    public int getLayoutId() {
        return LayoutIds.inc_pb_transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = new InfoDialog(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            // Credentials are saved only when both "btoken" and "blogin" extras exist and the
            // token is non-empty; otherwise the stored session is left untouched.
            if (args != null && args.containsKey("btoken")
                    && args.containsKey("blogin")
                    && StringUtils.isNotEmpty(args.getString("btoken"))) {
                // Save credentials sent on the Intent
                LoginResponse blogin = (LoginResponse) j0.a(args.getParcelable("blogin"));
                // Casts the presenter's pref to AppConfigManager, so that field must hold that
                // type or a ClassCastException follows.
                AppConfigManager cacheStore = (AppConfigManager) presenter.pref;
                cacheStore.saveToken(args.getString("btoken", ""));
                if (blogin != null) {
                    cacheStore.saveLoginResponse(blogin);
                    // Accounts not ID-based are keyed by username, ID-based ones by user id.
                    cacheStore.saveUserIdentifier(
                            !AppConfig.isIdBasedAccount() ? blogin.getUsername() : blogin.getUserId());
                    // The login's own currency is used only when the account is ID-based and the
                    // store uses account currency; in every other case the app config currency is
                    // kept.
                    cacheStore.saveCurrency(AppConfig.isIdBasedAccount() && cacheStore.usesAccountCurrency()
                            ? blogin.getCurrency() : cacheStore.getAppConfig().getCurrency());
                    // An empty language in the login response leaves the previously saved language
                    // in place.
                    if (StringUtils.isNotEmpty(blogin.getLanguage())) {
                        cacheStore.saveLanguage(blogin.getLanguage());
                    }
                    if (AppConfig.isStatusEnabled()) {
                        cacheStore.saveStatus(blogin.getStatus());
                    }
                }
            }
        }

        Uri data = intent.getData();
        if (data != null && StringUtils.isNotEmpty(data.getLastPathSegment()))
            apkName = data.getLastPathSegment();
    }

    @Override
    public void openMainActivity() {
        Intent intent = new Intent(this, com.evtario.sportpesa.ui.MainActivity.class);

        // The main screen always receives this action, even when there is no link extra.
        intent.setAction(AppActions.ShareableLinkAction);

        if (StringUtils.isNotEmpty(apkName)) {
            intent.putExtra("shareable_link", apkName);
        }

        finish();

        this.startActivity(intent);

        // Zero for both animations removes the transition between the splash and the main screen.
        overridePendingTransition(0, 0);
    }

    @SuppressLint("VisibleForTests")
    @Override
    public void showRequestUnknownError(int errorId) {
        // Copied to a local before the dialog is dismissed; the snackbar needs it as its anchor
        // view and is skipped when it is null.
        ProgressWheel progressWheel = this.progressWheel;
        String message = getString(errorId);
        RetryClickListener retryListener = new RetryClickListener(this);
        if (progressDialog != null)
            progressDialog.dismiss();
        if (progressWheel != null) {
            Snackbar snackbar = e_2.u0(progressWheel, message, -2);
            // The retry click goes through SnackbarActionListener, which receives both the
            // snackbar and the RetryClickListener.
            snackbar.setAction(ActionIds.action_retry, new SnackbarActionListener(snackbar, retryListener));
            snackbar.show();
        }
    }

    @Override
    public void installNewApk(String fileName) {
        File file = new File(fileName);
        Intent intent = new Intent();
        // In this branch the APK is shared through a FileProvider content URI whose authority is
        // the application id plus ".provider"; the other branch passes a raw file URI with
        // ACTION_VIEW.
        if (c.s.a.e()) {
            Context context = this;
            String authority = AppConfig.APPLICATION_ID + ".provider";
            Uri apkURI = FileProvider.getUriForFile(context, authority, file);

            // Grant permission for a single URI
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(apkURI,"application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            // Finds every activity able to handle the install Intent and grants each of them read
            // and write access to the content URI.
            List<ResolveInfo> resInfoList =
                    getPackageManager()
                            .queryIntentActivities(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, apkURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public final void openLoadingModal() {
        // Posted with runOnUiThread, so the presenter can call this from a background thread.
        runOnUiThread(new DownloadProgressRunnable(this));
    }

    @Override
    public void setDownloadProgressPercentage(int progress) {
        if (progressDialog != null)
            progressDialog.setProgress(progress);
    }

    @Override
    public void showForceUpdateDialog() {
        // Skipped while the activity is finishing, so no dialog is shown on a window being torn
        // down; not cancelable, so only the okay or cancel button closes it.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setMessage(StringIds.app_new_version_message)
                    .setTitle(StringIds.new_version_available_title)
                    .setCancelable(false)
                    .setPositiveButton(StringIds.label_okay, new UpdateOkClickListener(this))
                    .setNegativeButton(StringIds.label_cancel,new CancelClickListener(this))
                    .show();
        }
    }

    @Override
    public void showOptionalUpdateDialog() {
        // Same guard as the forced dialog, but the buttons offer update now or later.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setMessage(StringIds.new_version_available)
                    .setTitle(StringIds.app_new_version_title)
                    .setCancelable(false)
                    .setPositiveButton(StringIds.update_now_btn_text, new UpdateNowClickListener(this))
                    .setNegativeButton(StringIds.update_later_btn_text,new UpdateLaterClickListener(this))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                    @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only request code 1 is handled here; any other code goes to the superclass.
        final int MULTIPLE_PERMISSION = 1;
        switch (requestCode) {
            case MULTIPLE_PERMISSION :
                // Both storage permissions start as granted, so a permission missing from the
                // result arrays is treated as granted; e.g. a result listing only the write
                // permission as granted still leads to downloadApk.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(PermissionRequestCodes.STORAGE_PERMS[0], PackageManager.PERMISSION_GRANTED);
                perms.put(PermissionRequestCodes.STORAGE_PERMS[1], PackageManager.PERMISSION_GRANTED);

                // An empty result, as when the request is interrupted, does nothing.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }

                    int writePerm = perms.get(PermissionRequestCodes.STORAGE_PERMS[0]);
                    int readPerm = perms.get(PermissionRequestCodes.STORAGE_PERMS[1]);

                    if (writePerm == PackageManager.PERMISSION_GRANTED
                            && readPerm == PackageManager.PERMISSION_GRANTED) {

                        downloadApk();
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            PermissionRequestCodes.STORAGE_PERMS[0]) &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    PermissionRequestCodes.STORAGE_PERMS[1])) {
                        // Never Ask Again: Go to Settings and enable permission
                        Intent intent = new Intent();
                        // Both rationales false after a denial means the system will not ask
                        // again, so the app details settings screen is opened instead.
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        // A rationale is still allowed, so an InfoDialog explains the permissions;
                        // confirming calls e_2.P0 with this activity.
                        this.permissionHelper.listener = new PermissionListener() {
                            @Override
                            public void onConfirm() {
                                e_2.P0(SplashActivity.this);
                            }
                        };

                        this.permissionHelper.show(getString(StringIds.app_permissions),
                                getString(StringIds.add_permissions),
                                getString(StringIds.label_yes),
                                getString(StringIds.label_no),
                                true, true, false);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Invoked after both storage permissions are granted; the presenter performs the download and
     * reports back through openLoadingModal, setDownloadProgressPercentage and installNewApk.
     */
    public final void downloadApk() {
        presenter.downloadApkFile();
    }
}
