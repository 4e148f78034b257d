/*
 * Shows the screen where a driver picks an operating city before registering for the net bus
 * service, and sends drivers whose audit already has a known status on to the matching status
 * screen. On start, a logged-in user with a positive driverId triggers two presenter requests:
 * audit info and the FAQ list. Their results come back through the IView callbacks,
 * onGetDataSuccess and onGetFaqListSuccess. The chosen city comes either from the city stored in
 * App or from the city picker's result, and it is kept in mCityId. The confirm button refuses to
 * go on until that id is positive.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.FaqBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.netbus.adapter.FaqAdapter;
import com.sydefen.bus.driver.module.netbus.api.RegisterSelectContract;
import com.sydefen.bus.driver.module.netbus.api.RegisterSelectPresenter;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterSelectActivity extends AppBaseActivity<RegisterSelectContract.IView, RegisterSelectContract.IPresenter> implements RegisterSelectContract.IView
{
    @BindView(R.id.register_select_city)
    TextView mCityTV;
    /**
     * Starts at 0 and stays 0 until switchCity runs; the confirm button treats any value of 0 or
     * less as no city chosen.
     */
    private int mCityId;
    @BindView(R.id.faq_recyclerview)
    RecyclerView mFaqRecyclerView;
    /**
     * The adapter is built on this list; later FAQ updates go through the adapter's resetData.
     */
    private List<FaqBean> mFaqDatas = new ArrayList<>();
    private FaqAdapter mFaqAdapter;

    public static void launch(Context context)
    {
        Intent intent = new Intent(context, RegisterSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.register_select_ui;
    }

    @Override
    protected RegisterSelectContract.IPresenter initPresenter()
    {
        return new RegisterSelectPresenter(mLifecycleProvider, getHandler());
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
        User user = App.getInstance().getLoginUser();
        OperationCity city = App.getInstance().getNetCity();
        mFaqAdapter = new FaqAdapter(mFaqDatas);
        LinearLayoutManager liManager = new LinearLayoutManager(this);
        mFaqRecyclerView.setLayoutManager(liManager);
        // Stops the list from dispatching nested scroll events to a parent.
        mFaqRecyclerView.setNestedScrollingEnabled(false);
        mFaqRecyclerView.setAdapter(mFaqAdapter);
        // Both requests are sent only for a logged-in user with a positive driverId; otherwise the
        // FAQ list stays empty and no audit redirect can happen. The two requests are independent,
        // so their callbacks may arrive in either order.
        if (user != null && user.driverId > 0)
        {
            mPresenter.getAuditInfo(user.driverId);
            mPresenter.getFaqList("800");
        }
        // Prefills the city saved by an earlier pick; without one, mCityId stays 0.
        if (city != null)
        {
            switchCity(city);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @OnClick({R.id.register_back, R.id.register_select_city, R.id.register_ok, R.id.register_call})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.register_back:
            {
                SelectLoginActivity.launch(this);
                finish();
                break;
            }
            case R.id.register_select_city:
            {
                CitySelectedActivity.launch(this);
                break;
            }
            case R.id.register_ok:
            {
                // With no stored city and no picker result, mCityId is 0, so only a toast appears
                // and registration is not launched.
                if (mCityId <= 0)
                {
                    showToast("请选择城市");
                    return;
                }
                RegisterNetBusActivity.launch(this, mCityId);
                break;
            }
            case R.id.register_call:
            {
                SystemUtil.callService(this, "400-000-0000");
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 20000 that carry data are handled. The city is saved in
        // App before it is shown, so the next initData prefills it; a missing "city" extra leaves
        // everything unchanged.
        if (requestCode == 20000 && data != null)
        {
            OperationCity city = (OperationCity) data.getSerializableExtra("city");
            if (city == null)
            {
                return;
            }
            App.getInstance().setNetCity(city);
            switchCity(city);
        }
    }

    private void switchCity(OperationCity city)
    {
        // Falls back to name when cityName is null or empty; for example, cityName "" and name "A"
        // shows "A". cityId is copied in either case.
        mCityTV.setText(TextUtils.isEmpty(city.cityName) ? city.name : city.cityName);
        mCityId = city.cityId;
    }

    @Override
    public void showError(String error)
    {
        // Dismisses any progress dialog first so the error toast is not left behind a spinner.
        dismissProcessDialog();
        showToast(error);
    }

    @Override
    public void onGetDataSuccess(AuditInfoBean auditInfoBean)
    {
        // Stores the audit info, then routes by status: 0 goes to the in-progress screen, 1 to the
        // pass screen (or home when IsCimmitPass is true), and 2 to the failure screen. Each of
        // these finishes this activity. Any other status, or a null bean, keeps the driver here to
        // register.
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
                    break;
                }
            }

        }
    }

    @Override
    public void onGetFaqListSuccess(List<FaqBean> list)
    {
        // A null or empty result resets the adapter to an empty list, which clears any items shown
        // earlier.
        if (list != null && !list.isEmpty())
        {
            mFaqAdapter.resetData(list);
        } else
        {
            mFaqAdapter.resetData(new ArrayList<>());
        }
    }
}
