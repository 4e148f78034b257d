/*
 * Sends line API requests for the city carpool arrival screen and turns each response into a call
 * on the view. Every request subscribes on an IO thread, drops items under backpressure and ends
 * at ON_DESTROY. All requests except queryStation deliver on the main thread; queryStation
 * delivers on a scheduler built from the paused handler. Station orders are polled every three
 * seconds. That subscription is kept in mOrderDisposable so that disposableOrder, which also runs
 * at the start of each new poll, can stop it.
 */
package com.dalnolia.pingche.module.citycarpool.arrival;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalCondition;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.body.line.LineBody;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CityArrivalPresenter extends CityArrivalContract.IArrivalPresenter {

  /**
   * Used only as the log tag when polling is stopped.
   */
  private String TAG = "queryStationOrders";

  public CityArrivalPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
    super(lifecycleProvider, handler);
  }
  /**
   * The base destroy hook needs no work here, because every subscription is already bound to end
   * at ON_DESTROY.
   */
  @Override
  protected void destroy() {

  }

  @Override
  public void query(NewArrivalCondition condition) {
    //查询当前行程
    SmallBusApi.getLineApi().queryLine()
      .subscribeOn(Schedulers.io())
      .onBackpressureDrop()
      .observeOn(AndroidSchedulers.mainThread())
      .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe(new Consumer<ApiResult<LinePlan>>() {
        @Override
        public void accept(ApiResult<LinePlan> apiResult) throws Exception {
          // A successful result shows the line plan. Failed results and errors are shown as an
          // error.
          if (apiResult.isSuccess()) {
            mView.showLinePlan(apiResult.data, apiResult.getCode());
          } else {
            mView.showError(apiResult.getMessage());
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
  public void queryStation(int linePlanId) {
    // Results arrive on a scheduler made from mHandler instead of the main thread, unlike the
    // other requests.
    SmallBusApi.getLineApi().queryCityStations(linePlanId)
      .subscribeOn(Schedulers.io())
      .onBackpressureDrop()
      .observeOn(PausedHandlerScheduler.from(mHandler))
      .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe(new Consumer<ApiResult<List<Station>>>() {
        @Override
        public void accept(ApiResult<List<Station>> listApiResult) throws Exception {

          if (listApiResult.isSuccess()) {
            mView.showStationSuccess(listApiResult.data);
          } else {
            // The server's message is replaced by a fixed message saying the passenger list could
            // not be loaded.
            mView.showError("获取乘客列表失败");
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          // The raw throwable message is used here, which may be null, instead of the
          // ExceptionUtil text used elsewhere.
          mView.showError(throwable.getMessage());
        }
      });
  }

  @Override
  public void gotoNextStation(NewArrivalCondition condition) {
    LineBody body = new LineBody();
    body.linePlanId = condition.linePlanId;
    SmallBusApi.getLineApi().CityGoToNextStation(body)
      .subscribeOn(Schedulers.io())
      .onBackpressureDrop()
      .observeOn(AndroidSchedulers.mainThread())
      .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe(new Consumer<ApiResult<LinePlan>>() {
        @Override
        public void accept(ApiResult<LinePlan> apiResult) throws Exception {
          if (apiResult.isSuccess()) {
            // Type 3 tells showLineSuccess that this result came from going to the next station.
            mView.showLineSuccess(apiResult.data, 3,  apiResult.getCode());
          } else {
            // Failure code 10051 is routed to showArrivalNotNextStation with code 0, and every
            // other failure goes to showNextStationFailed.
            if(apiResult.meta.code == 10051){
              mView.showArrivalNotNextStation(apiResult.getMessage(),0);
            }else{
              mView.showNextStationFailed(apiResult.getMessage());
            }
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          mView.showNextStationFailed(ExceptionUtil.getMessage(throwable));
        }
      });
  }

  @Override
  public void arrival(NewArrivalCondition condition) {
    LineBody body = new LineBody();
    body.linePlanId = condition.linePlanId;
    SmallBusApi.getLineApi().cityArrival(body)
      .subscribeOn(Schedulers.io())
      .onBackpressureDrop()
      .observeOn(AndroidSchedulers.mainThread())
      .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe(new Consumer<ApiResult<LinePlan>>() {
        @Override
        public void accept(ApiResult<LinePlan> apiResult) throws Exception {
          // A successful arrival produces no view call; only failures reach the view.
          if (!apiResult.isSuccess()) {
            mView.showArrivalFailed(apiResult.getMessage());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          // Errors pass a null message, so showArrivalFailed must accept null.
          mView.showArrivalFailed(null);
        }
      });
  }

  /**
   * Holds the current station-order poll; each queryStationOrders call replaces it.
   */
  private Disposable mOrderDisposable;

  @Override
  public void disposableOrder() {
    LogUtils.d(TAG, "queryStationOrders 停止");
    // This guard makes the call a no-op when no poll has started or the poll has already ended.
    if (mOrderDisposable != null && !mOrderDisposable.isDisposed()) {
      mOrderDisposable.dispose();
    }
  }

  @Override
  public void queryStationOrders(NewArrivalCondition condition) {
    // Cancels any earlier poll so that only one poll updates the view at a time.
    disposableOrder();
    // poll the station's orders every 3 seconds
    mOrderDisposable = Flowable.interval(0L, 3L, TimeUnit.SECONDS)
      .flatMap(new Function<Long, Flowable<ApiResult<StationOrderResult>>>() {
        @Override
        public Flowable<ApiResult<StationOrderResult>> apply(Long aLong) throws Exception {
          // The condition's fields are read on every tick, so later changes to the same object
          // affect later requests.
          return SmallBusApi.getLineApi().queryCityStationOrders(condition.linePlanId, condition.stationId, condition.index);
        }
      }).subscribeOn(Schedulers.io())
      .onBackpressureDrop()
      .observeOn(AndroidSchedulers.mainThread())
      .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe(new Consumer<ApiResult<StationOrderResult>>() {
        @Override
        public void accept(ApiResult<StationOrderResult> apiResult) throws Exception {
          if (apiResult.isSuccess()) {
            mView.showStationOrders(apiResult.data);
          } else {
            mView.showStationOrdersFail();
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          // An error terminates the interval stream, so polling stops after this call until
          // queryStationOrders is called again.
          mView.showStationOrdersFail();
        }
      });
  }

  @Override
  public void cancelPassengerOrder(NewArrivalCondition condition) {
    // Only ticketId is set in the cancel request body.
    CityLineBody body = new CityLineBody();
    body.ticketId = condition.ticketId;
    SmallBusApi.getLineApi().cityCancelPassengerOrder(body)
      .subscribeOn(Schedulers.io())
      .onBackpressureDrop()
      .observeOn(AndroidSchedulers.mainThread())
      .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe(new Consumer<ApiResult>() {
        @Override
        public void accept(ApiResult result) throws Exception {
          if (result.isSuccess()) {
            mView.showCancelSuccess();
          } else {
            mView.showCancelFailed(result.getMessage());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          mView.showCancelFailed(ExceptionUtil.getMessage(throwable));
        }
      });
  }
}
