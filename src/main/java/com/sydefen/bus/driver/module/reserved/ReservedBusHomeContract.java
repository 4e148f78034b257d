/*
 * Defines the view and presenter roles for the reserved-bus home screen. The activity calls the
 * presenter's abstract requests with its shared condition object. As the view, it implements the
 * callbacks that receive update info, a confirmed bus, a line plan, or bus suggestion lists.
 */
package com.sydefen.bus.driver.module.reserved;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;

import java.util.List;

public interface ReservedBusHomeContract {

    interface IHomeView extends AppBaseView<IHomePresenter> {
        void showUpdateSuccess(UpdateResult updateResult);

        void showConfirmSuccess(Bus line);

        void showLineSuccess(LinePlan linePlan);

        /**
         * The activity shows these buses in a drop-down under the plate input and closes it when
         * the list is empty.
         */
        void showBusSuccess(List<Bus> list);

        void showBusFailed(String msg);
    }

    abstract class IHomePresenter extends AppBaseActivityPresenter<IHomeView> {

        /**
         * Takes a lifecycle provider and a paused handler and passes both up to the base
         * presenter.
         */
        public IHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        public abstract void checkUpdate();

        public abstract void confirmPlateNo(ReservedBusHomeCondition condition);

        public abstract void queryInProgressTrip(ReservedBusHomeCondition condition);

        public abstract void getRecentBusInfo(ReservedBusHomeCondition condition);

        public abstract void getBusInfoByPlateNo(ReservedBusHomeCondition condition);

    }

}
