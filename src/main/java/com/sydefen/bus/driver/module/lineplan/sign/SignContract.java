/*
 * Pairs the sign screen's presenter with its view. The abstract presenter declares the actions the
 * screen can start: passenger queries, regular and school signing, QR signing and a
 * once-per-second countdown poll. The view declares the callbacks each action answers with. A
 * presenter is built with a lifecycle provider and a paused handler, both passed on to the base
 * presenter.
 */
package com.sydefen.bus.driver.module.lineplan.sign;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.PassengerRes;
import com.sydefen.bus.driver.network.body.schedule.ScheduleBody;

import java.util.List;

public interface SignContract {

    abstract class ISignPresenter extends AppBaseActivityPresenter<ISignView> {

        public ISignPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        /**
         * Implementations answer through showPassengerRes on success and showError otherwise.
         */
        abstract public void queryPassengers(SignCondition conditon);


        abstract public void sign(SignCondition conditon);

        abstract public void schoolsign(SignCondition conditon);

        /**
         * The result arrives through onScanSuccess or onScanFail rather than the action callbacks.
         */
        abstract public void qrSign(ScheduleBody body);

        /**
         * 开始每秒一次的倒计时轮询
         */
        abstract public void upHasCheckTicketCountDown();
        //停止倒计时

        abstract public void stopCountDown();

        /**
         * 查询该班次的乘车人
         */
        abstract public void queryLineTicketPassengers(long scheduleId);
    }

    interface ISignView extends AppBaseView<ISignPresenter> {

        public void showPassengerRes(PassengerRes actionSuccessBean);

        /**
         * 所有乘车人
         */
        void onAllTicketsSuccess(List<PassengerFace> passengerFaces);

        /**
         * The ticketId lets the view find which passenger row to update.
         */
        void showActionSuccess(long ticketId);  //签到成功 或者 验证成功

        void showActionFailed(String errorMsg); //签到异常 或者 验证异常


        /**
         * 扫码签到结果
         */
        void onScanSuccess(int status, String msg);

        /**
         * 扫描失败
         */
        void onScanFail(String msg);


        /**
         * Called on each tick of the polling started by upHasCheckTicketCountDown;
         * onCountDownFailed is called if that timer errors.
         */
        void onCountDown();

        void onCountDownFailed();
    }
}
