/*
 * Prices and then books a street pickup for the driver's bus. queryRouteInfo sends both points and
 * the passenger count to the price API and turns the answer into a CarpoolInfo with a
 * straight-line distance. match sends the points, names, order type and passengers with the bus
 * number, and reads the answer as the PayInfo to be paid. Both need startAddress and endAddress
 * set, call the address API on an IO thread and answer on the PausedHandler until ON_DESTROY.
 */
package com.dalnolia.pingche.module.smallbus.pick.confirm;

import androidx.lifecycle.Lifecycle;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalnolia.pingche.bean.apibean.CarpoolInfo;
import com.dalnolia.pingche.bean.apibean.PayInfo;
import com.dalnolia.pingche.bean.carpool.ConfirmBusPriceBean;
import com.dalnolia.pingche.bean.carpool.MatchBody;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConfirmRoutePresenter extends ConfirmRouteContract.IConfirmRoutePresenter {

    public ConfirmRoutePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void queryRouteInfo(final ConfirmRouteCondition condition) {
        // The start, end and passenger count appear twice in the argument list, together with the
        // condition's city id and fixed literal values passed unchanged.
        SmallBusApi.getAddressApi().queryPrice(1, 1, condition.startAddress.lat, condition.startAddress.lng,
                condition.endAddress.lat, condition.endAddress.lng, condition.passengerNum, condition.getCityId(),
                0, 0, condition.startAddress.lat, condition.startAddress.lng,
                condition.endAddress.lat, condition.endAddress.lng, condition.passengerNum, 0, 1)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<ConfirmBusPriceBean>>() {
                    @Override
                    public void accept(ApiResult<ConfirmBusPriceBean> result) throws Exception {
                        // A success without data is treated as a failure and reported through
                        // showRouteInfoFailed with the server message.
                        if (result.isSuccess() && result.data != null) {
                            // The condition is final so that the callback can reuse its points for
                            // the distance.
                            mView.showRouteInfoSuccess(toCarpoolInfo(condition, result.data));
                        } else {
                            mView.showRouteInfoFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showRouteInfoFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /** The prices as the screen shows them; the distance is the straight line between the points, in metres. */
    private CarpoolInfo toCarpoolInfo(ConfirmRouteCondition condition, ConfirmBusPriceBean price) {
        CarpoolInfo info = new CarpoolInfo();
        // Computed locally from the condition's coordinates; the price answer is not used for it.
        info.distance = AMapUtils.calculateLineDistance(
                new LatLng(condition.startAddress.lat, condition.startAddress.lng),
                new LatLng(condition.endAddress.lat, condition.endAddress.lng));
        // Both price objects are always created, so the view never gets null; a missing part of
        // the answer leaves that object's fields at their defaults.
        info.poiStationPrice = new CarpoolInfo.Price();
        if (price.getPoiStationPrice() != null) {
            info.poiStationPrice.fixedPrice = price.getPoiStationPrice().getFixedPrice();
            info.poiStationPrice.finalPrice = price.getPoiStationPrice().getFinalPrice();
        }
        info.shuttlePrice = new CarpoolInfo.Price();
        if (price.getShuttlePrice() != null) {
            info.shuttlePrice.fixedPrice = price.getShuttlePrice().getFixedPrice();
            info.shuttlePrice.finalPrice = price.getShuttlePrice().getFinalPrice();
        }
        return info;
    }

    @Override
    public void match(ConfirmRouteCondition condition) {
        // A fresh body is filled per call; the city id comes from the condition's base class.
        MatchBody body = new MatchBody();
        body.cityId = condition.getCityId();
        body.startLat = condition.startAddress.lat;
        body.startLng = condition.startAddress.lng;
        body.startName = condition.startAddress.name;
        body.endLat = condition.endAddress.lat;
        body.endLng = condition.endAddress.lng;
        body.endName = condition.endAddress.name;
        body.orderType = condition.orderType;
        body.passengerNum = condition.passengerNum;
        // Every passenger is booked as an adult, so passengerNum also fills adultNum.
        body.adultNum = condition.passengerNum;
        // The bus number is read from App at call time and sent with the booking.
        body.busNo = App.getInstance().getBusNo();
        SmallBusApi.getAddressApi().patchTicketCallBus(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess() && result.data != null) {
                            // the answer is declared untyped: read its data as the ticket to be paid
                            PayInfo payInfo = App.getAppGson().fromJson(
                                    App.getAppGson().toJsonTree(result.data), PayInfo.class);
                            // The converted PayInfo is passed on without further checks.
                            mView.showMatchSuccess(payInfo);
                        } else {
                            // Failure or missing data goes to showError with the server message;
                            // thrown errors below take the same path.
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }
}
