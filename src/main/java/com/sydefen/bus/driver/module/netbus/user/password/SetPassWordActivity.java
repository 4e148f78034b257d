/*
 * Sets a withdrawal password by asking for it twice and, when the screen was opened with a bank
 * card, binds that card with the new password. The first finished entry goes into mPwd and the
 * input is cleared for the confirmation; the second goes into mAginPwd and enables save. doSave
 * compares the two entries. On a mismatch it shows the second description line and disables save.
 * On a match it calls setWithdrawPassword when mBank is null and addDriverBankCard otherwise.
 * OnSuccess only closes the screen, while OnBindSuccess also returns RESULT_OK to the caller.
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
import com.sydefen.bus.driver.bean.NetBankCard;
import com.sydefen.bus.driver.module.netbus.view.PasswordInput;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class SetPassWordActivity extends AppBaseActivity<SetPassWordContract.IView, SetPassWordContract.IPresenter>
    implements SetPassWordContract.IView {

  @BindView(R.id.pwd_edit_tv)
  PasswordInput pwdEditText;
  @BindView(R.id.pwd_btn_save)
  TextView mCommitTv;
  @BindView(R.id.pw_decs1)
  TextView mDesc1Tv;
  @BindView(R.id.pw_decs2)
  TextView mDesc2Tv;

  private String mPwd;
  /**
   * Confirmation entry; each later finished input overwrites it, while mPwd keeps the first entry
   * for the life of the screen.
   */
  private String mAginPwd;
  /**
   * Null when the intent carries no card, which makes doSave send the plain set-password request.
   */
  private NetBankCard mBank;

  @Override
  protected int getContentView() {
    return R.layout.module_activity_user_net_set_password_ui;
  }

  @Override
  protected Status getCurrentStatus() {
    return null;
  }

  @Override
  protected String getPageTitle() {
    return "设置密码";
  }

  public static void launch(Activity activity, NetBankCard bean) {
    Intent intent = new Intent(activity, SetPassWordActivity.class);
    intent.putExtra("key_data", bean);
    // Request code 2000 lets the caller recognise the RESULT_OK that OnBindSuccess sends.
    activity.startActivityForResult(intent, 2000);
  }

  @Override
  public String getClassName() {
    return SetPassWordActivity.class.getName();
  }

  @Override
  protected SetPassWordContract.IPresenter initPresenter() {
    return new SetPassWordPresenter(mLifecycleProvider, getHandler());
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
    mBank = (NetBankCard) getIntent().getSerializableExtra("key_data");

    mDesc1Tv.setVisibility(View.VISIBLE);
    mDesc2Tv.setVisibility(View.GONE);

    pwdEditText.setOnInputFinished(new PasswordInput.OnInputFinished() {
      @Override
      public void onFinished(String pw) {
        // An empty mPwd means this is the first entry; nothing here clears mPwd once it is set, so
        // every later finish counts as a confirmation.
        if (TextUtils.isEmpty(mPwd)) {
          mPwd = pw;
          // Clearing and redrawing the input lets the same field take the confirmation entry.
          pwdEditText.ClearPw();
          pwdEditText.invalidateView();
          mCommitTv.setVisibility(View.VISIBLE);
          // Save stays visible but disabled until the confirmation entry is complete.
          mCommitTv.setEnabled(false);
          mDesc1Tv.setText("请再次填写以确认");
        } else {
          inPutPWAgainFinish(pw);
        }
      }
    });
    pwdEditText.setOnInputDelect(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Deletes during the first entry change nothing; during confirmation they disable save and
        // swap the mismatch line back to the prompt line.
        if (!TextUtils.isEmpty(mPwd)) {
          mCommitTv.setEnabled(false);
          if (mDesc2Tv.getVisibility() == View.VISIBLE) {
            mDesc1Tv.setVisibility(View.VISIBLE);
            mDesc2Tv.setVisibility(View.GONE);
          }
        }
      }
    });
    pwdEditText.requestFocus();
  }

  private void inPutPWAgainFinish(String pw) {
    mDesc1Tv.setVisibility(View.VISIBLE);
    mDesc2Tv.setVisibility(View.GONE);

    mAginPwd = pw;

    mCommitTv.setVisibility(View.VISIBLE);
    mCommitTv.setEnabled(true);

  }

  @OnClick({R.id.pwd_back, R.id.pwd_btn_save})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.pwd_back:
        finish();
        break;
      case R.id.pwd_btn_save:
        doSave();
        // save password
        break;
      default:
        break;
    }
  }

  private void doSave() {
    // Does nothing if either entry is missing, for example when save is pressed before the
    // confirmation is finished.
    if (!TextUtils.isEmpty(mPwd) && !TextUtils.isEmpty(mAginPwd)) {
      // Example: first entry "123456" and confirmation "123465" show the mismatch line and disable
      // save; the user must delete and finish a new confirmation, and inPutPWAgainFinish then
      // enables save again.
      if (!mPwd.equals(mAginPwd)) {
        mDesc1Tv.setVisibility(View.GONE);
        mDesc2Tv.setVisibility(View.VISIBLE);
        mCommitTv.setEnabled(false);
      } else {
        // 设置提现密码
        // 如果是绑定银行卡流程，设置密码之后，继续调绑定银行卡接口
        if (mBank == null) {
          // 设置提现密码
          mPresenter.setWithdrawPassword(mPwd);
        } else {
          // 绑定银行卡
          mBank.withdrawPassword = mPwd;
          // The card object from the intent carries the new password into the bind request, which
          // addDriverBankCard copies into its body.
          mPresenter.addDriverBankCard(mBank);
        }
      }
    }
  }

  @Override
  public void showError(String msg) {
    toastMsg(msg);
    dismissProcessDialog();
  }

  @Override
  public void OnSuccess() {
    dismissProcessDialog();
    toastMsg("设置成功");
    finish();
  }

  @Override
  public void OnBindSuccess() {
    dismissProcessDialog();
    toastMsg("设置成功");
    setResult(Activity.RESULT_OK, new Intent());
    finish();
  }

  @Override
  protected void onDestroy() {
    pwdEditText.onDestroy();
    super.onDestroy();

  }
}
