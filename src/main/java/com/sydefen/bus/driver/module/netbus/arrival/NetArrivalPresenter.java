/*
 * Sends order requests to OrderApi (stop arrival, passenger list, ticket check, cancellation, fare
 * and arrival confirmation) and passes each outcome to mView. Every request subscribes on the io
 * scheduler, drops items under backpressure, is observed through a scheduler built from mHandler,
 * and is cut off at ON_DESTROY by the lifecycle provider. Two repeating streams are kept in
 * fields: a five-second passenger-list poll in mDisposable and a one-second tick in
 * mTimeDisposable. Starting either one stops the one already running, and destroy stops both.
 * One-shot requests are not stored; they end by completing or at ON_DESTROY.
 */
package com.sydefen.bus.driver.module.netbus.arrival;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.PassengerInfoBean;
import com.sydefen.bus.driver.module.netbus.body.ArriveBody;
import com.sydefen.bus.driver.module.netbus.body.CheckTicketBody;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.OrderBody;
import com.sydefen.bus.driver.module.netbus.body.TaxiFareBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.api.OrderApi;
import com.sydefen.bus.driver.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NetArrivalPresenter extends NetArrivalContract.IPresenter{

    /**
     * Holds only the passenger-list poll started by queryOrderList, so endDisposable can stop it;
     * the one-shot requests are never kept here.
     */
    private Disposable mDisposable;

    public NetArrivalPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * 结束订阅
     */
    public void endDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Cleared after disposing, so a second call, or a call before any poll has started, does
        // nothing more.
        mDisposable = null;
    }

    /**
     * 司机到站 上车
     * @param isStartStop 是否为起点站点
     */
    @Override
    public void arriveStation(String orderNo, boolean isStartStop) {
        final ArriveBody body = new ArriveBody();
        // Appending "" turns a null order number into the text "null" rather than leaving the
        // field null.
        body.orderNo = orderNo + "";
        // The position is read from the App instance when the call is made, once for each
        // coordinate.
        body.lat =  App.getInstance().getLatLng().latitude;
        body.lng = App.getInstance().getLatLng().longitude;
        LogUtils.d("arriveStation",body.toString() + "");
        OrderApi orderApi = Api.getOrderApi();
        Flowable<ApiResultNew<Boolean>> requestObservable;
        // isStartStop picks the endpoint: true calls arriveStartStop and false calls
        // arriveEndStop; both replies are handled by the same consumer below.
        if (isStartStop) {
            requestObservable = orderApi.arriveStartStop(body);
        } else {
            requestObservable = orderApi.arriveEndStop(body);
        }
        requestObservable.subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<Boolean>>() {
                    @Override
                    public void accept(ApiResultNew<Boolean> result) throws Exception {
                        // A successful reply passes its data on, with null read as false; for
                        // example, success with data null gives onArriveSuccess(false).
                        if (result.isSuccess()) {
                            Boolean data = result.data;
                            mView.onArriveSuccess(data == null ? false : data);
                        } else if (result.status == 40600) {
                            mView.onArriveSuccess(true);
                        } else {
                            mView.showError(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取乘客列表
     */
    @Override
    public void queryOrderList(String orderNo) {
        final OrderBody body = new OrderBody();
        body.orderNo = orderNo + "";
        // Stops any earlier poll first, so repeated calls never leave two polls running and
        // mDisposable always holds the live one.
        endDisposable();
        // interval(0, 5, SECONDS) ticks at once and then every five seconds (0 s, 5 s, 10 s and so
        // on), and each tick sends one getOrderList request.
        mDisposable = Flowable.interval(0,5,TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<List<PassengerInfoBean>>>>() {
                    @Override
                    public Flowable<ApiResultNew<List<PassengerInfoBean>>> apply(Long aLong) throws Exception {
                        // Without this per-request fallback, one failed call would end the whole
                        // interval stream.
                        return Api.getOrderApi().getOrderList(body).onErrorResumeNext(Flowable.<ApiResultNew<List<PassengerInfoBean>>>empty());
                    }
                }).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<List<PassengerInfoBean>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<PassengerInfoBean>>>() {
                    @Override
                    public void accept(ApiResultNew<List<PassengerInfoBean>> data) throws Exception {
                        // Unsuccessful replies are ignored, so for that tick the view hears
                        // nothing.
                        if (data.isSuccess()) {
                            mView.onPassengerInfoSuccess(data.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request ends empty in flatMap above, like an unsuccessful reply,
                    // so it does not reach here and the poll goes on.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 确认到达目的地
     */
    @Override
    public void confirmArrive(TaxiFareBody body) {
        // The TaxiFareBody is sent as given; a failed reply passes the server msg and an error
        // passes the throwable message, both to onConfirmArriveFailure.
        Api.getOrderApi().confirmArrive(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew result) throws Exception {
                        if (result.isSuccess()) {
                            mView.onConfirmArriveSuccess();
                        } else {
                            mView.onConfirmArriveFailure(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onConfirmArriveFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Disposes the tick stream only while it is live, and logs only then; the field is not
     * cleared, so later calls find it disposed and do nothing.
     */
    public void timeStopDisposable() {
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            LogUtils.d("timeStopDisposable","countDown--- stop");
            mTimeDisposable.dispose();
        }
    }

    /**
     * The one-second stream from countTimeDown, replaced each time it starts.
     */
    private Disposable mTimeDisposable;

    @Override
    public void countTimeDown() {
        // Stops the running timer first, so a restart begins again from zero instead of leaving
        // two timers running.
        timeStopDisposable();
        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, one per second starting at once, so
        // showCountDown receives the seconds elapsed since this call: 0 at the start and 90 after
        // a minute and a half.
        mTimeDisposable = Flowable.interval(0 ,1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<Long>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long seconds) throws Exception {
                        mView.showCountDown(seconds.intValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void stopCountTimeDown() {
        // Does the same as timeStopDisposable.
        timeStopDisposable();
    }

    @Override
    public void checkTicket(String phoneNum, String orderNo) {
        // Sends the phone number and the order number together; a failed reply or an error both
        // reach oncheckTicketFailure with their message.
        final CheckTicketBody body = new CheckTicketBody();
        body.phoneNum = phoneNum + "";
        body.orderNo = orderNo + "";
        Api.getOrderApi().checkTicket(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew result) throws Exception {
                        if (result.isSuccess()) {
                            mView.oncheckTicketSuccess();
                        } else {
                            mView.oncheckTicketFailure(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.oncheckTicketFailure(throwable.getMessage());
                    }
                });
    }

    @Override
    public void cancelTicket(String orderNo) {
        final OrderBody body = new OrderBody();
        body.orderNo = orderNo + "";
        // Calls cancelOrder with only the order number; failures go to the general showError
        // rather than a cancel-specific callback.
        Api.getOrderApi().cancelOrder(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew result) throws Exception {
                        if (result.isSuccess()) {
                            mView.onCancelSuccess();
                        } else {
                            mView.showError(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getOrderFare(FareBody body) {
        Api.getOrderApi().getOrderFare(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<NetCalFareBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetCalFareBean>>() {
                    @Override
                    public void accept(ApiResultNew<NetCalFareBean> result) throws Exception {
                        if (result.isSuccess()) {
                            // result.data is passed on as is, so a successful reply without data
                            // hands null to the view.
                            NetCalFareBean fareBean = result.data;
                            mView.onGetOrderFareSuccess(fareBean);
                        } else {
                            mView.onGetOrderFareFailure(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onGetOrderFareFailure(throwable.getMessage());
                    }
                });
    }
    @Override
    protected void destroy() {
        // Stops the timer and the poll whenever destroy runs, separately from their ON_DESTROY
        // binding.
        timeStopDisposable();
        endDisposable();
    }

}
