/*
 * Shows a fare-confirmation screen for the running order passed in under "data", choosing one of
 * two modes from the logged-in user's car model. In the extra mode (3001) it asks the presenter
 * for the order's base fare and shows it. It then sums that fare live with the expressway, parking
 * and bridge fees the driver types, and submitting sends those fees through addExtraFare. In the
 * taxi mode (3000) the driver types the metered fare, and submitting sends it through
 * updateTaxiFare. Presenter callbacks close the progress dialog and then either return to
 * NetHomeActivity and finish, or show the message as a toast.
 */
package com.sydefen.bus.driver.module.netbus.fare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.module.netbus.NetHomeActivity;
import com.sydefen.bus.driver.module.netbus.body.ExtraFareBody;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.TaxiFareBody;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.NumberUtils;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class NetFareActivity extends AppBaseActivity<NetFareContract.IView, NetFareContract.IPresenter> implements NetFareContract.IView {
    public static final String TAG = "NetFareActivity";
    /**
     * Mode codes returned by getCarModel and kept in mType; the text watcher compares against them
     * to decide which fields it sums and which button it updates.
     */
    public static final int TYPE_TAXI = 3000;
    public static final int TYPE_EXTRA = 3001;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.net_fare_taxi)
    RelativeLayout taxiFareLayout;

    @BindView(R.id.net_fare_extra)
    RelativeLayout extraFareLayout;

    @BindView(R.id.fare_btn_extra)
    Button extraFareBtn;

    @BindView(R.id.fare_btn_taxi)
    Button taxiFareBtn;

    @BindView(R.id.extra_fare_expressway)
    EditText expresswatEditText;

    @BindView(R.id.extra_fare_parking)
    EditText parkingEditText;

    @BindView(R.id.extra_fare_rodeBrige)
    EditText rodeBrigeEditText;

    @BindView(R.id.taxi_clock_fare)
    EditText taxiClockEditText;

    @BindView(R.id.extra_fare_count)
    TextView extraFareCountText;

    /**
     * Read from the "data" extra that launch puts in, so the activity must be started with it; its
     * orderNo goes into every request body built here.
     */
    private NetRunningOrderBean linePlanOrder;
    //计价类型
    private int mType;

    /**
     * Last total computed by the watcher in extra mode; nothing in taxi mode assigns it.
     */
    private double mTotalMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_NORMAL;
    }

    @Override
    protected NetFareContract.IPresenter initPresenter() {
        return new NetFarePresenter(mLifecycleProvider,getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this,true);
        // mType must be set before initEditText attaches the watcher, because every
        // afterTextChanged call branches on it.
        mType = getCarModel();
        LogUtils.d("getCarModel","getCarModel = "+mType);
        linePlanOrder = (NetRunningOrderBean) getIntent().getSerializableExtra("data");
        //隐藏出租车收费，显示小巴收费
        if (mType == TYPE_EXTRA) {
            requestBaseInit(mToolbar, "确认费用");
            taxiFareLayout.setVisibility(View.GONE);
            extraFareLayout.setVisibility(View.VISIBLE);
            OperationCity city = App.getInstance().getCity();
            FareBody fareBody = new FareBody();
            fareBody.orderNo = linePlanOrder.orderNo;
            fareBody.cityId = city.cityId;
            // Only the extra mode fetches a fare; the reply arrives in onGetOrderFareSuccess,
            // which fills extraFareCountText and recomputes the total.
            mPresenter.getOrderFare(fareBody);
        } else {
            requestBaseInit(mToolbar, "打表费用");
            taxiFareLayout.setVisibility(View.VISIBLE);
            extraFareLayout.setVisibility(View.GONE);
        }
        initEditText();
    }

    //车型非空且不是出租车返回3001，否则返回3000
    private int getCarModel() {
        int carModelType = TYPE_TAXI;
        String carModel = App.getInstance().getLoginUser().carModel;
        // contains matches anywhere in the string, so any model text that includes 出租车 selects
        // taxi mode; a null model also gives taxi mode through isEmpty.
        if (!TextUtils.isEmpty(carModel) && !carModel.contains("出租车")) {
            carModelType = TYPE_EXTRA;
        }
        return carModelType;
    }

    private void initEditText() {
        expresswatEditText.addTextChangedListener(textWatcher);
        parkingEditText.addTextChangedListener(textWatcher);
        rodeBrigeEditText.addTextChangedListener(textWatcher);
        taxiClockEditText.addTextChangedListener(textWatcher);
        // Starts disabled because the metered field is empty; the watcher enables it once a
        // non-zero fare parses. The extra button has no such guard and can submit all-zero fees.
        taxiFareBtn.setEnabled(false);
    }

    /**
     * One watcher serves all four fields, so an edit in any of them recomputes the total from the
     * current text of every field, not only from s.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s){
            String temp = s.toString();
            int posDot = temp.indexOf(".");
            // Cuts the edited text to two decimals. For "12.345" the dot is at index 2 and three
            // digits follow, so deleting from index 5 leaves "12.34". The delete re-enters this
            // watcher with the shorter text, which then passes the check.
            if (posDot >= 0) {
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, temp.length());
                }
            }

            //小巴打表
     if (mType == TYPE_EXTRA){
        // Adds each non-empty fee plus the fetched base fare. parseFare maps unparsable text such
        // as "." to 0, so one bad field does not stop the sum. For example, expressway 10, parking
        // 5, empty bridge and base 30.5 give 45.5.
        double sum = 0.0;
        try {
            if (!TextUtils.isEmpty(expresswatEditText.getText().toString())) {
                sum += parseFare(expresswatEditText.getText().toString());
            }
            if (!TextUtils.isEmpty(parkingEditText.getText().toString())) {
                sum += parseFare(parkingEditText.getText().toString());
            }
            if (!TextUtils.isEmpty(rodeBrigeEditText.getText().toString())) {
                sum += parseFare(rodeBrigeEditText.getText().toString());
            }
            if (!TextUtils.isEmpty(extraFareCountText.getText().toString())) {
                sum += parseFare(extraFareCountText.getText().toString());
            }
        }catch (NumberFormatException e){
            LogUtils.d(TAG,"sum:::::"+sum);
        }
        mTotalMoney = sum;
        extraFareBtn.setText("发起收款"+ NumberUtils.formatDouble(sum)+"元");
    } else if (mType == 3000){
                // The button is enabled only when the metered text parses to a non-zero number.
                // Empty or unparsable text leaves sum at 0.0 and disables it, and the label then
                // shows the formatted 0.
                boolean isDataLegal = true;
                double sum = 0.0;
                try {
                    double rate = Double.parseDouble(taxiClockEditText.getText().toString());
                    sum = 0.0+ rate;
                }catch (NumberFormatException e){
                }

                if (sum == 0.0){
                    isDataLegal = false;
                }
                taxiFareBtn.setEnabled(isDataLegal);
                taxiFareBtn.setText("发起收款"+NumberUtils.formatDouble(sum)+"元");
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.module_activity_netbus_fare_ui;
    }

    @Override
    protected String getPageTitle() {
        return "确认费用";
    }

    public static void launch(Activity act, NetRunningOrderBean item) {
        Intent intent = new Intent(act, NetFareActivity.class);
        intent.putExtra("data", item);
        act.startActivity(intent);
    }

    @Override
    public void onGetOrderFareSuccess(NetCalFareBean fareBean) {
        if (fareBean != null) {
            String fare = NumberUtils.formatDouble(fareBean.fare);
            extraFareCountText.setText(fare);
            // Reruns the watcher so the button label includes the fetched base fare. The
            // expressway text passed in only feeds the decimal-trimming step, while the sum reads
            // all fields directly.
            textWatcher.afterTextChanged(expresswatEditText.getText());
        }
    }

    @Override
    public void onGetOrderFareFailure(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    /**
     * Reached after the presenter reports addExtraFare succeeded. It returns home and finishes, so
     * going back does not reopen this screen.
     */
    @Override
    public void onAddExtraFareSuccess() {
        TaxiFareBody body = new TaxiFareBody();
        body.orderNo = linePlanOrder.orderNo;
        body.fare = mTotalMoney;
        dismissProcessDialog();
        NetHomeActivity.launch(NetFareActivity.this);
        finish();
    }

    @Override
    public void onAddExtraFareFailure(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }


    /**
     * Reached after updateTaxiFare succeeds; like the extra path, it leaves for NetHomeActivity
     * and finishes.
     */
    @Override
    public void onUpdateTaxiFareSuccess() {
        TaxiFareBody body = new TaxiFareBody();
        body.orderNo = linePlanOrder.orderNo;
        body.fare = Double.parseDouble(taxiClockEditText.getText().toString());
        dismissProcessDialog();
        NetHomeActivity.launch(NetFareActivity.this);
        finish();
    }

    @Override
    public void onUpdateTaxiFareFailure(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void onConfirmArriveSuccess() {
        dismissProcessDialog();
        NetHomeActivity.launch(NetFareActivity.this);
        finish();
    }

    @Override
    public void onConfirmArriveFailure(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @OnClick({R.id.fare_btn_extra, R.id.fare_btn_taxi})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.fare_btn_extra: {
                handleClickExtraFare();
            }
            break;
            case R.id.fare_btn_taxi:
                handleClickTaxiFare();
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the three extra fees, with empty fields as 0; the fetched base fare shown in
     * extraFareCountText is not included in the body.
     */
    private void handleClickExtraFare() {
        showProcessDialog(true);
        ExtraFareBody fareBody = new ExtraFareBody();
        fareBody.orderNo = linePlanOrder.orderNo;
        if (!TextUtils.isEmpty(expresswatEditText.getText().toString())) {
            fareBody.expressway = parseFare(expresswatEditText.getText().toString());
        } else {
            fareBody.expressway = 0;
        }

        if (!TextUtils.isEmpty(parkingEditText.getText().toString())) {
            fareBody.parking = parseFare(parkingEditText.getText().toString());
        } else {
            fareBody.parking = 0;
        }

        if (!TextUtils.isEmpty(rodeBrigeEditText.getText().toString())) {
            fareBody.rodeBrige = parseFare(rodeBrigeEditText.getText().toString());
        } else {
            fareBody.rodeBrige = 0;
        }
        mPresenter.addExtraFare(fareBody);
    }

    private void handleClickTaxiFare() {
        showProcessDialog(true);
        TaxiFareBody fareBody = new TaxiFareBody();
        fareBody.orderNo = linePlanOrder.orderNo;
        // Relies on the button being enabled only after the watcher parsed this same text to a
        // non-zero value.
        fareBody.fare = Double.parseDouble(taxiClockEditText.getText().toString());
        mPresenter.updateTaxiFare(fareBody);
    }

    /**
     * Returns 0 for empty or unparsable input such as "." or "-", so callers can add results
     * without their own try.
     */
    private double parseFare(String text) {
        try {
            return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
