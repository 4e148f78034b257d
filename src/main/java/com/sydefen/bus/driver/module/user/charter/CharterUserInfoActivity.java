/*
 * Screen showing the logged-in driver's name and phone, a paged list of charter trip history, and
 * a logout button. initData wires up the list and asks the presenter for the first page. Results
 * come back through showTripSuccess or showError, which also keep mCondition.pageNo in step with
 * load-more. Logout goes through a confirm dialog and then the presenter, and on success an
 * EventBus login-out event is posted. mCondition is the one paging state shared by the first load,
 * refresh and load-more.
 */
package com.sydefen.bus.driver.module.user.charter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderDecoration;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.module.chartered.lineplan.CharterBusLinePlanActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CharterUserInfoActivity extends AppBaseActivity<CharterUserInfoContract.ICharterUserInfoView, CharterUserInfoContract.ICharterUserInfoPresenter> implements CharterUserInfoContract.ICharterUserInfoView, BaseRecyclerViewAdapter.OnLoadingMoreListener, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.stateView)
    StateViewLayout mStateView;
    @BindView(R.id.tv_user_name)
    TextView mNameView;
    @BindView(R.id.tv_user_phone)
    TextView mPhoneView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private CharterBusHistoryAdapter mAdapter;
    /**
     * Shared paging state passed to every history request; its pageNo is changed by refresh,
     * requestMoreData and showError.
     */
    private CharterUserInfoCondition mCondition = new CharterUserInfoCondition();
    /**
     * Backing list given to the adapter and indexed by onItemClick.
     */
    private List<CharterLinePlan> mLinePlans = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CharterUserInfoActivity.class));
    }


    @Override
    protected CharterUserInfoContract.ICharterUserInfoPresenter initPresenter() {
        return new CharterUserInfoPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_charter_activity_user_info_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "个人中心";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // The state view shows loading until the first showTripSuccess or showError switches it.
        mStateView.switchStatus(Status.STATUS_LOADING);
        TextView quitBtn = ToolBarUtils.addBtn2ToolbarRight(mToolbar, LayoutInflater.from(this), "登出");
        quitBtn.setTextColor(getResources().getColor(R.color.main_color_normal));
        quitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuitDialog();
            }
        });
        User user = App.getInstance().getLoginUser();
        // With no logged-in user, the name and phone views keep their layout text.
        if (user != null) {
            mNameView.setText(user.driverName);
            mPhoneView.setText(user.phoneNum);
        }
        mAdapter = new CharterBusHistoryAdapter(mLinePlans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both the divider and sticky header decorations read from mAdapter, so they are added
        // only after it is created.
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无历史行程", R.drawable.ic_empty_ticket));
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        // The first page request is sent only after the adapter and listeners are in place, so its
        // result always has an adapter to land in.
        mPresenter.queryHistoryTrip(mCondition);
    }

    private void refresh() {
        // Going back to page one makes the error-view retry start the list over.
        mCondition.pageNo = 1;
        mPresenter.queryHistoryTrip(mCondition);
    }

    @Override
    public void requestMoreData() {
        // pageNo is raised before the request and is restored in showError, so a retry after a
        // failed page asks for the same page again.
        mCondition.pageNo++;
        mPresenter.queryHistoryTrip(mCondition);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mLinePlans directly, the same list handed to the adapter.
        CharterBusLinePlanActivity.launch(this, mLinePlans.get(position));
    }

    @Override
    public void showTripSuccess(List<CharterLinePlan> data) {
        dismissProcessDialog();
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // a full page of 10 items means more may follow
        if (mAdapter.isLoadingMore()) {
            // Example: a load-more page of 10 items is appended and load-more stays on, while a
            // page of 7 is appended and turns it off; outside load-more the same size test sets
            // hasMore and the list is replaced.
            mAdapter.loadMoreFinish(data.size() == 10, data);
        } else {
            mAdapter.setHasMore(data.size() == 10);
            mAdapter.resetData(data);
        }
    }

    @Override
    public void showLogoutSuccess() {
        toastMsg("退出成功");
        // The login-out event is posted on the default EventBus, for whatever is registered to
        // receive it.
        EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
    }

    @Override
    public void showLogoutFailed(String msg) {
        // Dismisses the progress dialog shown by the confirm button before reporting the message.
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void showError(String msg) {
        // There are three cases. A failed load-more keeps the list and allows a retry. A failed
        // first load or refresh with rows already shown keeps those rows. With no rows, the error
        // view appears and a tap reloads from page one.
        if (mAdapter.isLoadingMore()) {
            mStateView.switchStatus(Status.STATUS_NORMAL);
            mCondition.pageNo--;
            mAdapter.loadMoreFailure();
        } else {
            if (mLinePlans.size() > 0) {
                mStateView.switchStatus(Status.STATUS_NORMAL);
            } else {
                mStateView.switchStatus(Status.STATUS_ERROR);
                mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mStateView.switchStatus(Status.STATUS_LOADING);
                        refresh();
                    }
                });
            }
        }
    }

    private void showQuitDialog() {
        // Cancel only closes the dialog; confirm closes it, shows a progress dialog and asks the
        // presenter to log out, passing mCondition.
        CenterDialog.create(this, "确认退出？", "", "取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View v) {
                dialogPlus.dismiss();
            }
        }, "确认", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View v) {
                dialogPlus.dismiss();
                showProcessDialog();
                mPresenter.logout(mCondition);
            }
        })
                .show()
                .getTitle()
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    }

}
