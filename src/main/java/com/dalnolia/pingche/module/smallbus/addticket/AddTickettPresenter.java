/*
 * Implements the add-ticket presenter. Each request method starts one SmallBusApi call on the io
 * scheduler and delivers the ApiResult through the handler passed to the constructor, except
 * driver config, which uses the main thread. Success or failure is then mapped onto a callback of
 * the view held in mView. Every stream is bound to ON_DESTROY of the lifecycle provider, so a
 * response arriving after the screen is destroyed reaches no callback. The presenter keeps no
 * fields of its own: all input comes from the MatchCondition or coordinates passed in, and nothing
 * ties one request to another.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.dalnolia.pingche.bean.apibean.CheckOperation;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.Station;
import com.dalnolia.pingche.bean.carpool.ConfirmBusPriceBean;
import com.dalnolia.pingche.bean.carpool.MatchBody;
import com.dalnolia.pingche.bean.carpool.MatchCondition;
import com.dalnolia.pingche.bean.carpool.SmallBusStationBean;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The lifecycle provider and handler go to the base class; this class reads them back as
 * mLifecycleProvider and mHandler, alongside mView.
 */
public class AddTickettPresenter extends AddTickettContract.IAddTickettPresenter {
    public AddTickettPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    /**
     * Nothing to release here, because subscriptions end through the ON_DESTROY lifecycle binding.
     */
    @Override
    protected void destroy() {

    }

    @Override
    public void searchNeareastStation(MatchCondition condition) {
        // The string, the 1000D and the 0 are fixed arguments sent with every search; only the
        // position and ride type come from condition. debounce passes a response on only when no
        // newer item follows within 500 ms.
        SmallBusApi.getClientApi()
                .searchNeareastStation(condition.lat, condition.lng, "true", 1000D, 0, condition.rideType)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<SmallBusStationBean>>() {
                    @Override
                    public void accept(ApiResult<SmallBusStationBean> result) throws Exception {
                        // The stations are copied into a fresh list, so the view gets a list of
                        // its own rather than the one inside result.data.
                        if (result.isSuccess()) {
                            List<Station> list = new ArrayList<>();
                            list.addAll(result.data.getStationList());
                            mView.onNeareastStationSuccess(list);
                        } else {
                            // 10009: location is outside the operating area
                            if (result.getCode() == 10009) {
                                mView.onNotInOperation();
                            } else {
                                mView.onNeareastStationFailed(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A thrown error reuses the ordinary failure callback, with the message text
                    // built by ExceptionUtil.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onNeareastStationFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void patchTicketCallBus(MatchCondition condition) {
        // MatchBody is filled field by field from condition. A field added to MatchCondition is
        // not sent unless it is also copied here.
        MatchBody body = new MatchBody();
        body.cityId = condition.cityId;
        body.endLat = condition.endLat;
        body.endLng = condition.endLng;
        body.endName = condition.endName;
        body.endStationId = condition.endStationId;
        body.endStationType = condition.endStationType;
        body.passengerNum = condition.passengerNum;
        body.startLat = condition.startLat;
        body.startLng = condition.startLng;
        body.startName = condition.startName;
        body.startStationType = condition.startStationType;
        body.startStationId = condition.startStationId;
        body.adultNum = condition.adultNum;
        body.childrenNum = condition.childrenNum;
        body.chooseEarliestTime = condition.chooseEarliestTime;
        body.chooseLatestTime = condition.chooseLatestTime;
        body.busNo = condition.busNo;
        body.phoneNum = condition.phoneNum;
        body.orderType = condition.orderType;
        body.payWay = condition.payWay;
        // Unlike the station search, this call goes through getAddressApi with a five-second
        // debounce window. Results still arrive through mHandler and stop at ON_DESTROY.
        SmallBusApi.getAddressApi().patchTicketCallBus(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .debounce(5, TimeUnit.SECONDS)
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            mView.onTicketResultSuccess();
                        } else {
                            // Failure passes the server's meta code and description, so the view
                            // can branch on the code.
                            mView.onTicketResultFailure(result.meta.code, result.meta.desc);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Code 0 is passed for a thrown error, where no server code exists. This
                        // lets the view tell it apart from a refusal that carries a server code.
                        mView.onTicketResultFailure(0, ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void queryCarPool(MatchCondition condition) {
        // Every pricing input, including the coupon, tab position, sys coordinates, passenger
        // split and orderAppointment, is passed as a separate argument. The order here must match
        // queryPrice's parameter list, since several neighbours share a type and a swap would not
        // fail to compile.
        SmallBusApi.getAddressApi().queryPrice(condition.startStationType,condition.endStationType,
                condition.startLat, condition.startLng,
                condition.endLat, condition.endLng,condition.passengerNum,condition.cityId,
                condition.userCouponId,condition.tabPosition,condition.sysStartLat,condition.sysStartLng,
                condition.sysEndLat,condition.sysEndLng,
                condition.adultNum,condition.childrenNum,condition.orderAppointment)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<ConfirmBusPriceBean>>() {
                    @Override
                    public void accept(ApiResult<ConfirmBusPriceBean> bean) throws Exception {
                        if (bean.isSuccess()) {
                            mView.showQueryCarPoolSuccess(bean.data);
                        } else {
                            mView.showQueryCarPoolFailed(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showQueryCarPoolFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void checkStartEndStation(Station start, Station end) {
        // A missing station returns silently, so the view receives neither the success nor the
        // failure callback.
        if (start == null || end == null) return;
        SmallBusApi.getClientApi().judgeEndStation(start.lat, start.lng, end.lat, end.lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        // Success is decided by meta code 1 directly instead of isSuccess(). Any
                        // other code sends its description to the failure callback.
                        if (result.meta.code == 1) {
                            mView.checkStartEndStationSuccess();
                        } else {
                            mView.checkStartEndStationFail(result.meta.desc);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.checkStartEndStationFail(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void queryServiceArea(MatchCondition condition) {
        SmallBusApi.getCommonApi().queryServiceArea(condition.cityId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<ServiceArea>>>() {
                    @Override
                    public void accept(ApiResult<List<ServiceArea>> result) throws Exception {
                        // A non-success result is dropped and a thrown error is only logged, so
                        // the view hears from this call only when it succeeds.
                        if (result.isSuccess()) {
                            mView.onServiceAreaSuccess(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("sss", "" + throwable.toString());
                    }
                });
    }

    @Override
    public void queryDriverConfig() {
        // Only this call observes on the Android main thread instead of the paused handler. Errors
        // go to an empty consumer, so the view gets showInitConfig only on success and nothing
        // otherwise.
        SmallBusApi.getDriverApi().queryDriverConfig()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<DriverConfig>>() {
                    @Override
                    public void accept(ApiResult<DriverConfig> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showInitConfig(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void checkOperation(double lat, double lng) {
        // A zero latitude or longitude, e.g. (0, 121.5) or (31.2, 0), ends the call with no
        // callback to the view.
        if(lat==0||lng==0)
            return;
        SmallBusApi.getClientApi().checkOperation(lat, lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<CheckOperation>>() {
                    @Override
                    public void accept(ApiResult<CheckOperation> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.onCheckOperationSuccess(result.data);
                        } else {
                            // A non-success result and a thrown error both end in
                            // onCheckOperationFail, which carries no message, so the view cannot
                            // tell them apart.
                            mView.onCheckOperationFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("lgq", "accept: " + throwable.getMessage());
                        mView.onCheckOperationFail();
                    }
                });
    }
}
