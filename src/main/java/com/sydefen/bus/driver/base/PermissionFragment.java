/*
 * Gives each fragment page its presenter, layout and lifecycle plumbing in a fixed order: onCreate
 * builds the lifecycle provider and presenter and attaches the page before initData runs,
 * onCreateView wraps the layout, and onViewCreated binds views, runs initView and then shows a
 * status. The pausable handler follows onResume and onPause, so messages wait while the page is
 * paused. onDestroy drops pending messages before detaching the presenter. Each permission group
 * has a public XWithCheck entry that goes through the dispatcher, which calls back the granted,
 * rationale, denied and never-ask hooks below.
 */
package com.sydefen.bus.driver.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragment pages: the page's layout sits in a StateViewLayout (see
 * switchStatus), its views are bound, and its presenter gets the page as view. The permission
 * hooks are driven by PermissionFragmentPermissionsDispatcher, as in PermissionActivity.
 */
public abstract class PermissionFragment<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>> extends Fragment {

    /**
     * Set in onCreate and used for toasts, dialogs and the settings intent, so those need the
     * fragment to be created.
     */
    protected Activity mActivity;
    protected LayoutInflater mInflater;
    /**
     * Null when initPresenter returns null; every use here checks for that.
     */
    protected T mPresenter;
    /**
     * Built before initPresenter runs, so a subclass can pass it, with getHandler(), to its
     * presenter's constructor.
     */
    protected LifecycleProvider<Lifecycle.Event> mLifecycleProvider;
    private StateViewLayout mStateView;
    /** The status last shown; a page whose views are rebuilt (a pager's page) shows it again. */
    private Status mStatus;
    /**
     * Set in onViewCreated and released in onDestroyView, so bound fields do not outlive the
     * page's views.
     */
    private Unbinder mUnbinder;
    /**
     * Forwards each message it delivers to processMessage, which subclasses override.
     */
    private final PausedHandler mHandler = new PausedHandler() {
        @Override
        protected void processMessage(Message msg) {
            PermissionFragment.this.processMessage(msg);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mLifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        // initPresenter runs after mActivity and mLifecycleProvider are set, and attachView runs
        // before initData, so initData can already call into a presenter that has its view.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The page itself must implement V, since it is passed as the presenter's view.
            mPresenter.attachView((V) this);
        }
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mStateView = new StateViewLayout(inflater.getContext());
        // 0 means no layout, which leaves the state layout with no content of its own.
        if (getContentView() != 0) {
            // attachToRoot is true, so the content becomes a child of the state layout that is
            // returned.
            inflater.inflate(getContentView(), mStateView, true);
        }
        return mStateView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        // With no earlier status, this asks the subclass; for example getCurrentStatus gives
        // loading on first creation, and after switchStatus(content) a rebuilt view shows content
        // again. A null status leaves the layout as it is.
        Status status = mStatus != null ? mStatus : getCurrentStatus();
        if (status != null) {
            switchStatus(status);
        }
    }

    /** The page's own set-up, once its views are bound (pages may skip calling super). */
    protected void initView(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Releases any messages held while the page was paused.
        mHandler.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until onResume, messages are held and not passed to processMessage.
        mHandler.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if the views were never created, and cleared here so a second call does nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so none reach processMessage
        // after destroy; detach then clears the presenter's subscriptions and calls its destroy().
        mHandler.removeCallbacksAndMessages(null);
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    protected abstract T initPresenter();

    /** The page's layout, or 0 for none. */
    protected abstract int getContentView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract Status getCurrentStatus();

    protected abstract String getPageTitle();

    public PausedHandler getHandler() {
        return mHandler;
    }

    /**
     * Ignores messages by default.
     */
    protected void processMessage(Message msg) {
    }

    /** Shows the page's content, its loading view or its error view. */
    protected void switchStatus(Status status) {
        mStatus = status;
        // Needs the views: mStateView exists only after onCreateView.
        mStateView.switchStatus(status);
    }

    /**
     * Long toast; toastMsg below is the short one.
     */
    protected void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }

    public void toastMsg(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls the matching granted, denied or
        // never-ask hook.
        PermissionFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // 定位
    public void requestLocationWithCheck() {
        PermissionFragmentPermissionsDispatcher.requestLocationWithPermissionCheck(this);
    }

    /**
     * Pages override this to do the work that needs the location permission.
     */
    protected void requestLocation() {
    }

    /**
     * Every rationale hook here proceeds at once, so the system prompt is shown without an
     * explanation first.
     */
    protected void showRationaleForLocation(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    /**
     * Both a denial and a never-ask for location offer the settings page.
     */
    void showDeniedForLocation() {
        showSettingDialog("定位");
    }

    void showNeverAskForLocation() {
        showSettingDialog("定位");
    }

    // 相机
    public void showCameraWithCheck() {
        PermissionFragmentPermissionsDispatcher.showCameraWithPermissionCheck(this);
    }

    public void showCamera() {
    }

    void showRationaleForCamera(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    /**
     * A plain camera denial shows nothing; only never-ask offers the settings page.
     */
    void showDeniedForCamera() {
    }

    void showNeverAskForCamera() {
        showSettingDialog("相机");
    }

    // 相机和存储
    public void showMediaSelectWithCheck(Bundle bundle, int requestCode) {
        // bundle and requestCode are passed on to showMediaSelect once the permissions are
        // granted.
        PermissionFragmentPermissionsDispatcher.showMediaSelectWithPermissionCheck(this, bundle, requestCode);
    }

    public void showMediaSelect(Bundle bundle, int requestCode) {
    }

    void showRationaleForMediaSelect(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    void showDeniedForMediaSelect() {
    }

    void showNeverAskForMediaSelect() {
        showSettingDialog("相机和存储");
    }

    // 电话
    public void showReadPhoneWithCheck() {
        PermissionFragmentPermissionsDispatcher.showReadPhoneWithPermissionCheck(this);
    }

    public void showReadPhone() {
    }

    void showRationaleForReadPhone(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    void showDeniedForReadPhone() {
    }

    void showNeverAskForReadPhone() {
        showSettingDialog("电话");
    }

    // 存储
    public void showWriteStorageWithCheck() {
        PermissionFragmentPermissionsDispatcher.showWriteStorageWithPermissionCheck(this);
    }

    public void showWriteStorage() {
    }

    void showRationaleForWriteStorage(permissions.dispatcher.PermissionRequest request) {
        request.proceed();
    }

    void showDeniedForWriteStorage() {
    }

    void showNeverAskForWriteStorage() {
        showSettingDialog("存储");
    }

    /** Offers the app's settings page, where the named permission can be switched on. */
    protected void showSettingDialog(String permissionName) {
        // The app name fills the first and third %s of the message and the permission name fills
        // the second, so showNeverAskForCamera puts 相机 in the middle slot.
        String appName = getString(R.string.app_name);
        CenterDialog.create(mActivity, "提示", String.format("在设置-应用-%s-权限中开启%s权限, 以正常使用%s功能", appName, permissionName, appName), "取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Cancel only closes the dialog.
                dialog.dismiss();
            }
        }, "去设置", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                // Opens the system details page of this app's own package, where its permissions
                // can be changed.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                startActivity(intent);
            }
        }).show();
    }
}
