/*
 * Shows the approved-audit screen for a driver. initData reads an AuditInfoBean from the launching
 * Intent and fills the plate, model and colour fields from it. It greets the logged-in driver by
 * name and marks that driver through App.setNetIsCimmitPass, a flag that NetBusProcessActivity
 * later checks with IsCimmitPass() to choose between this screen and NetHomeActivity. Of the two
 * buttons, one moves on to the home screen and the other dials the service line.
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

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class NetBusPassActivity extends AppBaseActivity {

    private User mUser;

    private AuditInfoBean mData;

    /**
     * The bean travels as the "data" extra, and initData reads it back under the same key, so the
     * two keys must stay equal.
     */
    public static void launch(Context context, AuditInfoBean data) {
        Intent intent = new Intent(context, NetBusPassActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @BindView(R.id.car_info_type)
    TextView mBusTypeTV;

    @BindView(R.id.car_info_busno)
    TextView mBusNoTV;

    @BindView(R.id.car_info_color)
    TextView mBusColorTV;

    @BindView(R.id.car_info_name)
    TextView mBusNameTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The result is null when the activity is started without the extra, and then the car
        // fields keep the text from the layout.
        mData = (AuditInfoBean) getIntent().getSerializableExtra("data");

        mUser = App.getInstance().getLoginUser();

        // The greeting and the pass flag are both skipped when no user is logged in.
        if(mUser != null){
            App.getInstance().setNetIsCimmitPass(mUser.driverId);
            mBusNameTV.setText(mUser.driverName+"，恭喜您审核通过");
        }

        if(mData != null){

            // Empty or null values are skipped, so each field keeps its layout default instead of
            // being blanked.
            if(!TextUtils.isEmpty(mData.carPlateNo)){
                mBusNoTV.setText(mData.carPlateNo);
            }

            if(!TextUtils.isEmpty(mData.carModel)){
                mBusTypeTV.setText(mData.carModel);
            }

            if(!TextUtils.isEmpty(mData.color)){
                mBusColorTV.setText(mData.color);
            }
        }
    }

    @OnClick({R.id.car_info_go, R.id.car_info_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_info_go:
                // Finishing after the launch keeps this screen out of the back stack, so Back from
                // home does not return here.
                NetHomeActivity.launch(this);
                finish();
                break;
            case R.id.car_info_call:
                SystemUtil.callService(this, "400-555-0199");
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // This screen has no presenter, and the other three overrides below also return null.
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.register_cimmit_pass_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

}
