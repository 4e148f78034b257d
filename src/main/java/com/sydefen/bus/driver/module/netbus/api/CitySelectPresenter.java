/*
 * Fetches city data for the city picker and hands it to the view. Three methods issue network
 * requests on the IO scheduler, deliver results through a scheduler built from the presenter's
 * handler, and end once the lifecycle reaches ON_DESTROY. The history query instead reads local
 * storage synchronously. The presenter keeps no fields, so the calls are independent and may come
 * in any order. Errors go to showError, except in the current-city lookup, which uses
 * onCurrentCityFail.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.mdroid.lib.core.utils.DBUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.ShuttleCityList;
import com.sydefen.bus.driver.module.netbus.CitySelectCondition;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.ShuttleApi;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CitySelectPresenter extends CitySelectContract.ICitySelectPresenter {
    public CitySelectPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    public void listOperationCity(CitySelectCondition condition) {
        // The chain runs the request on the IO scheduler and drops items the subscriber cannot yet
        // take. It delivers on the handler-backed scheduler and completes when the lifecycle
        // reaches ON_DESTROY, so no result reaches a destroyed view; the other requests here use
        // the same chain.
        ShuttleApi.getSystemApi().listOperationCity()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<ShuttleCityList>>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<List<ShuttleCityList>> listApiResultNew) throws Exception {
                        if (listApiResultNew.isSuccess()) {
                            List<OperationCity> listCities = new ArrayList<>();
                            // If data or a group's cityList is null, the loop throws, and RxJava
                            // routes an exception thrown inside this consumer to the error
                            // consumer below, so the view gets showError.
                            List<ShuttleCityList> list = listApiResultNew.data;
                            // Flatten the groups; headerId is the 1-based group index
                            for (int i = 0; i < list.size(); i++) {
                                List<OperationCity> cityList = list.get(i).cityList;
                                for (OperationCity operationCity : cityList) {
                                    // Two groups of three and two cities yield five entries with
                                    // headerIds 1, 1, 1, 2, 2, in group order; the id is written
                                    // into the received city objects themselves.
                                    operationCity.headerId = i + 1;
                                    listCities.add(operationCity);
                                }
                            }
                            mView.showListCitySuccess(listCities);
                        } else {
                            mView.showError(listApiResultNew.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void queryCurrentCity(CitySelectCondition condition) {
        // The location comes from the condition's lat and lng. A failed result and a transport
        // error both end in onCurrentCityFail, with no message passed.
        ShuttleApi.getSystemApi().queryCurrentCity(condition.lat, condition.lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<OperationCity>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<OperationCity> listApiResultNew) throws Exception {
                        if (listApiResultNew.isSuccess()) {
                            mView.onCurrentCitySuccess(listApiResultNew.data);
                        } else {
                            mView.onCurrentCityFail();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onCurrentCityFail();
                    }
                });
    }

    @Override
    public void queryHistoryCityList() {
        // Reads the list saved under the key city_history_list, with a new empty list as the
        // default argument, then reverses it in place so the view gets the stored order backwards.
        // An empty history still reaches showHistoryCitySuccess.
        LinkedList<OperationCity> read = DBUtils.read("city_history_list", new LinkedList<OperationCity>());
        Collections.reverse(read);
        mView.showHistoryCitySuccess(read);
    }

    @Override
    public void queryCitySearch(String cityKey) {
        // Sends the keyword to the overload of listOperationCity that takes it. A null or empty
        // result list is treated as failure and shows the server's message, so
        // showSearchListCitySuccess only ever gets at least one city.
        ShuttleApi.getSystemApi().listOperationCity(cityKey)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<OperationCity>>>() {
                    @Override
                    public void accept(@NonNull ApiResultNew<List<OperationCity>> listApiResultNew) throws Exception {
                        if (listApiResultNew.isSuccess()) {
                            if (listApiResultNew.isSuccess()) {
                                List<OperationCity> cityList = listApiResultNew.data;
                                if (cityList != null && cityList.size() > 0) {
                                    mView.showSearchListCitySuccess(cityList);
                                } else {
                                    mView.showError(listApiResultNew.getMessage());
                                }
                            } else {
                                mView.showError(listApiResultNew.getMessage());
                            }
                        } else {
                            mView.showError(listApiResultNew.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Nothing to release: every request here is bound to the lifecycle and no subscription is
     * kept.
     */
    @Override
    protected void destroy() {
    }
}
