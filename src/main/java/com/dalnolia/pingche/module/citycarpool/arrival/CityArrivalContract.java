/*
 * Defines the contract between the city arrival screen and its presenter. The view interface
 * receives the result of each request, and the abstract presenter declares those requests. Its
 * constructor passes the lifecycle provider and paused handler to the base presenter, which the
 * concrete presenter then uses to bind subscriptions and pick schedulers.
 */
package com.dalnolia.pingche.module.citycarpool.arrival;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalCondition;

import java.util.List;

public interface CityArrivalContract {

  interface IArrivalView extends AppBaseView<IArrivalPresenter> {

    void showLinePlan(LinePlan linePlan, int code);

    /**
     * The presenter passes type 3 with the server code after a successful move to the next
     * station.
     */
    void showLineSuccess(LinePlan linePlan, int type, int code);

    void showArrivalFailed(String message);

    void showNextStationFailed(String message);

    void showStationOrders(StationOrderResult data);

    void showStationOrdersFail();

    void showStationSuccess(List<Station> result);

    /**
     * The presenter calls this with code 0 when going to the next station fails with server code
     * 10051.
     */
    void showArrivalNotNextStation(String message, int code);

    void showCancelSuccess();

    void showCancelFailed(String message);
  }

  abstract class IArrivalPresenter extends AppBaseActivityPresenter<IArrivalView> {

    public IArrivalPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                      PausedHandler handler) {
      super(lifecycleProvider, handler);
    }

    public abstract void query(NewArrivalCondition condition);

    public abstract void queryStation(int linePlanId);

    public abstract void gotoNextStation(NewArrivalCondition condition);

    public abstract void arrival(NewArrivalCondition condition);

    /**
     * Starts repeated polling that runs until disposableOrder is called or the screen is
     * destroyed.
     */
    public abstract void queryStationOrders(NewArrivalCondition condition);

    /**
     * Stops the polling started by queryStationOrders, and does nothing if no poll is running.
     */
    public abstract void disposableOrder();

    public abstract void cancelPassengerOrder(NewArrivalCondition condition);
  }
}
