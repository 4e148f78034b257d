/*
 * Declares the contract between the city carpool home screen and its presenter. IHomeView lists
 * the results the presenter can push to the screen, and IHomePresenter lists the queries and trip
 * actions the screen can ask for. The presenter is abstract and hands its lifecycle provider and
 * paused handler to AppBaseActivityPresenter. Most of its actions take a SmallBusHomeCondition,
 * while the line, order, update and message queries and the two cancel calls do not.
 */
package com.dalnolia.pingche.module.citycarpool;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.citycarpool.trip.TripresultBean;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeCondition;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;

import java.util.List;

public interface CityHomeContract {

    /**
     * Implemented by the screen; its generic parameter ties it to IHomePresenter through
     * AppBaseView, so the view and presenter types are checked against each other.
     */
    interface IHomeView extends AppBaseView<IHomePresenter> {

        /**
         * 请求失败的界面处理
         */
        void showQueryFailed(String message);

        /**
         * 请求站点信息成功的界面处理
         */
        void showStationSuccess(List<Station> stationInfos);

        void showOrdersSuccess(TripresultBean resultBean);

        void showStartFailed(String message);

        /**
         * Unlike the plain failure callbacks, this one carries an int id alongside the message.
         */
        void showArrivalNotNextStation(String message, int nextId);

        void showArrivalFailed(String message);

        void showUpdateSuccess(UpdateResult result);

        void showUpdateInfo(LinePlan linePlan);

        void showUpdateFailed(String message);

        /**
         * The page index and page size are delivered together with the plan, so the view receives
         * them in the same call as the line data.
         */
        void showLineSuccess(LinePlan plan, int pageIndex, int pageSize);

        void showCurrentCity(OperationCity currentCity);

        void showReconnectCountDown(int leftTime);

        void showMessageSuccess(List<MessageBean> messages);

        void showClickArrivalSuccess();

        void showClickArrivalFailed(String message);
    }

    /**
     * Subclasses must implement every action below; the constructor only forwards its two
     * arguments to AppBaseActivityPresenter.
     */
    abstract class IHomePresenter extends AppBaseActivityPresenter<IHomeView> {
        public IHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycle, PausedHandler pausedHandler) {
            super(lifecycle, pausedHandler);
        }

        /*
         * 获得最新的线路信息
         */
        public abstract void queryLine();

        public abstract void closeQueryLine();

        /*
         * 请求站点信息
         */
        public abstract void queryStation(SmallBusHomeCondition condition);

        /*
         * 出发接口
         */
        public abstract void start(SmallBusHomeCondition condition);

        /*
         * 末次行程结束
         */
        public abstract void stop(SmallBusHomeCondition condition);

        /*
         * 更新车辆状态
         */
        public abstract void update(SmallBusHomeCondition condition);

        /*
         * 重连倒计时
         */
        public abstract void countDownReconnect(SmallBusHomeCondition condition);

        /*
         * 取消重连倒计时
         */
        public abstract void disposableCountDownReconnect();

        /**
         * 查询当前城市
         */
        public abstract void queryCurrentCity(SmallBusHomeCondition condition);

        /**
         * 到站,前往下一站
         */
        public abstract void arrival(SmallBusHomeCondition condition);

        /**
         * 判断是否可以点击到站
         */
        public abstract void canClickArrival(SmallBusHomeCondition condition);

        /**
         * 查看应用版本
         */
        public abstract void checkUpdate();

        /**
         * Takes no argument, unlike the station, trip and arrival actions, which all need a
         * SmallBusHomeCondition.
         */
        public abstract void queryOrders();

        /**
         * 查询消息列表
         */
        public abstract void queryMessages(MessageCondition condition);

    }
}
