/*
 * Drives a screen where a driver reports a fault on a line plan, or views a fault already
 * reported. The screen is in edit mode when launched without a FaultResult and read-only when
 * given one. The report success callback relaunches the screen with the returned result and closes
 * the current one, so a sent report is then shown read-only. Setup fills a shared FaultCondition
 * and asks the presenter for fault types; the callback shows one row for each of types 1 to 4 that
 * is returned and prefills the bus number and driver. Typing in the bus or driver field starts
 * presenter searches whose results appear in a dropdown. Row clicks, the stop choice and field
 * edits update the condition and re-check the confirm button, and a confirmation dialog then sends
 * reportFault.
 */
package com.sydefen.bus.driver.module.fault;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.apibean.FaultBus;
import com.sydefen.bus.driver.bean.apibean.FaultDriver;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.FaultType;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.module.fault.dialog.StationSelectDialog;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the activity and the FaultContract view, so the presenter created in initPresenter
 * reports its results through the show methods below.
 */
public class FaultActivity extends AppBaseActivity<FaultContract.IFaultView, FaultContract.IFaultPresenter>
        implements FaultContract.IFaultView {

    @BindView(R.id.tv_fault_station)
    TextView mStationView;
    @BindView(R.id.layout_bus_no)
    RelativeLayout mLayoutBusNo;
    @BindView(R.id.layout_bus_fault)
    RelativeLayout mLayoutBusFault;
    @BindView(R.id.layout_transport)
    RelativeLayout mLayoutTransport;
    @BindView(R.id.layout_other)
    RelativeLayout mLayoutOther;
    @BindView(R.id.et_suggestion)
    EditText mSuggestionView;
    @BindView(R.id.et_bus_no)
    EditText mInputBusNo;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_dirver_delete)
    ImageView ivDirverDelete;
    @BindView(R.id.tv_suggestion_len)
    TextView mLenView;
    @BindView(R.id.layout_content_bus_no)
    LinearLayout mLayoutContentBusNo;
    @BindView(R.id.layout_other_content)
    RelativeLayout mLayoutOtherContent;
    @BindView(R.id.iv_arrow)
    ImageView mArrowView;
    @BindView(R.id.btn_confirm)
    TextView mConfirmView;
    @BindView(R.id.layout_station)
    RelativeLayout mLayoutStation;
    @BindView(R.id.tv_bus_no_location)
    TextView mBusLocationView;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.et_drivetr)
    EditText etDrivetr;

    @BindView(R.id.tv_other_desc)
    TextView mOtherDescView;
    @BindView(R.id.tv_transport_desc)
    TextView mTransportDescView;
    @BindView(R.id.tv_bus_fault_desc)
    TextView mBusFaultDescView;
    @BindView(R.id.tv_bus_no_desc)
    TextView mBusNoDescView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Stop chosen in the station dialog. It stays null until one is picked, and while it is null
     * resetBtn keeps the confirm button disabled.
     */
    private ShuttleStop mShuttleStop;
    /**
     * Single request object shared by every presenter call: the type query, the bus and driver
     * searches and the report. Its fields are filled at different steps, so what it holds at
     * report time depends on which steps ran.
     */
    private FaultCondition mCondition = new FaultCondition();
    private LinePlan mLinePlan;
    /**
     * Types returned by the server. The list stays empty until showFaultTypeSuccess runs; until
     * then showSummitDialog finds no match, leaves the dialog text empty and sets no faultTypeId.
     */
    private List<FaultType> mFaultTypes = new ArrayList<>();
    /**
     * One-shot flags set just before code calls setText on the bus or driver field, so the
     * onTextChanged that follows skips the search. The watcher clears the flag after that single
     * change.
     */
    private boolean isSelectedBusNo;
    private boolean isSelectedDriverInfo;

    /**
     * Null when a new fault is being reported; when set, the screen only displays that earlier
     * report.
     */
    private FaultResult mFaultResult;

    /**
     * Shared by the driver and bus dropdowns, so only one of them is tracked at a time.
     */
    private PopupWindow mPopupWindow;

    /**
     * Passes the line plan under "data" and an optional earlier result under "key_fault". initData
     * reads back the same keys, so the two places must stay in step.
     */
    public static void launch(Context content, LinePlan busLineResult, FaultResult faultResult) {
        Intent intent = new Intent(content, FaultActivity.class);
        intent.putExtra("data", busLineResult);
        intent.putExtra("key_fault", faultResult);
        content.startActivity(intent);
    }

    @Override
    protected FaultContract.IFaultPresenter initPresenter() {
        return new FaultPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // A missing line plan ends the screen before any view setup, because later steps read
        // scheduleId, busNo and stopList from it.
        mLinePlan = (LinePlan) getIntent().getSerializableExtra("data");
        mFaultResult = (FaultResult) getIntent().getSerializableExtra("key_fault");
        if (mLinePlan == null) {
            showToast("获取线路信息失败");
            finish();
            return;
        }
        mCondition.scheduleId = mLinePlan.scheduleId;
        mCondition.busNo = mLinePlan.busNo;
        // All four type rows start hidden and appear only for the types the server returns in
        // showFaultTypeSuccess.
        mLayoutBusNo.setVisibility(View.GONE);
        mLayoutBusFault.setVisibility(View.GONE);
        mLayoutTransport.setVisibility(View.GONE);
        mLayoutOther.setVisibility(View.GONE);

        // Edit mode shows the tips dialog, the confirm button and the station arrow; read-only
        // mode hides the button and the arrow.
        if (mFaultResult == null) {
            showTipsDialog();
            mConfirmView.setVisibility(View.VISIBLE);
            mArrowView.setVisibility(View.VISIBLE);
        } else {
            mConfirmView.setVisibility(View.GONE);
            mArrowView.setVisibility(View.GONE);
        }

        InputFilter inputFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // Bus number input is forced to upper case and capped at 7 characters. The one-character
        // prefix shown in mBusLocationView is held separately.
        mInputBusNo.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(7)});
        mInputBusNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-checks the confirm button. A search runs only for user typing with
                // non-empty text, and it uses that text as the shared keyword.
                resetBtn();
                if (!isSelectedBusNo) {
                    if (TextUtils.isEmpty(mInputBusNo.getText().toString())) {
                        return;
                    }
                    mCondition.keyword = mInputBusNo.getText().toString();
                    mPresenter.searchBus(mCondition);
                }
                // Cleared after each change, so only the one programmatic setText that set the
                // flag is skipped.
                isSelectedBusNo = false;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDrivetr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same scheme as the bus field, but the keyword goes to searchDriver. Both fields
                // write the same mCondition.keyword, so it holds whichever field changed last.
                resetBtn();
                if (!isSelectedDriverInfo) {
                    if (TextUtils.isEmpty(etDrivetr.getText().toString())) {
                        return;
                    }
                    mCondition.keyword = etDrivetr.getText().toString();
                    mPresenter.searchDriver(mCondition);
                }
                isSelectedDriverInfo = false;


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // While the box is empty, inserted text passes through trim, so the suggestion cannot
        // start with blanks; for example, a lone space typed first is dropped. Once the box has
        // text, input passes through unchanged.
        mSuggestionView.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!(mSuggestionView == null || TextUtils.isEmpty(mSuggestionView.getText().toString()))) {
                    return source;
                }

                return trim(source.toString());
            }
        }, new InputFilter.LengthFilter(100)});
        mSuggestionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is shown only in edit mode. Reaching the 100-character cap of the
                // LengthFilter also shows a toast.
                if (mFaultResult == null) {
                    mLenView.setVisibility(View.VISIBLE);
                    int len = s.toString().length();
                    if (len == 100) {
                        showToast("最多输入100个字符");
                    }
                    mLenView.setText(len + "/100");
                } else {
                    mLenView.setVisibility(View.GONE);
                }

            }
        });

        // The logged-in user's driverId goes into the condition before queryFaultTypes is sent.
        User user = App.getInstance().getLoginUser();


        mCondition.driverId = user.driverId;
        mPresenter.queryFaultTypes(mCondition);
    }


    /**
     * Removes only leading characters at or below the space code, such as spaces, tabs and control
     * characters, and keeps trailing ones. For example, " \tab " moves st to 2 and returns "ab ",
     * and an all-blank string returns an empty string.
     */
    public String trim(String string) {
        int len = string.length();
        int st = 0;
        while ((st < len) && (string.charAt(st) <= ' ')) {
            st++;
        }
        if (st > 0) {
            return string.substring(st, len);
        }
        return string;
    }

    @Override
    protected String getPageTitle() {
        return "上报故障";
    }

    @Override
    protected int getContentView() {
        return R.layout.moduel_activity_fault_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @OnClick({R.id.iv_dirver_delete, R.id.iv_delete, R.id.layout_bus_no, R.id.layout_bus_fault, R.id.layout_transport,
            R.id.layout_other, R.id.layout_station, R.id.btn_confirm, R.id.main_layout})
    public void onClick(View view) {
        // The four type rows act as a single choice. The clicked row is selected, the others are
        // cleared and mCondition.type is set to 1 to 4; only type 1 shows the bus and driver
        // inputs, and only type 4 shows the description box.
        switch (view.getId()) {
            case R.id.iv_dirver_delete:
                // Clearing a field fires its watcher with empty text, which re-checks the button
                // but starts no search.
                etDrivetr.setText("");
                break;
            case R.id.layout_bus_no:
                mLayoutBusNo.setSelected(true);
                mLayoutBusFault.setSelected(false);
                mLayoutTransport.setSelected(false);
                mLayoutOther.setSelected(false);
                mLayoutContentBusNo.setVisibility(View.VISIBLE);
                mLayoutOtherContent.setVisibility(View.GONE);
                mCondition.type = 1;
                resetBtn();
                break;
            case R.id.layout_bus_fault:
                mLayoutBusNo.setSelected(false);
                mLayoutBusFault.setSelected(true);
                mLayoutTransport.setSelected(false);
                mLayoutOther.setSelected(false);
                mLayoutContentBusNo.setVisibility(View.GONE);
                mLayoutOtherContent.setVisibility(View.GONE);
                mCondition.type = 2;
                resetBtn();
                break;
            case R.id.layout_transport:
                mLayoutBusNo.setSelected(false);
                mLayoutBusFault.setSelected(false);
                mLayoutTransport.setSelected(true);
                mLayoutOther.setSelected(false);
                mLayoutContentBusNo.setVisibility(View.GONE);
                mLayoutOtherContent.setVisibility(View.GONE);
                mCondition.type = 3;
                resetBtn();
                break;
            case R.id.layout_other:
                mLayoutBusNo.setSelected(false);
                mLayoutBusFault.setSelected(false);
                mLayoutTransport.setSelected(false);
                mLayoutOther.setSelected(true);
                mLayoutContentBusNo.setVisibility(View.GONE);
                mLayoutOtherContent.setVisibility(View.VISIBLE);
                mCondition.type = 4;
                resetBtn();
                break;
            case R.id.layout_station:
                showStationDialog();
                break;
            case R.id.iv_delete:
                mInputBusNo.setText("");
                break;
            case R.id.btn_confirm:
                showSummitDialog();
                break;
            // Tapping the background hides the keyboard, with the driver field passed as the
            // anchor view.
            case R.id.main_layout:
                AndroidUtils.hideInputMethod(FaultActivity.this, etDrivetr);
                break;
        }
    }

    /**
     * Unlike showActionFailed, this closes the screen after the toast.
     */
    @Override
    public void showError(String message) {
        showToast(message);
        finish();
    }


    /**
     * Opens the stop picker with the plan's stops and the current choice. The picked stop updates
     * the label, mCondition.stopId and the confirm button.
     */
    private void showStationDialog() {
        StationSelectDialog dialog = new StationSelectDialog(this, mLinePlan.stopList, mShuttleStop);
        dialog.setListener(new StationSelectDialog.OnStationListener() {
            @Override
            public void onStationListener(ShuttleStop shuttleStop) {
                mShuttleStop = shuttleStop;
                mStationView.setText(shuttleStop.stopName);
                mCondition.stopId = mShuttleStop.stopId;
                resetBtn();
            }
        });
        dialog.show();
    }

    /**
     * 确认上报故障
     **/
    private void showSummitDialog() {
        // Copies the server's faultTypeId for the chosen type; if several entries share the type,
        // the last one wins.
        for (FaultType type : mFaultTypes) {
            if (mCondition.type == type.type) {
                mCondition.faultTypeId = type.faultTypeId;
            }
        }
        String content = "";
        // Builds the confirmation text for the chosen type. Type 1 needs both inputs non-empty,
        // showing a toast and returning otherwise, and rebuilds busNo as prefix plus typed number:
        // prefix "A" with input "12345" gives "A12345". Type 4 copies the description into
        // reasonDesc.
        for (FaultType type : mFaultTypes) {
            if (type.type == mCondition.type) {
                if (mCondition.type == 1) {
                    if (TextUtils.isEmpty(mInputBusNo.getText().toString())) {
                        showToast("请输入车牌号");
                        return;
                    }

                    if (TextUtils.isEmpty(etDrivetr.getText().toString())) {
                        showToast("请输入新司机姓名，手机号");
                        return;
                    }
                    content = type.typeDesc + "：" + mBusLocationView.getText().toString() + mInputBusNo.getText().toString();

                    mCondition.busNo = mBusLocationView.getText().toString() + mInputBusNo.getText().toString();
                }
                if (mCondition.type == 2) {

                    content = type.typeDesc;
                }
                if (mCondition.type == 3) {

                    content = type.typeDesc;
                }
                if (mCondition.type == 4) {

                    content = type.typeDesc;
                    mCondition.reasonDesc = mSuggestionView.getText().toString();


                }


            }
        }


        // The report is sent only from the confirm button, after the progress dialog is shown;
        // showReportSuccess or showActionFailed dismisses that dialog.
        CenterDialog.create(this, true, "确认上报故障类型", content,
                "取消上报",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        dialog.dismiss();
                    }
                }, "确认上报",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();

                        showProcessDialog();

                        mPresenter.reportFault(mCondition);
                    }
                }).show();
    }

    /**
     * 上报故障成功
     */
    @Override
    public void showReportSuccess(FaultResult result) {
        // Reopens this screen with the returned result, which puts it in read-only mode, and
        // closes the current one.
        showToast("上报成功");
        dismissProcessDialog();
        FaultActivity.launch(FaultActivity.this, mLinePlan, result);
        finish();
    }

    @Override
    public void showActionFailed(String message) {
        dismissProcessDialog();
        showToast(message);
    }

    /**
     * Search results feed the dropdowns; an empty list shows nothing.
     */
    @Override
    public void showSearchDriverSuccess(List<FaultDriver> drivers) {
        showSelectDateTypeDialog(drivers);
    }

    @Override
    public void showSearchDriverFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showSearchBusSuccess(List<FaultBus> busList) {

        showSelectBusNumberDialog(busList);
    }

    @Override
    public void showSearchBusFailed(String errMsg) {

    }

    /**
     * 获取故障类型成功
     */
    @Override
    public void showFaultTypeSuccess(List<FaultType> faultTypes) {

        // Stored for showSummitDialog, which maps the selected type to its faultTypeId and
        // description.
        mFaultTypes = faultTypes;
        for (FaultType type : faultTypes) {
            if (type.type == 1) {

                mLayoutBusNo.setVisibility(View.VISIBLE);
                mBusNoDescView.setText(type.typeDesc);


                // Splits the plan's bus number into a one-character prefix and the rest: "A12345"
                // gives "A" and "12345". Numbers shorter than 2 characters leave the fields
                // unchanged. The flag is set first so that setText starts no search.
                if (!TextUtils.isEmpty(mLinePlan.busNo) && mLinePlan.busNo.length() >= 2) {
                    String mPrefix = mLinePlan.busNo.substring(0, 1);
                    String mContent = mLinePlan.busNo.substring(1);
                    mBusLocationView.setText(mPrefix);
                    isSelectedBusNo = true;
                    mInputBusNo.setText(mContent);
                }

                // Prefills the driver field with the logged-in user's name and phone, separated by
                // two spaces, and sets the flag first so no search starts.
                User user = App.getInstance().getLoginUser();
                String value = user.driverName + "  " + user.phoneNum;
                mCondition.driverId = user.driverId;
                isSelectedDriverInfo = true;
                etDrivetr.setText(value);

            }
            if (type.type == 2) {

                mLayoutBusFault.setVisibility(View.VISIBLE);
                mBusFaultDescView.setText(type.typeDesc);
            }
            if (type.type == 3) {

                mLayoutTransport.setVisibility(View.VISIBLE);
                mTransportDescView.setText(type.typeDesc);
            }
            if (type.type == 4) {

                mLayoutOther.setVisibility(View.VISIBLE);
                mOtherDescView.setText(type.typeDesc);
            }
        }


//        如果进入这个类不为空，那就强制转换成上报，让条目不可点击
        if (mFaultResult != null) {
            // In read-only mode the station and every row become unclickable and grey. Only the
            // row whose faultTypeId matches the saved result shows its saved details.
            mStationView.setText(mFaultResult.stopName);
            mStationView.setTextColor(getResources().getColor(R.color.text_gray));
            mLayoutStation.setClickable(false);

            mLayoutBusNo.setClickable(false);
            mBusNoDescView.setTextColor(getResources().getColor(R.color.text_gray));
            mLayoutBusFault.setClickable(false);
            mBusFaultDescView.setTextColor(getResources().getColor(R.color.text_gray));
            mLayoutTransport.setClickable(false);
            mTransportDescView.setTextColor(getResources().getColor(R.color.text_gray));
            mLayoutOther.setClickable(false);
            mOtherDescView.setTextColor(getResources().getColor(R.color.text_gray));

            // Finds the saved report's type by faultTypeId, then fills the fields for it: bus
            // number and driver for type 1, the description for type 4. Types 2 and 3 only disable
            // their row.
            for (FaultType type : faultTypes) {
                if (type.faultTypeId == mFaultResult.faultTypeId) {

                    if (type.type == 1) {  //1. 车牌号/新司机 2. 车辆故障 3. 运输中断 4. 其他

                        ivDelete.setVisibility(View.GONE);
                        ivDirverDelete.setVisibility(View.GONE);
                        mLayoutBusNo.setEnabled(false);

                        mLayoutContentBusNo.setVisibility(View.VISIBLE);
                        mInputBusNo.setEnabled(false);
                        etDrivetr.setEnabled(false);
                        isSelectedDriverInfo = true;
                        etDrivetr.setText(mFaultResult.driverName + "  " + mFaultResult.driverPhone);

                        etDrivetr.setTextColor(getResources().getColor(R.color.text_gray));


                        // Uses the same one-character prefix split as the edit path, applied to
                        // the saved bus number.
                        if (!TextUtils.isEmpty(mFaultResult.busNo) && mFaultResult.busNo.length() >= 2) {
                            String mPrefix = mFaultResult.busNo.substring(0, 1);
                            String mContent = mFaultResult.busNo.substring(1);
                            mBusLocationView.setText(mPrefix);
                            isSelectedBusNo = true;
                            mInputBusNo.setText(mContent);
                            mInputBusNo.setTextColor(getResources().getColor(R.color.text_gray));
                        }

                    }
                    if (type.type == 2) {
                        mLayoutBusFault.setEnabled(false);

                    }
                    if (type.type == 3) {
                        mLayoutTransport.setEnabled(false);
                    }
                    if (type.type == 4) {
                        mLayoutOther.setEnabled(false);
                        mLayoutOtherContent.setVisibility(View.VISIBLE);
                        mSuggestionView.setText(mFaultResult.reasonDesc);
                        mSuggestionView.setEnabled(false);
                        mSuggestionView.setTextColor(getResources().getColor(R.color.text_gray));
                    }
                }
            }
        }


    }

    /**
     * Back is routed through executeFinish, so leaving this way also posts the quit event.
     */
    @Override
    public void onBackPressed() {
        executeFinish();
    }

    @Override
    protected void executeFinish() {
        // Posts TYPE_FAULT_QUIT on the default EventBus before the screen finishes.
        EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_FAULT_QUIT));
        finish();

    }

    /**
     * Called from both watchers, the row clicks and the stop choice. With a stop chosen, type 1
     * enables the button when the driver field has text, and any other type above 0 enables it
     * outright. With no stop or no type chosen, the button stays disabled.
     */
    private void resetBtn() {

        if (mShuttleStop != null && mCondition.type == 1) {
            if (mInputBusNo.getText().length() >= 0 && etDrivetr.getText().length() > 0) {
                mConfirmView.setEnabled(true);
            } else {
                mConfirmView.setEnabled(false);
            }


        } else if (mShuttleStop != null && mCondition.type > 0) {
            mConfirmView.setEnabled(true);
        } else {

            mConfirmView.setEnabled(false);
        }


    }


    /**
     * Shows the driver search results below the driver field. If a popup is already open, this
     * call only closes it and drops the new results; an empty list shows nothing.
     */
    private void showSelectDateTypeDialog(final List<FaultDriver> buses) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        if (ValidateUtils.isEmptyList(buses)) return;


        mPopupWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.pop_window_driver, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);


        final FaultDialogAdapter adapter = new FaultDialogAdapter(buses);
        adapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPopupWindow.dismiss();
                if (TextUtils.isEmpty(buses.get(position).getName())) return;

                isSelectedDriverInfo = true;
                String value = buses.get(position).getName() + "  " + buses.get(position).getPhone();
                etDrivetr.setText(value);

                etDrivetr.setSelection(value.length()); //movePos


                mCondition.driverId = buses.get(position).getDriverId();

                AndroidUtils.hideInputMethod(FaultActivity.this, etDrivetr);
            }
        });


        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mPopupWindow.setContentView(view);
        // Not focusable, so the field keeps focus and the keyboard stays usable while the list is
        // open; outside touches close the popup.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        // Anchored under the field and shifted left by 6 dp.
        mPopupWindow.showAsDropDown(etDrivetr, -1 * AndroidUtils.dp2px(this, 6.0F), 0);


    }

    /**
     * Same flow as the driver dropdown, but anchored to the bus number field.
     */
    private void showSelectBusNumberDialog(final List<FaultBus> buses) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        if (ValidateUtils.isEmptyList(buses)) return;


        mPopupWindow = new PopupWindow(this);
        View view = View.inflate(this, R.layout.pop_window_driver, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);


        final FaultDialogBusAdapter adapter = new FaultDialogBusAdapter(buses);
        adapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPopupWindow.dismiss();
                if (TextUtils.isEmpty(buses.get(position).getBusNo())) return;

                // The chosen number is split into its first character, shown as the prefix, and
                // the rest, placed in the field. The full number goes into mCondition.busNo, and a
                // one-character number leaves the field empty.
                isSelectedBusNo = true;
                String mPrefix = buses.get(position).getBusNo().substring(0, 1);
                String mContent = buses.get(position).getBusNo().substring(1, buses.get(position).getBusNo().length());
                mBusLocationView.setText(mPrefix);

                mInputBusNo.setText(mContent);

                mInputBusNo.setSelection(mContent.length()); //movePos

                mCondition.busNo = buses.get(position).getBusNo();

                AndroidUtils.hideInputMethod(FaultActivity.this, mInputBusNo);
            }
        });


        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        mPopupWindow.showAsDropDown(mInputBusNo, -1 * AndroidUtils.dp2px(this, 6.0F), 0);


    }


    /**
     * Cancelling the tips closes the screen, while confirming only dismisses the dialog so the
     * form stays open. The body text is shown left-aligned in black.
     */
    private void showTipsDialog() {
        CenterDialog dialog = CenterDialog.create(this, false, "上报故障说明",
                "1、使用此功能前请确保已经跟负责人沟通，确定需要临时换车或停运方可使用；\n" +
                        "2、更换车辆：只有紧急情况下需要临时更换车辆时，可使用此功能，非临时换车请按照常规流程进行；\n" +
                        "3、故障停运：紧急情况或受交通路况等不可抗因素，车辆无法继续接送乘客，且没有备用车辆时，可使用此功能上报故障，一旦上报行程立即结束。\n",
                "取消上报",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        dialog.dismiss();
                        finish();
                    }
                }, "确认上报",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();


                    }
                });

        dialog.getContent().setTextColor(getResources().getColor(R.color.text_black));
        dialog.getContent().setGravity(Gravity.LEFT);
        dialog.show();

    }
}
