/*
 * Shows a single message's title, formatted time and content on a read-only detail screen. Its
 * caller passes the data as three intent extras through launch, and initData reads them back when
 * the screen is set up. No network request is made. The view callbacks from the message contract
 * exist only to satisfy the interface and change nothing on screen.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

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

public class MsgDetailActivity extends
    AppBaseActivity<MessageContract.IMessageView, MessageContract.IMessagePresenter> implements
    MessageContract.IMessageView {

  /**
   * These keys are shared by launch and initData; renaming one side alone would leave the views
   * empty.
   */
  private static final String MSG_TITLE = "msgTitle";
  private static final String MSG_TIME = "msgTime";
  private static final String MSG_CONTENT = "msgContent";
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.msg_title)
  TextView msgTitleView;
  @BindView(R.id.msg_time)
  TextView msgTimeView;
  @BindView(R.id.msg_content)
  TextView msgContentView;


  /**
   * Copies the three fields into extras rather than passing the bean, so bean must be non-null.
   */
  public static void launch(Activity activity, MessageBean bean) {
    Intent intent = new Intent(activity, MsgDetailActivity.class);
    intent.putExtra(MSG_TITLE, bean.title);
    intent.putExtra(MSG_TIME, bean.ctime);
    intent.putExtra(MSG_CONTENT, bean.content);
    activity.startActivity(intent);
  }

  @Override
  protected MessageContract.IMessagePresenter initPresenter() {
    // The base class requires a presenter, but initData never calls it.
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
  protected void initData(Bundle savedInstanceState) {
    requestStatusBarLight();
    requestBaseInitWithBack(mToolbar, getPageTitle());
    final String msgTitle = getIntent().getStringExtra(MSG_TITLE);
    // Falls back to 0 when no time extra is present, and that 0 is still passed to the formatter.
    final long msgTime = getIntent().getLongExtra(MSG_TIME, 0);
    final String msgContent = getIntent().getStringExtra(MSG_CONTENT);
    final String time = TimeUtil.formatyyyyMMddHHmmss(msgTime);
    msgTimeView.setText(time);
    msgTitleView.setText(msgTitle);
    msgContentView.setText(msgContent);
  }

  @Override
  protected String getPageTitle() {
    return "消息详情";
  }

  @Override
  public void showError(String message) {

  }

  @Override
  public void showMessageSuccess(List<MessageBean> messageBeans) {

  }

  @Override
  public void onMessageFail(String msg) {

  }

  @Override
  public void deleteMessageFail(String msg) {

  }

  @Override
  public void deleteMessageSuccess(MessageBean bean) {

  }
}
