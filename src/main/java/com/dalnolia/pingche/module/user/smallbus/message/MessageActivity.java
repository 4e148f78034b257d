/*
 * Screen listing the driver's messages page by page, with pull-to-refresh, load-more and a "mark
 * all read" action. Read state is kept on the device: IDs of opened messages live in dbList.
 * initData loads that list from DBUtils under "key_message_info", each read action writes it back,
 * and setHasReader applies it to every page the presenter returns. Paging runs through mCondition:
 * refresh resets pageNo to 1, requestMoreData increments it, and onMessageFail steps it back after
 * a failed load-more. Tapping an item routes it by taskName to the appointment order list or the
 * detail screen, then marks it read.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.module.user.smallbus.appoint.AppointOrderActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends AppBaseActivity<MessageContract.IMessageView, MessageContract.IMessagePresenter>
        implements MessageContract.IMessageView, BaseRecyclerViewAdapter.OnLoadingMoreListener {

    /**
     * Values for the "key_type" intent extra, which initData reads into mType.
     */
    public final static int TYPE_SMALL_BUS = 0;//小巴
    public final static int TYPE_NET_BUS = 1;//网巴

    @BindView(R.id.message_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.message_all_read)
    View mAllReader;
    private TextView mAllReadBtn;
    private MessageAdapter mAdapter;
    /**
     * List passed to MessageAdapter at construction; the read-state and delete methods below walk
     * and edit this list directly.
     */
    ArrayList<MessageBean> listMessage = new ArrayList<>();
    private MessageCondition mCondition =  new MessageCondition();
    /**
     * IDs of messages the user has opened, persisted under "key_message_info"; initData guarantees
     * it is non-null afterwards.
     */
    private ArrayList<Long> dbList;
    private int mType;

    /**
     * The type travels as the "key_type" extra; initData falls back to TYPE_SMALL_BUS when the
     * extra is absent.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, MessageActivity .class);
        intent.putExtra("key_type", type);
        activity.startActivity(intent);
    }

    /**
     * Shortcut that always opens the small-bus message list.
     */
    public static void launch(Activity activity ) {
        Intent intent = new Intent(activity, MessageActivity .class);
        intent.putExtra("key_type", TYPE_SMALL_BUS);
        activity.startActivity(intent);
    }

    @Override
    protected MessageContract.IMessagePresenter initPresenter() {
        return new MessagePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mType = getIntent().getIntExtra("key_type" , TYPE_SMALL_BUS);
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // The toolbar button starts grey and disabled; checkReader and setItemReader enable it
        // once an unread message is shown.
        mAllReadBtn = ToolBarUtils.addBtn2ToolbarRight(mToolbar, LayoutInflater.from(this), "全部已读");
        mAllReadBtn.setTextColor(getResources().getColor(R.color.gray_cccccc));
        mAllReadBtn.setEnabled(false);
        mAllReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 setAllItemReader();
            }
        });
        //处理刷新
        mRefreshLayout.setColorSchemeResources(R.color.blue_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The driver ID goes into the paging condition used by every query, so a logged-in user is
        // expected at this point.
        User user = App.getInstance().getLoginUser();
        mCondition.driverId =  user.driverId;
        // A missing or empty stored list is replaced with a new one, so later contains and add
        // calls always have a list to work on.
        dbList = (ArrayList<Long>) DBUtils.read("key_message_info");
        if (dbList == null || dbList.size() == 0) {
            dbList = new ArrayList<>();
        }

        //显示的内容
        mAdapter = new MessageAdapter(listMessage, this);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The item is taken from the adapter's current data at the tapped position;
                // navigation happens before the item is marked read.
                MessageBean item = mAdapter.getData().get(position);
                handleOnClickItem(item);
                setItemReader(item);
            }
        });

        mAdapter.setOnRecyclerViewItemLongClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                MessageBean item = mAdapter.getData().get(position);
                return false;
            }
        });

        // The activity itself is the load-more listener, so requestMoreData drives paging.
        mAdapter.setOnLoadingMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无消息记录",
                R.drawable.ic_no_schedule));
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        // The first page is requested as soon as the views and listeners are set up.
        refresh();
    }

    /**
     * Anchors a popup with the delete menu at the view. Choosing an entry shows progress and asks
     * the presenter to delete; the answer returns through deleteMessageSuccess or
     * deleteMessageFail.
     */
    private void showDeleteMenu(View view, final MessageBean bean) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.delete_menu, popupMenu.getMenu());
        popupMenu.setGravity(Gravity.END);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showProcessDialog(true);
                mPresenter.deleteMessage(bean);
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Marks every listed message read and adds each ID to dbList without duplicates. Storage is
     * written once, after the loop.
     */
    private void setAllItemReader() {
        for (MessageBean item : listMessage) {
            item.isHasRead = true;
            if (!dbList.contains(item.id)) {
                dbList.add(item.id);
            }
        }
        mAdapter.notifyDataSetChanged();
        DBUtils.write("key_message_info", dbList);
        // Only the colour is reset here; the button's enabled flag is left as it was.
        mAllReadBtn.setTextColor(getResources().getColor(R.color.gray_cccccc));
    }

    private void handleOnClickItem(MessageBean item) {
        // order-related task codes open the appointment order list
        if (item != null && item.taskName != null && (item.taskName.equals("1002")
                || item.taskName.equals("1003")
                || item.taskName.equals("1004")
                || item.taskName.equals("1005"))) {
             AppointOrderActivity.launch(MessageActivity.this);
        } else {
            // Any other item, including one with no taskName, opens the detail screen with that
            // item.
            MsgDetailActivity.launch(MessageActivity.this, item);
        }
    }

    /**
     * Opening an item also sets isExpand. dbList is written only when the ID is new, so reopening
     * a read message causes no storage write.
     */
    private void setItemReader(MessageBean item) {
        item.isHasRead = true;
        item.isExpand = true;
        if (!dbList.contains(item.id)) {
            dbList.add(item.id);
            DBUtils.write("key_message_info", dbList);
        }
        LogUtils.d("setOnClickListener", " setOnRecyclerViewItemClickListener------  ");
        mAdapter.notifyDataSetChanged();
        // Enables the all-read button as soon as any unread message remains; this loop never
        // disables it.
        for (MessageBean item1 : listMessage) {
            if (!item1.isHasRead) {
                mAllReadBtn.setTextColor(getResources().getColor(com.mdroid.lib.core.R.color.main_color_normal));
                mAllReadBtn.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Each refresh restarts at page 1, and because no load-more is in progress, showMessageSuccess
     * replaces the data instead of appending.
     */
    private void refresh() {
        showProcessDialog(true);
        mCondition.pageNo = 1;
        mPresenter.queryMessage(mCondition);
    }

    private void stopfresh() {
        ToolBarUtils.stopRefresh(mRefreshLayout);
    }

    /**
     * An empty list greys out and disables the button. A list with at least one unread item
     * enables it. A non-empty, fully read list leaves the button unchanged.
     */
    private void  checkReader() {
        if (listMessage.size() > 0) {
            for (MessageBean item : listMessage) {
                if (!item.isHasRead) {
                    mAllReadBtn.setTextColor(getResources().getColor(com.mdroid.lib.core.R.color.main_color_normal));
                    mAllReadBtn.setEnabled(true);
                    break;
                }
            }
        } else {
            mAllReadBtn.setTextColor(getResources().getColor(R.color.gray_cccccc));
            mAllReadBtn.setEnabled(false);
        }
    }

    /**
     * ButterKnife binds this to the separate all-read view in the layout; it shares
     * setAllItemReader with the toolbar button.
     */
    @OnClick ({R.id.message_all_read })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_all_read:
                setAllItemReader();
                break;
        }
    }

    @Override
    public void showError(String message) {
        dismissProcessDialog();
        stopfresh();
    }

    @Override
    public void showMessageSuccess(List<MessageBean> result) {
        // The dialog and refresh spinner are stopped first, and stored read state is applied
        // before the page reaches the adapter.
        dismissProcessDialog();
        stopfresh();
        setHasReader(result);
        // While loading more, the page is appended; otherwise the data is replaced. A full page
        // (20 of pageSize 20) means more may follow, while 13 items marks the end.
        if (mAdapter.isLoadingMore()) {
            mAdapter.loadMoreFinish(result.size() == mCondition.pageSize, result);
        } else {
            mAdapter.setHasMore(result.size() == mCondition.pageSize);
            mAdapter.resetData(result);
        }
        checkReader();
    }

    /**
     * 设置是否已读消息
     */
    private void setHasReader(List<MessageBean> result) {
        // With no stored IDs, each item keeps the isHasRead value it arrived with.
        if (dbList == null || dbList.size() == 0) {
            return;
        }
        for (MessageBean item : result) {
            // Each item starts unread and becomes read if its ID is found in dbList.
            item.isHasRead = false;
            for (Long id : dbList) {
               if (id == item.id) {
                   item.isHasRead = true;
                   break;
               }
            }
        }
    }

    @Override
    public void onMessageFail(String message) {
        dismissProcessDialog();
        stopfresh();
        // Only a failed load-more undoes its pageNo++, so a retry asks for the same page; a failed
        // refresh leaves pageNo at 1.
        if (mAdapter.isLoadingMore()) {
            mCondition.pageNo--;
            mAdapter.loadMoreFailure();
        }
    }

    @Override
    public void deleteMessageSuccess(MessageBean item) {
        dismissProcessDialog();
        // Drops the ID from the stored read list, and writes storage only if the ID was there.
        if (dbList.contains(item.id)) {
            dbList.remove(item.id);
            DBUtils.write("key_message_info", dbList);
        }
        listMessage.remove(item);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMessageFail(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    @Override
    public void requestMoreData() {
        // pageNo is advanced before querying; onMessageFail steps it back if this page fails.
        mCondition.pageNo++;
        mPresenter.queryMessage(mCondition);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_message_ui;
    }

    @Override
    protected String getPageTitle() {
        return "消息中心";
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }
}
