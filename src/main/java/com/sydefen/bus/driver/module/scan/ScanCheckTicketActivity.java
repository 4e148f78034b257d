/*
 * Runs a camera QR-code scanner that checks passengers in for one line plan. Each decoded string
 * is sent to the schedule API with the schedule id and the latest location fix. The server's
 * status and message then show in a fading tip and are spoken aloud. The line plan and boarding
 * stop arrive as intent extras from launch. onStart asks for media permission and location, and
 * location callbacks keep lat and lng current for the next scan. Scanning is re-armed after each
 * handled result, and a bus event of type 91400 closes the screen with RESULT_OK.
 */
package com.sydefen.bus.driver.module.scan;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.amap.api.location.AMapLocation;
import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.UIUtil;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.db.DBRoom;
import com.sydefen.bus.driver.db.dao.PassengerDao;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.ScheduleBody;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SystemUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class ScanCheckTicketActivity extends AppLocationActivity implements QRCodeView.Delegate {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.flashlight_button)
    TextView mFlashView;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.layout_tips)
    View mLayoutTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;


    /**
     * Same object as mZXingView, held as the scanner interface type; it is set in initData and
     * cleared in onDestroy.
     */
    private QRCodeView mQrCodeView;

    /**
     * Read from the "data" extra; while it is null, scan results are discarded and spotting
     * restarts.
     */
    private LinePlan mLinePlan;
    /**
     * Read from the "on_station" extra; it is used only for the test-mode coordinate override.
     */
    private ShuttleStop mShuttleStop;

    /**
     * Last fix written by onLocationChanged; lat and lng stay 0.0 until the first fix arrives, and
     * that is what a scan sends before then.
     */
    private double lat;
    private double lng;

    /**
     * Starts this screen for a result with request code 1007; the caller gets RESULT_OK when the
     * 91400 event finishes it. Both extras are read back with getSerializableExtra, so the beans
     * must be Serializable.
     */
    public static void launch(Activity activity, LinePlan linePlan, ShuttleStop shuttleStop) {
        Intent intent = new Intent(activity, ScanCheckTicketActivity.class);
        intent.putExtra("data", linePlan);
        intent.putExtra("on_station", shuttleStop);
        activity.startActivityForResult(intent, 1007);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Touches the speech singleton with this context before any result needs to be spoken.
        SystemTTS.getInstance(this);
        mLinePlan = (LinePlan) getIntent().getSerializableExtra("data");
        mShuttleStop = (ShuttleStop) getIntent().getSerializableExtra("on_station");
        //设置toolbar标题居中
        TextView textView = UIUtil.setCenterTitle(mToolbar, getPageTitle());
        textView.setTextColor(Color.WHITE);
        textView.getPaint().setFakeBoldText(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getInstance().getResources().getDimension(R.dimen.text_size_18));
        mToolbar.setNavigationIcon(R.drawable.nav_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The delegate routes decode results to onScanQRCodeSuccess and camera failures to
        // onScanQRCodeOpenCameraError.
        mQrCodeView = mZXingView;
        mQrCodeView.setDelegate(this);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start because onStop shuts the camera; when the base permission check
        // passes, the overridden showMediaSelect reopens it.
        showMediaSelectWithCheck(null, 0);
        // With location services off the user is sent to the GPS dialog; otherwise the
        // permission-checked request leads to requestLocation.
        if (!SystemUtil.isLocationEnable(this)) {
            showOpenGpsDialog();
        } else {
            requestLocationWithCheck();
        }
    }

    @Override
    public void showMediaSelect(Bundle savedInstanceState, int startReqCode) {
        super.showMediaSelect(savedInstanceState, startReqCode);
        doStartScan();
    }

    @Override
    protected void requestLocation() {
        super.requestLocation();
        // Checks the provider again after the permission step; activate() starts updates, which
        // onStop stops with deactivate().
        if (SystemUtil.isLocationEnable(this)) {
            activate();
        } else {
            showOpenGpsDialog();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        lat = aMapLocation.getLatitude();
        lng = aMapLocation.getLongitude();
    }

    private void doStartScan() {
        mQrCodeView.startCamera();
        mQrCodeView.startSpotAndShowRect();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Trimming before the emptiness check makes a whitespace-only result count as empty, so no
        // request is sent.
        result = result.trim();

        if (mLinePlan != null && !TextUtils.isEmpty(result)) {
            ScheduleBody body = new ScheduleBody();
            body.qrcodeStr = result;
            // Any payload containing the substring "passenger" gets check type 5 and all others
            // get 3. For example, "passenger:abc" gives 5 and "abc" gives 3.
            if (result.contains("passenger"))
                body.checkType = 5;
            else
                body.checkType = 3;
            body.scheduleId = mLinePlan.scheduleId;
            body.lng = lng;
            body.lat = lat;
            // In test mode with a stop supplied, the stop's coordinates replace the device fix.
            if (isTest() && mShuttleStop != null) {
                body.lng = mShuttleStop.lng;
                body.lat = mShuttleStop.lat;
            }
            qrSign(body);
        } else if (mQrCodeView != null) {
            mQrCodeView.startSpotAndShowRect();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("初始化扫描错误，请再试一次！");
    }

    @OnClick({R.id.flashlight_button})
    public void onClick(View v) {
        if (v.getId() == R.id.flashlight_button) {
            // The button label serves as the flashlight state, so only these exact texts toggle
            // it. The second check compares the label captured before the first branch changed it,
            // so one click never toggles twice.
            String flashStatus = mFlashView.getText().toString();
            if (flashStatus.equals("打开手电筒")) {
                mZXingView.openFlashlight();
                mFlashView.setText("关闭手电筒");
            }
            if (flashStatus.equals("关闭手电筒")) {
                mZXingView.closeFlashlight();
                mFlashView.setText("打开手电筒");
            }
        }
    }

    @Override
    public void onStop() {
        // Spotting stops before the camera closes, and the camera stays off while the screen is
        // hidden.
        if (mQrCodeView != null) {
            mQrCodeView.stopSpotAndHiddenRect();
            mQrCodeView.stopCamera();
        }
        super.onStop();
        deactivate();
    }

    @Override
    public void onDestroy() {
        if (mQrCodeView != null)
            mQrCodeView.onDestroy();// 销毁二维码扫描控件
        super.onDestroy();
        // Clearing the views lets late callbacks, such as the tip animation's end, skip work
        // through their null checks.
        mQrCodeView = null;
        mZXingView = null;
    }

    public void startAnim(int code, String msg) {
        // Status 40023 shows only a toast and re-arms spotting at once, with no tip and no speech.
        if (code == 40023) {
            showToast(msg);
            mQrCodeView.startSpotAndShowRect();
            return;
        }

        Drawable drawable = null;
        // Only statuses 200, 40025 and 40026 choose an icon. Any other status leaves whatever icon
        // the tip already had, because setCompoundDrawables runs only when an icon was chosen.
        if (code == 200)
            drawable = getResources().getDrawable(R.drawable.notice_success);
        if (code == 40025)
            drawable = getResources().getDrawable(R.drawable.notice_fail);
        if (code == 40026)
            drawable = getResources().getDrawable(R.drawable.notice_done);

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTips.setCompoundDrawables(drawable, null, null, null);
        }
        tvTips.setText(msg);
        SystemTTS.getInstance(this).SpeakText(msg);

        // Fades the tip from alpha 1.0 to 0.0. Because the start value is always 1.0, the next
        // result shows at full opacity again even though the previous fade ended at 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLayoutTips, "alpha", 1.0F, 0.0F);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The tip layout is made visible when the fade begins and hidden when it ends, so
                // it appears only during the animation.
                mLayoutTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mLayoutTips != null)
                    mLayoutTips.setVisibility(View.GONE);
                // Scanning resumes only after the one-second fade, which keeps the same code from
                // being read again while the result is still shown.
                if (mQrCodeView != null)
                    mQrCodeView.startSpotAndShowRect();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(1000);
        animator.start();
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_scan_check_ticket;
    }

    @Override
    protected String getPageTitle() {
        return "扫码签到";
    }

    private boolean isTest() {
        return false;
    }


    /**
     * Checks a ticket against the local passenger table on the single-thread scheduler and speaks
     * the outcome on that same thread, since there is no observeOn. The chain is bound until
     * ON_DESTROY.
     */
    private void checkPassenger(final Passenger passenger) {
        Flowable.just(passenger).subscribeOn(Schedulers.single())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .onBackpressureBuffer()
                .flatMap(new Function<Passenger, Publisher<Passenger>>() {
                    @Override
                    public Publisher<Passenger> apply(Passenger p) throws Exception {
                        PassengerDao passengerDao = DBRoom.getInstance().getPassengerDao();
                        Passenger passenger1 = passengerDao.getPassenger(p.ticketId);
                        // For an unknown ticket, a new Passenger carries only the message and
                        // nothing is written to the database.
                        if (passenger1 == null) {
                            Passenger fail = new Passenger();
                            fail.message = "未检测到车票，请购票";
                            return Flowable.just(fail);
                        } else {
                            // A passenger who has already signed keeps the record unchanged except
                            // for the message; otherwise hasSigned is set. Both cases are written
                            // back through updatePassenger.
                            if (passenger1.hasSigned) {
                                passenger1.message = "已验票，请勿重复验票";
                            } else {
                                passenger1.hasSigned = true;
                                passenger1.message = passenger1.passengerName + "签到成功";
                            }
                            passengerDao.updatePassenger(passenger1);
                            return Flowable.just(passenger1);
                        }
                    }
                })
                .subscribe(new Consumer<Passenger>() {
                    @Override
                    public void accept(Passenger passenger) throws Exception {
                        SystemTTS.getInstance(getApplicationContext()).SpeakText(passenger.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * The interval emits immediately and then every five seconds on the io scheduler, and each
     * tick queries the passengers waiting to upload.
     */
    private void upload() {
        // 每隔5秒，检查需要上传的乘客信息
        Flowable.interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Long, Flowable<List<Passenger>>>() {

                    @Override
                    public Flowable<List<Passenger>>
                    apply(Long aLong) throws Exception {
                        PassengerDao passengerDao = DBRoom.getInstance().getPassengerDao();
                        return passengerDao.getUploadPassenger();
                    }
                })
                .flatMap(new Function<List<Passenger>, Flowable<ApiResultNew<List<Passenger>>>>() {
                    @Override
                    public Flowable<ApiResultNew<List<Passenger>>> apply(List<Passenger> passengerList) throws Exception {
                        return null;
                    }
                })
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<ApiResultNew<List<Passenger>>>() {
                    @Override
                    public void accept(ApiResultNew<List<Passenger>> passengerS) throws Exception {
                        // On a successful response, each returned passenger is flagged as uploaded
                        // and saved back.
                        if (passengerS.isSuccess()) {
                            PassengerDao passengerDao = DBRoom.getInstance().getPassengerDao();
                            for (Passenger p : passengerS.data) {
                                p.upload = true;
                                passengerDao.updatePassenger(p);
                            }
                        }
                    }
                });
    }

    private void getAllPassenger() {
    }

    private void qrSign(ScheduleBody body) {
        // The request runs on io, drops results the subscriber is not ready for, delivers them on
        // the main thread and is bound until ON_DESTROY. The main thread is needed because
        // startAnim touches views.
        Api.getScheduleApi().passengerQrCodeSign(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResultNew) throws Exception {
                        //显示扫码结果
                        startAnim(apiResultNew.status, apiResultNew.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the tip is hidden and spotting is re-armed without any
                        // message to the user.
                        mLayoutTips.setVisibility(View.GONE);
                        mQrCodeView.startSpotAndShowRect();
                    }
                });
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        LogUtils.d("autoscan", event.getType() + " ==  91400---- doNotify  --- finish");
        // Event 91400 finishes the screen with RESULT_OK for the caller that used request code
        // 1007.
        if (event.getType() == 91400) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
