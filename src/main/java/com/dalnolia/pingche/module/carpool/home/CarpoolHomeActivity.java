/*
 * Drives the intercity carpool home screen. On start it reads the last known position, loads the
 * home page through the presenter and fills two lists: orders in progress and recommended routes.
 * Pull-to-refresh, a city picked in the picker, a closed assignment dialog, a taken order and an
 * OK result from the route detail all reload through the same queryHomePage call with the stored
 * coordinates. mLat and mLng are the position every reload uses. mIsAssignShowing keeps at most
 * one assignment dialog open while PushAssignMessageQueue holds the rest. The push connection
 * lives from initData until onDestroy.
 */
package com.dalnolia.pingche.module.carpool.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.databinding.ModuleCarpoolActivityHomeUiBinding;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.apibean.PushAssignDriverMsg;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.bean.carpool.CarpoolRecommendRoute;
import com.dalnolia.pingche.bean.carpool.HomePageResult;
import com.dalnolia.pingche.module.carpool.home.city.all.AllCitySelectedActivity;
import com.dalnolia.pingche.module.carpool.home.lineplan.RouteDetailActivity;
import com.dalnolia.pingche.module.carpool.listener.OnItemClickListener;
import com.dalnolia.pingche.push.PushClient;
import com.sydefen.bus.driver.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Intercity carpool home (business type 11): the driver's orders in progress and the routes
 * recommended near the driver (or near the city picked with "更多路线"), whose orders the driver
 * takes; pushed assignments (event 10008) are shown one at a time in AssignDriverFragment.
 */
public class CarpoolHomeActivity extends AppBaseActivity<CarpoolHomeContract.IHomeView,
        CarpoolHomeContract.IHomePresenter> implements CarpoolHomeContract.IHomeView {

    private ModuleCarpoolActivityHomeUiBinding mBinding;
    /**
     * Backing lists kept by the activity; each successful load clears and refills them, and the
     * adapters are then given copies of them.
     */
    private final List<CarpoolOrder> mProcessOrders = new ArrayList<>();
    private final List<CarpoolRecommendRoute> mRoutes = new ArrayList<>();
    private ProcessOrderAdapter mProcessAdapter;
    private RecommendRouteAdapter mRouteAdapter;
    /**
     * Coordinates sent with every home-page query. They start from the app's last location, stay
     * 0.0 when none is known, and are replaced by the city chosen in the picker (event 6000).
     */
    private double mLat;
    private double mLng;
    /**
     * True from the moment an assignment dialog is shown until event 10009 reports it closed;
     * while it is true, newly pushed assignments stay queued.
     */
    private boolean mIsAssignShowing = false;

    @Override
    protected CarpoolHomeContract.IHomePresenter initPresenter() {
        return new CarpoolHomePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_carpool_activity_home_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "城际拼车";
    }

    @Override
    public String getClassName() {
        return CarpoolHomeActivity.class.getName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Binds the view tree already set as content instead of inflating a new one, so the page
        // layout must be the first child of the content frame.
        mBinding = ModuleCarpoolActivityHomeUiBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        LatLng latLng = App.getInstance().getLatLng();
        if (latLng != null) {
            mLat = latLng.latitude;
            mLng = latLng.longitude;
        }
        mBinding.processRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProcessAdapter = new ProcessOrderAdapter(mProcessOrders);
        mBinding.processRecyclerView.setAdapter(mProcessAdapter);

        mBinding.recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRouteAdapter = new RecommendRouteAdapter(mRoutes);
        // The divider between route rows is built from the route adapter itself.
        mBinding.recommendRecyclerView.addItemDecoration(new DrawableDivider(mRouteAdapter));
        mBinding.recommendRecyclerView.setAdapter(mRouteAdapter);
        // A tap on an order of a route, as 查看路线, opens the route's first order; its take button takes it.
        mRouteAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showRoute(position);
            }
        });
        // Child clicks are told apart by view id: the order button takes the route's first order
        // directly, and the show button opens it in the detail page.
        mRouteAdapter.setOnRecyclerViewItemChildClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View childItem, int position) {
                if (childItem.getId() == R.id.btn_recommend_order) {
                    takeRoute(position);
                } else if (childItem.getId() == R.id.btn_recommend_show) {
                    showRoute(position);
                }
            }
        });
        mBinding.btnMoreRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCitySelectedActivity.launch(CarpoolHomeActivity.this);
            }
        });
        // A pull reloads with the current coordinates; the spinner is stopped again in
        // showHomePageSuccess or showError.
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.queryHomePage(mLat, mLng);
            }
        });
        mPresenter.queryHomePage(mLat, mLng);
        // assignments come over the push connection (event 10008)
        PushClient.getInstance().connect();
        // Shows an assignment already queued before this screen opened; later ones arrive through
        // event 10008.
        showNextAssignment();
    }

    @Override
    protected void onDestroy() {
        // The push connection is torn down before the base class finishes destruction, so no
        // assignments arrive for a closed screen.
        PushClient.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an assignment or a route's order taken in RouteDetailActivity
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mPresenter.queryHomePage(mLat, mLng);
        }
    }

    /** The route's first order: the one that 接单 takes and 查看路线 opens. */
    private CarpoolOrder firstOrder(int position) {
        // A position outside the current route list, or a route whose order list is null or empty,
        // yields null, and callers then do nothing.
        if (position < 0 || position >= mRoutes.size()) {
            return null;
        }
        List<CarpoolOrder> orders = mRoutes.get(position).intercityOrders;
        return orders == null || orders.isEmpty() ? null : orders.get(0);
    }

    /**
     * Takes the route's first order without opening its detail. The progress dialog shown here is
     * closed by showConfirmSuccess or showError. Nothing happens when the route has no order.
     */
    private void takeRoute(int position) {
        CarpoolOrder order = firstOrder(position);
        if (order == null) {
            return;
        }
        showProcessDialog();
        mPresenter.confirmOrder(order);
    }

    /** Opens the route's first order in RouteDetailActivity; taken there, the home reloads (onActivityResult). */
    private void showRoute(int position) {
        CarpoolOrder order = firstOrder(position);
        if (order != null) {
            RouteDetailActivity.launch(this, order, null, 1000);
        }
    }

    @Override
    public void showHomePageSuccess(HomePageResult result) {
        mBinding.refreshLayout.setRefreshing(false);
        // Both lists are cleared even when result or its lists are null, so a null result hides
        // both sections and the label reads 进行中的行程（0）.
        mProcessOrders.clear();
        mRoutes.clear();
        if (result != null && result.processOrders != null) {
            mProcessOrders.addAll(result.processOrders);
        }
        if (result != null && result.recommendRoutes != null) {
            mRoutes.addAll(result.recommendRoutes);
        }
        // Each section is hidden when its list is empty; for example, 2 orders and 0 routes show
        // only the process section, titled 进行中的行程（2）.
        mBinding.layoutProcess.setVisibility(mProcessOrders.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.tvLabelProcessRoute.setText("进行中的行程（" + mProcessOrders.size() + "）");
        mBinding.layoutRecommendRoute.setVisibility(mRoutes.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapters get new ArrayList copies, so the activity's own lists stay separate from
        // the adapters' data.
        mProcessAdapter.resetData(new ArrayList<>(mProcessOrders));
        mRouteAdapter.resetData(new ArrayList<>(mRoutes));
    }

    @Override
    public void showConfirmSuccess(CarpoolOrder order) {
        dismissProcessDialog();
        toastMsg("接单成功");
        // Reloads so the lists show the state after the take.
        mPresenter.queryHomePage(mLat, mLng);
    }

    /**
     * Left empty because this screen never calls queryOrderDetail; the order detail is shown by
     * RouteDetailActivity.
     */
    @Override
    public void showOrderDetail(CarpoolOrder order) {
    }

    @Override
    public void showError(String msg) {
        // Errors from both the home query and order taking end here, so this closes the take
        // dialog and also stops the pull spinner; an empty message shows no toast.
        dismissProcessDialog();
        mBinding.refreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg);
        }
    }

    /**
     * Shows the oldest queued assignment unless one is already on screen.
     */
    private void showNextAssignment() {
        if (mIsAssignShowing) {
            return;
        }
        // outQueue returns null when nothing waits, and the flag then stays false so the next push
        // can show its dialog.
        PushAssignDriverMsg msg = PushAssignMessageQueue.getInstance().outQueue();
        if (msg != null) {
            mIsAssignShowing = true;
            AssignDriverFragment.newInstance(msg).show(getSupportFragmentManager(), "assign_driver");
        }
    }

    @Override
    public void doNotify(final EventBusEvent event) {
        switch (event.getType()) {
            // city picked in AllCitySelectedActivity
            case 6000:
                // The extra is cast to OperationCity. The home reloads around that city's
                // coordinates, which stay in use for every later refresh.
                OperationCity city = (OperationCity) event.getExtra();
                if (city != null) {
                    mLat = city.lat;
                    mLng = city.lng;
                    mPresenter.queryHomePage(mLat, mLng);
                }
                break;
            // assignment dialog closed
            case 10009:
                // Clearing the flag before the reload lets the next push (10008) show its dialog;
                // the reload makes the lists reflect whatever the dialog changed.
                mIsAssignShowing = false;
                mPresenter.queryHomePage(mLat, mLng);
                break;
            // assignment pushed (or the previous one closed)
            case 10008:
                // Showing a fragment dialog must happen on the main thread, so the queue is read
                // and the dialog shown there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNextAssignment();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The driver's orders in progress: route, price and state.
     */
    static class ProcessOrderAdapter extends BaseRecyclerViewAdapter<CarpoolOrder> {

        ProcessOrderAdapter(List<CarpoolOrder> data) {
            super(R.layout.module_carpool_list_item_process_route, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CarpoolOrder order) {
            // Prefers the nested point's name and falls back to the flat name field when the point
            // object is null.
            holder.setText(R.id.tv_start_address, order.startPoint == null ? order.startPointName : order.startPoint.pointName);
            holder.setText(R.id.tv_end_address, order.endPoint == null ? order.endPointName : order.endPoint.pointName);
            // The price is divided by 100 before formatting; for example, orderPrice 2550 gives
            // 25.5, and 元 is appended to the formatted text.
            holder.setText(R.id.tv_route_price, NumberUtils.formatDouble(order.orderPrice / 100f) + "元");
            // Only status 1 shows 待出发; every other status value shows 进行中.
            holder.setText(R.id.tv_process_status, order.status == 1 ? "待出发" : "进行中");
            holder.setText(R.id.tv_process_desc, order.passenageNum + "人 " + order.getFormatPhoneNum());
        }
    }
}
