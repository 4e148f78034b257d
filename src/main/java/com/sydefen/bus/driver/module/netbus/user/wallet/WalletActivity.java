/*
 * Displays the wallet totals and leads to the withdrawal, record, balance-detail and help screens.
 * Each onResume asks the presenter to query the wallet, and the presenter answers on the main
 * thread through showWalletSuccess or showError. The last wallet received is kept in mWallet and
 * handed to the withdraw screen. The withdraw button is enabled only when the withdrawable amount
 * is positive.
 */
package com.sydefen.bus.driver.module.netbus.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.module.netbus.user.balance.WalletBalanceActivity;
import com.sydefen.bus.driver.module.netbus.user.help.WithdrawalHelpActivity;
import com.sydefen.bus.driver.module.netbus.user.record.WithdrawRecordActivity;
import com.sydefen.bus.driver.module.netbus.user.withdraw.WithdrawActivity;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.bean.apibean.NetWallet;

public class WalletActivity extends AppBaseActivity<WalletContract.IWalletView, WalletContract.IWalletPresenter> implements WalletContract.IWalletView
{
    
    
    @BindView(R.id.tv_wallet_balance)
    TextView mBalanceView;
    @BindView(R.id.wallet_can_withdraw)
    TextView mWithdrawBalanceView;
    @BindView(R.id.wallet_will_comming)
    TextView mWillcomeTv;
    @BindView(R.id.wallet_withdrawing)
    TextView mWithDrawingBalanceView;
    @BindView(R.id.wallet_commit)
    View mCommitView;
    /**
     * Created once and passed to every query, so repeated refreshes share the same condition
     * object.
     */
    private WalletCondition mCondition = new WalletCondition();
    /**
     * Null until the first query answers; afterwards it holds whatever the latest successful
     * answer carried, including null.
     */
    private NetWallet      mWallet;
    
    public static void launch(Context context)
    {
        Intent intent = new Intent(context , WalletActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    protected WalletContract.IWalletPresenter initPresenter()
    {
        return new WalletPresenter(mLifecycleProvider , getHandler());
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this , true);
        // The status bar gets light styling first and is then made translucent, letting the layout
        // draw beneath it.
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState)
    {
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // Querying here instead of in initData refreshes the totals every time the screen comes
        // back, for example after returning from the withdraw screen.
        mPresenter.queryWallet(mCondition);
    }
    
    @Override
    protected int getContentView()
    {
        return R.layout.module_activity_user_netbus_wallet_balance_ui;
    }
    
    @Override
    protected Status getCurrentStatus()
    {
        return null;
    }
    
    @Override
    protected String getPageTitle()
    {
        return "我的钱包";
    }
    
    /**
     * One handler serves all five clickable views and dispatches on the view id; the binding class
     * wraps each view in a debouncing listener.
     */
    @OnClick({R.id.wallet_back , R.id.wallet_withdraw_record , R.id.wallet_commit , R.id.wallet_detail , R.id.wallet_help})
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.wallet_back:
                finish();
                break;
            case R.id.wallet_withdraw_record:
                WithdrawRecordActivity.launch(this);
                break;
            case R.id.wallet_commit:
                // Passes the wallet as last loaded, which is still null if no result has arrived
                // yet.
                WithdrawActivity.launch(this , mWallet);
                break;
            case R.id.wallet_detail:
                WalletBalanceActivity.launch(this);
                break;
            case R.id.wallet_help:
                help();
                break;
        }
    }
    
    private void help()
    {
        WithdrawalHelpActivity.launch(this);
    }
    
    @Override
    public void showWalletSuccess(NetWallet wallet)
    {
        dismissProcessDialog();
        // The wallet is stored before the null check. A successful answer with no data therefore
        // clears the stored wallet but leaves the previous figures on screen.
        mWallet = wallet;
        if(wallet == null)
            return;
        mBalanceView.setText("¥ " + NumberUtils.formatDouble2(wallet.balance));
        mWithdrawBalanceView.setText(NumberUtils.formatDouble2(wallet.canWithdraw));
        mWillcomeTv.setText(NumberUtils.formatDouble2(wallet.paying));
        mWithDrawingBalanceView.setText(NumberUtils.formatDouble2(wallet.withdrawing));
        // Any value at or below zero disables the button: a withdrawable amount of 0 disables it,
        // while 0.01 enables it.
        if(wallet.canWithdraw > 0){
            mCommitView.setEnabled(true);
        }else{
            mCommitView.setEnabled(false);
        }
    }
    
    @Override
    public void showError(String msg)
    {
        // Both server-side failures and request exceptions arrive here and are shown as a toast.
        dismissProcessDialog();
        toastMsg(msg);
    }
    
}
