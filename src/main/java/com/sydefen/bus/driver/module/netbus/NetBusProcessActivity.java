/*
 * Shows the audit-in-progress screen and polls for the audit result. At start it shows the submit
 * time from the audit info cached in App. Each onResume asks the presenter for fresh audit info
 * when a driver with a positive id is logged in. onGetDataSuccess caches the reply in App and
 * routes on auditStatus: 0 stays here and refreshes the time; 1 opens the pass screen the first
 * time and the home screen after that; 2 opens the failure screen. Both routes away finish this
 * activity.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.netbus.api.NetBusProcessContract;
import com.sydefen.bus.driver.module.netbus.api.NetBusProcessPresenter;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class NetBusProcessActivity extends AppBaseActivity<NetBusProcessContract.IView,
        NetBusProcessContract.IPresenter> implements NetBusProcessContract.IView{

    @BindView(R.id.process_time1)
    TextView mTimeTV1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, NetBusProcessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected NetBusProcessContract.IPresenter initPresenter() {
        // The presenter receives the lifecycle provider and handler supplied by the base class,
        // and calls back through the IView methods below.
        return new NetBusProcessPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
       setAuditInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs only for a logged-in user with driverId above 0, and otherwise the screen
        // keeps showing the cached info. It runs on every resume, so returning to this screen
        // re-checks the status.
        User mUser = App.getInstance().getLoginUser();
        if(mUser != null && mUser.driverId > 0){
            mPresenter.getAuditInfo(mUser.driverId);
        }
    }

    private void setAuditInfo() {
        AuditInfoBean mAuditInfoBean = App.getInstance().getAuditInfo();
        // Only strings longer than 16 characters are shown, cut to their first 16. For example, a
        // 19-character "yyyy-MM-dd HH:mm:ss" value shows as "yyyy-MM-dd HH:mm", while a string of
        // 16 or fewer characters leaves the field unchanged.
        if(!TextUtils.isEmpty(mAuditInfoBean.commitTime) && mAuditInfoBean.commitTime.length()>16){
            mTimeTV1.setText(mAuditInfoBean.commitTime.substring(0,16));
        }
    }

    @OnClick({R.id.process_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.process_call:
                SystemUtil.callService(this, "400-555-0199");
                break;
        }
    }

    @Override
    public void onGetDataSuccess(AuditInfoBean data) {
        if(data != null){
            // The reply is cached before the switch, because case 0 calls setAuditInfo, which
            // reads the time back from App.
            App.getInstance().setAuditInfo(data);
            switch (data.auditStatus) {
                case 0: // 审核中
                    setAuditInfo();
                    break;
                case 1: // 通过
                    // IsCimmitPass is false until NetBusPassActivity calls setNetIsCimmitPass, so
                    // the pass screen appears once and later passes go straight home.
                    if(!App.getInstance().IsCimmitPass()){
                        NetBusPassActivity.launch(this,data);
                    }else{
                        NetHomeActivity.launch(this);
                    }
                    finish();
                    break;
                case 2: // 未通过
                    NetBusFialActivity.launch(this);
                    finish();
                    // For any other status value nothing happens, and the screen stays open.
                    break;
            }
        }
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.register_cimmit_process_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }
}
