/*
 * Shows the details of one withdrawal record that is passed in through the launching intent.
 * launch stores a CashRecord under a string key, and initData reads it back under the same key.
 * initData then styles the four detail rows and picks the status icon, toolbar title, three flow
 * steps and the last row's label and text. It chooses these from the record's numeric status or
 * its status text. The presenter built here does no work of its own, so the screen is filled only
 * from the intent.
 */
package com.sydefen.bus.driver.module.netbus.user.record.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.CashRecord;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.widget.FlowView;
import com.dalnolia.pingche.widget.MoreItemView;

public class WithdrawRecordDetailActivity extends AppBaseActivity<WithdrawRecordDetailContract.IWithdrawRecordDetailView, WithdrawRecordDetailContract.IWithdrawRecordDetailPresenter>
{
    
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private TextView mTitleView;
    @BindView(R.id.iv_status)
    ImageView mStatusView;
    @BindView(R.id.tv_status_desc)
    TextView mStatusDescView;
    @BindView(R.id.submit_view)
    FlowView mSubmitView;
    @BindView(R.id.check_view)
    FlowView mCheckView;
    @BindView(R.id.withdraw_view)
    FlowView mWithdrawView;
    @BindView(R.id.item_withdraw_type)
    MoreItemView mTypeView;
    @BindView(R.id.item_withdraw_money)
    MoreItemView mMoneyView;
    @BindView(R.id.item_withdraw_date)
    MoreItemView mDateView;
    @BindView(R.id.item_withdraw_account)
    MoreItemView mAccountView;
    @BindView(R.id.layout_progress)
    LinearLayout mLayoutProgress;
    
    
    private CashRecord mWithdrawRecord;
    
    /**
     * Stores the record under the same key that initData later reads with getSerializableExtra, so
     * the two strings must stay identical.
     */
    public static void launch(Context context, CashRecord record)
    {
        Intent intent = new Intent(context,WithdrawRecordDetailActivity.class);
        intent.putExtra("key_data"
            ,record);
        context.startActivity(intent);
    }
    
    @Override
    protected WithdrawRecordDetailContract.IWithdrawRecordDetailPresenter initPresenter()
    {
        return new WithdrawRecordDetailPresenter(mLifecycleProvider , getHandler());
    }
    
    @Override
    public String getClassName()
    {
        return WithdrawRecordDetailActivity.class.getName();
    }
    
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        ToolBarUtils.requestStatusBarLight(this , true , Color.WHITE);
        // The toolbar is set up before the null check, so a missing record still leaves a page
        // with a back button and its default title.
        mTitleView = requestBaseInitWithBack(mToolbar , getPageTitle());
        mWithdrawRecord = (CashRecord) getIntent().getSerializableExtra("key_data");
        // With no record, nothing below runs: the rows keep their layout defaults and only a toast
        // reports the problem.
        if(mWithdrawRecord == null){
            toastMsg("获取提现记录失败");
            return;
        }
        // Size 14 titles, gray titles and darker descriptions give all four rows one look; only
        // the failure branch later recolors the account row's description.
        mTypeView.setTitleSize(14);
        mMoneyView.setTitleSize(14);
        mDateView.setTitleSize(14);
        mAccountView.setTitleSize(14);
    
        mStatusDescView.getPaint().setFakeBoldText(true);
        mTypeView.setTitleColor(getResources().getColor(R.color.gray_666666));
        mMoneyView.setTitleColor(getResources().getColor(R.color.gray_666666));
        mDateView.setTitleColor(getResources().getColor(R.color.gray_666666));
        mAccountView.setTitleColor(getResources().getColor(R.color.gray_666666));
    
        mTypeView.setDescColor(getResources().getColor(R.color.gray_222222));
        mMoneyView.setDescColor(getResources().getColor(R.color.gray_222222));
        mDateView.setDescColor(getResources().getColor(R.color.gray_222222));
        mAccountView.setDescColor(getResources().getColor(R.color.gray_222222));
        // Concatenating with an empty string turns the status value into display text without a
        // separate toString call.
        mStatusDescView.setText(mWithdrawRecord.auditStatus+"");
        
        // The three status checks are separate ifs, not else-if, and each matches on either the
        // numeric code or the text. If a record matched two of them, the later block would
        // overwrite the icon, title and last row. In the under-review case the last row keeps its
        // layout title and shows the expected receive time.
        if(mWithdrawRecord.auditStatusValue == 1 || mWithdrawRecord.auditStatus.contains("审核中")){
            mSubmitView.initSubmit();
            mCheckView.initCheck();
            mWithdrawView.initSuccess();
            mStatusView.setImageResource(R.drawable.ic_withdraw_check);
            mTitleView.setText("审核中");
            mAccountView.setDesc(mWithdrawRecord.expectedReceiveTime);
        }
    
        // Credited: the check and final steps are both drawn as complete, and the last row is
        // relabelled to show the arrival time.
        if(mWithdrawRecord.auditStatusValue == 2 || mWithdrawRecord.auditStatus.contains("已到账")){
            mSubmitView.initSubmit();
            mCheckView.initCheckAll();
            mWithdrawView.initSuccessAll();
            mStatusView.setImageResource(R.drawable.ic_withdraw_success);
            mTitleView.setText("已到账");
            mAccountView.setTitle("到账时间");
            mAccountView.setDesc(mWithdrawRecord.receiveTime);
        }
    
        // Failed: the check step is complete, the final step shows failure, and the last row
        // becomes a red line with the failure reason.
        if(mWithdrawRecord.auditStatusValue == 3 || mWithdrawRecord.auditStatus.contains("提现失败")){
            mSubmitView.initSubmit();
            mCheckView.initCheckAll();
            mWithdrawView.initFial();
            mStatusView.setImageResource(R.drawable.ic_withdraw_failed);
            mTitleView.setText("提现失败");
            mAccountView.setTitle("失败原因");
            mAccountView.setDescColor(getResources().getColor(R.color.red_F4512F));
            mAccountView.setDesc(mWithdrawRecord.failReason);
        }
    
        // Shows the bank name plus the last four characters of the card number. For a
        // ten-character number, substring(6, 10) keeps positions 6 through 9.
        mTypeView.setDesc("银行卡("+mWithdrawRecord.bankName+"尾号"+mWithdrawRecord.bankNo.substring(mWithdrawRecord.bankNo.length()-4,mWithdrawRecord.bankNo.length())+")");
        // The amount is formatted by NumberUtils and followed by the yuan character.
        mMoneyView.setDesc(NumberUtils.formatDouble2(mWithdrawRecord.amount)+"元");
        mDateView.setDesc(mWithdrawRecord.applyTime);
    }
    
    
    
    @Override
    protected int getContentView()
    {
        return R.layout.module_activity_user_netbus_wallet_withdraw_record_detail_ui;
    }
    
    @Override
    protected Status getCurrentStatus()
    {
        return null;
    }
    
    @Override
    protected String getPageTitle()
    {
        return "提现记录";
    }
    
}
