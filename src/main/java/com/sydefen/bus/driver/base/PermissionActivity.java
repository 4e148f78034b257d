/*
 * Gives activities one shared way to request runtime permissions through the PermissionsDispatcher
 * library, for location, camera with storage, storage alone, and phone state. Callers use the
 * ...WithCheck methods, which go through the generated PermissionActivityPermissionsDispatcher. It
 * runs the matching @NeedsPermission method once the permissions are granted, and subclasses
 * override those empty methods to do the real work. Rationale prompts go straight on to the system
 * request, and a permanent refusal, or any refusal of location, opens a dialog that points to the
 * app's settings page. GPS and notification dialogs either send the user to system settings or
 * retry the location check.
 */
package com.sydefen.bus.driver.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class PermissionActivity<V extends AppBaseView, T extends AppBaseActivityPresenter<V>> extends AppBaseActivity<V, T> {
    /**
     * 定位
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    protected void requestLocation() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which then calls the grant, denial or
        // never-ask method for that request code; without this line none of the callbacks below
        // would run.
        PermissionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //定位
    public void requestLocationWithCheck() {
        // Runs requestLocation at once if fine location is already granted; otherwise it asks, and
        // the answer comes back through onRequestPermissionsResult. requestLocation is empty here,
        // so a subclass must override it to use the location.
        PermissionActivityPermissionsDispatcher.requestLocationWithPermissionCheck(PermissionActivity.this);
    }

    //定位
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION})
    protected void showRationaleForLocation(PermissionRequest request) {
        // proceed() issues the system request straight away, so no explanation is shown before the
        // prompt; the other rationale methods do the same.
        request.proceed();
    }

    //定位
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION})
    void showDeniedForLocation() {
        // Location is the only group whose plain denial, not just a never-ask refusal, opens the
        // settings dialog; the other groups' denial methods are empty.
        showSettingDialog("定位");
    }

    //定位
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION})
    void showNeverAskForLocation() {
        showSettingDialog("定位");
    }

    /**
     * 相机和存储
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showMediaSelect(Bundle savedInstanceState, int state) {

    }

    //相机和存储
    public void showMediaSelectWithCheck(Bundle savedInstanceState, int state) {
        // Both arguments are held by the dispatcher and passed on to showMediaSelect once camera
        // and storage are both granted.
        PermissionActivityPermissionsDispatcher.showMediaSelectWithPermissionCheck(PermissionActivity.this, savedInstanceState, state);
    }

    //相机和存储
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForMediaSelect(PermissionRequest request) {
        request.proceed();
    }

    //相机和存储
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForMediaSelect() {
    }

    //相机和存储
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForMediaSelect() {
        // After a never-ask refusal the system prompt no longer appears, so the settings page is
        // the remaining way to grant; the storage and phone groups do the same.
        showSettingDialog("相机和存储");
    }

    /**
     * 存储
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showWriteStorage() {
    }

    //存储
    public void showWriteStorageWithCheck() {
        // Asks for storage alone; showMediaSelectWithCheck asks for storage together with the
        // camera.
        PermissionActivityPermissionsDispatcher.showWriteStorageWithPermissionCheck(PermissionActivity.this);
    }

    //存储
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForWriteStorage(PermissionRequest request) {
        request.proceed();
    }

    //存储
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForWriteStorage() {
    }

    //存储
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForWriteStorage() {
        showSettingDialog("存储");
    }

    /**
     * 电话
     */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE})
    public void showReadPhone() {
    }

    //电话
    public void showReadPhoneWithCheck() {
        // Same flow for phone state: showReadPhone runs after a grant, and a plain denial does
        // nothing.
        PermissionActivityPermissionsDispatcher.showReadPhoneWithPermissionCheck(PermissionActivity.this);
    }

    //电话
    @OnShowRationale({Manifest.permission.READ_PHONE_STATE})
    void showRationaleForReadPhone(PermissionRequest request) {
        request.proceed();
    }

    //电话
    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE})
    void showDeniedForReadPhone() {
    }

    //电话
    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE})
    void showNeverAskForReadPhone() {
        showSettingDialog("电话");
    }

    /**
     * 显示跳转设置弹出框
     *
     * @param permission 权限名称
     */
    protected void showSettingDialog(final String permission) {
        // The first and third %s both take the app name, and the second takes the label passed in,
        // such as the location handlers' label.
        String appName = getString(R.string.app_name);
        CenterDialog.create(PermissionActivity.this,
                "提示",
                String.format("在设置-应用-%s-权限中开启%s权限, 以正常使用%s功能", appName, permission, appName),
                "取消",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }, "去设置",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        try {
                            // Opens this app's own details page through a package: URI built from
                            // getPackageName().
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                            startActivity(intent);
                        } catch (Exception e) {
                            // If the details page cannot be started, this falls back to the
                            // general list of application settings.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS);
                            startActivity(intent);
                        }
                    }
                }).show();
    }

    /**
     * Confirming that GPS is already on retries the location permission check, while the other
     * button opens the location source settings.
     */
    protected void showOpenGpsDialog() {
        CenterDialog.create(this, false, "星途司机需要打开GPS，获取精准定位服务。",
                null, "已经打开",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        requestLocationWithCheck();
                    }
                }, "去打开", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // If the settings screen fails to start, the exception is caught and
                            // nothing further happens beyond the dismissed dialog.
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }).show();
    }

    /**
     * 开启通知dialog
     */
    protected void showOpenNotificationDialog() {
        CenterDialog.create(this, false, "星途司机需要打开通知，以持续获取定位服务。",
                null, "已经打开",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        // Confirming here also re-runs the location permission check rather than
                        // anything notification-specific, as showOpenGpsDialog does.
                        requestLocationWithCheck();
                    }
                }, "去打开", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            // EXTRA_APP_PACKAGE tells the notification settings screen which app
                            // to show, and the uid goes along under the "app_uid" key.
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                            startActivity(intent);
                        } catch (Exception ex) {
                            // 通知设置页不可用时跳到 APP 详情页
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                            startActivity(intent);
                        }
                    }
                }).show();
    }

    @Override
    public void showToast(String msg){
        // Overrides the base toast to use the long duration and to sit at the centre of the
        // screen.
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
