/*
 * Lets the driver switch between having orders dispatched and choosing them from pushed offers,
 * and shows the current mode. initData reads the OrderMode that launch passed in, and setView
 * works out from it which options the company allows, which one is selected and the description
 * text. A tap on the unselected option stores the wanted mode in mGrabMode and sends it through
 * setOrderMode. Only a successful reply replaces mOrderMode and redraws, so the screen follows the
 * server's answer rather than the tap.
 */
package com.dalnolia.pingche.module.user.grap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.OrderMode;
import com.dalnolia.pingche.module.smallbus.enums.OrderEnum;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.OrderModeBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GrabSettingActivity extends AppBaseActivity {

    @BindView(R.id.module_smallbus_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_mode_dispatch)
    TextView mDispatchView;
    @BindView(R.id.tv_mode_grab)
    TextView mGrabView;
    @BindView(R.id.tv_mode_desc)
    TextView mModeDescView;

    /**
     * The last mode state known from the launcher or the server; setView reads it but never
     * changes it.
     */
    private OrderMode mOrderMode;

    /**
     * The data travels as a Serializable extra under "key_data", the same key initData reads back.
     */
    public static void launch(Context context, OrderMode data) {
        Intent intent = new Intent(context, GrabSettingActivity.class);
        intent.putExtra("key_data", data);
        context.startActivity(intent);
    }

    @Override
    public String getClassName() {
        return GrabSettingActivity.class.getName();
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_grap_setting_ui;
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
        return "接单模式";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());

        mOrderMode = (OrderMode) getIntent().getSerializableExtra("key_data");
        // A missing extra closes the page after a toast, so setView never runs with a null mode.
        if (mOrderMode == null) {
            toastMsg("获取抢单模式信息失败");
            finish();
            return;
        }
        setView();
    }

    /**
     * The mode to request; setView resets it to the current mode, and onClick overwrites it just
     * before sending a request.
     */
    private int mGrabMode;

    private void setView() {

        mGrabMode = mOrderMode.takeOderMode;

        // companyTakeOderMode decides which options can be tapped: 0 enables only dispatch, 1 only
        // grab, and 2 both. Any other value leaves the enabled states as they were.
        if (mOrderMode.companyTakeOderMode == 0) {
            mDispatchView.setEnabled(true);
            mGrabView.setEnabled(false);
        }

        if (mOrderMode.companyTakeOderMode == 1) {
            mDispatchView.setEnabled(false);
            mGrabView.setEnabled(true);
        }

        if (mOrderMode.companyTakeOderMode == 2) {
            mDispatchView.setEnabled(true);
            mGrabView.setEnabled(true);
        }


        // Selection and text follow takeOderMode; a value that matches neither type leaves both
        // selections and the description unchanged. isSupportWave only adds a trailing sentence to
        // the text.
        if (mOrderMode.takeOderMode == OrderEnum.DISPATCHER.getType()) {
            mDispatchView.setSelected(true);
            mGrabView.setSelected(false);
            if (mOrderMode.isSupportWave()) {
                mModeDescView.setText("系统将自动为您派发订单，不可拒绝。支持扬招。");
            } else {
                mModeDescView.setText("系统将自动为您派发订单，不可拒绝。");
            }
        }

        if (mOrderMode.takeOderMode == OrderEnum.GRAB.getType()) {
            mDispatchView.setSelected(false);
            mGrabView.setSelected(true);
            if (mOrderMode.isSupportWave()) {
                mModeDescView.setText("系统将推送订单，您可自行选择是否接单。支持扬招。");
            } else {
                mModeDescView.setText("系统将推送订单，您可自行选择是否接单。");
            }
        }

    }

    @OnClick({R.id.tv_mode_dispatch, R.id.tv_mode_grab})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_mode_dispatch) {
            // Tapping the option that is already selected sends nothing; the selected flag that
            // setView sets is the guard.
            if (mDispatchView.isSelected()) {
                return;
            }
            mGrabMode = OrderEnum.DISPATCHER.getType();
            setOrderMode();

        } else if (viewId == R.id.tv_mode_grab) {
            if (mGrabView.isSelected()) {
                return;
            }
            mGrabMode = OrderEnum.GRAB.getType();
            setOrderMode();
        }
    }

    private void setOrderMode() {
        OrderModeBody body = new OrderModeBody();
        body.mode = mGrabMode;
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // subscription ends at ON_DESTROY, so neither callback touches a destroyed activity.
        SmallBusApi.getDriverApi().setOrderMode(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<OrderMode>>() {
                    @Override
                    public void accept(ApiResult<OrderMode> result) throws Exception {
                        // On failure the selection stays as it was, so the screen keeps showing
                        // the mode the server last confirmed.
                        if (result.isSuccess()) {
                            mOrderMode = result.data;
                            setView();
                        } else {
                            toastMsg(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only reported in a toast; nothing is retried and the view is
                        // not redrawn.
                        toastMsg(ExceptionUtil.getMessage(throwable));
                    }
                });

    }
}
