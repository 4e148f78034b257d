/*
 * Lets a logged-in driver choose between two modes of work. The first option is the net bus flow;
 * the second moves to another business type. The choice lives only in the selected flags of mImg1
 * and mImg2, which commitOk reads on confirm. The net bus path saves the type on the stored user,
 * then fetches audit info and routes by audit status. The other path either asks the presenter to
 * change the business type, with bizTypesChangeSuccess updating the stored users before handing
 * off to BizTypeChangeUtils, or hands off directly. It serves as a LoginContract view, and the
 * login-only callbacks do nothing.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.enums.BizTypeEnum;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.login.LoginContract;
import com.sydefen.bus.driver.module.login.LoginPresenter;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLoginActivity extends AppBaseActivity<LoginContract.ILoginView, LoginContract.ILoginPresenter> implements LoginContract.ILoginView
{
    @BindView(R.id.select_netbus_img1)
    ImageView mImg1;
    @BindView(R.id.select_netbus_img2)
    ImageView mImg2;
    @BindView(R.id.select_netbus_ly1)
    View mLy1;
    @BindView(R.id.select_netbus_ly2)
    View mLy2;
    private User mUser;
    /**
     * The business type to switch to. It is set before any presenter change call, so
     * bizTypesChangeSuccess can store it once the server confirms.
     */
    private int mSelectBiztype;
    public static void launch(Context context)
    {
        Intent intent = new Intent(context, SelectLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.module_select_mode_ui;
    }

    @Override
    protected LoginContract.ILoginPresenter initPresenter()
    {
        return new LoginPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected Status getCurrentStatus()
    {
        return null;
    }

    @Override
    protected String getPageTitle()
    {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        mUser = App.getInstance().getLoginUser();
        // Starts from the user's current business type. Both option backgrounds are cleared so
        // neither option looks chosen at first.
        mSelectBiztype = mUser.bizType;
        mLy1.setBackground(null);
        mLy2.setBackground(null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @OnClick({R.id.select_netbus_ly1, R.id.select_netbus_ly2, R.id.select_ok, R.id.netbus_back})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.netbus_back:
            {
                LoginActivity.launch(this);
                finish();
                break;
            }
            // Selects this option's image and highlights its row while clearing the other one, so
            // at most one image is selected at a time.
            case R.id.select_netbus_ly1:
            {
                mImg1.setSelected(true);
                mImg2.setSelected(false);
                mLy1.setBackgroundResource(R.drawable.bg_line_yellow_radius13);
                mLy2.setBackground(null);
                break;
            }
            case R.id.select_netbus_ly2:
            {
                mImg1.setSelected(false);
                mImg2.setSelected(true);
                mLy2.setBackgroundResource(R.drawable.bg_line_green_radius13);
                mLy1.setBackground(null);
                break;
            }
            case R.id.select_ok:
            {
                commitOk();
                break;
            }
        }
    }

    private void commitOk()
    {
        // The first option is checked first; with neither selected, only a toast is shown.
        if (mImg1.isSelected())
        {
            // The net bus type is set locally with no change call to the server. The audit request
            // that follows reports back in onGetAuditInfoSuccess.
            mSelectBiztype = BizTypeEnum.NET_BUS.getType();
            if (mUser != null)
            {
                mUser.bizType = mSelectBiztype;
                App.getInstance().setUser(mUser);
                showProcessDialog(true);
                mPresenter.getAuditInfo(mUser.driverId);
            } else
            {
                // Without a stored user there is nothing to update, so the driver goes back to
                // login.
                LoginActivity.launch(this);
                finish();
            }
        } else if (mImg2.isSelected())
        {
            showSelectBizTypeDialog(mUser);
        } else
        {
            showToast("请选择业务类型");
        }
    }

    @Override
    public void bizTypesChangeSuccess(long driverId)
    {
        // The server's driverId for the new business type is copied into the login user and, when
        // present, into the plus user, so both stored records agree. Only then are bizType and the
        // user saved, and navigation is handed to BizTypeChangeUtils.
        dismissProcessDialog();
        mUser.driverId = driverId;
        CarpoolUser user = App.getInstance().getPlusUser();
        if (user != null)
        {
            user.driverId = mUser.driverId;
            App.getInstance().setPlusUser(user);
        }
        mUser.bizType = mSelectBiztype;
        LogUtils.d("bizTypesChangeSuccess", "------------ driverId = " + mUser.driverId);
        App.getInstance().setUser(mUser);
        BizTypeChangeUtils.selectBizType(mSelectBiztype, this);
    }

    @Override
    public void onBizTypesChangeFail(String error)
    {
        dismissProcessDialog();
        showToast(error);
    }

    @Override
    public void showLoginSuccess(User user)
    {
    }

    @Override
    public void showError(String error)
    {
        dismissProcessDialog();
        showToast(error);
    }

    @Override
    public void showCodeSuccess()
    {

    }

    @Override
    public void showVoiceCodeSuccess()
    {

    }

    @Override
    public void onCountDown(Long seconds)
    {

    }

    @Override
    public void onGetAuditInfoSuccess(AuditInfoBean auditInfoBean)
    {
        // Routes like RegisterSelectActivity does, with two differences: status 1 also copies the
        // plate number and car model into the stored login user when carPlateNo is non-null, and
        // any other status or a null bean opens RegisterSelectActivity instead of staying here.
        if (auditInfoBean != null)
        {
            App.getInstance().setAuditInfo(auditInfoBean);
            switch (auditInfoBean.auditStatus)
            {
                case 0:
                {
                    NetBusProcessActivity.launch(this);
                    finish();
                    break;
                }
                case 1:
                {
                    if (auditInfoBean.carPlateNo != null)
                    {
                        User user = App.getInstance().getLoginUser();
                        user.carpoolBusNo = auditInfoBean.carPlateNo;
                        user.carModel = auditInfoBean.carModel;
                        App.getInstance().setUser(user);
                    }
                    if (!App.getInstance().IsCimmitPass())
                    {
                        NetBusPassActivity.launch(this, auditInfoBean);
                    } else
                    {
                        NetHomeActivity.launch(this);
                    }
                    finish();
                    break;
                }
                case 2:
                {
                    NetBusFialActivity.launch(this);
                    finish();
                    break;
                }
                default:
                {
                    RegisterSelectActivity.launch(this);
                    finish();
                    break;
                }
            }

        } else
        {
            RegisterSelectActivity.launch(this);
            finish();
        }
    }

    /**
     * 业务类型选择
     */
    private void showSelectBizTypeDialog(User userInfo)
    {
        // With zero or one entry in bizTypeResList no dialog is shown. The target becomes the
        // single entry's bizType, or the current bizType if there are no entries.
        mSelectBiztype = userInfo.bizType;
        int type = BizTypeEnum.NET_BUS.getType();
        if (userInfo.bizTypeResList == null || userInfo.bizTypeResList.size() <= 1)
        {
            mSelectBiztype = userInfo.bizType;
            if (userInfo.bizTypeResList != null && userInfo.bizTypeResList.size() > 0)
            {
                mSelectBiztype = userInfo.bizTypeResList.get(0).bizType;
            }
            // If the single entry is the net bus type, this option has nothing to switch to; for
            // example, a list holding only NET_BUS gives this toast and stops.
            if (mSelectBiztype == BizTypeEnum.NET_BUS.getType() && userInfo.bizTypeResList != null && userInfo.bizTypeResList.size() == 1)
            {
                showToast("当前账号无该业务类型！");
                return;
            }
            // A target that differs from the current type needs the server change; the same type
            // is handed off straight away.
            if (mSelectBiztype != userInfo.bizType)
            {
                mPresenter.bizTypesChange(userInfo.bizType, mSelectBiztype, userInfo.driverId);
            } else
            {
                BizTypeChangeUtils.selectBizType(mSelectBiztype, this);
            }
            return;
        }
        // With two or more entries, every NET_BUS entry is left out and the rest are offered in
        // the dialog.
        List<BizTypeBean> list = new ArrayList<>();
        for (int i = 0; i < userInfo.bizTypeResList.size(); i++)
        {
            BizTypeBean bean = userInfo.bizTypeResList.get(i);
            if (bean.bizType != type)
            {
                list.add(bean);
            }
        }
        new ChangeDriverDialog(this, "选择登录业务", list, new ChangeDriverDialog.OnSelectActionLisnet()
        {
            @Override
            public void onClick(int type)
            {
                // Picking the current type skips the server call. mSelectBiztype still holds
                // userInfo.bizType from the start of this method, so the handoff uses the current
                // type.
                if (type != userInfo.bizType)
                {
                    mSelectBiztype = type;
                    showProcessDialog();
                    mPresenter.bizTypesChange(userInfo.bizType, type, userInfo.driverId);
                } else
                {
                    BizTypeChangeUtils.selectBizType(mSelectBiztype, SelectLoginActivity.this);
                }
            }
        });
    }
}
