/*
 * Shows one carpool order and lets the driver take it. Nothing is filled in until queryOrderDetail
 * returns; the server's order then replaces the one from the intent. The 接单 button opens a
 * progress dialog and sends the current order to confirmOrder. On success the activity returns the
 * taken order under key_data and finishes; errors close the dialog and show a toast.
 */
package com.dalnolia.pingche.module.carpool.home.lineplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.databinding.ModuleCarpoolActivityRouteDetailUiBinding;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.bean.carpool.HomePageResult;
import com.dalnolia.pingche.module.carpool.home.CarpoolHomeContract;
import com.dalnolia.pingche.module.carpool.home.CarpoolHomePresenter;
import com.sydefen.bus.driver.util.NumberUtils;

/**
 * Detail of a carpool order offered to the driver (from a pushed assignment): route, passengers,
 * price and phone, loaded by its request id; "接单" takes it and returns RESULT_OK.
 */
public class RouteDetailActivity extends AppBaseActivity<CarpoolHomeContract.IHomeView,
        CarpoolHomeContract.IHomePresenter> implements CarpoolHomeContract.IHomeView {

    private ModuleCarpoolActivityRouteDetailUiBinding mBinding;
    /**
     * Starts as the order from the intent and is replaced by the loaded detail, so a take after
     * loading uses the server's ids.
     */
    private CarpoolOrder mOrder;

    /**
     * route: the driver's route the order would join, null for an assignment.
     */
    public static void launch(Activity activity, CarpoolOrder order, CarpoolOrder route, int requestCode) {
        Intent intent = new Intent(activity, RouteDetailActivity.class);
        intent.putExtra("key_data", order);
        intent.putExtra("key_route", route);
        // Started for a result: the caller learns of a taken order through RESULT_OK with the
        // order under key_data.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected CarpoolHomeContract.IHomePresenter initPresenter() {
        return new CarpoolHomePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_carpool_activity_route_detail_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "订单详情";
    }

    @Override
    public String getClassName() {
        return RouteDetailActivity.class.getName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding = ModuleCarpoolActivityRouteDetailUiBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        requestBaseInitWithBack(mBinding.layoutToolbar.toolbar, getPageTitle());
        mOrder = (CarpoolOrder) getIntent().getSerializableExtra("key_data");
        // The button label is set in code, overriding the layout's text.
        mBinding.btnPublish.setText("接单");
        mBinding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProcessDialog();
                mPresenter.confirmOrder(mOrder);
            }
        });
        // No detail request is made when the intent carries no order.
        if (mOrder != null) {
            mPresenter.queryOrderDetail(mOrder);
        }
    }

    @Override
    public void showOrderDetail(CarpoolOrder order) {
        // A null detail leaves the fields and mOrder as they are.
        if (order == null) {
            return;
        }
        mOrder = order;
        mBinding.tvStartAddress.setText(order.startPoint == null ? order.startPointName : order.startPoint.pointName);
        mBinding.tvEndAddress.setText(order.endPoint == null ? order.endPointName : order.endPoint.pointName);
        // Amounts are divided by 100; for example, orderPrice 3000 gives 30.0 before formatDouble,
        // and 元 is appended.
        mBinding.tvOrderPrice.setText(NumberUtils.formatDouble(order.orderPrice / 100f) + "元");
        mBinding.tvOrderPhone.setText(order.getFormatPhoneNum());
        mBinding.tvOrderDesc.setText(order.passenageNum + "人");
        mBinding.ivAssignDriver.setVisibility(order.isAssignDriver() ? View.VISIBLE : View.GONE);
        // The fee line is visible only when thanksFee is above 0, although its text is set in
        // every case.
        mBinding.tvCarpoolOrderThankFee.setVisibility(order.thanksFee > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvCarpoolOrderThankFee.setText("含" + NumberUtils.formatDouble(order.thanksFee / 100f) + "元感谢费");
    }

    @Override
    public void showConfirmSuccess(CarpoolOrder order) {
        dismissProcessDialog();
        toastMsg("接单成功");
        // Returns the order from the confirm response, not mOrder.
        setResult(RESULT_OK, new Intent().putExtra("key_data", order));
        finish();
    }

    /**
     * Left empty because this page never asks for the home page.
     */
    @Override
    public void showHomePageSuccess(HomePageResult result) {
    }

    @Override
    public void showError(String msg) {
        // This page has no refresh layout, so only the progress dialog is closed.
        dismissProcessDialog();
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg);
        }
    }
}
