/*
 * Runs the home screen's requests. Every Api call runs on the io scheduler, is bound to the
 * lifecycle provider's ON_DESTROY, and hands its result to an IHomeView callback. Most are
 * observed on the main thread; the update check goes through the PausedHandler. A one-second timer
 * in mTimerCount calls showCountDown until stopCountDown, destroy or the ON_PAUSE event ends it.
 * Ticket check-in through sign and schoolsign counts an "already checked" reply as success.
 */
package com.sydefen.bus.driver.module.home;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFaceResult;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePresenter extends HomeContract.IHomePresenter {

     public HomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
          super(lifecycleProvider, handler);
     }

     /**
      * Loads one page of schedules by condition.pageNo and pageSize. A non-success reply shows its
      * msg, and a transport error shows the ExceptionUtil text, both through showError. The
      * ON_DESTROY binding drops a late reply so it never reaches a destroyed view.
      */
     @Override
     public void queryLinePlans(HomeCondition condition){
          Api.getScheduleApi().querySchedules(condition.pageNo,condition.pageSize)
                  .subscribeOn(Schedulers.io())
                  .onBackpressureDrop()
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(mLifecycleProvider.<ApiResultNew<List<LinePlan>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                  .subscribe(new Consumer<ApiResultNew<List<LinePlan>>>() {
                       @Override
                       public void accept(ApiResultNew<List<LinePlan>> apiResult) throws Exception {
                            if (apiResult.isSuccess()) {
                                 mView.showLineSuccess(apiResult.data);
                            } else {
                                 mView.showError(apiResult.msg);
                            }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                            mView.showError(ExceptionUtil.getMessage(throwable));
                       }
                  });
     }

     /**
      * Does nothing without a logged-in user, because the user's phone number is the key sent with
      * the fixed client type "driver".
      */
     @Override
     public void checkUpdate() {
          User user = App.getInstance().getLoginUser();
          if(user == null ){
               return;
          }

          // Results arrive through PausedHandlerScheduler on mHandler instead of the main-thread
          // scheduler. Only a successful reply reaches the view: a non-success reply is dropped
          // and an error is only logged.
          Api.getUndateApiOLD().checkUpdate(user.phoneNum,"driver")
                  .subscribeOn(Schedulers.io())
                  .observeOn(PausedHandlerScheduler.from(mHandler))
                  .compose(mLifecycleProvider.<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                  .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                       @Override
                       public void accept(ApiResultNew<UpdateResult> UpdateResultApiResult) throws Exception {
                                   if (UpdateResultApiResult.isSuccess()) {
                                             mView.showUpdateSuccess(UpdateResultApiResult.data);
                                   }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                            Log.d("", "accept: ");
                       }
                  });
     }
     /**
      * Builds five LinePlan entries with only time set, one day apart starting now. For i = 3 the
      * offset is 3 × 86,400,000 = 259,200,000 ms. The offset is int arithmetic, which stays in
      * range up to i = 24 (2,073,600,000 ms) and overflows from i = 25.
      */
     public List<LinePlan> getLinePlan(){
          List<LinePlan> linePlans = new ArrayList<>();
          for(int i = 0;i < 5;i++){
               LinePlan linePlan = new LinePlan();
               linePlan.time = System.currentTimeMillis() + i * 24 * 60 * 60 * 1000;
               linePlans.add(linePlan);
          }
          return linePlans;
     }

     /**
      * Cancels any running countdown; the network calls end on their own through their ON_DESTROY
      * binding.
      */
     @Override
     protected void destroy() {
          stopCountdisposable();
     }

     /**
      * Pages messages by driverId, pageNo and pageSize. The view hears only of a success with
      * non-null data; failure replies and errors give no callback, so the view gets no signal that
      * loading ended.
      */
     @Override
     public void queryMessages(final MessageCondition condition) {
          Api.getDriverApi2()
                  .queryMessageList(condition.driverId,condition.pageNo,condition.pageSize)
                  .subscribeOn(Schedulers.io())
                  .onBackpressureDrop()
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(mLifecycleProvider.<ApiResultNew<ArrayList<MessageBean>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                  .subscribe(new Consumer<ApiResultNew<ArrayList<MessageBean>>>() {
                       @Override
                       public void accept(ApiResultNew<ArrayList<MessageBean>> apiResult) throws Exception {
                            if (apiResult.isSuccess()) {
                                 ArrayList<MessageBean> messageBeans = apiResult.data;
                                 if(messageBeans != null){
                                      mView.showMessageSuccess(messageBeans);
                                 }
                            }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                       }
                  });
     }

     /**
      * Subscription of the current countdown. It is null after stopCountdisposable, but a disposal
      * from the ON_PAUSE binding leaves it set and disposed.
      */
     private Disposable mTimerCount;

     /**
      * A success reply with null data still counts as failure and shows the reply's msg. Only
      * passengerList is passed on.
      */
     @Override
     public void queryLinePassengers(long lineId) {
          Api.getScheduleApi()
                  .querySchedulePassengers(lineId)
                  .subscribeOn(Schedulers.io())
                  .onBackpressureDrop()
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(mLifecycleProvider.<ApiResultNew<PassengerFaceResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                  .subscribe(new Consumer<ApiResultNew<PassengerFaceResult>>() {
                       @Override
                       public void accept(ApiResultNew<PassengerFaceResult> apiResult) throws Exception {
                            if (apiResult.isSuccess() && apiResult.data != null) {
                                 mView.onFacePassengersSuccess(apiResult.data.passengerList);
                            } else {
                                 mView.showError(apiResult.msg);
                            }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                            mView.showError(ExceptionUtil.getMessage(throwable));
                       }
                  });
     }

     /**
      * Cancelling first keeps at most one timer alive. interval(0, 1 s) fires at once and then
      * every second, so showCountDown runs at 0 s, 1 s, 2 s. Because the binding is ON_PAUSE, not
      * ON_DESTROY, the timer ends when the screen pauses and countDown must be called again to
      * restart it.
      */
     @Override
     public void countDown() {
          stopCountdisposable();
          mTimerCount = Flowable.interval(0,1L, TimeUnit.SECONDS)
                  .subscribeOn(Schedulers.computation())
                  .onBackpressureDrop()
                  .compose(mLifecycleProvider.<Long>bindUntilEvent(Lifecycle.Event.ON_PAUSE))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<Long>() {
                       @Override
                       public void accept(Long aLong) throws Exception {
                            mView.showCountDown();
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {

                       }
                  });
     }

     @Override
     public void stopCountDown() {
          stopCountdisposable();
     }

     /**
      * Disposes and clears only a live timer. An already-disposed reference stays in place, which
      * countDown handles by overwriting it.
      */
     private void stopCountdisposable(){
          if(mTimerCount != null && !mTimerCount.isDisposed()){
               mTimerCount.dispose();
               mTimerCount = null;
          }
     }

     @Override
     public void schoolsign(final TicketSchoolBody ticketBody) {
          // observeOn delivers the view callbacks on the main thread, not the thread that emits
          // the result.
          Api.getScheduleApi()
                  .passengerschoolSign(ticketBody)
                  .subscribeOn(Schedulers.io())
                  .onBackpressureDrop()
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                  .subscribe(new Consumer<ApiResultNew>() {
                       @Override
                       public void accept(ApiResultNew apiResult) throws Exception {
                            // A failure reply whose msg contains "已验票" also counts as success, so
                            // resending a ticket the server already accepted reports success with
                            // the request's ticketId. Any other failure passes msg to onSignFail.
                            if (apiResult.isSuccess()) {
                                 mView.onSignSuccess(ticketBody.ticketId);
                            } else {
                                 if(apiResult.msg.contains("已验票")){
                                      mView.onSignSuccess(ticketBody.ticketId);
                                 }else {
                                      mView.onSignFail(apiResult.msg);
                                 }
                            }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                            // Transport errors pass the raw throwable message, which can be null,
                            // rather than the ExceptionUtil text the query methods use.
                            mView.onSignFail(throwable.getMessage());
                       }
                  });
     }

     @Override
     public void sign(final TicketBody ticketBody) {
          // The request body is logged before sending, and the reply msg or error is logged below
          // under the same tag, so one check-in can be followed in the log.
          LogUtils.e("getUpLoadTicket","上报 参数 "+ticketBody.toString());
          // Same flow as schoolsign: results on the main thread, and "already checked" is reported as success.
          Api.getScheduleApi()
                  .passengerSign(ticketBody)
                  .subscribeOn(Schedulers.io())
                  .onBackpressureDrop()
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                  .subscribe(new Consumer<ApiResultNew>() {
                       @Override
                       public void accept(ApiResultNew apiResult) throws Exception {
                            LogUtils.w("getUpLoadTicket","上报 结果 "+apiResult.msg);
                            if (apiResult.isSuccess()) {
                                 mView.onSignSuccess(ticketBody.ticketId);
                            } else {
                                 if(apiResult.msg.contains("已验票")){
                                      mView.onSignSuccess(ticketBody.ticketId);
                                 }else {
                                      mView.onSignFail(apiResult.msg);
                                 }
                            }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                            LogUtils.w("getUpLoadTicket","上报 结果 失败  "+throwable.getMessage());
                            mView.onSignFail(throwable.getMessage());
                       }
                  });
     }
}
