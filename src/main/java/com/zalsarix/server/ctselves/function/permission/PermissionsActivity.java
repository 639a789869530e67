/*
 * Runs a short-lived screen that asks for the runtime permissions passed in its launching intent,
 * then finishes. onCreate copies two intent flags into fields, then either opens the app's system
 * settings page at once or calls checkPermissions, which requests only the permissions
 * PermissionUtils reports as denied. The system answer arrives in onRequestPermissionsResult,
 * which finishes directly or, when the second-dialog flag is set, first shows a dialog offering
 * settings. A result code is set only for launches made through the startActivityForResult
 * helpers, and the static helpers build the extras that onCreate requires.
 */
package com.zalsarix.server.ctselves.function.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.utils.PermissionsUtil;

import java.util.Arrays;

import app.report.PermissionUtils;

public class PermissionsActivity extends AppCompatActivity {

    /**
     * Extra keys written by the static helpers and read in onCreate; only the permissions extra is
     * mandatory, and the boolean ones read as false when absent.
     */
    private static final String EXTRA_PERMISSIONS = "com.apowersoft.extra.permission";
    private static final String EXTRA_START_TYPE = "com.apowersoft.extra.start_type";

    private static final String EXTRA_SHOW_SECOND_DIALOG = "com.apowersoft.extra.show_second_dialog";

    private static final String EXTRA_IS_JUMP_SETTING = "is.jump.setting";

    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Passed to setResult only when EXTRA_START_TYPE was true, which the two
     * startActivityForResult helpers set and startActivity does not.
     */
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;
    public static final int PERMISSIONS_SETTING = 2;

    private static final String PACKAGE_URL_SCHEME = "package:";

    private final String TAG = PermissionsActivity.class.getSimpleName();
    
    private boolean bStartActivityForResult = false;
    private boolean bShowSecondDialog = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.permission_status_bar));

        Log.d(TAG, "onCreate");

        // Without a permissions array there is nothing to request, so a bad launch fails with an
        // exception instead of finishing quietly.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity intent illegal!");
        }

        bStartActivityForResult = getIntent().getBooleanExtra(EXTRA_START_TYPE, false);
        bShowSecondDialog = getIntent().getBooleanExtra(EXTRA_SHOW_SECOND_DIALOG,false);
        // This path skips the permission request: the result is set before settings open so the
        // caller sees PERMISSIONS_SETTING, and finish follows at once so this screen does not
        // remain under the settings page.
        if (getIntent().getBooleanExtra(EXTRA_IS_JUMP_SETTING, false)) {
            if (bStartActivityForResult) {
                setResult(PERMISSIONS_SETTING);
            }
            startAppSettings();
            finish();
        } else {
            checkPermissions();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only getIntent changes; the fields read in onCreate keep their earlier values.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * 启动当前应用设置页面
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings page is chosen by a package URI built as the scheme followed by this app's
        // package name.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    private void checkPermissions() {
        String permissions[] = getPermissions();
        // A null array is treated as nothing left to request, so success is reported without a
        // system prompt; otherwise only the denied subset is recorded with PermissionsUtil and
        // then requested.
        String needPermissions[] = PermissionUtils.filterDeniedPermissions(getApplicationContext(), permissions);
        if (needPermissions != null) {
            PermissionsUtil.INSTANCE.markPermissionsRequested(Arrays.asList(needPermissions));
            requestPermissions(needPermissions);
        } else {
            allPermissionsGranted();
        }
    }

    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * Reached only when bShowSecondDialog is set and the request was not fully granted; with
     * setCancelable false, back and outside taps do nothing, so one of the two buttons ends the
     * activity.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_dialog_title);
        builder.setMessage(R.string.permission_dialog_message);

        // 拒绝, 关闭当前页面
        builder.setNegativeButton(R.string.permission_dialog_cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (bStartActivityForResult) {
                            setResult(PERMISSIONS_DENIED);
                        }
                        finish();
                    }
                });

        builder.setPositiveButton(R.string.permission_dialog_settings,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same sequence as the jump-to-settings path in onCreate: report
                        // PERMISSIONS_SETTING, open settings, finish.
                        if (bStartActivityForResult) {
                            setResult(PERMISSIONS_SETTING);
                        }
                        startAppSettings();
                        finish();
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Both conditions must hold; a different request code or any denied entry takes the else
        // branch.
        if (requestCode == PERMISSION_REQUEST_CODE && PermissionUtils.allGranted(grantResults)) {
            allPermissionsGranted();
        } else {
            if (bShowSecondDialog) {
                showMissingPermissionDialog();
            } else {
                // Without a result the caller would read RESULT_CANCELED, which is 0 like
                // PERMISSIONS_GRANTED.
                if (bStartActivityForResult) {
                    setResult(PERMISSIONS_DENIED);
                }
                finish();
            }
        }
    }

    /**
     * 以startActivityForResult方式启动当前权限页面的公开接口。
     *
     * @param activity 发起请求的Activity
     * @param showSecondDialog 用户拒绝权限后是否展示第二个弹窗
     * @param requestCode 请求code
     * @param permission 所请求的申请权限
     */
    public static void startActivityForResult(Activity activity, boolean showSecondDialog, int requestCode, String... permission) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        // The jump-to-settings extra is not written here, so onCreate reads it as false and
        // requests the permissions.
        intent.putExtra(EXTRA_PERMISSIONS, permission);
        intent.putExtra(EXTRA_START_TYPE, true);
        intent.putExtra(EXTRA_SHOW_SECOND_DIALOG,showSecondDialog);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    /**
     * 以startActivityForResult方式启动当前权限页面的公开接口。
     *
     * @param activity 发起请求的Activity
     * @param showSecondDialog 用户拒绝权限后是否展示第二个弹窗
     * @param requestCode 请求code
     * @param jumpToPermissionPage 为true时直接跳转到应用设置页面
     * @param permission 所请求的申请权限
     */
    public static void startActivityForResult(Activity activity, boolean showSecondDialog, int requestCode, boolean jumpToPermissionPage, String... permission) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permission);
        intent.putExtra(EXTRA_START_TYPE, true);
        // With true, onCreate opens settings and returns PERMISSIONS_SETTING without requesting
        // anything.
        intent.putExtra(EXTRA_IS_JUMP_SETTING, jumpToPermissionPage);
        intent.putExtra(EXTRA_SHOW_SECOND_DIALOG,showSecondDialog);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }


    /**
     * 启动当前权限页面的公开接口。
     * @param context 启动所用的Context，非Activity时以新任务启动
     * @param showSecondDialog 是否展示第二个弹窗，在用户拒绝权限后
     * @param permissions 所请求的申请权限
     */
    public static void startActivity(Context context,boolean showSecondDialog,String... permissions) {
        Intent intent = new Intent(context, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_SHOW_SECOND_DIALOG,showSecondDialog);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void syncCheckAndApplyPermission(Context context, String... permissions) {
        // Runtime permissions start with Marshmallow, so older devices return without a check or a
        // launch.
        if (!PermissionUtils.isMarshmallowOrLater()) {
            return;
        }

        if (PermissionUtils.hasDeniedPermission(context, permissions)) {
            // The second dialog is always enabled on this path, and no result code is produced.
            startActivity(context,true, permissions);
        }
    }

    /**
     * 在无界面的情况下，于后台线程检查授权情况，没有授权就跳转到弹窗页面的公共接口。
     */
    public static void asyncCheckAndApplyPermission(final Context context, final String... permissions) {
        if (!PermissionUtils.isMarshmallowOrLater()) {
            return;
        }
        // Each call spawns a new thread; the version test above runs first so older devices create
        // none.
        new Thread(new Runnable() {
            @Override
            public void run() {
                syncCheckAndApplyPermission(context, permissions);
            }
        }).start();
    }

    /**
     * Shared success exit, reached when nothing needed requesting or when every requested
     * permission was granted.
     */
    private void allPermissionsGranted() {
        if (bStartActivityForResult) {
            setResult(PERMISSIONS_GRANTED);
        }
        finish();
    }
}
