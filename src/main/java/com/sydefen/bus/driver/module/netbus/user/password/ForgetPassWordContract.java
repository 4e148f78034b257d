/*
 * Ties the ID-check screen to its presenter. The presenter offers checkIDCard and getDriverInfo;
 * the view receives OnCheckSuccess after a passed check and showUserinfoSuccess with the driver
 * data. The presenter's constructor passes the lifecycle provider and paused handler to
 * AppBaseActivityPresenter.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;

public interface ForgetPassWordContract {
    interface IView extends AppBaseView<ForgetPassWordContract.IPresenter> {

        void OnCheckSuccess();

        void showUserinfoSuccess(NetUserInfoBean netUserInfoBean);
    }

    abstract class IPresenter extends AppBaseActivityPresenter<ForgetPassWordContract.IView> {

        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void checkIDCard(String name, String identity);

        public abstract void getDriverInfo();
    }
}
