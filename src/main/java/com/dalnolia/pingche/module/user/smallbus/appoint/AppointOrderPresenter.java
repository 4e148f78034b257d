/*
 * Presenter for the driver's appointment order screen. Each public method copies fields of an
 * AppointOrderCondition into a request body and calls the small-bus driver API on the IO
 * scheduler. The reply comes back to mView on the Android main thread. queryOrders hands over
 * either the order list or an error message. startOrder and transferOrder each report success or
 * failure through their own pair of view callbacks. The presenter keeps no state of its own beyond
 * what the base class holds.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.TransferOrderResult;
import com.dalnolia.pingche.bean.apibean.TripResult;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.AppointOrderBody;
import com.dalnolia.pingche.network.smallbus.body.AppointOrderInfoBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppointOrderPresenter extends AppointOrderContract.IAppointOrderPresenter {

    /**
     * The lifecycle provider and paused handler go straight to the contract's base presenter; this
     * class declares no fields.
     */
    public AppointOrderPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * Left empty because the presenter stores no subscriptions or other resources of its own to
     * release.
     */
    @Override
    protected void destroy() {

    }

    @Override
    public void queryOrders(AppointOrderCondition condition) {
        // Builds the list query from the condition; withLineTrip is always sent as 1, whatever the
        // condition holds.
        AppointOrderBody body =  new AppointOrderBody();
        body.lat = condition.lat;
        body.lng = condition.lng;
        body.orderStatus = condition.orderStatus;
        body.tblDriverId = condition.driverId;
        body.orderType = condition.orderType;
        body.withLineTrip = 1;
        // subscribeOn runs the network call on the IO pool, and onBackpressureDrop discards
        // emissions the consumer cannot yet take. observeOn makes both consumers run on the main
        // thread, so they may touch views.
        SmallBusApi.getDriverApi().queryAppointmentOrderDetailList(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<List<AppointOrder>>>() {
                    @Override
                    public void accept(ApiResult<List<AppointOrder>> result) throws Exception {
                        // The view may be detached by the time the reply arrives; a null mView
                        // drops the result without any callback.
                        if (mView != null) {
                            // A reply can reach the client yet still be marked failed by the
                            // wrapper; its message then goes to showError instead of the list.
                            if (result.isSuccess()) {
                                mView.showOrdersSuccess(result.data);
                            } else {
                                mView.showError(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing errors are turned into text by ExceptionUtil before
                        // reaching the view.
                        if (mView != null) {
                            mView.showError(ExceptionUtil.getMessage(throwable));
                        }
                    }
                });
    }

    @Override
    public void startOrder(AppointOrderCondition condition) {
        AppointOrderInfoBody body = new AppointOrderInfoBody();
        // A nonzero ticketId wins, and lineTripId is sent only when ticketId is 0 and lineTripId
        // is not null. For example, ticketId 57 with a lineTripId set sends only ticketId "57". If
        // both are absent, neither field is set.
        if (condition.ticketId != 0) {
            body.ticketId = condition.ticketId + "";
        } else if (condition.lineTripId != null) {
            body.lineTripId = condition.lineTripId;
        }
        body.tblDriverId = condition.driverId;
        body.driverPhoneNum = condition.phone;
        SmallBusApi.getDriverApi().startTrip(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<TripResult>>() {
                    @Override
                    public void accept(ApiResult<TripResult> result) throws Exception {
                        // Success here is judged by the ApiResult wrapper, not by anything inside
                        // the TripResult payload.
                        if (result.isSuccess()) {
                            mView.startOrderSuccess();
                        } else {
                            mView.startOrderFail(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.startOrderFail(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void transferOrder(AppointOrderCondition condition) {
        AppointOrderInfoBody body = new AppointOrderInfoBody();
        // ticketId is always converted to text with no zero check, so a 0 ticketId is sent as "0".
        body.ticketId =  condition.ticketId + "";
        body.tblDriverId = condition.driverId;
        body.driverPhoneNum = condition.phone;
        SmallBusApi.getDriverApi().transferOrder(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult<TransferOrderResult>>() {
                    @Override
                    public void accept(ApiResult<TransferOrderResult> result) throws Exception {
                        // Unlike startOrder, the outcome comes from the payload: data.success
                        // picks the callback and data.msg is the failure text. Only when data is
                        // null does the wrapper's message become the failure text.
                        if (result.data != null) {
                            if (result.data.success) {
                                mView.transferOrderSuccess();
                            } else {
                                mView.transferOrderFail(result.data.msg);
                            }
                        } else {
                            mView.transferOrderFail(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.transferOrderFail(ExceptionUtil.getMessage(throwable));
                    }
                });
    }
}
