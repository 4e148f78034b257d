/*
 * Declares the view and presenter halves of the small-bus driver home screen. IHomeView lists the
 * callbacks a presenter uses to hand results or error messages back to the screen, most taking
 * either a result bean or a message string. IHomePresenter is an abstract class on
 * AppBaseActivityPresenter typed to IHomeView. Most of its operations take a SmallBusHomeCondition
 * carrying the request parameters, while the verification-code ones take a
 * VerificationCodeCondition and the message query takes a MessageCondition. Several operations are
 * declared next to an argument-free stop or dispose counterpart, such as countDownReconnect and
 * disposableCountDownReconnect.
 */
package com.dalnolia.pingche.module.smallbus;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.AddTicketResultBean;
import com.dalnolia.pingche.bean.apibean.AddTicketResultCodeBean;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.BaseConfig;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.BusCodeBean;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.TakeOrderNotice;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.network.smallbus.body.RouteBody;

import java.util.List;

/**
 * 小巴司机
 */

public interface SmallBusHomeContract {
    /**
     * Implemented by the screen; success callbacks get typed result objects, while failure
     * callbacks get only a message string.
     */
    interface IHomeView extends AppBaseView<IHomePresenter> {
        /**
         * 接单状态异常返回
         */
        void showTakeOrderStatusFailed(String errorMsg);

        void showReadyFailed(String errorMsg);

        //司机基础配置信息
        void showBaseConfig(BaseConfig result);

        void showClickArrivalSuccess();

        void showClickArrivalFailed(String message);

        void showForbidSuccess();

        /**
         * Receives the line plan together with lineStatus and orderNum in a single call, so the
         * view gets all three at once.
         */
        void showLineSuccess(LinePlan linePlan, int lineStatus, int orderNum);

        void showUpdateSuccess(UpdateResult result);

        /**
         * Takes the remaining time as a long together with the text to show beside it.
         */
        void showCountDown(long time, String text);


        /**
         * Takes the reconnect time as an int, unlike showCountDown, which takes a long.
         */
        void showReconnectCountDown(int reconnectTime);

        void showQueryFailed(String error);

        /**
         * Carries a station id alongside the message, so the view gets more than text for this
         * case.
         */
        void showArrivalNotNextStation(String message, int stationId);

        void showUpdateFailed(String errorMsg);

        void showUpdateInfo(LinePlan linePlan);

        void showStartFailed(String errorMsg);

        void showInitConfig(DriverConfig result);


        /**
         * Receives the same plan and status pair as showLineSuccess, but without an order count.
         */
        void showEmptyDispatcherDialog(LinePlan linePlan, int lineStatus);

        void showInitFailed(String error);

        void showCurrentCity(OperationCity result);

        void showReasonSuccess(List<Reason> reasonList);

        void showTakeOrderNoticeSuccess(TakeOrderNotice notice);

        void showStationSuccess(List<Station> list);

        void showQueryServiceAreaSuccess(List<ServiceArea> list);

        void showAppoinConfig(DriverConfig config);

        void showVerificationCodeSuccess(BusCodeBean result);

        void showVerificationCodeFailed(String errorMsg);

        void onAppoinConfigFailed(String errorMsg);

        void onQuryAddStopOrderSuccess(List<AddTicketResultBean> result);

        void onVerificationStopCodeSuccess(AddTicketResultCodeBean result);

        /**
         * Reports the ticket id with the isQrCode flag, the same flag that
         * onCheckTicketChacheSuccess carries with its result.
         */
        void onUpLoadTicketSuccess(boolean isQrCode, long ticketId);

        void showMessageSuccess(List<MessageBean> list);

        void onCheckTicketChacheSuccess(boolean isQrCode, BusCheckTicketInfoBean body);

        void showAppointOrderSuccess(AppointOrder appointOrder);
    }

    /**
     * Its type parameter ties it to IHomeView through the base class; a concrete subclass must
     * supply every operation below.
     */
    abstract class IHomePresenter extends AppBaseActivityPresenter<IHomeView> {

        /**
         * Passes the lifecycle provider and paused handler straight to AppBaseActivityPresenter;
         * this class adds no state of its own.
         */
        public IHomePresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler pausedHandler) {
            super(provider, pausedHandler);
        }


        public abstract void start(SmallBusHomeCondition condition);

        public abstract void stop(SmallBusHomeCondition condition);

        public abstract void countDown(SmallBusHomeCondition condition);

        public abstract void queryOrderMode(SmallBusHomeCondition condition);
        /**
         * Declared next to disposableCountDownReconnect, which takes no condition.
         */
        public abstract void countDownReconnect(SmallBusHomeCondition condition);
        public abstract void disposableCountDownReconnect();


        public abstract void checkUpdate();

        public abstract void query(SmallBusHomeCondition condition);

        public abstract void canClickArrival(SmallBusHomeCondition condition);

        public abstract void getBaseConfig(SmallBusHomeCondition condition);


        public abstract void forbidTakeOrder(SmallBusHomeCondition condition);

        public abstract void ready(SmallBusHomeCondition condition);

        public abstract void offLine(SmallBusHomeCondition condition);

        public abstract void update(SmallBusHomeCondition condition);

        /**
         * Takes no argument, unlike most operations here.
         */
        public abstract void disposable();


        public abstract void queryDriverConfig(SmallBusHomeCondition condition);


        public abstract void queryCurrentCity(SmallBusHomeCondition condition);

        public abstract void queryReason(SmallBusHomeCondition condition);

        public abstract void setTakeOrderNotice(SmallBusHomeCondition condition);

        //查询站点信息
        public abstract void queryStation(SmallBusHomeCondition condition);

        //查询服务片区
        public abstract void queryServiceArea(SmallBusHomeCondition condition);

        //发车预约单配置查询
        public abstract void getPreOrderConfig(SmallBusHomeCondition condition);

        //请求验证码
        public abstract void getVerificationCode(VerificationCodeCondition condition);

        //请求站点乘客数
        public abstract void queryStopBusAddOrderInfo(VerificationCodeCondition condition);

        //上传电子票
        public abstract void upLoadTicket(long timestamp, Long userIds);

        //获取最新消息
        public abstract void queryMessages(MessageCondition condition);

        //开始上报
        public abstract void queryAddOrderInfo();

        //结束上报
        public abstract void stopAddOrderInfo();

        /**
         * Takes no condition, unlike queryStopBusAddOrderInfo, which takes a
         * VerificationCodeCondition.
         */
        public abstract void stopQueryStopBusAddOrderInfo();

        public abstract void queryAppointmentOrderInfo(SmallBusHomeCondition condition);

        public abstract void queryCheckTicketChache(SmallBusHomeCondition condition);

        /**
         * The only operation here that takes a RouteBody instead of a condition object.
         */
        public abstract void uploadLinePlan(RouteBody routeBody);

        /**
         * Like stopAddOrderInfo and stopQueryStopBusAddOrderInfo, it takes no arguments.
         */
        public abstract void stopQueryLinePlant();

        public abstract void queryTakeOrderStatus();


    }
}
