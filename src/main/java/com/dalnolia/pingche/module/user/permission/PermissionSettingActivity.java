/*
 * Shows the driver's order-taking permission screen. Each time the activity resumes it checks
 * whether notifications are enabled and whether battery optimization is ignored, and for each one
 * shows either the open button or the already-open label. Tapping a button sends the user to the
 * matching system page: notification settings, the battery optimization request or the whitelist
 * setting. Coming back triggers onResume again, so the labels follow the new state. The tutorial
 * line is rebuilt on every resume with a clickable, underlined, colored span that opens a web page
 * keyed by the device brand.
 */
package com.dalnolia.pingche.module.user.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.base.H5;
import com.dalnolia.pingche.utils.SettingUtils;
import com.sydefen.bus.driver.util.SystemUtil;

/**
 * 权限设置
 */
public class PermissionSettingActivity extends AppBaseActivity {


    /**
     * Passed to the base back-navigation setup in initData.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * 通知权限
     */
    @BindView(R.id.btn_notification_open)
    TextView mBtnNotificationOpen;
    /**
     * Shown in place of mBtnNotificationOpen once notifications are enabled; onResume keeps
     * exactly one of the pair visible.
     */
    @BindView(R.id.tv_notification_open)
    TextView mOpenNotificationView;

    /**
     * 电池优化
     */
    @BindView(R.id.btn_battery_open)
    TextView mBtnBatteryOpen;
    /**
     * Shown in place of mBtnBatteryOpen once battery optimization is ignored; onResume keeps
     * exactly one of the pair visible.
     */
    @BindView(R.id.tv_battery_open)
    TextView mOpenBatteryView;

    /**
     * 白名单
     */
    @BindView(R.id.layout_service)
    View mLayoutService;
    /**
     * A tap reaches onClick, which opens the whitelist setting through SettingUtils.
     */
    @BindView(R.id.btn_service_open)
    TextView mBtnServiceView;
    @BindView(R.id.tv_service_open)
    TextView mServiceView;

    @BindView(R.id.tv_tutorial)
    TextView mTutorialView;

    /**
     * Starts the screen with no extras, since it needs no input.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, PermissionSettingActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_user_permission_settting_ui;
    }

    @Override
    protected BasePresenter initPresenter() {
        // There is no presenter, because the screen only reads system state and launches settings
        // intents.
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        // Sets up the toolbar with a back action and the title from getPageTitle.
        requestBaseInitWithBack(mToolbar, getPageTitle());
    }


    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "接单权限设置";
    }

    /**
     * Runs again whenever the user returns from a system settings page, so both status pairs are
     * recomputed rather than cached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SystemUtil.isNotificationsEnabled(this)) {
            mBtnNotificationOpen.setVisibility(View.GONE);
            mOpenNotificationView.setVisibility(View.VISIBLE);
        } else {
            mBtnNotificationOpen.setVisibility(View.VISIBLE);
            mOpenNotificationView.setVisibility(View.GONE);
        }
        if (SystemUtil.isIgnoringBatteryOptimizations(this)) {
            mBtnBatteryOpen.setVisibility(View.GONE);
            mOpenBatteryView.setVisibility(View.VISIBLE);
        } else {
            mBtnBatteryOpen.setVisibility(View.VISIBLE);
            mOpenBatteryView.setVisibility(View.GONE);
        }
        // The prompt is 5 characters and the link text is 5 characters, so indices 5 to 10 (end
        // exclusive) cover exactly the link part; changing either string means changing both
        // setSpan bounds.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("不会设置？");
        builder.append("点我看教程");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                // The URL is the H5 page plus a query with the lowercased Build.BRAND; for example
                // a brand of "ABC" gives "?branch=abc".
                StringBuilder refund = new StringBuilder(H5.H5_DEVICE_SETTING)
                        .append("?").append("branch=").append(Build.BRAND.toLowerCase());
                Actions.gotWeb(PermissionSettingActivity.this, "", refund.toString());


            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling, then forces the underline on.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not extend the span.
        builder.setSpan(clickableSpan, 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.red_FF502E));
        builder.setSpan(foregroundColorSpan, 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        mTutorialView.setMovementMethod(LinkMovementMethod.getInstance());
        mTutorialView.setText(builder);

    }

    /**
     * One handler serves all three buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_notification_open, R.id.btn_battery_open, R.id.btn_service_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_notification_open:
                openNotification();
                break;
            case R.id.btn_battery_open:
                openBattery();
                break;
            case R.id.btn_service_open:
                SettingUtils.enterWhiteListSetting(this);
                break;
        }
    }

    private void openBattery() {
        SystemUtil.requestIgnoreBatteryOptimizations(this);
    }

    /**
     * 打开设置通知
     */
    private void openNotification() {
        try {
            // API 26 and above open the app's own notification settings page, identified by the
            // package name.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
            startActivity(intent);
        }
    }
}
