/*
 * Sends driver trip requests through SmallBusApi and reports each outcome to mView. The four calls
 * share one pattern. The request runs on the io scheduler, drops items under backpressure and
 * switches to the Android main thread. It then calls a success method when result.isSuccess() is
 * true. Otherwise it calls a failure method with the server's message, or with ExceptionUtil's
 * message when a throwable arrives. Inputs come from a TripCondition or plain arguments, and
 * nothing is stored between calls.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.dalnolia.pingche.bean.apibean.TripResult;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.TripsBody;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TripPresenter extends TripContract.ITripPresenter {

  public TripPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler pausedHandler) {
    super(provider, pausedHandler);
  }

  @Override protected void destroy() {

  }

  /**
   * Requests one page of trips by query type, page number and page size. Success passes the
   * TripresultBean to showOrdersSuccess; server and transport failures both reach showError.
   */
  @Override public void queryOrders(TripCondition condition) {
    SmallBusApi.getDriverApi()
            .queryCityTrip(condition.queryType, condition.pageNo, condition.pageSize)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ApiResult<TripresultBean>>() {
              @Override public void accept(ApiResult<TripresultBean> result) throws Exception {
                if(result.isSuccess()){
                  mView.showOrdersSuccess(result.data);
                }else{
                  mView.showError(result.getMessage());
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                // ExceptionUtil turns the throwable into text, so the view shows a message in both
                // failure paths.
                mView.showError(ExceptionUtil.getMessage(throwable));
              }
            });
  }

  @Override public void startOrder(TripCondition condition) {
    // Only linePlanId and tblGroupId are copied from the condition into the request body.
    TripsBody body = new TripsBody();
    body.linePlanId = condition.linePlanId;
    body.tblGroupId = condition.tblGroupId;

    SmallBusApi.getDriverApi()
            .startCityTrip(body)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ApiResult<TripResult>>() {
              @Override public void accept(ApiResult<TripResult> result) throws Exception {
                if(result.isSuccess()){
                  // Success carries no data; the returned TripResult is not read.
                  mView.startOrderSuccess();
                }else{
                  mView.startOrderFail(result.getMessage());
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                mView.startOrderFail(ExceptionUtil.getMessage(throwable));
              }
            });
  }

  @Override public void queryOrderDetail(TripCondition condition) {
    // The detail lookup uses only tblGroupId from the condition.
    SmallBusApi.getDriverApi()
            .queryTripDetail(condition.tblGroupId)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ApiResult<TripDetailBean>>() {
              @Override public void accept(ApiResult<TripDetailBean> result) throws Exception {
                if(result.isSuccess()){
                  mView.onOrdersDetailSuccess(result.data);
                }else{
                  mView.onOrderDetailFail(result.getMessage());
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                mView.onOrderDetailFail(ExceptionUtil.getMessage(throwable));
              }
            });
  }

  /**
   * Only groupId goes to the server. The phone number is never sent and is handed back to
   * onCheckPhoneSuccess when the server allows the call.
   */
  @Override public void checkPhone(final int groupId, final String phone) {
    SmallBusApi.getDriverApi()
            .canBeCallPassenger(groupId)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ApiResult<TripDetailBean>>() {
              @Override public void accept(ApiResult<TripDetailBean> result) throws Exception {
                if(result.isSuccess()){
                  mView.onCheckPhoneSuccess(phone);
                }else{
                  mView.onCheckPhoneFail(result.getMessage());
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                mView.onCheckPhoneFail(ExceptionUtil.getMessage(throwable));
              }
            });
  }

}
