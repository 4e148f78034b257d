/*
 * Declares the home screen's presenter and view pair. The presenter is an abstract class that
 * passes its lifecycle provider and paused handler up to AppBaseActivityPresenter and declares one
 * method per request. The view declares the callbacks a presenter calls with each result. In
 * NetHomePresenter, updateRunStatus and getOperationStatus both report through
 * updateRunStatusSuccess and differ only in the isOpt flag. getRunningOrder and getTodayIncome
 * start polls that stopRunningOrder ends.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.bean.TodayIncomeBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.module.netbus.body.GoingOrderBody;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.sydefen.bus.driver.network.body.schedule.RunStatusBody;
import com.dalnolia.pingche.bean.apibean.MessageBean;

import java.util.List;

public interface NetHomeContract {

    abstract class IHomePresenter extends AppBaseActivityPresenter<IHomeView> {

        public IHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        //更新 站点 并修改 司机的
        public abstract void updateRunStatus(RunStatusBody runStatusBody);

        /**
         * Reads the driver's current operation status; NetHomePresenter reports it through
         * updateRunStatusSuccess with isOpt false, and uses 0 when the read fails.
         */
        public abstract void getOperationStatus(long driverId);

        //查询司机资质
        public abstract void checkQualification(long driverId);

        //获取今日的收益
        public abstract void getTodayIncome(long driverId);

        //开始计时订单信息
        public abstract void getRunningOrder(GoingOrderBody body);

        //结束计时订单信息
        public abstract void stopRunningOrder();

        /**
         * Loads the car color list, which goes to onGetColorsListSuccess or to showError.
         */
        public abstract void getlistCarColor();

        //关闭app自动收车
        public abstract void setCloseAppOnOperation();

        //恢复app自动收车到 司机勾选的状态
        public abstract void setRecoverCloseAppOnOperation();

        //查询收到的消息
        public abstract void queryMessages(MessageCondition condition);

        //展约切换bizType
        public abstract void bizTypesChange(int preBizTypes , int bizType, long driverId);

        //检查更新
        public abstract void checkUpdate();
    }


    /**
     * Callbacks run on the main thread or through the scheduler built from the presenter's
     * handler, after the presenter has sorted success from failure.
     */
    interface IHomeView extends AppBaseView<IHomePresenter> {
        //获取车辆颜色
        void onGetColorsListSuccess(List<ColorBean> colorBeans);

        //查询司机资质失败
        void checkQualificationFailure(int code, String message);

        //查询司机资质成功
        void checkQualificationSuccess();

        //更新 站点 并修改 司机的 成功
        void updateRunStatusSuccess(int stationId, boolean isOpt);

        //更新 站点 并修改 司机的 失败
        void updateRunStatusFailure(int stationId, String msg);

        //获取今日的收益成功
        void getTodayIncomeSuccess(TodayIncomeBean todayIncomeBean);

        //获取当前订单
        void onRunningOrderSuccess(NetRunningOrderBean bean);

        //显示 消息
        void showMessageSuccess( List<MessageBean> messageList);


        /**
         * Receives the check-update result; NetHomePresenter calls it only for a successful
         * response.
         */
        void showUpdateSuccess(UpdateResult result);

        //修改 司机的 bizType 成功
        void bizTypesChangeSuccess(long driverId);
        //修改 司机的 bizType 失败
        void onBizTypesChangeFail(String msg);
    }
}
