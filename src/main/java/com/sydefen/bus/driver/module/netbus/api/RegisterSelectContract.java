/*
 * Declares what a screen and its presenter exchange to load a driver's saved audit info and a list
 * of common questions. The abstract presenter declares the two requests, and the view receives the
 * record or the list. RegisterSelectPresenter passes failures to both callbacks as null.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.FaqBean;

import java.util.List;

public interface RegisterSelectContract {
    interface IView extends AppBaseView<RegisterSelectContract.IPresenter> {

        @Override
        void showError(String msg);

        /**
         * Receives null when the request fails or errors in RegisterSelectPresenter.
         */
        void onGetDataSuccess(AuditInfoBean data);

        void onGetFaqListSuccess(List<FaqBean> result);
    }

    abstract class IPresenter extends AppBaseActivityPresenter<IView> {

        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                          PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        /** 获取证件信息 */
        public abstract void getAuditInfo(long driverId);
        /** 获取常见问题 */
        public abstract void getFaqList(String menuId);

    }
}
