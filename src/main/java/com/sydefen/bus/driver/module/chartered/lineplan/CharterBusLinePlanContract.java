/*
 * Declares the view callbacks and presenter operations for the charter trip screen. Every
 * presenter operation that takes an argument takes a CharterBusLinePlanCondition. On the view
 * side, results are split into success callbacks, which carry a CharterLinePlan, a CostTip or a
 * TimeMileageSurplus, and failure callbacks, which carry a message string. showInterval is the
 * only callback that receives a plain long value.
 */
package com.sydefen.bus.driver.module.chartered.lineplan;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.bean.chartered.CostTip;
import com.sydefen.bus.driver.bean.chartered.TimeMileageSurplus;

public interface CharterBusLinePlanContract {

    interface ICharterBusLinePlanView extends AppBaseView<ICharterBusLinePlanPresenter> {

        void showCostTipSuccess(CostTip costTip);

        /**
         * One success callback is shared by trip actions, and actionCode is the value that
         * separates them.
         */
        void showActionSuccess(CharterLinePlan linePlan,int actionCode);

        void showActionFailed(String msg);

        void showLinePlanSuccess(CharterLinePlan linePlan);

        /**
         * Pooling results have their own success and failure pair, apart from the general action
         * callbacks.
         */
        void showPoolingDetailSuccess(CharterLinePlan linePlan);

        void showPoolingDetailFailed(String msg);

        void showTimeMileageSurplus(TimeMileageSurplus surplus);

        void showInterval(long time);
    }

    /**
     * The constructor passes the lifecycle provider and PausedHandler straight to the base
     * presenter.
     */
    abstract class ICharterBusLinePlanPresenter extends AppBaseActivityPresenter<ICharterBusLinePlanView>{
        public ICharterBusLinePlanPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }
        public abstract void startTrip(CharterBusLinePlanCondition condition);
        public abstract void updateStatusWaitGettingOn(CharterBusLinePlanCondition condition);
        public abstract void cancelTrip(CharterBusLinePlanCondition condition);
        public abstract void queryDetail(CharterBusLinePlanCondition condition);

        public abstract void pollingQueryDetail(CharterBusLinePlanCondition condition);

        public abstract void queryTimeMileageSurplus(CharterBusLinePlanCondition condition);

        public abstract void cost(CharterBusLinePlanCondition condition);

        /**
         * Unlike the other operations, this one and the two similar disposable methods below take
         * no condition. Their names match pollingQueryDetail, queryTimeMileageSurplus and
         * countDown.
         */
        public abstract void disposablePollingQueryDetail();

        public abstract void disposableQueryTimeMileageSurplus();

        public abstract void countDown(CharterBusLinePlanCondition condition);

        public abstract void disposableCountDown();

        public abstract void departure(CharterBusLinePlanCondition condition);
    }

}
