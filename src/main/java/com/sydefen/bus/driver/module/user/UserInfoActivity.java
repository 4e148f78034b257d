package com.sydefen.bus.driver.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderDecoration;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.module.home.LinePlanAdapter;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.setting.SettingActivity;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.module.user.FaceStatisticsActivty;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 个人中心页
 */

public class UserInfoActivity extends AppBaseActivity<UserInfoContract.IUserInfoView, UserInfoContract.IUserInfoPresenter>
        implements UserInfoContract.IUserInfoView, BaseRecyclerViewAdapter.OnLoadingMoreListener,
        BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.state_view)
    StateViewLayout mStateView;
    @BindView(R.id.tv_user_name)
    TextView mNameView;
    @BindView(R.id.tv_user_phone)
    TextView mPhoneView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_user_header)
    ImageView mHeaderImg;
    @BindView(R.id.user_info_change_bizetype)
    TextView mChangeBizetype;

    private LinePlanAdapter mAdapter;

    private User mUser;
    /**
     * Business type picked in the switch dialog, kept here because neither the change callback nor
     * the driver-id callback receives it as a parameter.
     */
    private int mScelectBizeType;
    /**
     * Passed to LinePlanAdapter at construction; onItemClick indexes it by row position and
     * showError checks its size to decide whether an error page is needed.
     */
    private List<LinePlan> mLinePlans = new ArrayList<>();
    /**
     * The condition serves the first query, paging and logout. refresh starts a new one at the
     * first page, requestMoreData advances pageNo and a failed load-more steps it back.
     */
    private UserInfoCondition mCondition = new UserInfoCondition();

    /**
     * No extras are put on the intent; the screen reads the user from App.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Status getCurrentStatus() {
        // Loading is the initial state, so the state view shows it until the first page answers.
        return Status.STATUS_LOADING;
    }

    @Override
    protected UserInfoContract.IUserInfoPresenter initPresenter() {
        return new UserInfoPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_user_info_ui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // showLineSuccess or showError replaces this loading state once the first page request
        // answers.
        mStateView.switchStatus(getCurrentStatus());

        requestBaseInitWithBack(mToolbar, getPageTitle());
        TextView mSettingBtn = ToolBarUtils.addBtn2ToolbarRight(mToolbar, LayoutInflater.from(this), "设置");
        mSettingBtn.setTextColor(getResources().getColor(R.color.main_color_normal));
        mSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSettingActivity();
            }
        });

        // The user may be null; name and phone then keep the layout's text and no business-type
        // list is requested.
        mUser = App.getInstance().getLoginUser();
        if (mUser != null) {
            LogUtils.d("testqhg","取------------ driverId = " + mUser.driverId);
            mNameView.setText(mUser.driverName);
            mPhoneView.setText(mUser.phoneNum);
        }
        // The switch control shows only with two or more business types, since with one there is
        // nothing to switch to; onGetBizTypesListSuccess evaluates this again from fresh data.
        if(mUser != null && mUser.bizTypeResList != null && mUser.bizTypeResList.size() > 1){
            mChangeBizetype.setVisibility(View.VISIBLE);
        }else {
            mChangeBizetype.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LinePlanAdapter(mLinePlans);
        // Both decorations read the adapter, so it must exist before they are added.
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无历史行程", R.drawable.ic_empty_ticket));
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        // Scrolling to the end calls requestMoreData through this listener.
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mChangeBizetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectBizTypeDialog();
            }
        });
        // The first page is requested even without a user, but the business-type list needs the
        // phone number and is skipped when mUser is null.
        refresh();
        if (mUser != null) {
            mPresenter.getBizTypesList(mUser.phoneNum);
        }

        mHeaderImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 进入统计页面
                FaceStatisticsActivty.launch(UserInfoActivity.this);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail for the tapped row by its scheduleId, passing the fixed argument 2.
        LinePlanActivity.launch(this, mLinePlans.get(position).scheduleId, 2);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance reloads the list from the first page.
        refresh();
    }

    private void refresh() {
        // A fresh condition drops the page number left behind by earlier load-more calls.
        mCondition = new UserInfoCondition();
        mPresenter.queryLinePlan(mCondition);
    }

    private void switchLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP closes activities above an existing LoginActivity in its task; finish then
        // removes this screen, and the fade transition applies to that switch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }

    @Override
    public void requestMoreData() {
        // Incremented before the call, so the presenter gets the next page on the same condition
        // object; after page 1 the query carries 2.
        mCondition.pageNo++;
        mPresenter.queryLinePlan(mCondition);
    }

    @Override
    protected String getPageTitle() {
        return "个人中心";
    }

    @Override
    public void showLineSuccess(List<LinePlan> list) {
        dismissProcessDialog();
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // Exactly 10 rows means more may follow: 10 rows keep load-more on, 7 rows end it.
        // Load-more results are appended through loadMoreFinish, while a first page replaces the
        // data through resetData.
        if (mAdapter.isLoadingMore()) {
            mAdapter.loadMoreFinish(list.size() == 10, list);
        } else {
            mAdapter.setHasMore(list.size() == 10);
            mAdapter.resetData(list);
        }
    }

    @Override
    public void showError(String msg) {
        // A failed load-more rolls the page counter back so a retry asks for the same page; a
        // failed refresh with rows already shown keeps them visible; with nothing shown, the error
        // page appears.
        if (mAdapter.isLoadingMore()) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            mCondition.pageNo--;
            mAdapter.loadMoreFailure();
        } else if (mLinePlans.size() > 0) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
        } else {
            mStateView.switchStatus(Status.STATUS_ERROR);
            // Tapping the error page shows loading again and restarts from the first page; setting
            // the listener each time replaces the earlier one.
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    refresh();
                }
            });
        }
    }

    @Override
    public void showLogoutSuccess() {
        switchLogin();
    }

    @Override
    public void showLogoutFailed(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void onDriverIdSuccess(long driverId) {
        // The driver id for the new business type replaces the old one on the login user and, if
        // present, on the carpool user, before the user is saved with the selected type and
        // BizTypeChangeUtils takes over for it.
        mUser.driverId = driverId;
        CarpoolUser plusUser = App.getInstance().getPlusUser();
        if (plusUser != null) {
            plusUser.driverId = mUser.driverId;
            App.getInstance().setPlusUser(plusUser);
        }
        mUser.bizType = mScelectBizeType;
        App.getInstance().setUser(mUser);
        BizTypeChangeUtils.selectBizType(mScelectBizeType, UserInfoActivity.this);
    }

    @Override
    public void onBizTypesChangeSuccess() {
        // The progress dialog closes before the driver-id request starts, and mUser.bizType
        // already holds the new type while that request runs.
        dismissProcessDialog();
        mUser.bizType = mScelectBizeType;
        mPresenter.getDriverId(mUser.phoneNum, mScelectBizeType);
    }

    @Override
    public void onBizTypesChangeFail(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void onDriverIdFail(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void onGetBizTypesListSuccess(ArrayList<BizTypeBean> bizTypesList) {
        // An empty list leaves the stored types and the switch control unchanged. Otherwise the
        // list is replaced in place; with exactly one type it becomes the user's current type, and
        // the user is saved to App.
        if (bizTypesList.size() > 0) {
            if (mUser.bizTypeResList == null) {
                mUser.bizTypeResList = new ArrayList<>();
            }
            mUser.bizTypeResList.clear();
            mUser.bizTypeResList.addAll(bizTypesList);
            mChangeBizetype.setVisibility(mUser.bizTypeResList.size() > 1 ? View.VISIBLE : View.GONE);
            if(bizTypesList.size() == 1){
                mUser.bizType = bizTypesList.get(0).bizType;
            }
            App.getInstance().setUser(mUser);
        }
    }

    private void goSettingActivity() {
        SettingActivity.launch(this);
    }

    private void showQuitDialog() {
        // Cancel only dismisses; confirm dismisses, shows progress and asks the presenter to log
        // out, whose result arrives in showLogoutSuccess or showLogoutFailed.
        CenterDialog.create(this, "确认退出？", "", "取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
            }
        }, "确认", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                showProcessDialog();
                mPresenter.logout(mCondition);
            }
        })
                .show()
                .getTitle()
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

    private void showSelectBizTypeDialog() {
        // Only types other than the current one are offered. isSelect is cleared on the same
        // BizTypeBean objects held in mUser.bizTypeResList, since they are added by reference;
        // types 1, 2, 3 with current type 2 offer 1 and 3.
        ArrayList<BizTypeBean> bizTypesRes = new ArrayList<>();
        for (BizTypeBean item : mUser.bizTypeResList) {
            if (item.bizType != mUser.bizType) {
                item.isSelect = false;
                bizTypesRes.add(item);
            }
        }
        // With nothing other than the current type, no dialog opens.
        if (bizTypesRes.size() == 0) {
            return;
        }
        new ChangeDriverDialog(this, "切换业务",
                bizTypesRes, new ChangeDriverDialog.OnSelectActionLisnet() {
            @Override
            public void onClick(int bizType) {
                showProcessDialog();
                // The request carries the current type as old and the pick as new, with
                // carpoolBusNo and driverId from the logged-in user.
                mScelectBizeType = bizType;
                mPresenter.toDoBizTypesChange(mUser.carpoolBusNo, mUser.bizType, bizType, mUser.driverId);
            }
        });
    }
}
