/*
 * Carries out the home screen's requests and hands each result to the view. Single requests go out
 * on the io scheduler, are bound to the ON_DESTROY lifecycle event, and call one view callback on
 * success and another on failure or error. Two requests poll every 60 seconds instead:
 * getRunningOrder keeps its subscription in mDisposable and getTodayIncome keeps its subscription
 * in mIncomDisposable. Each start first disposes the earlier poll of its kind, so at most one poll
 * of each kind runs. stopRunningOrder, called from onDestroy, ends both polls, while destroy ends
 * only the order poll.
 */
package com.sydefen.bus.driver.module.netbus.api;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.bean.RunStatusBean;
import com.sydefen.bus.driver.bean.TodayIncomeBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.netbus.body.AppDriverBody;
import com.sydefen.bus.driver.module.netbus.body.DriverBody;
import com.sydefen.bus.driver.module.netbus.body.GoingOrderBody;
import com.sydefen.bus.driver.module.netbus.body.OptTypeBody;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.changebize.BizeTypeBody;
import com.sydefen.bus.driver.network.body.schedule.RunStatusBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.MessageBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NetHomePresenter extends NetHomeContract.IHomePresenter {

    /**
     * Subscription of the running-order poll started by getRunningOrder; endDisposable disposes it
     * and sets it to null.
     */
    private Disposable mDisposable;
    /**
     * Subscription of the today-income poll started by getTodayIncome; incomDisposable disposes it
     * and sets it to null.
     */
    private Disposable mIncomDisposable;

    public NetHomePresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    protected void destroy() {
        // Ends only the order poll; the income poll ends through stopRunningOrder from onDestroy
        // or through its own ON_DESTROY binding.
        endDisposable();
    }
    //取消订阅
    public void incomDisposable() {
        // Skips a subscription that is already disposed, and clearing the field lets this run any
        // number of times, as getTodayIncome does before each restart.
        if (mIncomDisposable != null && !mIncomDisposable.isDisposed()) {
            mIncomDisposable.dispose();
        }
        mIncomDisposable = null;
    }
    //获取当日收益统计
    @Override
    public void getTodayIncome(long driverId) {
        DriverBody driverBody=new DriverBody();
        // The id travels as text, so 42 becomes "42"; the same body is reused on every tick.
        driverBody.driverId=String.valueOf(driverId);
        // Stops any earlier income poll so that repeated calls do not stack up timers.
        incomDisposable();
        // The first tick fires at once and then every 60 seconds, and each tick issues a fresh
        // request. onErrorResumeNext turns a failed request into an empty result, so one error
        // does not end the poll. onBackpressureDrop drops ticks the subscriber has not requested.
        mIncomDisposable= Flowable.interval(0,60, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<TodayIncomeBean>>>() {
                    @Override
                    public Flowable<ApiResultNew<TodayIncomeBean>> apply(Long aLong) throws Exception {
                        return Api.getHomeApi().getTodayIncome(driverBody).onErrorResumeNext(Flowable.<ApiResultNew<TodayIncomeBean>>empty());
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<TodayIncomeBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<TodayIncomeBean>>() {
                    @Override
                    public void accept(ApiResultNew<TodayIncomeBean> incomeResult) throws Exception {
                        // A tick whose response carries no data is skipped, and the view is not
                        // called.
                        if (incomeResult.data == null) {
                            return;
                        }
                        LogUtils.d("getTodayIncome", "getTodayIncome::::: " + incomeResult.data.income);
                        // The data goes to the view without a status check; a failed request
                        // ends empty in flatMap above, so the poll goes on.
                        mView.getTodayIncomeSuccess(incomeResult.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 查询司机资质
     * appDriverId 司机ID
     */
    @Override
    public void checkQualification(long driverId) {
        AppDriverBody body=new AppDriverBody();
        body.appDriverId=String.valueOf(driverId);
        // One-shot check: the view gets at most one of checkQualificationSuccess or
        // checkQualificationFailure.
        Api.getHomeApi().checkQualification(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<RunStatusBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<RunStatusBean>>() {
                    @Override
                    public void accept(ApiResultNew<RunStatusBean> runStatusBeanApiResultNew) throws Exception {
                        LogUtils.e("checkQualification", "runStatusBeanApiResultNew::::: " + runStatusBeanApiResultNew.status);
                        // Any status other than 200 counts as failure, and the server's own code
                        // and message are passed on; for example, status 403 gives
                        // checkQualificationFailure(403, msg).
                        if (runStatusBeanApiResultNew.status!=200){
                            mView.checkQualificationFailure(runStatusBeanApiResultNew.status,runStatusBeanApiResultNew.msg);
                        }else {
                            mView.checkQualificationSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error is reported with code 500 and the exception's message, so
                        // the view handles it like a server failure.
                        mView.checkQualificationFailure(500, throwable.getMessage());
                    }
                });
    }


    @Override
    public void getlistCarColor() {

        // Results arrive through the scheduler built from mHandler rather than the main-thread
        // scheduler that most other requests here use.
        Api.getRideApi().getListCarType()
        .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<List<ColorBean>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<ColorBean>>>() {
                    @Override
                    public void accept(ApiResultNew<List<ColorBean>> listApiResultNew) throws Exception {
                        // A non-success response shows the server's msg through showError; thrown
                        // errors go through ExceptionUtil.getMessage instead.
                        if (listApiResultNew.isSuccess()) {
                            mView.onGetColorsListSuccess(listApiResultNew.data);
                        } else {
                            mView.showError(listApiResultNew.msg);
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
    public void setCloseAppOnOperation() {
        OptTypeBody body=new OptTypeBody();
        // optType is sent as the text "1".
        body.optType="1";
        Api.getHomeApi().setCloseAppOnOperation(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<RunStatusBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<RunStatusBean>>() {
                    @Override
                    public void accept(ApiResultNew<RunStatusBean> runStatusBeanApiResultNew) throws Exception {
                        int status = runStatusBeanApiResultNew.status;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error is reported through updateRunStatusFailure with 500 in
                        // the stationId slot, the same path that updateRunStatus uses for thrown
                        // errors.
                        mView.updateRunStatusFailure(500, throwable.getMessage());
                    }
                });
    }

    @Override
    public void setRecoverCloseAppOnOperation() {
        // Takes no body, unlike setCloseAppOnOperation; the view hears about this request only
        // when it throws.
        Api.getHomeApi().setRecoverCloseAppOnOperation()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<RunStatusBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<RunStatusBean>>() {
                    @Override
                    public void accept(ApiResultNew<RunStatusBean> runStatusBeanApiResultNew) throws Exception {
                        int status = runStatusBeanApiResultNew.status;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.updateRunStatusFailure(500, throwable.getMessage());
                    }
                });
    }
    @Override
    public void getOperationStatus(long driverId) {
        AppDriverBody body=new AppDriverBody();
        body.appDriverId=String.valueOf(driverId);
                // Every outcome ends in updateRunStatusSuccess with isOpt false, so the view can
                // tell a status read from a status change made by updateRunStatus.
                Api.getHomeApi().getOperationStatus(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew apiResult) throws Exception {
                        // A non-success response or missing data falls back to status 0.
                        if(!apiResult.isSuccess()||apiResult.data==null){
                            LogUtils.d("api_http", "---status = " + apiResult.msg);
                            mView.updateRunStatusSuccess(0,false);
                            return;
                        }
                        // The untyped result holds its data as an Object, which is read here as a
                        // Double and truncated; for example, 3.0 becomes status 3.
                        double status=(Double) apiResult.data;
                        LogUtils.d("api_http", "api---status = " + status);
                        mView.updateRunStatusSuccess((int) status,false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("api_http", "api---status = " + throwable.getMessage());
                        // A thrown error also falls back to status 0 rather than calling a failure
                        // callback.
                        mView.updateRunStatusSuccess(0,false);
                    }
                });
    }
    /**
     * 更新 站点 并修改 司机的
     */
    @Override
    public void updateRunStatus(final RunStatusBody runStatusBody) {
        // On success the view gets the toStatus the caller asked for, not a value from the
        // response, together with isOpt true.
        Api.getHomeApi().updateRunStatus(runStatusBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<Integer>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<Integer>>() {
                    @Override
                    public void accept(ApiResultNew<Integer> result) throws Exception {
                        if (result.status == ApiResultNew.OK) {
                            mView.updateRunStatusSuccess(runStatusBody.toStatus,true);
                        } else {
                            // A failed response passes its data as the code when data is present
                            // and its status otherwise; for example, null data with status 400
                            // gives updateRunStatusFailure(400, msg).
                            Integer data = result.data != null
                                    ? result.data : result.status;
                            mView.updateRunStatusFailure(data, result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.updateRunStatusFailure(500, throwable.getMessage());
                    }
                });
    }


    //取消订阅
    public void endDisposable() {
        // Same pattern as incomDisposable, for the order poll; getRunningOrder, destroy and
        // stopRunningOrder all depend on it being safe to repeat.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
    //开始计时 订单信息
    @Override
    public void getRunningOrder(final GoingOrderBody body) {
        // Stops any earlier order poll before a new one replaces mDisposable.
        endDisposable();
        // Polls at once and then every 60 seconds with the same body. A failed request becomes an
        // empty result, so the poll survives request errors.
        mDisposable = Flowable.interval(0,60, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Flowable<ApiResultNew<NetRunningOrderBean>>>() {
                    @Override
                    public Flowable<ApiResultNew<NetRunningOrderBean>> apply(Long aLong) throws Exception {
                        return Api.getHomeApi().getGoingOrder(body).onErrorResumeNext(Flowable.<ApiResultNew<NetRunningOrderBean>>empty());
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<NetRunningOrderBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<NetRunningOrderBean>>() {
                    @Override
                    public void accept(ApiResultNew<NetRunningOrderBean> apiResultNew) throws Exception {
                        LogUtils.d("api_okhttp", "getRunningOrder --- " + apiResultNew.msg);
                        // Only OK responses reach the view, and their data is passed on as it is,
                        // even when null; other responses are only logged.
                        if (apiResultNew.status ==ApiResultNew.OK){
                            mView.onRunningOrderSuccess(apiResultNew.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request ends empty in flatMap above, like a non-200 response,
                        // so it does not reach here and the poll goes on.
                        LogUtils.d("api_okhttp", "getRunningOrder --- " + throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Runs the base class's teardown first and then stops both polls, which destroy alone does
        // not do.
        super.onDestroy();
        stopRunningOrder();
    }

    @Override
    public void stopRunningOrder() {
        // Ends both polls; each helper clears its field, so calling this when nothing is running
        // does nothing.
        endDisposable();
        incomDisposable();
    }


    //查询司机消息
    @Override
    public void queryMessages(MessageCondition condition) {
        // Pages through the driver's messages using driverId, pageNo and pageSize from the
        // condition. Only a successful response with data reaches the view; failures and thrown
        // errors are dropped.
        Api.getDriverApi2().queryMessageList(condition.driverId,condition.pageNo,condition.pageSize).subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<ArrayList<MessageBean>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<ArrayList<MessageBean>>>() {
                    @Override
                    public void accept(ApiResultNew<ArrayList<MessageBean>> arrayListApiResultNew) throws Exception {
                        if (arrayListApiResultNew.isSuccess() && arrayListApiResultNew.data != null) {
                            mView.showMessageSuccess(arrayListApiResultNew.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    //首页切换业务类型
    @Override
    public void bizTypesChange(int bizType,int toDoBizTypesChange, long driverId) {
        // The first argument is sent as bizType and the second as targetBizType, and isLogin is
        // always sent as 1.
        BizeTypeBody body = new BizeTypeBody();
        body.bizType = bizType;
        body.driverId = driverId;
        body.targetBizType = toDoBizTypesChange;
        body.isLogin = 1;
        LogUtils.d("testqhg", "------------ toDoBizTypesChange = " + body.toString());
            Api.getDriverApi().bizTypesChange(body).subscribeOn(Schedulers.io())
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mLifecycleProvider.<ApiResultNew<User>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new Consumer<ApiResultNew<User>>() {
                        @Override
                        public void accept(ApiResultNew<User> userApiResultNew) throws Exception {
                            // Success needs both an isSuccess response and a returned user; the
                            // view gets the driver id from that user, not from the driverId
                            // argument.
                            if (userApiResultNew.isSuccess()) {
                                User user = userApiResultNew.data;
                                if (user != null) {
                                    mView.bizTypesChangeSuccess(user.driverId);
                                } else {
                                    // A success response without a user is reported as a failure
                                    // with the response's message.
                                    mView.onBizTypesChangeFail(userApiResultNew.getMessage());
                                }
                            } else {
                                mView.onBizTypesChangeFail(userApiResultNew.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.onBizTypesChangeFail(throwable.getMessage());
                        }
                    });
    }

    /**
     * 检查更新
     */
    @Override
    public void checkUpdate() {
        // No request is made when getLoginUser has no user.
        User user = App.getInstance().getLoginUser();
        if (user==null){
            return;
        }
        // Sends the logged-in user's phone number with the fixed client type "driver". Results
        // arrive through mHandler's scheduler, and only successful ones reach the view;
        // non-success responses and errors are not shown.
        Api.getUndateApiOLD().checkUpdate(user.phoneNum,"driver")
                .subscribeOn(Schedulers.io())
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.<ApiResultNew<UpdateResult>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<UpdateResult>>() {
                               @Override
                               public void accept(ApiResultNew<UpdateResult> accountResponseApiResultNew) throws Exception {
                                   if (accountResponseApiResultNew.isSuccess()) {
                                       mView.showUpdateSuccess(accountResponseApiResultNew.data);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.d("", "accept: ");
                               }
                           }
                );
    }
}
