/*
 * Couples the plate-binding screen with its presenter. The view side receives bind outcomes and
 * plate lookup results, and the presenter side, built on a lifecycle provider and paused handler,
 * declares the screen's three requests. All three take a BusNoCondition that the screen fills
 * before calling.
 */
package com.dalnolia.pingche.module.bind;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.CarpoolBus;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;

import java.util.List;

public interface BusNoBindContract {

    interface IBusNoBindView extends AppBaseView<IBusNoPresenter> {

        void showBindSuccess(CarpoolUser carpoolUser);

        void showBindFailed(int status, String message);

        void showAppiontBindFailed(int status, String message);

        void showBusNoSuccess(List<CarpoolBus> buses);

        void showBusNoFailure(String message);
    }

    abstract class IBusNoPresenter extends AppBaseActivityPresenter<IBusNoBindView> {

        public IBusNoPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * The screen calls this for every bizType except 19, passing the AMapNavi device id.
         */
        public abstract void bindBusNo(BusNoCondition condition, String deviceId);

        // 个包约车车牌绑定
        public abstract void bindAppointBusNo(BusNoCondition condition);

        /**
         * The screen sets condition.keyword to the current input before each call.
         */
        public abstract void queryBusNo(BusNoCondition condition);
    }

}
