/*
 * Declares the user-info screen's presenter and view pair. The presenter fetches driver details,
 * income and update info, and the view takes each result through its own callback; in
 * NetUserInforPresenter, failures go to showError.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.NetInComBean;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;

public interface NetUserInfoContract {

    abstract class IPresenter extends AppBaseActivityPresenter<IHomeView> {

        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        //获取司机信息
        public abstract void getDriverInfo( );

        //获取收益
        public abstract void getIncomeInfo( );

        //检查更新
        public abstract void checkUpdate( );
    }


    /**
     * Has the same name as NetHomeContract.IHomeView, but it is a separate type tied to this
     * contract's IPresenter.
     */
    interface IHomeView extends AppBaseView<IPresenter> {
        //用户信息
        void showUserinfoSuccess(NetUserInfoBean userInfoBean);
        //今日收益
        void showIncomSuccess(NetInComBean userInfoBean);


        void showUpdateSuccess(UpdateResult result);
    }
}
