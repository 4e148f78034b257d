/*
 * Implements the station presenter with two network calls. queryStation fetches the stations of a
 * line and passes them to the view. changeStation flattens the edited stations into one body and
 * saves the route, reporting the outcome through the view. Both requests run on the io scheduler
 * and are bound to ON_DESTROY, so results that arrive after the screen is destroyed are not
 * delivered.
 */
package com.dalnolia.pingche.module.smallbus;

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

public class SmallBusStationPresenter extends SmallBusStationContract.IPresenter {

    public SmallBusStationPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {

    }


    @Override
    public void changeStation(List<Station> station) {
        // A null or empty list sends no request, and the view gets no callback at all.
        if (station == null || station.size() == 0) {
            return;
        }
        StationBody body = new StationBody();
        // The version is read from the first station only, so every station in the list is assumed
        // to share it.
        body.version = station.get(0).version;
        List<StationBean> lists = new ArrayList<>();
        for (Station sta : station) {
            // A station without spelis is sent as one bean carrying all three of its lists.
            if (sta.spelis == null) {
                StationBean bean = new StationBean();
                bean.stationId = sta.stationId;
                bean.onList = sta.onList;
                bean.offList = sta.offList;
                bean.passList = sta.passList;
                lists.add(bean);
            } else {
                // A station with spelis becomes up to four beans, each carrying only the list for
                // its role. For example, a spelis with only onStation and offStation set adds two
                // beans: one with onList and one with offList.
                if (sta.spelis.onStation != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = sta.spelis.onStation.stationId;
                    bean.onList = sta.spelis.onStation.onList;
                    lists.add(bean);
                }

                if (sta.spelis.bywayStation1 != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = sta.spelis.bywayStation1.stationId;
                    bean.passList = sta.spelis.bywayStation1.passList;
                    lists.add(bean);
                }

                if (sta.spelis.bywayStation2 != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = sta.spelis.bywayStation2.stationId;
                    bean.passList = sta.spelis.bywayStation2.passList;
                    lists.add(bean);
                }

                if (sta.spelis.offStation != null) {
                    StationBean bean = new StationBean();
                    bean.stationId = sta.spelis.offStation.stationId;
                    bean.offList = sta.spelis.offStation.offList;
                    lists.add(bean);
                }
            }
        }

        body.routeSiteList = lists;
        // The save result is observed on the Android main thread so that the view callbacks can
        // touch the UI.
        SmallBusApi.getLineApi().saveRoute(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        if (result.isSuccess()) {
                            mView.onUpdateSuccess(result.getMessage());
                        } else {
                            mView.onUpdateFailed(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Transport errors are reported through onUpdateFailed, the same callback
                        // as a rejected save, using the message extracted by ExceptionUtil.
                        mView.onUpdateFailed(ExceptionUtil.getMessage(e));
                    }
                });
    }

    @Override
    public void queryStation(int lineId) {
        // Unlike changeStation, results here are delivered on the scheduler built from mHandler
        // rather than directly on the main thread.
        SmallBusApi.getLineApi().queryStations(lineId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResult<List<Station>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<List<Station>>>() {
                    @Override
                    public void accept(ApiResult<List<Station>> result) throws Exception {
                        if (result.isSuccess()) {
                            mView.showStationSuccess(result.data);
                        } else {
                            // Failures of the query go to showError, not onUpdateFailed, so the
                            // view must handle both paths separately.
                            mView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(e));
                    }
                });
    }
}
