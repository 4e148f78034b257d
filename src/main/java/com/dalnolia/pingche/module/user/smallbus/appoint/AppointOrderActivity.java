/*
 * Shows the driver's current appointment orders in a refreshable list with two tabs, order type 2
 * (the default) and order type 0, and lets the driver start, transfer or call about an order.
 * Every reload goes through refresh, which fills the shared mCondition and asks the presenter for
 * orders; the presenter answers through the IAppointOrderView callbacks such as showOrdersSuccess
 * and showError. Starting or transferring an order reuses the same mCondition, setting ticketId or
 * lineTripId before calling the presenter. After a non-empty load, route distances from the
 * current position to each order's first station are requested from AMap's DistanceSearch, and
 * onDistanceSearched writes the formatted distance and time back into the matching order in the
 * adapter.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.dialog.ConfirmDialog;
import com.sydefen.bus.driver.dialog.OrderDialog;
import com.sydefen.bus.driver.dialog.OrderOutDialog;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.Station;
import com.dalnolia.pingche.utils.StringUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as both the presenter's view and the DistanceSearch listener, so distance results come back
 * through onDistanceSearched on this same object.
 */
public class AppointOrderActivity extends AppBaseActivity<AppointOrderContract.IAppointOrderView, AppointOrderContract.IAppointOrderPresenter>
        implements AppointOrderContract.IAppointOrderView, DistanceSearch.OnDistanceSearchListener{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.stateView)
    StateViewLayout mStateView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.appoint_order_history)
    TextView mHistoryOrder;
    @BindView(R.id.appoint_title_text1)
    TextView mTitleText1;
    @BindView(R.id.appoint_title_text2)
    TextView mTitleText2;
    @BindView(R.id.appoint_ping_desc)
    TextView mPingDescText;
    @BindView(R.id.appoint_line1)
    View mLineView1;
    @BindView(R.id.appoint_line2)
    View mLineView2;
    @BindView(R.id.bg_ly)
    View bgly;

    @BindView(R.id.appoint_ping_ly)
    View mAppointPingly;
    @BindView(R.id.appoint_title_select_ly)
    View mTitleSelectView;

    /**
     * Created in initData over mOrders; its getData() is what onDistanceSearched and doNotify
     * read.
     */
    private AppointOrderAdapter mAdapter;
    /**
     * Single request object shared by every presenter call; each call overwrites only the fields
     * it needs, so values such as ticketId, lineTripId or phone stay from earlier calls.
     */
    private AppointOrderCondition mCondition = new AppointOrderCondition();
    /**
     * List handed to the adapter at creation; cleared when the tab changes, and its first element
     * is treated as the earliest order by startConfirm and startBookingConfirm.
     */
    private List<AppointOrder> mOrders = new ArrayList<>();
    /**
     * Selected tab: 2 for the appoint_speci_ly tab, 0 for the appoint_ping_ly tab.
     */
    private int orderType;
    /**
     * True until a load is shown; lets an empty first load of type 2 fall back to type 0 once.
     */
    private boolean isFirst;
    /**
     * Created lazily on the first non-empty load and left null if construction throws.
     */
    private DistanceSearch mDistanceSearch;

    /**
     * Uses request code 1; startOrderSuccess returns result code 1 to the launching activity.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AppointOrderActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_user_appoint_order_ui;
    }

    @Override
    protected String getPageTitle() {
        return "预约订单";
    }

    @Override
    protected AppointOrderContract.IAppointOrderPresenter initPresenter() {
        return new AppointOrderPresenter(mLifecycleProvider, getHandler());
    }

    /**
     * Prepares the page on type 2, seeds mCondition with the app's position, and wires the refresh
     * gesture, adapter and history link; the first load itself comes from onResume.
     */
    @Override
    protected void initData(Bundle saveInstanceState) {
        requestStatusBarLight(0xFFF1F2F3);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        isFirst = true;
        orderType = 2;



        mCondition.lat = App.getInstance().getLatLng().latitude;
        mCondition.lng = App.getInstance().getLatLng().longitude;

        mCondition.orderType = orderType;
        mHistoryOrder.setVisibility(View.VISIBLE);
        mStateView.switchStatus(getCurrentStatus());
        mTitleSelectView.setVisibility(View.VISIBLE);

        mRefreshLayout.setColorSchemeResources(R.color.blue_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(orderType);
            }
        });

        mAdapter = new AppointOrderAdapter(mOrders, new AppointOrderAdapter.ButtonLisent() {
            @Override
            public void onClicks(View v, AppointOrder info) {
                onItemClick(v, info);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无记录", R.drawable.ic_empty_order));

        mHistoryOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoHistory();
            }
        });
    }

    /**
     * Reloads on every return to the page, which also performs the initial load after initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh(orderType);
    }

    /**
     * The list is cleared only when the type actually changes, but both branches reload, so
     * tapping the active tab acts as a manual refresh.
     */
    @OnClick({R.id.appoint_ping_ly, R.id.appoint_speci_ly})
    public void onClick(View view) {
        if(view.getId() == R.id.appoint_ping_ly) {
            if(orderType != 0) {
                mOrders.clear();
                mRecyclerView.setBackgroundColor(0xFFFFFFFF);
                mAdapter.resetData(mOrders);
            }
            orderType = 0;
            refresh(orderType);
            selectTitleView(false);
        } else if(view.getId() == R.id.appoint_speci_ly){
            if(orderType != 2) {
                mOrders.clear();
                mRecyclerView.setBackgroundColor(0xFFFFFFFF);
                mAdapter.resetData(mOrders);
            }
            // The type 0 description is hidden here and shown again by showOrdersSuccess only when
            // type 0 has orders.
            mPingDescText.setVisibility(View.GONE);
            orderType = 2;
            refresh(orderType);
            selectTitleView(true);
        }
    }

    /**
     * 列表的点击事件
     * @param view
     * @param order
     */
    private void onItemClick(View view, AppointOrder order) {
        switch (view.getId()){
            case R.id.tv_order_status:
                startConfirm(order);
                break;
            case R.id.booking_tv_order_status:
                startBookingConfirm(order);
                break;
            case R.id.tv_order_call:
                callPassenger(order.phoneNum);
                break;
            case R.id.tv_order_out:
                outOrder(order.id);
                break;
            default:
                break;
        }
    }

    /**
     * 转至历史预约单页面
     */
    private void gotoHistory() {
        // Passes mCondition.orderType, which refresh keeps equal to the selected tab.
        AppointOrderHistoryActivity.launch(this, mCondition.orderType);
    }

    /**
     * 转出订单
     * @param id
     */
    private void outOrder(int id) {
        // ticketId is set before any dialog opens; the dialog callbacks then send mCondition as it
        // stands.
        mCondition.ticketId = id;
        // Type 0 confirms through OrderOutDialog; other types use OrderDialog, whose callback may
        // carry a phone number in the clicked view's tag.
        if(orderType == 0) {
            new OrderOutDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProcessDialog();
                    mPresenter.transferOrder(mCondition);
                }
            });
        } else {
            new OrderDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset first so a number from an earlier transfer is not resent when the
                    // dialog passes a null view.
                    mCondition.phone = "";
                    if(null != v) {
                        mCondition.phone = v.getTag().toString();
                    }
                    showProcessDialog();
                    mPresenter.transferOrder(mCondition);
                }
            });
        }
    }

    /**
     * 确认开始
     * @param info
     */
    private void startConfirm(AppointOrder info) {
        // Any order other than the list's first needs extra confirmation; for example tapping the
        // second order shows its earliest~latest window as HH:mm~HH:mm, while tapping the first
        // starts at once.
        if(mOrders.size() > 0 && mOrders.get(0).id != info.id) {
            // Both times are parsed from strings; a non-numeric value throws NumberFormatException
            // here.
            long earlyt = Long.parseLong(info.chooseEarliestTime);
            long latest = Long.parseLong(info.chooseLatestTime);

            String time = TimeUtil.getFormatTimeHHmm(earlyt)
                    + "~" + TimeUtil.getFormatTimeHHmm(latest);
            String msg = "你有预约出行时间更早的行程未完成，确定要先开始"+ time +"的行程吗?";

            new OrderDialog(this, msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProcessDialog();
                    mCondition.ticketId = info.id;
                    mPresenter.startOrder(mCondition);
                }
            });
        } else {
            showProcessDialog();
            mCondition.ticketId = info.id;
            mPresenter.startOrder(mCondition);
        }
    }

    /**
     * 包车确认开始
     * @param info
     */
    private void startBookingConfirm(AppointOrder info){
        // Orders are compared by lineTripId with Objects.equals, so two null ids count as the same
        // trip and take the ConfirmDialog branch.
        if(mOrders.size() > 0 && !Objects.equals(mOrders.get(0).lineTripId, info.lineTripId)) {
            String msg = "你有预约出行时间更早的行程未完成，确定要先开始选中的行程吗?";
            new OrderDialog(this, msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProcessDialog();
                    // Only lineTripId is set here; ticketId keeps whatever an earlier call left in
                    // mCondition.
                    mCondition.lineTripId = info.lineTripId;
                    mPresenter.startOrder(mCondition);
                }
            });
        }else {
            new ConfirmDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProcessDialog();
                    mCondition.lineTripId = info.lineTripId;
                    mPresenter.startOrder(mCondition);
                }
            });
        }


    }

    /**
     * 拨出电话
     * @param phone
     */
    private void callPassenger(String phone) {
        if(TextUtils.isEmpty(phone)) {
            toastMsg("暂无手机号码");
        } else {
            SystemUtil.callService(this, phone);
        }
    }

    /**
     * 刷新数据,拼车，包车数据刷新
     * @param type
     */
    private void refresh(int type) {
        // The process dialog opened here is closed by showOrdersSuccess or showError; every reload
        // asks only for orders with status "on" for the current driver.
        showProcessDialog();
        mCondition.orderStatus = "on";
        mCondition.orderType = type;
        mCondition.driverId = App.getInstance().getDriverId() + "";
        mPresenter.queryOrders(mCondition);
    }

    @Override
    public void showOrdersSuccess(List<AppointOrder> orders) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        //如果第一次进入如果包车没有数据，则默认显示拼车
        if(isFirst && orders.size() <= 0) {
            isFirst = false;
            onClick(mAppointPingly);
            return;
        }
        dismissProcessDialog();
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // Non-empty results use the grey background throughout; empty results switch everything to
        // white.
        if(orders.size() > 0) {
            mTitleSelectView.setVisibility(View.VISIBLE);
            if(orderType == 0) {
                mPingDescText.setVisibility(View.VISIBLE);
            }
            requestStatusBarLight(0xFFF1F2F3);
            bgly.setBackgroundColor(0xFFF1F2F3);
            mRecyclerView.setBackgroundColor(0xFFF1F2F3);

            // Distances arrive later through onDistanceSearched; resetData below shows the list at
            // once without them.
            calculateRouteDistanceAsyn(orders);
        } else {
            requestStatusBarLight(0xFFFFFFFF);
            mPingDescText.setVisibility(View.GONE);
            bgly.setBackgroundColor(0xFFFFFFFF);
            mRecyclerView.setBackgroundColor(0xFFFFFFFF);
        }
        isFirst = false;
        mAdapter.resetData(orders);
    }

    /**
     * 批量计算与下一站之间的距离
     * @param orders
     */
    private void calculateRouteDistanceAsyn(List<AppointOrder> orders) {
        // The app's current position is the single origin for every query in this batch.
        LatLng start = App.getInstance().getLatLng();
        // If DistanceSearch cannot be created the error is only printed, and the null check below
        // skips all requests.
        if(mDistanceSearch == null) {
            try {
                mDistanceSearch = new DistanceSearch(this);
                mDistanceSearch.setDistanceSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        for(AppointOrder order : orders) {
            List<Station> stationList = order.routeList;
            if(stationList != null && !stationList.isEmpty()) {
                Station nextStation = stationList.get(0);
               // Only stations without a positive distance are queried, and each order yields at
               // most one request, for its first route station.
               if(nextStation.distance <= 0) {
                   DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
                   List<LatLonPoint> list = new ArrayList<>();
                   list.add(new LatLonPoint(start.latitude, start.longitude));
                   mDistanceQuery.setOrigins(list);
                   mDistanceQuery.setDestination(new LatLonPoint(nextStation.lat, nextStation.lng));
                   mDistanceQuery.setType(1);
                   if(mDistanceSearch != null) {
                       mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);
                   }
               }
            }
        }
    }

    /**
     * Closing with result code 1 hands control back to the launching page.
     */
    @Override
    public void startOrderSuccess() {
        dismissProcessDialog();
        setResult(1, new Intent());
        finish();
    }

    @Override
    public void transferOrderSuccess() {
        dismissProcessDialog();
        toastMsg("转出成功!");
        // Reloads the current tab so the list reflects the transfer.
        refresh(orderType);
    }

    @Override
    public void startOrderFail(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void transferOrderFail(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        ToolBarUtils.stopRefresh(mRefreshLayout);
        toastMsg(msg);
        // Keeps showing the existing list when mOrders still has items; otherwise shows the error
        // view, whose click switches back to loading and retries the current tab.
        if(mOrders.size() > 0) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            requestStatusBarLight(0xFFF1F2F3);
            bgly.setBackgroundColor(0xFFF1F2F3);
            mRecyclerView.setBackgroundColor(0xFFF1F2F3);
        } else {
            requestStatusBarLight(0xFFFFFFFF);
            bgly.setBackgroundColor(0xFFFFFFFF);
            mRecyclerView.setBackgroundColor(0xFFFFFFFF);
            mStateView.switchStatus(Status.STATUS_ERROR);
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    refresh(orderType);
                }
            });
        }
    }

    /**
     * 切换预约类型的tab
     * @param isPinche
     */
    private void selectTitleView(boolean isPinche) {
        // Sets orderType itself: true selects type 2 and highlights the first title and line,
        // false selects type 0 and the second.
        orderType = isPinche ? 2 : 0;
        mTitleText1.getPaint().setFakeBoldText(isPinche);
        mTitleText1.setTextColor(isPinche ? 0xFF1B6FFF : 0xFF222222);
        mLineView1.setVisibility(isPinche ? View.VISIBLE : View.GONE);

        mTitleText2.getPaint().setFakeBoldText(!isPinche);
        mTitleText2.setTextColor(isPinche ? 0xFF222222 : 0xFF1B6FFF);
        mLineView2.setVisibility(isPinche ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        switch (event.getType()) {
            // Both event types reload; when the list is empty the page first resets to type 2 with
            // isFirst true, so the empty-result fallback to type 0 can run again.
            case 2004:
            case 2005:
                if(mAdapter.getData().size() == 0) {
                    isFirst = true;
                    orderType = 2;
                    selectTitleView(true);
                }
                refresh(orderType);
                break;
        }
    }

    /**
     * 距离计算完成的回调
     * @param distanceResult
     * @param i
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // Only result code 1000 is handled; any other code leaves the orders unchanged.
        if(i == 1000) {
            long distance = 0;
            long time = 0;

            // Distance and duration of every returned item are summed before formatting.
            for(DistanceItem item : distanceResult.getDistanceResults()) {
                distance += item.getDistance();
                time += item.getDuration();
            }

            // The query's destination identifies which order this result belongs to, since several
            // queries may be pending at once.
            LatLonPoint destLatLng = distanceResult.getDistanceQuery().getDestination();
            //计算完成后刷新列表的下一站的距离及预计时间
            for(AppointOrder order : mAdapter.getData()) {
                if(order.routeList != null && !order.routeList.isEmpty()) {
                    // Orders that already have a distance text are skipped.
                    if (order.distance == null) {
                        Station station = order.routeList.get(0);
                        // Coordinates are compared exactly, which matches because the query
                        // destination was built from these same station values.
                        if(destLatLng.getLatitude() == station.lat
                                && destLatLng.getLongitude() == station.lng) {
                            order.distance = StringUtil.getDistaceQianMi(distance);
                            order.duration = StringUtil.getTimeCostMin(time);
                            mAdapter.notifyDataSetChanged();
                            // Stops at the first match, so two orders sharing the same first
                            // station get only one update from this result.
                            break;
                        }
                    }
                }
            }
        }
    }
}
