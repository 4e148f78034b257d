package com.dalnolia.pingche.module.smallbus;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.dialog.AddTicketCodeConfirmDialog;
import com.sydefen.bus.driver.dialog.AddTicketCodeDialog;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.dalnolia.pingche.base.AppBrowseActivity;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.base.H5;
import com.dalnolia.pingche.bean.apibean.BusCodeBean;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.TakeOrderNotice;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.dialog.ItemLocationSelectorDialog;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.addticket.AddTickettActivity;
import com.dalnolia.pingche.module.smallbus.heat.HeatMapActivity;
import com.dalnolia.pingche.module.smallbus.share.ShareClientActivity;
import com.dalnolia.pingche.module.user.CityConfig;
import com.dalnolia.pingche.module.user.SmallBusUserInfoActivity;
import com.dalnolia.pingche.module.user.smallbus.appoint.AppointOrderActivity;
import com.dalnolia.pingche.module.user.smallbus.message.MessageActivity;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.utils.ClickUtils;
import java.util.List;

// Home screen activity for small bus drivers.
public class SmallBusHomeActivity extends
        AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter> implements
        SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener,
        DistanceSearch.OnDistanceSearchListener {
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.iv_all_icon_show)
    TextView mEyeShowOrClose;
    @BindView(R.id.tv_mode_change)
    TextView mModeChangedView;
    @BindView(R.id.select_switf_guide_type)
    View mSelectDriverModeView;
    @BindView(R.id.code_ProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.layout_prgress)
    View mProgressLy;
    @BindView(R.id.select_guide_type)
    TextView mSelectTypeTV;
    @BindView(R.id.select_guide_type_img)
    ImageView mSelectTypeImg;
    @BindView(R.id.stop_button_view)
    View mStopView;
    @BindView(R.id.message_red_point)
    View mMessageRedPoint;
    @BindView(R.id.btn_rank)
    View mRankView;
    @BindView(R.id.tv_signal_desc)
    TextView mSignalDescView;
    @BindView(R.id.btn_reconnect)
    TextView mBtnConnect;
    @BindView(R.id.tv_reconnect_time)
    TextView mReconnectTimeView;
    @BindView(R.id.tv_upload_location)
    TextView mUploadView;
    @BindView(R.id.layout_appoint)
    RelativeLayout mLayoutAppoint;
    @BindView(R.id.tv_add_ticket_offline)
    TextView mAddTicketOfflineTV;
    @BindView(R.id.tv_add_ticket_online)
    TextView mAddTicketOnlineTV;
    @BindView(R.id.tv_share_client)
    TextView mShareClientView;
    @BindView(R.id.tv_take_notice)
    TextView mTakeNoticeView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.arrival_button_view)
    TextView mArrivalButtonView;
    private BusCodeBean mVerificationCode;
    private TakeOrderNotice mTakeOrderNotice;

    private DriverConfig mDriverConfig;
    private LinePlan mLinePlan;
    private int mDriverMode;
    private LatLng mCurInLocation;
    private List<LocationInfo> mLocationInfos;
    private AddTicketCodeDialog mAddTicketCodeDialog;
    private AddTicketCodeConfirmDialog mAddTicketCodeConfirmDialog;
    /**
     * Starts at 10, the same value switDriverMode assigns for mode 1 ("路程最短"), so the default
     * strategy matches mode 1.
     */
    private int strategy = 10;
    private boolean mIsNavi = false;
    /**
     * Simulated navigation is the default. Only the tv_mode_change button flips this flag.
     */
    private boolean mIsEmulator = true;
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private VerificationCodeCondition mVerificationCodeCondition = new VerificationCodeCondition();
    private ServiceArea mSelectedArea = null;

    @OnClick({R.id.avator, R.id.iv_cur_location, R.id.select_switf_guide_type, R.id.stop_button_view,
            R.id.iv_all_icon_show, R.id.layout_message, R.id.btn_rank, R.id.layout_appoint,
            R.id.btn_reconnect, R.id.line_bus_real_time_refresh, R.id.btn_heat_map, R.id.tv_add_ticket_offline,
            R.id.tv_add_ticket_online, R.id.tv_upload_location, R.id.tv_share_client, R.id.operation_area2_layout,
            R.id.tv_take_notice, R.id.overview_button_view, R.id.arrival_button_view, R.id.tv_mode_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mode_change:
                //模拟导航和实时导航切换
                String s = mModeChangedView.getText().toString();
                // The label text doubles as the mode state. Text that matches neither string
                // leaves both the label and the flag unchanged.
                if (s.equals("实时导航")) {
                    mModeChangedView.setText("模拟导航");
                    mIsEmulator = true;
                } else if (s.equals("模拟导航")) {
                    mModeChangedView.setText("实时导航");
                    mIsEmulator = false;
                }
                break;
            case R.id.iv_cur_location:
                if (mCurInLocation != null) {
                    changeAmapCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 17));
                }
                break;
            case R.id.avator:
                SmallBusUserInfoActivity.launch(this);
                break;
            case R.id.select_switf_guide_type:
                switDriverMode();
                break;
            case R.id.stop_button_view:
                //结束服务
                showQuitDialog();
                break;
            case R.id.iv_all_icon_show:
                //显示or隐藏
                ShowOrHideView();
                break;
            case R.id.layout_message:
                // The red dot is cleared before leaving, so it is already gone when the user
                // returns.
                mMessageRedPoint.setVisibility(View.GONE);
                MessageActivity.launch(this);
                break;
            case R.id.btn_rank:
                AppBrowseActivity.launch(this, "实时排行榜", H5.H5_INCOME_RANK + App.getInstance().getDriverId());
                break;
            case R.id.btn_reconnect:
                //重连
                connetClientGPS();
                break;
            case R.id.line_bus_real_time_refresh:
                // A refresh is ignored until a bus number is known, and repeated quick taps are
                // dropped.
                if (TextUtils.isEmpty(mVerificationCodeCondition.busNo) || ClickUtils.isFastClick()) {
                    return;
                }
                mProgressBar.setProgress(1);
                // The latest position is copied into the code request each time, because
                // mVerificationCodeCondition keeps the coordinates from the previous request.
                mVerificationCodeCondition.lat = mCondition.lat;
                mVerificationCodeCondition.lng = mCondition.lng;
                mPresenter.getVerificationCode(mVerificationCodeCondition);
                break;
            case R.id.tv_upload_location:
                //选择定位城市
                showLocationSelectDialog();
                break;
            case R.id.btn_heat_map:
                //热图
                HeatMapActivity.launch(this);
                break;
            case R.id.layout_appoint:
                //预约订单
                SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.KEY_APPOINTMEN_RED_POINT, false);
                AppointOrderActivity.launch(this);
                queryAppointOrder();
                break;
            case R.id.tv_add_ticket_offline:
                // Offline tickets need an operation area, so the area picker comes first when none
                // is selected.
                if (mSelectedArea == null) {
                    showOperationAreaDialog(false, true);
                } else {
                    // 补票确认对话框
                    stopAddTicketConfirmDialog();
                }
                break;
            case R.id.tv_add_ticket_online:
                // 线上补票
                if (mLinePlan != null) {
                    // Online tickets are only offered after departure.
                    AddTickettActivity.launch(this, mDriverConfig.patchPayType);
                }
                break;
            case R.id.tv_share_client:
                // 邀请乘客
                ShareClientActivity.launch(this);
                break;
            case R.id.operation_area2_layout:
                showOperationAreaDialog(false, false);
                break;
            case R.id.tv_take_notice:
                // Before departure the take-order notice cannot be set, so a tip explains that the
                // bus must depart first.
                if (mLinePlan != null) {
                    setTakeOrderNotice();
                } else {
                    showTakeNoticeTipDialog();
                }
                break;
            case R.id.overview_button_view://全览
                // The button label holds the current view state. "全览" means the map is locked to
                // the car, so a tap shows the overview and the label changes to "导航".
                if (mOverviewButtonView.getText().equals("全览")) {
                    mOverviewButtonView.setText("导航");
                    mAMapNaviView.displayOverview();
                } else {
                    mOverviewButtonView.setText("全览");
                    mAMapNaviView.recoverLockMode();
                }
                break;
            case R.id.arrival_button_view://到站
                // Arrival is checked against the current position, so without a fix no request is
                // sent.
                if (mCurInLocation == null) {
                    toastMsg("获取当前位置失败");
                    return;
                }
                showProcessDialog();
                mCondition.boundLat = mCurInLocation.latitude;
                mCondition.boundLng = mCurInLocation.longitude;
                mPresenter.canClickArrival(mCondition);
                break;
            default:
                break;
        }
    }

    /**
     * Set when stopAddTicketDialog sends a code request, and cleared once the code dialog is
     * shown.
     */
    private boolean isShowStopDialog = false;
    /**
     * Set when a code request is skipped because no position is known yet. Cleared as soon as a
     * request is sent.
     */
    private boolean isQuryStopVerificationCode = false;

    /**
     * A cached code opens the dialog at once. Otherwise a code is requested first, and the dialog
     * is not shown from here.
     */
    private void stopAddTicketDialog(boolean showProcess) {
        if (mVerificationCode != null) {
            showStopAddTicketDialog();
        } else {
            if (showProcess) {
                showProcessDialog(true);
            }
            // A latitude or longitude of exactly 0 counts as "no position yet". A genuine 0
            // coordinate would also defer the request.
            if (mCondition.lat == 0 || mCondition.lng == 0) {
                isQuryStopVerificationCode = true;
                return;
            }
            isQuryStopVerificationCode = false;
            isShowStopDialog = true;
            mVerificationCodeCondition.lat = mCondition.lat;
            mVerificationCodeCondition.lng = mCondition.lng;
            mPresenter.getVerificationCode(mVerificationCodeCondition);
        }
    }

    /**
     * mSelectedArea must be non-null here, because its areaName is read both when the dialog is
     * built and when it is reused.
     */
    private void showStopAddTicketDialog() {
        isShowStopDialog = false;
        // The dialog is built once and reused. Later calls only update the area name and show it
        // again.
        if (mAddTicketCodeDialog == null) {
            mAddTicketCodeDialog = new AddTicketCodeDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null view means a tap outside the dialog. Both add-order queries are
                    // stopped before onPrepare runs.
                    if (view == null) {
                        //点击空白处
                        mPresenter.stopQueryStopBusAddOrderInfo();
                        mPresenter.stopAddOrderInfo();
                        onPrepare();
                    } else if (view.getId() == R.id.close_enable) {
                        //点击确定下班
                        mPresenter.stopQueryStopBusAddOrderInfo();
                        mPresenter.stopAddOrderInfo();
                        // quitType and reasonId are set on the shared condition just before
                        // offLine sends it.
                        mCondition.quitType = 1;
                        mCondition.reasonId = 0;
                        mPresenter.offLine(mCondition);
                    } else {
                        // Any other button re-requests the code, which needs a known bus number.
                        if (TextUtils.isEmpty(mVerificationCodeCondition.busNo)) {
                            return;
                        }
                        showProcessDialog(true);
                        mVerificationCodeCondition.lat = mCondition.lat;
                        mVerificationCodeCondition.lng = mCondition.lng;
                        mPresenter.getVerificationCode(mVerificationCodeCondition);
                    }
                }
            }, App.getInstance().getPlusUser().busNo, mSelectedArea.areaName);

        } else {
            mAddTicketCodeDialog.setArea(mSelectedArea.areaName);
            mAddTicketCodeDialog.showDialog();
        }
        // Every time the dialog appears, the current position and area are copied in and both
        // add-order queries are restarted.
        mVerificationCodeCondition.lat = mCondition.lat;
        mVerificationCodeCondition.lng = mCondition.lng;
        if (mSelectedArea != null) {
            mVerificationCodeCondition.areaNo = mSelectedArea.areaId;
            mVerificationCodeCondition.areaName = mSelectedArea.areaName;
        }
        mPresenter.queryStopBusAddOrderInfo(mVerificationCodeCondition);
        mPresenter.queryAddOrderInfo();
        // Shows an already fetched code straight away, so the dialog is never blank while a
        // refresh is in flight.
        if (mVerificationCode != null)
            mAddTicketCodeDialog.setVerifyCode(mVerificationCode.verifyCode);
    }

    private void stopAddTicketConfirmDialog() {
        // A new confirm dialog is built only when none exists or the old one is no longer showing,
        // so two are never stacked.
        if (mAddTicketCodeConfirmDialog == null || !mAddTicketCodeConfirmDialog.isShowing())
            mAddTicketCodeConfirmDialog = new AddTicketCodeConfirmDialog(this, mSelectedArea.areaName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null view means the area should be chosen again. Otherwise the code dialog
                    // opens without a progress dialog.
                    if (v == null)
                        // 重选运营区域
                        showOperationAreaDialog(false, true);
                    else
                        // 显示验证码
                        stopAddTicketDialog(false);
                }
            });
    }

    /**
     * 切换导航模式
     */
    private void switDriverMode() {
        // Cycles 1 → 2 → 1. An unset 0 becomes 1, and any value of 2 or more wraps back to 1.
        if (mDriverMode >= 2)
            mDriverMode = 1;
        else
            mDriverMode += 1;
        // The new mode is saved before the strategy changes, so the choice survives a restart.
        SharedPreferencesUtil.putInt(this, SharedPreferencesUtil.KEY_DRIVER_MODE, mDriverMode);
        switch (mDriverMode) {
            case 1:
                strategy = 10;
                mSelectTypeTV.setText("路程最短");
                mSelectTypeImg.setImageResource(R.drawable.icon_two_local);
                break;
            case 2:
                strategy = 0;
                mSelectTypeTV.setText("时间最短");
                mSelectTypeImg.setImageResource(R.drawable.icon_black_time);
                break;
        }
        // While navigating, the route is recalculated over the same points with the new strategy.
        if (mIsNavi) {
            doCalcNavi(mLocationInfos, null);
        }
    }

    private void connetClientGPS() {
        // Posted to the UI thread so this can be called from any thread. The pending reconnect
        // countdown is cancelled before a new connect starts.
        runOnUiThread(() -> {
            mPresenter.disposableCountDownReconnect();
            mCondition.reconnectType = 1;
            mSignalDescView.setText("正在重连，请稍后…");
            mBtnConnect.setVisibility(View.GONE);
            mReconnectTimeView.setVisibility(View.VISIBLE);
            PushClient.getInstance().connect();
        });
    }

    boolean mIsShowAllView = true;

    private void ShowOrHideView() {
        // XOR with true flips the flag: true becomes false and false becomes true.
        mIsShowAllView ^= true;
        if (mIsShowAllView) {
            showView();
        } else {
            hideView();
        }
    }


    /**
     * 设置补票按钮
     */
    private void setAddTicketView() {
        // After departure (mLinePlan set) only the online button can show, and only when the
        // driver config allows it. Before departure only the offline button can show, and only
        // when the selected area allows it. Both stay hidden while the views are collapsed.
        if (mLinePlan != null) {
            mAddTicketOfflineTV.setVisibility(View.GONE);
            if (mDriverConfig != null && mDriverConfig.supportDriverPatchTicket == 1 && mIsShowAllView) {
                mAddTicketOnlineTV.setVisibility(View.VISIBLE);
            } else {
                mAddTicketOnlineTV.setVisibility(View.GONE);
            }
        } else {
            mAddTicketOnlineTV.setVisibility(View.GONE);
            if (!mIsShowAllView || mSelectedArea == null || mSelectedArea.driverPatchTicket != 1) {
                mAddTicketOfflineTV.setVisibility(View.GONE);
            } else {
                mAddTicketOfflineTV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each optional view is shown only when its feature flag or state allows it, so expanding
     * never reveals a disabled feature.
     */
    private void showView() {
        mIsShowAllView = true;
        mEyeShowOrClose.setText("隐藏");
        mEyeShowOrClose.setSelected(false);
        mStopView.setVisibility(View.VISIBLE);
        if (mDriverConfig != null) {
            if (mDriverConfig.showIncomeRank == 1) {
                mRankView.setVisibility(View.VISIBLE);
            }
            if (mDriverConfig.isSupportAppointment()) {
                mLayoutAppoint.setVisibility(View.VISIBLE);
            }
            if (mDriverConfig.supportInvitePassenger == 1)
                mShareClientView.setVisibility(View.VISIBLE);
        }
        setAddTicketView();
        if (mLinePlan != null) {
            mProgressLy.setVisibility(View.VISIBLE);
        }
        //通告
        if (mTakeOrderNotice != null && mTakeOrderNotice.isTakeOrderNoticeRight() && mLinePlan != null) {
            mTakeNoticeView.setVisibility(View.VISIBLE);
        }
        // The arrival and overview buttons only make sense during navigation.
        if (mIsNavi) {
            mArrivalButtonView.setVisibility(View.VISIBLE);
            mOverviewButtonView.setVisibility(View.VISIBLE);
        }
    }

    private void hideView() {
        mIsShowAllView = false;
        mEyeShowOrClose.setText("显示");
        mEyeShowOrClose.setSelected(true);
        mStopView.setVisibility(View.INVISIBLE);
        mModeChangedView.setVisibility(View.INVISIBLE);
        mSelectDriverModeView.setVisibility(View.INVISIBLE);
        mRankView.setVisibility(View.INVISIBLE);
        mUploadView.setVisibility(View.INVISIBLE);
        mProgressLy.setVisibility(View.GONE);
        mLayoutAppoint.setVisibility(View.GONE);
        mAddTicketOnlineTV.setVisibility(View.GONE);
        mAddTicketOfflineTV.setVisibility(View.GONE);
        mShareClientView.setVisibility(View.GONE);
        mTakeNoticeView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        mArrivalButtonView.setVisibility(View.GONE);
    }

    private void showLocationSelectDialog() {
        // Picking a city updates the app's city and coordinates and stores the city under
        // "key_location".
        final List<OperationCity> cities = new CityConfig().getOperationCities();
        final ItemLocationSelectorDialog dialog = new ItemLocationSelectorDialog(this, cities);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OperationCity city = cities.get(position);
                App.getInstance().setCity(city);
                DBUtils.write("key_location", city);
                App.getInstance().setLatLng(new LatLng(city.lat, city.lng));
                mUploadView.setText(city.name);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showTakeNoticeTipDialog() {
        CenterDialog.create(this, "请先长按发车", "您还未发车，不可操作哦", null, null, "好的", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
            }
        }).show();
    }
}
