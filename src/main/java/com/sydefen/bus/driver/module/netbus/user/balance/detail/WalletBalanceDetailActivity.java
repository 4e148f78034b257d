/*
 * Shows one balance record passed in through the intent: its amount, type, trade, date, serial
 * number and remark. launch stores the record under the key_data extra, and initData reads it back
 * and fills the item rows. It then picks the income or expense title, label, sign and colour from
 * incomeType.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.BalanceDetailBean;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.widget.MoreItemView40;

public class WalletBalanceDetailActivity extends AppBaseActivity<WalletBalanceDetailContract.IWalletBalanceDetailView, WalletBalanceDetailContract.IWalletBalanceDetailPresenter> implements WalletBalanceDetailContract.IWalletBalanceDetailView {
    /**
     * Stored under key_data, the same key initData reads with getSerializableExtra.
     */
    public static void launch(Context context, BalanceDetailBean data) {
        Intent intent = new Intent(context, WalletBalanceDetailActivity.class);
        intent.putExtra("key_data", data);
        context.startActivity(intent);
    }

    @Override
    public String getClassName() {
        return WalletBalanceDetailActivity.class.getName();
    }

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_money)
    TextView mMoneyView;
    @BindView(R.id.item_balance_type)
    MoreItemView40 mTypeView;
    @BindView(R.id.item_balance_trade)
    MoreItemView40 mTradeView;
    @BindView(R.id.item_balance_date)
    MoreItemView40 mDateView;
    @BindView(R.id.item_balance_no)
    MoreItemView40 mNoView;
    @BindView(R.id.tv_remark)
    TextView mRemarkView;
    @BindView(R.id.balance_desc)
    TextView mDescTV;

    private BalanceDetailBean mBalanceRecord;
    private TextView mTitleView;

    @Override
    protected WalletBalanceDetailContract.IWalletBalanceDetailPresenter initPresenter() {
        return new WalletBalanceDetailPresenter(mLifecycleProvider, getHandler());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        // Keeps the returned title view so the heading can be switched to the expense text below.
        mTitleView = requestBaseInitWithBack(mToolbar, "收入详情");
        mBalanceRecord = (BalanceDetailBean) getIntent().getSerializableExtra("key_data");
        // When the extra is missing, every row and the amount keep their layout defaults after the
        // toast.
        if (mBalanceRecord == null) {
            toastMsg("获取详情失败");
            return;
        }
        // Appending an empty string converts each field, whatever its type, to text for setDesc.
        mDateView.setDesc(mBalanceRecord.date + "");
        mNoView.setDesc(mBalanceRecord.serialNo + "");
        mTypeView.setDesc(mBalanceRecord.tradeType + "");
        mTradeView.setDesc(mBalanceRecord.incomeTypeDesc + "");
        // Type 1 shows the income title and label, a leading plus sign before the formatted
        // amount, and yellow text.
        if (mBalanceRecord.incomeType == 1) {
            mTitleView.setText("收入详情");
            mDescTV.setText("入账金额");
            mMoneyView.setText("+" + NumberUtils.formatDouble2(mBalanceRecord.amount));
            mMoneyView.setTextColor(getResources().getColor(R.color.yellow_ff8d3f));
        }
        // Type 2 shows the expense title and label, the formatted amount with no added sign, and
        // green text; any other type leaves the amount view unset.
        if (mBalanceRecord.incomeType == 2) {
            mTitleView.setText("支出详情");
            mDescTV.setText("支出金额");
            mMoneyView.setText(NumberUtils.formatDouble2(mBalanceRecord.amount) + "");
            mMoneyView.setTextColor(getResources().getColor(R.color.green_70BC14));
        }
        // An empty or null remark keeps whatever text the layout gives the remark view.
        if (!TextUtils.isEmpty(mBalanceRecord.remark)) {
            mRemarkView.setText(mBalanceRecord.remark);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_smallbus_wallet_balance_record_detail_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "收入详情";
    }

    @Override
    public void showError(String errorMessage) {

    }
}
