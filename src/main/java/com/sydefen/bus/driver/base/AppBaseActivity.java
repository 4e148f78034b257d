package com.sydefen.bus.driver.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.utils.UIUtil;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.dialog.ProcessDialog;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.upload.UploadUtil;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens (both roots). onCreate sets the content view, binds the views, makes
 * the presenter and attaches this screen as its view, registers for EventBus events (handed to
 * doNotify) and then calls initData. The handler pauses with the screen, so results delivered
 * through it wait until the screen is shown again; its messages go to processMessage.
 */
public abstract class AppBaseActivity<V extends AppBaseView, T extends BasePresenter> extends AppCompatActivity
        implements EventBusEvent.INotify {

    protected T mPresenter;
    protected LifecycleProvider<Lifecycle.Event> mLifecycleProvider;
    private final PausedHandler mHandler = new PausedHandler() {
        @Override
        protected void processMessage(Message msg) {
            AppBaseActivity.this.processMessage(msg);
        }
    };
    private Unbinder mUnbinder;
    private ProcessDialog mProcessDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        int layout = getContentView();
        if (layout != 0) {
            setContentView(layout);
            mUnbinder = ButterKnife.bind(this);
        }
        mPresenter = initPresenter();
        if (mPresenter instanceof AppBaseActivityPresenter && this instanceof AppBaseView) {
            ((AppBaseActivityPresenter) mPresenter).attachView((AppBaseView) this);
        }
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    /** D DialogActivity brings a D home back with "ban" after the session expired: the home opens login. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("ban", false)) {
            LoginActivity.launch(this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        dismissProcessDialog();
        if (mPresenter instanceof AppBaseActivityPresenter) {
            ((AppBaseActivityPresenter) mPresenter).detach();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected abstract T initPresenter();

    /** The layout to show, or 0 for none. */
    protected abstract int getContentView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract Status getCurrentStatus();

    protected abstract String getPageTitle();

    public PausedHandler getHandler() {
        return mHandler;
    }

    /** Messages sent to getHandler(), once the screen is not paused. */
    protected void processMessage(Message msg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNotify(EventBusEvent event) {
        doNotify(event);
    }

    public void doNotify(EventBusEvent event) {
    }

    public void showProcessDialog() {
        showProcessDialog(false);
    }

    /**
     * Shows the progress dialog; a second call while one shows replaces it. Callable from any
     * thread (some presenters answer on their network thread): it runs on the main thread.
     */
    public void showProcessDialog(final boolean cancelable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showProcessDialog(cancelable));
            return;
        }
        dismissProcessDialog();
        mProcessDialog = ProcessDialog.create(this, cancelable);
        mProcessDialog.show();
    }

    public void dismissProcessDialog() {
        if (mProcessDialog != null) {
            mProcessDialog.dismiss();
            mProcessDialog = null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void toastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void requestBaseInit(Toolbar toolbar, String title) {
        ToolBarUtils.updateTitleText(UIUtil.setCenterTitle(toolbar, title));
    }

    /** Title plus a back arrow that leaves through executeFinish; returns the title view. */
    protected TextView requestBaseInitWithBack(Toolbar toolbar, String title) {
        TextView titleView = UIUtil.setCenterTitle(toolbar, title);
        ToolBarUtils.updateTitleText(titleView);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeFinish();
            }
        });
        return titleView;
    }

    protected void requestBaseInitWithNoBack(Toolbar toolbar, String title) {
        requestBaseInit(toolbar, title);
        toolbar.setNavigationIcon(null);
    }

    /** Title that scrolls when too long, and a back arrow with the given action. */
    protected void requestBaseInitMarquee(Toolbar toolbar, String title, View.OnClickListener backListener) {
        TextView titleView = UIUtil.setCenterTitle(toolbar, title);
        ToolBarUtils.updateTitleText(titleView);
        titleView.setSingleLine(true);
        titleView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        titleView.setMarqueeRepeatLimit(-1);
        titleView.setSelected(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(backListener);
    }

    /** White status bar with dark icons. */
    protected void requestStatusBarLight() {
        ToolBarUtils.requestStatusBarLight(this, true);
    }

    /** Status bar in the given colour, with dark icons. */
    protected void requestStatusBarLight(int color) {
        ToolBarUtils.requestStatusBarLight(this, true, color);
    }

    /** Reports a tap in a dialog of this screen (dialog name, button) as a monitoring entry. */
    protected void pushEvent(String event, String action) {
        uploadMonitorLog(event, action);
    }

    protected void executeFinish() {
        finish();
    }

    /** Reports a monitoring entry of this screen: what happened and its data (may be null). */
    protected void uploadMonitorLog(String type, String data) {
        MonitorBody body = new MonitorBody();
        body.type = type;
        body.data = data;
        UploadUtil.uploadMonitorLog(body);
    }

    protected void uploadMonitorLog(MonitorBody body) {
        UploadUtil.uploadMonitorLog(body);
    }

    /** The screen's class name (screens override it with their own). */
    public String getClassName() {
        return getClass().getName();
    }
}
