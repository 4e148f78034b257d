package com.sydefen.bus.driver.module.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.DialogActivity;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bean.appointbean.AppointLinePlanBean;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.dalnolia.pingche.module.user.smallbus.message.MessageActivity;
import com.dalnolia.pingche.push.PushClient;

import java.util.ArrayList;
import java.util.List;

public class AppiontActivity extends AppBaseActivity<AppiontContract.IAppointView, AppiontContract.IAppointPresenter>
        implements AppiontContract.IAppointView, BaseRecyclerViewAdapter.OnLoadingMoreListener,
        BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.title_text)
    TextView mTitleView;
    @BindView(R.id.title_message_red_point)
    TextView mRedView;
    @BindView(R.id.appoint_recyclerView)
    RecyclerView mRecyclerView;

    private AppointAdapter mAdapter;
    private List<AppointLinePlanBean> mLinePlans = new ArrayList<>();
    private AppointCondition mCondition = new AppointCondition();
    private User mUser;
    private long mBackTime = 0L;
    String TAG = "bizType";

    @Override
    protected String getPageTitle() {
        return "预约公交";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_appoint_bus_main;
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_NORMAL;
    }

    @Override
    protected AppiontContract.IAppointPresenter initPresenter() {
        return new AppointPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstance) {
        mTitleView.setText(getPageTitle());
        PushClient.getInstance().destroy();
        mUser = App.getInstance().getLoginUser();
        if (mUser == null) {
            LoginActivity.launch(this);
            finish();
            return;
        }
        LogUtils.d(TAG,"bizType = " + mUser.bizType);
        mCondition.driverId = mUser.driverId;
        mCondition.busNo = mUser.carpoolBusNo;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AppointAdapter(mLinePlans);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "当前暂无班次信息", R.drawable.ic_no_schedule));
        mAdapter.setOnLoadingMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @OnClick({R.id.title_user_info, R.id.title_refresh, R.id.title_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_user_info:
                AppointUserInfoActivity.launch(this);
                break;
            case R.id.title_refresh:
                showProcessDialog(true);
                refresh();
                break;
            case R.id.title_right_img:
                mRedView.setVisibility(View.GONE);
                MessageActivity.launch(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        AppointLinePlanBean bean = mLinePlans.get(position);
        AppiontDetailActivity.launch(this, bean.scheduleId, bean.lineId);
    }

    @Override
    public void showError(String message) {
        dismissProcessDialog();
        showToast(message);
        mAdapter.loadMoreFailure();
    }

    //班次列表数据
    @Override
    public void showLineSuccess(List<AppointLinePlanBean> list) {
        dismissProcessDialog();
        mAdapter.resetData(list);
    }

    //消息列表数据
    @Override
    public void showMessageSuccess(List<MessageBean> list) {
        checkReader(list);
    }


    private void refresh() {
        if (App.getInstance().isLogin()) {
            mCondition.pageNo = 1;
            mPresenter.queryLinePlan(mCondition);
            mPresenter.queryMessages(mCondition);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.queryLineStop();
    }

    @Override
    public void requestMoreData() {
    }

    /**
     *  判断读没读
     */
    private void checkReader(List<MessageBean> list) {
        if (list == null || list.size() == 0) {
            mRedView.setVisibility(View.GONE);
            return;
        }
        List<Long> readerData = (ArrayList<Long>) DBUtils.read("key_message_info");
        if (readerData == null || readerData.size() == 0) {
            mRedView.setVisibility(View.VISIBLE);
            return;
        }
        for (MessageBean bean : list) {
            if (!readerData.contains(bean.id)) {
                mRedView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null)
            return;
        String mode = intent.getStringExtra("mode");
        if (mode != null && mode.equals("token")) {
            LoginActivity.launch(this);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void doNotify(EventBusEvent event) {
        LogUtils.d(TAG," EventType = " + event.getType());
        if (event.getType() == EventType.TYPE_LOGIN_OUT) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    App.getInstance().logout();
                    Intent intent = new Intent(AppiontActivity.this, AppiontActivity.class);
                    intent.putExtra("mode", "token");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        } else if (event.getType() == EventType.TYPE_TOKEN_ERROR) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(AppiontActivity.this, DialogActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
        } else if (event.getType() == 91100) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRedView.setVisibility(View.VISIBLE);
                    if (event.getExtra() != null) {
                        MessageBean mMessage = (MessageBean) event.getExtra();
                        showMessageDialog(mMessage);
                    }
                }
            });
        }else if (event.getType() == 91000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        long curTime = SystemClock.elapsedRealtime();
        if (curTime - mBackTime > 2000) {
            showToast("再按一次退出应用");
            mBackTime = curTime;
        } else {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void showMessageDialog(final MessageBean mMessage) {
        if (mMessage == null)
            return;
        if (mMessage.isShow != 1)
            return;
        DialogUtils.showMessageDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> lFlag = (ArrayList<Long>) DBUtils.read("key_message_info");
                if (lFlag == null)
                    lFlag = new ArrayList<>();
                if (!lFlag.contains(mMessage.id)){
                    lFlag.add(Long.valueOf(mMessage.id));
                    DBUtils.write("key_message_info", lFlag);
                }
                mRedView.setVisibility(View.GONE);
                mPresenter.queryMessages(mCondition);
            }
        }, mMessage.title, TimeUtil.formatyyyyMMddHHmmss(mMessage.ctime),
                mMessage.content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
