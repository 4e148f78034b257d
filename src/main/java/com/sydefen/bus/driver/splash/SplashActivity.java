/*
 * Decides where the driver app goes after the splash screen. initData shows the version label and
 * reads a stored first-use flag; on first use a privacy dialog is shown and only its click handler
 * stores the flag and moves on, otherwise preStart runs at once. preStart reads login state,
 * business type, audit info and bus number from the App singleton and picks one target screen. The
 * target is opened by a posted runnable that starts it, finishes the splash and fades between
 * them. Known business screens open after a two-second delay, while the login fallbacks are posted
 * with no delay.
 */
package com.sydefen.bus.driver.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.dialog.PrivacyDialog;
import com.sydefen.bus.driver.enums.BizTypeEnum;
import com.sydefen.bus.driver.module.appoint.AppiontActivity;
import com.sydefen.bus.driver.module.chartered.home.CharterBusActivity;
import com.sydefen.bus.driver.module.home.ShuttleBusActivity;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.netbus.NetBusFialActivity;
import com.sydefen.bus.driver.module.netbus.NetBusProcessActivity;
import com.sydefen.bus.driver.module.netbus.NetHomeActivity;
import com.sydefen.bus.driver.module.reserved.ReservedBusHomeActivity;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.dalnolia.pingche.module.airport.AirportHomeActivity;
import com.dalnolia.pingche.module.bind.BusNoBindActivity;
import com.dalnolia.pingche.module.carpool.home.CarpoolHomeActivity;
import com.dalnolia.pingche.module.citycarpool.CityCarPoolHomeActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class SplashActivity extends AppBaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;


    String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvVersion.setText("v 6.0.15");
        showRationaleForPermission();
    }

    private void showRationaleForPermission() {
        // Defaults to true, so a failing preference read is treated as first use and the privacy
        // dialog is shown rather than skipped.
        boolean isFirst = true;
        try {
            isFirst = SharedPreferencesUtil.getBoolean(SplashActivity.this, SharedPreferencesUtil.KEY_FIRST_USE, true);
            LogUtils.d(TAG, " showRationaleForPermission----" + isFirst);
        } catch (Exception e) {
            isFirst = true;
            LogUtils.d(TAG, "Exception showRationaleForPermission----" + isFirst);
        }
        if (isFirst) {
            // On this path the listener is the only route onward, so navigation waits until the
            // dialog calls it.
            new PrivacyDialog(SplashActivity.this, "感谢您对于示例巴士-司机端的信赖，在使用前请您认真阅读以下协议与政策，我们将按照政策和协议内容为您提供服务。感谢您的支持！\n\n《服务协议》\n\n《隐私政策》", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written before navigation starts, so the dialog is not shown on
                    // later launches even if the driver leaves before the target screen opens.
                    SharedPreferencesUtil.putBoolean(SplashActivity.this, SharedPreferencesUtil.KEY_FIRST_USE, false);
                    preStart();
                }
            });
        }else {
            preStart();
        }
    }

    void preStart() {
        // Logged-out drivers go to login with no delay, whatever business type is stored.
        if (App.getInstance().isLogin()) {
            int bizType = App.getInstance().getBizType();
            LogUtils.d("bizType", "preStart----" + bizType);
            if (bizType == BizTypeEnum.RESERVED_BUS.getType()) {
                startLauchActivity(ReservedBusHomeActivity.class);
            } else if (bizType == BizTypeEnum.CHARTER_BUS.getType()) {
                startLauchActivity(CharterBusActivity.class);
            } else if (bizType == BizTypeEnum.CUSTOMED_BUS.getType() || bizType == BizTypeEnum.LONG_BUS.getType()) {
                startLauchActivity(ShuttleBusActivity.class);
            } else if (bizType == BizTypeEnum.NET_BUS.getType()) {
                // The stored audit status picks the screen: 0 opens the in-progress screen, 1 the
                // net home, 2 the failure screen, and any other value or missing audit info sends
                // the driver back to login.
                AuditInfoBean auditInfoBean = App.getInstance().getAuditInfo();
                if (auditInfoBean != null) {
                    int auditStatus = auditInfoBean.auditStatus;
                    switch (auditStatus) {
                        case 0:
                            startLauchActivity(NetBusProcessActivity.class);
                            break;
                        case 1:
                            startLauchActivity(NetHomeActivity.class);
                            break;
                        case 2:
                            startLauchActivity(NetBusFialActivity.class);
                            break;
                        default:
                            startLauchActivity(LoginActivity.class);
                            break;
                    }
                } else {
                    startLauchActivity(LoginActivity.class);
                }
            } else {
                // An empty or null bus number sends the driver to binding before any of the types
                // below are checked; so does a D business without the bound bus record that only
                // the binding stores (its screens read it).
                if (TextUtils.isEmpty(App.getInstance().getBusNo()) || bizType != BizTypeEnum.APPOINT_BUS.getType()
                        && App.getInstance().getPlusUser() == null) {
                    startLauchActivity(BusNoBindActivity.class);
                } else {
                    // Java binds && tighter than ||, so the plus-user test above applies only when
                    // the type is not APPOINT_BUS; an APPOINT_BUS driver with a bus number reaches
                    // this branch even without a plus user.
                    if (bizType == BizTypeEnum.SMALL_BUS.getType()) {
                        startLauchActivity(SmallBusHomeActivity.class);
                    } else if (bizType == BizTypeEnum.AIRPORT_CARPOOl.getType()) {
                        startLauchActivity(AirportHomeActivity.class);
                    } else if (bizType == BizTypeEnum.CITY_CARPOOL2.getType()) {
                        startLauchActivity(CityCarPoolHomeActivity.class);
                    } else if (bizType == BizTypeEnum.CITY_CARPOOL.getType()) {
                        startLauchActivity(CarpoolHomeActivity.class);
                    } else if (bizType == BizTypeEnum.APPOINT_BUS.getType()) {
                        startLauchActivity(AppiontActivity.class);
                    } else {
                        // An unrecognised business type falls back to login with no delay, unlike
                        // the two-second wait used for known screens.
                        getHandler().postDelayed(new LaunchLoginActivityRunnable(), 0);
                    }
                }
            }

        } else {
            getHandler().postDelayed(new LaunchLoginActivityRunnable(), 0);
        }
    }

    /**
     * A new Handler binds to the calling thread's Looper; the 2000 ms delay keeps the splash
     * visible for two seconds before the chosen screen opens.
     */
    private void startLauchActivity(Class clz) {
        new android.os.Handler().postDelayed(new LaunchActivityRunnable(clz), 2000);
    }

    @Override
    protected int getContentView() {
        return R.layout.moduel_activity_splash_ui;
    }

    @Override
    protected BasePresenter initPresenter() {
        // The splash needs no presenter, status or title, so these hooks return null.
        return null;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial of the first permission triggers preStart here; a grant or an empty result
        // does nothing in this method.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            LogUtils.d(TAG, "onRequestPermissionsResult----" + permissions);
            preStart();
        }
    }

    /**
     * Holds the chosen screen class until the delayed run; finishing after startActivity drops the
     * splash from the back stack, and the fade is set after both calls so it applies to this
     * switch.
     */
    private class LaunchActivityRunnable implements Runnable {
        private Class clz;

        public LaunchActivityRunnable(Class clz) {
            this.clz = clz;
        }

        @Override
        public void run() {
            LogUtils.d(TAG, "LaunchActivityRunnable----");
            Intent intent = new Intent(SplashActivity.this, clz);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private class LaunchLoginActivityRunnable implements Runnable {
        @Override
        public void run() {
            LogUtils.d(TAG, "LaunchLoginActivityRunnable----");
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing login instance in the task and clears
            // anything above it instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
