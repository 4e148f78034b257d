/*
 * Defines the contract between the arrival screen and its presenter. The abstract IPresenter
 * methods start requests, and the IView callbacks deliver their results on the screen. Examples
 * are checkTicket answered by oncheckTicketSuccess or oncheckTicketFailure, confirmArrive by
 * onConfirmArriveSuccess or onConfirmArriveFailure, and getOrderFare by onGetOrderFareSuccess or
 * onGetOrderFareFailure.
 */
package com.sydefen.bus.driver.module.netbus.arrival;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.PassengerInfoBean;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.TaxiFareBody;

import java.util.List;

public interface NetArrivalContract {
    interface IView extends AppBaseView<NetArrivalContract.IPresenter> {
        void onPassengerInfoSuccess(List<PassengerInfoBean> data);

        void oncheckTicketSuccess();

        void oncheckTicketFailure(String msg);

        void onCancelSuccess();

        /**
         * The activity treats false as a manual report, and continues only when the end-station
         * button was pressed.
         */
        void onArriveSuccess(boolean autoReportArrive);

        void showCountDown(int time);

        void onConfirmArriveSuccess();

        void onConfirmArriveFailure(String msg);

        void onGetOrderFareSuccess(NetCalFareBean bean);

        void onGetOrderFareFailure(String msg);
    }

    abstract class IPresenter extends AppBaseActivityPresenter<NetArrivalContract.IView> {

        /**
         * Passes the lifecycle provider and paused handler through to the base presenter, which
         * the activity supplies from its own.
         */
        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        //到达站点
        public abstract void arriveStation(String orderNo, boolean autoReportArrive);

        //查询乘客信息
        public abstract void queryOrderList(String orderNo);

        //验票
        public abstract void checkTicket(String phone, String orderNo);

        //取消订单
        public abstract void cancelTicket(String orderNo);

        //等待乘客上车计时
        public abstract void countTimeDown();

        /**
         * Pairs with countTimeDown; the activity calls it from onDestroy so that ticks stop once
         * the screen is gone.
         */
        public abstract void stopCountTimeDown();

        /**
         * 确认到达站点，开始计费
         */
        public abstract void confirmArrive(TaxiFareBody taxiFare);

        /**
         * Its result reaches onGetOrderFareSuccess, whose fare becomes the fallback that
         * confirmArrive sends when no passenger fare is listed.
         */
        public abstract void getOrderFare(FareBody body);
    }
}
