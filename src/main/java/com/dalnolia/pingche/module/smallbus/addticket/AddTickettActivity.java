/*
 * Runs the screen where a driver issues a make-up ticket for a passenger who boards the bus, from
 * choosing stops to submitting the order. On each resume the presenter checks the operation area,
 * and its result decides whether the boarding point comes from a map POI search (GaoDeSearchUtil,
 * answered in onPoiSearched) or from the presenter's nearest-station query (answered in
 * onNeareastStationSuccess). The drop-off point is picked in SelectAddressMapActivity, and the
 * choice returns as an event through doNotify and onBackResult. After that the presenter validates
 * the pair of stops and then fetches a price, which lets setCommit enable submission. One shared
 * MatchCondition collects every request field along this path and is finally sent by commitData. A
 * boarding station must be in place before the drop-off check and the price query can run.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.Constants;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.CheckOperation;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.apibean.PeopleCount;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.Station;
import com.dalnolia.pingche.bean.apibean.Ticket;
import com.dalnolia.pingche.bean.carpool.ConfirmBusPriceBean;
import com.dalnolia.pingche.bean.carpool.MatchCondition;
import com.dalnolia.pingche.module.smallbus.dialog.ClientCountPickDialog;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.dalnolia.pingche.module.smallbus.dialog.PayWayPickDialog;
import com.dalnolia.pingche.utils.ClickUtils;
import com.dalnolia.pingche.utils.GaoDeSearchUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.net.URLEncoder;
import java.util.List;

/**
 * Description:发起补票界面
 */

public class AddTickettActivity extends AppBaseActivity<AddTickettContract.IAddTicketthView, AddTickettContract.IAddTickettPresenter> implements AddTickettContract.IAddTicketthView
        , GaoDeSearchUtil.StationSearchLisent {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    //上车点
    @BindView(R.id.add_ticket_bus_start_address)
    TextView mTvStart;
    @BindView(R.id.add_ticket_bus_start_station)
    TextView mStartStatus;
    //下车点
    @BindView(R.id.add_ticket_bus_end_address)
    TextView mTvEnd;
    //乘车人数
    @BindView(R.id.add_ticket_people)
    TextView mTvPeopleNum;
    //牌照号
    @BindView(R.id.input_add_ticket_bus)
    TextView mTicketBusNo;
    //电话号
    @BindView(R.id.input_add_ticket_phone)
    TextView mPhoneEdtView;
    //当前支付方式
    @BindView(R.id.add_ticket_pay_way)
    TextView mPayWayView;

    @BindView(R.id.add_ticket_people_ly)
    View mAddPeopleLy;


    @BindView(R.id.add_ticket_slelect_pay_ly)
    View mPaySelectLy;
    @BindView(R.id.add_type_zhuan)
    TextView mSpecialcarTv;
    @BindView(R.id.add_type_ping)
    TextView mPingTv;
    //票价
    @BindView(R.id.add_ticket_bottom_money)
    TextView mTvTiciketMoney;

    @BindView(R.id.add_ticket_ok)
    TextView mTicketOk;
    //地址选择页面
    private final int TYPE_ADDTICKRT_END = 30086;
    /**
     * Request codes handed to SelectAddressMapActivity.launch, together with TYPE_ADDTICKRT_END
     * just above; onBackResult compares the returned event type with these two to decide whether
     * the chosen Station becomes the drop-off or the boarding point.
     */
    private final int TYPE_ADDTICKRT_ON = 29986;
    /**
     * Shared request object. initData, the count dialog, setOnStationData, onBackResult,
     * queryCarPool and commitData each write their part into it, and the same instance is passed
     * to the presenter for the station search, the price query and the submission.
     */
    private MatchCondition mCondition = new MatchCondition();
    private Station mOnStation;
    private Station mOffStation;
    /**
     * Stays null until a price query succeeds and is set back to null by switchSpcialCar;
     * setCommit needs it to be non-null, and gotoTicketDetail returns at once while it is null.
     */
    private ConfirmBusPriceBean mPrices;
    private CarpoolUser mUser;
    /**
     * 上车点是否是首次
     */
    private boolean isFirstOnStation;
    /**
     *订单类型  0 拼车 2 专车
     */
    private int mOrderType;
    /**
     * Created in initData, where this activity registers as its listener, so POI search results
     * arrive in onPoiSearched.
     */
    private GaoDeSearchUtil mGodeSearch;

    /**
     * Cached boarding candidates for the special-car tab, paired with mNeareastStationList for the
     * carpool tab. Each list is filled by the POI search when its mode's any-point flag is true,
     * and by the nearest-station query otherwise.
     */
    private List<Station> mPoiSearchList;
    //是否首次查找
    private boolean isFirst;
    //上车点是否手动选取
    private boolean isOnStationPicked;
    /**
     * Last successful operation-check result. It is null until the first success, and a later
     * failed check leaves the earlier value in place. It supplies both any-point flags and the
     * childrenHeight for the count dialog.
     */
    private CheckOperation mCheckOperation;
    /**
     * 查询到的附近站点集合
     */
    private List<Station> mNeareastStationList;
    /**
     * Kept apart from mCondition because the special-car mode forces 1 adult and 0 children into
     * the condition; setSelecPingCarLy copies these fields back when the carpool tab is chosen
     * again.
     */
    public int adultNum = 1;
    public int childrenNum = 0;

    /**
     * Passed unchanged as the first count argument of DialogUtils.showCountPickDialog; nothing in
     * this class modifies it.
     */
    private int mPassengerNum = 30;
    /**
     * True while the special-car tab is active. It selects the shuttle price over the station
     * price, and it sets orderType 2 instead of 1, endStationType 3 instead of 1 and tabPosition 3
     * instead of 1.
     */
    private boolean isSpel;

    /**
     * Pay-way options split from a '#'-separated string and handed to PayWayPickDialog;
     * showInitConfig can replace them.
     */
    private String[] mCardType;

    /**
     * Defaults used until an operation check succeeds, after which setSeachSattion overwrites
     * both. Each flag decides, for its own tab, between the POI search and the presenter's
     * nearest-station query, and which list the results are stored in; the flag for the active tab
     * is also passed to the map picker.
     */
    private boolean isAnyPoint = false;
    private boolean isSpelIisAnyPoint = true;

    @BindView(R.id.end_station_erro)
    TextView mEndStationErrTv;

    /**
     * The payment string travels as the KEY_CARD_TYPE extra; initData falls back to a default when
     * it is null or empty.
     */
    public static void launch(Context context, String paymentConfig) {
        Intent intent = new Intent(context, AddTickettActivity.class);
        intent.putExtra("KEY_CARD_TYPE", paymentConfig);
        context.startActivity(intent);
    }

    @Override
    protected AddTickettContract.IAddTickettPresenter initPresenter() {
        return new AddTickettPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The operation check runs on every resume, and each result leads to a new boarding-point
        // lookup through setSeachSattion unless the boarding point was picked by hand.
        mPresenter.checkOperation(mCondition.lat, mCondition.lng);
    }

    @Override
    protected int getContentView() {
        return R.layout.smallbus_activity_add_ticket;
    }

    @Override
    protected Status getCurrentStatus() {
        // No page status is supplied to the base activity.
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "上车补票";
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());

        // Fallback example: when the extra is missing and the user's orgName contains "海宁市",
        // "1#2#3" splits into three options; in every other case "1#2" gives two.
        String paymentStrConfig = getIntent().getStringExtra("KEY_CARD_TYPE");
        if (paymentStrConfig == null || TextUtils.isEmpty(paymentStrConfig)) {
            CarpoolUser user = App.getInstance().getPlusUser();
            if (user != null && user.orgName != null && user.orgName.contains("海宁市")) {
                paymentStrConfig = "1#2#3";
            } else {
                paymentStrConfig = "1#2";
            }
        }

        mCardType = paymentStrConfig.split("#");
        // String.split drops trailing empty strings, so a config such as "#" or "##" yields length
        // 0. In that case the driver config is fetched, and its patchPayType arrives later in
        // showInitConfig.
        if (mCardType == null || mCardType.length == 0) {
            mPresenter.queryDriverConfig();
        }
        // Submission stays off until setCommit sees a bus number and a loaded price.
        mTicketOk.setEnabled(false);

        // Carpool is the starting mode, which copies adultNum 1 and childrenNum 0 into mCondition
        // and shows the passenger-count row.
        setSelecPingCarLy();

        mPhoneEdtView.getPaint().setFakeBoldText(true);
        // Each phone edit reruns setCommit, which does not look at the phone itself; the phone
        // format is checked only in commitData.
        mPhoneEdtView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommit();
            }
        });
        // isFirst makes the first boarding point placed by setOnStationData show the
        // "auto-located" status line.
        isSpel = false;
        isFirst = true;
        // While this is true, tapping the boarding point does nothing. Only the empty-result,
        // failure and not-in-operation paths clear it, so manual choice opens once an automatic
        // lookup has come back empty or failed, or the location lies outside the area.
        isFirstOnStation = true;
        mUser = App.getInstance().getPlusUser();
        if (mUser != null) {
            // The bus number's length is what setCommit tests. Setting the phone text below also
            // fires the watcher, but mPrices is still null at that point, so the button stays off.
            mTicketBusNo.setText(mUser.busNo);
            if (!TextUtils.isEmpty(mUser.phoneNum)) {
                mPhoneEdtView.setText(mUser.phoneNum);
            }
        }


        // When no location is cached, mCondition.lat and lng are not written here, and the first
        // operation check and searches use whatever the condition already holds.
        LatLng mLatLng = App.getInstance().getLatLng();
        if (mLatLng != null) {
            mCondition.lat = mLatLng.latitude;
            mCondition.lng = mLatLng.longitude;
        }
        // Matches the carpool defaults that setSelecPingCarLy wrote a few lines earlier.
        mCondition.passengerNum = 1;
        mCondition.adultNum = 1;
        mCondition.childrenNum = 0;
        mGodeSearch = new GaoDeSearchUtil();
        mGodeSearch.setLisent(this);
    }

    /**
     * Submission callbacks from patchTicketCallBus; both close the progress dialog that commitData
     * opened and show the result dialog.
     */
    @Override
    public void onTicketResultFailure(int errorCode, String msg) {
        dismissProcessDialog();
        showAddTicketResult(false, errorCode, msg);
    }

    @Override
    public void onTicketResultSuccess() {
        dismissProcessDialog();
        showAddTicketResult(true, 0, "");
    }

    /**
     * Takes the first entry of the list as the boarding point. A null or empty list switches to
     * manual mode instead: isFirstOnStation is cleared so the boarding field becomes tappable, the
     * field is emptied and a red status line asks for a manual choice.
     */
    private void setOnStation(List<Station> data) {
        if (data != null && data.size() > 0) {
            mOnStation = data.get(0);
            setOnStationData();
        } else {
            isFirstOnStation = false;
            mTvStart.setTextColor(getResources().getColor(R.color.gray_999999));
            mTvStart.setText("");
            mTvStart.setHint("请手动选取上车点");
            mStartStatus.setTextColor(getResources().getColor(R.color.red_FF5C32));
            mStartStatus.setText("上车点获取失败，请手动选择");
            toastMsg("上车点获取失败，请稍后再试");
        }
    }

    /**
     * Presenter failure of the nearest-station query; it shows the same manual-choice state as the
     * empty-list branch of setOnStation but without a toast.
     */
    @Override
    public void onNeareastStationFailed(String msg) {
        //上车点获取失败
        dismissProcessDialog();
        if (isFirstOnStation) {
            isFirstOnStation = false;
        }
        mTvStart.setTextColor(getResources().getColor(R.color.gray_999999));
        mTvStart.setText("");
        mTvStart.setHint("请手动选取上车点");
        mStartStatus.setTextColor(getResources().getColor(R.color.red_FF5C32));
        mStartStatus.setText("上车点获取失败，请手动选择");
    }

    @Override
    public void onNotInOperation() {
        dismissProcessDialog();
        // Clearing this flag lets oStationAddress open the map picker, so the driver can still
        // choose a boarding point outside the area.
        isFirstOnStation = false;
        mTvStart.setTextColor(getResources().getColor(R.color.gray_999999));
        mTvStart.setText("");
        mTvStart.setHint("请手动选取上车点");
        mStartStatus.setTextColor(getResources().getColor(R.color.red_FF5C32));
        mStartStatus.setText("不在区域范围内");
        toastMsg("不在区域范围内");
    }

    /**
     * The stops passed the check, so the price is fetched next; the progress dialog opened in
     * onBackResult stays up until a price callback closes it.
     */
    @Override
    public void checkStartEndStationSuccess() {
        mEndStationErrTv.setVisibility(View.GONE);
        queryCarPool();
    }


    @Override
    public void checkStartEndStationFail(String errorMessage) {
        dismissProcessDialog();
        toastMsg(errorMessage);
        // Both selected and enabled are cleared, so the button looks and acts disabled until a
        // later successful price query calls setCommit.
        mTicketOk.setSelected(false);
        mTicketOk.setEnabled(false);
        // The error is shown under the drop-off field and hidden again by the next successful
        // check.
        mEndStationErrTv.setText(errorMessage);
        mEndStationErrTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQueryCarPoolSuccess(ConfirmBusPriceBean confirmBusPrice) {
        //获取价格成功
        dismissProcessDialog();
        mPrices = confirmBusPrice;
        // Example: on the special-car tab the shuttle price's finalPrice is shown through
        // formatDouble2; on the carpool tab the station price's finalPrice is shown. setCommit
        // then enables submission if the bus number is long enough.
        if (isSpel) {
            mTvTiciketMoney.setText("" + NumberUtils.formatDouble2(mPrices.getShuttlePrice().getFinalPrice()));
        } else {
            mTvTiciketMoney.setText("" + NumberUtils.formatDouble2(mPrices.getSysStationPrice().getFinalPrice()));
        }
        setCommit();
    }


    @Override
    public void showQueryCarPoolFailed(String errorMessage) {
        dismissProcessDialog();
        // Only the label is reset here; mPrices keeps whatever value it held before.
        mTvTiciketMoney.setText("0.0");
        mTicketOk.setSelected(false);
        mTicketOk.setEnabled(false);
        toastMsg(errorMessage);
    }

    @Override
    public void showInitConfig(DriverConfig config) {
        // The current options are replaced only when the config and its patchPayType are both
        // non-null.
        if (config != null && config.patchPayType != null) {
            mCardType = config.patchPayType.split("#");
        }
    }

    @Override
    public void showConfirmSuccess(Ticket ticket) {


    }

    @Override
    public void showConfirmFailure(String errMessage) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onCheckOperationSuccess(CheckOperation checkOperation) {
        // The result is stored before searching, because setSeachSattion reads the any-point flags
        // from it.
        mCheckOperation = checkOperation;
        setSeachSattion();
    }

    @Override
    public void onCheckOperationFail() {
        // A failed check still searches unless the boarding point was picked by hand. With no
        // earlier result this falls back to a POI search
        // around the current location; a stored result from an earlier check is reused.
        setSeachSattion();
    }

    /**
     * With a stored check result, both any-point flags are refreshed and a mode-specific lookup
     * runs through quaryStation. Without one, a POI search runs with the city name, the current
     * coordinates and 3. In both cases nothing is searched once the boarding point was picked by
     * hand.
     */
    private void setSeachSattion() {
        if (mCheckOperation != null) {
            //拼车、专车是否为任意上车点模式
            isAnyPoint = mCheckOperation.isAnyPoint();
            // The flags are refreshed even when the boarding point was picked by hand, so the map
            // picker and later tab switches use the latest mode.
            isSpelIisAnyPoint = mCheckOperation.isSpelIisAnyPoint();
            if (!isOnStationPicked) {
                quaryStation();
            }
        } else if (!isOnStationPicked) {
            //默认情况
            OperationCity currentCity = App.getInstance().getCity();
            mGodeSearch.searchPoiByKey(currentCity.name, mCondition.lat, mCondition.lng, 3);
        }
    }

    /**
     * Chooses the lookup by mOrderType, 0 for carpool and anything else for special car, each with
     * its own any-point flag. Example: carpool with isAnyPoint true starts a POI search answered
     * in onPoiSearched; with false it asks the presenter, which answers in
     * onNeareastStationSuccess.
     */
    private void quaryStation() {
        //先判断哪种模式
        if (mOrderType == 0) {
            if (isAnyPoint) {
                //获取实时上车点
                OperationCity currentCity = App.getInstance().getCity();
                mGodeSearch.searchPoiByKey(currentCity.name, mCondition.lat, mCondition.lng, 3);
            } else {
                mPresenter.searchNeareastStation(mCondition);
            }
        } else {
            if (isSpelIisAnyPoint) {
                OperationCity currentCity = App.getInstance().getCity();
                mGodeSearch.searchPoiByKey(currentCity.name, mCondition.lat, mCondition.lng, 3);
            } else {
                mPresenter.searchNeareastStation(mCondition);
            }
        }
    }

    @OnClick({R.id.add_ticket_slelect_pay_ly, R.id.add_type_ping, R.id.add_type_zhuan, R.id.add_ticket_bus_start_address, R.id.add_ticket_bus_end_address, R.id.add_ticket_people_ly, R.id.addticket_price_layout, R.id.add_ticket_bottom_money_detail, R.id.add_ticket_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_ticket_ok:
                //提交
                commitData();
                break;

            case R.id.add_ticket_people_ly:
                //弹出选择人数的对话框
                showCountPickDialog();
                break;
            case R.id.add_ticket_bus_start_address:
                //选择上车点
                oStationAddress();
                break;
            case R.id.add_ticket_bus_end_address:
                //选择下车点
                offStationAddress();
                break;

            case R.id.add_ticket_slelect_pay_ly:
                //弹出选择支持方式的对话框
                showPayWayPickDialog();
                break;
            case R.id.add_type_zhuan:

                // Tapping the tab that is already active does nothing, so switchSpcialCar never
                // clears the drop-off point and price without a real change of mode.
                if (!mSpecialcarTv.isSelected())
                    switchSpcialCar(true);

                break;
            case R.id.add_type_ping:
                if (!mPingTv.isSelected()) {
                    switchSpcialCar(false);

                }

                break;
            // The price area and the detail link both open the same fee page.
            case R.id.addticket_price_layout:
            case R.id.add_ticket_bottom_money_detail:
                gotoTicketDetail();
                break;
        }
    }

    /**
     * 提交
     */
    private void commitData() {
        String phoneNum = mPhoneEdtView.getText().toString();
        String payWay = mPayWayView.getText().toString();
        // Checks run in a fixed order: pay way, phone format, boarding stop, drop-off stop. Only
        // the first failure is reported, and nothing is sent.
        if (TextUtils.isEmpty(payWay)) {
            toastMsg("请选择支付方式！");
            //防止配置获取不到，重新获取
            if (mCardType == null || mCardType.length == 0) {
                mPresenter.queryDriverConfig();
            }
            return;
        }
        if (!ValidateUtils.isValidMobilePhone(phoneNum)) {
            toastMsg("手机号码格式不正确！");
            return;
        }
        if (mOnStation == null) {
            toastMsg("请选择上车站点！");
            return;
        }

        if (mOffStation == null) {
            toastMsg("请选择下车站点！");
            return;
        }

        // The fast-click guard comes after validation, so taps with invalid input still show their
        // toast.
        if (ClickUtils.isFastClick()) {
            return;
        }
        showProcessDialog();
        mCondition.phoneNum = phoneNum;
        mCondition.appType = 1;
        // The order type sent here is 2 for special car and 1 for carpool, unlike mOrderType,
        // which uses 2 and 0.
        mCondition.orderType = isSpel ? 2 : 1;
        mCondition.paymentType = 1;
        mCondition.orderAppointment = 1;
        mCondition.busNo = mUser.busNo;
        // The pay way is sent as the label text shown in the picker result.
        mCondition.payWay = payWay;
        mCondition.uid = mUser.busId + "";
        mPresenter.patchTicketCallBus(mCondition);

    }


    /**
     * Copies the boarding station into the start fields of the condition and renders "我在: " plus
     * the station name. In the label, indexes 0 to 1 ("我在") are gray, index 2 is the colon, and
     * index 3 to the end (the space and the name) is green and bold. Example: for a name of 2
     * characters the text has length 6, so the green span covers 3 to 6.
     */
    private void setOnStationData() {
        mCondition.startLat = mOnStation.lat;
        mCondition.startLng = mOnStation.lng;
        mCondition.startStationId = mOnStation.stationId;
        mCondition.startName = mOnStation.stationName;
        mCondition.startStationType = mOnStation.stationType;
        String currentPos = "我在: " + mOnStation.stationName;
        SpannableString mSpannableString = new SpannableString(currentPos);
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_222222)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_03B57E)), 3, currentPos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, currentPos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvStart.setText(mSpannableString);
        mStartStatus.setTextColor(getResources().getColor(R.color.gray_999999));
        // Only the first placement after launch or after a tab switch shows the auto-located note;
        // later placements, such as a manual pick, hide the status line.
        if (isFirst) {
            isFirst = false;
            mStartStatus.setVisibility(View.VISIBLE);
            mStartStatus.setText("已根据您当前定位自动获取最近上车点");
        } else {
            mStartStatus.setVisibility(View.GONE);
        }
    }


    private void showCountPickDialog() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // When the dialog confirms, the counts are stored both in the fields and in the condition,
        // and the coupon id is reset. The price is queried again only if both stops exist and the
        // drop-off has a positive stationId.
        DialogUtils.showCountPickDialog(this, mPassengerNum, adultNum, childrenNum, new ClientCountPickDialog.OnCountListener() {
            @Override
            public void onCountListener(PeopleCount int_count) {
                mCondition.passengerNum = int_count.getTotalCount();
                adultNum = int_count.adultCount;
                childrenNum = int_count.childCount;

                mCondition.adultNum = int_count.adultCount;
                mCondition.childrenNum = int_count.childCount;

                mCondition.userCouponId = 0;
                mTvPeopleNum.setText(mCondition.passengerNum + "人");
                if (mOnStation != null && mOffStation != null && mOffStation.stationId > 0) {
                    showProcessDialog(true);
                    queryCarPool();
                }

            }
        }, mCheckOperation == null ? new CheckOperation().childrenHeight : mCheckOperation.childrenHeight);
    }

    private void showPayWayPickDialog() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Builds the dialog from the current mCardType, so options that showInitConfig loaded
        // later appear on the next tap.
        final PayWayPickDialog mPayWayPickDialog = new PayWayPickDialog(this, mCardType);
        mPayWayPickDialog.setListener(new PayWayPickDialog.OnCountListener() {
            @Override
            public void onPayWayListener(String payWay, int cardId) {
                mPayWayView.getPaint().setFakeBoldText(true);
                // Only the label is kept, and commitData reads it back as the pay way.
                mPayWayView.setText(payWay);
            }
        });
        mPayWayPickDialog.show();
    }

    /**
     * 接收站点选择结果
     *
     * @param eventBusEvent
     */

    @Override
    public void doNotify(final EventBusEvent eventBusEvent) {
        LogUtils.d("doNotify", "AddTickettActivity  type = " + eventBusEvent.getType());
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                onBackResult(eventBusEvent);
            }
        });
    }


    /**
     * 请求下车点
     */
    private void offStationAddress() {
        // The picker receives the current drop-off station and the any-point flag of the active
        // tab, the special-car flag when that tab is selected.
        SelectAddressMapActivity.launch(this, mOffStation, TYPE_ADDTICKRT_END, mSpecialcarTv.isSelected() ? isSpelIisAnyPoint : isAnyPoint);
    }

    private void oStationAddress() {
        // Blocked until an automatic lookup has come back empty or failed, or the location is out
        // of range.
        if (isFirstOnStation) {
            return;
        }
        SelectAddressMapActivity.launch(this, mOnStation, TYPE_ADDTICKRT_ON, mSpecialcarTv.isSelected() ? isSpelIisAnyPoint : isAnyPoint);
    }

    /**
     * 设置结果
     */
    private void onBackResult(EventBusEvent event) {
        switch (event.getType()) {
            case TYPE_ADDTICKRT_END:
                //下车点返回
                mOffStation = (Station) event.getExtra();
                mCondition.endLat = mOffStation.lat;
                mCondition.endLng = mOffStation.lng;
                mCondition.endName = mOffStation.stationName;
                mCondition.endStationId = mOffStation.stationId;
                // Example: on the special-car tab endStationType becomes 3, otherwise 1;
                // queryCarPool later overwrites it with the station's own stationType.
                mCondition.endStationType = isSpel ? 3 : 1;
                mCondition.userCouponId = 0;
                mTvEnd.setText(mOffStation.stationName);
                showProcessDialog(true);
                mPresenter.checkStartEndStation(mOnStation, mOffStation);
                break;
            case TYPE_ADDTICKRT_ON:
                //上车点返回
                mOnStation = (Station) event.getExtra();
                // Marking the pick stops later resumes and operation results from replacing it.
                // Unlike a drop-off change, it does not query the price again.
                isOnStationPicked = true;
                setOnStationData();
                break;
        }

    }


    /**
     * Fills the sys* coordinates from each stop or with 0 when the stop is missing, then the start
     * and end fields, the city id and tabPosition (3 for special car, 1 for carpool), and sends
     * the condition to the presenter; the result arrives in showQueryCarPoolSuccess or
     * showQueryCarPoolFailed.
     */
    public void queryCarPool() {
        if (mOnStation != null) {
            mCondition.sysStartLat = mOnStation.lat;
            mCondition.sysStartLng = mOnStation.lng;
        } else {
            mCondition.sysStartLat = 0;
            mCondition.sysStartLng = 0;
        }

        if (mOffStation != null) {
            mCondition.sysEndLat = mOffStation.lat;
            mCondition.sysEndLng = mOffStation.lng;
        } else {
            mCondition.sysEndLat = 0;
            mCondition.sysEndLng = 0;
        }
        mCondition.startStationType = mOnStation.stationType;
        mCondition.startLat = mOnStation.lat;
        mCondition.startLng = mOnStation.lng;
        mCondition.startStationId = mOnStation.stationId;
        mCondition.endStationId = mOffStation.stationId;
        mCondition.endStationType = mOffStation.stationType;
        mCondition.endLat = mOffStation.lat;
        mCondition.endLng = mOffStation.lng;
        mCondition.cityId = App.getInstance().getCity().cityId;
        mCondition.tabPosition = isSpel ? 3 : 1;
        mPresenter.queryCarPool(mCondition);
    }


    /**
     * 设置是否可以提交
     */
    private void setCommit() {
        // Example: "A1234" has 5 characters after trim and passes, while "1234" fails. The phone
        // number and pay way are not checked here.
        if (mTicketBusNo.getText().toString().trim().length() > 4 && mPrices != null) {
            mTicketOk.setSelected(true);
            mTicketOk.setEnabled(true);
        } else {
            mTicketOk.setSelected(false);
            mTicketOk.setEnabled(false);
        }

    }


    /**
     * 显示补票结果对话框
     */
    private void showAddTicketResult(final boolean isSucess, int errorCode, String msg) {
        View mContentView = LayoutInflater.from(this).inflate(R.layout.dialog_addticket_ui, null);
        TextView mTvTitle = (TextView) mContentView.findViewById(R.id.tv_title);
        TextView mPersonNum = (TextView) mContentView.findViewById(R.id.tv_content);
        TextView mDialogYes = (TextView) mContentView.findViewById(R.id.dialog_ok);
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvTitle.setText(isSucess ? "补票成功" : "温馨提示");
        // One specific error code gets a fixed conflict message whatever msg holds. In other cases
        // success has its own fixed text, and a failure with an empty msg shows a generic network
        // message.
        if (errorCode == 300020) {
            mPersonNum.setText("由于订单在行程上与司机已有的订单产生冲突，补票未成功 。");
        } else {
            msg = isSucess ? "补票成功，可在行程页查看详情。" : TextUtils.isEmpty(msg) ? "由于网络波动，补票未成功，请重新尝试。" : msg;
            mPersonNum.setText(msg);
        }
        CenterDialog.Builder builder = new CenterDialog.Builder(this);
        // The dialog cannot be dismissed by the user directly; only the OK button closes it, and
        // on success that button also finishes the activity.
        builder.noncancelable();
        final CenterDialog mDialog = builder.contentView(mContentView).build();
        mDialog.show();
        mDialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.getDialog().dismiss();
                if (isSucess) {
                    finish();
                }
            }
        });
    }


    /**
     * 切换班车类型
     */
    void switchSpcialCar(boolean isSpecial) {
        // Resets everything tied to the old mode: the first-placement note, the manual-pick flag,
        // the drop-off stop and the price. isFirstOnStation is left unchanged.
        isFirst = true;
        isOnStationPicked = false;
        mOffStation = null;
        mTvEnd.setText("请选择下车点");
        mOrderType = isSpecial ? 2 : 0;
        mPrices = null;
        mTvTiciketMoney.setText("0.0");
        if (isSpecial) {
            setSelecSpeciaCarLy();
            // Uses the cached list for the new mode when it has entries, and otherwise starts a
            // fresh lookup through quaryStation, which reads the mOrderType set just above.
            if (mPoiSearchList == null || mPoiSearchList.size() == 0) {
                quaryStation();
            } else {
                setOnStation(mPoiSearchList);
            }
        } else {
            setSelecPingCarLy();
            if (mNeareastStationList == null || mNeareastStationList.size() == 0) {
                quaryStation();
            } else {
                setOnStation(mNeareastStationList);
            }
        }
    }


    /**
     * Forces one adult and no children into the condition and hides the count row; adultNum and
     * childrenNum are kept so carpool can restore them.
     */
    private void setSelecSpeciaCarLy() {
        mCondition.passengerNum = 1;
        mCondition.adultNum = 1;
        mCondition.childrenNum = 0;
        isSpel = true;

        mAddPeopleLy.setVisibility(View.GONE);
        mPingTv.setTextColor(0xFF222222);
        mSpecialcarTv.setTextColor(0xFF1B6FFF);
        mSpecialcarTv.getPaint().setFakeBoldText(true);
        mPingTv.getPaint().setFakeBoldText(false);

        mPingTv.setSelected(false);
        mSpecialcarTv.setSelected(true);

    }

    /**
     * Restores the carpool counts from adultNum and childrenNum, for example 2 adults and 1 child
     * give passengerNum 3.
     */
    private void setSelecPingCarLy() {
        mCondition.passengerNum = adultNum + childrenNum;
        mCondition.adultNum = adultNum;
        mCondition.childrenNum = childrenNum;
        isSpel = false;

        mAddPeopleLy.setVisibility(View.VISIBLE);
        mSpecialcarTv.setTextColor(0xFF222222);
        mPingTv.setTextColor(0xFF1B6FFF);
        mSpecialcarTv.getPaint().setFakeBoldText(false);
        mPingTv.getPaint().setFakeBoldText(true);

        mPingTv.setSelected(true);
        mSpecialcarTv.setSelected(false);
    }

    @Override
    public void onServiceAreaSuccess(List<ServiceArea> data) {

    }

    @Override
    public void onPoiSearched(List<Station> mStationList) {
        // POI results fill each list whose mode uses any-point, which means both lists when both
        // flags are true. The list for the active tab is then applied. Example: carpool active
        // with isAnyPoint false leaves mNeareastStationList as it was, and setOnStation then uses
        // that earlier value.
        if (mStationList == null)
            return;
        if (isAnyPoint)
            mNeareastStationList = mStationList;
        if (isSpelIisAnyPoint)
            mPoiSearchList = mStationList;

        if (mSpecialcarTv.isSelected()) {
            LogUtils.d("setOnStation", "------3");
            setOnStation(mPoiSearchList);
        } else if (mPingTv.isSelected()) {
            setOnStation(mNeareastStationList);
        }
    }

    /**
     * 查询附近站点，获取上车点
     *
     * @param mStationList
     */
    @Override
    public void onNeareastStationSuccess(List<Station> mStationList) {
        dismissProcessDialog();
        if (mStationList == null)
            return;
        // Mirrors onPoiSearched: station results fill each list whose mode does not use any-point,
        // and then the active tab's list is applied.
        if (!isAnyPoint)
            mNeareastStationList = mStationList;
        if (!isSpelIisAnyPoint) {
            mPoiSearchList = mStationList;
        }


        if (mSpecialcarTv.isSelected()) {
            LogUtils.d("setOnStation", "------3");
            setOnStation(mPoiSearchList);
        } else if (mPingTv.isSelected()) {
            setOnStation(mNeareastStationList);
        }
    }


    /**
     * 跳转车费说明
     */
    private void gotoTicketDetail() {
        // Reads every figure from the price object of the current mode: the shuttle price when
        // mOrderType is 2, the station price otherwise.
        if (mPrices == null) {
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        String rideType = mOrderType == 2 ? "3" : "1";
        double finalPrice = mOrderType == 2 ? mPrices.getShuttlePrice().getFinalPrice() : mPrices.getSysStationPrice().getFinalPrice();
        double fixedPrice = mOrderType == 2 ? mPrices.getShuttlePrice().getFixedPrice() : mPrices.getSysStationPrice().getFixedPrice();
        double couponReducePrice = mOrderType == 2 ? mPrices.getShuttlePrice().getCouponReducePrice() : mPrices.getSysStationPrice().getCouponReducePrice();
        double usableCouponCount = mOrderType == 2 ? mPrices.getShuttlePrice().getUsableCouponCount() : mPrices.getSysStationPrice().getUsableCouponCount();
        // The mode name is URL-encoded because it is placed in the query string as Chinese text.
        String carpoolName = URLEncoder.encode(mOrderType == 2 ? "专车" : "拼车");

        StringBuilder builder = new StringBuilder();

        builder.append(Constants.H5_HOST_FEEL + "uplus-h5/uplus-detail-of-fee.html");
        builder.append("?finalPrice=").append(finalPrice);
        builder.append("&fixedPrice=").append(fixedPrice);
        // The coupon reduction is added only when it is positive; the child and adult fees below
        // are added only when they are non-null and positive.
        if (couponReducePrice > 0) {
            builder.append("&couponReducePrice=").append(couponReducePrice);
        }
        builder.append("&carpoolName=").append(carpoolName);
        builder.append("&usableCouponCount=").append(usableCouponCount);
        builder.append("&orderType=").append(mOrderType);
        builder.append("&passengerNum=").append(mCondition.passengerNum);
        builder.append("&cityId=").append(mCondition.cityId);
        builder.append("&rideType=").append(rideType);
        builder.append("&startLat=").append(mCondition.startLat);
        builder.append("&startLng=").append(mCondition.startLng);
        builder.append("&adultNum=").append(mCondition.adultNum);
        builder.append("&childrenNum=").append(mCondition.childrenNum);
        // Child and adult fees come from the price object that matches mOrderType, the station
        // price for 0 and the shuttle price otherwise.
        if (mOrderType == 0) {
            if (mPrices.getSysStationPrice().getChildrenFee() != null && mPrices.getSysStationPrice().getChildrenFee() > 0)
                builder.append("&childrenFee=").append(mPrices.getSysStationPrice().getChildrenFee());
            if (mPrices.getSysStationPrice().getAdultFee() != null && mPrices.getSysStationPrice().getAdultFee() > 0)
                builder.append("&adultFee=").append(mPrices.getSysStationPrice().getAdultFee());
        } else {
            if (mPrices.getShuttlePrice().getChildrenFee() != null && mPrices.getShuttlePrice().getChildrenFee() > 0)
                builder.append("&childrenFee=").append(mPrices.getShuttlePrice().getChildrenFee());
            if (mPrices.getShuttlePrice().getAdultFee() != null && mPrices.getShuttlePrice().getAdultFee() > 0)
                builder.append("&adultFee=").append(mPrices.getShuttlePrice().getAdultFee());
        }


        builder.append("&orderAppointment=").append(1);


        String url = builder.toString();
        Log.d("qhg", "goAppBrowseAct: " + url);

        // Opens the finished fee URL in the in-app web page titled "车费说明".
        SystemUtil.goWeb(AddTickettActivity.this, "车费说明", url);
    }
}
