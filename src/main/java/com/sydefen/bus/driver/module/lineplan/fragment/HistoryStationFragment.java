/*
 * Shows the stop list of one past schedule under a header with the line name, end stations,
 * operating hours and length. newInstance stores a LinePlanType in the arguments and initData
 * reads it back. initView then wires the list adapter and asks the presenter for the history
 * schedule by its scheduleId. The presenter answers through showLinePlanSuccess, which fills the
 * header and replaces the list, or through showError, which closes the host activity. The other
 * view callbacks have empty bodies here.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppLocationFragment;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.bean.localbean.LinePlanType;
import com.sydefen.bus.driver.module.lineplan.LinePlanCondition;
import com.sydefen.bus.driver.util.DistanceUitl;

import java.util.ArrayList;
import java.util.List;

public class HistoryStationFragment extends AppLocationFragment<ScheduleContract.IScheduleView, ScheduleContract.ISchedulePresenter>
        implements ScheduleContract.IScheduleView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_line_no)
    TextView mLineNoView;
    @BindView(R.id.tv_start_station)
    TextView mStartView;
    @BindView(R.id.tv_end_station)
    TextView mEndView;
    @BindView(R.id.tv_operation)
    TextView mOperationView;

    /**
     * Starts empty. The adapter is created on this list and is later refilled through resetData.
     */
    private List<ShuttleStop> mStops = new ArrayList<>();
    private HistoryLineStationAdapter mAdapter;
    private LinePlan mLinePlan;
    private LinePlanCondition mCondition = new LinePlanCondition();
    private LinePlanType mLinePlanType;

    public HistoryStationFragment() {
    }

    /**
     * The type is stored as a Serializable under the "data" key, the same key initData reads.
     */
    public static Fragment newInstance(LinePlanType type) {
        Fragment fragment = new HistoryStationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ScheduleContract.ISchedulePresenter initPresenter() {
        return new SchedulePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without arguments, mLinePlanType stays null.
        if (getArguments() != null) {
            mLinePlanType = (LinePlanType) getArguments().getSerializable("data");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.module_fragment_linplan_history_station_ui;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HistoryLineStationAdapter(mStops);
        mRecyclerView.setAdapter(mAdapter);
        // Needs mLinePlanType from initData, so initData has to run before this. The query is sent
        // each time the view is set up.
        mCondition.scheduleId = mLinePlanType.scheduleId;
        mPresenter.queryHistorySchedule(mCondition);
    }

    @Override
    public void showError(String message) {
        showToast(message);
        // A failed query shows the message and then finishes the whole host activity, not only
        // this fragment.
        mActivity.finish();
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
    public void showLinePlanSuccess(LinePlan data) {
        mLinePlan = data;
        mLineNoView.setText(mLinePlan.line.lineName);
        mStartView.setText(mLinePlan.line.startStationName);
        String startTime = mLinePlan.line.startTime;
        String endTime = mLinePlan.line.endTime;
        String mileage = DistanceUitl.getDistance(mLinePlan.line.mileage);
        // With startTime "06:30" and endTime "09:00", the text reads "运营时间 06:30-09:00 全程"
        // followed by the distance string that DistanceUitl builds from line.mileage.
        mOperationView.setText("运营时间 " + startTime + "-" + endTime + " 全程" + mileage);
        mEndView.setText(mLinePlan.line.endStationName);
        // The rows are replaced with the plan's stops, so the adapter's first and last positions
        // match the new route ends.
        mAdapter.resetData(mLinePlan.stopList);
    }

    @Override
    public void onScanSuccess(int signType, String ticket) {
    }

    @Override
    public void onScanFail(String message) {

    }

    @Override
    public void onSignSuccess(long signTime) {

    }

    @Override
    public void onSignFail(String message) {

    }

    @Override
    public void onAllTicketsSuccess(List<PassengerFace> data) {
    }

    @Override
    public void showPassengerSuccess(LinePlan linePlan) {

    }

    @Override
    public void showCountDown() {

    }

    @Override
    public void showCountDownFailed() {

    }


    @Override
    public void onLocationChanged(AMapLocation location) {

    }

    @Override
    public void showGpsSuccess(ShuttleStop stop, LinePlanCondition condition) {

    }

}
