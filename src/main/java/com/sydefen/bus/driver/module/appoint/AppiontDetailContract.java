/*
 * Defines the contract between the appointment detail screen and its presenter. IAppointView lists
 * the callbacks for line detail, action success or failure, arrival and the GPS test result.
 * IAppointPresenter lists the requests the screen can issue, each taking an AppointCondition or,
 * for the GPS test, a vehicle number. The presenter's constructor passes a lifecycle provider and
 * a PausedHandler to AppBaseActivityPresenter.
 */
package com.sydefen.bus.driver.module.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.appointbean.AppointLineDetailBean;
import com.sydefen.bus.driver.bean.appointbean.TestGpsBean;

public interface AppiontDetailContract {

    interface IAppointView extends AppBaseView<IAppointPresenter> {
        //线路详情
        void showLineSuccess(AppointLineDetailBean response);

        void showActionFailed(String msg);

        //到站成功
        void onArriveSuccess(Boolean response);
        //出发成功
        void showActionSuccess(Boolean response);
        void ontestSuccess(TestGpsBean response);

    }

    abstract class IAppointPresenter extends AppBaseActivityPresenter<IAppointView> {
        public abstract void queryLineDetail(AppointCondition mCondition);

        /**
         * On the passenger screen, the counterpart of this method is called from both onPause and
         * onDestroy.
         */
        public abstract void stopQury();

        public abstract void upGps(AppointCondition mCondition);

        public abstract void arriveLinePlan(AppointCondition mCondition);

        public abstract void starLinePlan(AppointCondition mCondition);

        public abstract void testGetGPS(String vehicleNo);



        public IAppointPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler pausedHandler) {
            super(provider, pausedHandler);
        }
    }
}
