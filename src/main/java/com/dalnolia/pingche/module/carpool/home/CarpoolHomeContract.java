/*
 * Defines the view callbacks and presenter operations shared by the carpool home and the route
 * detail page. queryHomePage answers with showHomePageSuccess, confirmOrder with
 * showConfirmSuccess and queryOrderDetail with showOrderDetail, and any failure goes to the view's
 * showError.
 */
package com.dalnolia.pingche.module.carpool.home;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.bean.carpool.HomePageResult;

/**
 * Contract between the intercity carpool home (business type 11), the route detail and
 * their presenter.
 */
public interface CarpoolHomeContract {

    interface IHomeView extends AppBaseView<IHomePresenter> {
        void showHomePageSuccess(HomePageResult result);

        void showConfirmSuccess(CarpoolOrder order);

        void showOrderDetail(CarpoolOrder order);
    }

    /**
     * An abstract class rather than an interface, so the presenter inherits the lifecycle provider
     * and handler handling from AppBaseActivityPresenter.
     */
    abstract class IHomePresenter extends AppBaseActivityPresenter<IHomeView> {
        public IHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void queryHomePage(double lat, double lng);

        public abstract void confirmOrder(CarpoolOrder order);

        public abstract void queryOrderDetail(CarpoolOrder order);
    }
}
