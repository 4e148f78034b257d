/*
 * Login screen: the user enters a phone number, requests an SMS or voice verification code, ticks
 * the agreement box and logs in through the presenter, whose results come back through the
 * ILoginView callbacks below. mCondition carries the phone number, code and app version across all
 * three requests. After login, showSelectBizTypeDialog picks a business type from the user's list,
 * either directly, through a selection screen or dialog, or after an audit-info request.
 * bizTypesChangeSuccess and onGetAuditInfoSuccess then open the next screen and close this one.
 * The screen can also switch the network environment, which ends with a forced restart.
 */
package com.sydefen.bus.driver.module.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.sydefen.bus.driver.base.UrlConstant;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.enums.BizTypeEnum;
import com.sydefen.bus.driver.module.netbus.NetBusFialActivity;
import com.sydefen.bus.driver.module.netbus.NetBusPassActivity;
import com.sydefen.bus.driver.module.netbus.NetBusProcessActivity;
import com.sydefen.bus.driver.module.netbus.NetHomeActivity;
import com.sydefen.bus.driver.module.netbus.RegisterSelectActivity;
import com.sydefen.bus.driver.module.netbus.SelectLoginActivity;
import com.sydefen.bus.driver.splash.SplashActivity;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.sydefen.bus.driver.dialog.ItemSelectorDialog;
import com.dalnolia.pingche.module.enums.NetworkEnum;
import com.dalnolia.pingche.module.face.BroadcastRecordUtil;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;
import com.dalnolia.pingche.widget.MoreItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */

public class LoginActivity extends PermissionActivity<LoginContract.ILoginView, LoginContract.ILoginPresenter>
        implements LoginContract.ILoginView {

    @BindView(R.id.login_et_phone_num)
    EditText mPhoneView;
    @BindView(R.id.login_et_vernify_code)
    EditText mCodeView;
    @BindView(R.id.delete)
    ImageView mDeleteView;
    @BindView(R.id.login_btn_login)
    TextView mBtnLogin;
    @BindView(R.id.cb_select_protocol)
    CheckBox mSelectProtocolView;
    @BindView(R.id.tv_privacy_protocol)
    TextView mPrivacyView;
    @BindView(R.id.btn_user_protocol)
    TextView mProtocolView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.divide_phone)
    View mDividePhoneView;
    @BindView(R.id.divide_code)
    View mDivideCodeView;
    /**
     * Voice-code link. initViews hides it, and onCountDown shows it only once a countdown value
     * reaches 60.
     */
    @BindView(R.id.login_tv_get_voice)
    TextView mBtnVoiceCode;
    /**
     * Send-code button. A click runs doSendCode, and onCountDown disables it and turns its label
     * into the remaining seconds.
     */
    @BindView(R.id.login_btn_send_vernify_code)
    TextView mVoiceCodeView;
    @BindView(R.id.item_network)
    MoreItemView mNetworkView;

    /**
     * Phone number read from local storage under key_user_phone, which doLogin writes.
     */
    private String mUserName;
    /**
     * elapsedRealtime of the last back press that showed the exit toast. It is 0 until the first
     * press.
     */
    private long mBackTime;
    /**
     * One request object shared by the code, voice-code and login requests. Each request sets
     * phoneNum before it is sent.
     */
    private LoginCondition mCondition = new LoginCondition();
    /**
     * User returned by login. bizTypesChangeSuccess later updates its driverId and bizType.
     */
    private User mUser;
    /**
     * Business type chosen after login. It is passed as the target type to bizTypesChange and
     * copied into mUser on success.
     */
    private int mSelectBiztype;

    public static void launch(Context context) {
        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);
    }

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_NORMAL;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected LoginContract.ILoginPresenter initPresenter() {
        return new LoginPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    /**
     * Sets the keyboard mode and the views first, then clears the stored face list on face
     * devices, then logs out through App. No user stays in App until showLoginSuccess calls
     * setUser.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initInPutMethod();
        initViews(savedInstanceState);
        if (FaceUtils.getInstance().isFaceDevices()) {
            BroadcastRecordUtil.delectAllfacelist(mLifecycleProvider);
        }
        App.getInstance().logout();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showReadPhone() {
        super.showReadPhone();
    }

    private void initInPutMethod() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    protected void initViews(Bundle savedInstanceState) {
        mProtocolView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBtnVoiceCode.setVisibility(View.GONE);
        // Prefills the last phone number saved by doLogin. The caret moves to the end, and the
        // send-code button takes the active colour because the field is not empty.
        mUserName = (String) DBUtils.read("key_user_phone");
        if (!TextUtils.isEmpty(mUserName)) {
            mPhoneView.setText(mUserName);
            mPhoneView.setSelection(mUserName.length());
            mPhoneView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mVoiceCodeView.setTextColor(getResources().getColor(R.color.main_color_normal));
        }
        // The focused field's divider takes the main colour and the other divider turns grey. The
        // delete icon shows only while the phone field has text.
        mPhoneView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDividePhoneView.setBackgroundResource(R.color.main_color_normal);
                } else {
                    mDividePhoneView.setBackgroundResource(R.color.gray_d3d3d3);
                }
                mDivideCodeView.setBackgroundResource(R.color.gray_d3d3d3);
                mDeleteView.setVisibility(mPhoneView.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        mCodeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mDivideCodeView.setBackgroundResource(R.color.main_color_normal);
                } else {
                    mDivideCodeView.setBackgroundResource(R.color.gray_d3d3d3);
                }
                mDividePhoneView.setBackgroundResource(R.color.gray_d3d3d3);
            }
        });
        ToolBarUtils.renderEditText(mPhoneView, mDeleteView);
        ToolBarUtils.renderEditText(mCodeView, null);
        // Both watchers call resetLoginBtn on every edit, so the button states always follow the
        // current input.
        mPhoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setProtocolView();
        // The network item stays hidden, but its description is still set from the stored network
        // type. A type matching none of the three leaves the description unchanged.
        mNetworkView.setVisibility(View.GONE);
        int i = CarpoolConstants.getNetworkType();

        if (i == NetworkEnum.DEV.getType()) {
            mNetworkView.setDesc("开发环境");
        }
        if (i == NetworkEnum.TEST.getType()) {
            mNetworkView.setDesc("测试环境");
        }
        if (i == NetworkEnum.FACTORY.getType()) {
            mNetworkView.setDesc("生产环境");
        }

    }

    private void setProtocolView() {
        // Builds the agreement line from four parts and places each link span by adding up the
        // lengths of the parts before it.
        SpannableStringBuilder s = new SpannableStringBuilder();
        String s1 = "同意";
        s.append(s1);
        String s2 = "《服务协议》";
        s.append(s2);
        String s3 = "和";
        s.append(s3);
        String s4 = "《隐私政策》";
        s.append(s4);
        // updateDrawState turns off the underline, so each link shows only through its colour
        // span.
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SystemUtil.goWeb(LoginActivity.this, "服务协议", UrlConstant.H5_USER_GUIDE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SystemUtil.goWeb(LoginActivity.this, "隐私政策", UrlConstant.H5_DRIVER_PROVICY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // For example, 同意 has 2 characters, each 《…》 title has 6 and 和 has 1. The service link
        // therefore covers [2,8) and the privacy link covers [9,15). Because the offsets are taken
        // from the strings, editing the text keeps them aligned.
        s.setSpan(protocolSpan, s1.length(), s1.length() + s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.main_color_normal)), s1.length(), s1.length() + s2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(privacySpan, s1.length() + s2.length() + s3.length(), s1.length() + s2.length() + s3.length() + s4.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.main_color_normal)), s1.length() + s2.length() + s3.length(),
                s1.length() + s2.length() + s3.length() + s4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        mPrivacyView.setMovementMethod(LinkMovementMethod.getInstance());
        mPrivacyView.setText(s);
    }

    private void showSelectNetworkDialog() {
        // The list order must match the position checks below: 0 is DEV, 1 is TEST and 2 is
        // FACTORY.
        List<String > networkStr=new ArrayList<>();
        networkStr.add("开发环境");
        networkStr.add("测试环境");
        networkStr.add("生产环境");
        ItemSelectorDialog dialog=new ItemSelectorDialog(this,networkStr);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                if(position==0){
                    CarpoolConstants.setNetworkType(NetworkEnum.DEV.getType());
                }
                if(position==1){
                    CarpoolConstants.setNetworkType(NetworkEnum.TEST.getType());
                }
                if(position==2){
                    CarpoolConstants.setNetworkType(NetworkEnum.FACTORY.getType());
                }

                // The new type is stored first, and the restart prompt follows.
                showConfirmDialog();
            }
        });
        dialog.show();
    }

    public void showConfirmDialog() {
        CenterDialog.create(this, false, "提示", "请重启应用！", null, null, "确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                // Clears the task, starts the splash screen, then ends the process with
                // System.exit(0). The app is fully restarted after a network change.
                Intent systemIntent = new Intent(LoginActivity.this, SplashActivity.class);
                systemIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(systemIntent);
                System.exit(0);
            }
        }).show();
    }

    /**
     * Runs on every edit of either field. Login is enabled only when both trimmed fields are
     * non-empty; for example, a phone field of only spaces keeps it disabled.
     */
    private void resetLoginBtn() {
        String phoneNum = mPhoneView.getText().toString().trim();
        String code = mCodeView.getText().toString().trim();
        // While onCountDown has the send-code button disabled, its countdown grey is left alone.
        if (mVoiceCodeView.isEnabled()) {
            if (!TextUtils.isEmpty(phoneNum)) {
                mVoiceCodeView.setTextColor(getResources().getColor(R.color.main_color_normal));
            } else {
                mVoiceCodeView.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
        if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(code)) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    @OnClick({R.id.login_btn_login, R.id.login_btn_send_vernify_code, R.id.login_tv_get_voice, R.id.main_layout, R.id.btn_user_protocol, R.id.item_network})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn_login:
                doLogin();
                break;
            case R.id.login_btn_send_vernify_code:
                doSendCode();
                break;
            case R.id.login_tv_get_voice:
                doSendVoiceCode();
                break;
            // A tap on the background hides the keyboard.
            case R.id.main_layout:
                AndroidUtils.hideInputMethod(this, mPhoneView);
                break;
            case R.id.btn_user_protocol:
                SystemUtil.goWeb(this, "平台协议", UrlConstant.H5_USER_GUIDE);
                break;
            case R.id.item_network:
                showSelectNetworkDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Rejects a number that ValidateUtils.isValidMobile refuses before any request is sent. On
     * success the presenter reports back through showCodeSuccess or showError, and both close the
     * progress dialog.
     */
    public void doSendCode() {
        if (!ValidateUtils.isValidMobile(mPhoneView.getText().toString())) {
            showToast("请输入11位有效电话号码");
            return;
        }
        showProcessDialog();
        mCondition.phoneNum = mPhoneView.getText().toString();
        mPresenter.getVerifyCode(mCondition);
    }

    public void doSendVoiceCode() {
        if (!ValidateUtils.isValidMobile(mPhoneView.getText().toString())) {
            showToast("请输入11位有效电话号码");
            return;
        }
        showProcessDialog();
        mCondition.phoneNum = mPhoneView.getText().toString();
        showProcessDialog();
        mPresenter.getVerifyCodeForVoice(mCondition);
    }


    /**
     * Checks run in order: phone, code, then the agreement box. The first failure shows a toast
     * and stops.
     */
    public void doLogin() {
        AndroidUtils.hideInputMethod(this, mPhoneView);
        String phoneNum = mPhoneView.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("请输入手机号");
            return;
        }
        String code = mCodeView.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (!mSelectProtocolView.isChecked()) {
            showToast("请阅读并同意协议");
            return;
        }
        showProcessDialog();

        // The phone number is saved before the request returns, so initViews prefills it next time
        // even if this login fails.
        DBUtils.write("key_user_phone", phoneNum);
        phoneNum = mPhoneView.getText().toString();
        code = mCodeView.getText().toString();
        mCondition.phoneNum = phoneNum;
        mCondition.regCode = code;
        // The app version sent with login is a fixed string written here.
        mCondition.appVersion = "6.0.15";
        mPresenter.login(mCondition);
    }

    /**
     * Stores the user in both mUser and App before routing, because the later business-type
     * callbacks read mUser.
     */
    @Override
    public void showLoginSuccess(User user) {
        dismissProcessDialog();
        mUser = user;
        App.getInstance().setUser(user);
        showSelectBizTypeDialog(user);
    }

    /**
     * Chooses the business type after login. Each branch ends with a new screen, a selection
     * dialog, a bizTypesChange request or an audit-info request.
     */
    private void showSelectBizTypeDialog(User user) {
        // This exact phone number skips the selection. It keeps its own bizType, requests the
        // change and closes this screen at once.
        if (user.phoneNum.equals("13000000000")) {
            mSelectBiztype = user.bizType;
            mPresenter.bizTypesChange(mUser.bizType, mSelectBiztype, mUser.driverId);
            finish();
            return;
        }

        // With two or more types, any NET_BUS entry sends the user to SelectLoginActivity.
        // Otherwise the user picks a type in ChangeDriverDialog.
        if (user.bizTypeResList != null && user.bizTypeResList.size() > 1) {
            boolean ifNetDriver = false;  //是否是网约车司机
            for (BizTypeBean bizTypeBean : user.bizTypeResList) {
                if (bizTypeBean.bizType == BizTypeEnum.NET_BUS.getType())
                    ifNetDriver = true;
            }
            if (ifNetDriver) {
                SelectLoginActivity.launch(this);
                finish();
            } else {
                new ChangeDriverDialog(this, "选择登录业务", user.bizTypeResList, new ChangeDriverDialog.OnSelectActionLisnet() {
                    @Override
                    public void onClick(int selectBiztype) {
                        // The chosen type is stored before the request, because
                        // bizTypesChangeSuccess copies it into mUser.
                        mSelectBiztype = selectBiztype;
                        showProcessDialog();
                        mPresenter.bizTypesChange(mUser.bizType, mSelectBiztype, mUser.driverId);
                        finish();
                    }
                });
            }
        } else {
            // With zero or one entry, user.bizType is the default and a single entry overrides it.
            // For example, bizType 2 with a list holding only 5 selects 5.
            mSelectBiztype = user.bizType;
            if(user.bizTypeResList != null && user.bizTypeResList.size()>0){
                mSelectBiztype = user.bizTypeResList.get(0).bizType;
            }
            // NET_BUS goes through the audit check in onGetAuditInfoSuccess instead of a type
            // change.
            if (mSelectBiztype == BizTypeEnum.NET_BUS.getType()) {
                mPresenter.getAuditInfo(mUser.driverId);
            } else
                mPresenter.bizTypesChange(mUser.bizType, mSelectBiztype, mUser.driverId);
        }
    }

    @Override
    public void showCodeSuccess() {
        showToast("验证码已发送");
        dismissProcessDialog();
        mPresenter.startCountDown(mCondition); // 获取验证码成功开始读秒,一分钟不能重复获取
    }

    /**
     * Any value below 60 disables the button and shows the remaining time; for example, 15 shows
     * "45后重发". At 60 or above, the button is enabled again, its label is reset and its colour
     * follows the phone field. The voice link also becomes visible.
     */
    @Override
    public void onCountDown(Long second) {// second 秒
        if (second < 60) {
            mVoiceCodeView.setEnabled(false);
            mVoiceCodeView.setTextColor(getResources().getColor(R.color.text_gray_code));
            mVoiceCodeView.setText(60 - second + "后重发");
        } else {
            mVoiceCodeView.setEnabled(true);
            mVoiceCodeView.setText("获取验证码");
            if (!TextUtils.isEmpty(mPhoneView.getText().toString().trim())) {
                mVoiceCodeView.setTextColor(getResources().getColor(R.color.main_color_normal));
            } else {
                mVoiceCodeView.setTextColor(getResources().getColor(R.color.text_black));
            }
            mBtnVoiceCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVoiceCodeSuccess() {
        dismissProcessDialog();
        showToast("语音验证码发送成功，请注意接听来电");
        // A successful voice code starts the same countdown as an SMS code, so both kinds are
        // blocked until it ends.
        mPresenter.startCountDown(mCondition);
    }

    /**
     * Applies the new driverId to the login user and, if one exists, to the plus user. It then
     * records the chosen type and routes through BizTypeChangeUtils.
     */
    @Override
    public void bizTypesChangeSuccess(long driverId) {
        dismissProcessDialog();
        mUser.driverId = driverId;
        CarpoolUser plusUser = App.getInstance().getPlusUser();
        if (plusUser != null) {
            plusUser.driverId = mUser.driverId;
            App.getInstance().setPlusUser(plusUser);
        }
        // bizType is updated only now, because the request used the old value as its source type.
        mUser.bizType = mSelectBiztype;
        LogUtils.d("bizTypesChangeSuccess", "------------ driverId = " + mUser.driverId);
        App.getInstance().setUser(mUser);
        BizTypeChangeUtils.selectBizType(mSelectBiztype, LoginActivity.this);
    }

    @Override
    public void onBizTypesChangeFail(String message) {
        dismissProcessDialog();
        showToast(message);
    }

    @Override
    public void showError(String errorMsg) {
        // Every failure closes the progress dialog. An empty message shows no toast.
        dismissProcessDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            showToast(errorMsg);
        }
    }

    /**
     * A null result, or any status other than 0, 1 or 2, leads to registration. Statuses 0, 1 and
     * 2 open the process, pass or fail screens, and every branch closes this screen.
     */
    @Override
    public void onGetAuditInfoSuccess(AuditInfoBean auditInfo) {
        if (auditInfo == null) {
            RegisterSelectActivity.launch(this);
            finish();
            return;
        }
        App.getInstance().setAuditInfo(auditInfo);
        switch (auditInfo.auditStatus) {
            case 0:
                NetBusProcessActivity.launch(this);
                finish();
                break;
            case 1:
                // Plate and model are copied into the stored user only when carPlateNo is
                // non-null.
                if (auditInfo.carPlateNo != null) {
                    User user = App.getInstance().getLoginUser();
                    user.carpoolBusNo = auditInfo.carPlateNo;
                    user.carModel = auditInfo.carModel;
                    App.getInstance().setUser(user);
                }
                // When IsCimmitPass is false, status 1 shows the pass screen with the audit info.
                // Otherwise it goes straight to the home screen.
                if (!App.getInstance().IsCimmitPass()) {
                    NetBusPassActivity.launch(this, auditInfo);
                } else {
                    NetHomeActivity.launch(this);
                }
                finish();
                break;
            case 2:
                NetBusFialActivity.launch(this);
                finish();
                break;
            default:
                RegisterSelectActivity.launch(this);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long cur = SystemClock.elapsedRealtime();
        if (cur - mBackTime > 2000) {
            showToast("再按一次退出应用");
            mBackTime = cur;
        } else {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

}
