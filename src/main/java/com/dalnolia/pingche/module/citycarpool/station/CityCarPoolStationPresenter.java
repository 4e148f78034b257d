/*
 * Loads a route's stations and saves an edited station order. changeStation flattens the displayed
 * Station rows into StationBean entries and posts them with a version number. queryStation fetches
 * the stations for a route id. Both requests run on the io scheduler and are bound to the
 * ON_DESTROY lifecycle event. Save results are delivered on the Android main thread, while query
 * results go through PausedHandlerScheduler built from mHandler.
 */
package com.dalnolia.pingche.module.citycarpool.station;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.bean.localbean.StationBean;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.StationBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CityCarPoolStationPresenter extends CityCarPoolStationContract.IPresenter {

    public CityCarPoolStationPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    public void changeStation(List<Station> data, int version) {
        // A null or empty list returns at once without any view callback, so the caller hears
        // neither success nor failure.
        if (data == null || data.size() == 0)
            return;
        StationBody stationBody = new StationBody();
        stationBody.version = version;
        List<StationBean> stationBeans = new ArrayList<>();
        // Output order follows list order, and each spelis group expands in on, byway1, byway2,
        // off order. For example, [plain A, group{on B, byway C, off D}] becomes [A, B, C, D].
        for (Station station : data) {
            if (station.spelis == null) {
                // A plain station copies all three lists: on, off and pass.
                StationBean bean = new StationBean();
                bean.stationId = station.stationId;
                bean.onList = station.onList;
                bean.offList = station.offList;
                bean.passList = station.passList;
                stationBeans.add(bean);
            } else {
                // Each split entry copies only the list that matches its role: onList for on,
                // passList for byway, offList for off.
                if (station.spelis.onStation != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = station.spelis.onStation.stationId;
                    bean.onList = station.spelis.onStation.onList;
                    stationBeans.add(bean);
                }
                if (station.spelis.bywayStation1 != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = station.spelis.bywayStation1.stationId;
                    bean.passList = station.spelis.bywayStation1.passList;
                    stationBeans.add(bean);
                }
                if (station.spelis.bywayStation2 != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = station.spelis.bywayStation2.stationId;
                    bean.passList = station.spelis.bywayStation2.passList;
                    stationBeans.add(bean);
                }
                if (station.spelis.offStation != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = station.spelis.offStation.stationId;
                    bean.offList = station.spelis.offStation.offList;
                    stationBeans.add(bean);
                }
            }
        }
        stationBody.routeSiteList = stationBeans;

        SmallBusApi.getLineApi().intercityCarpoolSaveRoute(stationBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult returnResult) throws Exception {
                        // A server-side failure and a thrown error both end in onUpdateFailed, so
                        // the view cannot tell them apart.
                        if (returnResult.isSuccess())
                            mView.onUpdateSuccess(returnResult.getMessage());
                        else
                            mView.onUpdateFailed(returnResult.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onUpdateFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void queryStation(int routeInfoId) {
        SmallBusApi.getLineApi().queryStations(routeInfoId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Station>>>() {
                    @Override
                    public void accept(ApiResult<List<Station>> returnResult) throws Exception {
                        if (returnResult.isSuccess()) {
                            // The payload is passed to the view without checks.
                            mView.showStationSuccess(returnResult.data);
                        } else {
                            // Query failures go to the base view's showError, not to the update
                            // callbacks.
                            mView.showError(returnResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    protected void destroy() {

    }
}
