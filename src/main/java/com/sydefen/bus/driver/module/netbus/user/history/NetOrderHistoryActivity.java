/*
 * Shows a driver's daily bill history in a paged list, filtered by week, month or a custom date
 * range. One OrderHistoryCondition holds the flag, page index and range. initData,
 * requestMoreData, doSearch and searchType change that condition and pass it to the presenter's
 * list. Results come back through showBills or showError. The date pickers fill mStartTime and
 * mEndTime, which doSearch joins into the range. initTimePicker runs in initData before any date
 * button can open the picker.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.OrderBill;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.module.order.history.OrderHistoryCondition;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view and as the adapter's item-click and load-more listener, so one
 * object receives both user actions and request results.
 */
public class NetOrderHistoryActivity extends AppBaseActivity<NetOrderHistoryContract.IOrderHistoryView, NetOrderHistoryContract.IOrderHistoryPresenter> implements NetOrderHistoryContract.IOrderHistoryView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener, BaseRecyclerViewAdapter.OnLoadingMoreListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.state_view)
    StateViewLayout mStateView;
    @BindView(R.id.layout_select_date)
    LinearLayout mLayoutSelectDate;
    @BindView(R.id.btn_selected_date)
    TextView mBtnSelectedDateType;

    @BindView(R.id.btn_select_start_date)
    TextView mStartDateView;
    @BindView(R.id.btn_select_end_date)
    TextView mEndDateView;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;


    private NetOrderHistoryAdapter mAdapter;

    /**
     * Handed to the adapter at construction; onItemClick looks up the tapped bill in this list by
     * adapter position.
     */
    private List<OrderBill> mBills = new ArrayList<>();

    /**
     * Request state shared by every list call: flag picks week, month or custom, index is the page
     * number and is reset to 0 whenever the filter changes, and range is the start and end dates
     * joined by an underscore.
     */
    private OrderHistoryCondition mCondition = new OrderHistoryCondition();
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private String mStartTime;
    private String mEndTime;
    private TimePickerView mTimePickerView;
    /**
     * Tells onTimeSelect whether a picked date is the start or the end, so showSelectDate sets it
     * before every show.
     */
    private String mTitle = "开始时间";
    private PopupWindow mPopupWindow;

    public static void launch(Context context) {
        Intent intent = new Intent(context, NetOrderHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getClassName() {
        return NetOrderHistoryActivity.class.getName();
    }

    @Override
    protected Status getCurrentStatus() {
        // The state view stays on loading until the first showBills or showError switches it back
        // to normal.
        return Status.STATUS_LOADING;
    }

    @Override
    protected NetOrderHistoryContract.IOrderHistoryPresenter initPresenter() {
        // The presenter shares this screen's lifecycle provider and handler, so its results stop
        // at ON_DESTROY and are posted through this screen's handler.
        return new NetOrderHistoryPresenter(mLifecycleProvider, getHandler());
    }

    /**
     * Sets up the adapter and its listeners before the first list call, so the first page lands in
     * an adapter that is ready for it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mStateView.switchStatus(getCurrentStatus());
        initTimePicker();
        mAdapter = new NetOrderHistoryAdapter(mBills);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无历史流水", R.drawable.ic_empty_order));
        // The first request uses whatever flag and index the condition starts with.
        mPresenter.list(mCondition);
    }



    @Override
    public void requestMoreData() {
        // Moves to the next page; showError steps the index back if this page fails.
        mCondition.index = mCondition.index +1;
        mPresenter.list(mCondition);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Opens the record screen for the tapped bill.
        NetOrderRecordActivity.launch(this, 11, mBills.get(position));
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_order_history_ui;
    }

    @Override
    protected String getPageTitle() {
        return "历史流水";
    }

    /**
     * The end-date button opens the picker in mode 1 and the start-date button in mode 0. The type
     * button toggles the filter popup.
     */
    @OnClick({R.id.btn_search, R.id.btn_select_end_date, R.id.btn_select_start_date,R.id.btn_selected_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                doSearch();
                break;
            case R.id.btn_select_end_date:
                showSelectDate(1);
                break;
            case R.id.btn_select_start_date:
                showSelectDate(0);
                break;
            case R.id.btn_selected_date:
                showSelectDateTypeDialog();
            default:
                break;
        }
    }

    private void doSearch() {
        // Both dates must be picked before a search; the range is then built as the start and end
        // dates joined by an underscore.
        if (TextUtils.isEmpty(mStartTime)) {
            toastMsg("请输入开始日期");
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            toastMsg("请输入结束日期");
            return;
        }
        mCondition.range = mStartTime + "_" + mEndTime;
        // a new range starts from the first page
        mCondition.index = 0;
        // Closes any pending load-more with no rows and no further pages. The new first page then
        // arrives while the adapter is no longer loading more, so showBills replaces the list
        // instead of appending to it.
        if (mAdapter.isLoadingMore()) {
            mAdapter.loadMoreFinish(false, new ArrayList<>());
        }

        mStateView.switchStatus(Status.STATUS_LOADING);
        mPresenter.list(mCondition);
    }


    /**
     * Mode 0 is the start date and opens on the earliest allowed date; any other value is the end
     * date and opens on today. The title is set first so the selection callback writes the right
     * field.
     */
    private void showSelectDate(int index) {
        Calendar selectDate = null;
        if (index == 0) {
            mTitle = "开始时间";
            selectDate = Calendar.getInstance();
            selectDate.set(2024, 5, 1);
        } else {
            mTitle = "结束时间";
            selectDate = Calendar.getInstance();
        }
        // The picker is only null before initTimePicker has run; a tap at that point does nothing.
        if (mTimePickerView != null) {
            mTimePickerView.setDate(selectDate);
            mTimePickerView.setTitleText(mTitle);
            mTimePickerView.show();
        }
    }

    /**
     * Builds the single picker shared by both date buttons. It shows only year, month and day,
     * limits the choice to the range from the fixed start date up to today, and routes each pick
     * by mTitle.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2024, 5, 1);
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both checks compare against the exact titles set in showSelectDate; any other
                // title stores nothing.
                if (mTitle.equals("开始时间")) {
                    mStartTime = sdf.format(date);
                    mStartDateView.setText(mStartTime);
                    mStartDateView.setTextColor(getResources().getColor(R.color.text_primary_black));
                }
                if (mTitle.equals("结束时间")) {
                    mEndTime = sdf.format(date);
                    mEndDateView.setText(mEndTime);
                    mEndDateView.setTextColor(getResources().getColor(R.color.text_primary_black));
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDate(startDate)
                .setContentTextSize(16)
                .setDividerColor(getResources().getColor(R.color.divider_gray))
                .setTitleText(mTitle)
                .setTitleColor(getResources().getColor(R.color.text_primary_black))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.text_gray))
                .setSubmitText("确定")
                .setSubmitColor(0xff3391e8)
                .setTitleSize(18)
                .setSubCalSize(14)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setRangDate(startDate, selectedDate)
                .isDialog(true)
                .build();

        // In dialog mode the picker is moved to the bottom of the screen at full width with a
        // slide animation; getDialog and getWindow are null-checked before use.
        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }

    private void showSelectDateTypeDialog() {
        // A second tap on the type button closes the open popup; otherwise a new popup is built on
        // each tap.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        mPopupWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.pop_window_date_type, null);
        TextView btn1 = (TextView) view.findViewById(R.id.btn_type_1);
        // Week and month hide the custom date row and the search button, while custom shows them.
        // Each choice then passes its flag to searchType.
        btn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        mPopupWindow.dismiss();
                                        mBtnSelectedDateType.setText(btn1.getText().toString());
                                        mBtnSearch.setVisibility(View.GONE);
                                        mLayoutSelectDate.setVisibility(View.GONE);
                                        searchType("week");
                                    }
                                });
        TextView btn2 = (TextView) view.findViewById(R.id.btn_type_2);
        btn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        mPopupWindow.dismiss();
                                        mBtnSelectedDateType.setText(btn2.getText().toString());
                                        mBtnSearch.setVisibility(View.GONE);
                                        mLayoutSelectDate.setVisibility(View.GONE);
                                        searchType("month");
                                    }
                                });
        TextView btn3 = (TextView) view.findViewById(R.id.btn_type_3);
        btn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        mPopupWindow.dismiss();
                                        mBtnSelectedDateType.setText(btn3.getText().toString());
                                        mBtnSearch.setVisibility(View.VISIBLE);
                                        mLayoutSelectDate.setVisibility(View.VISIBLE);
                                        searchType("custom");
                                    }
                                });

        mPopupWindow.setWidth(AndroidUtils.dp2px(this, 110));
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Drops the popup below the type button, shifted 6dp left and 20 pixels down.
        mPopupWindow.showAsDropDown(mBtnSelectedDateType, -AndroidUtils.dp2px(this, 6), 20);
    }

    /**
     * Picking the flag that is already active does nothing. A new flag resets to page 0 and
     * cancels any pending load-more. Custom only reloads if doSearch has already set a range;
     * otherwise it waits for the search button.
     */
    private void searchType(String type){
        if(mCondition.flag.equals(type)){
            return;
        }
        mCondition.flag = type;
        mCondition.index = 0;
        if (mAdapter.isLoadingMore()) {
            mAdapter.loadMoreFinish(false, new ArrayList<>());
        }
        if(type.equals("custom")){
            if(!TextUtils.isEmpty(mCondition.range)){
                mStateView.switchStatus(Status.STATUS_LOADING);
                mPresenter.list(mCondition);
            }
        } else {
            mStateView.switchStatus(Status.STATUS_LOADING);
            mPresenter.list(mCondition);
        }
    }

    @Override
    public void showBills(List<OrderBill> bills) {
        dismissProcessDialog();
        mStateView.switchStatus(Status.STATUS_NORMAL);
        if(bills == null){
            mAdapter.resetData(new ArrayList<>());
            return;
        }
        if(mAdapter.isLoadingMore()){
            mAdapter.loadMoreFinish(bills.size() == 20, bills);
        } else {
            mAdapter.setHasMore(bills.size() == 20);
            mAdapter.resetData(bills);
        }
    }

    /**
     * The current list is kept; this leaves the loading state and steps back a failed page.
     */
    @Override
    public void showError(String error) {
        toastMsg(error);
        if (mAdapter.isLoadingMore()) {
            mCondition.index = mCondition.index - 1;
            mAdapter.loadMoreFailure();
        }
        // The state view returns to normal even after a first-page failure, so the screen does not
        // stay on loading.
        mStateView.switchStatus(Status.STATUS_NORMAL);
    }
}
