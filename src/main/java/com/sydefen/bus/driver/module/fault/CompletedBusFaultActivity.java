/*
 * Shows a fault report screen for a line plan. launch packs the plan and a fault result into the
 * intent. initData reads them back, copies the schedule id and bus number into a FaultCondition,
 * hides the fault rows and asks the presenter for fault types. showFaultTypeSuccess reveals only
 * the rows whose types come back. Presenter callbacks drive the rest: a loading error closes the
 * screen, an action failure only shows a toast, and a successful report reopens this screen with
 * the new result.
 */
package com.sydefen.bus.driver.module.fault;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.apibean.FaultBus;
import com.sydefen.bus.driver.bean.apibean.FaultDriver;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.FaultType;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;

import java.util.ArrayList;
import java.util.List;

public class CompletedBusFaultActivity extends AppBaseActivity<FaultContract.IFaultView, FaultContract.IFaultPresenter>
    implements FaultContract.IFaultView {
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.layout_station) RelativeLayout mLayoutStation;
  @BindView(R.id.tv_fault_station) TextView mStationView;
  @BindView(R.id.iv_arrow) ImageView mArrowView;

  @BindView(R.id.layout_content_bus_no) LinearLayout mLayoutContentBusNo;
  @BindView(R.id.tv_bus_no_desc) TextView mBusNoDescView;
  @BindView(R.id.layout_bus_no) RelativeLayout mLayoutBusNo;
  @BindView(R.id.tv_bus_no_location) TextView mBusLocationView;
  @BindView(R.id.et_bus_no) EditText mInputBusNo;

  @BindView(R.id.layout_bus_fault) RelativeLayout mLayoutBusFault;
  @BindView(R.id.tv_bus_fault_desc) TextView mBusFaultDescView;

  @BindView(R.id.layout_transport) RelativeLayout mLayoutTransport;
  @BindView(R.id.tv_transport_desc) TextView mTransportDescView;

  @BindView(R.id.layout_other) RelativeLayout mLayoutOther;
  @BindView(R.id.tv_other_desc) TextView mOtherDescView;
  @BindView(R.id.layout_other_content) RelativeLayout mLayoutOtherContent;
  @BindView(R.id.et_suggestion) EditText mSuggestionView;
  @BindView(R.id.tv_suggestion_len) TextView mLenView;
  @BindView(R.id.btn_confirm) TextView mConfirmView;

  /**
   * Filled in initData before any presenter call; mCondition is the object the presenter queries
   * with.
   */
  private LinePlan mLinePlan;
  private FaultResult mFaultResult;
  private ShuttleStop mShuttleStop;
  private FaultCondition mCondition = new FaultCondition();
  private List<FaultType> mFaultTypes = new ArrayList<>();

  /**
   * The keys "data" and "key_fault" must match the getSerializableExtra reads and casts in
   * initData.
   */
  public static void launch(Context context, LinePlan plan, FaultResult faultResult) {
    Intent intent = new Intent(context, CompletedBusFaultActivity.class);
    intent.putExtra("data", plan);
    intent.putExtra("key_fault", faultResult);
    context.startActivity(intent);
  }

  @Override protected FaultContract.IFaultPresenter initPresenter() {
    return new FaultPresenter(mLifecycleProvider, getHandler());
  }

  @Override protected void initData(Bundle savedInstanceState) {
    requestBaseInitWithBack(mToolbar, getPageTitle());
    mLinePlan = (LinePlan) getIntent().getSerializableExtra("data");
    mFaultResult = (FaultResult) getIntent().getSerializableExtra("key_fault");
    // Without a plan there is no scheduleId to query with, so the screen closes before the
    // presenter is called.
    if (mLinePlan == null) {
      toastMsg("获取线路信息失败");
      finish();
      return;
    }
    mCondition.scheduleId = mLinePlan.scheduleId;
    mCondition.busNo = mLinePlan.busNo;
    // Every row starts hidden, so a type that is missing from the response never shows a row.
    mLayoutBusNo.setVisibility(View.GONE);
    mLayoutBusFault.setVisibility(View.GONE);
    mLayoutTransport.setVisibility(View.GONE);
    mLayoutOther.setVisibility(View.GONE);
    mPresenter.queryFaultTypes(mCondition);
  }

  @Override public void showFaultTypeSuccess(List<FaultType> list) {
    mFaultTypes = list;
    // Types 1 to 4 map to the bus number, bus fault, transport and other rows. Any other value is
    // ignored, and a repeated type overwrites the earlier description.
    for (FaultType type : mFaultTypes) {
      if (type.type == 1) {
        mLayoutBusNo.setVisibility(View.VISIBLE);
        mBusNoDescView.setText(type.typeDesc);
      }
      if (type.type == 2) {
        mLayoutBusFault.setVisibility(View.VISIBLE);
        mBusFaultDescView.setText(type.typeDesc);
      }
      if (type.type == 3) {
        mLayoutTransport.setVisibility(View.VISIBLE);
        mTransportDescView.setText(type.typeDesc);
      }
      if (type.type == 4) {
        mLayoutOther.setVisibility(View.VISIBLE);
        mOtherDescView.setText(type.typeDesc);
      }
    }
  }

  /**
   * Closes the screen, unlike showActionFailed, which keeps it open so the user can try again.
   */
  @Override public void showError(String err) {
    toastMsg(err);
    finish();
  }

  @Override protected int getContentView() {
    return R.layout.moduel_activity_completed_fault_ui;
  }

  @Override protected Status getCurrentStatus() {
    return null;
  }

  @Override protected String getPageTitle() {
    return "上报故障";
  }

  @Override public void showSearchBusSuccess(List<FaultBus> data) {

  }

  @Override public void showSearchBusFailed(String err) {

  }

  @Override public void showSearchDriverSuccess(List<FaultDriver> data) {

  }

  @Override public void showSearchDriverFailed(String err) {

  }

  @Override public void showReportSuccess(FaultResult result) {
    toastMsg("上报成功");
    // The new result is passed on by starting this activity again, then the current instance
    // finishes so the old copy leaves the back stack.
    dismissProcessDialog();
    launch(this, mLinePlan, result);
    finish();
  }

  @Override public void showActionFailed(String err) {
    dismissProcessDialog();
    toastMsg(err);
  }

  private void resetBtn() {
    // Confirm is enabled only when a stop is set and the condition type is above 0; type 0 keeps
    // it disabled even when a stop is set.
    if (mShuttleStop != null && mCondition.type > 0) {
      mConfirmView.setEnabled(true);
    } else {
      mConfirmView.setEnabled(false);
    }
  }

  /**
   * Back goes through executeFinish, so both ways out close the screen the same way.
   */
  @Override public void onBackPressed() {
    executeFinish();
  }

  @Override protected void executeFinish() {
    finish();
  }
}
