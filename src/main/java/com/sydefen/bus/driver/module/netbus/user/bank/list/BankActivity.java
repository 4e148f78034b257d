/*
 * Shows a selectable list of banks and returns the chosen one to the screen that opened it.
 * initData connects the RecyclerView to BankAdapter and asks the presenter to query. The presenter
 * answers through showBankSuccess or showError, which switch the state view between loading,
 * normal and error. Tapping a row puts that Bank under the extra "key_data", sets RESULT_OK and
 * finishes. Callers should therefore start this screen through launch, which uses request code
 * 1000, and read the result in onActivityResult.
 */
package com.sydefen.bus.driver.module.netbus.user.bank.list;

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

public class BankActivity extends AppBaseActivity<BankContract.IBankView, BankContract.IBankPresenter> implements BankContract.IBankView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.state_view)
    StateViewLayout mStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private BankAdapter mBankAdapter;
    /**
     * This is the backing list handed to BankAdapter at construction; onItemClick reads the tapped
     * bank from here by adapter position.
     */
    private List<Bank> mBanks = new ArrayList<>();
    /**
     * One condition object is reused for the first query and for every retry started from the
     * error view.
     */
    private BankCondition mCondition = new BankCondition();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BankActivity.class);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public String getClassName() {
        return BankActivity.class.getName();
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
    protected void initData(Bundle bundle) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // The loading state stays up until the presenter calls back with either showBankSuccess or
        // showError.
        mStateView.switchStatus(Status.STATUS_LOADING);


        mBankAdapter = new BankAdapter(mBanks);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mBankAdapter));
        mRecyclerView.setAdapter(mBankAdapter);
        mBankAdapter.setOnRecyclerViewItemClickListener(this);
        mPresenter.query(mCondition);
    }

    @Override
    public void showBankSuccess(List<Bank> banks) {
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // A null or empty list leaves the adapter untouched, so the normal state is shown with no
        // rows.
        if (banks != null && banks.size() > 0) {
            // Only the last row has its separator hidden. For three banks, index 2 gets isShowLine
            // set to false, while indexes 0 and 1 keep their own value.
            banks.get(banks.size() - 1).isShowLine = false;
            mBankAdapter.resetData(banks);
        }
    }

    @Override
    public void showError(String error) {
        mStateView.switchStatus(Status.STATUS_ERROR);
        // Each error installs a new click listener that returns to loading and reruns the same
        // query, so the user can tap to retry any number of times.
        mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateView.switchStatus(Status.STATUS_LOADING);
                mPresenter.query(mCondition);
            }
        });
    }

    @Override
    public void onItemClick(View view, int pos) {
        Bank bank = mBanks.get(pos);
        Intent intent = new Intent();
        intent.putExtra("key_data", bank);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_smallbus_wallet_bank_list_ui;
    }

    @Override
    protected String getPageTitle() {
        return "选择银行";
    }
}
