/*
 * Shows the logged-in driver's name and phone, a paged list of line plans, and buttons to go back,
 * log out or switch business type. initData fills the header from the app's login user, wires the
 * list adapter, loads the first page and requests the business-type list. The presenter answers
 * through the IUserInfoView callbacks. Paging uses one shared condition object whose pageNo is
 * reset, advanced and rolled back by refresh, requestMoreData and showError. A type switch is a
 * chain: the dialog choice is stored, a change request is sent, then a driver-id lookup follows,
 * and only then is the user saved and the new type applied.
 */
package com.sydefen.bus.driver.module.appoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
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
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.module.home.LinePlanAdapter;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.user.UserInfoCondition;
import com.sydefen.bus.driver.module.user.UserInfoContract;
import com.sydefen.bus.driver.module.user.UserInfoPresenter;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the adapter's load-more and item-click listener, so both
 * the presenter and the list call back into this same instance.
 */
public class AppointUserInfoActivity extends AppBaseActivity<UserInfoContract.IUserInfoView, UserInfoContract.IUserInfoPresenter>
        implements UserInfoContract.IUserInfoView, BaseRecyclerViewAdapter.OnLoadingMoreListener, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    /**
     * Built in initData over mLinePlans; its loading-more flag decides whether a result or error
     * belongs to a next page or to a fresh first page.
     */
    private LinePlanAdapter mAdapter;
    private List<LinePlan> mLinePlans = new ArrayList<>();
    /**
     * Shared query state for both line-plan and logout requests; pageNo is the only field this
     * screen changes.
     */
    private UserInfoCondition mCondition = new UserInfoCondition();
    /**
     * Taken from the app's login user in initData; later callbacks change it and write it back
     * through App.setUser.
     */
    private User mUser;


    @BindView(R.id.tv_user_name)
    TextView mNameView;

    @BindView(R.id.tv_user_phone)
    TextView mPhoneView;

    @BindView(R.id.list_online_sign)
    RecyclerView mRecyclerView;

    @BindView(R.id.user_info_change_bizetype)
    TextView mChangeBizetype;

    @BindView(R.id.state_view)
    StateViewLayout mStateView;


    /**
     * Takes no extras, since everything shown comes from the app's login user.
     */
    public static void launch(Context context) {
        Intent starter = new Intent(context, AppointUserInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_appoint_user_info_ui;
    }

    @Override
    protected String getPageTitle() {
        return "个人中心";
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_NORMAL;
    }

    @Override
    protected UserInfoContract.IUserInfoPresenter initPresenter() {
        return new UserInfoPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry and pans instead of resizing if it opens; this is set
        // before super.onCreate runs the base class setup.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts in the normal state; the error state appears only when a first-page load fails
        // while the list is empty.
        mStateView.switchStatus(getCurrentStatus());
        User user = App.getInstance().getLoginUser();
        mUser = user;
        if (user != null) {
            mNameView.setText(user.driverName);
            mPhoneView.setText(mUser.phoneNum);
        }
        // The switch button is shown only when there are at least two business types; with none or
        // one it stays gone.
        if (mUser != null && mUser.bizTypeResList != null && mUser.bizTypeResList.size() > 1) {
            mChangeBizetype.setVisibility(View.VISIBLE);
        } else {
            mChangeBizetype.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LinePlanAdapter(mLinePlans);
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadingMoreListener(this);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        // The business-type request needs the login user's phone number, so it is skipped when
        // there is no login user.
        refresh();
        if (mUser != null) {
            mPresenter.getBizTypesList(mUser.phoneNum);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mLinePlans, the list the adapter was built with, and the plan is
        // opened by its scheduleId.
        LinePlanActivity.launch(this, mLinePlans.get(position).scheduleId, 2);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this instance reloads the line plans from the first page.
        refresh();
    }

    /**
     * Always restarts at page 1; the result replaces the list unless the adapter is in the middle
     * of a load-more.
     */
    private void refresh() {
        mCondition.pageNo = 1;
        mPresenter.queryLinePlan(mCondition);
    }

    @Override
    public void requestMoreData() {
        // Advances the page before querying: after page 1 this requests page 2, and if that fails
        // showError steps it back to 1, so the next attempt asks for page 2 again.
        mCondition.pageNo++;
        mPresenter.queryLinePlan(mCondition);
    }

    @Override
    public void showLineSuccess(List<LinePlan> plans) {
        dismissProcessDialog();
        mStateView.switchStatus(Status.STATUS_NORMAL);
        // A full page of 10 items means more may follow
        if(mAdapter.isLoadingMore()){
            mAdapter.loadMoreFinish(plans.size() == 10, plans);
        }else {
            mAdapter.setHasMore(plans.size() == 10);
            mAdapter.resetData(plans);
        }

    }

    @Override
    public void showError(String message) {
        // A failed next page undoes the pageNo increment and lets the adapter show its failure. A
        // failed refresh with rows already shown keeps those rows. The error view appears only
        // when the list is empty.
        if(mAdapter.isLoadingMore()){
            mStateView.switchStatus(Status.STATUS_NORMAL);
            mCondition.pageNo--;
            mAdapter.loadMoreFailure();
        }else if(mLinePlans.size() > 0){
            mStateView.switchStatus(Status.STATUS_NORMAL);
        }else {
            mStateView.switchStatus(Status.STATUS_ERROR);
            // Tapping the error view shows the loading state and retries from page 1.
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    refresh();
                }
            });
        }
    }

    /**
     * One handler serves three views and tells them apart by id.
     */
    @OnClick({R.id.user_back, R.id.user_exit,R.id.user_info_change_bizetype})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_back:
                finish();
                break;
            case R.id.user_exit:
                showQuitDialog();
                break;
            case R.id.user_info_change_bizetype:

                showSelectBizTypeDialog();
                break;
        }
    }

    @Override
    public void showLogoutSuccess() {
        dismissProcessDialog();
        showToast("退出成功");
        // Posting TYPE_LOGIN_OUT on the default EventBus leaves the rest of logout to its
        // subscribers; this method does not finish the screen.
        EventBus.getDefault().post(new EventBusEvent(EventType.TYPE_LOGIN_OUT));
    }

    @Override
    public void showLogoutFailed(String errorMsg) {
        dismissProcessDialog();
        showToast(errorMsg);
    }

    /**
     * Confirming closes the dialog, shows a progress dialog and sends the logout with mCondition;
     * showLogoutSuccess or showLogoutFailed later closes the progress dialog.
     */
    private void showQuitDialog() {
        CenterDialog.create(this,
                "确认要退出登录？",
                "",
                "取消",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                },
                "确认",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        showProcessDialog(true);
                        mPresenter.logout(mCondition);
                    }
                })
                .show()
                .getTitle()
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
    }

    /**
     * Final step of a type switch: the new driver id is copied to the login user and, if present,
     * to the carpool user. The user is then saved with the chosen type, and BizTypeChangeUtils
     * applies that type.
     */
    @Override
    public void onDriverIdSuccess(long driverId) {
        mUser.driverId = driverId;
        CarpoolUser plusUser = App.getInstance().getPlusUser();
        if (plusUser != null) {
            plusUser.driverId = mUser.driverId;
            App.getInstance().setPlusUser(plusUser);
        }

        mUser.bizType = mScelectBizeType;
        App.getInstance().setUser(mUser);
        BizTypeChangeUtils.selectBizType(mScelectBizeType, this);
    }


    /**
     * Type picked in the switch dialog; it is stored before the change request so the later
     * success callbacks can apply it.
     */
    private int mScelectBizeType;

    /**
     * Middle step: the change was accepted, so the driver id for the new type is fetched by phone
     * number; the user is saved only in onDriverIdSuccess.
     */
    @Override
    public void onBizTypesChangeSuccess() {
        dismissProcessDialog();
        mUser.bizType = mScelectBizeType;
        mPresenter.getDriverId(mUser.phoneNum, mScelectBizeType);
    }

    @Override
    public void onBizTypesChangeFail(String message) {
        // No user data was saved before this point, so after a failure the stored user still has
        // its previous type.
        dismissProcessDialog();
        showToast(message);
    }

    @Override
    public void onDriverIdFail(String message) {
        dismissProcessDialog();
        showToast(message);
    }

    /**
     * Replaces the user's type list in place only when at least one type is returned, so an empty
     * result keeps the old list. A single type becomes the current bizType, and the user is saved
     * in both cases.
     */
    @Override
    public void onGetBizTypesListSuccess(final ArrayList<BizTypeBean> bizTypeResList) {
        if (bizTypeResList.size() > 0) {
            if (mUser.bizTypeResList == null) {
                mUser.bizTypeResList = new ArrayList<>();
            }
            mUser.bizTypeResList.clear();
            mUser.bizTypeResList.addAll(bizTypeResList);

            if(bizTypeResList.size() == 1){
                mUser.bizType = bizTypeResList.get(0).bizType;
            }
            App.getInstance().setUser(mUser);
        }
    }

    /**
     * Offers only the types other than the current one and clears their isSelect flags first. For
     * example, with types 1, 2 and 3 and current type 2, the dialog lists 1 and 3; if nothing
     * remains, no dialog opens.
     */
    private void showSelectBizTypeDialog() {
        ArrayList<BizTypeBean> bizTypeResList    = new ArrayList<>();
        for (BizTypeBean bizType : mUser.bizTypeResList){
            if(bizType.bizType != mUser.bizType){
                bizType.isSelect = false;
                bizTypeResList.add(bizType);

            }
        }
        if(bizTypeResList.size() == 0){
            return;
        }
        new ChangeDriverDialog(this, "切换业务",
                bizTypeResList, new ChangeDriverDialog.OnSelectActionLisnet() {
            @Override
            public void onClick(int type) {

                showProcessDialog(true);
                mScelectBizeType = type;
                // Sends the bus number, current type, chosen type and current driver id;
                // mUser.bizType still holds the old type here and changes only after success.
                mPresenter.toDoBizTypesChange(mUser.carpoolBusNo, mUser.bizType, type, mUser.driverId);

            }
        });

    }
}
