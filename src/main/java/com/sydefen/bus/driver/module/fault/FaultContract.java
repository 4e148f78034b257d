/*
 * Pairs the fault screen's view with its presenter. Each IFaultPresenter operation takes a
 * FaultCondition and finishes by calling back into IFaultView. Report, driver search and bus
 * search each have their own success and failure callbacks, while a failed fault-type query
 * reports through showError. FaultPresenter calls these methods from its stream subscribers.
 */
package com.sydefen.bus.driver.module.fault;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.FaultBus;
import com.sydefen.bus.driver.bean.apibean.FaultDriver;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.FaultType;

import java.util.List;

public interface FaultContract {
    interface IFaultView extends AppBaseView<IFaultPresenter> {
        void showFaultTypeSuccess(List<FaultType> faultTypes);
        void showReportSuccess(FaultResult result);
        /**
         * FaultPresenter sends both server-side refusals and thrown errors from reportFault here.
         */
        void showActionFailed(String msg);
        void showSearchDriverSuccess(List<FaultDriver> driverList);
        void showSearchDriverFailed(String msg);

        void showSearchBusSuccess(List<FaultBus> busList);
        void showSearchBusFailed(String msg);
        /**
         * Called by FaultPresenter only for failures of queryFaultTypes.
         */
        void showError(String error);
    }

    abstract class IFaultPresenter extends AppBaseActivityPresenter<IFaultView> {
        public IFaultPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void queryFaultTypes(FaultCondition condition);
        public abstract void reportFault(FaultCondition condition);
        public abstract void searchDriver(FaultCondition condition);
        public abstract void searchBus(FaultCondition condition);
    }
}
