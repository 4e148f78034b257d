package com.dalnolia.pingche.module.smallbus.pick.confirm;

import androidx.lifecycle.Lifecycle;

import com.dalnolia.pingche.bean.apibean.CarpoolInfo;
import com.dalnolia.pingche.bean.apibean.PayInfo;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Confirming a street pickup: route and prices, then the match that makes the ticket to be paid.
 */
public interface ConfirmRouteContract {
    interface IConfirmRouteView extends AppBaseView<IConfirmRoutePresenter> {
        void showRouteInfoSuccess(CarpoolInfo info);

        void showRouteInfoFailed(String msg);

        void showMatchSuccess(PayInfo payInfo);
    }

    abstract class IConfirmRoutePresenter extends AppBaseActivityPresenter<IConfirmRouteView> {
        public IConfirmRoutePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /** Distance and the pooled and special-car prices of the two points. */
        public abstract void queryRouteInfo(ConfirmRouteCondition condition);

        /** Books the passengers onto this bus as a ticket paid to the driver. */
        public abstract void match(ConfirmRouteCondition condition);
    }
}
