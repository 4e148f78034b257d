/*
 * Shows the logged-in driver's message list, loaded 20 at a time through the presenter, and keeps
 * the read state on the device as a list of message ids stored under "key_message_info". initData
 * sets up the toolbar's all-read button, pull-to-refresh, item click and long-click, and then
 * calls refresh. The presenter answers through showMessageSuccess, onMessageFail and the two
 * delete callbacks. Each page is checked against the stored ids before it reaches the adapter.
 * checkReader then lights up or greys out the all-read button. listMessage is handed to the
 * adapter's constructor, and the all-read and delete paths edit it.
 */
package com.sydefen.bus.driver.module.netbus.message;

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
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

//消息列表
public class MessageActivity extends AppBaseActivity<MessageContract.IMessageView, MessageContract.IMessagePresenter> implements MessageContract.IMessageView, BaseRecyclerViewAdapter.OnLoadingMoreListener {
    /**
     * Values for the "type" extra read by initData into mType.
     */
    public final static int TYPE_SMALL_BUS = 0;
    public final static int TYPE_NET_BUS = 1;

    ArrayList<MessageBean> listMessage = new ArrayList<>();

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.message_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.message_all_read)
    View mAllReader;
    private TextView mAllReadBtn;
    private MessageAdapter mAdapter;

    /**
     * Query sent to the presenter. refresh resets pageNo to 1, requestMoreData steps it up, and a
     * failed load-more steps it back.
     */
    private MessageCondition mCondition = new MessageCondition();
    /**
     * Ids of messages the user has opened or marked read, loaded from and written back to local
     * storage; after initData it is never null.
     */
    private ArrayList<Long> dbList;//查询数据库存放的List
    private int mType;

    /**
     * Starts the screen with a type chosen by the caller; the overload without a type passes
     * TYPE_SMALL_BUS.
     */
    public static void launch(Activity context, int type) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void launch(Activity context) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("type", TYPE_SMALL_BUS);
        context.startActivity(intent);
    }

    @Override
    protected MessageContract.IMessagePresenter initPresenter() {
        return new MessagePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_netbus_activity_message_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "消息中心";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0, the value of TYPE_SMALL_BUS, when the extra is absent.
        mType = getIntent().getIntExtra("type", 0);
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // The all-read button starts grey and disabled; checkReader and setItemReader enable it
        // once an unread message is loaded.
        mAllReadBtn = ToolBarUtils.addBtn2ToolbarRight(mToolbar, LayoutInflater.from(this), "全部已读");
        mAllReadBtn.setTextColor(getResources().getColor(R.color.gray_cccccc));
        mAllReadBtn.setEnabled(false);
        mAllReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllItemReader();
            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.blue_normal);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // driverId must be set before the first refresh because every query carries it; a null
        // login user would throw here.
        User user = App.getInstance().getLoginUser();  // 用户信息
        mCondition.driverId = user.driverId;

        // A missing or empty stored list is replaced by a new one, so the later contains, add and
        // remove calls need no null checks.
        dbList = (ArrayList<Long>) DBUtils.read("key_message_info");  //读取本地的信息
        if (dbList == null || dbList.size() == 0) {
            dbList = new ArrayList<>();
        }
        mAdapter = new MessageAdapter(listMessage, this);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen first, then marks this message read and saves its id.
                MessageBean msgBean = mAdapter.getData().get(position);
                //跳到消息详情
                handleOnClickItem(msgBean);
                setItemReader(msgBean);
            }
        });
        mAdapter.setOnRecyclerViewItemLongClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                MessageBean msgBean = mAdapter.getData().get(position);
                showDeleteMenu(view, msgBean);
                return false;
            }
        });

        //加载更多
        mAdapter.setOnLoadingMoreListener(this);
        //滚动初始化
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ToolBarUtils.getEmptyView(LayoutInflater.from(this), mRecyclerView, "暂无消息记录", R.drawable.ic_no_schedule));
        ToolBarUtils.setRecyclerViewLoadMore(mAdapter, mRecyclerView);
        refresh();
    }


    /**
     * Picking the menu item only starts the delete; the row leaves the list in
     * deleteMessageSuccess after the server confirms.
     */
    private void showDeleteMenu(View view, MessageBean bean) {

        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.delete_menu, popupMenu.getMenu());
        popupMenu.setGravity(Gravity.END);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                showProcessDialog(true);
                mPresenter.deleteMessage(bean);
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Marks every loaded message read, adds each missing id to dbList once, saves the whole list
     * and greys the button.
     */
    private void setAllItemReader() {
        for (MessageBean message : listMessage) {
            message.isHasRead = true;
            if (!dbList.contains(message.id)) {
                dbList.add(message.id);
            }
        }
        mAdapter.notifyDataSetChanged();
        //写数据库本地化
        DBUtils.write("key_message_info", dbList);
        mAllReadBtn.setTextColor(getResources().getColor(R.color.gray_cccccc));

    }

    private void handleOnClickItem(MessageBean bean) {
        MsgDetailActivity.launch(this, bean);
    }

    /**
     * The id is written to storage only when it is new, so clicking a message that is already read
     * costs no write.
     */
    private void setItemReader(MessageBean message) {
        message.isHasRead = true;
        message.isExpand = true;
        //写进数据库  保存已读状态
        if (!dbList.contains(message.id)) {
            dbList.add(message.id);
            DBUtils.write("key_message_info", dbList);
        }
        LogUtils.d("setOnClickListener", " setOnRecyclerViewItemClickListener------  ");
        mAdapter.notifyDataSetChanged();
        //遍历装载的数据，看看是否有消息未读，未读就更改全部已读的文字颜色
        for (MessageBean msg : listMessage) {
            if (!msg.isHasRead) {
                mAllReadBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                mAllReadBtn.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Asks for page 1. No load-more is running, so showMessageSuccess replaces the adapter's data
     * instead of appending.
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
     * With messages loaded, the button lights up only if at least one is unread; an empty list
     * greys and disables it.
     */
    private void checkReader() {
        if (listMessage.size() > 0) {
            for (MessageBean msg : listMessage) {
                if (!msg.isHasRead) {
                    mAllReadBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mAllReadBtn.setEnabled(true);
                    break;
                }
            }
        } else {
            mAllReadBtn.setTextColor(getResources().getColor(R.color.gray_cccccc));
            mAllReadBtn.setEnabled(false);

        }
    }

    //点这里  全部已读
    @OnClick(R.id.message_all_read)
    public void onClick(View view) {
        if (view.getId() == R.id.message_all_read) {
            setAllItemReader();
        }

    }

    @Override
    public void showError(String message) {
        dismissProcessDialog();
        stopfresh();

    }

    @Override
    public void showMessageSuccess(List<MessageBean> beanList) {
        dismissProcessDialog();
        stopfresh();
        //先标记已读状态
        setHasReader(beanList);
        // Exactly 20 items means more may follow. For example, a page of 20 keeps load-more on and
        // a page of 7 turns it off.
        if (mAdapter.isLoadingMore()) {
            //告诉adapter处理没有更多数据的情况
            mAdapter.loadMoreFinish(beanList.size() == 20, beanList);
        } else {
            mAdapter.setHasMore(beanList.size() == 20);
            //状态重置
            mAdapter.resetData(beanList);
        }
        checkReader();
    }

    /**
     * Sets each incoming message to unread, then back to read if its id is in dbList. When dbList
     * is empty, the read flags that came with the data are kept.
     */
    private void setHasReader(List<MessageBean> msgList) {
        if (dbList == null || dbList.size() == 0) {
            return;
        }
        for (MessageBean msg : msgList) {
            msg.isHasRead = false;
            for (Long id : dbList) {
                if (id == msg.id) {
                    msg.isHasRead = true;
                    break;
                }
            }
        }
    }

    @Override
    public void onMessageFail(String message) {
        dismissProcessDialog();
        stopfresh();
        // Only a failed load-more rolls pageNo back, so the next scroll asks for the same page
        // again; a failed refresh leaves the list as it was.
        if (mAdapter.isLoadingMore()) {
            mCondition.pageNo--;
            mAdapter.loadMoreFailure();
        }
    }

    @Override
    public void deleteMessageSuccess(MessageBean messageBean) {
        dismissProcessDialog();
        // Drops the id from the stored read list before removing the bean from listMessage, so
        // storage and the list stay in step.
        if (dbList.contains(messageBean.id)) {
            dbList.remove(messageBean.id);
            DBUtils.write("key_message_info", dbList);
        }

        listMessage.remove(messageBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMessageFail(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }


    @Override
    public void requestMoreData() {
        // Moves to the next page before querying; onMessageFail undoes this step if the load
        // fails.
        mCondition.pageNo++;
        mPresenter.queryMessage(mCondition);
    }
}
