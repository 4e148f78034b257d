/*
 * Collects a withdrawal password, checks it, then submits a cash withdrawal for the amount and
 * bank card the caller passed in. launch puts the amount, bank name and card number into the
 * intent, and initData copies them into a CashBody that lasts as long as the screen. The
 * PasswordInput enables the commit button when an entry finishes and disables it when a digit is
 * deleted. Commit runs two presenter calls in order: checkPassword first, and its success callback
 * OnCheckSuccess then starts cashWithdraw with the same body. OnCashSuccess returns RESULT_OK and
 * closes the screen.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.body.CashBody;
import com.sydefen.bus.driver.module.netbus.view.PasswordInput;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class InputPassWordActivity extends AppBaseActivity<InPutPassWordContract.IView, InPutPassWordContract.IPresenter>
    implements InPutPassWordContract.IView {

  @BindView(R.id.pwd_edit_tv)
  PasswordInput pwdEditText;
  @BindView(R.id.pwd_btn_commit)
  TextView mCommitTv;

  /**
   * Filled once in initData from the intent extras and reused unchanged by OnCheckSuccess, so the
   * withdrawal sends exactly the values the screen was launched with.
   */
  private CashBody mBody = new CashBody();
  /**
   * Holds the last complete password the input reported; a later delete disables the commit button
   * but leaves this value set.
   */
  private String mPwd;

  public static void launch(Activity activity, double amout, String bankName, String bankNo) {
    Intent intent = new Intent(activity, InputPassWordActivity.class);
    intent.putExtra("key_count", amout);
    intent.putExtra("key_name", bankName);
    intent.putExtra("key_no", bankNo);
    // Request code 3000 lets the caller match this screen's RESULT_OK in onActivityResult.
    activity.startActivityForResult(intent, 3000);
  }

  @Override
  public String getClassName() {
    return InputPassWordActivity.class.getName();
  }

  @Override
  protected int getContentView() {
    return R.layout.module_activity_user_net_input_password_ui;
  }

  @Override
  protected Status getCurrentStatus() {
    return null;
  }

  @Override
  protected String getPageTitle() {
    return "输入密码";
  }

  @Override
  protected InPutPassWordContract.IPresenter initPresenter() {
    return new InPutPassWordPresenter(mLifecycleProvider, getHandler());
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
    // If the amount extra is missing, the amount reads as 0 instead of failing.
    double amount = getIntent().getDoubleExtra("key_count", 0);
    String bankName = getIntent().getStringExtra("key_name");
    String bankNo = getIntent().getStringExtra("key_no");

    mBody.amount = amount;
    mBody.bankName = bankName;
    mBody.bankNo = bankNo;

    pwdEditText.setOnInputFinished(new PasswordInput.OnInputFinished() {
      @Override
      public void onFinished(String pw) {
        mPwd = pw;
        mCommitTv.setEnabled(true);
      }
    });
    pwdEditText.setOnInputDelect(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mCommitTv.setEnabled(false);
      }
    });

    pwdEditText.requestFocus();

  }

  @OnClick({R.id.pwd_back, R.id.pw_forget, R.id.pwd_btn_commit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.pwd_back:
        finish();
        break;
      case R.id.pwd_btn_commit:
        doCheckPw();
        break;
      case R.id.pw_forget:
        // 忘记密码
        ForgetPassWordActivity.launch(this);
        break;
      default:
        break;
    }
  }

  private void doCheckPw() {
    // Covers a commit before any full entry, since only the finished-input callback sets mPwd.
    if (TextUtils.isEmpty(mPwd)) {
      toastMsg("请输入密码");
    } else {
      // The progress dialog spans both network calls; only showError or OnCashSuccess dismisses
      // it, and OnCheckSuccess leaves it showing.
      showProcessDialog(true);

      mPresenter.checkPassword(mPwd);
    }

  }

  @Override
  public void showError(String msg) {
    dismissProcessDialog();
    toastMsg(msg);
  }

  @Override
  public void OnCheckSuccess() {
    // Runs only after the password check succeeds, so the withdrawal request is chained after
    // verification.
    mPresenter.cashWithdraw(mBody);
  }

  @Override
  public void OnCashSuccess() {
    dismissProcessDialog();
    toastMsg("提现申请提交成功！");
    setResult(Activity.RESULT_OK, new Intent());
    finish();
  }
}
