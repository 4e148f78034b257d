/*
 * Shows the driver name, plate number, line name and start/end stations for a chosen bus and line,
 * and lets the driver depart by swiping the StartView. The line and bus arrive as serializable
 * intent extras put there by launch, and initData reads them and fills the labels. A completed
 * swipe calls onStartSchedule, which sends a departure request through the presenter. The
 * presenter answers with showDepartureSuccess, which opens the line plan screen and finishes with
 * RESULT_OK, or with showError, which resets the slider for another try.
 */
package com.sydefen.bus.driver.module.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.Line;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.lineplan.view.StartView;
import com.sydefen.bus.driver.util.ColorUtils;
import com.sydefen.bus.driver.view.CenterImageSpan;

public class BusDetailActivity extends AppBaseActivity<BusDetailContract.IBusDetailView,BusDetailContract.IBusDetailPresenter>
        implements StartView.IStartListener,BusDetailContract.IBusDetailView {

    @BindView(R.id.tv_driver_name)
    TextView mDriverNameView;
    @BindView(R.id.tv_bus_no)
    TextView mBusNoView;
    @BindView(R.id.tv_line_name)
    TextView mLineNameView;
    @BindView(R.id.tv_line_station)
    TextView mStationView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.start_view)
    StartView mStartView;

    private Line mLine;
    private Bus mBus;
    private BusDetailCondition mCondition = new BusDetailCondition();

    /**
     * Started for result with request code 1007, so the caller receives RESULT_OK for that code
     * once departure succeeds. The extra keys "data" and "key_bus" must match the ones initData
     * reads.
     */
    public static void launch(Activity activity, Line line,Bus bus) {
        Intent intent = new Intent(activity, BusDetailActivity.class);
        intent.putExtra("data", line);
        intent.putExtra("key_bus",bus);
        activity.startActivityForResult(intent, 1007);
    }

    @Override
    protected BusDetailContract.IBusDetailPresenter initPresenter() {
        return new BusDetailPresenter(mLifecycleProvider,getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInitWithBack(mToolbar,getPageTitle());

        mLine = (Line) getIntent().getSerializableExtra("data");
        mBus = (Bus) getIntent().getSerializableExtra("key_bus");
        // Only the line is checked here. When it is missing, the page keeps its title bar but no
        // labels are filled and the slider listener is never set, so onStartSchedule cannot be
        // reached from the swipe.
        if (mLine == null){
            toastMsg("获取班次信息失败");
            return;
        }

        mStartView.setDescView("向右滑动发车");
        mStartView.setListener(this);

        String driver = "驾驶员: "+App.getInstance().getLoginUser().getDriverRealName();
        SpannableString spannableString = new SpannableString(driver);
        // The colour span starts at offset 4, the space after the colon in the five-character
        // label, so the name that follows is drawn in the dark font while the label keeps the
        // view's own colour.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getFontDark()),4,driver.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDriverNameView.setText(spannableString);

        String busNo = "车牌号: "+mBus.getPlateNo();
        SpannableString busNoSpannableString = new SpannableString(busNo);
        busNoSpannableString.setSpan(new ForegroundColorSpan(ColorUtils.getFontDark()),4,busNo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBusNoView.setText(busNoSpannableString);

        String lineName = "发车线路: "+ mLine.lineName;
        SpannableString lineNameSpannableString = new SpannableString(lineName);
        // This label is one character longer, so the span starts at offset 5 instead of 4.
        lineNameSpannableString.setSpan(new ForegroundColorSpan(ColorUtils.getFontDark()),5,lineName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mLineNameView.setText(lineNameSpannableString);

        // Three spaces separate the two names, and the arrow image replaces the middle one. For a
        // start name of length 2, as in "AB   CD", the span covers [3,4), which leaves one plain
        // space on each side of the arrow.
        String stationStr = mLine.getStartStationName()+"   "+mLine.getEndStationName();
        SpannableString spannable = new SpannableString(stationStr);
        CenterImageSpan span = new CenterImageSpan(this, R.drawable.ic_line_arrow,ImageSpan.ALIGN_BASELINE);
        spannable.setSpan(span,
                mLine.getStartStationName().length()+1, mLine.getStartStationName().length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStationView.setText(spannable);
    }

    @Override
    public void onStartSchedule() {
        showProcessDialog();
        // The same condition object is reused for every swipe, and its ids are overwritten before
        // each request.
        mCondition.linedId = mLine.lineId;
        mCondition.busId = mBus.busId;
        mPresenter.departure(mCondition);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bus_detail_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "确认发车信息";
    }

    @Override
    public void showDepartureSuccess(LinePlan plan) {
        dismissProcessDialog();
        // Opens the line plan for the new schedule id before finishing, and RESULT_OK tells the
        // launching screen that the departure went through.
        LinePlanActivity.launch(this,plan.scheduleId,1);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        // Resetting the slider lets the driver swipe again after a failed request.
        mStartView.reset();
        toastMsg(msg);
    }
}
