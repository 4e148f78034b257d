/*
 * First step of resetting a password: the driver enters a full name and ID-card number, which are
 * checked locally and then sent to the presenter's checkIDCard. On success the screen opens
 * SetPassWordActivity and finishes. At start it asks the presenter for driver info and uses the
 * name to build a hint. Text watchers keep the commit button enabled only while both fields are
 * filled and the ID has at least 15 characters. Presenter results come back through the IView
 * callbacks, each of which dismisses the progress dialog first.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.util.IdCardCheckUtil;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class ForgetPassWordActivity extends AppBaseActivity<ForgetPassWordContract.IView, ForgetPassWordContract.IPresenter> implements ForgetPassWordContract.IView {


    @BindView(R.id.forget_pwd_btn_commit)
    TextView mCommitTv;

    @BindView(R.id.forget_pwd_name)
    EditText mEditName;

    @BindView(R.id.forget_pwd_identify)
    EditText mEditIdentify;
    private User mUser;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ForgetPassWordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_net_forget_password_ui;
    }

    @Override
    public String getClassName() {
        return ForgetPassWordActivity.class.getName();
    }

    @Override
    protected String getPageTitle() {
        return "输入密码";
    }

    @Override
    protected ForgetPassWordContract.IPresenter initPresenter() {
        return new forgetPassWordPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        setEdiChangeLisent(mEditName);
        setEdiChangeLisent(mEditIdentify);
        // The answer arrives in showUserinfoSuccess, or in showError on failure.
        mPresenter.getDriverInfo();
    }

    /**
     * The same watcher goes on both fields and reads both of them, so editing either one
     * re-evaluates the button. For example, a name with a 14-character ID stays disabled, and
     * typing a 15th character enables it.
     */
    private void setEdiChangeLisent(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String name = mEditName.getText().toString();
                String identity = mEditIdentify.getText().toString();
                boolean enable = !TextUtils.isEmpty(name);
                enable = enable && !TextUtils.isEmpty(identity);
                enable = enable && identity.length() >= 15;
                mCommitTv.setEnabled(enable);
            }
        });
    }

    /**
     * Both ids are wired to this method by the generated binding, which uses debouncing listeners.
     */
    @OnClick({R.id.forget_pwd_btn_commit, R.id.forget_pwd_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_back:
                finish();
                break;
            case R.id.forget_pwd_btn_commit:
                doCommit();
                break;
            default:
                break;
        }
    }

    /**
     * Repeats the emptiness checks and then asks IDCardValidate, where a non-empty return means
     * the format is invalid. The progress dialog is shown only after every local check passes, and
     * OnCheckSuccess or showError closes it.
     */
    private void doCommit() {
        String name = mEditName.getText().toString();
        String identity = mEditIdentify.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toastMsg("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(identity)) {
            toastMsg("请输入身份证号");
            return;
        }
        String idCardError = IdCardCheckUtil.IDCardValidate(identity);
        if(!TextUtils.isEmpty(idCardError)){
            toastMsg("身份证号格式错误");
            return;
        }
        showProcessDialog(true);
        mPresenter.checkIDCard(name,identity);
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        DialogUtils.showSingleBntDialog(this, new SpannableString(msg), null);
    }

    @Override
    public void OnCheckSuccess() {
        dismissProcessDialog();
        // Finishing right after the launch means Back from the next screen does not return here.
        SetPassWordActivity.launch(this, null);
        finish();
    }

    @Override
    public void showUserinfoSuccess(NetUserInfoBean netUserInfoBean) {
        dismissProcessDialog();
        if(netUserInfoBean==null){
            return;
        }
        if(!TextUtils.isEmpty(netUserInfoBean.driverName)){
            // The hint shows "**" plus only the last character of the stored name; for a
            // three-letter name "ABC" it becomes "**C" followed by the bracketed prompt.
            mEditName.setHint("**"+netUserInfoBean.driverName.substring(netUserInfoBean.driverName.length()-1, netUserInfoBean.driverName.length())+"(请输入完整姓名)");
        }
    }
}
