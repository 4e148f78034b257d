/*
 * Shows one message in full (title, formatted time and content), which launch passes in as intent
 * extras. The screen reuses the message contract and presenter but starts no requests, and each
 * view callback here has an empty body.
 */
package com.sydefen.bus.driver.module.netbus.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.MessageBean;

import java.util.List;

//消息详情
public class MsgDetailActivity extends AppBaseActivity<MessageContract.IMessageView, MessageContract.IMessagePresenter> implements MessageContract.IMessageView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.msg_title)
    TextView msgTitleView;
    @BindView(R.id.msg_time)
    TextView msgTimeView;
    @BindView(R.id.msg_content)
    TextView msgContentView;

    /**
     * Only the title, time and content go into the intent, so the detail screen needs no further
     * lookup.
     */
    public static void launch(Activity context, MessageBean message) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra("msgTitle", message.title);  //消息标题
        intent.putExtra("msgTime", message.ctime);   //消息时间
        intent.putExtra("msgContent", message.content);   //消息内容

        context.startActivity(intent);
    }

    @Override
    protected MessageContract.IMessagePresenter initPresenter() {
        return new MessagePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_message_detail_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "消息详情";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        requestBaseInitWithBack(mToolbar, getPageTitle());
        String title = getIntent().getStringExtra("msgTitle");
        // A missing time extra becomes 0 before it is formatted.
        long time = getIntent().getLongExtra("msgTime", 0L);
        String content = getIntent().getStringExtra("msgContent");

        String formatTime = TimeUtil.formatyyyyMMddHHmmss(time);
        msgTimeView.setText(formatTime);
        msgTitleView.setText(title);
        msgContentView.setText(content);
    }

    /**
     * No request is started from this screen, so these callbacks have nothing to handle.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessageSuccess(List<MessageBean> msgList) {

    }

    @Override
    public void onMessageFail(String msg) {

    }

    @Override
    public void deleteMessageSuccess(MessageBean bean) {

    }


    @Override
    public void deleteMessageFail(String msg) {

    }
}
