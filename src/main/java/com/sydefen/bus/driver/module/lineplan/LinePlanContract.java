/*
 * Declares both halves of the line plan screen. The view side holds the callbacks the presenter
 * invokes with query, action, timer and fault results. The presenter side holds the abstract
 * operations the screen calls. Schedule queries answer through showLinePlanSuccess or showError,
 * and start, stop and most failures answer through showActionSuccess or showActionFailed. Each of
 * the three timer operations has a matching cancel call: disposable, endDisposable or
 * disposableFault.
 */
package com.sydefen.bus.driver.module.lineplan;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;

public interface LinePlanContract {

    interface ILinePlanView extends AppBaseView<ILinePlanPresenter> {

        void showLinePlanSuccess(LinePlan linePlan);

        void showActionSuccess(LinePlan linePlan);

        @Override
        void showError(String message);

        void showActionFailed(String message);

        void showCountDownFailed();

        void showCountDown(LinePlanCondition condition);

        void showEndCountDown(LinePlanCondition condition);

        void showCountDownFault(LinePlanCondition condition);

        void showFaultSuccess(FaultResult result);

        /**
         * Receives the raw status code of a failed fault query instead of a message.
         */
        void showFaultFailed(int staus);

        void showIsArrivalStation(ShuttleStop stop);
    }

    @SuppressWarnings("unused")
    abstract class ILinePlanPresenter extends AppBaseActivityPresenter<ILinePlanView> {

        public ILinePlanPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }

        public abstract void querySchedule(LinePlanCondition condition);

        public abstract void queryHistorySchedule(LinePlanCondition condition);

        public abstract void start(LinePlanCondition condition);

        /**
         * isAutoStop is placed in the stop request unchanged.
         */
        public abstract void stop(LinePlanCondition condition, int isAutoStop);

        public abstract void disposable();

        public abstract void countDown(LinePlanCondition condition);

        public abstract void endDisposable();

        public abstract void countDownEnd(LinePlanCondition condition);

        public abstract void disposableFault();
        public abstract void countDownFault(LinePlanCondition condition);

        public abstract void queryFault(LinePlanCondition condition);

        public abstract void isArrivalStation(LinePlanCondition condition);

    }

}
