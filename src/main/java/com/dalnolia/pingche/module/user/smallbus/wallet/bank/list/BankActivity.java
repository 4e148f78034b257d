/*
 * Shows a selectable list of banks and hands the chosen one back to the caller as an activity
 * result. initData builds the list, then asks the presenter to query with mCondition. The
 * presenter answers through showBankSuccess or showError, which switch the state view between
 * loading, normal and error. A tap on a row puts that Bank in the result intent under "key_data"
 * with RESULT_OK and closes the screen.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet.bank.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.bean.apibean.Bank;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends AppBaseActivity<BankContract.IBankView, BankContract.IBankPresenter>
        implements BankContract.IBankView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    /**
     * Backing list given to BankAdapter; onItemClick looks up the tapped bank in this same list
     * object by adapter position.
     */
    private List<Bank> mBanks = new ArrayList<>();
    private BankCondition mCondition = new BankCondition();
    private BankAdapter mBankAdapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.stateView)
    StateViewLayout mStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Starts for a result with request code 1000, so the caller receives the picked Bank in
     * onActivityResult.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BankActivity.class), 1000);
    }

    @Override
    public String getClassName() {
        return BankActivity.class.getName();
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_smallbus_wallet_bank_list_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_LOADING;
    }

    @Override
    protected BankContract.IBankPresenter initPresenter() {
        return new BankPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected String getPageTitle() {
        return "选择银行";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mStateView.switchStatus(Status.STATUS_LOADING);
        // The adapter must exist before the divider is added, because DrawableDivider takes it as
        // the source of per-row divider sizes.
        mBankAdapter = new BankAdapter(mBanks);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mBankAdapter));
        mRecyclerView.setAdapter(mBankAdapter);
        mBankAdapter.setOnRecyclerViewItemClickListener(this);
        // The query is issued last, so the adapter and click listener are in place before any
        // result arrives.
        mPresenter.query(mCondition);
    }

    @Override
    public void showBankSuccess(List<Bank> list) {
        mStateView.switchStatus(Status.STATUS_NORMAL);
        mBankAdapter.resetData(list);
    }

    @Override
    public void showError(String error) {
        mStateView.switchStatus(Status.STATUS_ERROR);
        // The error text is not displayed. Tapping the error view returns to loading and repeats
        // the same query with the unchanged condition.
        mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateView.switchStatus(Status.STATUS_LOADING);
                mPresenter.query(mCondition);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        Bank bank = mBanks.get(position);
        Intent intent = new Intent();
        intent.putExtra("key_data", bank);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
