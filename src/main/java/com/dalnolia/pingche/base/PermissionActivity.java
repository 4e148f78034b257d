/*
 * Adds runtime permission requests for location, camera and storage, storage alone, and phone to
 * the base activity, routing each through PermissionActivityPermissionsDispatcher. Each WithCheck
 * method hands off to the dispatcher, which calls the matching plain method when permission is
 * held and otherwise the rationale, denied or never-ask callback. onRequestPermissionsResult must
 * forward results to it for those callbacks to run after the system prompt. Several refusals end
 * in showSettingDialog, which points the user to the app's settings page.
 */
package com.dalnolia.pingche.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.mdroid.lib.core.R;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.util.LogUtils;

import permissions.dispatcher.PermissionRequest;

public abstract class PermissionActivity<V extends AppBaseView, T extends AppBaseActivityPresenter<V>> extends AppBaseActivity<V, T> {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never learns the outcome of the system prompt, so
        // no callback runs.
        PermissionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void requestLocationWithCheck() {
        PermissionActivityPermissionsDispatcher.requestLocationWithPermissionCheck(this);
    }

    protected void requestLocation() {
        LogUtils.d(PermissionActivity.class.getSimpleName(), "requestLocation----");
    }

    /**
     * Proceeds at once, so the system prompt appears with no explanation shown first; the other
     * rationale callbacks do the same.
     */
    protected void showRationaleForLocation(PermissionRequest request) {
        request.proceed();
    }

    /**
     * Unlike media, storage and phone, a plain denial of location also shows the settings dialog.
     */
    void showDeniedForLocation() {
        showSettingDialog("定位");
    }

    void showNeverAskForLocation() {
        showSettingDialog("定位");
    }

    public void showMediaSelectWithCheck(Bundle bundle, int requestCode) {
        PermissionActivityPermissionsDispatcher.showMediaSelectWithPermissionCheck(this, bundle, requestCode);
    }

    /**
     * Does nothing here; a subclass can override it to act once permission is held.
     */
    public void showMediaSelect(Bundle bundle, int requestCode) {

    }

    void showRationaleForMediaSelect(PermissionRequest request) {
        request.proceed();
    }

    void showDeniedForMediaSelect() {

    }

    void showNeverAskForMediaSelect() {
        showSettingDialog("相机和存储");
    }

    public void showWriteStorageWithCheck() {
        PermissionActivityPermissionsDispatcher.showWriteStorageWithPermissionCheck(this);
    }

    public void showWriteStorage() {
    }

    void showRationaleForWriteStorage(PermissionRequest request) {
        request.proceed();
    }

    void showDeniedForWriteStorage() {

    }

    void showNeverAskForWriteStorage() {
        showSettingDialog("存储");
    }

    public void showReadPhoneWithCheck() {
        PermissionActivityPermissionsDispatcher.showReadPhoneWithPermissionCheck(this);
    }

    public void showReadPhone() {

    }

    void showRationaleForReadPhone(PermissionRequest request) {
        request.proceed();
    }

    void showDeniedForReadPhone() {

    }

    void showNeverAskForReadPhone() {
        showSettingDialog("电话");
    }

    protected void showSettingDialog(String permissionName) {
        String appName = getString(R.string.app_name);
        // With app name A and permission 定位, the message names A twice and 定位 once, telling the
        // user where in settings to enable it; app_name comes from the library's R class.
        CenterDialog.create(this, "提示", String.format("在设置-应用-%s-权限中开启%s权限, 以正常使用%s功能", appName, permissionName, appName), "取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
            }
        }, "去设置", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                    startActivity(intent);
                }

            }
        }).show();
    }

}
