/*
 * Shows the passengers booked to board at one stop of a schedule and lets the user confirm their
 * tickets. launch passes the schedule id, stop id, a starting passenger count and the station name
 * as extras. initData copies these into mCondition and the header, and onResume asks the presenter
 * for the passenger list. onPassengerSuccess marks the first row, recomputes the total and refills
 * the adapter. Tapping an unchecked row opens a dialog whose listener sends confirmTickerApi, and
 * onConfirmSuccess queries again so the row shows its new state.
 */
package com.sydefen.bus.driver.module.appoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.appointbean.AppointPassengerBean;
import com.sydefen.bus.driver.bean.appointbean.AppointPassengerResBean;
import com.sydefen.bus.driver.dialog.OrderDialog;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AppiontPassengerActivity extends AppBaseActivity<AppiontPassengerContract.IView, AppiontPassengerContract.IPresenter> implements AppiontPassengerContract.IView {
String TAG = "AppiontPassengerActivity";
    /**
     * Shared request parameters. scheduleId and stopId come from the intent once, and ticketId is
     * set before each confirm. The same object is reused for every later query, so a ticketId,
     * once set, stays in it.
     */
    private AppointCondition mCondition = new AppointCondition();
    @BindView(R.id.tv_station_name)
    TextView mTvStationName;
    @BindView(R.id.tv_station_right1)
    TextView mTvRight1;
    @BindView(R.id.tv_station_right2)
    TextView mTvRight2;
    @BindView(R.id.appoint_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_passenger)
    TextView mTvTotalNum;
    @BindView(R.id.head1)
    TextView tvHead1;
    @BindView(R.id.head2)
    TextView tvHead2;
    @BindView(R.id.head3)
    TextView tvHead3;
    @BindView(R.id.head4)
    TextView tvHead4;
    private AppiontPassengerAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction. Later updates go through resetData.
     */
    private List<AppointPassengerBean> mLineList = new ArrayList<>();

    /**
     * The extra keys here must match the ones read in initData. key_count only seeds the total
     * until the first passenger response arrives.
     */
    public static void launch(Context mContext,long scheduleId,long stopId,String onStation,int key_count){
        Intent intent = new Intent(mContext, AppiontPassengerActivity.class);
        intent.putExtra("schedule_id",scheduleId);
        intent.putExtra("stop_id",stopId);
        intent.putExtra("key_count",key_count);
        intent.putExtra("on_station",onStation);
        mContext.startActivity(intent);

    }
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list reloads each time the screen returns to the foreground. The progress dialog is
        // closed by onPassengerSuccess or showError.
        showProcessDialog(true);
        mPresenter.queryPassenger(mCondition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the running query while the screen is hidden. onResume starts a new one.
        mPresenter.stopQury();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_appoint_passenger_detail;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "乘客签到";
    }

    @Override
    protected AppiontPassengerContract.IPresenter initPresenter() {
        return new AppointPassengerPresenter(mLifecycleProvider,getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Missing extras fall back to 0 for both ids and the count, and to null for the station
        // name.
        mCondition.scheduleId = getIntent().getLongExtra("schedule_id",0);
        mCondition.stopId = getIntent().getLongExtra("stop_id",0);
        int key_count = getIntent().getIntExtra("key_count",0);
        String onStation = getIntent().getStringExtra("on_station");
        mTvTotalNum.setText(key_count+"");
        mTvStationName.setText(onStation);
        mTvStationName.getPaint().setFakeBoldText(true);
        mTvRight1.getPaint().setFakeBoldText(true);
        mTvRight2.getPaint().setFakeBoldText(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports only the ticket id of the tapped row. Confirmation itself happens in
        // the dialog.
        mAdapter = new AppiontPassengerAdapter(mLineList, new AppiontPassengerAdapter.Onclistenners() {
            @Override
            public void onclicks(long tickId) {
                showComfirmDialoh(tickId);

            }
        });
        tvHead1.getPaint().setFakeBoldText(true);
        tvHead2.getPaint().setFakeBoldText(true);
        tvHead3.getPaint().setFakeBoldText(true);
        tvHead4.getPaint().setFakeBoldText(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView,"当前暂无乘客信息" ,R.drawable.ic_no_schedule));

    }
    @OnClick({R.id.appoint_detail_back})
    public void onClick(View v) {
        // Only the back button is bound to this method, so any other id falls through and does
        // nothing.
        switch (v.getId()){
            case R.id.appoint_detail_back:
                finish();
                break;


        }
    }
    private void showComfirmDialoh(long ticketId){
        new OrderDialog(this, "确认验票", "您正在进行验票操作，请确认乘客车票信息是否无误。",
                "取消", "确认", 0xff999999, 0xff1B6FFF, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ticketId is written into the shared condition right before the request, so the
                // call carries the ticket of the row that opened this dialog.
                mCondition.ticketId = ticketId;
                showProcessDialog(true);
                mPresenter.confirmTickerApi(mCondition);

            }
        },  false);

    }


    @Override
    public void showError(String msg) {
        // Closing the progress dialog here means a failed query or confirm does not leave it
        // showing.
        dismissProcessDialog();

        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Stops any query again before the base class's onDestroy runs.
        mPresenter.stopQury();

        super.onDestroy();
    }

    @Override
        public void onPassengerSuccess(AppointPassengerResBean response) {
        dismissProcessDialog();
        // A null response, a null list and an empty list all clear the adapter. In that case the
        // total label keeps its previous value.
        if(response !=null  && response.passengerList != null && response.passengerList.size() != 0){
            // Marking the first row lets the adapter hide the divider above it.
            response.passengerList.get(0).isFirst = true;
            // The total is the sum of passengerNum. For example, rows with 2 and 3 give 5, which
            // replaces the key_count shown at launch.
            int sum = 0;
            for (AppointPassengerBean bean:response.passengerList){
                sum += bean.passengerNum;
            }
            mTvTotalNum.setText(sum+"");
            mAdapter.resetData(response.passengerList);
        }else {
            mAdapter.resetData(new ArrayList<>());
        }

    }

    @Override
    public void onConfirmSuccess(Boolean response) {
        dismissProcessDialog();
        showToast("操作成功");
        // Reloads the list so the confirmed ticket shows as checked. No progress dialog is shown
        // for this reload.
        mPresenter.queryPassenger(mCondition);
    }
}
