/*
 * Home screen contract. IHomeView holds the callbacks that HomePresenter calls with results, and
 * IHomePresenter is the abstract base for requests, built on a lifecycle provider and
 * PausedHandler. Each request pairs with callbacks: line plans with showLineSuccess, the update
 * check with showUpdateSuccess, messages with showMessageSuccess, and line passengers with
 * onFacePassengersSuccess. The timer pairs with showCountDown, and both sign calls with
 * onSignSuccess or onSignFail.
 */
package com.sydefen.bus.driver.module.home;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;

import java.util.List;

public interface HomeContract {

     interface IHomeView extends AppBaseView<IHomePresenter> {
          void showUpdateSuccess(UpdateResult result);
          void showLineSuccess(List<LinePlan> list);
          void showMessageSuccess(List<MessageBean> messageBeans);
          void onFacePassengersSuccess(List<PassengerFace> passengerFaces);
          /**
           * Called once per timer tick with no value, so the view keeps its own count.
           */
          void showCountDown();
          /**
           * Receives the ticketId from the request body, including when the server replies that
           * the ticket was already checked.
           */
          void onSignSuccess(long ticketId);
          void onSignFail(String msg);
     }

     abstract class IHomePresenter extends AppBaseActivityPresenter<IHomeView> {

          public IHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
               super(lifecycleProvider, handler);
          }

          public abstract void queryLinePlans(HomeCondition condition);
          public abstract void checkUpdate();
          public abstract void queryMessages(MessageCondition condition);
          public abstract void queryLinePassengers(long lineId);
          public abstract void countDown();
          public abstract void stopCountDown();
          public abstract void schoolsign(TicketSchoolBody ticketBody);
          public abstract void sign(TicketBody ticketBody);

     }

}
