/*
 * Opens the camera, scans QR codes, and returns a plate number read from the scanned text to the
 * activity that launched it. Scanning starts in onStart and stops in onStop, so it restarts each
 * time the screen becomes visible again. The camera is released in onDestroy. A successful scan
 * sets RESULT_OK with the plate under the "data" extra, then finishes. A text without a plate, or
 * a camera failure, shows a toast and closes the screen. The flashlight's on/off state is kept
 * only in the button's label.
 */
package com.sydefen.bus.driver.module.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.UIUtil;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

/***
 * @Description 扫描车牌二维码，支持闪光灯开关
 */
public class ScanActivity extends PermissionActivity implements QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.flashlight_button) TextView mFlashView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Holds the same ZXingView through the QRCodeView type. It is assigned in initData and set to
     * null in onDestroy, which is why onStop and onDestroy check it for null.
     */
    private QRCodeView mQrCodeView;

    public static void launch(Activity activity) {
        Intent r = new Intent(activity, ScanActivity.class);
        // Uses request code 1006; the caller's onActivityResult reads the plate from the "data"
        // extra.
        activity.startActivityForResult(r, 1006);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, false, Color.BLACK);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        TextView tvTitle = UIUtil.setCenterTitle(mToolbar, getPageTitle());
        tvTitle.setTextColor(Color.parseColor("#4dffffff"));
        tvTitle.getPaint().setFakeBoldText(false);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getInstance().getResources().getDimension(R.dimen.text_size_18));
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The delegate must be set before scanning starts in onStart, so that scan results and
        // camera errors reach this activity.
        mQrCodeView = mZXingView;
        mQrCodeView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, which stops recognition and the camera, so the camera is held only
        // while the activity is visible.
        doStartScan();
    }

    private void doStartScan() {
        // 启动摄像头开始预览
        mQrCodeView.startCamera();

        mQrCodeView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_scan;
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
    protected String getPageTitle() {
        return "预约公交";
    }

    /***
     * 处理输入车牌与手电筒按钮点击
     */
    @OnClick({R.id.btn_input_bus,R.id.flashlight_button})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_input_bus: {
                // Finishing without setResult returns RESULT_CANCELED, so the caller falls back to
                // manual plate entry.
                finish();
            }
            break;

            case R.id.flashlight_button: {
                // The label is read once before any change. Because of that, the second check
                // still compares against the old label and does not undo the toggle that was just
                // made.
                String flashString = mFlashView.getText().toString();
                if (flashString.equals("打开手电筒")) {
                    mQrCodeView.openFlashlight();
                    mFlashView.setText("关闭手电筒");
                }

                if (flashString.equals("关闭手电筒")) {
                    mQrCodeView.closeFlashlight();
                    mFlashView.setText("打开手电筒");
                }
            }
            break;
        }

    }

    /***
     * 处理扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d("ScanActivity","onScanQRCodeSuccess:" + result.trim());
        // Takes the text after the last "busNo=" up to the next '=', '&' or the end. For example,
        // "...?busNo=A123" gives "A123".
        int index = result.lastIndexOf("busNo=");
        if(index > -1){
            String child = result.substring(index);
            // For a text ending in "busNo=" the split drops the trailing empty part and gives just
            // ["busNo"]. The length is 1, so the scan falls through to the error toast.
            String[] list = child.split("[=&]");
            Log.d("ScanActivity","onScanQRCodeSuccess: " + list.length);
            if(list.length >= 2) {
                String plateNo = list[1];
                Intent intent = new Intent();
                intent.putExtra("data", plateNo);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }

        // Any text without a usable busNo value ends the screen after the toast; the user must
        // open the scanner again to retry.
        toastMsg("您扫描的不是车牌号，请再试一次！");
        finish();

    }

    private void parser(String txt){
        Uri uri = Uri.parse(txt);
        String scheme = uri.getScheme();
        Log.d("ScanActivity","parser:" + scheme + " " + scheme.equals("https"));
        if(TextUtils.isEmpty(scheme) || !scheme.trim().equals("https")){
            toastMsg("您扫描的不是车牌号，请再试一次！");
            finish();
            return;
        }
        String host = uri.getHost();
        Log.d("ScanActivity","parser host: " + host);
        if(TextUtils.isEmpty(host) || !isHost(host)){
            toastMsg("您扫描的不是车牌号，请再试一次！");
            finish();
            return;
        }

        Log.d("ScanActivity","parser getEncodedPath: " + uri.getEncodedPath());
        if(uri.getEncodedPath().equals("/miniprogram/")){
            String busNo = uri.getQueryParameter("busNo");
            if(!TextUtils.isEmpty(busNo)){
                Log.d("ScanActivity","parser: " + busNo);

                Intent intent = new Intent();
                intent.putExtra("data", busNo);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }

        toastMsg("您扫描的不是车牌号，请再试一次！");
        finish();
    }

    private boolean isHost(String host){
        String devtoc_host = "devtoc.busapp.example";
        if (devtoc_host.equals(host)){
            return true;
        }

        String qatoc_host = "qatoc.busapp.example";
        if (qatoc_host.equals(host)){
            return true;
        }

        String toc_host = "www.busapp.example";
        return toc_host.equals(host);

    }

    /***
     * 处理打开相机出错
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        // If the camera cannot be opened, the scanner cannot run at all, so the screen closes
        // instead of staying on a blank preview.
        toastMsg("初始化扫描错误，请再试一次！");
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {
    }

    @Override
    public void onStop() {
        if (mQrCodeView != null) {
            // Recognition is stopped before the camera, so no spotting runs while the camera shuts
            // down.
            mQrCodeView.stopSpotAndHiddenRect();
            mQrCodeView.stopCamera();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mQrCodeView != null) {
            mQrCodeView.onDestroy();  // 销毁二维码扫描控件
        }
        super.onDestroy();
        // The references are cleared after the view's own onDestroy. Any later onStop or onDestroy
        // call then skips the camera work because of the null checks.
        mQrCodeView = null;
        mZXingView = null;
    }
}
