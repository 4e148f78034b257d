/*
 * Defines the contract between the schedule screen and its presenter. The view side receives line
 * plans, passenger lists, GPS-upload replies, countdown ticks and ticket sign outcomes. The
 * presenter side exposes the requests that produce them. A presenter is built with a lifecycle
 * provider and a paused handler, which go straight to the base fragment presenter.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseFragmentPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.module.lineplan.LinePlanCondition;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;

import java.util.List;

public interface ScheduleContract {
    interface IScheduleView extends AppBaseView<ISchedulePresenter> {
        void showLinePlanSuccess(LinePlan data);

        void showPassengerSuccess(LinePlan data);

        void showError(String msg);

        /**
         * Receives the server's stop reply together with the same condition object that was
         * uploaded, so the view can pair the answer with the position it came from.
         */
        void showGpsSuccess(ShuttleStop data,LinePlanCondition  condition);

        void showCountDown();

        void showCountDownFailed();

        void onScanSuccess(int realSeats, String context);

        void onScanFail(String msg);

        /**
         * ticketId echoes the id taken from the request body, not a value read from the server
         * reply.
         */
        void onSignSuccess(long ticketId);

        void onSignFail(String msg);
        void onAllTicketsSuccess(List<PassengerFace> info);

    }

    abstract class ISchedulePresenter extends AppBaseFragmentPresenter<IScheduleView> {
        public ISchedulePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void querySchedule(LinePlanCondition linePlanCondition);

        public abstract void queryTimerSchedule(LinePlanCondition linePlanCondition);


        public abstract void queryHistorySchedule(LinePlanCondition linePlanCondition);

        public abstract void uploadGps(LinePlanCondition linePlanCondition);

        public abstract void countDown();
        public abstract void onStopDisposable();
        public abstract void queryLineTicketPassengers(long scheduleId);

        public abstract void sign(TicketBody ticketBody);
        public abstract void schoolsign(TicketSchoolBody ticketBody);

    }
}
