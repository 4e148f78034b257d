/*
 * Declares the two sides of the add-ticket screen: an abstract presenter built with a lifecycle
 * provider and a paused handler, and the view interface its requests report back to. The
 * presenter's request methods return nothing, and every outcome arrives later as a call on the
 * view.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.CheckOperation;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.Station;
import com.dalnolia.pingche.bean.apibean.Ticket;
import com.dalnolia.pingche.bean.carpool.ConfirmBusPriceBean;
import com.dalnolia.pingche.bean.carpool.MatchCondition;

import java.util.List;

public interface AddTickettContract {
    abstract class IAddTickettPresenter extends AppBaseActivityPresenter<IAddTicketthView> {
        public IAddTickettPresenter(
                LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * Results come back through onNeareastStationSuccess, onNeareastStationFailed or
         * onNotInOperation, not through a return value.
         */
        public abstract void searchNeareastStation(MatchCondition condition);

        public abstract void patchTicketCallBus(MatchCondition condition);

        public abstract void queryCarPool(MatchCondition condition);

        /**
         * Reports through checkStartEndStationSuccess or checkStartEndStationFail. In
         * AddTickettPresenter, a null station ends the call with neither.
         */
        public abstract void checkStartEndStation(Station start, Station end);

        public abstract void queryServiceArea(MatchCondition condition);

        public abstract void queryDriverConfig();

        /**
         * Answered by onCheckOperationSuccess or onCheckOperationFail.
         */
        public abstract void checkOperation(double lat, double lng);
    }

    interface IAddTicketthView extends AppBaseView<IAddTickettPresenter> {
        void onNeareastStationSuccess(List<Station> list);

        void onNeareastStationFailed(String msg);

        void onTicketResultSuccess();

        void onTicketResultFailure(int code, String msg);

        void showQueryCarPoolSuccess(ConfirmBusPriceBean bean);

        void showQueryCarPoolFailed(String msg);

        void checkStartEndStationSuccess();

        void checkStartEndStationFail(String msg);

        void onServiceAreaSuccess(List<ServiceArea> serviceArea);

        void showInitConfig(DriverConfig config);

        void showConfirmSuccess(Ticket ticket);

        void showConfirmFailure(String message);

        /**
         * Sent in place of onNeareastStationFailed when the station search is refused for the
         * location's operating area.
         */
        void onNotInOperation();

        void onCheckOperationSuccess(CheckOperation checkOperation);

        void onCheckOperationFail();
    }


}
