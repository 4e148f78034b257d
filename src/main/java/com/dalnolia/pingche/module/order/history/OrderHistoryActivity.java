/*
 * Shows a paged list of the driver's bills with a week, month or custom date filter, and opens a
 * bill's record screen when a row is tapped. One OrderHistoryCondition object, mCondition, is the
 * shared state behind every request: the filter popup sets its flag, the date pickers plus Search
 * set its range, and load-more moves its page index. Each request goes through the presenter,
 * which answers through showBills or showError. Those two methods decide whether to append a page
 * or replace the list, and they roll back the page index when a load-more fails. A custom range is
 * requested only after both dates have been picked.
 */
package com.dalnolia.pingche.module.order.history;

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
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.bean.apibean.Bill;
import com.dalnolia.pingche.module.order.today.OrderRecordActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *      我的-历史流水
 */

public class OrderHistoryActivity extends
        AppBaseActivity<OrderHistoryContract.IOrderHistoryView, OrderHistoryContract.IOrderHistoryPresenter>
        implements OrderHistoryContract.IOrderHistoryView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener,
        BaseRecyclerViewAdapter.OnLoadingMoreListener {

    @BindView(R.id.toolbar)
    Toolbar         mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView    mRecyclerView;
    @BindView(R.id.stateView)
    StateViewLayout mStateView;

    @BindView(R.id.layout_select_date)
    LinearLayout mLayoutSelectDate;
    @BindView(R.id.btn_selected_date)
    TextView     mBtnSelectedDateType;
    @BindView(R.id.btn_select_start_date)
    TextView     mStartDateView;
    @BindView(R.id.btn_select_end_date)
    TextView     mEndDateView;
    @BindView(R.id.btn_search)
    TextView     mBtnSearch;

    /**
     * Adapter over mBills; it also tracks whether a load-more is in progress, which is how
     * showBills and showError tell paging from a fresh load.
     */
    private OrderHistoryAdapter mAdapter;
    private TimePickerView      mTimePickerView;
    private PopupWindow         mPopupWindow;

    /**
     * Formats both picked dates as year-month-day, so the range string joins two strings such as
     * "2018-06-01" and "2018-06-30".
     */
    private final SimpleDateFormat sdf        = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private       List<Bill>       mBills     = new ArrayList<>();
    /**
     * Sent unchanged with every list request; index is the page number, starting at 0.
     */
    private OrderHistoryCondition mCondition = new OrderHistoryCondition();
    /**
     * Doubles as the mode of the single shared date picker: the select callback compares it with
     * these two literal titles to decide which date it fills.
     */
    private String mTitle = "开始时间";
    /**
     * Both stay null until a date is picked; doSearch refuses to run while either one is empty.
     */
    private String mStartTime, mEndTime;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context, OrderHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getClassName() {
        return OrderHistoryActivity.class.getName();
    }

    @Override
    protected String getPageTitle() {
        return "历史流水";
    }

    /**
     * The screen begins in the loading state until the first presenter answer switches it.
     */
    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_order_history_ui;
    }

    @Override
    protected OrderHistoryContract.IOrderHistoryPresenter initPresenter() {
        return new OrderHistoryPresenter(mLifecycleProvider, getHandler());
    }

    /**
     * The time picker must be built before any date button is used, because showSelectDate does
     * nothing while mTimePickerView is null.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());

        mStateView.switchStatus(getCurrentStatus());
        initTimePicker();
        mAdapter = new OrderHistoryAdapter(mBills);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(this);

        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无历史流水", R.drawable.ic_empty_order));

        // First page is requested with the condition's default values.
        mPresenter.list(mCondition);
    }

    /**
     * The page index moves forward before the request; if it fails, showError steps it back so a
     * retry asks for the same page.
     */
    @Override
    public void requestMoreData() {
        mCondition.index++;
        mPresenter.list(mCondition);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Opens the record screen for the tapped bill, using the position to index into mBills.
        OrderRecordActivity.launch(this, 11, mBills.get(pos));
    }

    /**
     * One handler for the four bound views, dispatched by view id.
     */
    @OnClick({R.id.btn_selected_date, R.id.btn_select_start_date, R.id.btn_select_end_date, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_selected_date:
                showSelectDateTypeDialog();
                break;
            case R.id.btn_select_start_date:
                // 0 selects the start date and 1 the end date; showSelectDate keys the picker
                // title on this value.
                showSelectDate(0);
                break;
            case R.id.btn_select_end_date:
                showSelectDate(1);
                break;
            case R.id.btn_search:
                doSearch();
                break;
            default:
                break;
        }
    }

    /**
     * Both dates must be set, and the range is sent as "start_end", for example
     * "2018-06-01_2018-06-30". The index resets to 0 so that a new range starts from its first
     * page.
     */
    private void doSearch() {
        if (TextUtils.isEmpty(mStartTime)) {
            toastMsg("请输入开始日期");
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            toastMsg("请输入结束日期");
            return;
        }

        mCondition.range = mStartTime + "_" + mEndTime;
        mCondition.index = 0;
        mStateView.switchStatus(Status.STATUS_LOADING);
        mPresenter.list(mCondition);
    }

    /**
     * Sets mTitle before showing the picker, so that the later select callback writes to the right
     * field. The start picker opens on June 1, 2018 (Calendar months are zero-based, so 5 is
     * June), and the end picker opens on today.
     */
    private void showSelectDate(int type) {
        Calendar date = null;
        if (type == 0) {
            mTitle = "开始时间";
            date = Calendar.getInstance();
            date.set(2018, 5, 1);
        } else {
            mTitle = "结束时间";
            date = Calendar.getInstance();
        }

        if (mTimePickerView != null) {
            mTimePickerView.setDate(date);
            mTimePickerView.setTitleText(mTitle);
            mTimePickerView.show();
        }
    }

    /**
     * The picker shows only year, month and day columns. Its range runs from June 1, 2018 to the
     * moment it is built. Dialog mode is on, and the picker's dialog is then pinned full width to
     * the bottom of the screen.
     */
    private void initTimePicker() {
        Calendar endDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 5, 1);

        // A single callback serves both dates and branches on mTitle; a title that matches neither
        // literal changes nothing.
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
                .setSubmitColor(0xFF3391E8)
                .setTitleSize(18)
                .setSubCalSize(14)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

        // The dialog is present only in dialog mode. Its container is stretched full width and its
        // window slides in at the bottom.
        Dialog dialog = mTimePickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Tapping the filter button while the popup is open closes it; otherwise a new popup is built
     * each time. Week and month hide the custom date row and the Search button, while custom shows
     * them.
     */
    private void showSelectDateTypeDialog() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        mPopupWindow = new PopupWindow(this);

        View contentView = View.inflate(this, R.layout.pop_window_date_type, null);
        final TextView btnType1 = contentView.findViewById(R.id.btn_type_1);
        btnType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                mBtnSelectedDateType.setText(btnType1.getText().toString());
                mBtnSearch.setVisibility(View.GONE);
                mLayoutSelectDate.setVisibility(View.GONE);
                searchType("week");
            }
        });
        final TextView btnType2 = contentView.findViewById(R.id.btn_type_2);
        btnType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                mBtnSelectedDateType.setText(btnType2.getText().toString());
                mBtnSearch.setVisibility(View.GONE);
                mLayoutSelectDate.setVisibility(View.GONE);
                searchType("month");
            }
        });
        final TextView btnType3 = contentView.findViewById(R.id.btn_type_3);
        btnType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                mBtnSelectedDateType.setText(btnType3.getText().toString());
                mBtnSearch.setVisibility(View.VISIBLE);
                mLayoutSelectDate.setVisibility(View.VISIBLE);
                searchType("custom");
            }
        });
        // The popup is 110dp wide and opens 6dp to the left of the filter button and 20 pixels
        // below it.
        int width = AndroidUtils.dp2px(this, 110f);
        mPopupWindow.setWidth(width);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(com.mdroid.lib.core.R.color.transparent));

        int xOffset = AndroidUtils.dp2px(this, 6f) * -1;
        mPopupWindow.showAsDropDown(mBtnSelectedDateType, xOffset, 20);
    }

    /**
     * Picking the filter that is already active does nothing, so reselecting it never reloads.
     * flag must be non-null here because equals is called on it. The custom filter requests only
     * if an earlier search already set a range, and then it reuses that old range; otherwise it
     * waits for Search.
     */
    private void searchType(String type) {
        if (mCondition.flag.equals(type)) return;
        mCondition.flag = type;
        mCondition.index = 0;

        if (type.equals("custom")) {
            if (!TextUtils.isEmpty(mCondition.range)) {
                mStateView.switchStatus(Status.STATUS_LOADING);
                mPresenter.list(mCondition);
            }
        } else {
            mStateView.switchStatus(Status.STATUS_LOADING);
            mPresenter.list(mCondition);
        }
    }

    /**
     * A page of exactly 20 bills is taken to mean more may follow. For example, 20 results keep
     * load-more enabled and 7 disable it. During load-more the bills are appended; otherwise they
     * replace the list.
     */
    @Override
    public void showBills(List<Bill> bills) {
        mStateView.switchStatus(Status.STATUS_NORMAL);
        if (mAdapter.isLoadingMore()) {
            boolean hasMore = bills.size() == 20;
            mAdapter.loadMoreFinish(hasMore, bills);
        } else {
            mAdapter.setHasMore(bills.size() == 20);
            mAdapter.resetData(bills);
        }
    }

    /**
     * A failed load-more steps the index back and keeps the current list. A failed full load shows
     * the error view instead, and its tap retries: custom goes through doSearch, which rechecks
     * both dates and resets the index, while week and month resend the current condition.
     */
    @Override
    public void showError(String msg) {
        toastMsg(msg);

        if (mAdapter.isLoadingMore()) {
            mCondition.index--;
            mStateView.switchStatus(Status.STATUS_NORMAL);
            mAdapter.loadMoreFailure();
        } else {
            mStateView.switchStatus(Status.STATUS_ERROR);
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCondition.flag.equals("custom")) {
                        doSearch();
                    } else {
                        mStateView.switchStatus(Status.STATUS_LOADING);
                        mPresenter.list(mCondition);
                    }
                }
            });
        }

    }
}
